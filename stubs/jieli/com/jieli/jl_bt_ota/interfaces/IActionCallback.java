// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_bt_ota.interfaces.IActionCallback).
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
