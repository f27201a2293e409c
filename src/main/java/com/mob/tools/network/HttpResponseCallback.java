/*
 * Declares a single-method callback that is handed an HttpConnection to read or process a
 * response.
 */
package com.mob.tools.network;

import com.mob.tools.proguard.PublicMemberKeeper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public interface HttpResponseCallback extends PublicMemberKeeper {
	/**
	 * The throws list lets an implementation decrypt or verify response data with java.security
	 * and javax.crypto calls, or fail with NetCommunicator.NetworkError or IOException, without
	 * wrapping them; whoever invokes onResponse must catch or propagate every listed exception.
	 */
	void onResponse(HttpConnection conn)throws NetCommunicator.NetworkError, IOException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException;
}
