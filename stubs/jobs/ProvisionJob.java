// Stand-in for an R8-merged foundation suspend lambda launched by ConnectStartupJob's unused mode 1 (kind 10).
package jobs;

public final class ProvisionJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ProvisionJob(Object state, Object node, Object events, Object completion, int kind) {
    }

    /** The body is not known beyond its captures; the stand-in finishes at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
