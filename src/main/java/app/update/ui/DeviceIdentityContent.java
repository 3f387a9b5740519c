/*
 * Renders a device section from one class in two variants. Variant 0 writes the heading and a
 * ClickableBlock whose content is a variant 1 copy of this instance. Variant 1 lists three cards
 * separated by 16-unit dividers: the device id, a fixed note about the tunnel address, and a reset
 * row that carries $onReset.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdentityContent implements i4.f_2 {
    // 0 renders the section item, 1 renders the panel inside it
    public final int variant;
    public final String $deviceId;
    public final i4.a_2 $onReset;

    public DeviceIdentityContent(String str, i4.a_2 action0, int variant) {
        this.variant = variant;
        this.$deviceId = str;
        this.$onReset = action0;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                u.c_2 item = (u.c_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same gate as the other section renderers. intValue 16 gives (0, false) and 17
                // gives (1, true).
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    AgreementScreen.TitleWithSubtitle("本机", null, composer, 6, 2);
                    // The copy keeps $deviceId and $onReset unchanged. 2001705128 is the key
                    // passed with it to p0.i_2.e.
                    AgreementScreen.ClickableBlock(null, null, p0.i_2.e(2001705128, new DeviceIdentityContent(this.$deviceId, this.$onReset, 1), composer), composer, 384, 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                s.q_2 Panel = (s.q_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The device id is shown as the second line as it is, with no isBlank check.
                    AgreementScreen.ChannelPickerCard("设备标识", this.$deviceId, null, null, false, null, null, false, null, null, composer, 24582, 1004);
                    AgreementScreen.showDivider(16, composer, 6, 0);
                    AgreementScreen.ChannelPickerCard("隧道地址", "已分配，同一台设备固定不变", null, null, false, null, null, false, null, null, composer, 6, 1020);
                    AgreementScreen.showDivider(16, composer, 6, 0);
                    // Only this card passes true in the eighth position and a non-null action. The
                    // two cards above pass false and null.
                    AgreementScreen.ChannelPickerCard("重置本机身份", "清除本地密钥，下次连接重新分配地址", null, null, false, null, null, true, this.$onReset, null, composer, 12582966, 636);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
