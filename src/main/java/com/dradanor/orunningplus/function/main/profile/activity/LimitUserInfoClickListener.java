/*
 * Handles clicks on the limited user-info screen, where the actionId fixed at construction selects
 * one of seven actions on the activity. Action 0 picks a profile photo after a storage-permission
 * check, and 1 and 2 leave the screen. Action 3 starts a health-data export with a loading dialog
 * and a one-minute timeout, 4 and 5 open the two export screens, and any other value opens a web
 * page. Every branch returns straight after its action.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask;
import com.dradanor.orunningplus.function.retrofitLog.AppDateExportRetrofitActivity;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogUtils;

import constants.IntentExtras;

import java.util.Timer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LimitUserInfoClickListener implements View.OnClickListener {
    public final int actionId;
    public final LimitUserInfoActivity activity;

    public LimitUserInfoClickListener(LimitUserInfoActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String url;
        switch (this.actionId) {
            case 0:
                LimitUserInfoActivity limitUserInfoActivity = this.activity;
                try {
                    // From API level 33 the photo path skips the storage checks and goes straight
                    // to choosePhoto.
                    if (Build.VERSION.SDK_INT >= 33) {
                        limitUserInfoActivity.choosePhoto();
                    } else {
                        int writeGranted = 1;
                        // checkSelfPermission returns 0 when the permission is held, so
                        // readGranted is 1 only then. writeGranted is cleared to 0 the same way on
                        // the next check.
                        int readGranted = ContextCompat.checkSelfPermission(limitUserInfoActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                        if (ContextCompat.checkSelfPermission(limitUserInfoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            writeGranted = 0;
                        }
                        // If either permission is missing, the activity shows its permission
                        // dialog instead of picking a photo.
                        if (readGranted == 0 || writeGranted == 0) {
                            limitUserInfoActivity.showPermissionDialog();
                        } else {
                            limitUserInfoActivity.choosePhoto();
                        }
                    }
                } catch (Exception e) {
                    LogUtils.error("FileProvider Exception ", e);
                }
                return;
            case 1:
                LimitUserInfoActivity limitUserInfoActivity2 = this.activity;
                // When startMainOnFinish is set, MainActivity is started with "limitMainFirst"
                // true before this screen finishes, so the user lands on the main screen.
                // Otherwise finish alone closes this screen.
                if (limitUserInfoActivity2.startMainOnFinish) {
                    Intent intent = new Intent(limitUserInfoActivity2, MainActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("limitMainFirst", true);
                    limitUserInfoActivity2.startActivity(intent);
                }
                limitUserInfoActivity2.finish();
                return;
            case 2:
                LimitUserInfoActivity limitUserInfoActivity3 = this.activity;
                if (limitUserInfoActivity3.startMainOnFinish) {
                    Intent intent2 = new Intent(limitUserInfoActivity3, MainActivity.class);
                    intent2.setFlags(268435456);
                    intent2.putExtra("limitMainFirst", true);
                    limitUserInfoActivity3.startActivity(intent2);
                }
                limitUserInfoActivity3.finish();
                return;
            case 3:
                LimitUserInfoActivity limitUserInfoActivity4 = this.activity;
                // the timeout action runs once, 60 seconds from now
                new Timer().schedule(new ClockFaceTimerTask(new ExportTimeoutAction(limitUserInfoActivity4), 1), 60000);
                // The loading text comes from the export_health_data string resource and is shown
                // before the export coroutine starts.
                String baseString = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.helper, com.dradanor.orunningplus.R.string.export_health_data, "getString(...)");
                limitUserInfoActivity4.loadingDialog.showLoading(limitUserInfoActivity4, baseString);
                // The export runs in a coroutine that uses the activity itself as its scope, with
                // the default context and start. This click returns without waiting for it.
                BuildersKt.launch(limitUserInfoActivity4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BluetoothDialogListener(limitUserInfoActivity4, null));
                return;
            case 4:
                LimitUserInfoActivity limitUserInfoActivity5 = this.activity;
                limitUserInfoActivity5.startTo(AppDateExportActivity.class);
                return;
            case 5:
                LimitUserInfoActivity limitUserInfoActivity6 = this.activity;
                limitUserInfoActivity6.startTo(AppDateExportRetrofitActivity.class);
                return;
            default:
                LimitUserInfoActivity limitUserInfoActivity7 = this.activity;
                // The URL comes from DateUtils.getWebUrl and reaches WebViewActivity under
                // IntentExtras.EXTRA_URL.
                url = DateUtils.getWebUrl();
                Intent intent3 = new Intent(limitUserInfoActivity7, WebViewActivity.class);
                intent3.putExtra(IntentExtras.EXTRA_URL, url);
                limitUserInfoActivity7.startActivity(intent3);
                return;
        }
    }
}
