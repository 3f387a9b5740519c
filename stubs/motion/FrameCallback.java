// Stand-in for an R8-merged (Long) -> R frame lambda that captures nothing.
package motion;

public final class FrameCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public FrameCallback(int kind) {
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
