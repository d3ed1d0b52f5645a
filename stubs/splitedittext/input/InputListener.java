// Stand-in for the input listener of com.al.open.SplitEditTextView, under the name that the app's
// code gives it: told of each change and of a complete entry.
package input;

public interface InputListener {
    void onInputFinished(String content);

    void onInputChanged(String text);
}
