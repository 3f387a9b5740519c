/*
 * Draws a pair of texts with one of four composables, chosen by a fixed case index. Case 0 uses
 * HomeScreenKt.DetailText, cases 1 and 2 both use AgreementScreen.showStatusText, case 3 uses
 * drawTitleAndBody and any other value uses InfoRow. Cases 0 to 2 pass
 * Updater.updateChangedFlags(1), while case 3 and the default pass updateChangedFlags(7).
 */
package app.vpn.ui;

import app.net.tunnel.Composer;
import app.net.tunnel.Updater;

import app.update.ui.AgreementScreen;

import kotlin.Unit;

import functions.Content2;

public final class SectionSwitchContent implements Content2 {
    public final int caseIndex;
    public final String primaryText;
    public final String secondaryText;

    /**
     * The second int becomes caseIndex; the two strings become the primary and secondary text in
     * that order.
     */
    public SectionSwitchContent(int i, int i2, String str, String str2) {
        this.caseIndex = i2;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every case returns Unit; a caseIndex outside 0 to 3, negatives included, falls through
        // to InfoRow.
        switch (this.caseIndex) {
            case 0:
                int updateChangedFlags = Updater.updateChangedFlags(1);
                HomeScreenKt.DetailText(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                break;
            case 1:
                updateChangedFlags = Updater.updateChangedFlags(1);
                AgreementScreen.showStatusText(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                break;
            case 2:
                updateChangedFlags = Updater.updateChangedFlags(1);
                AgreementScreen.showStatusText(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                break;
            case 3:
                updateChangedFlags = Updater.updateChangedFlags(7);
                AgreementScreen.drawTitleAndBody(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                break;
            default:
                updateChangedFlags = Updater.updateChangedFlags(7);
                AgreementScreen.InfoRow(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
