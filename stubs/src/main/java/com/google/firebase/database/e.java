// Stand-in for a Firebase database reference: a node of the in-memory tree.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e {
    private final Map<String, e> children = new ConcurrentHashMap<String, e>();
    private volatile Object value;

    /** The child node at this name, made when missing. */
    public e a(String name) {
        return children.computeIfAbsent(name, key -> new e());
    }

    /** Sets this node's value. */
    public void a(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
