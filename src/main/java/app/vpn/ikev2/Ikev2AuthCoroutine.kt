package app.vpn.ikev2

import android.content.Intent
import android.util.Base64
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.tunnel.VpnController
import app.vpn.buildIkev2Profile
import app.vpn.data.ServerConfig
import app.vpn.data.VpnStatus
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

// Collects the flow into the produced state while the lifecycle is at least in the given state.
fun <T> collectWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>
): suspend ProduceStateScope<T>.() -> Unit = {
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) {
                flow.collect { value = it }
            }
        }
    }
}

// Runs the recomposition block while the recomposer is registered as running.
fun recompositionRunner(
    recomposer: Recomposer,
    block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    parentFrameClock: MonotonicFrameClock
): suspend CoroutineScope.() -> Unit = {
    val callingJob = coroutineContext.job
    recomposer.registerRunnerJob(callingJob)
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        recomposer.onSnapshotsApplied(changed)
    }
    Recomposer.runningRecomposers.update { it.add(recomposer.recomposerInfo) }
    try {
        recomposer.knownCompositions.forEach { it.invalidateAll() }
        coroutineScope {
            block(parentFrameClock)
        }
    } finally {
        unregisterApplyObserver.dispose()
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            recomposer.deriveStateLocked()
        }
        Recomposer.removeRunning(recomposer.recomposerInfo)
    }
}

// Scrolls by the animated delta until the requested content is in view.
fun bringIntoViewScroll(
    animationState: UpdatableAnimationState,
    node: ContentInViewNode,
    bringIntoViewSpec: BringIntoViewSpec,
    animationJob: Job
): suspend ScrollScope.() -> Unit = {
    animationState.value = node.calculateScrollDelta(bringIntoViewSpec)
    animationState.animateToZero(
        beforeFrame = { delta ->
            if (scrollBy(delta) != delta) {
                animationJob.cancel()
            }
        },
        afterFrame = {
            animationState.value = node.calculateScrollDelta(bringIntoViewSpec)
        }
    )
}

fun connectIkev2(
    caCertificatePem: String,
    serverAddress: String,
    server: ServerConfig,
    controller: VpnController
): suspend CoroutineScope.() -> Unit = {
    // Reporting the attempt may fail without stopping the connection.
    runCatching {
        controller.api.reportEvent(controller.account.userId(), "connect_start", server.id, "IKEV2")
    }
    val certificate: X509Certificate? = try {
        val base64 = caCertificatePem
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
            .replace(Regex("\\s"), "")
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
    } catch (e: Throwable) {
        null
    }
    val profile = buildIkev2Profile(serverAddress, server.username, server.password, certificate)
    val intent: Intent? = withContext(Dispatchers.IO) {
        controller.provisionProfile(profile)
    }
    if (intent != null) {
        // The system has to approve the profile before the tunnel can start.
        controller.status.value = VpnStatus("\u7b49\u5f85\u7cfb\u7edf\u6388\u6743\u2026")
        controller.consentIntent.value = intent
        controller.consentJob?.cancel()
        controller.consentJob = controller.scope.launch {
            controller.awaitConsent()
        }
    } else {
        controller.scope.launch {
            controller.startTunnel()
        }
    }
}
