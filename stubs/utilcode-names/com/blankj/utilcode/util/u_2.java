// Stands in for utilcode's ToastUtils under its shrunk name (com.blankj.utilcode.util.u_2): a short
// toast of a string resource, handing on to the served ToastUtils.
package com.blankj.utilcode.util;

public final class u_2 {
    private u_2() {
    }

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }
}
