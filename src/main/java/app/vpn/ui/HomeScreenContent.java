/*
 * Composable content lambda that lays out one full-size column and fills it according to a section
 * index passed as the second invoke argument. Index 9 shows the diagnostic screen. Index 0 shows
 * an optional detail text, an optional new-version banner and the channel status panel. Index 1
 * shows a channel picker when nodes exist, plus the channel panel, and any other index shows the
 * splash content. Inputs come from the states captured in the constructor and from the
 * VpnViewModel, and callbacks are kept in composer slots so recompositions reuse them until the
 * view model changes. Groups and nodes are opened and closed in strict pairs.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import app.net.tunnel.Composer;
import app.net.tunnel.CompositionLocalMap;
import app.net.tunnel.EmptyValue;
import app.net.tunnel.Empties;
import app.net.tunnel.MutableState;
import app.net.tunnel.Scope;
import app.net.tunnel.State;
import app.net.tunnel.Updater;

import app.update.ui.AgreementScreen;
import app.update.ui.DiagnosticScreenKt;

import app.vpn.AppInfo;
import app.vpn.Channel;
import app.vpn.ChannelStatus;
import app.vpn.ResultBase;
import app.vpn.TrafficStats;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import common.KeyHashes;
import common.ScopedAction;

import containers.BoxPolicies;
import containers.ColumnPolicies;
import containers.ColumnPolicy;
import containers.Spacing;
import containers.Spacings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Content4;

import handlers.ReloadAction;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import measure.MeasurePolicy;

import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierRoot;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import app.settings.PreferenceStore;

import support.ValueFactory;

import kotlin.text.StringsKt;

public final class HomeScreenContent implements Content4 {
    public final VpnViewModel viewModel;
    public final Context context;
    /**
     * List given to the diagnostic screen; ReloadAction also receives it together with isBusy.
     */
    public final MutableState serverList;
    /**
     * Boolean read as the diagnostic screen's busy flag and handed to ReloadAction.
     */
    public final MutableState isBusy;
    public final MutableState errorMessage;
    /**
     * A non-blank value is what makes the detail text appear on index 0.
     */
    public final State nodeTitle;
    public final State nodeSubtitle;
    /**
     * AppInfo state; with connectedProfile null and profileName and profileHost blank, a non-null
     * value here shows the new-version banner.
     */
    public final State selectedProfile;
    public final State connectedProfile;
    public final State profileName;
    public final State profileHost;
    public final MutableState profileTitle;
    /**
     * List of nodes; an empty list hides the channel picker on index 1.
     */
    public final State nodes;
    /**
     * Map keyed by node id, read by the picker, the channel panel and the status-panel lookup.
     */
    public final State nodeLatencies;
    public final State selectedNodeId;
    public final MutableState trafficStats;
    public final State rxBytes;
    public final State txBytes;
    public final State totalBytes;
    public final State trafficUnit;
    /**
     * Int passed to the status panel, the splash content and the channel panel.
     */
    public final MutableState chartRange;
    /**
     * Passed to HomeScreenKt.isFeatureEnabled for each feature check below.
     */
    public final State currentTab;
    /**
     * AppInfo used for banner text, version name, version code and download URL.
     */
    public final MutableState detailProfile;
    /**
     * Read only when the traffic_chart or traffic_bar feature is on.
     */
    public final State trafficChart;
    public final Scope scope;
    public final MutableState pingState;
    public final State pingText;
    public final State vpnStatusText;
    public final State canConnect;
    public final State autoConnect;
    public final State connectProgress;
    public final State connectState;
    public final State errorText;
    public final State isProcessing;
    public final MutableState termsFlag;

    /**
     * Each argument is stored in parameter order; the 32 states all share one type, so a swapped
     * argument still compiles but wires the wrong value into a field.
     */
    public HomeScreenContent(VpnViewModel viewModel, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, Scope scope, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, MutableState mutableState32) {
        this.viewModel = viewModel;
        this.context = context;
        this.serverList = mutableState;
        this.isBusy = mutableState2;
        this.errorMessage = mutableState3;
        this.nodeTitle = mutableState4;
        this.nodeSubtitle = mutableState5;
        this.selectedProfile = mutableState6;
        this.connectedProfile = mutableState7;
        this.profileName = mutableState8;
        this.profileHost = mutableState9;
        this.profileTitle = mutableState10;
        this.nodes = mutableState11;
        this.nodeLatencies = mutableState12;
        this.selectedNodeId = mutableState13;
        this.trafficStats = mutableState14;
        this.rxBytes = mutableState15;
        this.txBytes = mutableState16;
        this.totalBytes = mutableState17;
        this.trafficUnit = mutableState18;
        this.chartRange = mutableState19;
        this.currentTab = mutableState20;
        this.detailProfile = mutableState21;
        this.trafficChart = mutableState22;
        this.scope = scope;
        this.pingState = mutableState23;
        this.pingText = mutableState24;
        this.vpnStatusText = mutableState25;
        this.canConnect = mutableState26;
        this.autoConnect = mutableState27;
        this.connectProgress = mutableState28;
        this.connectState = mutableState29;
        this.errorText = mutableState30;
        this.isProcessing = mutableState31;
        this.termsFlag = mutableState32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The section index that picks the content: 9, 0, 1 or anything else.
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
        Spacing spacing = Spacings.DEFAULT;
        // Column measure policy built with the column alignment; it is applied to the node below
        // through SET_MEASURE_POLICY.
        ColumnPolicy columnPolicy = ColumnPolicies.create(Alignments.COLUMN_ALIGN, composer, 0);
        long compoundKeyHash = composer.compoundKeyHash;
        // Folds the 64-bit compound key hash into an int by XOR-ing the high word into the low
        // word; for example 0x0000000100000002 becomes 2 ^ 1 = 3.
        int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ValueFactory.materialize(composer, fillElement);
        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
        // Opens the column node: on first insertion a new node is made from the constructor
        // factory, otherwise the existing one is reused, and the setters below update it either
        // way.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Updater.set(composer, setMeasurePolicy, columnPolicy);
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        Updater.set(composer, setLocals, currentCompositionLocalMap);
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is written to the node only when inserting or when the remembered hash
        // differs, so unchanged recompositions skip that write.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            KeyHashes.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        Updater.set(composer, setModifier, materialize);
        // Outer group around all section content; it is closed by the second endGroup in the
        // index-9 branch, or by the endGroup after the else branch.
        composer.startReplaceableGroup(918785882);
        VpnViewModel vpnViewModel = this.viewModel;
        EmptyValue empty = Empties.EMPTY;
        if (intValue == 9) {
            composer.startReplaceableGroup(918655867);
            MutableState mutableState2 = this.serverList;
            List list = (List) mutableState2.getValue();
            MutableState mutableState = this.isBusy;
            boolean booleanValue = (Boolean) mutableState.getValue();
            boolean changed = composer.changed(vpnViewModel);
            Context context = this.context;
            changed |= composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when the view model or context instance changed or the slot is still
            // empty, so recompositions keep handing the same Function0 to the screen.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ReloadAction(vpnViewModel, context, mutableState, mutableState2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action0 = (Function0) rememberedValue;
            boolean changed2 = composer.changed(vpnViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionCallback(vpnViewModel, 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action02 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // This callback does not depend on the view model, so it is built once, when the slot
            // is first empty, and reused afterwards.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateResetAction((h0.f1) this.errorMessage, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Passes the list, the busy flag and three callbacks: reload, a view-model action and
            // a StateResetAction on errorMessage.
            DiagnosticScreenKt.DiagnosticScreen(list, booleanValue, action0, action02, (Function0) rememberedValue3, composer, 24576);
            composer.endGroup(false);
            // This second endGroup closes the outer group, matching the single close the other
            // branch makes at its end.
            composer.endGroup(false);
        } else {
            // An empty placeholder group; the else-arms below open a group with this same key, so
            // each conditional opens exactly one group before its shared endGroup.
            composer.startReplaceableGroup(905908109);
            composer.endGroup(false);
            State state = this.nodeTitle;
            // Detail text appears only on index 0 and only when the title is not blank; its second
            // line comes from nodeSubtitle.
            if (intValue == 0 && !StringsKt.isBlank((String) state.getValue())) {
                composer.startReplaceableGroup(919415088);
                HomeScreenKt.DetailText((String) state.getValue(), (String) this.nodeSubtitle.getValue(), composer, 0);
            } else {
                composer.startReplaceableGroup(905908109);
            }
            composer.endGroup(false);
            State state2 = this.selectedProfile;
            // The banner needs all five conditions: index 0, a selected AppInfo, no connected
            // AppInfo, and blank profile name and host.
            if (intValue == 0 && (AppInfo) state2.getValue() != null && (AppInfo) this.connectedProfile.getValue() == null
                    && StringsKt.isBlank((String) this.profileName.getValue()) && StringsKt.isBlank((String) this.profileHost.getValue())) {
                composer.startReplaceableGroup(919643465);
                // Inner box node built the same way as the column: create or reuse, then measure
                // policy, locals, key hash and modifier.
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.c(ModifierRoot.INSTANCE, 14, 6);
                MeasurePolicy measurePolicy = BoxPolicies.forAlignment(Alignments.BOX_ALIGN);
                long compoundKeyHash2 = composer.compoundKeyHash;
                int currentCompositeKeyHash2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ValueFactory.materialize(composer, paddedModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, measurePolicy);
                Updater.set(composer, setLocals, currentCompositionLocalMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                    KeyHashes.update(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setKeyHash);
                }
                Updater.set(composer, setModifier, materialize2);
                AppInfo appInfo = (AppInfo) state2.getValue();
                // Cannot fail, because the branch condition already required this state to be
                // non-null.
                Intrinsics.checkNotNull(appInfo);
                String versionName = appInfo.latestName;
                // A blank latest name is replaced by a fixed fallback label so the banner never
                // shows an empty version.
                if (StringsKt.isBlank(versionName)) {
                    versionName = "\u6700\u65b0\u7248";
                }
                // StateResetAction on profileTitle, built once when the slot is empty, becomes the
                // banner's callback.
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateResetAction((h0.f1) this.profileTitle, 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                AgreementScreen.showNewVersionBanner(versionName, (Function0) rememberedValue3, composer, 48);
                // endGroup(true) closes the box node; the endGroup after the if closes the
                // 919643465 group.
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(905908109);
            }
            composer.endGroup(false);
            State state4 = this.nodes;
            State state5 = this.nodeLatencies;
            State state6 = this.selectedNodeId;
            // On index 1 the picker is shown only for a non-empty node list, and the channel panel
            // further down is shown as well.
            if (intValue == 1 && !((List) state4.getValue()).isEmpty()) {
                composer.startReplaceableGroup(920112495);
                List list2 = (List) state4.getValue();
                Map map = (Map) state5.getValue();
                String str = (String) state6.getValue();
                boolean changed4 = composer.changed(vpnViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new SettingsChangeHandler(vpnViewModel, 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                AgreementScreen.showChannelPicker(list2, map, str, (Function1) rememberedValue4, composer, 0);
            } else {
                composer.startReplaceableGroup(905908109);
            }
            composer.endGroup(false);
            MutableState mutableState10 = this.chartRange;
            State state7 = this.currentTab;
            MutableState mutableState11 = this.detailProfile;
            String str3 = "";
            // Index 0: gathers the current channel, its status, the traffic counters and the
            // banner text for the status panel.
            if (intValue == 0) {
                composer.startReplaceableGroup(-1217237766);
                ResultBase resultBase = (ResultBase) this.trafficStats.getValue();
                // Linear search of the view model's server list for the first Channel whose id
                // equals the view model's selected id; an empty list or no match leaves channel
                // null. With ids [a, b] and selection b, the loop stops on the second item.
                Iterator it = ((Iterable) vpnViewModel.serverList.getValue()).iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!((Channel) next).id.equals(vpnViewModel.selectedNodeIdState.getValue()));
                Channel channel = (Channel) next;
                // The lookup key is this lambda's selectedNodeId state, not the view model's, and
                // a missing map entry gives a null status.
                ChannelStatus channelStatus = (ChannelStatus) ((Map) state5.getValue()).get((String) state6.getValue());
                long longValue = ((Number) this.rxBytes.getValue()).longValue();
                long longValue2 = ((Number) this.txBytes.getValue()).longValue();
                long longValue3 = ((Number) this.totalBytes.getValue()).longValue();
                String str2 = (String) this.trafficUnit.getValue();
                int intValue2 = ((Number) mutableState10.getValue()).intValue();
                // With the banner feature off the text stays empty. With it on, a non-blank
                // AppInfo banner is used; no AppInfo or a blank banner falls back to a fixed
                // message.
                if (HomeScreenKt.isFeatureEnabled(state7, "banner")) {
                    AppInfo appInfo = (AppInfo) mutableState11.getValue();
                    if (appInfo != null) {
                        str3 = appInfo.banner;
                        if (StringsKt.isBlank(str3)) {
                            str3 = null;
                        }
                        if (str3 == null) {
                            str3 = "\u672c APP \u9700 Android 11 \u53ca\u4ee5\u4e0a\u7cfb\u7edf \u00b7 \u5982\u65e0\u6cd5\u4f7f\u7528\u8bf7\u8054\u7cfb\u5c0f\u660e";
                        }
                    } else {
                        str3 = "\u672c APP \u9700 Android 11 \u53ca\u4ee5\u4e0a\u7cfb\u7edf \u00b7 \u5982\u65e0\u6cd5\u4f7f\u7528\u8bf7\u8054\u7cfb\u5c0f\u660e";
                    }
                }
                // If neither traffic feature is on, a new empty TrafficStats is passed instead of
                // the trafficChart value; the two flags are then passed separately so the panel
                // knows which view to draw.
                TrafficStats traffic = !HomeScreenKt.isFeatureEnabled(state7, "traffic_chart") && !HomeScreenKt.isFeatureEnabled(state7, "traffic_bar") ? new TrafficStats() : (TrafficStats) this.trafficChart.getValue();
                boolean isFeatureEnabled = HomeScreenKt.isFeatureEnabled(state7, "traffic_chart");
                boolean isFeatureEnabled2 = HomeScreenKt.isFeatureEnabled(state7, "traffic_bar");
                boolean changed5 = composer.changed(vpnViewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ActionCallback(vpnViewModel, 10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 action03 = (Function0) rememberedValue5;
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    // ScopedAction on the captured scope does not depend on the view model, so it
                    // is created once and reused.
                    rememberedValue6 = new ScopedAction(16, this.scope);
                    composer.updateRememberedValue(rememberedValue6);
                }
                AgreementScreen.ChannelStatusPanel(resultBase, channel, channelStatus, longValue, longValue2, longValue3, str2, intValue2, str3, traffic, isFeatureEnabled, isFeatureEnabled2, action03, (Function0) rememberedValue6, composer, 1073741824);
                composer.endGroup(false);
            } else {
                LoadState loading = LoadState.Loading;
                // Any index other than 0, 1 and 9 reaches the splash content; index 1 goes to the
                // channel panel in the else part.
                if (intValue != 1) {
                    composer.startReplaceableGroup(-1217180191);
                    PreferenceStore preferenceStore = vpnViewModel.prefs;
                    String str6;
                    // API level 30 and above picks the first message and lower levels the second;
                    // both embed Build.VERSION.RELEASE.
                    if (Build.VERSION.SDK_INT >= 30) {
                        str6 = "\u672c\u673a Android " + Build.VERSION.RELEASE + "\uff0c\u4e24\u79cd\u65b9\u5f0f\u90fd\u652f\u6301";
                    } else {
                        str6 = "\u672c\u673a Android " + Build.VERSION.RELEASE + "\uff0c\u5c06\u4f7f\u7528\u517c\u5bb9\u65b9\u5f0f";
                    }
                    String str7 = (String) this.vpnStatusText.getValue();
                    boolean changed9 = composer.changed(vpnViewModel);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new SettingsChangeHandler(vpnViewModel, 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 action12 = (Function1) rememberedValue9;
                    boolean booleanValue2 = (Boolean) this.canConnect.getValue();
                    boolean changed10 = composer.changed(vpnViewModel);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new SettingsChangeHandler(vpnViewModel, 2);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function1 action13 = (Function1) rememberedValue10;
                    boolean booleanValue3 = (Boolean) this.autoConnect.getValue();
                    boolean changed11 = composer.changed(vpnViewModel);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed11 || rememberedValue11 == empty) {
                        rememberedValue11 = new SettingsChangeHandler(vpnViewModel, 3);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function1 action14 = (Function1) rememberedValue11;
                    // preferenceStore.describe() output is shown as-is by the splash content.
                    String s = preferenceStore.describe();
                    int intValue4 = ((Number) this.connectProgress.getValue()).intValue();
                    AppInfo appInfo = (AppInfo) mutableState11.getValue();
                    String versionName;
                    if (appInfo != null) {
                        versionName = appInfo.latestName;
                    } else {
                        versionName = null;
                    }
                    // Without an AppInfo, or with a null latest name, the version name becomes
                    // empty; the version code likewise defaults to 0.
                    String str8 = versionName == null ? "" : versionName;
                    AppInfo appInfo2 = (AppInfo) mutableState11.getValue();
                    int i3 = appInfo2 != null ? appInfo2.latestCode : 0;
                    AppInfo appInfo3 = (AppInfo) mutableState11.getValue();
                    String str9;
                    // apkUrl is used unless blank, in which case siteUrl is used; with no AppInfo,
                    // or a null result, the URL ends as an empty string.
                    if (appInfo3 != null) {
                        str9 = appInfo3.apkUrl;
                        if (StringsKt.isBlank(str9)) {
                            str9 = appInfo3.siteUrl;
                        }
                    } else {
                        str9 = null;
                    }
                    if (str9 == null) {
                        str9 = "";
                    }
                    // str3 is still empty on this path, so it ends as the stored terms_agreed_at
                    // value, or empty when the key is absent.
                    String string = ((SharedPreferences) preferenceStore.preferences).getString("terms_agreed_at", "");
                    if (string != null) {
                        str3 = string;
                    }
                    boolean z2;
                    // True only while connectState is Loading; any other LoadState, or null, gives
                    // false.
                    if ((LoadState) this.connectState.getValue() == loading) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    String str10 = (String) this.errorText.getValue();
                    boolean booleanValue4 = (Boolean) this.isProcessing.getValue();
                    int intValue5 = ((Number) mutableState10.getValue()).intValue();
                    boolean changed12 = composer.changed(vpnViewModel);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed12 || rememberedValue12 == empty) {
                        rememberedValue12 = new ActionCallback(vpnViewModel, 6);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function0 action04 = (Function0) rememberedValue12;
                    boolean changed13 = composer.changed(vpnViewModel);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed13 || rememberedValue13 == empty) {
                        rememberedValue13 = new ActionCallback(vpnViewModel, 7);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    Function0 action05 = (Function0) rememberedValue13;
                    Object rememberedValue14 = composer.rememberedValue();
                    if (rememberedValue14 == empty) {
                        // StateResetAction on termsFlag, built once when the slot is empty.
                        rememberedValue14 = new StateResetAction((h0.f1) this.termsFlag, 1);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    Function0 action06 = (Function0) rememberedValue14;
                    boolean changed14 = composer.changed(vpnViewModel);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changed14 || rememberedValue15 == empty) {
                        rememberedValue15 = new ActionCallback(vpnViewModel, 8);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    // The splash content gets the device message, the three settings toggles with
                    // their handlers, progress, update info, the terms timestamp, the loading
                    // flag, the error text and four action callbacks.
                    AgreementScreen.SplashContent(str6, str7, action12, booleanValue2, action13, booleanValue3, action14, s, intValue4, str8, i3, str9, str3, z2, str10, booleanValue4, intValue5, action04, action05, action06, (Function0) rememberedValue15, composer, 805306368);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1217204104);
                    List list3 = (List) state4.getValue();
                    Map map2 = (Map) state5.getValue();
                    String str4 = (String) state6.getValue();
                    // Loading spinner flag: true only while pingState is Loading.
                    boolean z = (LoadState) this.pingState.getValue() == loading;
                    String str5 = (String) this.pingText.getValue();
                    int intValue3 = ((Number) mutableState10.getValue()).intValue();
                    // The latency column is toggled by the show_latency feature read from
                    // currentTab.
                    boolean isFeatureEnabled3 = HomeScreenKt.isFeatureEnabled(state7, "show_latency");
                    boolean changed6 = composer.changed(vpnViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new SettingsChangeHandler(vpnViewModel, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 action1 = (Function1) rememberedValue6;
                    boolean changed7 = composer.changed(vpnViewModel);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new ActionCallback(vpnViewModel, 5);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 action04 = (Function0) rememberedValue7;
                    boolean changed8 = composer.changed(vpnViewModel);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new SettingsChangeHandler(vpnViewModel, 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    AgreementScreen.channelPanel(list3, map2, str4, z, str5, intValue3, isFeatureEnabled3, action1, action04, (Function1) rememberedValue8, composer, 0);
                    composer.endGroup(false);
                }
            }
            // Closes the outer 918785882 group for the non-diagnostic path.
            composer.endGroup(false);
        }
        // endGroup(true) closes the column node opened at the start, on both paths.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
