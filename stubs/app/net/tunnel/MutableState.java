// Stand-in for Compose runtime's MutableState<T> under its alias name; the one class is h0.f1.
package app.net.tunnel;

public interface MutableState extends State {
    void setValue(Object value);
}
