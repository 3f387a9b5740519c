// Stand-in: R8's name for kotlin.coroutines.intrinsics.CoroutineSingletons; COROUTINE_SUSPENDED is the real marker.
package a4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
