// Stand-in: another name for kotlin.ResultKt; hands throwOnFailure on to the real class.
package support;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
