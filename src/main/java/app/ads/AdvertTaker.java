/*
 * Asks the takeAdverts endpoint for an ad for this app and device, then passes the parsed JSON
 * reply to ApiClient.handleAdResponse, which picks and shows a dialog on the manager's activity.
 * As a Runnable it is meant for a background thread, since it does blocking network I/O.
 * AdManager.init must already have set the app id, activity and device id. Every failure, from the
 * network to JSON parsing, is printed and dropped, so no dialog appears.
 */
package app.ads;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.api.ApiClient;
import app.api.ParamMap;

import app.util.DeviceInfo;

import org.json.JSONObject;

public class AdvertTaker implements Runnable {
    public final AdManager manager;
    public AdvertTaker(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Read when run starts, so the values come from the latest init before the thread runs.
        long appId = manager.appId;
        final Activity activity = manager.activity;
        try {
            ParamMap dataObj = new ParamMap();
            dataObj.put("appId", appId+"");
            dataObj.put("deviceId", DeviceInfo.deviceId);
            dataObj.put("time", System.currentTimeMillis()+"");

            HttpURLConnection uRLConnection = (HttpURLConnection) new URL(ApiClient.baseUrl + "/api/v1/takeAdverts").openConnection();
            uRLConnection.setDoInput(true);
            uRLConnection.setDoOutput(true);
            uRLConnection.setRequestMethod("POST");
            uRLConnection.setUseCaches(false);

            // The headers are signed with the action name "takeAdverts". The same action is then
            // added to the body map, so the encrypted JSON carries it too.
            ApiClient.applyHeaders(uRLConnection, ApiClient.buildRequestParams("takeAdverts"));
            dataObj.put("action", "takeAdverts");

            // The map becomes JSON, is RSA-encrypted and Base64-encoded, then URL-encoded as the
            // single form field data.
            String str = "data=" + URLEncoder.encode(new String(ApiClient.encryptParams(dataObj)));
            System.out.println(str);

            OutputStream outputStream = uRLConnection.getOutputStream();
            outputStream.write(str.getBytes());
            outputStream.close();

            InputStream responseStream = null;
            // A non-200 body is read from the error stream so the server's JSON still gets parsed.
            // handleAdResponse then ignores it unless its code field is 200.
            if (uRLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseStream = uRLConnection.getInputStream();
            } else {
                responseStream = uRLConnection.getErrorStream();
            }
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = responseStream.read(buffer)) != -1) {
                byteStream.write(buffer, 0, bytesRead);
            }
            responseStream.close();
            uRLConnection.disconnect();
            byte[] responseBytes = byteStream.toByteArray();
            String responseData = new String(responseBytes);
            System.out.println(responseData);

            // A body that is not a JSON object throws JSONException, which is caught below.
            JSONObject responseObject = new JSONObject(responseData);

            ApiClient.handleAdResponse(responseObject,activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
