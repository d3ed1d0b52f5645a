package dfustate;

/** The state of a firmware update, with the kind of update it belongs to. */
public class DfuState {
    public final int type;
    public int state;

    public DfuState(int type) {
        this.type = type;
    }

    public void setState(int state) {
        this.state = state;
    }
}
