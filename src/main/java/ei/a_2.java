package ei;

import event.EventMessage;

/** EventMessage under the generated name some callers use; b is its type. */
public class a_2 extends EventMessage {
    public a_2() {
    }

    public a_2(String type, Object data) {
        super(type, data);
    }

    public String getB() {
        return type;
    }

    public void setB(String b) {
        this.type = b;
    }
}
