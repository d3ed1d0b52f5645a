package app.dfu.adapter;

/** The parameters of the connection a DFU adapter reconnects with. */
public final class ConnectParams {
    public String address;
}
