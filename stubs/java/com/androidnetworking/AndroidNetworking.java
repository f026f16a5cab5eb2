package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement of Fast Android Networking (not served by any registry here), with the members the
 * app calls: an HTTP GET through OkHttp whose JSON body Gson parses into the asked class; the
 * listener hears the result on the main thread.
 */
public class AndroidNetworking {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static class GetRequestBuilder {
        private final String url;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }

    public static class ANRequest {
        private final String url;

        ANRequest(String url) {
            this.url = url;
        }

        public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response answer = response) {
                        if (!answer.isSuccessful()) {
                            fail(new IOException("HTTP " + answer.code()));
                            return;
                        }
                        final T parsed = new Gson().fromJson(answer.body().string(), objectClass);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(parsed);
                            }
                        });
                    } catch (RuntimeException | IOException e) {
                        fail(e);
                    }
                }

                private void fail(final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new ANError(e.getMessage(), e));
                        }
                    });
                }
            });
        }
    }
}
