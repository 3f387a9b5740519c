// Stand-in for material3's MaterialTheme: MaterialTheme.typography.
package e0;

public final class w_2 {
    public static m0_2 a(h0.u_2 composer) {
        return (m0_2) composer.j(n0_2.a);
    }
}
