/*
 * Abstract BaseSender bound to a DeviceDescriptor. Each subclass turns a CommandRequest into an
 * RxJava Observable through createObservable.
 */
package app.request;

import io.reactivex.rxjava3.core.Observable;

import model.CommandRequest;
import sender.BaseSender;
import sender.DeviceDescriptor;

public abstract class BaseRequestHandler extends BaseSender {
    public abstract Observable createObservable(CommandRequest request);

    public BaseRequestHandler(DeviceDescriptor deviceDescriptor) {
        super(deviceDescriptor);
    }
}
