/*
 * Handles ALPN for Conscrypt-owned sockets. On a match it enables session tickets and sets the
 * ALPN names, and it reads the negotiated protocol back through Conscrypt. The companion factory
 * lets DeferredSocketAdapter build the adapter lazily once Conscrypt is supported and owns the
 * socket.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket) =
      Conscrypt.isConscrypt(sslSocket)

  override fun isSupported() = ConscryptPlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket) =
      if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets Conscrypt does not own are skipped without error.
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  companion object {
    val factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket) =
          ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
    }
  }
}
