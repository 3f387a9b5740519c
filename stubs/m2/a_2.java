// Stand-in: R8's merged facade m2.a_2; these members hand on to kotlin-stdlib (C = ResultKt.createFailure, X = ResultKt.throwOnFailure, N/M = CollectionsKt.listOf, W = CollectionsKt.throwIndexOverflow); c = LazyColumn and s = Modifier.clip are Compose UI members.
package m2;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** runCatching's failure value: the real kotlin.Result.Failure. */
    public static Object C(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SafeVarargs
    public static <T> List<T> N(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static <T> List<T> M(T item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static void W() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // Compose UI members merged into the same R8 class (written by the UI helper).

    /** LazyColumn(modifier, state, contentPadding, ..., content): composes every item. */
    public static void c(t0.m_2 modifier, Object state, s.x_2 contentPadding, Object reverseLayout, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object flingBehavior, i4.c_2 content, h0.u_2 composer, int changed) {
        r1.Ui.lazy(composer, modifier, contentPadding, true, new u.g_2(content));
    }

    /** Modifier.clip(shape): shapes are not drawn. */
    public static t0.m_2 s(t0.m_2 modifier, a1.n0_2 shape) {
        return modifier;
    }
}
