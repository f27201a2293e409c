/*
 * Fetches a machine translation of a text from the public translate endpoint and hands it to a
 * screen. buildTranslateUrl builds the GET query. TranslateTask, an AsyncTask, sends the query in
 * the background, joins the translated segments from the JSON reply and passes the result to the
 * activity on the UI thread. Every failure ends in an empty string rather than an exception.
 */
package app.util;

import app.listeners.CallbackDispatcher;

import android.content.Context;
import android.os.AsyncTask;

import com.galravan.tools.ui.activity.TransactionActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

public class Translator {

    public static String buildTranslateUrl(String sourceLang, String targetLang, String q) {
        // Only q is URL-encoded. sourceLang and targetLang are inserted as given, and if encoding
        // throws, q is appended raw.
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + sourceLang + "&tl=" + targetLang + "&dt=t&q=";
        try {
            url += URLEncoder.encode(q,"UTF-8");
        } catch (Exception e) {
            url += q;
        }
        return url;
    }


    /**
     * This is a non-static inner class, so creating one needs a Translator instance.
     */
    public class TranslateTask extends AsyncTask<Void, Void, String> {
        public TranslateCallback callback;
        public String sourceText;
        public String sourceLang;
        public String targetLang;

        public TranslateTask(Context context, String source, String target, String text, TranslateCallback callback) {
            this.sourceText = text;
            this.callback = callback;
            this.sourceLang = source;
            this.targetLang = target;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void[] arg) {
            String requestResult = "";
            // Null or empty text returns an empty result without any network call.
            if (sourceText == null || sourceText.equals("")) {
                return requestResult;

            }
            try {
                URL url = new URL(buildTranslateUrl(sourceLang, targetLang, sourceText));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setUseCaches(false);
                //设置请求方法为GET
                conn.setRequestMethod("GET");
                //设置userAgent，浏览器标识，可以换成手机浏览器的
                String userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36";
                conn.setRequestProperty("User-Agent", userAgent);
                conn.connect();
                int responseCode = conn.getResponseCode();
                String response = "";
                // Any other status leaves response empty. The JSONArray parse below then throws,
                // and the task returns an empty string.
                if (responseCode == 200) {
                    InputStream inputStream = conn.getInputStream();
                    String result = null;
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                        }
                        baos.close();
                        inputStream.close();
                        byte[] byteArray = baos.toByteArray();
                        // The bytes are decoded with the platform default charset.
                        result = new String(byteArray);
                    } catch (Exception e) {
                        throw e;
                    }
                    response = result;
                }
                conn.disconnect();
                // The reply's first element holds one array per segment, and each segment starts
                // with its translated piece. For example, [["A",…],["B",…]] joins to "AB".
                JSONArray jsonArray = new JSONArray(response).getJSONArray(0);
                String translated = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    translated += jsonArray.getJSONArray(i).getString(0);
                }
                requestResult = translated;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return requestResult;
        }

        @Override
        public void onPostExecute(String result) {
            // callback must be a CallbackDispatcher whose target is a TransactionActivity, or the
            // casts throw. An empty result is shown too.
            if (callback != null) {
                ((TransactionActivity) ((CallbackDispatcher) callback).target).showTranslation(result);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Declares no methods. onPostExecute reaches the activity through casts instead.
     */
    public interface TranslateCallback {

    }
}
