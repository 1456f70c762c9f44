// Stand-in for the Play services task completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    /** Called on the main thread once the task is complete. */
    void onComplete(Task<T> task);
}
