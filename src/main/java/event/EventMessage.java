package event;

/**
 * What the app posts on its event bus: a type that subscribers switch on and the data that goes
 * with it. Subscribers read the type also as message or code, and the data also as value or body.
 */
public class EventMessage {
    public String type;
    public Object data;

    public EventMessage() {
    }

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getMessage() {
        return type;
    }

    public void setMessage(String message) {
        this.type = message;
    }

    /** The event's type, for screens that compare it with several kinds of value. */
    public Object getKind() {
        return type;
    }

    public String getCode() {
        return type;
    }

    public Object getValue() {
        return data;
    }

    public void setValue(Object value) {
        this.data = value;
    }

    public Object getBody() {
        return data;
    }

    // The type also under the names the settings screens switch on.
    public String getKey() {
        return type;
    }

    public void setKey(String key) {
        this.type = key;
    }

    public String getAction() {
        return type;
    }

    public void setAction(String action) {
        this.type = action;
    }

    @Override
    public String toString() {
        return "EventMessage{type=" + type + ", data=" + data + "}";
    }

    /** The data under the name some subscribers read. */
    public Object getObj() {
        return data;
    }

    /** The type under the names some subscribers and posters use. */
    public String getMessageType() {
        return type;
    }

    public String getTag() {
        return type;
    }

    public void setTag(String tag) {
        this.type = tag;
    }

    public Object getPayload() {
        return data;
    }

    public String getEventKey() {
        return type;
    }

    public Object getEventData() {
        return data;
    }


    /** The type, under the name the watch-face screens read. */
    public String getMsg() {
        return type;
    }

    /** The data, under the name the sleep month page reads. */
    public Object getArg1() {
        return data;
    }

    /** A yes/no that some events carry beside their data (a failed bind that needs a dialog). */
    public Boolean flag;

    /** The type, under the name the profile's picker sets. */
    public String getMessageCode() {
        return type;
    }

    public void setMessageCode(String messageCode) {
        this.type = messageCode;
    }

    /** The type under the name the CRP ring's callbacks set it by. */
    public String getState() {
        return type;
    }

    public void setState(String state) {
        this.type = state;
    }

    /** An event with a type only (no data). */
    public EventMessage(String type) {
        this.type = type;
    }
}
