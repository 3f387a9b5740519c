// Stand-in for material3's Typography under the other name R8 left (it declares bodySmall, l); e0.m0_2 is the class the theme makes.
package app.animation;

public class m0_2 {
    /** bodySmall */
    public final b2.i0_2 l = e0.m0_2.style(12, null);
}
