/*
 * One suspend-lambda class holds eleven coroutine bodies and picks one by caseIndex, so each
 * instance runs exactly one body as a resumable state machine. invoke asks create for a fresh
 * instance and starts it through invokeSuspend, where resumeLabel records which suspension point
 * to resume from. The bodies cover pointer handling on drag and scroll nodes, a per-frame loop,
 * collecting a dialog's event flow, delayed flag resets and callbacks, a TCP ping, a
 * scroll-position jump and a spring animation back to zero. capturedValue carries each body's
 * input, and case 4 writes it back before every suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.animation

import androidx.lifecycle.d0_2

import callbacks.ValueChangeCallback
import coroutines.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import dialogs.DialogController
import flows.SharedEventFlow
import foundation.PointerEventLambda
import input.PointerInputElement
import interaction.DragEventLambda
import interaction.DraggableNode
import interaction.ScrollableNode
import lists.IntPair
import motion.AnimatedState
import motion.Animations
import motion.FrameCallback
import app.update.ui.NetworkProbe as ConnectivityChecker
import pointer.PointerScope
import kotlin.jvm.internal.Ref.IntRef
import runtime.FrameClocks
import h0.l1_2 as IntValue
import h0.f1 as MutableValue
import interaction.BringIntoView as ValueFactory
import ui.SpringOffsetState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * caseIndex never changes after construction and selects the body in both create and
 * invokeSuspend; capturedValue is that body's input, and resumeLabel starts at 0 on a fresh
 * instance unless the case stores an argument there.
 */
