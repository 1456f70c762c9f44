// Stand-in for a Play services task: it is complete when made, and its listeners are called on
// the main thread, as the service calls them.
package com.google.android.gms.b;

import android.os.Handler;
import android.os.Looper;

public class e<T> {
    private final T result;

    public e(T result) {
        this.result = result;
    }

    /** Whether the task succeeded. */
    public boolean a() {
        return result != null;
    }

    /** The task's result, null when it failed. */
    public T b() {
        return result;
    }

    /** Adds a completion listener. */
    public e<T> a(final a<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(e.this);
            }
        });
        return this;
    }
}
