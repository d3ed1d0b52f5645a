/*
 * Extends BaseView with one method that receives a message string to show.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.base.BaseView;

public interface GoogleDriveView extends BaseView {
    void showToast(String str);
}
