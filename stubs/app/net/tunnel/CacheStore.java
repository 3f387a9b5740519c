// Stand-in for Compose runtime's Recomposer, as its runner job's completion handler sees it.
package app.net.tunnel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CacheStore {
    /** stateLock */
    public final Object lock = new Object();
    /** closeCause */
    public Throwable closeCause;
    /** _state */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(ServiceState.Inactive);
}
