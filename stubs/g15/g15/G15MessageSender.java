// Stands in for the G15 watch SDK's message sender: the listener told whether a message went out.
package g15;

public class G15MessageSender {
    public G15MessageListener mG15MessageListener;

    public interface G15MessageListener {
        void onG15MessageSendFailed();
    }
}
