/*
 * Every request shares one OkHttp client, and the builder's tag becomes the OkHttp request tag, so
 * cancel can find the call among that client's queued and running calls; parsing happens on the
 * OkHttp thread and only delivery is posted to the main looper.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

    /** Cancels the requests made with this tag; their listeners hear nothing more. */
    public static void cancel(Object tag) {
        List<Call> calls = new ArrayList<>(CLIENT.dispatcher().queuedCalls());
        calls.addAll(CLIENT.dispatcher().runningCalls());
        for (Call call : calls) {
            if (call.request().tag() == tag) {
                call.cancel();
            }
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Object tag;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is ignored in this stub, unlike Fast Android Networking, which uses it to
         * order queued requests.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag);
        }
    }

    public static class ANRequest {
        private final String url;
        private final Object tag;

        ANRequest(String url, Object tag) {
            this.url = url;
            this.tag = tag;
        }

        public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            final Call request = CLIENT.newCall(new Request.Builder().url(url).tag(tag).build());
            request.enqueue(new Callback() {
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
                                if (!request.isCanceled()) {
                                    listener.onResponse(parsed);
                                }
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
                            if (!request.isCanceled()) {
                                listener.onError(new ANError(e.getMessage(), e));
                            }
                        }
                    });
                }
            });
        }
    }
}
