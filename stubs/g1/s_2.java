// Stand-in for Compose's PathNode.VerticalTo (an absolute vertical line in an icon path; not drawn).
package g1;

public final class s_2 {
    public s_2(float y) {
    }
}
