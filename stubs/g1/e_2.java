// Stand-in for Compose's ImageVector: an icon, shown by this stand-in as one solid square in its tint.
package g1;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
