package lr;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pritezo FitCloud SDK's manager as its notification services see it, under its
 * generated package: the connector to the watch, with the notification settings that a run or
 * test sets and the messages the app sends to the watch, recorded in order.
 */
public class SmsRegistry {

    private final Connector connector = new Connector();

    public Connector getConnector() {
        return connector;
    }

    public static class Connector {
        private final Configs configs = new Configs();
        private final MessageAbility messageAbility = new MessageAbility();
        private Object notificationListener;

        public Configs getConfigs() {
            return configs;
        }

        public MessageAbility getMessageAbility() {
            return messageAbility;
        }

        public Object getNotificationListener() {
            return notificationListener;
        }

        public void setNotificationListener(Object listener) {
            this.notificationListener = listener;
        }
    }

    public static class Configs {
        private final NotificationConfig notificationConfig = new NotificationConfig();

        public NotificationConfig getNotificationConfig() {
            return notificationConfig;
        }
    }

    /** The watch's notification switches, one bit a flag. */
    public static class NotificationConfig {
        private long enabledFlags;

        public boolean isEnabled(int flag) {
            return (enabledFlags & (1L << flag)) != 0;
        }

        public void setEnabled(int flag, boolean enabled) {
            if (enabled) {
                enabledFlags |= 1L << flag;
            } else {
                enabledFlags &= ~(1L << flag);
            }
        }
    }

    public static class MessageAbility {
        public final List<Message> sent = new ArrayList<>();

        public Completable sendMessage(int type, String title, String text) {
            return Completable.fromAction(() -> sent.add(new Message(type, title, text)));
        }
    }

    public static class Message {
        public final int type;
        public final String title;
        public final String text;

        public Message(int type, String title, String text) {
            this.type = type;
            this.title = title;
            this.text = text;
        }
    }
}
