package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

/** Stand-in for the play-services task callback (see com/google/firebase/auth/FirebaseAuth.java). */
public interface OnCompleteListener<T> {
    void onComplete(@NonNull Task<T> task);
}
