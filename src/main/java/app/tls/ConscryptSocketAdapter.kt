package app.tls

import app.http.Protocol
import app.platform.ConscryptPlatform
import app.platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupportedSocket(sslSocket: SSLSocket) =
      Conscrypt.isConscrypt(sslSocket)

  override fun isAvailable() = ConscryptPlatform.isSupported

  /**
   * Non-Conscrypt sockets report null rather than throwing.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket) =
      if (isSupportedSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

  override fun configureSocket(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Non-Conscrypt sockets are left unconfigured without error.
    if (isSupportedSocket(sslSocket)) {
      // Session tickets and the ALPN protocol list are set directly on the socket.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, Platform.protocolNames(protocols).toTypedArray())
    }
  }

  companion object {
    val factory = object : SocketAdapterProvider.SocketAdapterFactory {
      // Matches only when Conscrypt is available and the socket is a Conscrypt socket.
      override fun matchesSocket(sslSocket: SSLSocket) =
          ConscryptPlatform.isAvailable() && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
    }
  }
}
