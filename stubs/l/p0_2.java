// Stand-in for Compose's EnterExitTransitionKt: fadeIn / fadeOut (recorded, not played).
package l;

public final class p0_2 {
    public static final b.g0_2 a = new b.g0_2();

    /** fadeIn(animationSpec) */
    public static v0_2 a(m.h1_2 spec, int mask) {
        return new v0_2(new f1(spec, null, null, null, null, 0));
    }

    /** fadeOut(animationSpec) */
    public static w0_2 b(m.h1_2 spec, int mask) {
        return new w0_2(new f1(spec, null, null, null, null, 0));
    }
}
