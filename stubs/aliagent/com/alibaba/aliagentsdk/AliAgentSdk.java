// Stand-in for the voice agent SDK com.alibaba.aliagentsdk, no registry serves it (com.alibaba.aliagentsdk.AliAgentSdk).
package com.alibaba.aliagentsdk;

import android.content.Context;
import com.alibaba.aliagentsdk.api.IAliAgent;

/** The voice agent SDK's entry: one agent, started with the app's context. */
public class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();

    public Context context;
    public boolean debug;
    private final IAliAgent agent = new IAliAgent();

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    public IAliAgent getAgent() {
        return agent;
    }
}
