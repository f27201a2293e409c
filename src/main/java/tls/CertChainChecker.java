/*
 * Defines the contract that checks a server certificate chain for a host and returns a chain of
 * certificates.
 */
package tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertChainChecker {

	/**
	 * @throws SSLPeerUnverifiedException if host verification failed
	 */
	public abstract List<Certificate> checkChain(List<Certificate> serverCertChain, String host) throws SSLPeerUnverifiedException;
}
