// Stand-in: hands R8's name for kotlin.text.StringsKt (j0 = isBlank) on to the real class.
package r4;

public final class c_2 {
    private c_2() {
    }

    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
