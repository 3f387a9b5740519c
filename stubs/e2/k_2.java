// Stand-in for Compose's FontWeight (f Medium, g SemiBold).
package e2;

public final class k_2 {
    public static final k_2 f = new k_2(500);
    public static final k_2 g = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
