/*
 * Kotlin Function0 run from a ScoreDialog choice made on a fragment. The mode picks the outcome,
 * which is stored under the app_rating_dialog preference and reported to the fragment through
 * onRatingResult with the position. The dialog is then dismissed. Mode 0 stores 1 and opens the
 * Google Play listing, mode 1 stores 2 and starts GiveSuggestionActivity, and other modes store 3
 * without navigating.
 */
package com.dradanor.orunningplus.base;

import android.app.Dialog;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.ScoreDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingFragmentDialogAction implements Function0 {
    public final int mode;
    public final BaseFragment fragment;
    public final int position;
    public final ScoreDialog dialog;

    public RatingFragmentDialogAction(BaseFragment baseFragment, int position, ScoreDialog scoreDialog, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
        this.position = position;
        this.dialog = scoreDialog;
    }

    @Override
    public final Object invoke() {
        Dialog scoreDialog = this.dialog;
        int n = this.position;
        BaseFragment baseFragment = this.fragment;
        // The reported code stays one below the stored value: mode 0 stores 1 and reports 0, and
        // the fallback stores 3 and reports 2.
        switch (this.mode) {
            case 0: {
                PreferenceUtils2.put(1, "app_rating_dialog");
                ColorUtils.openGooglePlay(AppHelper.getAppContext());
                String message = "跳转google play好评分";
                LogUtils.log(message);
                baseFragment.onRatingResult(0, n);
                scoreDialog.dismiss();
                // Kotlin's Function0 expects a return value, so each branch ends with
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                PreferenceUtils2.put(2, "app_rating_dialog");
                baseFragment.startTo(GiveSuggestionActivity.class);
                String message = " 评分1 跳转到用户反馈";
                LogUtils.log(message);
                baseFragment.onRatingResult(1, n);
                scoreDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        // Fallback for every mode except 0 and 1; no screen is opened, only the preference, the
        // callback and the dismiss.
        PreferenceUtils2.put(3, "app_rating_dialog");
        baseFragment.onRatingResult(2, n);
        scoreDialog.dismiss();
        return Unit.INSTANCE;
    }
}
