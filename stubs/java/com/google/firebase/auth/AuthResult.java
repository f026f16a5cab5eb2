package com.google.firebase.auth;

/** Stand-in for Firebase's sign-in result (see FirebaseAuth.java). */
public interface AuthResult {
}
