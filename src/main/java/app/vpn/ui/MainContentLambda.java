/*
 * Supplies the activity's composed content through a two-argument callback picked by id. Id 0
 * draws the channel screen and passes it a wrapped instance of this class with id 1 as its inner
 * content. Every other id draws the home screen with the activity's view model and two callbacks
 * kept across recompositions. Both branches first test the change bits and call composer.V instead
 * of drawing when the test fails.
 */
package app.vpn.ui;

import androidx.lifecycle.o0_2;

import app.lambdas.IndexedCallback;
import app.update.ui.ChannelScreen;

import cn.chuyi.tunnel.MainActivity;

import h0.b1_2;
import kotlin.Unit;

public final class MainContentLambda implements i4.e_2 {
    public final int lambdaId;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, int id) {
        this.lambdaId = id;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        h0.u_2 composer = (h0.u_2) obj;
        int changed = (Integer) obj2;
        switch (this.lambdaId) {
            case 0: {
                int stability = MainActivity.stability;
                // The test is false only when the low two bits equal 2: a value of 2 takes the
                // else branch, while 0, 1 or 3 draw.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ChannelScreen.Content(p0.i_2.e(-2029940663, new MainContentLambda(mainActivity, 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                int stability = MainActivity.stability;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    VpnViewModel viewModel = (VpnViewModel) mainActivity.viewModelLazy.getValue();
                    // Remembered callbacks are recreated only when the activity instance changes
                    boolean activityChanged = composer.h(mainActivity);
                    Object remembered = composer.P();
                    // An empty slot on first composition also causes a new callback to be created
                    // and stored.
                    b1_2 empty = h0.n_2.a;
                    if (activityChanged || remembered == empty) {
                        remembered = new o0_2(mainActivity, 1);
                        composer.k0(remembered);
                    }
                    i4.a_2 firstCallback = (i4.a_2) remembered;
                    // The activity check and slot read are repeated for the second callback, which
                    // is stored after the first.
                    boolean activityChanged2 = composer.h(mainActivity);
                    Object remembered2 = composer.P();
                    if (activityChanged2 || remembered2 == empty) {
                        remembered2 = new IndexedCallback(13, mainActivity);
                        composer.k0(remembered2);
                    }
                    HomeScreenKt.HomeScreen(viewModel, firstCallback, (i4.c_2) remembered2, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
