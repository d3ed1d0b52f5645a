// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.model.base.CommandBase).
package com.jieli.jl_rcsp.model.base;

/** A command to the watch: its opcode, parameter and the watch's response. */
public class CommandBase<P, R> {
    public int opCode;
    public P param;
    public R response;

    public CommandBase(int opCode, P param) {
        this.opCode = opCode;
        this.param = param;
    }
}
