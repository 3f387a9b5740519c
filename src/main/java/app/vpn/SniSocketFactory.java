/*
 * Wraps another SSLSocketFactory so that every createSocket overload hands the new socket to
 * applySni before returning it. Cipher-suite queries go straight to the delegate. A failure while
 * setting SNI is swallowed, and the socket is then returned as the delegate made it.
 */
package app.vpn;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** 给底层 SSLSocket 强制设置 SNI */
public final class SniSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final String serverName;

    public SniSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
        this.serverName = "api.service.example";
    }

    /**
     * Non-SSL sockets are returned untouched. An SSLSocket starts its handshake only on first I/O
     * or on startHandshake, so setting the parameters here puts the name in place before the
     * handshake sends it.
     */
    public final void applySni(Socket s) {
        SSLSocket ss;
        if (s instanceof SSLSocket) {
            ss = (SSLSocket) s;
        } else {
            ss = null;
        }
        if (ss != null) {
            try {
                SSLParameters p = ss.getSSLParameters();
                // The new list holds exactly one name and replaces any server name the delegate
                // derived from the connect host. If the name is invalid, the SNIHostName
                // constructor throws, and the catch below absorbs it.
                p.setServerNames(CollectionsKt.listOf(new SNIHostName(serverName)));
                ss.setSSLParameters(p);
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }
    }

    @Override public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }
    @Override public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }

    @Override public Socket createSocket(Socket s, String h, int p, boolean ac) throws IOException {
        Socket sock = delegate.createSocket(s, h, p, ac); applySni(sock); return sock; }
    @Override public Socket createSocket(String h, int p) throws IOException {
        Socket sock = delegate.createSocket(h, p); applySni(sock); return sock; }
    @Override public Socket createSocket(String h, int p, java.net.InetAddress la, int lp) throws IOException {
        Socket s = delegate.createSocket(h, p, la, lp); applySni(s); return s; }
    @Override public Socket createSocket(java.net.InetAddress h, int p) throws IOException {
        Socket s = delegate.createSocket(h, p); applySni(s); return s; }
    @Override public Socket createSocket(java.net.InetAddress a, int p, java.net.InetAddress la, int lp) throws IOException {
        Socket s = delegate.createSocket(a, p, la, lp); applySni(s); return s; }
    /**
     * The unconnected socket gets SNI here too, so the name is already in place when the caller
     * later connects it.
     */
    @Override public Socket createSocket() throws IOException {
        Socket s = delegate.createSocket(); applySni(s); return s; }
}
