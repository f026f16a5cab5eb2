package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for a play-services task that is already complete (see
 * com/google/firebase/auth/FirebaseAuth.java): a listener hears its outcome at once.
 */
public class Task<T> {

    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Calls the listener at once, unlike play-services, which posts it.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
