package app.update.ui;

import h0.l1_2;
import i4.Function1;
import kotlin.jvm.internal.Intrinsics;
import v3.Unit;

/**
 * Reports the upper 32 bits of a packed long as an int position.
 */
public final class ScrollPositionListener implements Function1 {

    public final int variant;

    public final l1_2 onPositionChanged;

    public ScrollPositionListener(l1_2 onPositionChanged, int variant) {
        this.variant = variant;
        this.onPositionChanged = onPositionChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 reads field a of the packed value; other variants read c of the layout result
        // after a null check.
        switch (this.variant) {
            case 0: {
                // Upper 32 bits of the packed value
                int position = (int) (((m2.m_2) obj).a >> 32);
                this.onPositionChanged.h(position);
                break;
            }
            default: {
                b2.f0_2 layoutResult = (b2.f0_2) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                int position = (int) (layoutResult.c >> 32);
                this.onPositionChanged.h(position);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
