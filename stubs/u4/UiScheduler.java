// Stand-in: another name for kotlinx-coroutines-android's HandlerContext (Dispatchers.Main on a Handler); only its handler is read.
package u4;

public final class UiScheduler {
    public final android.os.Handler handler;

    public UiScheduler(android.os.Handler handler) {
        this.handler = handler;
    }
}
