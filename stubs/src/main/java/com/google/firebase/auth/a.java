// Stand-in for a Firebase sign-in result.
package com.google.firebase.auth;

public class a {
    private final h user;

    a(h user) {
        this.user = user;
    }

    /** The signed-in user. */
    public h a() {
        return user;
    }
}
