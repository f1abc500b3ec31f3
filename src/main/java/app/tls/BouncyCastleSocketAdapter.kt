package app.tls

import app.http.Protocol
import app.platform.BouncyCastlePlatform
import app.platform.Platform
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket) =
        sslSocket is BCSSLSocket

    override fun isAvailable() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Throws ClassCastException for non-Bouncy Castle sockets. Check isSupportedSocket first.
        val protocol = (sslSocket as BCSSLSocket).getApplicationProtocol()
        // Empty and null both mean no protocol was negotiated.
        return when (protocol) {
            "", null -> null
            else -> protocol
        }
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other socket types are left untouched without error.
        if (isSupportedSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).apply {
                // The parameters are read, changed and written back, so only the protocol list
                // changes.
                val params = getParameters()
                params.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
                setParameters(params)
            }
        }
    }

    companion object {
        val factory = object : SocketAdapterProvider.SocketAdapterFactory {
            // Matches only when the platform is supported and the socket is a BCSSLSocket.
            override fun matchesSocket(sslSocket: SSLSocket) =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
