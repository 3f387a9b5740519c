// Stand-in for an R8-merged (Long) -> R frame lambda that captures nothing.
package motion;

public final class FrameCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
