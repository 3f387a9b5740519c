package app.update.ui;

import i4.Function0;
import i4.Function1;
import kotlin.jvm.internal.Intrinsics;
import v3.Unit;

/**
 * Lazy-list body for the update screen. It appends eight items in a fixed order: version status,
 * mode options, allocation, channel info, server connection, agreement, device identity and the
 * final list item. Reordering the B calls reorders the screen.
 */
public final class UpdateScreenContent implements Function1 {

    public final AppColors info;
    public final String currentVersion;
    public final boolean checking;
    public final String errorMessage;
    public final String latestVersion;
    public final boolean hasNewVersion;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final boolean showDetail;
    public final Function0 onCheck;
    public final Function0 onRetry;
    public final boolean enabled;
    public final int maxLines;
    public final Function1 onOpenSettings;
    public final String summary;
    public final Function0 onRefresh;
    public final String footer;
    public final Function0 onDismiss;

    public UpdateScreenContent(AppColors info, String currentVersion, boolean checking, String errorMessage, String latestVersion, boolean hasNewVersion, String title, String subtitle, Function1 onClick, boolean showDetail, Function0 onCheck, Function0 onRetry, boolean enabled, int maxLines, Function1 onOpenSettings, String summary, Function0 onRefresh, String footer, Function0 onDismiss) {
        this.info = info;
        this.currentVersion = currentVersion;
        this.checking = checking;
        this.errorMessage = errorMessage;
        this.latestVersion = latestVersion;
        this.hasNewVersion = hasNewVersion;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.showDetail = showDetail;
        this.onCheck = onCheck;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onOpenSettings = onOpenSettings;
        this.summary = summary;
        this.onRefresh = onRefresh;
        this.footer = footer;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        u.g_2 content = (u.g_2) obj;
        // Kotlin's check throws NullPointerException if the list receiver is null, before any item
        // is added.
        Intrinsics.checkNotNullParameter(content, "$this$LazyColumn");
        // checking and errorMessage go to both the version status item and the server connection
        // section, so both show the same check state.
        VersionStatusItem versionStatusItem = new VersionStatusItem(info, currentVersion, checking, errorMessage, latestVersion, hasNewVersion);
        // Each item is wrapped with its own constant key and true. Keep the keys distinct when
        // adding or moving items.
        a0.f_2.B(content, new p0.d_2(-1887416731, versionStatusItem, true));
        ModeOptionsContent modeOptions = new ModeOptionsContent(title, subtitle, info, onClick, 1);
        a0.f_2.B(content, new p0.d_2(1319808476, modeOptions, true));
        AllocationPanel allocationPanel = new AllocationPanel(showDetail, onCheck, onRetry, 0);
        a0.f_2.B(content, new p0.d_2(-1149523043, allocationPanel, true));
        ChannelInfoPanel channelInfoPanel = new ChannelInfoPanel(enabled, maxLines, info, onOpenSettings, 0);
        a0.f_2.B(content, new p0.d_2(676112734, channelInfoPanel, true));
        ServerConnectionContent serverConnection = new ServerConnectionContent(checking, errorMessage, maxLines, info, onCheck, 0);
        a0.f_2.B(content, new p0.d_2(-1793218785, serverConnection, true));
        AgreementContent agreement = new AgreementContent(summary, info, onRefresh, 0);
        a0.f_2.B(content, new p0.d_2(32416992, agreement, true));
        DeviceIdentityContent deviceIdentity = new DeviceIdentityContent(footer, onDismiss, 0);
        a0.f_2.B(content, new p0.d_2(1858052769, deviceIdentity, true));
        ListItemContent listItem = new ListItemContent(info, 1);
        a0.f_2.B(content, new p0.d_2(-611278750, listItem, true));
        return Unit.INSTANCE;
    }
}
