package com.androidnetworking.error;

/** Replacement of Fast Android Networking's request error (see AndroidNetworking.java). */
public class ANError extends Exception {

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
