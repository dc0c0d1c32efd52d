// Stand-in for Fast Android Networking's GET request: OkHttp runs it in the background, Gson or org.json reads the body, the listener hears the result on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public <T> void getAsObject(final Class<T> cls, ParsedRequestListener<T> listener) {
        run(body -> GSON.fromJson(body, cls), listener);
    }

    public <T> void getAsObjectList(final Class<T> cls, ParsedRequestListener<List<T>> listener) {
        run(body -> GSON.fromJson(body, TypeToken.getParameterized(List.class, cls).getType()), listener);
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        run(JSONObject::new, new ParsedRequestListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }

            @Override
            public void onError(ANError anError) {
                listener.onError(anError);
            }
        });
    }

    private interface Parser<T> {
        T parse(String body) throws Exception;
    }

    private <T> void run(final Parser<T> parser, final ParsedRequestListener<T> listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The app looks for the transport exception two causes below the ANError.
                fail(new ANError(0, "connectionError", new IOException("connectionError", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                // The body is read and closed before the status check, and this error keeps none
                // of it, unlike the library's ANError, which gives the error reply's body through
                // getErrorBody.
                if (!response.isSuccessful()) {
                    fail(new ANError(response.code(), "HTTP " + response.code(), null));
                    return;
                }
                final T result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    fail(new ANError(response.code(), "parseError", e));
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(result));
            }

            private void fail(final ANError error) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
            }
        });
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        @SuppressWarnings("unchecked")
        public T addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }
}
