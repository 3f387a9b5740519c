// Stand-in: another name for kotlin.text.StringsKt.isBlank.
package text;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
