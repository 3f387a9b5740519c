// Stand-in for Compose runtime's Composer.Companion: holds the Empty marker.
package h0;

public class n_2 {
    /** Composer.Empty: what rememberedValue() returns for a slot that was never written. */
    public static final b1_2 a = new b1_2();
}
