// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.tool.callback.BaseCallbackManager).
package com.jieli.jl_rcsp.tool.callback;

/** Posts a value to each registered callback. */
public class BaseCallbackManager {
    public interface CallbackImpl<T> {
        void onPost(T callback);
    }
}
