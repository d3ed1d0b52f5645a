// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_bt_ota.model.base.BaseError).
package com.jieli.jl_bt_ota.model.base;

/** An error of a firmware update: its code and message. */
public class BaseError {
    public int code;
    public String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
