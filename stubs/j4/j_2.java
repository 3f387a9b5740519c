// Stand-in: hands R8's name for kotlin.jvm.internal.Intrinsics (a = areEqual, e = checkNotNullParameter) on to the real class.
package j4;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
