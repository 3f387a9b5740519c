/*
 * The stages of an update download, held in UpdateInstaller.state.
 */
package app.tunnel;

public enum UpdateState {
    Idle,
    Downloading,
    ReadyToInstall,
    Failed
}
