/*
 * Composable body for a tappable "current channel" block. It draws a fixed title and subtitle,
 * then a clickable block that fires onClick on tap. The block's inner content is a kind 2
 * StatusPanelContent built from the stored channel, flags and colors.
 */
package app.update.ui;

import app.vpn.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Content3;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import app.net.tunnel.Composer;

public final class ChannelSwitchContent implements Content3 {
    public final Function0 onClick;
    public final Channel channel;
    public final boolean occupied;
    public final boolean inUse;
    public final AppColors colors;

    public ChannelSwitchContent(Function0 aVar, Channel channel, boolean z, boolean z2, AppColors appColors) {
        this.onClick = aVar;
        this.channel = channel;
        this.occupied = z;
        this.inUse = z2;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer cVar = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When shouldExecute is false, the body is skipped through skipToGroupEnd. Its second
        // argument is false only when bits 0x11 of the flags are exactly 0x10: 16 gives false, 17
        // gives true.
        if (cVar.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            AgreementScreen.TitleWithSubtitle("\u5f53\u524d\u901a\u9053", "\u70b9\u51fb\u5207\u6362", cVar, 54, 0);
            // occupied becomes the panel's primary flag and inUse its secondary flag, so occupied
            // decides the badge when both are set.
            ComposableLambda content = ComposableLambdas.create(-345748960, new StatusPanelContent(channel, occupied, inUse, colors, 2), cVar);
            AgreementScreen.ClickableBlock(null, onClick, content, cVar, 384, 1);
        } else {
            cVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
