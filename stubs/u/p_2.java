// Stand-in for Compose's lazy list default contentType lambda ({ null }).
package u;

public final class p_2 {
    public static final Object d = null;
}
