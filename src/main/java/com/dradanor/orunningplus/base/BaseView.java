/*
 * Generic view contract through which a presenter of type T is attached.
 */
package com.dradanor.orunningplus.base;

public interface BaseView<T> {
    public void setPresenter(T presenter);
}
