// Stand-in for a signed-in Firebase user.
package com.google.firebase.auth;

public class h {
    private final String uid;
    private final String email;

    h(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    /** The user's id. */
    public String a() {
        return uid;
    }

    /** The user's email. */
    public String e() {
        return email;
    }
}
