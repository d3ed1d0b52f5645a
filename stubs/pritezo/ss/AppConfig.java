package ss;

/**
 * Stand-in for the pritezo FitCloud SDK's notification setting of one app, under its generated
 * package: the message type sent to the watch and the flag that switches it on.
 */
public class AppConfig {

    private final int type;
    private final int flag;

    public AppConfig(int type, int flag) {
        this.type = type;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }
}
