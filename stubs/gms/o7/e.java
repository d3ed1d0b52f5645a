// Stands in for Google Play services' OnSuccessListener (com.google.android.gms.tasks, shrunken
// to o7.e): told the result of a task that succeeded. It is the listener the app also names
// tasks.SuccessListener.
package o7;

import tasks.SuccessListener;

public interface e extends SuccessListener {
}
