// Stand-in for a Compose foundation internal that a dead branch of ConnectStartupJob names as a type only.
package app.net.tunnel;

public final class RuntimeHandle {
    private RuntimeHandle() {
    }
}
