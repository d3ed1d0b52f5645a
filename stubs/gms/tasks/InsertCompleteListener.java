// Stands in for Google Play services' OnCompleteListener under the name the Google Fit insert
// callbacks implement it by (tasks.InsertCompleteListener): told the finished task.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface InsertCompleteListener extends OnCompleteListener<Object> {
    void onInsertComplete(ListenerEntry task);

    @Override
    default void onComplete(Task<Object> task) {
        onInsertComplete(task);
    }
}
