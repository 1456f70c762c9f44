// Stand-in for the Firebase realtime database: one in-memory tree for the process.
package com.google.firebase.database;

public class g {
    private static final g instance = new g();
    private final e root = new e();

    /** The database instance. */
    public static g a() {
        return instance;
    }

    /** The reference to the tree's root. */
    public e b() {
        return root;
    }
}
