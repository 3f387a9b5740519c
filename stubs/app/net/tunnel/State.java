// Stand-in for Compose runtime's State<T> under its alias name; the one State type is app.net.tunnel.b3.
package app.net.tunnel;

public interface State extends b3 {
}
