/*
 * Supplies an SSLSocketFactory on demand as a zero-argument function, picking how to build it from
 * kind. For kind 0 it builds a new TLS context. That context trusts a one-certificate key store
 * read from a raw resource together with the platform's default trust. This happens only below API
 * 24 and only when the holder has a context; otherwise the result is null. Every other kind wraps
 * the holder's default factory, or the default SSL context's factory, in SniSocketFactory. Each
 * invoke builds a new factory rather than returning a cached one.
 */
package app.vpn

import android.os.Build
import android.util.Base64
import cn.chuyi.tunnel.R
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * kind 0 selects the bundled-certificate path; any other value selects the SniSocketFactory path.
 */
class SslSocketFactoryProvider(val holder: ApiClient, val kind: Int) :
    () -> SSLSocketFactory? {
    override fun invoke(): SSLSocketFactory? =
        when (kind) {
            0 -> {
                // Below API 24, trust the bundled ISRG Root X1 certificate in
                // addition to the system trust store; any failure yields null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // A null context skips the whole block, so the result is null, as on newer
                    // devices.
                    holder.context?.let { ctx ->
                        runCatching {
                            // The PEM header, footer and all whitespace are stripped so that only
                            // the Base64 body is left for decoding.
                            ctx.resources.openRawResource(
                                R.raw.isrg_root_x1,
                            )
                                .bufferedReader()
                                .use { it.readText() }
                                .replace("-----BEGIN CERTIFICATE-----", "")
                                .replace("-----END CERTIFICATE-----", "")
                                .replace("\\s".toRegex(), "")
                                .let { pem ->
                                    val certFactory =
                                        CertificateFactory.getInstance(
                                            "X.509",
                                        )
                                    val cert =
                                        certFactory.generateCertificate(
                                            Base64.decode(pem, Base64.DEFAULT)
                                                .inputStream(),
                                        )
                                    KeyStore
                                        .getInstance(KeyStore.getDefaultType())
                                        .apply {
                                            // Loading with null creates an empty in-memory store,
                                            // which must happen before an entry can be set.
                                            load(null, null)
                                            setCertificateEntry(
                                                "isrg_root_x1",
                                                cert,
                                            )
                                        }
                                }
                                .let { ks ->
                                    val algorithm =
                                        TrustManagerFactory.getDefaultAlgorithm()
                                    val bundledTrustManager =
                                        TrustManagerFactory.getInstance(
                                            algorithm,
                                        ).apply {
                                            // This trust manager accepts only chains ending at the
                                            // single bundled certificate.
                                            init(ks)
                                        }.trustManagers[0] as X509TrustManager
                                    val systemTrustManager =
                                        TrustManagerFactory.getInstance(
                                            algorithm,
                                        ).apply {
                                            // A null key store makes the factory use the
                                            // platform's default trusted certificates.
                                            init(null as KeyStore?)
                                        }.trustManagers[0] as X509TrustManager
                                    val combined =
                                        CombinedTrustManager(systemTrustManager, bundledTrustManager)
                                    SSLContext.getInstance("TLS").apply {
                                        // Null key managers mean no client certificate is offered
                                        // during the handshake.
                                        init(
                                            null,
                                            arrayOf<TrustManager>(combined),
                                            SecureRandom(),
                                        )
                                    }.socketFactory
                                }
                        }.getOrNull()
                    }
                } else {
                    // On API 24 and above no custom factory is built.
                    null
                }
            }
            else -> {
                // Uses the holder's own default factory when set, else the default SSL context's
                // factory. Unlike kind 0, this branch does not catch failures.
                SniSocketFactory(
                    (holder.defaultSocketFactory
                        ?: SSLContext.getDefault().socketFactory) as SSLSocketFactory,
                )
            }
        }
}
