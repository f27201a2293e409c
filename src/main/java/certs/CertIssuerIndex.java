/*
 * Indexes candidate certificates by subject name so that findIssuer can return a certificate whose
 * subject equals a given certificate's issuer name and whose public key verifies that
 * certificate's signature. The constructor fills the map once. When several candidates share a
 * subject, they are tried in the order they were passed in.
 */
package certs;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Index of issuer certificates by subject.
 */
public final class CertIssuerIndex implements IssuerLookup {
  /**
   * Subject name to candidates with that subject, kept in insertion order so lookup tries
   * candidates in constructor order.
   */
  public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<X500Principal, Set<X509Certificate>>();

  public CertIssuerIndex(X509Certificate... candidates) {
    for (X509Certificate candidate : candidates) {
      X500Principal subject = candidate.getSubjectX500Principal();
      Set<X509Certificate> matches = certsBySubject.get(subject);
      if (matches == null) {
        // A set, so the same certificate passed twice is stored once.
        matches = new LinkedHashSet<X509Certificate>(1);
        certsBySubject.put(subject, matches);
      }
      matches.add(candidate);
    }
  }

  @Override
  public X509Certificate findIssuer(X509Certificate subject) {
    X500Principal issuer = subject.getIssuerX500Principal();
    Set<X509Certificate> candidates = certsBySubject.get(issuer);
    if (candidates == null) {
      return null;
    }

    for (X509Certificate candidate : candidates) {
      PublicKey pubKey = candidate.getPublicKey();
      try {
        subject.verify(pubKey);
        return candidate;
      } catch (Exception e) {
        continue;
      }
    }

    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertIssuerIndex)) {
      return false;
    }
    // Two indexes are equal when their subject-to-candidates maps are equal.
    return ((CertIssuerIndex) o).certsBySubject.equals(certsBySubject);
  }

  @Override
  public int hashCode() {
    return certsBySubject.hashCode();
  }
}
