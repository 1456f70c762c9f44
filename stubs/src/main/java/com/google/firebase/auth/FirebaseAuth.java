// Stand-in for the Firebase sign-in service: any non-empty email and password sign in, as a user
// whose id is made from the email. Nothing leaves the device.
package com.google.firebase.auth;

import android.util.Log;

import java.util.UUID;

import com.google.android.gms.b.e;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private h currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Same as getInstance. */
    public static FirebaseAuth b() {
        return instance;
    }

    /** The signed-in user, or null. */
    public h a() {
        return currentUser;
    }

    /** Signs in with an email and a password. */
    public e<a> a(String email, String password) {
        Log.i("FirebaseAuth", "sign in " + email);
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return new e<a>(null);
        }
        currentUser = new h(UUID.nameUUIDFromBytes(email.getBytes()).toString(), email);
        return new e<a>(new a(currentUser));
    }
}
