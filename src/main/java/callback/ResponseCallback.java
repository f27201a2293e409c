package callback;

/**
 * What an http.HttpRequest hands its result to, on the main thread: the body, or the exception
 * that stopped the request. Screens override the one name they use; the request calls
 * onResponse, which passes on to onResult, which passes on to onComplete.
 */
public abstract class ResponseCallback {

    public void onResponse(String body, Exception error) {
        onResult(body, error);
    }

    public void onResult(String body, Exception error) {
        onComplete(body, error);
    }

    public void onComplete(String body, Exception error) {
    }
}
