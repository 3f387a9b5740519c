package app.vpn.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects VpnController.connected: when the controller loses the server, the configuration is
 * fetched again so that an unreachable server shows its failure dialog.
 */
class ConnectedCollector(@Suppress("UNUSED_PARAMETER") kind: Int, val owner: VpnViewModel) : FlowCollector<Boolean> {
    private var last = true

    override suspend fun emit(value: Boolean) {
        if (last && !value) owner.verifyLicense()
        last = value
    }
}
