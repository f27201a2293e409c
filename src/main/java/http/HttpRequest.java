package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's request helper: create(context, url), add headers and parameters, set callback, then
 * execute(). The request runs on OkHttp's background threads and the callback gets (body, null),
 * or (null, error) for a failed connection or a non-2xx answer, on the main thread.
 * Parameters go into the query string of a GET; with usePost or a file they are sent as a form.
 */
public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().followSslRedirects(false).build();

    public String url;
    public ResponseCallback callback;
    /** Also follow redirects between http and https; same-scheme redirects are always followed. */
    public boolean followRedirect;
    public boolean usePost;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Handler mainHandler;

    private HttpRequest(Context context, String url) {
        this.url = url;
        this.mainHandler = new Handler(context != null ? context.getMainLooper() : Looper.getMainLooper());
    }

    public static HttpRequest create(Context context, String url) {
        return new HttpRequest(context, url);
    }

    /** Blocking GET on the calling thread; returns the body, or null for a non-2xx answer. */
    public static String get(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        }
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setHeader(String name, String value) {
        addHeader(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public void addFile(String name, File file) {
        files.put(name, file);
    }

    public void send() {
        execute();
    }

    public void execute() {
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(null, e);
            return;
        }
        OkHttpClient client = followRedirect ? CLIENT.newBuilder().followSslRedirects(true).build() : CLIENT;
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    if (r.isSuccessful()) {
                        deliver(body, null);
                    } else {
                        deliver(null, new IOException("HTTP " + r.code() + " " + r.message()));
                    }
                } catch (IOException e) {
                    deliver(null, e);
                }
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                body.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            return builder.url(url).post(body.build()).build();
        }
        if (usePost) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.add(param.getKey(), param.getValue());
            }
            return builder.url(url).post(body.build()).build();
        }
        HttpUrl httpUrl = HttpUrl.get(url);
        if (!params.isEmpty()) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            httpUrl = query.build();
        }
        return builder.url(httpUrl).build();
    }

    private void deliver(final String body, final Exception error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(body, error);
            }
        });
    }
}
