/*
 * Contract for finding the CA certificate whose key signed a given certificate.
 */
package app.trust;

import java.security.cert.X509Certificate;

public interface IssuerCertificateLookup {

   public X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
