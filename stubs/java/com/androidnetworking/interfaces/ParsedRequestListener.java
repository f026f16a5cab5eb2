package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Replacement of Fast Android Networking's parsed-response callback (see AndroidNetworking.java). */
public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