class ScopedSuspendTask private constructor(
    val caseIndex: Int,
    var capturedValue: Any?,
    // Cases 8 and 9 keep their captured int argument here instead of a resume label.
    var resumeLabel: Int,
    completion: Continuation<Any?>?,
    arity: Int = 2
) : SuspendLambda(arity, completion), i4.e_2 {

    /**
     * Builds a case-4 template with no captured value; create later fills capturedValue with the
     * scope the lambda is launched in.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : this(4, null, 0, completion, arity)

    /**
     * Used by the cases that need an extra int, which is kept in resumeLabel and copied by create.
     */
    constructor(capturedValue: Any?, resumeLabel: Int, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, capturedValue, resumeLabel, completion)

    /**
     * For cases whose only input is capturedValue; the state machine starts at label 0.
     */
    constructor(capturedValue: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, capturedValue, 0, completion)

    /**
     * Delegates to invoke, so both entry points create and start a new instance the same way.
     */
    override fun e(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    /**
     * A fresh instance per call lets one template be launched many times without sharing
     * resumeLabel; the success(Unit) result passes the label-0 throwOnFailure check.
     */
    override operator fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        (create(coroutineScope, continuation as Continuation<*>) as ScopedSuspendTask).invokeSuspend(Result.success(Unit))

    /**
     * Copies caseIndex and capturedValue into a new instance with the given completion; the case-4
     * instance takes the launching value instead, and cases 8 and 9 keep resumeLabel.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            0 -> ScopedSuspendTask(0, capturedValue, 0, continuation as Continuation<Any?>)
            1 -> ScopedSuspendTask(1, capturedValue, 0, continuation as Continuation<Any?>)
            2 -> ScopedSuspendTask(2, capturedValue, 0, continuation as Continuation<Any?>)
            3 -> ScopedSuspendTask(3, capturedValue, 0, continuation as Continuation<Any?>)
            // The value passed to invoke becomes capturedValue here, which invokeSuspend casts to
            // CoroutineScope.
            4 -> ScopedSuspendTask(4, value, 0, continuation as Continuation<Any?>)
            5 -> ScopedSuspendTask(5, capturedValue, 0, continuation as Continuation<Any?>)
            6 -> ScopedSuspendTask(6, capturedValue, 0, continuation as Continuation<Any?>)
            7 -> ScopedSuspendTask(7, capturedValue, 0, continuation as Continuation<Any?>)
            // Resetting the label to 0 here would lose the int argument that case 8 passes to
            // tcpPing.
            8 -> ScopedSuspendTask(8, capturedValue, resumeLabel, continuation as Continuation<Any?>)
            9 -> ScopedSuspendTask(9, capturedValue, resumeLabel, continuation as Continuation<Any?>)
            else -> ScopedSuspendTask(10, capturedValue, 0, continuation as Continuation<Any?>)
        }
    }

    /**
     * Each branch rethrows an exception the awaited call resumed with, via throwOnFailure, and any
     * resumeLabel it does not expect raises IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // The IntRef is shared with the handler lambda so it can update one int
                        // across pointer events.
                        val ref = IntRef()
                        val chart = capturedValue as DragAnimationNode
                        val host = chart.inputNode.pointerScope
                        val pointerHandler = PointerEventLambda(1, ref, chart)
                        // The label is set before the call so that resuming lands in branch 1 and
                        // finishes with Unit.
                        resumeLabel = 1
                        PointerScope.runHandler(host, pointerHandler, this)
                        // the call's result is ignored; this frame always reports suspension
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val element = capturedValue as PointerInputElement
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        resumeLabel = 2
                        // The label is set to 2 before the handler runs, and resuming with either
                        // 1 or 2 completes the body.
                        if (element.pointerInputEventHandler.invoke(element, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Three counters shared with the drag lambda, which also receives the node
                        // itself.
                        val ref1 = IntRef()
                        val ref2 = IntRef()
                        val ref3 = IntRef()
                        val row = capturedValue as DraggableNode
                        val host = row.inputNode.pointerScope
                        val pointerHandler = DragEventLambda(ref1, ref2, ref3, row, 0)
                        resumeLabel = 1
                        PointerScope.runHandler(host, pointerHandler, this)
                        // the call's result is ignored; this frame always reports suspension
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val cardElement = capturedValue as ScrollableNode
                        resumeLabel = 1
                        // If attach completes without suspending, the body falls through to return
                        // Unit.
                        if (ValueFactory.attach(cardElement, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                // On first entry and on resume alike, the scope is read back from capturedValue.
                val scope = when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        capturedValue as CoroutineScope
                    }
                    1 -> {
                        val scope = capturedValue as CoroutineScope
                        result.throwOnFailure()
                        scope
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs once per frame until the scope's context is no longer active; capturedValue
                // is stored again and the label set to 1 so a resume rebuilds the same scope and
                // reenters the loop.
                while (CoroutineHelpers.isActive(scope.coroutineContext)) {
                    val onFrame = FrameCallback(20)
                    capturedValue = scope
                    resumeLabel = 1
                    if (FrameClocks.clockOf(context).withFrame(onFrame, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val dialog = capturedValue as DialogController
                        val flow = dialog.events as SharedEventFlow
                        resumeLabel = 1
                        // If the scoped call returns at once, its value is the body's result;
                        // otherwise resume branch 1 returns the value it resumed with.
                        val flowAsState = CoroutineHelpers.coroutineScope(d0_2(flow, null, 6), this)
                        if (flowAsState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return flowAsState
                    }
                    1 -> {
                        result.throwOnFailure()
                        // After throwOnFailure succeeds, getOrNull yields the resumed value, which
                        // becomes the body's result.
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        resumeLabel = 1
                        // The flag is set to false only after the delay completes, whether it
                        // suspended or returned at once.
                        if (CoroutineHelpers.delay(1500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (capturedValue as MutableValue).setValue(false)
            }
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        resumeLabel = 1
                        // Once the delay completes, the captured Function0 is called exactly once.
                        if (CoroutineHelpers.delay(3200L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (capturedValue as Function0<*>)()
            }
            8 -> {
                result.throwOnFailure()
                // Nothing suspends here; the ping result is returned directly, with resumeLabel
                // supplying its int argument.
                return ConnectivityChecker.tcpPing(resumeLabel, 6000, capturedValue as String)
            }
            9 -> {
                result.throwOnFailure()
                val store = capturedValue as IntPair
                val idx = resumeLabel
                val item = store.scrollPosition
                // Prefetch state is cleared only when the position actually changes: for idx 5, a
                // current index 5 with offset 0 skips the clear, while index 5 with offset 12 runs
                // it.
                if ((item.indexState as IntValue).intValue() != idx || (item.offsetState as IntValue).intValue() != 0) {
                    store.prefetchState.c()
                    store.prefetchState.b = null
                }
                // The position is always requested as (idx, 0) and the anchor key cleared, even
                // when nothing else changed.
                item.requestPosition(idx, 0)
                item.anchorKey = null
                // With no remeasurement attached, no forced remeasure happens.
                store.remeasurement?.forceRemeasure()
            }
            else -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val state = capturedValue as SpringOffsetState
                        val spring = state.offset as AnimatedState
                        // The spring spec is built on each run, and the offset is animated to 0f
                        // with the given change callback.
                        val spec = Animations.springSpec(0.0f, 400.0f, 0.5f, 1)
                        resumeLabel = 1
                        if (Animations.animate(spring, 0.0f, spec, ValueChangeCallback(26), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Bodies without their own return finish with Unit, while cases 5 and 8 return values.
        return Unit
    }
}
