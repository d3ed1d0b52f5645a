// Stands in for Google Play services' OnCompleteListener under the name the Google Fit insert
// callbacks implement it by (tasks.InsertCompleteListener): told the finished insert task (the
// History API's insertData gives a Task<Void>).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface InsertCompleteListener extends OnCompleteListener<Void> {
    void onInsertComplete(ListenerEntry task);

    @Override
    default void onComplete(Task<Void> task) {
        onInsertComplete(task);
    }
}
