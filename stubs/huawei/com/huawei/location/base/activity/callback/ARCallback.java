// Stands in for Huawei Location Kit's ARCallback (com.huawei.location.base.activity.callback):
// activity recognition results.
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult result);
}
