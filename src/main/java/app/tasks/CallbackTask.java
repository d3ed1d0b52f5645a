/*
 * Runs one of many deferred callbacks chosen by kind. payload and target are untyped slots that
 * each case casts to the types it expects, so a task must carry objects matching its kind or run
 * fails with ClassCastException. The kinds cover measurement service calls and reconnection, task
 * listener notification and continuation chaining, and a Bluetooth GATT connect. Others cover
 * event bus delivery, first-draw bookkeeping, a self-reposting ripple animation, draining record
 * queues into handlers, and messenger IPC connection and request timeouts. Most typed constructors
 * fix the kind and null-check their first argument. The generic ones accept any kind.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.dradanor.orunningplus.function.contact.sos.RippleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import activations.ActivationHandler;
import animation.TrajectoryAnimationUpdater;
import app.bluetooth.BluetoothConnector;
import app.realm.ActivationQueue;
import app.realm.BurstQueue;
import app.realm.RealmUtils;
import app.realm.RecordQueue;
import app.realm.SegmentQueue;
import app.task.TaskRunnable;
import app.watch.util.MultiRoleHandler;
import asynctasks.CompleteListener;
import asynctasks.ContinuationListener;
import asynctasks.FailureListener;
import asynctasks.ListenerEntry;
import asynctasks.ListenerExecutors;
import asynctasks.ResultContinuation;
import asynctasks.SuccessListener;
import asynctasks.TaskListener;
import ble.CallbackRegistry;
import ble.DeviceConnection;
import bursts.BurstHandler;
import checks.Checks;
import device.DeviceInfo;
import drawing.FirstDrawListener;
import events.AdcChunk;
import ipc.ConnectionTask;
import ipc.IpcRequest;
import ipc.MessengerConnection;
import ipc.MessengerWrapper;
import metrics.StartupState;
import models.ActivationRecord;
import models.BaseRecord;
import models.BurstRecord;
import models.SegmentRecord;
import records.RecordHandler;
import segments.SegmentHandler;
import sync.SyncLock;
import taskapi.AppMessageEvent;
import taskapi.OnCompleteCallback;
import taskapi.OnFailureCallback;
import taskapi.OnSuccessCallback;
import taskimpl.ListenerHolder;
import taskimpl.TaskImpl;
import threading.CallbackExecutor;
import threading.ThreadChecks;
import transport.CallbackEntry;
import transport.MessageHandler;

import kotlin.Unit;

public final class CallbackTask implements Runnable {

    /**
     * Object the case acts on or reads from; its type depends on kind.
     */
    public final Object payload;
    /**
     * Second object of the case, often the listener holder, connection or callable that produces
     * or receives the result.
     */
    public final Object target;
    /**
     * Selects the branch in run; values outside 0 to 28 take the messenger request timeout path.
     */
    public final int kind;

    public CallbackTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same as the first constructor but with target taken before payload; the boolean only selects
     * this overload and is not stored.
     */
    public CallbackTask(int kind, Object target, Object payload, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 2 forwards a service disconnect for the given component to the connection's service.
     */
    public CallbackTask(MeasurementServiceConnection target, ComponentName payload) {
        this.kind = 2;
        this.payload = payload;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Kind 3 carries the connection result that decides between failing and scheduling a
     * reconnect.
     */
    public CallbackTask(MeasurementServiceConnection connection, ConnectionResult connectionResult) {
        this.kind = 3;
        this.payload = connectionResult;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    public CallbackTask(MeasurementService service, ScreenInfo screenInfo) {
        this.kind = 1;
        this.payload = screenInfo;
        Objects.requireNonNull(service);
        this.target = service;
    }

    /**
     * The job handler is only null-checked and not kept; when run, kind 4 queues runnable on
     * processor.
     */
    public CallbackTask(UploadJobHandler jobHandler, MeasurementProcessor processor, Runnable runnable) {
        this.kind = 4;
        this.payload = processor;
        this.target = runnable;
        Objects.requireNonNull(jobHandler);
    }

    /**
     * Builds a kind 19 task whose payload is a fresh MultiRoleHandler; a post must be queued in it
     * before run, or run throws.
     */
    public CallbackTask(org.greenrobot.eventbus.EventBus target) {
        this.kind = 19;
        this.target = target;
        this.payload = new MultiRoleHandler(24);
    }

    /**
     * The listener is read under the holder's lock, and a null listener means nothing is
     * delivered.
     */
    private final void notifyComplete() {
        synchronized (((TaskListener) this.target).lock) {
            CompleteListener listener = (CompleteListener) ((TaskListener) this.target).listener;
            if (listener != null) {
                listener.onComplete((ListenerEntry) this.payload);
            }
        }
    }

    private final void notifyFailure() {
        synchronized (((TaskListener) this.target).lock) {
            FailureListener listener = (FailureListener) ((TaskListener) this.target).listener;
            if (listener != null) {
                Exception exception = ((ListenerEntry) this.payload).getException();
                // A failure notification requires the entry to hold an exception, and checkNotNull
                // rejects an entry without one.
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    private final void notifySuccess() {
        synchronized (((TaskListener) this.target).lock) {
            SuccessListener listener = (SuccessListener) ((TaskListener) this.target).listener;
            if (listener != null) {
                listener.onSuccess(((ListenerEntry) this.payload).getResult());
            }
        }
    }

    /**
     * Stamps every registered callback entry with the device's address. Each entry gets a Message
     * with what 1 aimed at its handler. The registry's monitor is held for the whole loop.
     */
    private final void notifyDeviceAddress() {
        CallbackRegistry registry = ((DeviceConnection) this.target).service.callbacks;
        String address = ((BluetoothDevice) this.payload).getAddress();
        synchronized (registry) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.entries.entrySet()) {
                com.permissionx.guolindev.request.p_2 request = ((CallbackEntry) entry.getValue()).request;
                ((SyncLock) request.l).getClass();
                ((DeviceInfo) request.m).address = address;
                request.i(Message.obtain((MessageHandler) request.d, 1));
            }
        }
    }

    /**
     * Runs under the connection's monitor, so the messenger and state are set together before the
     * ConnectionTask goes to the client's executor.
     */
    private final void handleServiceConnected() {
        MessengerConnection connection = (MessengerConnection) this.payload;
        IBinder iBinder = (IBinder) this.target;
        synchronized (connection) {
            // A null binder fails the connection at once with code 0 instead of building a
            // messenger.
            if (iBinder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                connection.messenger = new MessengerWrapper(iBinder);
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
            } catch (RemoteException e) {
                // Building MessengerWrapper from the binder can throw RemoteException; the
                // connection is then failed with the exception message, and state is not changed.
                connection.fail(0, e.getMessage());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 :
                {
                    AppMeasurementHost host = (AppMeasurementHost) ((BackgroundEvent) this.payload).host;
                    IdentityStore identityStore = host.getIdentityStore();
                    String newId = (String) this.target;
                    String currentId = identityStore.currentId;
                    // Only a change from one known id to another resets the store. null to "a"
                    // just records "a", and "a" to "a" does nothing. "a" to "b" or "a" to null
                    // resets it after storing the new id.
                    boolean changed = currentId != null && !currentId.equals(newId);
                    identityStore.currentId = newId;
                    if (changed) {
                        host.getIdentityStore().reset();
                        return;
                    }
                    return;
                }
            case 1 :
                {
                    MeasurementService service = (MeasurementService) this.target;
                    RemoteMeasurementService remoteService = service.remoteService;
                    AppMeasurementHost host = (AppMeasurementHost) service.host;
                    // With no bound remote service, the screen update is logged as an error and
                    // dropped.
                    if (remoteService == null) {
                        LogRecord logger = host.logger;
                        AppMeasurementHost.requireLogger(logger);
                        logger.errors.log("Failed to send current screen to service");
                        return;
                    }
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.payload;
                        // A null screen info sends nulls and id 0 to the remote service.
                        if (screenInfo == null) {
                            service.remoteService.setCurrentScreen(null, null, 0L, host.context.getPackageName());
                        } else {
                            remoteService.setCurrentScreen(screenInfo.screenName, screenInfo.screenClass, screenInfo.screenId, host.context.getPackageName());
                        }
                        // Reached only after the remote call returns without RemoteException.
                        service.markActive();
                        return;
                    }
                    catch (RemoteException e) {
                        LogRecord failureLogger = host.logger;
                        AppMeasurementHost.requireLogger(failureLogger);
                        failureLogger.errors.logWithArg(e, "Failed to send current screen to the service");
                        return;
                    }
                }
            case 2 :
                ((MeasurementServiceConnection) this.target).service.onServiceDisconnected((ComponentName) this.payload);
                return;
            case 3 :
                MeasurementService reconnectingService = ((MeasurementServiceConnection) this.target).service;
                // The remote service is cleared first, so a screen update arriving meanwhile takes
                // the logged-failure path of case 1.
                reconnectingService.remoteService = null;
                // Any result code other than the one compared here goes straight to
                // onConnectionFailed; only that code leads to a delayed retry.
                if (((ConnectionResult) this.payload).b != 7777) {
                    reconnectingService.onConnectionFailed();
                    return;
                }
                // The single-thread scheduler is created on first need and reused by later
                // retries, and the delay comes from RECONNECT_DELAY_MS.
                if (reconnectingService.reconnectExecutor == null) {
                    reconnectingService.reconnectExecutor = Executors.newScheduledThreadPool(1);
                }
                reconnectingService.reconnectExecutor.schedule(new TaskRunnable(this, 27), ((Long) TriggerConfig.RECONNECT_DELAY_MS.get(null)).longValue(), TimeUnit.MILLISECONDS);
                return;
            case 4 :
                {
                    MeasurementProcessor processor = (MeasurementProcessor) this.payload;
                    processor.verifyInitialized();
                    // Must run on the processor's worker thread after initialization. The pending
                    // list is created lazily, so the first queued runnable allocates it.
                    processor.getScheduler().checkOnWorkerThread();
                    if (processor.pendingTasks == null) {
                        processor.pendingTasks = new ArrayList();
                    }
                    processor.pendingTasks.add((Runnable) this.target);
                    processor.runPendingTasks();
                    return;
                }
            case 5 :
                UploadJobHandler jobHandler = (UploadJobHandler) this.payload;
                // Logs first, then finishes the job with the parameters carried in target.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobCallback) jobHandler.callback).finishJob((JobParameters) this.target);
                return;
            case 6 :
                // Cases 6 to 8 mirror cases 13 to 15 for ListenerHolder: the listener is read
                // under its lock and skipped when null.
                synchronized (((ListenerHolder) this.target).lock) {
                    OnCompleteCallback completeCallback = (OnCompleteCallback) ((ListenerHolder) this.target).listener;
                    if (completeCallback != null) {
                        completeCallback.onComplete((TaskImpl) this.payload);
                    }
                }
                return;
            case 7 :
                synchronized (((ListenerHolder) this.target).lock) {
                    OnFailureCallback failureCallback = (OnFailureCallback) ((ListenerHolder) this.target).listener;
                    if (failureCallback != null) {
                        failureCallback.onFailure(((TaskImpl) this.payload).getException());
                    }
                }
                return;
            case 8 :
                synchronized (((ListenerHolder) this.target).lock) {
                    OnSuccessCallback successCallback = (OnSuccessCallback) ((ListenerHolder) this.target).listener;
                    if (successCallback != null) {
                        successCallback.onSuccess(((TaskImpl) this.payload).getResult());
                    }
                }
                return;
            case 9 :
                AppMessageEvent messageEvent = (AppMessageEvent) this.payload;
                try {
                    // Only Exception is caught, so an Error from call propagates out of run.
                    messageEvent.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    messageEvent.setException(e);
                    return;
                }
            case 10 :
                ((kotlinx.coroutines.k_2) this.target).I((kotlinx.coroutines.v0_2) this.payload, Unit.INSTANCE);
                return;
            case 11 :
                ListenerEntry sourceTask = (ListenerEntry) this.payload;
                // A canceled source cancels the result task without running the continuation.
                if (sourceTask.canceled) {
                    ((ContinuationListener) this.target).resultTask.setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((ContinuationListener) this.target).continuation.apply(sourceTask);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped so the result carries the original
                    // cause; a cause that is not an Exception keeps the wrapper.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.target).resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.target).resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationListener) this.target).resultTask.setException(e);
                    return;
                }
                ((ContinuationListener) this.target).resultTask.setResult(continuationResult);
                return;
            case 12 :
                ContinuationListener continuationListener = (ContinuationListener) this.target;
                ListenerEntry nextTask;
                try {
                    // The continuation here returns a task rather than a value, and its outcome is
                    // followed by listening to that task.
                    nextTask = (ListenerEntry) continuationListener.continuation.apply((ListenerEntry) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        continuationListener.resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationListener.resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationListener.resultTask.setException(e);
                    return;
                }
                // A null task from the continuation is reported as a NullPointerException failure.
                if (nextTask == null) {
                    continuationListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same listener is registered for success, failure and cancellation on the
                // direct executor, so each outcome of the returned task reaches
                // continuationListener.
                CallbackExecutor executor = ListenerExecutors.DIRECT;
                nextTask.addSuccessListener(executor, continuationListener);
                nextTask.addFailureListener(executor, continuationListener);
                nextTask.addCanceledListener(executor, continuationListener);
                return;
            case 13 :
                notifyComplete();
                return;
            case 14 :
                notifyFailure();
                return;
            case 15 :
                notifySuccess();
                return;
            case 16 :
                TaskListener taskListener = (TaskListener) this.target;
                ListenerEntry chainedTask;
                try {
                    // The lock field of taskListener holds the ResultContinuation, which is
                    // applied to the source task's result.
                    chainedTask = ((ResultContinuation) taskListener.lock).then(((ListenerEntry) this.payload).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        taskListener.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        taskListener.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    taskListener.onCanceled();
                    return;
                } catch (Exception e) {
                    taskListener.onFailure(e);
                    return;
                }
                if (chainedTask == null) {
                    taskListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                CallbackExecutor chainExecutor = ListenerExecutors.DIRECT;
                chainedTask.addSuccessListener(chainExecutor, taskListener);
                chainedTask.addFailureListener(chainExecutor, taskListener);
                chainedTask.addCanceledListener(chainExecutor, taskListener);
                return;
            case 17 :
                ListenerEntry callableTask = (ListenerEntry) this.payload;
                try {
                    // Unlike case 9, throwables that are not Exceptions are also caught and
                    // wrapped in RuntimeException, so the task is completed even when call throws
                    // an Error.
                    callableTask.setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    callableTask.setException(e);
                    return;
                } catch (Throwable th) {
                    callableTask.setException(new RuntimeException(th));
                    return;
                }
            case 18 :
                BluetoothConnector bluetoothConnector = (BluetoothConnector) this.target;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.payload;
                Context context = bluetoothConnector.context;
                // autoConnect is false, so a direct connection is attempted, and transport 2 is
                // BluetoothDevice.TRANSPORT_LE. The returned BluetoothGatt replaces any earlier
                // one stored on the connector.
                bluetoothConnector.gatt = bluetoothDevice.connectGatt(context, false, bluetoothConnector.gattCallback, 2);
                return;
            case 19 :
                // Each run consumes exactly one post, and an empty queue is an error, so runs must
                // not outnumber queued posts.
                q30.PendingPost pendingPost = ((MultiRoleHandler) this.payload).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((org.greenrobot.eventbus.EventBus) this.target).c(pendingPost);
                return;
            case 20 :
                notifyDeviceAddress();
                return;
            case 21 :
                StartupState startupState = StartupState.getInstance();
                startupState.getClass();
                // Must run on the main thread. Marks first draw done in StartupState, then
                // detaches the payload listener from the view's observer and clears the waiting
                // listeners.
                ThreadChecks.checkMainThread();
                startupState.firstDrawDone.set(true);
                ((FirstDrawListener) this.target).state.finished = true;
                ((FirstDrawListener) this.target).view.getViewTreeObserver().removeOnDrawListener((FirstDrawListener) this.payload);
                ((FirstDrawListener) this.target).state.listeners.clear();
                return;
            case 22 :
                RippleView rippleView = (RippleView) this.payload;
                // The cap ends the self-reposting loop: with maxRipples 3, three runs add ripples
                // and reschedule, and the fourth returns without posting again.
                if (rippleView.rippleCount >= rippleView.maxRipples) {
                    return;
                }
                // New ripples start fully opaque, at alpha 255 and scale 0.
                rippleView.alphas.add(255);
                rippleView.scales.add(Float.valueOf(0.0f));
                // Captured before the increment, so the first ripple animates index 0.
                final int rippleIndex = rippleView.rippleCount;
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(rippleView.rippleDuration);
                // A repeat count of -1 is ValueAnimator.INFINITE, so each ripple loops until its
                // animator is canceled or ended.
                animator.setRepeatCount(-1);
                animator.addUpdateListener(new TrajectoryAnimationUpdater(rippleView, rippleIndex, 9));
                animator.start();
                rippleView.animators.add(animator);
                rippleView.rippleCount++;
                ((Handler) this.target).postDelayed(this, rippleView.rippleInterval);
                return;
            case 23 :
                AdcChunk chunk = (AdcChunk) this.target;
                if (!((ArrayList) chunk.items).isEmpty()) {
                    RealmUtils realmUtils = (RealmUtils) this.payload;
                    Iterator iterator = ((ArrayList) chunk.items).iterator();
                    // No entry is expected here: any entry ends in an exception.
                    if (iterator.hasNext()) {
                        if (iterator.next() != null) {
                            throw new ClassCastException();
                        }
                        switch (realmUtils.code) {
                            case 0:
                                throw null;
                            case 1:
                                throw null;
                            case 2:
                                throw null;
                            case 3:
                                throw null;
                            case 4:
                                throw null;
                            case 5:
                                throw null;
                            case 6:
                                throw null;
                            case 7:
                                throw null;
                            case 8:
                                throw null;
                            case 9:
                                throw null;
                            case 10:
                                throw null;
                            default:
                                throw null;
                        }
                    }
                }
                return;
            case 24 :
                {
                    SegmentHandler segmentHandler = (SegmentHandler) this.payload;
                    SegmentQueue segmentQueue = (SegmentQueue) this.target;
                    // Cases 24 to 27 hand every queued record to the handler in list order; an
                    // empty queue does nothing, and the queue is not cleared here.
                    if (!segmentQueue.items.isEmpty()) {
                        for (SegmentRecord record : (ArrayList<SegmentRecord>) segmentQueue.items) {
                            segmentHandler.handle(record);
                        }
                    }
                    return;
                }
            case 25 :
                {
                    BurstHandler burstHandler = (BurstHandler) this.payload;
                    BurstQueue burstQueue = (BurstQueue) this.target;
                    if (!burstQueue.items.isEmpty()) {
                        for (BurstRecord record : (ArrayList<BurstRecord>) burstQueue.items) {
                            burstHandler.handle(record);
                        }
                    }
                    return;
                }
            case 26 :
                {
                    RecordHandler recordHandler = (RecordHandler) this.payload;
                    RecordQueue recordQueue = (RecordQueue) this.target;
                    if (!recordQueue.items.isEmpty()) {
                        for (BaseRecord record : (ArrayList<BaseRecord>) recordQueue.items) {
                            recordHandler.handle(record);
                        }
                    }
                    return;
                }
            case 27 :
                {
                    ActivationHandler activationHandler = (ActivationHandler) this.payload;
                    ActivationQueue activationQueue = (ActivationQueue) this.target;
                    if (!activationQueue.items.isEmpty()) {
                        for (ActivationRecord record : (ArrayList<ActivationRecord>) activationQueue.items) {
                            activationHandler.handle(record);
                        }
                    }
                    return;
                }
            case 28 :
                handleServiceConnected();
                return;
            default :
                {
                    // Times out a pending IPC request by id under the connection's lock; if the id
                    // is no longer in pendingRequests, nothing happens.
                    MessengerConnection timedOutConnection = (MessengerConnection) this.payload;
                    int requestId = ((IpcRequest) this.target).requestId;
                    synchronized (timedOutConnection) {
                        IpcRequest request = (IpcRequest) timedOutConnection.pendingRequests.get(requestId);
                        if (request != null) {
                            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                            // The request is removed before it is failed, and maybeUnbind runs
                            // last, after the pending map has shrunk.
                            timedOutConnection.pendingRequests.remove(requestId);
                            request.fail(new zzt("Timed out waiting for response", null));
                            timedOutConnection.maybeUnbind();
                            return;
                        }
                        return;
                    }
                }
        }
    }
}
