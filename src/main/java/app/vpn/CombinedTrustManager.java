/*
 * Accepts a server chain if either of two trust managers accepts it, while client chains are
 * checked only by the first. The accepted-issuer list concatenates both managers' lists.
 */
package app.vpn;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 合并两个 trust manager：服务端证书先用第一个校验，失败再用第二个校验。
 */
public final class CombinedTrustManager implements X509TrustManager {
    public final X509TrustManager primary;
    public final X509TrustManager fallback;

    public CombinedTrustManager(X509TrustManager primary, X509TrustManager fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override public void checkClientTrusted(X509Certificate[] c, String a) throws CertificateException {
        primary.checkClientTrusted(c, a);
    }
    /**
     * Only a CertificateException from primary triggers the fallback. If fallback also rejects,
     * its exception propagates and primary's exception is dropped.
     */
    @Override public void checkServerTrusted(X509Certificate[] c, String a) throws CertificateException {
        try {
            primary.checkServerTrusted(c, a);
        } catch (CertificateException tryFallback) {
            fallback.checkServerTrusted(c, a);
        }
    }
    /**
     * With 2 primary and 3 fallback issuers the result has 5 entries: primary's at indices 0 and
     * 1, fallback's at 2 to 4. Duplicates are kept.
     */
    @Override public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] a = primary.getAcceptedIssuers();
        X509Certificate[] b = fallback.getAcceptedIssuers();
        X509Certificate[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
