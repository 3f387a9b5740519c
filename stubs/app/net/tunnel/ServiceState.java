// Stand-in for Compose runtime's Recomposer.State.
package app.net.tunnel;

public enum ServiceState {
    ShutDown, Inactive
}
