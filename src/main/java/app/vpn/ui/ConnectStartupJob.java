/*
 * Coroutine body with two behaviours, chosen by the mode field that each constructor fixes. In
 * mode 0 it reads a Boolean state and a List state. When the flag is true and the list is empty,
 * it sets a third state to true and calls VpnViewModel.startVpn with callbacks bound to the list
 * state and that third state. In mode 1 it takes the coroutine scope passed to create and hands a
 * ProvisionJob and a d0_2 block to CoroutineHelpers.launch on that scope. invoke always builds a
 * fresh copy through create and runs invokeSuspend on the copy, so each run uses its own instance.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.lifecycle.d0_2;

import app.net.tunnel.MutableState;
import app.net.tunnel.RuntimeHandle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import events.EventSource;

import functions.Content2;

import java.util.List;

import jobs.ProvisionJob;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import motion.MotionState;

import node.NodeHandle;

import kotlin.ResultKt;

import tasks.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectStartupJob extends SuspendLambda implements Content2 {
    /**
     * 0 selects the view-model startup check and 1 the scope launcher; each switch here branches
     * on it, and any non-zero value takes the mode-1 path.
     */
    public final int mode;
    /**
     * The mode-1 constructor leaves this unset; create stores the receiver scope here and
     * invokeSuspend casts it back to CoroutineScope, so a mode-1 instance has to come from create
     * before it runs.
     */
    public Object viewModel;
    public final Object context;
    /**
     * Mode 0: a state whose value is read as a Boolean flag; mode 1: the NodeHandle.
     */
    public final Object profilesState;
    /**
     * Mode 0: a state whose value is read as a List; mode 1: the EventSource.
     */
    public final Object loadingState;
    /**
     * Mode 0: the state set to true before startVpn; mode 1: the RuntimeHandle.
     */
    public final Object resultState;

    public ConnectStartupJob(VpnViewModel vpnViewModel, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModel = vpnViewModel;
        this.context = context;
        this.profilesState = mutableState;
        this.loadingState = mutableState2;
        this.resultState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Mode 0 drops invokeSuspend's result and returns Unit; the other path returns whatever
        // invokeSuspend returns, which in mode 1 is the second launch's result.
        switch (i) {
            case 0: {
                ConnectStartupJob job = (ConnectStartupJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((ConnectStartupJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ConnectStartupJob((VpnViewModel) this.viewModel, (Context) this.context, (MutableState) this.profilesState, (MutableState) this.loadingState, (MutableState) this.resultState, continuation);
            default: {
                ConnectStartupJob connectStartupJob = new ConnectStartupJob((MotionState) this.context, (NodeHandle) this.profilesState, (EventSource) this.loadingState, (RuntimeHandle) this.resultState, continuation);
                // The mode-1 constructor has no parameter for the receiver scope, so it is placed
                // in viewModel here.
                connectStartupJob.viewModel = obj;
                return connectStartupJob;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                MutableState mutableState = (MutableState) this.resultState;
                MutableState mutableState2 = (MutableState) this.loadingState;
                ResultKt.throwOnFailure(obj);
                // Proceeds only when the flag is true and the list is still empty; a non-empty
                // list skips the call entirely and the job just returns Unit.
                if ((Boolean) ((MutableState) this.profilesState).getValue() && ((List) mutableState2.getValue()).isEmpty()) {
                    // resultState is set before startVpn runs, and the StateResetAction passed to
                    // startVpn is bound to that same state.
                    mutableState.setValue(Boolean.TRUE);
                    ((VpnViewModel) this.viewModel).startVpn((Context) this.context, new ListStateSetter((h0.f1) mutableState2, 1), new StateResetAction((h0.f1) mutableState, 5));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.viewModel;
                MotionState motionState = (MotionState) this.context;
                // Both blocks share one MotionState; the ProvisionJob also gets the node handle
                // and event source, and d0_2 gets the runtime handle.
                CoroutineHelpers.launch(coroutineScope, null, new ProvisionJob(motionState, (NodeHandle) this.profilesState, (EventSource) this.loadingState, null, 10), 3);
                return CoroutineHelpers.launch(coroutineScope, null, new d0_2(motionState, (RuntimeHandle) this.resultState, null, 13), 3);
            }
        }
    }

    public ConnectStartupJob(MotionState motionState, NodeHandle nodeHandle, EventSource eventSource, RuntimeHandle runtimeHandle, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.context = motionState;
        this.profilesState = nodeHandle;
        this.loadingState = eventSource;
        this.resultState = runtimeHandle;
    }
}
