// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld).
package com.jieli.jl_rcsp.tool.datahandles;

import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;

/** Hands the watch's answers to the callback of the command they belong to. */
public class DataHandlerOld {
    @SuppressWarnings("unchecked")
    public static void b(DataInfo info, CommandBase command) {
        if (info.callback != null) {
            info.callback.onCommandResponse(info.device, command);
        }
    }

    public void notifyError(DataInfo info, BaseError error) {
        if (info.callback != null) {
            info.callback.onErrCode(info.device, error);
        }
    }
}
