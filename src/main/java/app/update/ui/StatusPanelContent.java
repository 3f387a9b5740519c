/*
 * Composable bodies for the status area, selected by kind. Kind 0 draws a traffic header whose
 * subtitle shows total transferred bytes, and wraps a nested kind 1 instance in a clickable block.
 * Kind 1 can draw a traffic chart in a box and a column of download, upload and bandwidth
 * readings. Other kinds draw a channel card with a badge. Both constructors fill the same fields,
 * and the four-argument one always makes kind 1, which is how kind 0 builds its inner panel.
 */
package app.update.ui;

import app.vpn.Channel;
import app.vpn.TrafficStats;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.Content3;
import graphics.ColorValue;
import lambdas.ComposableLambdas;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import app.net.tunnel.Composer;
import runtime.IndexedLambda;
import runtime.LocalMap;
import runtime.RuntimeHelpers;
import shared.HashUtils;
import support.ValueFactory;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;

import java.util.Arrays;

/**
 * Renders one of three bodies chosen by kind, using the same four captured values. The target is
 * cast by kind: kinds 0 and 1 expect a TrafficStats, any other kind expects a Channel or null.
 */
public final class StatusPanelContent implements Content3 {
    // Selects which body is rendered: 0 traffic header, 1 traffic panel, 2 channel card
    public final int kind;
    /**
     * Kinds 0 and 1 dereference it without a null check. The channel card accepts null and shows a
     * fallback title instead.
     */
    public final Object target;
    /**
     * In kind 1 it gates the chart. In the channel card it marks the channel unavailable and takes
     * precedence over secondaryFlag for badge text and color.
     */
    public final boolean primaryFlag;
    /**
     * In kind 1 it gates the rate column. In the channel card it picks the success badge when
     * primaryFlag is false.
     */
    public final boolean secondaryFlag;
    /**
     * Supplies the danger, warning, success and neutral colors used for bandwidth and badge
     * values.
     */
    public final AppColors colors;

