/*
 * Runs one view-model action when a() is called, chosen by the index fixed at construction; every
 * branch returns Unit.a. Several branches first write a value into a view-model flow and then
 * store the same value in PreferenceStore's SharedPreferences, so the in-memory value and the
 * stored one match. Branch 10 holds the connect/disconnect logic. It reads the tunnel state, the
 * error and busy messages, the channel list and the channel statuses, picks a channel, resolves
 * the server address, and hands the start to VpnController only on API 30 or later. Text for the
 * user is written into pendingServerMutable.
 */
package app.vpn.ui;

import android.content.SharedPreferences;
import android.os.Build;

import app.settings.PreferenceStore;
import app.tunnel.TunnelMonitorTask;
import app.tunnel.TunnelRetryTask;
import app.tunnel.VpnController;
import app.tunnel.VpnProvisioner;
import app.vpn.AppInfo;
import app.vpn.Channel;
import app.vpn.ChannelStatus;
import app.vpn.CloudPopup;
import app.vpn.TunnelConnectingState;
import app.vpn.TunnelState;
import app.vpn.ikev2.Ikev2AuthCoroutineKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import v3.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ActionCallback implements i4.a_2 {
    /**
     * Selects the branch of a(): values 0 through 12 have their own cases, and any other value
     * runs the default popup dismissal.
     */
    public final int indexedCiImsiOffsets;
    public final VpnViewModel viewModel;

    public ActionCallback(VpnViewModel vpnViewModel, int i) {
        this.indexedCiImsiOffsets = i;
        this.viewModel = vpnViewModel;
    }

    @Override // i4.a_2
    public final Object a() {
        int i2 = this.indexedCiImsiOffsets;
        VpnViewModel vpnViewModel = this.viewModel;
        switch (i2) {
            case 0:
                // Agreeing to the terms sets the flow to TRUE, then stores "terms_agreed" as true
                // and the formatting time under "terms_agreed_at".
                w4.a0_2 termsAgreedFlow = vpnViewModel.termsAgreedMutable;
                termsAgreedFlow.getClass();
                termsAgreedFlow.j(null, Boolean.TRUE);
                PreferenceStore preferenceStore = vpnViewModel.prefs;
                preferenceStore.getClass();
                ((SharedPreferences) preferenceStore.preferences).edit().putBoolean("terms_agreed", true).apply();
                // The pattern stops at minutes, so two agreements within the same minute store the
                // same string; Locale.CHINA fixes the formatting locale whatever the device locale
                // is.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                ((SharedPreferences) preferenceStore.preferences).edit().putString("terms_agreed_at", format).apply();
                return Unit.a;
            case 1:
                // Cases 1, 2, 5 and 6 only call reset(), and cases 3 and 4 only call
                // verifyLicense(); the separate indices lead to the same effect.
                vpnViewModel.reset();
                return Unit.a;
            case 2:
                vpnViewModel.reset();
                return Unit.a;
            case 3:
                vpnViewModel.verifyLicense();
                return Unit.a;
            case 4:
                vpnViewModel.verifyLicense();
                return Unit.a;
            case 5:
                vpnViewModel.reset();
                return Unit.a;
            case 6:
                vpnViewModel.reset();
                return Unit.a;
            case 7:
                VpnController controller = vpnViewModel.repository;
                controller.getClass();
                // A TunnelRetryTask built with 1 and the controller goes to t4.u_2.n on the
                // controller's scope; the status text below is written straight after this
                // hand-off, without waiting on the task.
                t4.u_2.n(controller.scope, null, new TunnelRetryTask(1, controller, null), 3);
                w4.a0_2 mutableStateFlow = vpnViewModel.pendingServerMutable;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, "已重置本机身份，下次连接会重新分配地址");
                return Unit.a;
            case 8:
                // Turns manual picking off in both the flow and "manual_channel_pick", then clears
                // the chosen channel to "" in the flow and through saveChannel, so a later press
                // of branch 10 picks automatically.
                w4.a0_2 manualPickFlow = vpnViewModel.manualPickMutable;
                manualPickFlow.getClass();
                Boolean bool = Boolean.FALSE;
                manualPickFlow.j(null, bool);
                PreferenceStore preferenceStore2 = vpnViewModel.prefs;
                preferenceStore2.getClass();
                ((SharedPreferences) preferenceStore2.preferences).edit().putBoolean("manual_channel_pick", false).apply();
                w4.a0_2 channelFlow = vpnViewModel.channelMutable;
                channelFlow.getClass();
                channelFlow.j(null, "");
                preferenceStore2.saveChannel("");
                return Unit.a;
            case 9:
                VpnController controller2 = vpnViewModel.repository;
                controller2.getClass();
                // Hands a TunnelMonitorTask built with 0 to the controller's scope and clears the
                // pending message with i(null).
                t4.u_2.n(controller2.scope, null, new TunnelMonitorTask(0, controller2, null), 3);
                vpnViewModel.pendingServerMutable.i(null);
                return Unit.a;
            // This is the main button. Checks run in a fixed order: an active tunnel is stopped,
            // then a load error triggers reset. Only when StringsKt.isBlank is true for busyMessage does
            // the press try to connect; otherwise it does nothing.
            case 10:
                {
                    // The state is read from repository.state.d. When it is active, silent is set
                    // to true and notificationPending to false before the TunnelMonitorTask built
                    // with 2 is handed off, so both flags are already set when that task runs.
                    if (((TunnelState) vpnViewModel.repository.state.d.getValue()).isActive()) {
                        VpnController activeController = vpnViewModel.repository;
                        activeController.silent = true;
                        activeController.notificationPending = false;
                        t4.u_2.n(activeController.scope, null, new TunnelMonitorTask(2, activeController, null), 3);
                    } else if (!StringsKt.isBlank((CharSequence) vpnViewModel.loadErrorMutable.getValue())) {
                        vpnViewModel.reset();
                    } else if (StringsKt.isBlank((CharSequence) vpnViewModel.busyMessageMutable.getValue())) {
                        // A disabled version is checked before maintenance, and only the first
                        // non-null one produces a message; neither case tries a connection.
                        if (vpnViewModel.disabledVersionMutable.getValue() != null) {
                            w4.a0_2 messageFlow = vpnViewModel.pendingServerMutable;
                            messageFlow.getClass();
                            messageFlow.j(null, "当前版本已被停用，请先更新");
                        } else if (vpnViewModel.maintenanceMutable.getValue() != null) {
                            w4.a0_2 messageFlow = vpnViewModel.pendingServerMutable;
                            messageFlow.getClass();
                            messageFlow.j(null, "服务暂时不可用");
                        } else {
                            List channels = (List) vpnViewModel.channelsMutable.getValue();
                            // With no channels loaded, the press shows a reconnect message and
                            // calls reset() instead of picking.
                            if (channels.isEmpty()) {
                                w4.a0_2 messageFlow = vpnViewModel.pendingServerMutable;
                                messageFlow.getClass();
                                messageFlow.j(null, "正在重新连接服务器…");
                                vpnViewModel.reset();
                            } else {
                                // channels that are neither busy nor in a warning state
                                ArrayList available = new ArrayList<>();
                                Iterator iterator = channels.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    Channel channel = (Channel) next;
                                    // A channel with no entry in the status map has a null state,
                                    // which equals neither "busy" nor "warn", so it counts as
                                    // available. For example, with statuses a→"busy" and b→"free"
                                    // and channel c missing, available becomes [b, c].
                                    ChannelStatus status = (ChannelStatus) ((Map) vpnViewModel.channelStatusMutable.getValue()).get(channel.id);
                                    if (!Intrinsics.areEqual(status != null ? status.state : null, "busy")) {
                                        ChannelStatus status2 = (ChannelStatus) ((Map) vpnViewModel.channelStatusMutable.getValue()).get(channel.id);
                                        if (!Intrinsics.areEqual(status2 != null ? status2.state : null, "warn")) {
                                            available.add(next);
                                        }
                                    }
                                }
                                Channel picked;
                                // With manual pick on, the saved channel is used only if it is
                                // still available. Otherwise the choice falls back to
                                // CollectionsKt.firstOrNull(available), the same as automatic picking.
                                if ((Boolean) vpnViewModel.manualPickMutable.getValue()) {
                                    // Scans available for the id held in channelMutable and leaves
                                    // candidate null when none matches. With available [b, c], a
                                    // saved "c" picks c; a saved "a" (busy, so filtered out) gives
                                    // null and falls back to b.
                                    int size = available.size();
                                    int index = 0;
                                    Object candidate;
                                    do {
                                        if (index >= size) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = available.get(index);
                                        index++;
                                    } while (!((Channel) candidate).id.equals(vpnViewModel.channelMutable.getValue()));
                                    picked = (Channel) candidate;
                                    if (picked == null) {
                                        picked = (Channel) CollectionsKt.firstOrNull(available);
                                    }
                                } else {
                                    picked = (Channel) CollectionsKt.firstOrNull(available);
                                }
                                // picked is null only when available is empty, because firstOrNull
                                // returns null only for an empty list. The scan over all channels
                                // then looks up the saved id to explain the refusal.
                                if (picked == null) {
                                    Iterator allIterator = channels.iterator();
                                    Object candidate;
                                    do {
                                        if (!allIterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = allIterator.next();
                                    } while (!((Channel) candidate).id.equals(vpnViewModel.channelMutable.getValue()));
                                    Channel selected = (Channel) candidate;
                                    w4.a0_2 messageFlow = vpnViewModel.pendingServerMutable;
                                    String message;
                                    if (selected != null) {
                                        ChannelStatus status = (ChannelStatus) ((Map) vpnViewModel.channelStatusMutable.getValue()).get(selected.id);
                                        // The message names the saved channel's label whenever its
                                        // state is not "free", and a missing status counts as not
                                        // free. The generic no-channel text is used when the state
                                        // is "free" or when no channel matches the saved id.
                                        if (!Intrinsics.areEqual(status != null ? status.state : null, "free")) {
                                            message = selected.label.concat(" 已被占用，请换一条可用通道");
                                        } else {
                                            message = "当前没有可用通道，请稍后再试";
                                        }
                                    } else {
                                        message = "当前没有可用通道，请稍后再试";
                                    }
                                    messageFlow.i(message);
                                } else {
                                    // The picked id is written to the flow and saved before the
                                    // server address is checked, so the choice stays stored even
                                    // when the start is refused below.
                                    w4.a0_2 selectedChannelFlow = vpnViewModel.channelMutable;
                                    String pickedId = picked.id;
                                    selectedChannelFlow.getClass();
                                    selectedChannelFlow.j(null, pickedId);
                                    vpnViewModel.prefs.saveChannel(picked.id);
                                    AppInfo appInfo = (AppInfo) vpnViewModel.appInfoMutable.getValue();
                                    String address;
                                    if (appInfo != null) {
                                        address = appInfo.server;
                                    } else {
                                        address = null;
                                    }
                                    if (address == null) {
                                        address = "";
                                    }
                                    // A null appInfo or serverAddress becomes "" first.
                                    // defaultServerMutable is used when StringsKt.isBlank is true for that
                                    // address.
                                    String server = StringsKt.isBlank(address) ? (String) vpnViewModel.defaultServerMutable.getValue() : address;
                                    // A server that is still blank after the fallback to
                                    // defaultServerMutable stops the start with a message; the
                                    // controller is not touched.
                                    if (StringsKt.isBlank(server)) {
                                        w4.a0_2 messageFlow = vpnViewModel.pendingServerMutable;
                                        messageFlow.getClass();
                                        messageFlow.j(null, "服务器地址缺失，请稍后重试");
                                    } else {
                                        VpnController detailController = vpnViewModel.repository;
                                        // The detail is read from channelStatus.d rather than
                                        // channelStatusMutable. The channel's ip, or "" when there
                                        // is no status or ip, goes into the controller's
                                        // channelDetailMutable before any start.
                                        ChannelStatus pickedStatus = (ChannelStatus) ((Map) vpnViewModel.channelStatus.d.getValue()).get(picked.id);
                                        String detail;
                                        if (pickedStatus != null) {
                                            detail = pickedStatus.ip;
                                        } else {
                                            detail = null;
                                        }
                                        String detailText = detail == null ? "" : detail;
                                        detailController.getClass();
                                        w4.a0_2 detailFlow = detailController.channelDetailMutable;
                                        detailFlow.getClass();
                                        detailFlow.j(null, detailText);
                                        VpnController startController = vpnViewModel.repository;
                                        String caPem = (String) vpnViewModel.caPemMutable.getValue();
                                        startController.getClass();
                                        int sdk = Build.VERSION.SDK_INT;
                                        if (sdk >= 30) {
                                            // If the tunnel is already active, nothing is started
                                            // and no message is written.
                                            if (!((TunnelState) startController.stateMutable.getValue()).isActive()) {
                                                // Channel, server, silent, lastError and
                                                // notificationPending are set before the state
                                                // becomes a connecting state and before the
                                                // connectIkev2 task, built with caPem, server,
                                                // channel and controller, is handed to the scope.
                                                startController.currentChannel = picked;
                                                startController.serverAddress = server;
                                                startController.silent = false;
                                                startController.lastError = "";
                                                startController.notificationPending = false;
                                                w4.a0_2 stateFlow = startController.stateMutable;
                                                TunnelConnectingState connecting = new TunnelConnectingState("正在准备…");
                                                stateFlow.getClass();
                                                stateFlow.j(null, connecting);
                                                t4.u_2.n(startController.scope, null, Ikev2AuthCoroutineKt.connectIkev2(caPem, server, picked, startController), 3);
                                            }
                                        } else {
                                            // Below API 30 the press reports an error that
                                            // includes Build.VERSION.RELEASE and the SDK number
                                            // instead of starting.
                                            startController.reportError("本机系统版本过低\n\n当前：Android "
                                                    + Build.VERSION.RELEASE + "（API " + sdk
                                                    + "）\n需要：Android 11 及以上（API 30+）\n\n标准模式依赖系统内置的隧道功能，Android 11 起才提供。如果无法升级系统，请联系安澜获取适配方案。");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.a;
                }
            case 11:
                // Case 11 clears the pending message, and case 12 clears upgradeMutable, both
                // through i(null).
                vpnViewModel.pendingServerMutable.i(null);
                return Unit.a;
            case 12:
                vpnViewModel.upgradeMutable.i(null);
                return Unit.a;
            default:
                // If a popup is present, its id is stored under "shown_popup_id" before the flow
                // is cleared; with no popup the flow is still cleared.
                w4.a0_2 popupFlow = vpnViewModel.popupInfoMutable;
                CloudPopup cloudPopup = (CloudPopup) popupFlow.getValue();
                if (cloudPopup != null) {
                    PreferenceStore preferenceStore3 = vpnViewModel.prefs;
                    String popupId = cloudPopup.id;
                    preferenceStore3.getClass();
                    ((SharedPreferences) preferenceStore3.preferences).edit().putString("shown_popup_id", popupId).apply();
                }
                popupFlow.i(null);
                return Unit.a;
        }
    }
}
