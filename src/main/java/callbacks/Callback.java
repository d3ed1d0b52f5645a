package callbacks;

/** What a page hands its presenter as callback: it is given what the presenter makes for it. */
public interface Callback {
    void attach(Object factory);
}
