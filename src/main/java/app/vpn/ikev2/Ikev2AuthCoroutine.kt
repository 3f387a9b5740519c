/*
 * Builds a deferred IKEv2 connect routine: the returned suspend lambda reports the attempt, parses
 * the PEM CA certificate, builds and provisions a profile off the main thread, then either waits
 * for system consent or starts the tunnel. It shares state with the controller through its state,
 * consent intent and consent job fields.
 */
package app.vpn.ikev2

import android.content.Intent
import android.util.Base64
import app.tunnel.VpnController
import app.tunnel.VpnProvisioner.buildIkev2Profile
import app.vpn.Channel as ServerConfig
import app.vpn.TunnelConnectingState as VpnStatus
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nothing runs until a caller invokes the returned lambda inside a CoroutineScope.
 */
fun connectIkev2(
    caCertificatePem: String,
    serverAddress: String,
    server: ServerConfig,
    controller: VpnController
): suspend CoroutineScope.() -> Unit = {
    // Reporting the attempt may fail without stopping the connection.
    runCatching {
        controller.api.reportEvent(controller.settings.deviceId(), "connect_start", server.id, "IKEV2")
    }
    val certificate: X509Certificate? = try {
        // Strips the PEM markers and all whitespace so only the base64 body reaches the decoder.
        val base64 = caCertificatePem
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
            .replace(Regex("\\s"), "")
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
    } catch (e: Throwable) {
        // A bad base64 body, non-certificate data or failed cast all give null, so the profile is
        // built without a CA certificate.
        null
    }
    val profile = buildIkev2Profile(serverAddress, server.user, server.pass, certificate)
    val intent: Intent? = withContext(Dispatchers.IO) {
        // A non-null intent means consent is still needed.
        controller.provisionProfile(profile)
    }
    if (intent != null) {
        // The system has to approve the profile before the tunnel can start.
        controller.stateMutable.value = VpnStatus("\u7b49\u5f85\u7cfb\u7edf\u6388\u6743\u2026")
        controller.consentIntent.value = intent
        // Cancelling the previous wait keeps a single consent job alive.
        controller.consentJob?.cancel()
        controller.consentJob = controller.scope.launch {
            controller.awaitConsent()
        }
    } else {
        // Launched in the controller's scope, so the tunnel start outlives the caller's scope.
        controller.scope.launch {
            controller.startTunnel()
        }
    }
}
