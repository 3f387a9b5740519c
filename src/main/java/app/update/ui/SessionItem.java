/*
 * Renders the details section by passing its stored fields to ConnectionDetailsContent on each
 * call of d. The scope and third argument are ignored, and nothing is kept between calls.
 */
package app.update.ui;

import app.vpn.ResultBase;
import kotlin.Unit;

/** Connect tab, while connected: the "连接详情" section (tunnel address, mode, latency, time limit). */
public final class SessionItem implements i4.f_2 {
    public final String address;
    public final ResultBase state;
    public final int latencyMs;
    public final AppColors colors;
    public final int timeLimit;

    public SessionItem(String address, ResultBase state, int latencyMs, AppColors colors, int timeLimit, int variant) {
        this.address = address;
        this.state = state;
        this.latencyMs = latencyMs;
        this.colors = colors;
        this.timeLimit = timeLimit;
    }

    @Override
    public Object d(Object scope, Object obj2, Object obj3) {
        h0.u_2 composer = (h0.u_2) obj2;
        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 18));
        // A null address is passed on as an empty string, so ConnectionDetailsContent never
        // receives null for it.
        ConnectionDetailsContentKt.ConnectionDetailsContent(composer, address == null ? "" : address, state, latencyMs, colors, timeLimit);
        return Unit.INSTANCE;
    }
}
