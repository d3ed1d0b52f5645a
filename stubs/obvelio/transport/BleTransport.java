package transport;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * Stand-in for the obvelio FunDo DFU library's OTA transport over BLE: its queue of packets, the
 * semaphores of sending and of the watch's answer, its log tag and the handler it posts to.
 */
public class BleTransport {
    public Semaphore responseSemaphore;
    public Semaphore sendSemaphore;
    public LinkedBlockingQueue<Object> queue;
    public String tag;
    public Handler handler;
}
