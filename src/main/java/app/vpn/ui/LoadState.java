package app.vpn.ui;

/**
 * Progress of a remote load (the channel list, or the configuration fetch shown in the settings).
 */
public enum LoadState {
    Idle,
    Loading,
    Ok,
    Failed
}
