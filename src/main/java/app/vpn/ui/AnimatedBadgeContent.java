/*
 * Draws one badge item inside a receiver the null check names "$this$AnimatedVisibility". It
 * builds a modifier chain with padding of 14 applied before and after a tint background with shape
 * a1.v_2.a, sets up a node on the composer with its measure policy, locals, key hash and modifier,
 * then adds a text child in textColor using the l style read from the composer.
 */
package app.vpn.ui;

import a1.n0_2;

import b2.i0_2;

import app.animation.h0_2;
import app.animation.m0_2;

import app.net.tunnel.v1_2;

import kotlin.jvm.internal.Intrinsics;

import p1.l0_2;

import v3.Unit;

public final class AnimatedBadgeContent implements i4.f_2 {
    public final long textColor;
    public final String text;
    public final long tint;

    /**
     * The first long goes to tint and the third to textColor, which is not the order the fields
     * are declared in.
     */
    public AnimatedBadgeContent(long j, String str, long j2) {
        this.tint = j;
        this.text = str;
        this.textColor = j2;
    }

    @Override // i4.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        l.c0 scope = (l.c0) obj;
        h0.u_2 composer = (h0.u_2) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        t0.m_2 fillWidth = androidx.compose.foundation.layout.c_2.b(1.0f);
        float f = 14;
        t0.m_2 outerPadded = androidx.compose.foundation.layout.b_2.b(fillWidth, f);
        n0_2 shape = a1.v_2.a;
        t0.m_2 modifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(outerPadded, this.tint, shape), f);
        l0_2 measurePolicy = s.j_2.d(t0.b_2.d);
        long keyHash = composer.T;
        // Folds the 64-bit composer value into an int by XOR-ing its high and low halves. For
        // example, 0x1_0000_0002 gives 2 ^ 1 = 3.
        int i = (int) (keyHash ^ keyHash >>> 32);
        v1_2 locals = composer.l();
        t0.m_2 materialized = m2.f_2.E(composer, modifier);
        r1.e_2.b.getClass();
        r1.v_2 nodeFactory = r1.d_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        h0.b_2.t(composer, r1.d_2.e, measurePolicy);
        h0.b_2.t(composer, r1.d_2.d, locals);
        r1.c_2 setKeyHash = r1.d_2.f;
        // The key hash is written when S is set or when the stored value differs from i.
        if (composer.S || !Intrinsics.areEqual(composer.P(), i)) {
            a0.f_2.K(i, composer, i, setKeyHash);
        }
        h0.b_2.t(composer, r1.d_2.c, materialized);
        String label = this.text;
        // A null text is shown as an empty string rather than passed on as null.
        String shown = label == null ? "" : label;
        i0_2 style = ((m0_2) composer.j(e0.n0_2.a)).l;
        h0_2.b(shown, null, this.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
        composer.p(true);
        return Unit.a;
    }
}
