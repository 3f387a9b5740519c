/*
 * Continuation object for NetworkProbe.runChecks. It holds a repository reference plus fields for
 * a context, collector, iterator, server lists, host and counters, and resuming it re-enters
 * runChecks.
 */
package app.update.ui;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public Context context;
    public Function1 collector;
    public int index;
    public Iterator iterator;
    public final NetworkProbe repository;
    public List results;
    public List servers;
    public String host;
    public Object server;
    public boolean reachable;
    public int count;
    public Object result;
    public int stateBits;

    public FetchContinuation(NetworkProbe p02, ContinuationImpl p5) {
        super(p5);
        this.repository = p02;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the resumed value is stored in result, the top bit of stateBits is set. runChecks
        // is then re-entered with a null context, a null collector and this object as the
        // continuation.
        this.stateBits |= 0x80000000;
        return this.repository.runChecks((Context) null, (kotlin.jvm.functions.Function1) null, this);
    }
}
