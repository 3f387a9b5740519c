/*
 * Two-argument suspend lambda that measures TCP reachability of a host on port 443, with kind
 * choosing the method. Kind 0 delegates to NetworkProbe.tcpPing with an 8000 ms limit. Any other
 * kind connects a socket itself with a 6000 ms timeout. invoke runs a fresh copy made by create,
 * with Unit as input.
 */
package app.update.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Content2;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class PingCoroutine extends SuspendLambda implements Content2 {
    public final int kind;
    public final String host;

    /**
     * kind and host are copied into every instance that create makes, so both survive the per-call
     * copy.
     */
    public PingCoroutine(String str, Continuation continuation, int i5) {
        super(2, continuation);
        this.kind = i5;
        this.host = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((PingCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PingCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Any kind other than 0 is rebuilt as kind 1. This keeps the behaviour, because
                // invokeSuspend treats all nonzero kinds alike.
                return new PingCoroutine(this.host, continuation, 0);
            default:
                return new PingCoroutine(this.host, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i6 = this.kind;
        String str = this.host;
        switch (i6) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return NetworkProbe.tcpPing(443, 8000, str);
            default:
                ResultKt.throwOnFailure(obj);
                // TCP connect time to port 443 in milliseconds, 0 on any failure
                int i5;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(str, 443), 6000);
                    } catch (Throwable th) {
                        // A failed connect closes the socket and rethrows, and the outer catch
                        // turns the failure into 0.
                        CloseableKt.closeFinally(socket, th);
                        throw th;
                    }
                    socket.close();
                    // Elapsed wall-clock time narrowed to int, e.g. a start of 1000 and an end of
                    // 1042 give 42.
                    i5 = (int) (System.currentTimeMillis() - currentTimeMillis);
                } catch (Throwable unused) {
                    i5 = 0;
                }
                return new Integer(i5);
        }
    }
}
