// Stand-in for Compose's box measure policy under the alias containers.BoxPolicies.
package containers;

public final class BoxPolicies {
    public static p1.l0_2 forAlignment(t0.e_2 alignment) {
        return s.j_2.d(alignment);
    }
}
