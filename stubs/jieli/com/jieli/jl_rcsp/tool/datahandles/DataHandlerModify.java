// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify).
package com.jieli.jl_rcsp.tool.datahandles;

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;

public class DataHandlerModify {
    @SuppressWarnings("unchecked")
    public static void notifyCommand(RcspCommandCallback callback, DataInfo info, CommandBase command) {
        if (callback != null) {
            callback.onCommandResponse(info.device, command);
        }
    }

    public void notifyError(DataInfo info, BaseError error) {
        if (info.callback != null) {
            info.callback.onErrCode(info.device, error);
        }
    }
}
