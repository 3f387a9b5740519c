// Stand-in: R8's name for kotlin.Result; a(r) is Result.exceptionOrNull on a value that may be the real kotlin.Result.Failure.
package v3;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
