// Stand-in for Compose's PaddingValues: the padding (dp) around a lazy list's content.
package s;

public final class x_2 {
    public final float all;

    public x_2(float all) {
        this.all = all;
    }
}
