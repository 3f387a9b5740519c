// Stand-in for Compose runtime's Composer.Empty marker type (the value rememberedValue gives for an unwritten slot).
package h0;

public final class b1_2 implements app.net.tunnel.EmptyValue {
    b1_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
