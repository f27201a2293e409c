package tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class HostnameMatcher implements HostnameVerifier {
	public static final HostnameMatcher INSTANCE = new HostnameMatcher();

	/**
	 * Returns true if the certificate is valid for {@code host}. Wildcards ('*') are allowed
	 * as the leftmost label of a DNS name.
	 */
	public boolean matchesHost(String host, X509Certificate certificate) {
		// IP literals are checked only against IP address names and DNS names only against DNS
		// names. The subject common name is never consulted, and IP literals never match a
		// wildcard.
		if (Util.verifyAsIpAddress(host)) {
			// Verify the literal host name against the certificate's Subject Alternative Name IP
			// Addresses (type 7), if any

			for (String ipAlt : getSubjectNamesOfType(certificate, 7)) {
				// The comparison is textual, so different spellings of the same address do not
				// match.
				if (host.equalsIgnoreCase(ipAlt)) {
					return true;
				}
			}

			return false;
		} else {
			// Verify the host name against the certificate's Subject Alternative Name DNS names
			// (type 2), if any
			host = host.toLowerCase(Locale.US);

			// The host is lowercased once above and each DNS name below, so matching ignores case.
			for (String dns : getSubjectNamesOfType(certificate, 2)) {
				// Empty or malformed names never match.
				if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
						|| dns == null || dns.length() == 0 || dns.startsWith(".") || dns.endsWith("..")) {
					continue;
				}

				// Both names get a trailing dot so that "example.com" and "example.com." compare
				// equal.
				String absoluteHost = host;
				if (!absoluteHost.endsWith(".")) {
					absoluteHost += '.';
				}
				String dnsMaybeWithStar = dns;
				if (!dns.endsWith(".")) {
					dnsMaybeWithStar += '.';

				}
				String dnsWithStar = dnsMaybeWithStar.toLowerCase(Locale.US);

				if (!dnsWithStar.contains("*")) {
					if (absoluteHost.equals(dnsWithStar)) {
						return true;
					}
				} else if (dnsWithStar.startsWith("*.") && dnsWithStar.indexOf('*', 1) == -1 && absoluteHost.length() >= dnsWithStar.length() && !"*.".equals(dnsWithStar)) {
					// A proper valid host wildcard at the beginning for which also the host is longer.

					// Remove the star from the dns.
					String suffix = dnsWithStar.substring(1);

					if (absoluteHost.endsWith(suffix)) {
						// Length of the part of the host that the star stands for.
						int prefixLength = absoluteHost.length() - suffix.length();
						if (prefixLength <= 0) {
							return true;
						}

						// In case the star matches a String, there must be no '.' in this String.
						int lastDot = absoluteHost.lastIndexOf('.', prefixLength - 1);
						// A dot inside the prefix means the star would span several labels, so
						// "a.b.example.com." does not match "*.example.com.".
						if (lastDot == -1) {
							return true;
						}

					}
				}
			}

			return false;
		}
	}

	/**
	 * Returns a list containing all of the IP address and DNS Subject Alternative Names that
	 * the {@code certificate} holds.
	 */
	public static List<String> getAllSubjectNames(X509Certificate certificate) {
		// IP address names come before DNS names in the result.
		List<String> ipNames = getSubjectNamesOfType(certificate, 7);
		List<String> dnsNames = getSubjectNamesOfType(certificate, 2);

		int total = ipNames.size();
		total += dnsNames.size();
		List<String> result = new ArrayList<>(total);

		result.addAll(ipNames);
		result.addAll(dnsNames);
		return result;
	}

	/**
	 * Extracts all subjectAlternativeNames of a certificate of the given type.
	 */
	public static List<String> getSubjectNamesOfType(X509Certificate certificate, int type) {
		List<String> subjectAltNames = new ArrayList<>();

		try {
			// Each entry pairs a name type with its value. A certificate without the extension
			// yields null.
			Collection<List<?>> altNameEntries = certificate.getSubjectAlternativeNames();

			if (altNameEntries == null) {
				return Collections.emptyList();
			}

			for (List<?> entry : altNameEntries) {
				if (entry == null || entry.size() < 2) {
					continue;
				}

				// Values are cast to String, so only string-valued types such as 2 and 7 may be
				// requested.
				Integer altNameType = (Integer) entry.get(0);
				if (altNameType == null) {
					continue;
				}

				if (altNameType != type) {
					continue;
				}

				String altName = (String) entry.get(1);
				if (altName != null) {
					subjectAltNames.add(altName);
				}
			}

			return subjectAltNames;
		} catch (CertificateParsingException e) {
			// An unparsable extension counts as having no names, so matching returns false instead
			// of throwing.
			return Collections.emptyList();
		}
	}

	@Override
	public boolean verify(String hostname, SSLSession sslSession) {
		try {
			// Only the first certificate in the peer chain is checked. An unverified peer throws
			// SSLPeerUnverifiedException, which is an SSLException, so the result is false.
			return matchesHost(hostname, (X509Certificate) sslSession.getPeerCertificates()[0]);
		} catch (SSLException e) {
			return false;
		}
	}
}
