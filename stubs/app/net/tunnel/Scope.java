// Stand-in for Compose runtime's MutableIntState under its alias name; the one class is h0.l1_2.
package app.net.tunnel;

public interface Scope {
    int g();

    void h(int value);
}
