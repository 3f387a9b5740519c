package app.placement

import androidx.compose.ui.layout.Placeable
import p1.k0_2
import p1.n0_2
import p1.r0_2
import kotlin.jvm.internal.Ref

class RowPlacementLambda(
    val placeables: Array<Placeable?>,
    val measurables: List<k0_2>,
    val layoutScope: n0_2,
    val horizontalRef: Ref.IntRef,
    val verticalRef: Ref.IntRef,
    val arrangement: ArrangementInfo
) : Function1<r0_2, Unit> {
    override fun invoke(scope: r0_2) {
        var i = 0
        for (p in placeables) {
            // Every placeable must be non-null here, or the cast throws. The measurable is matched
            // by index, and every item gets the same offsets and spacing.
            placeRowItem(
                scope,
                p as Placeable,
                measurables[i],
                layoutScope.layoutDirection,
                horizontalRef.element,
                verticalRef.element,
                arrangement.spacing
            )
            i++
        }
    }
}
