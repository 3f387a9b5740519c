/*
 * isTerminal is true only for TunnelConnectingState and TunnelErrorState instances.
 */
package app.vpn;

public abstract class ResultBase {

    public final boolean isTerminal() {
        return (this instanceof TunnelConnectingState) || (this instanceof TunnelErrorState);
    }
}
