/*
 * Shared HTTP and crypto helpers for the ad code. Each request carries headers from
 * buildRequestParams and a body from encryptParams: the parameter map as JSON, RSA-encrypted in
 * chunks, Base64-encoded and sent as the form field data. sendReport posts such bodies to the
 * report endpoint. handleAdResponse turns a server reply into one of several dialogs on the UI
 * thread, and loadImage fetches a bitmap. handleAdResponse and loadImage post through
 * AdManager.INSTANCE.activity, so AdManager.init must have run.
 */
package app.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.AdManager;

import ad.action.ImageAdDialog;
import ad.action.IconAdDialog;
import ad.action.TipAdDialog;
import ad.action.ConfirmDialog;
import ad.action.DialogShower;

import app.util.DeviceInfo;
import app.util.ByteArrayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    /**
     * Downloads and decodes the image on the calling thread, so it must run off the UI thread,
     * where Android forbids network access. Only the final setImageBitmap is posted to the UI
     * thread, because views may only be touched there. If the data cannot be decoded, the bitmap
     * is null and is still set. IO errors are printed and nothing is shown.
     */
    public static void loadImage(final ImageView imageView, String str) {
        try {
            final Bitmap bitmapDecodeStream;
            InputStream imageStream = new URL(str).openStream();
            try {
                bitmapDecodeStream = BitmapFactory.decodeStream(imageStream);
            } finally {
                // Closing in finally releases the stream even if decoding throws.
                imageStream.close();
            }
            AdManager.INSTANCE.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmapDecodeStream);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each map entry into a request header. It must run before getOutputStream, because
     * HttpURLConnection rejects header changes once connected.
     */
    public static void applyHeaders(HttpURLConnection connection, ParamMap headers) {
        for (String key : headers.keySet()) {
            connection.setRequestProperty(key, headers.get(key));
        }
    }

    /**
     * Read once when the class loads; the app.api.baseUrl system property overrides the default.
     */
    public static String baseUrl = System.getProperty("app.api.baseUrl", "http://192.168.0.117");

    /**
     * Only replies whose code is 200 lead to a dialog. A dialogType of 1 takes priority over
     * imageDialogStyle. Otherwise styles 1, 2 and 3 pick the image, icon and tip dialogs, and any
     * other style shows nothing. A missing code, data or style key throws JSONException to the
     * caller.
     */
    public static void handleAdResponse(final JSONObject response, final Activity activity) throws JSONException {
        if (response.getInt("code") != 200) {
            return;
        }
        if (response.getJSONObject("data").getInt("dialogType") == 1) {
            ConfirmDialog dialogShowDialog = new ConfirmDialog(activity, response);
            // This branch posts to the given activity, while the branches below post through
            // AdManager's activity but still build the dialog for the given one.
            activity.runOnUiThread(new DialogShower(dialogShowDialog));
            return;
        }
        int imageDialogStyle = response.getJSONObject("data").getInt("imageDialogStyle");
        if (imageDialogStyle == 1) {
            AdManager.INSTANCE.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The dialog constructors can throw JSONException. It is caught inside the
                        // runnable because on the UI thread there is no caller to receive it.
                        new ImageAdDialog(activity, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (imageDialogStyle == 2) {
            AdManager.INSTANCE.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new IconAdDialog(activity, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (imageDialogStyle == 3) {
            AdManager.INSTANCE.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new TipAdDialog(activity, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * t is the current time in ms, and s is the MD5 hex of that time followed by the action, tying
     * the two together. For example, t=1000 with action appForLaunch gives s =
     * md5Hex("1000appForLaunch"). b is the device brand, f the action, d the device id and o the
     * SDK level.
     */
    public static ParamMap buildRequestParams(String action) {
        ParamMap map = new ParamMap();
        long currentTimeMillis = System.currentTimeMillis();
        map.put("t", String.valueOf(currentTimeMillis));
        map.put("s", md5Hex(currentTimeMillis + action));
        map.put("b", Build.BRAND);
        map.put("f", action);
        map.put("d", DeviceInfo.deviceId);
        map.put("o", String.valueOf(Build.VERSION.SDK_INT));
        return map;
    }

    /**
     * Posts reportData plus its action to the report endpoint. It returns true once any response
     * body is read, whatever the HTTP status, and false on any exception. The action entry is
     * added to the caller's own map.
     */
    public static boolean sendReport(String action, ParamMap reportData) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/api/v1/report").openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);

            // Headers must be set before getOutputStream opens the connection.
            applyHeaders(connection, buildRequestParams(action));

            reportData.put("action", action);
            // Base64 output can contain +, / and =, which must be percent-escaped to survive as a
            // form value.
            String encodedData = "data=" + URLEncoder.encode(new String(encryptParams(reportData)));

            System.out.println(encodedData);

            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(encodedData.getBytes());
                outputStream.close();
                InputStream responseStream;
                // Reading the error stream for other statuses lets the body still be logged.
                if (connection.getResponseCode() == 200) {
                    responseStream = connection.getInputStream();
                } else {
                    responseStream = connection.getErrorStream();
                }
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = responseStream.read(buffer)) != -1) {
                    byteStream.write(buffer, 0, bytesRead);
                }
                responseStream.close();
                byte[] responseBytes = byteStream.toByteArray();

                System.out.println(new String(responseBytes));

                return true;
            } finally {
                // Runs after the body is read or after a failure inside the try. Exceptions then
                // reach the outer catch and give false.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Encrypts the JSON of params with the embedded RSA public key, which is X.509
     * SubjectPublicKeyInfo in Base64. Each slice of up to 117 bytes is encrypted separately and
     * the ciphertexts are concatenated. The whole result is then Base64-encoded with NO_WRAP, so
     * it stays on one line.
     */
    public static byte[] encryptParams(ParamMap params) {

        String publicKeyModules = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMBy6iOzIrmYXMMmae5CckUzD+mSbGSTN0Dem8QQNytAyPBVERQZRyQTHxe1KSrY4BDYME9o2inJf6oCSyUv6pJ7O1TuHxK5/5cwZ7Z4BwCBIPAB9bHRh82AI5ptEXin62Jl/BbXyh62WRZRUSYOP4cWzmUcMoL8p58oDoZBpWfQIDAQAB";

        byte[] srcBytes = new JSONObject(params).toString().getBytes();
        byte[] keyBytes = Base64.decode(publicKeyModules, Base64.NO_WRAP);

        byte[] encryptedBytes = null;
        if (srcBytes != null && srcBytes.length != 0 && keyBytes != null && keyBytes.length != 0) {
            try {
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                if (publicKey != null) {
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // 1 is Cipher.ENCRYPT_MODE.
                    cipher.init(1, publicKey);
                    int dataLength = srcBytes.length;
                    // RSA with PKCS1 padding encrypts at most 117 bytes per block with a 1024-bit key
                    int blockCount = dataLength / 117;
                    if (blockCount > 0) {
                        byte[] encryptedData = new byte[0];
                        // One buffer is reused; each arraycopy overwrites all 117 bytes, so no
                        // bytes from the previous block remain.
                        byte[] block = new byte[117];
                        int offset = 0;
                        for (int i = 0; i < blockCount; i++) {
                            System.arraycopy(srcBytes, offset, block, 0, 117);
                            encryptedData = ByteArrayUtils.concat(encryptedData, cipher.doFinal(block));
                            offset += 117;
                        }
                        // Example: 250 bytes give blockCount 2, the loop covers 234 bytes, and the
                        // last 16 bytes are encrypted here as a third block.
                        if (offset != dataLength) {
                            byte[] remainingData = new byte[(dataLength - offset)];
                            System.arraycopy(srcBytes, offset, remainingData, 0, remainingData.length);
                            encryptedData = ByteArrayUtils.concat(encryptedData, cipher.doFinal(remainingData));
                        }
                        encryptedBytes = encryptedData;
                    } else {
                        // Inputs shorter than 117 bytes fit in a single block.
                        encryptedBytes = cipher.doFinal(srcBytes);
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e2) {
                e2.printStackTrace();
            } catch (InvalidKeyException e3) {
                e3.printStackTrace();
            } catch (BadPaddingException e4) {
                e4.printStackTrace();
            } catch (IllegalBlockSizeException e5) {
                e5.printStackTrace();
            } catch (InvalidKeySpecException e6) {
                e6.printStackTrace();
            }
        }

        return Base64.encode(encryptedBytes, Base64.NO_WRAP);
    }

    /**
     * Returns the MD5 digest of the string's default-charset bytes as hex, two characters per
     * byte, so 16 bytes give 32 characters. Null or empty input, or a missing MD5 algorithm,
     * returns an empty string.
     */
    private static String md5Hex(String str) {
        String buf = "";
        if (str != null && str.length() != 0) {
            byte[] bArr = null;
            byte[] bytes = str.getBytes();
            if (bytes != null && bytes.length > 0) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    messageDigest.update(bytes);
                    bArr = messageDigest.digest();
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            if (bArr != null && bArr.length > 0) {
                char[] cArr = new char[bArr.length << 1];
                int i = 0;
                // i advances by two for each byte: high nibble first, then low nibble.
                for (int i2 = 0; i2 < bArr.length; i2++) {
                    int i3 = i + 1;
                    char[] cArr2 = ByteArrayUtils.HEX_DIGITS;
                    // & 15 drops the sign bits that >> 4 copies in for negative bytes. For
                    // example, byte -93 (0xA3) shifts to -6, and & 15 gives 10.
                    cArr[i] = cArr2[(bArr[i2] >> 4) & 15];
                    i = i3 + 1;
                    cArr[i3] = cArr2[bArr[i2] & 15];
                }
                buf = new String(cArr);
            }
        }
        return buf;
    }
}
