/*
 * Builds the channel-allocation section of a settings list from one class, with kind choosing the
 * branch in d. Kind 0 draws a section title and a clickable block. That block's body is a new kind
 * 1 instance carrying the same flag and callbacks. Kind 1 draws that body: an auto-assign switch
 * card, a divider and a refresh card.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AllocationPanel implements i4.f_2 {

    public final boolean autoEnabled;
    public final i4.a_2 onRefresh;
    public final i4.a_2 onToggle;
    /**
     * Selects the branch in d: 0 builds the list item wrapper, and any other value builds the
     * panel body that the wrapper creates.
     */
    public final int kind;

    public AllocationPanel(boolean autoEnabled, final i4.a_2 onRefresh, final i4.a_2 onToggle, int kind) {
        this.onRefresh = onRefresh;
        this.onToggle = onToggle;
        this.autoEnabled = autoEnabled;
        this.kind = kind;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object obj3) {
        switch (this.kind) {
            case 0:
                u.c_2 listScope = (u.c_2) arg1;
                h0.u_2 composer = (h0.u_2) arg2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope, "$this$item");
                if (composer.S(i & 1, (i & 17) != 16)) {
                    AgreementScreen.TitleWithSubtitle("\u901a\u9053\u5206\u914d", null, composer, 6, 2);
                    // Passes autoEnabled and both callbacks on unchanged, so the body shows the
                    // same state as its wrapper.
                    AgreementScreen.ClickableBlock(null, null, p0.i_2.e(-1005870684, new AllocationPanel(this.autoEnabled, onRefresh, onToggle, 1), composer), composer, 384, 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                s.q_2 panel = (s.q_2) arg1;
                h0.u_2 composer2 = (h0.u_2) arg2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if (composer2.S(i2 & 1, (i2 & 17) != 16)) {
                    // The subtitle gets an extra leading sentence only when autoEnabled is true.
                    // The trailing switch is a SwitchContent of kind 1 bound to onToggle and
                    // autoEnabled.
                    AgreementScreen.ChannelPickerCard("自动分配通道", autoEnabled ? "已手动选过通道。开启后每次连接自动挑一条没人用的、延迟最低的" : "每次连接自动挑一条没人用的、延迟最低的", null, null, false, null, null, false, null, p0.i_2.e(589475036, new SwitchContent(1, onToggle, autoEnabled), composer2), composer2, 805306374, 508);
                    AgreementScreen.showDivider(16, composer2, 6, 0);
                    // Unlike the first card, this one passes onRefresh where the first passes
                    // null, and passes null where the first passes its switch.
                    AgreementScreen.ChannelPickerCard("\u91cd\u65b0\u62c9\u53d6\u670d\u52a1\u7aef\u914d\u7f6e", "\u901a\u9053\u3001\u7248\u672c\u3001\u516c\u544a\u90fd\u662f\u5b9e\u65f6\u4e0b\u53d1", null, null, false, null, null, false, onRefresh, null, composer2, 54, 764);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
