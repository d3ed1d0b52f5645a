// Stands in for Google Play services' OnFailureListener (com.google.android.gms.tasks): told the
// exception a task failed with. It is the listener the app also names tasks.TaskFailureListener.
package com.google.android.gms.tasks;

public interface OnFailureListener extends tasks.TaskFailureListener {
    @Override
    void onFailure(Exception e);
}
