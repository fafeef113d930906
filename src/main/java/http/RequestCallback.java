package http;

/**
 * Receives the result of one {@link HttpClient#request} call on the main thread: the parsed bean
 * in onSuccess, or a message in onFailure when the request or the parsing failed. onFailure hands
 * the message on to onError, so a caller may override either one.
 */
public abstract class RequestCallback<T> {

    public abstract void onSuccess(T t);

    public void onError(String msg) {
    }

    public void onFailure(String msg) {
        onError(msg);
    }
}
