@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import androidx.compose.material3.a_2

import errors.ExceptionFactory
import geometry.Offset
import motion.AnimatedValue
import scrolling.ScrollTarget
import semantics.ScrollRange
import semantics.SemanticsActionKeys
import semantics.SemanticsPropertyKeys

/**
 * Three suspend bodies share this class, chosen by caseIndex. Case 0 animates secondaryAnimatable,
 * case 1 animates primaryAnimatable, and case 2 scrolls the node by an offset and returns the
 * resulting y. Each invocation runs on a fresh copy made by create, so resumeLabel always starts
 * at 0.
 */
class FloatAnimationSuspend private constructor(val caseIndex: Int, val receiver: Any, var floatValue: Float, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var resumeLabel: Int = 0

    constructor(receiver: DragAnimationNode, floatValue: Float, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, receiver, floatValue, completion)

    constructor(receiver: ScrollTarget, completion: Continuation<Any?>?) : this(2, receiver, 0.0f, completion)

    override operator fun invoke(value: Any?, continuation: Any?): Any? = when (caseIndex) {
        0 -> (create(value, continuation as Continuation<*>) as FloatAnimationSuspend).invokeSuspend(Result.success(Unit))
        1 -> (create(value, continuation as Continuation<*>) as FloatAnimationSuspend).invokeSuspend(Result.success(Unit))
        else -> (create((value as Number).toFloat(), continuation as Continuation<*>) as FloatAnimationSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            0 -> FloatAnimationSuspend(0, receiver, floatValue, continuation as Continuation<Any?>)
            1 -> FloatAnimationSuspend(1, receiver, floatValue, continuation as Continuation<Any?>)
            else -> FloatAnimationSuspend(2, receiver, floatValue, continuation as Continuation<Any?>).also {
                // Only case 2 reads the invocation argument, as the float to scroll by. Cases 0
                // and 1 ignore it and keep the captured target.
                it.floatValue = (value as Number).toFloat()
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val chartAnimatable = receiver as DragAnimationNode
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // A null animatable skips the animation, and the body completes with Unit.
                        chartAnimatable.secondaryAnimatable?.let { animatable ->
                            val floatValue = floatValue
                            // useFallbackSpec swaps in a_2.f for the node's own animationSpec.
                            val animationSpec = if (chartAnimatable.useFallbackSpec) { a_2.f } else { chartAnimatable.animationSpec }
                            // This is set before the call so that a resumed run enters branch 1
                            // and only checks the result.
                            resumeLabel = 1
                            val result = AnimatedValue.animateTo(animatable, floatValue, animationSpec, null, this, 12)
                            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val chartAnimatable = receiver as DragAnimationNode
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        chartAnimatable.primaryAnimatable?.let { animatable ->
                            val floatValue = floatValue
                            val animationSpec = if (chartAnimatable.useFallbackSpec) { a_2.f } else { chartAnimatable.animationSpec }
                            resumeLabel = 1
                            val result = AnimatedValue.animateTo(animatable, floatValue, animationSpec, null, this, 12)
                            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val chart = receiver as ScrollTarget
                val outsetOffset: Any? = when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val value = floatValue
                        // Fails when the node has no scrollByOffset action.
                        val scope = chart.node.config.props.get(SemanticsActionKeys.scrollByOffset) as Function2<Any?, Any?, Any?>? ?: throw ExceptionFactory.illegalState("Required value was null.")
                        val polar = chart.node.config.getValue(SemanticsPropertyKeys.scrollAxisRange) as ScrollRange
                        // Offset(x = 0f, y = value) packed as two raw float bit patterns
                        val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                        // For value = 12.5f, packed is 0x0000000041480000. The mask keeps a
                        // negative y's sign-extended bits from overwriting the x half.
                        val input = Offset(packed)
                        resumeLabel = 1
                        val offset = scope.invoke(input, this)
                        if (offset === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        offset
                    }
                    1 -> {
                        result.throwOnFailure()
                        // After suspension, the action's Offset arrives here as the resumed value.
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // y component of the returned offset
                return Float.fromBits(((outsetOffset as Offset).packedValue and 0xFFFFFFFFL).toInt())
            }
        }
        return Unit
    }
}
