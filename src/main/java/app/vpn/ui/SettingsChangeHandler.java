/*
 * Applies one settings change from the UI, chosen by the index. The selected branch either sets
 * the channel, writes transport, auto_connect or auto_pick to both the view-model flow and
 * SharedPreferences, or returns how many whole seconds remain for a key in pingTimesMutable.
 */
package app.vpn.ui;

import android.content.SharedPreferences;

import app.settings.PreferenceStore;
import app.vpn.Channel;

import kotlin.jvm.internal.Intrinsics;

import v3.Unit;

import java.util.Map;

public final class SettingsChangeHandler implements i4.c_2 {
    public final int indexedCiImsiOffsets;
    public final VpnViewModel viewModel;

    public SettingsChangeHandler(VpnViewModel vpnViewModel, int i) {
        this.indexedCiImsiOffsets = i;
        this.viewModel = vpnViewModel;
    }

    @Override // i4.c_2
    public final Object f(Object obj) {
        switch (this.indexedCiImsiOffsets) {
            case 0:
                // Cases 0 and 4 are identical: each passes the channel's id to setChannel.
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                this.viewModel.setChannel(channel.id);
                return Unit.a;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                VpnViewModel vpnViewModel = this.viewModel;
                vpnViewModel.getClass();
                w4.a0_2 transportFlow = vpnViewModel.transportMutable;
                transportFlow.getClass();
                transportFlow.j(null, str);
                PreferenceStore preferenceStore = vpnViewModel.prefs;
                preferenceStore.getClass();
                ((SharedPreferences) preferenceStore.preferences).edit().putString("transport", str).apply();
                return Unit.a;
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing happens before any write, so a null Boolean throws and neither the flow
                // nor the preference changes.
                boolean zBooleanValue = bool.booleanValue();
                VpnViewModel vpnViewModel2 = this.viewModel;
                w4.a0_2 autoConnectFlow = vpnViewModel2.autoConnectMutable;
                autoConnectFlow.getClass();
                autoConnectFlow.j(null, bool);
                ((SharedPreferences) vpnViewModel2.prefs.preferences).edit().putBoolean("auto_connect", zBooleanValue).apply();
                return Unit.a;
            case 3:
                Boolean bool2 = (Boolean) obj;
                boolean zBooleanValue2 = bool2.booleanValue();
                VpnViewModel vpnViewModel3 = this.viewModel;
                w4.a0_2 autoPickFlow = vpnViewModel3.autoPickMutable;
                autoPickFlow.getClass();
                autoPickFlow.j(null, bool2);
                ((SharedPreferences) vpnViewModel3.prefs.preferences).edit().putBoolean("auto_pick", zBooleanValue2).apply();
                return Unit.a;
            case 4:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "it");
                this.viewModel.setChannel(channel2.id);
                return Unit.a;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                VpnViewModel vpnViewModel4 = this.viewModel;
                vpnViewModel4.getClass();
                // A missing key returns 0. Otherwise the stored time minus now, in milliseconds,
                // is divided by 1000 and clamped at 0. For example, 4500 ms ahead gives 4, and any
                // past time gives 0.
                Long l = (Long) ((Map) vpnViewModel4.pingTimesMutable.getValue()).get(str2);
                long jCurrentTimeMillis = 0;
                if (l != null) {
                    long jLongValue = (l.longValue() - System.currentTimeMillis()) / 1000;
                    jCurrentTimeMillis = jLongValue < 0 ? 0L : jLongValue;
                }
                return Long.valueOf(jCurrentTimeMillis);
        }
    }
}
