/*
 * Sends a form-encoded POST body to a URL and returns the HTTP status paired with the response
 * text. It opens the connection, applies the caller's headers and 5-second connect and read
 * timeouts, then writes the body as UTF-8. It reads the status, then the body from the error
 * stream (status 400 or above) or the normal stream. On any throwable it logs it and returns the
 * throwable's message as the text, and the finally block closes whatever streams and connection
 * are still open.
 */
package app.util2;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpPoster
{
	public final Pair<Integer, String> post(final String urlString, final String postParameters, final Map<String, String> headers)
	{
		HttpURLConnection conn = null;
		DataOutputStream os = null;
		InputStream is = null;
		// Stays -1 when the failure happens before a status is read, such as an unreachable host
		// at connect.
		int responseCode = -1;
		final byte[] data;
		String response = "";
		try
		{
			final URL url = new URL(urlString);
			conn = (HttpURLConnection)url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (!headers.isEmpty())
			{
				for (final Map.Entry<String, String> header : headers.entrySet())
				{
					// These are set after Content-Type, so a caller header of the same name
					// replaces the form-encoded default.
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(5 * 1000);
			conn.connect();
			data = postParameters.getBytes("UTF-8");
			os = new DataOutputStream(conn.getOutputStream());
			os.write(data);
			os.flush();
			os.close();
			// Nulling it stops the finally block from closing the stream a second time.
			os = null;
			responseCode = conn.getResponseCode();
			if (responseCode >= 400)
			{
				is = conn.getErrorStream();
				// With no error body available, an empty stream lets the read loop below produce
				// an empty string.
				if (is == null)
				{
					is = new ByteArrayInputStream(new byte[0]);
				}
			}
			else
			{
				is = conn.getInputStream();
			}
			final BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			final StringBuilder builder = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null)
			{
				builder.append(line);
				// Each line ends in CRLF whatever the server sent, so a body "a\nb" becomes
				// "a\r\nb\r\n".
				builder.append("\r\n");
			}
			reader.close();
			response = builder.toString();
		}
		catch (Throwable t)
		{
			Log2.info(t);
			// The message can be null, so callers may get a null text alongside the status.
			response = t.getMessage();
		}
		finally
		{
			if (os != null)
			{
				try
				{
					os.close();
				}
				catch (Exception e)
				{
					Log2.info(e);
				}
			}
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (Exception e)
				{
					Log2.info(e);
				}
			}
			if (conn != null)
			{
				conn.disconnect();
			}
		}
		return new Pair<>(responseCode, response);
	}
}
