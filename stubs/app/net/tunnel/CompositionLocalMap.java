// Stand-in for Compose runtime's CompositionLocalMap under its alias name; the one class is app.net.tunnel.v1_2.
package app.net.tunnel;

public interface CompositionLocalMap {
}
