// Stand-in: hands R8's name for kotlin.collections.CollectionsKt (i0 = firstOrNull, r0 = takeLast, l0 = joinToString$default) on to the real class.
package w3;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static Object i0(java.util.List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static java.util.List<Object> r0(int count, java.util.List<?> list) {
        return CollectionsKt.takeLast((java.util.List<Object>) list, count);
    }

    /** mask bits: 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform take their defaults. */
    public static String l0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<Object, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString((Iterable<Object>) items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
