// Stand-in: another name for kotlinx-coroutines-android's HandlerContext (Dispatchers.Main on a Handler); only its handler is read.
package u4;

public final class UiScheduler {
    public android.os.Handler handler;
}
