// Stand-in for Compose runtime's State<T> (a read-only observable value).
package app.net.tunnel;

public interface b3 {
    Object getValue();
}
