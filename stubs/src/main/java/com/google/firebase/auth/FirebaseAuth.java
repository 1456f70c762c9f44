// Stand-in for the Firebase sign-in service: any non-empty email and password sign in, as a user
// whose id is made from the email. Nothing leaves the device.
package com.google.firebase.auth;

import android.util.Log;

import java.util.UUID;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Log.i("FirebaseAuth", "sign in " + email);
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return new Task<AuthResult>(null);
        }
        currentUser = new FirebaseUser(UUID.nameUUIDFromBytes(email.getBytes()).toString(), email);
        return new Task<AuthResult>(new AuthResult(currentUser));
    }
}
