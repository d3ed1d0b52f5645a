/*
 * Handles the two buttons of the Strava authorization dialog. Cancel only dismisses the dialog. OK
 * marks the activity's authorization as started and pending, builds the OAuth authorize URI and
 * opens it. If the Strava app is installed, a VIEW intent carries the URI; otherwise the in-app
 * WebViewActivity loads it. The dialog is dismissed on both paths.
 */
package com.dradanor.orunningplus.function.sharing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import constants.IntentExtras;

public final class StravaAuthDialogListener implements CommonDialog.OnClickBottomListener {
   public final CommonDialog dialog;
   public final StravaActivity activity;

   public StravaAuthDialogListener(CommonDialog dialog, StravaActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onCancelClick() {
      this.dialog.dismiss();
   }

   @Override
   public final void onOkClick() {
      StravaActivity activity = this.activity;
      // Both flags are set before anything is launched, so they stay set even if starting an
      // activity fails.
      activity.authStarted = true;
      activity.authPending = true;
      Uri uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
            .appendQueryParameter("client_id", String.valueOf(activity.clientId))
            .appendQueryParameter("redirect_uri", "xs://" + activity.getPackageName() + "/stravaRespone")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:write")
            .build();

      try {
         // Used only as an existence check: NameNotFoundException means the app is absent. The
         // value 128 is PackageManager.GET_META_DATA.
         activity.getPackageManager().getPackageInfo("com.strava", 128);
      } catch (PackageManager.NameNotFoundException e) {
         // Strava app not installed: authorize in the in-app web view
         Intent intent = new Intent(activity, WebViewActivity.class);
         intent.putExtra(IntentExtras.WEB_URL, uri.toString());
         activity.startActivity(intent);
         this.dialog.dismiss();
         return;
      }

      activity.startActivity(new Intent("android.intent.action.VIEW", uri));
      this.dialog.dismiss();
   }
}
