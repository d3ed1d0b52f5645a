// Stands in for RxJava 1's OperatorSubscribeOn request task (the action its subscriber schedules on
// the worker): passes the request for n items on to the producer once it runs on the worker's thread.
package rx.internal.operators;

import g40.RequestProducer;

public final class ScheduledRequest implements Runnable {
    private final RequestProducer producer;
    private final long n;

    public ScheduledRequest(RequestProducer producer, long n) {
        this.producer = producer;
        this.n = n;
    }

    @Override
    public void run() {
        producer.request(n);
    }
}
