package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase sign-in service, which is not rebuilt here. Accounts live in memory
 * for the run: signing up an e-mail twice, or signing in with a wrong password, fails.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;

    public interface AuthStateListener {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return new Task<>(new IllegalStateException("The e-mail is already in use"));
        }
        accounts.put(email, password);
        currentUser = email;
        return new Task<>(null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!password.equals(accounts.get(email))) {
            return new Task<>(new IllegalArgumentException("Wrong e-mail or password"));
        }
        currentUser = email;
        return new Task<>(null);
    }

    /** The signed-in e-mail, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }
}
