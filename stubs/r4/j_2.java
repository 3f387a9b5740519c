// Stand-in: hands R8's name for kotlin.text.StringsKt (d0 = repeat) on to the real class.
package r4;

public final class j_2 {
    private j_2() {
    }

    public static String d0(CharSequence text, int times) {
        return kotlin.text.StringsKt.repeat(text, times);
    }
}
