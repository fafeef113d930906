package http;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.util.UserInfo;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services and runs their requests: the request on Schedulers.io(), the
 * callback on the main thread. The stored login token goes out in a "token" header.
 * <p>
 * Setting: the Java system property {@value #BASE_URL_PROPERTY} (or {@link #setBaseUrl(String)},
 * which wins over it), e.g. {@code -Dapi.base.url=http://127.0.0.1:8080}. When set, the scheme,
 * host and port of every request URL are replaced by that address; path and query stay as written
 * in ApiService. When unset, requests go to the addresses written in ApiService.
 */
public class HttpClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static volatile HttpClient instance;
    private static volatile String baseUrl;

    private final Retrofit retrofit;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /** Sets the address every request is sent to; null goes back to the property or the code's URLs. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    private HttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(prepare(chain.request()));
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.edu.example/")
                .client(okHttpClient)
                .addConverterFactory(new Converter.Factory() {
                    // Observable<String> answers (requestUrl) get the raw body text.
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Request prepare(Request request) {
        Request.Builder builder = request.newBuilder();
        String target = baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(target)) {
            HttpUrl base = HttpUrl.get(target);
            builder.url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
        }
        String token = UserInfo.getUserPrefs().getString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return builder.build();
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public <S> S createService(Class<S> service) {
        return create(service);
    }

    public <T> void request(Observable<T> observable, final RequestCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public <T> void execute(Observable<T> observable, RequestCallback<T> callback) {
        request(observable, callback);
    }
}
