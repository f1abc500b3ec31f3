/*
 * Handles ALPN for sockets that android.net.ssl.SSLSockets recognizes. configureTlsExtensions
 * turns on session tickets and writes the ALPN names into the socket's SSL parameters.
 * getSelectedProtocol then reads back what the handshake chose.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Enables ALPN on sockets supported by [SSLSockets].
 */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket) =
      SSLSockets.isSupportedSocket(sslSocket)

  override fun isSupported() = Platform.isAndroid

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol
    // An empty string means no protocol was negotiated, so it is reported as null, the same as
    // null.
    return when (protocol) {
      "", null -> null
      else -> protocol
    }
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols =
          Platform.alpnProtocolNames(protocols).toTypedArray<String>()
      // The changed parameters take effect only once they are set back on the socket.
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // A platform IllegalArgumentException surfaces as an IOException, so callers treat it as a
      // connection failure.
      throw IOException("Android internal error", iae)
    }
  }

  companion object
}
