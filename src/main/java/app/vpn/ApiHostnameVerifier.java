/*
 * Delegates to the platform default HttpsURLConnection verifier and never looks at the requested
 * host h. The outcome is held either as a Boolean or as a kotlin Result failure, and only a true
 * Boolean accepts the session.
 */
package app.vpn;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import kotlin.ResultKt;

/** 始终按固定的 API 主机名校验会话证书，校验出错即拒绝 */
public final class ApiHostnameVerifier implements HostnameVerifier {
    @Override public boolean verify(String h, SSLSession s) {
        Object result;
        try {
            boolean ok = HttpsURLConnection.getDefaultHostnameVerifier()
                    .verify("api.service.example", s);
            result = ok;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return result instanceof kotlin.Result.Failure ? false : (boolean) result;
    }
}
