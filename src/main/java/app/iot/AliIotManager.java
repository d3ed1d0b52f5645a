/*
 * Sets up the agent SDK with the given context, installs the custom Bluetooth transport and
 * connect callback, and builds a command queue over the JieliWatchManager singleton. Its static
 * fields are shared across the process, and RcspConnectionListener creates the instance lazily and
 * clears all of them on a disconnect.
 */
package app.iot;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.api.IAliAgent;

import app.dispatch4.CallbackDispatcher;
import app.dispatch.CommandQueue;

public final class AliIotManager {
    public static IAliAgent agent;
    public static AliIotManager instance;
    public static CommandQueue commandQueue;
    public final Handler mainHandler;

    public AliIotManager(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        AliAgentSdk.getInstance().init(context, true);
        IAliAgent agent2 = AliAgentSdk.getInstance().getAgent();
        agent = agent2;
        agent2.customBtImpl(new AliDataTransport(0));
        agent.setLpConnectedCallback(new AliConnectCallback());
        // The queue is built over the watch manager singleton, so getInstance may construct that
        // singleton here if nothing has done so yet.
        commandQueue = new CommandQueue(JieliWatchManager.getInstance(), new CallbackDispatcher(this, 9));
    }
}
