package certs;

import java.security.cert.X509Certificate;

/**
 * Defines a mechanism for looking up an issuer certificate for a given subject certificate.
 */
public interface IssuerLookup {
  /**
   * Finds the certificate that issued subject; CertIssuerIndex returns null when none matches.
   */
  public X509Certificate findIssuer(X509Certificate subject);
}
