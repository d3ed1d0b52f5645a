// Stands in for utilcode's ThreadUtils.Task under its shrunk name (com.blankj.utilcode.util.r_2):
// a background task that can be cancelled, handing on to the served ThreadUtils.Task.
package com.blankj.utilcode.util;

public abstract class r_2 extends ThreadUtils.Task<Object> {
}
