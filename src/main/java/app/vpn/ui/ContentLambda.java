package app.vpn.ui;

import app.update.ui.AgreementScreen;
import kotlin.Unit;

public final class ContentLambda implements i4.f_2 {
    public final int lambdaId;

    public ContentLambda(int id) {
        this.lambdaId = id;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Ids 1, 2 and any other value run identical code; only id 0 skips the bit check.
        switch (this.lambdaId) {
            case 0:
                l.c0 scope = (l.c0) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                ((Integer) obj3).intValue();
                AgreementScreen.SplashContent(0, composer);
                return Unit.INSTANCE;
            case 1:
                u.c_2 itemScope = (u.c_2) obj;
                h0.u_2 composer2 = (h0.u_2) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 17 or 0 gives true.
                if (composer2.S(intValue & 1, (intValue & 0x11) != 16)) {
                    AgreementScreen.showCopyright(0, composer2);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                u.c_2 itemScope2 = (u.c_2) obj;
                h0.u_2 composer3 = (h0.u_2) obj2;
                int intValue2 = (Integer) obj3;
                if (composer3.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    AgreementScreen.showCopyright(0, composer3);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            default:
                u.c_2 itemScope3 = (u.c_2) obj;
                h0.u_2 composer4 = (h0.u_2) obj2;
                int intValue3 = (Integer) obj3;
                if (composer4.S(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    AgreementScreen.showCopyright(0, composer4);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
