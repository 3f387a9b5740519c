// Stand-in for Compose's AnimationSpecKt: tween(durationMillis) with the $default mask (not played).
package m;

public final class d_2 {
    public static h1_2 m(int durationMillis, int mask, Object easing) {
        return new h1_2();
    }
}
