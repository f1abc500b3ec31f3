/*
 * Handles ALPN for Bouncy Castle JSSE sockets. It matches by BCSSLSocket type, writes the ALPN
 * names into the socket's parameters and reads the negotiated protocol back. The companion factory
 * lets DeferredSocketAdapter create this adapter lazily, only once the provider is supported and a
 * BCSSLSocket turns up.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket) =
        sslSocket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unlike configureTlsExtensions, this makes no match check, so the socket must already be
        // a BCSSLSocket.
        val protocol = (sslSocket as BCSSLSocket).getApplicationProtocol()
        return when (protocol) {
            "", null -> null
            else -> protocol
        }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets of any other type are left unchanged.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).apply {
                val params = getParameters()
                params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                setParameters(params)
            }
        }
    }

    companion object {
        val factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket) =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
