package app.update.ui;

import kotlin.Unit;

/**
 * Settings section "连接方式". Kind 1 is the list item (title, then the panel); kind 0 the panel body:
 * one row per mode, a tap stores it (onClick gets the mode's value).
 */
public final class ModeOptionsContent implements i4.f_2 {
    private final String deviceLine;
    private final String current;
    private final AppColors colors;
    private final kotlin.jvm.functions.Function1 onClick;
    private final int kind;

    public ModeOptionsContent(String deviceLine, String current, AppColors colors, kotlin.jvm.functions.Function1 onClick, int kind) {
        this.deviceLine = deviceLine;
        this.current = current;
        this.colors = colors;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object obj2, Object obj3) {
        h0.u_2 composer = (h0.u_2) obj2;
        if (kind == 1) {
            AgreementScreen.TitleWithSubtitle("连接方式", deviceLine, composer, 0, 0);
            AgreementScreen.ClickableBlock(null, null, new ModeOptionsContent(deviceLine, current, colors, onClick, 0), composer, 0, 3);
        } else {
            boolean selected = current == null || current.isEmpty() || "IKEV2".equals(current);
            i4.a_2 pick = () -> onClick.invoke("IKEV2");
            AgreementScreen.ChannelPickerCard("标准模式", "IKEv2，系统自带隧道", selected ? "当前" : "选用", new a1.z_2(selected ? colors.success : colors.accent),
                    false, null, null, false, pick, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
