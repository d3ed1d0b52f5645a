// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.model.base.BaseError).
package com.jieli.jl_rcsp.model.base;

/** An error the watch or the SDK reports: its code and message. */
public class BaseError {
    public int code;
    public String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", message=" + message + "}";
    }
}
