// Stand-in for the Play services task completion listener.
package com.google.android.gms.b;

public interface a<T> {
    /** Called on the main thread once the task is complete. */
    void a(e<T> task);
}
