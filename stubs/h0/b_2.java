// Stand-in for Compose runtime's static helpers (Updater, Effects, SnapshotState, CompositionLocal, ComposerKt).
package h0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class b_2 {
    private static final int PROVIDER_KEY = -1079330685;
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    /** CompositionLocalProvider(value) { content } */
    public static void a(Object providedValue, Object content, u_2 composer, int changed) {
        ProvidedValue provided = (ProvidedValue) providedValue;
        composer.a0(PROVIDER_KEY);
        app.net.tunnel.v1_2 outer = composer.locals;
        composer.locals = outer.plus(provided.local, provided.value);
        call(content, composer, (changed >> 3) & 14);
        composer.locals = outer;
        composer.p(false);
    }

    /** mutableStateOf(value) */
    public static f1 p(Object value) {
        return new f1(value);
    }

    /** mutableIntStateOf(0) */
    public static l1_2 o() {
        return new l1_2(0);
    }

    /** LaunchedEffect(key, block): block is a suspend (CoroutineScope, Continuation) function. */
    public static void d(u_2 composer, Object block, Object key) {
        boolean keyChanged = composer.f(key);
        Object slot = composer.P();
        if (keyChanged || slot == n_2.a) {
            composer.k0(new z0_2(composer.R, block));
        }
    }

    /** DisposableEffect(key, effect): effect is a Function1 returning a DisposableEffectResult. */
    public static void c(Object key, Object effect, u_2 composer) {
        boolean keyChanged = composer.f(key);
        Object slot = composer.P();
        if (keyChanged || slot == n_2.a) {
            composer.k0(new DisposableEffectImpl(effect));
        }
    }

    /** currentCompositeKeyHashCode */
    public static long k(u_2 composer) {
        return composer.T;
    }

    /** invalidApplier() */
    public static void m() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set(value, setter): the setter (a Function2) is applied to the current node. */
    public static void t(u_2 composer, Object setter, Object value) {
        call(setter, composer.currentNode(), value);
    }

    /** updateChangedFlags: same-bits become different-bits and static stays, as for a restart. */
    public static int v(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    // ---- the same members under their real names (Updater, RuntimeHelpers) ----

    public static void set(u_2 composer, Object setter, Object value) {
        t(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return v(flags);
    }

    public static int changedFlags(int flags) {
        return v(flags);
    }

    /** Calls a Kotlin function object (i4.* / functions.* extend the kotlin.jvm.functions types). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                return ((Function0) fn).invoke();
            case 1:
                return ((Function1) fn).invoke(args[0]);
            case 2:
                return ((Function2) fn).invoke(args[0], args[1]);
            case 3:
                return ((Function3) fn).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
            default:
                throw new IllegalArgumentException("arity " + args.length);
        }
    }

    /** DisposableEffect's remembered value: runs the effect when remembered, disposes it when forgotten. */
    static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = call(effect, this);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof DisposableEffectResult) {
                ((DisposableEffectResult) r).dispose();
            }
        }
    }
}
