package app.vpn.widgets;

/**
 * What a blocking dialog is about: the service (maintenance, failure, integrity) or a required
 * update, which also shows the download.
 */
public enum DialogKind {
    Maintenance,
    Update
}