    public StatusPanelContent(Object obj, boolean z, boolean z2, AppColors appColors, int i) {
        this.kind = i;
        this.target = obj;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Null subtitle used by kind 0 when no traffic has been recorded.
        String noDetail = null;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object unit = Unit.INSTANCE;
        AppColors colors = this.colors;
        boolean z2 = this.secondaryFlag;
        boolean z = this.primaryFlag;
        Object target = this.target;
        int fallback = 0;
        switch (kind) {
            case 0: {
                TrafficStats trafficStats = (TrafficStats) target;
                Composer cVar = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When shouldExecute is false, the whole body is skipped through skipToGroupEnd
                // and nothing is emitted. The same check guards the other two kinds.
                if (cVar.shouldExecute(1 & intValue, (intValue & 0x11) != 16)) {
                    ValueFactory.spacer(cVar, androidx.compose.foundation.layout.c_2.c(modifier, 18));
                    long totalDownloaded = trafficStats.totalDownloaded;
                    long totalUploaded = trafficStats.totalUploaded;
                    // The subtitle appears only when the sum is positive. For example, 1000
                    // downloaded plus 500 uploaded formats 1500 bytes after a fixed prefix, while
                    // 0 plus 0 passes null.
                    AgreementScreen.TitleWithSubtitle("\u670d\u52a1\u5668\u5b9e\u65f6\u6d41\u91cf",
                            totalDownloaded + totalUploaded > 0L
                                    ? "\u4e0a\u7ebf\u81f3\u4eca ".concat(AgreementScreen.formatBytes(totalDownloaded + totalUploaded))
                                    : noDetail,
                            cVar, 6, 0);
                    // The four-argument constructor makes a kind 1 instance with the same flags,
                    // stats and colors, so the clickable block shows the chart and rate panel.
                    AgreementScreen.ClickableBlock(null, null,
                            ComposableLambdas.create(-1232133593, new StatusPanelContent(z, z2, trafficStats, colors), cVar),
                            cVar, 384, 3);
                } else {
                    cVar.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                TrafficStats trafficStats = (TrafficStats) target;
                Composer cVar = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (cVar.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    if (z) {
                        // Each optional region opens a replace group in both branches, and the
                        // later end(false) closes it. This keeps the group structure the same
                        // whichever branch runs.
                        cVar.startReplaceGroup(-1701321795);
                        Modifier boxModifier = androidx.compose.foundation.layout.b_2.b(modifier, 16);
                        MeasurePolicy boxPolicy = BoxPolicies.of(Alignments.boxAlignment);
                        long keyHashLong = cVar.compoundKeyHash;
                        // Folds the 64-bit compound key hash to 32 bits by XORing its halves, e.g.
                        // 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                        LocalMap locals = cVar.currentLocalMap();
                        Modifier materialized = ValueFactory.materialize(cVar, boxModifier);
                        NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
                        cVar.startReusableNode();
                        // A new node is created only on first insertion. On recomposition the
                        // existing node is reused and its setters are applied again.
                        if (cVar.inserting) {
                            cVar.createNode(nodeConstructor);
                        } else {
                            cVar.useNode();
                        }
                        RuntimeHelpers.set(cVar, NodeSetters.setMeasurePolicy, boxPolicy);
                        RuntimeHelpers.set(cVar, NodeSetters.setLocals, locals);
                        NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs, which avoids redundant writes on recomposition.
                        if (cVar.inserting || !Intrinsics.areEqual(cVar.rememberedValue(), keyHash)) {
                            HashUtils.applyKeyHash(keyHash, cVar, keyHash, keyHashSetter);
                        }
                        RuntimeHelpers.set(cVar, NodeSetters.setModifier, materialized);
                        AgreementScreen.TrafficChart(trafficStats, null, 0.0f, cVar, 8);
                        // end(true) closes the box node, and the following end(false) closes the
                        // replace group opened for the chart.
                        cVar.end(true);
                    } else {
                        cVar.startReplaceGroup(-1709848965);
                    }
                    cVar.end(false);
                    if (z2) {
                        long downloadRate = trafficStats.downloadRate;
                        long uploadRate = trafficStats.uploadRate;
                        double bandwidth = trafficStats.bandwidthUsage;
                        // The rate column needs secondaryFlag plus some activity: rates summing
                        // above zero or positive bandwidth usage. Otherwise an empty group is
                        // emitted.
                        if (downloadRate + uploadRate > 0L || bandwidth > 0.0d) {
                            cVar.startReplaceGroup(-1701122124);
                            AgreementScreen.Divider(0.0f, cVar, 0, 1);
                            Modifier columnModifier = androidx.compose.foundation.layout.b_2.b(
                                    androidx.compose.foundation.layout.c_2.b(1.0f), 16);
                            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(Alignments.columnAlignment, cVar, 0);
                            long keyHashLong = cVar.compoundKeyHash;
                            int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                            LocalMap locals = cVar.currentLocalMap();
                            Modifier materialized = ValueFactory.materialize(cVar, columnModifier);
                            NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
                            cVar.startReusableNode();
                            if (cVar.inserting) {
                                cVar.createNode(nodeConstructor);
                            } else {
                                cVar.useNode();
                            }
                            RuntimeHelpers.set(cVar, NodeSetters.setMeasurePolicy, columnPolicy);
                            RuntimeHelpers.set(cVar, NodeSetters.setLocals, locals);
                            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                            if (cVar.inserting || !Intrinsics.areEqual(cVar.rememberedValue(), keyHash)) {
                                HashUtils.applyKeyHash(keyHash, cVar, keyHash, keyHashSetter);
                            }
                            RuntimeHelpers.set(cVar, NodeSetters.setModifier, materialized);
                            AgreementScreen.LabeledValue("\u670d\u52a1\u5668\u4e0b\u884c", AgreementScreen.formatBytes(trafficStats.downloadRate).concat("/s"), HashUtils.defaultModifier(), null, null, cVar, 6, 24);
                            AgreementScreen.LabeledValue("\u670d\u52a1\u5668\u4e0a\u884c", AgreementScreen.formatBytes(uploadRate).concat("/s"), HashUtils.defaultModifier(), null, null, cVar, 6, 24);
                            // Two decimals and a literal percent sign, e.g. 63.456 becomes 63.46%.
                            String usage = String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(bandwidth)}, 1));
                            Modifier usageModifier = HashUtils.defaultModifier();
                            // The thresholds are strict: above 80 is danger, above 50 up to 80 is
                            // warning, and 50 or less is success. So exactly 80.0 is warning and
                            // exactly 50.0 is success.
                            long usageColor = bandwidth > 80.0d ? colors.danger : bandwidth > 50.0d ? colors.warning : colors.success;
                            AgreementScreen.LabeledValue("\u5e26\u5bbd\u5360\u7528", usage, usageModifier, new ColorValue(usageColor), null, cVar, 6, 16);
                            cVar.end(true);
                        } else {
                            cVar.startReplaceGroup(-1709848965);
                        }
                    } else {
                        // This uses the same empty group key as the other skipped branches, so an
                        // absent column always looks identical to the composer.
                        cVar.startReplaceGroup(-1709848965);
                    }
                    cVar.end(false);
                } else {
                    cVar.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Channel channel = (Channel) target;
                Composer cVar = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (cVar.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // A null channel shows a fixed fallback title and a limit of 0.
                    String title = channel != null ? channel.label : "\u5c1a\u672a\u9009\u62e9";
                    StringBuilder builder = new StringBuilder("\u5355\u6b21 ");
                    // The subtitle is a fixed prefix plus the formatted limit. A suffix is added
                    // for test channels, and another when primaryFlag is set.
                    builder.append(AgreementScreen.formatLimit(channel != null ? channel.limitSeconds : fallback));
                    if (channel != null && channel.isTest) {
                        builder.append(" \u00b7 \u6d4b\u8bd5\u901a\u9053");
                    }
                    if (z) {
                        builder.append(" \u00b7 \u4e0d\u53ef\u7528");
                    }
                    String subtitle = builder.toString();
                    // primaryFlag wins over secondaryFlag: with both true, the first badge still
                    // shows, in the danger color. With neither set, the third badge shows, in the
                    // neutral color.
                    String badge = z ? "\u5360\u7528\u4e2d" : z2 ? "\u4f7f\u7528\u4e2d" : "\u53ef\u7528";
                    long badgeColor = z ? colors.danger : z2 ? colors.success : colors.neutral;
                    AgreementScreen.StatusCard(title, subtitle, badge, new ColorValue(badgeColor), false, null, null, false, null,
                            ComposableLambdas.create(728125928, new IndexedLambda(10, colors), cVar), cVar, 805330944, 480);
                } else {
                    cVar.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Always builds kind 1, the form that kind 0 nests inside its clickable block.
     */
    public StatusPanelContent(boolean z, boolean z2, TrafficStats trafficStats, AppColors appColors) {
        this.kind = 1;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.target = trafficStats;
        this.colors = appColors;
    }
}
