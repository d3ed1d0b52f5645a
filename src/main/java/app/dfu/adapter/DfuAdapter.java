/*
 * Manages a DFU session for one Bluetooth device. On construction it gets the default Bluetooth
 * adapter, creates a state machine set to 2, and registers its listeners with the shared profile
 * and service profile managers, initialising them if needed. State changes and errors are posted
 * as messages 4 and 2 to callbackHandler on the main looper, and dispatchCallback maps message
 * codes 1 to 4 onto the registered DfuAdapterCallback. handleException schedules reconnectTask one
 * second later while retries remain and the status is 6; otherwise it cancels retries and reports
 * the error. cleanUp resets the fields, stops the controller and unregisters both listeners.
 */
package app.dfu.adapter;

import bridge.DfuLockTimeout;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import config.MapReadyCallback;

import controller.DfuController;

import dfustate.DfuState;

import logging.CheckDialog;

import profile.ProfileManager;
import profile.ServiceProfileManager;

import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class DfuAdapter {
  public final boolean debug = true;
  public final boolean verbose = MapReadyCallback.VERBOSE;
  public final Context context;
  public ServiceProfileManager mServiceProfileManager;
  public ProfileManager mProfileManager;
  public ProgressListener managerCallback;
  public DfuController dfuController;
  public DfuConfig dfuConfig;
  public DfuState stateMachine;
  public BluetoothDevice device;
  public BluetoothAdapter bluetoothAdapter;
  /**
   * Bound to the constructing thread's looper, so the adapter must be created on a thread that has
   * a Looper; reconnect tasks are posted here.
   */
  public final Handler handler = new Handler(Looper.myLooper());
  public ThreadPoolExecutor executor;
  public DfuAdapterCallback dfuCallback;
  public ConnectParams connectParams;
  // 重连设备、连接设备次数
  public int reconnectTimes = 2;
  // 等待队列
  public final Object lock = new Object();
  /**异步任务标志位*/
  public int pendingFlags = 0;
  /**
   * Last value stored by updateState or reset by cleanUp; isDfuReady reads its 0x200 bit.
   */
  public int state = 0;
  public boolean connected = false;
  public int mode = 257;
  
  /**
   * Passes authType 0, which the two-argument constructor never reads.
   */
  public DfuAdapter(Context context) {
    this(context, 0);
  }
  /**
   * Field initializers, including profileListener and callbackHandler, run before this body, so
   * both exist when initAdapters registers listeners; overrides of createStateMachine and
   * createManagerCallback run before any subclass field initializers.
   */
  public DfuAdapter(Context context, int authType) {
      CheckDialog.logInfo("create BluetoothDfuAdapter", true);
    this.context = context;
    initAdapters();
    dfuCallback = null;
  }

  // 分发回调消息
  public static void dispatchCallback(DfuAdapter adapter, int what, Object obj) {
    // Codes map as 1 to a process-state Integer, 2 to a DbInsertCallback error, 3 to
    // DfuProgressInfo and 4 to a state Integer; obj must have the matching type or the cast
    // throws, and other codes are ignored.
    final DfuAdapterCallback callback10 = adapter.dfuCallback;
    if (callback10 == null) {
      CheckDialog.logInfo("no callback registered", adapter.verbose);
    } else if (what == 1) {
      callback10.onProcessStateChanged(((Integer) obj).intValue());
    } else if (what == 2) {
      final DbInsertCallback error = (DbInsertCallback) obj;
      callback10.onError(error.type, error.code);
    } else if (what == 3) {
      callback10.onProgressChanged((DfuProgressInfo) obj);
    } else if (what == 4) {
      callback10.onStateChanged((Integer) obj);
    }
  }

  public void initAdapters() {
    // 初始化蓝牙适配器
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    (stateMachine = createStateMachine()).setState(2);
    managerCallback = createManagerCallback();
    // Initialize Profile Manager
    mProfileManager = ProfileManager.instance;
    // Reads the singleton again after init; if it is still null the listener is not registered and
    // only a warning is logged.
    if (mProfileManager == null) {
      ProfileManager.init(context);
      mProfileManager = ProfileManager.instance;
    }
    if (mProfileManager != null) {
      // With the default createManagerCallback this is null and nothing is registered.
      final ProgressListener listener = managerCallback;
      if (listener != null) {
        if (mProfileManager.managerCallbacks == null) {
          mProfileManager.managerCallbacks = new CopyOnWriteArrayList<>();
        }
        // The contains check keeps a repeat call, such as the one from stopDfu, from adding the
        // same listener twice.
        if (!mProfileManager.managerCallbacks.contains(listener)) {
          mProfileManager.managerCallbacks.add(listener);
        }
        CheckDialog.logInfo("mManagerCallbacks.size=" + mProfileManager.managerCallbacks.size(), mProfileManager.verbose);
      }
    } else CheckDialog.logWarn("BluetoothProfileManager not initialized", debug);

    // Initialize Service Manager
    mServiceProfileManager = ServiceProfileManager.instance;
    if (mServiceProfileManager == null) {
      ServiceProfileManager.init(context);
      mServiceProfileManager = ServiceProfileManager.instance;
    }
    if (mServiceProfileManager != null) {
      if (mServiceProfileManager.listeners == null) {
        mServiceProfileManager.listeners = new CopyOnWriteArrayList<>();
      }
      // Same duplicate guard as above, using the profileListener instance that cleanUp later
      // removes.
      if (!mServiceProfileManager.listeners.contains(profileListener)) {
        mServiceProfileManager.listeners.add(profileListener);
      }
    }
    else CheckDialog.logError("BluetoothProfileManager not initialized");

    // 维护异步任务
    final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    // Core and maximum size are both 10 and the queue is unbounded, so tasks queue instead of
    // adding threads and AbortPolicy rejects only after shutdown.
    executor = new ThreadPoolExecutor(10, 10, 1000L, TimeUnit.MILLISECONDS, queue, new ThreadPoolExecutor.AbortPolicy());
  }
    
    public DfuState createStateMachine() {
    	// initAdapters immediately moves this state machine from 0 to state 2.
    	return new DfuState(0);
    }
    
    public ProgressListener createManagerCallback() {
    	return null;
    }
   
    //获取远程设备
	public final BluetoothDevice getRemoteDevice(String address) {
		// A null or empty address returns null without touching the adapter; a malformed address
		// makes getRemoteDevice throw, which is logged and also yields null.
		if (TextUtils.isEmpty(address))
			return null;
		BluetoothDevice device = null;
	  final BluetoothAdapter adapter = this.bluetoothAdapter;
	  
		if (adapter != null) {
			try {
				device = adapter.getRemoteDevice(address);
			} catch (Exception e) {
				CheckDialog.logException(e.toString());
			}
		} else {
			CheckDialog.logError("mBluetoothAdapter == null");
		}
		return device;
	}

    public final void setCallback(DfuAdapterCallback callback) {
        this.dfuCallback = callback;
        if (callback == null) {
           CheckDialog.logInfo("it's recommend to register a DfuAdapterCallback", verbose);
        }
        // Posts state 258 even when the callback is null.
        updateState(258);
    }

    /**
     * Hook called by startTask after pendingFlags is set to 0x200; it does nothing here.
     */
    public void onStart() {}

  public final boolean isDfuReady() {
    final int current = state;
    // Example: state 0x202 (514) has bit 0x200 set and is ready; 0x20F (527) has it set but is
    // excluded; 0x102 lacks the bit and is not ready.
    return (current & 0x200) == 512 && current != 527;
  }

    public final void handleException(DfuException e) {
      // Example with reconnectTimes at 2: two status-6 exceptions each post a retry and return
      // silently; the third finds 0, cancels retries and reports the error. A status other than 6
      // skips retrying even while retries remain.
      int status = e.a() ;
      //先判断之前重连设备尝试次数，做下次一重连尝试
      if (reconnectTimes > 0) {
        if(status == 6) {
          reconnectTimes--;
          final Handler handler10 = handler;
          if (handler10 != null) {
            handler10.postDelayed(reconnectTask, 1000);
          }
          return;
        }
      } else {
        Locale locale = Locale.US;
        CheckDialog.logDebug("reconnectTimes="+reconnectTimes+", no need to reconnect");
      }

      // 重连无法解决，撤销之前的重连尝试
      cancelRetries();

      //onError 需要在 所有统一处理异常后做回调
      notifyError(e.b(), e.a());//针对DfuException 添加类型
      return;
    }

  /**
   * Wraps type and code in a DbInsertCallback sent as message 2, matching the cast in
   * dispatchCallback; the log shows the code as four hex digits, for example 6 as 0x0006.
   */
  public final void notifyError(int type, int error) {
    CheckDialog.logDebug(String.format("onError: 0x%04X", error));
    final DbInsertCallback errorInfo = new DbInsertCallback();
    errorInfo.type = type;
    errorInfo.code = error;
    Handler handler10 = callbackHandler;
    handler10.sendMessage(handler10.obtainMessage(2, errorInfo));
  }
  // 更新适配器状态信息
  public final void updateState(int state) {
    // Only a real change is logged, for example "DFU 0x0102 >> 0x0202", but the value is stored
    // and posted as message 4 even when unchanged.
    if (state != this.state) {
      CheckDialog.logDebug(String.format("DFU 0x%04X >> 0x%04X", this.state, state));
    }
    // Boxed to Integer so the message object matches the cast in dispatchCallback.
    final Integer state10 = this.state = state;
    final Handler handler10 = callbackHandler;
    handler10.sendMessage(handler10.obtainMessage(4, state10));
  }
  // 维护异步回调消息
  public final com.blankj.utilcode.util.OwnerHandler callbackHandler =
          new com.blankj.utilcode.util.OwnerHandler(this, Looper.getMainLooper(), 7);

  /**
     * Check and cancel reconnections
     */
    public void cancelRetries() {
    	// With the count at 0, any later status-6 exception goes straight to error reporting.
    	reconnectTimes = 0;
    	// Remove the handlers if there are any
    	final Handler handler10 = handler;
    	if (handler10 != null) handler10.removeCallbacksAndMessages(null);
    }
    
    // 维护重连任务
    public final AdapterTask reconnectTask = new AdapterTask(this, 1);

    // 尝试重连设备
    public boolean retryConnect() {
    	// Without connect parameters the state becomes 4098 and false is returned; otherwise it
    	// only logs and returns true, making no connection in this body.
    	if (connectParams == null) {
    		CheckDialog.logVerbose("mConnectParams == null");
    		updateState(4098);
    		return false;
    	}
        CheckDialog.logInfo("retry to reconnect device, reconnectTimes =" + reconnectTimes, debug);
        return true;
    }

    public final DfuLockTimeout timeoutTask = new DfuLockTimeout(this, 24);

    // 设置异步任务标志位并开始
    public final AdapterTask startTask = new AdapterTask(this, 0);

    /**
     * notifyAll wakes every thread waiting on lock and must hold its monitor, which the
     * synchronized block provides.
     */
    public final void wakeWaiters() {
      try {
        Object lock = this.lock;
        synchronized (lock) {
          lock.notifyAll();
        }
      } catch (Exception e) {
        CheckDialog.logError(e.toString());
      }
    }

  /**
   * Fields are reset directly rather than through updateState, so no state message is posted;
   * removing both listeners stops the managers from calling back into this adapter.
   */
  public void cleanUp() {
    CheckDialog.logInfo("clean up DFU Adapter", verbose);
    pendingFlags = 0;
    state = 0;
    connectParams = null;
    // Zeroed so handleException makes no retries until the count is set again.
    reconnectTimes = 0;
    final Handler handler10 = handler;
    if (handler10 != null) {
      // Drops any pending reconnectTask before the callback is cleared.
      handler10.removeCallbacksAndMessages(null);
    }
    dfuCallback = null;

    /* 停用DFU控制器 */
    final DfuController controller = dfuController;
    if (controller != null) {
      controller.stop();
    }
    device = null;
    deviceAddress = null;
      final ServiceProfileManager manager0 = mServiceProfileManager;
      final AdapterEvent listener = profileListener;
      if (manager0 != null) {
      CopyOnWriteArrayList list10 = manager0.listeners;
        if (list10 != null) list10.remove(listener);
      }
    final ProfileManager manager1 = mProfileManager;
    final ProgressListener listener1 = managerCallback;
    if (manager1 != null) {
      CopyOnWriteArrayList list11 = manager1.managerCallbacks;
        if (list11 != null) list11.remove(listener1);
    }
  }

  /**
   * The same instance is added in initAdapters and removed in cleanUp, so removal matches the
   * registered entry.
   */
  public final AdapterEvent profileListener =  new AdapterEvent(this, 0);


  
  public String deviceAddress;

  /**
   * Returns true after stopping an existing controller; without one it logs, runs initAdapters
   * again, which replaces the state machine and executor while the contains checks prevent
   * duplicate listeners, and returns false.
   */
  public final boolean stopDfu() {
    final DfuController controller = dfuController;
    if (controller != null) {
      controller.stop();
      return true;
    }
    CheckDialog.logError("dfu has not been initialized");
    initAdapters();
    return false;
  }

}
