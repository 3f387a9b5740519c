/*
 * Passes its title, titleSize, bodySize and content straight to HomeScreenKt.ToastBanner along
 * with the composer and h0.b_2.v(7); the int constructor argument is not stored.
 */
package app.vpn.ui;

import v3.Unit;

public final class ContentBlock implements i4.e_2 {
    public final long bodySize;
    public final i4.a_2 content;
    public final String title;
    public final long titleSize;

    public ContentBlock(String str, long j, long j2, i4.a_2 action0, int i) {
        this.title = str;
        this.titleSize = j;
        this.bodySize = j2;
        this.content = action0;
    }

    @Override // i4.e_2
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        HomeScreenKt.ToastBanner(this.title, this.titleSize, this.bodySize, this.content, composer, h0.b_2.v(7));
        return Unit.a;
    }
}
