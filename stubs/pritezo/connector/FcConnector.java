// Stands in for the pritezo FitCloud SDK's connector to a watch (moved by the shrinker into the
// package connector): its core, whose abilities hold the watch's contact ability and device info,
// and operation, which sends a packet group to the watch. Each group is recorded in sentGroups when
// it goes out (on subscribe) and answered with itself, as the watch's acknowledgement. stateSubject
// is the connection state (connect and disconnect set it); it starts disconnected. The watch's
// messages reach the app through messages().
package connector;

import contact.FcContact;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import fitcloud.FcMessage;
import java.util.ArrayList;
import java.util.List;
import request.FcPacketGroup;

public class FcConnector {
    public final Core core = new Core(this);
    public final List<FcPacketGroup> sentGroups = new ArrayList<>();
    public final BehaviorSubject<State> stateSubject = BehaviorSubject.createDefault(State.DISCONNECTED);

    /** The connection states of the watch. */
    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /** Connects the watch at the address (it is in reach: the link comes up at once). */
    public void connect(String address) {
        stateSubject.onNext(State.CONNECTING);
        stateSubject.onNext(State.CONNECTED);
    }

    public void disconnect() {
        stateSubject.onNext(State.DISCONNECTED);
    }

    private final PublishSubject<FcMessage> messages = PublishSubject.create();

    /** The messages the watch sends (its media keys...). */
    public Observable<FcMessage> messages() {
        return messages;
    }

    /** The watch sends a message. */
    public void receive(FcMessage message) {
        messages.onNext(message);
    }

    public Observable<FcPacketGroup> operation(FcPacketGroup group) {
        return Observable.fromCallable(() -> {
            synchronized (sentGroups) {
                sentGroups.add(group);
            }
            return group;
        });
    }

    public static class Core {
        public final Abilities abilities;

        Core(FcConnector connector) {
            abilities = new Abilities(connector);
        }
    }

    public static class Abilities {
        public final ContactAbility contactAbility;

        Abilities(FcConnector connector) {
            contactAbility = new ContactAbility(connector);
        }
    }

    /** The watch's contact ability: the connector it sends through and the contacts last set. */
    public static class ContactAbility {
        public final FcConnector connector;
        public final DeviceInfo deviceInfo = new DeviceInfo();
        /** When the contacts were last set (ms); a new set waits until this time has passed. */
        public long lastSetTime;
        public final List<FcContact> contacts = new ArrayList<>();

        ContactAbility(FcConnector connector) {
            this.connector = connector;
        }
    }

    /** What the watch reported of itself: its feature flags, one bit a feature (bit n in byte n / 8). */
    public static class DeviceInfo {
        public byte[] featureFlags = new byte[0];
    }
}
