/*
 * Asks the platform's X509TrustManagerExtensions for the verified chain for a hostname and returns
 * that in place of the chain the peer sent. A CertificateException is rethrown as
 * SSLPeerUnverifiedException so callers see a TLS peer failure. Two cleaners are equal when they
 * wrap the identical trust manager, and hashCode uses that same identity.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Cleans certificate chains with the platform's [X509TrustManagerExtensions].
 */
class AndroidCertificateCleaner(
  private val trustManager: X509TrustManager,
  private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    @Suppress("UNCHECKED_CAST")
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return trustManagerExtensions.checkServerTrusted(
          certificates,
          "RSA", hostname
      )
    } catch (e: CertificateException) {
      val ssle = SSLPeerUnverifiedException(e.message)
      // The original CertificateException is kept as the cause, so its details survive the
      // rethrow.
      ssle.initCause(e)
      throw ssle
    }
  }

  override fun equals(other: Any?) = other is AndroidCertificateCleaner &&
      other.trustManager === this.trustManager

  override fun hashCode(): Int {
    return System.identityHashCode(this.trustManager)
  }

  companion object
}
