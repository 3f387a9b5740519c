// Stand-in: R8's name for kotlin.coroutines.CombinedContext (R8 put element before left); hands every call on to a real CombinedContext.
package z3;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class b_2 implements h_2 {
    private final CoroutineContext context;

    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        this.context = new CombinedContext(left, element);
    }

    /**
     * Unlike CombinedContext, this may wrap any context, even a single element.
     */
    private b_2(CoroutineContext context) {
        this.context = context;
    }

    /** R8's type for any context: the empty one is z3.i_2.d, others are wrapped. */
    public static h_2 wrap(CoroutineContext context) {
        if (context instanceof h_2) return (h_2) context;
        if (context == EmptyCoroutineContext.INSTANCE) return i_2.d;
        return new b_2(context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 ? context.equals(((b_2) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
