package app.dfu.adapter;

/** An error on its way to the DFU callback: its type and code. */
public final class DbInsertCallback {
    public int type;
    public int code;
}
