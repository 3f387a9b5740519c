package app.tunnel;

/**
 * How a connection is made (the "transport" setting): chosen automatically, the system IKEv2
 * tunnel ("标准模式"), or the compatible way for systems without it.
 */
public enum ConnectMode {
    AUTO,
    IKEV2,
    COMPAT
}
