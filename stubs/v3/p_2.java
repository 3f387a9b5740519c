// Stand-in: R8's name for kotlin.Unit; the field a is the real kotlin.Unit.INSTANCE.
package v3;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
