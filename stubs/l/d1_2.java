// Stand-in for Compose's Slide(slideOffset, animationSpec).
package l;

public final class d1_2 {
    public d1_2(o0_2 slideOffset, m.h1_2 spec) {
    }
}
