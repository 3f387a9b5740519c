// Stand-in for Compose UI helpers under the alias support.ValueFactory: materializeModifier and Spacer.
package support;

public final class ValueFactory {
    /** materializeModifier: takes any modifier alias (t0.m_2, modifier.Modifier, ui.Modifier). */
    public static t0.m_2 materialize(h0.u_2 composer, Object modifier) {
        return m2.f_2.E(composer, (t0.m_2) modifier);
    }

    public static void spacer(h0.u_2 composer, t0.m_2 modifier) {
        m2.f_2.e(composer, modifier);
    }
}
