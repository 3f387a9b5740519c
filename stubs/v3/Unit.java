// Stand-in: another name for kotlin.Unit; both fields are the real kotlin.Unit.INSTANCE.
package v3;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
