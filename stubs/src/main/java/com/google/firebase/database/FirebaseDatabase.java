// Stand-in for the Firebase realtime database: one in-memory tree for the process.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    private final DatabaseReference root = new DatabaseReference();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The reference to the tree's root. */
    public DatabaseReference getReference() {
        return root;
    }
}
