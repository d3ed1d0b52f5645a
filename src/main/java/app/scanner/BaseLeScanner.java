package app.scanner;

import app.dispatch5.Dispatcher;

/** A Bluetooth LE scanner: its log switches and the listener told of what it finds (scanListener). */
public class BaseLeScanner {
    public boolean debugEnabled;
    public boolean verboseEnabled;
    public Dispatcher scanListener;
}
