// Stand-in for a Firebase database reference: a node of the in-memory tree.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {
    private final Map<String, DatabaseReference> children = new ConcurrentHashMap<String, DatabaseReference>();
    private volatile Object value;

    /** The child node at this name, made when missing. */
    public DatabaseReference child(String name) {
        return children.computeIfAbsent(name, key -> new DatabaseReference());
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
