/*
 * Handles a click on a dial selection entry by opening a screen chosen by the type given at
 * construction. Types 0 and 1 start a dial screen and pass it the activity's dialPosition. Any
 * other type starts one of two OpenAI screens, depending on a saved key. The listener reads the
 * activity's fields only when clicked, so it sees the dialPosition that is current at that moment.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.ai.OpenAIDialActivity;
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.utils.SpUtils;

public final class DialSelectClickListener implements View.OnClickListener {
    /**
     * 0 picks CustomDialActivity, 1 picks ClockFaceActivity, and any other value picks the OpenAI
     * branch.
     */
    public final int type;
    public final DialCustomActivity activity;

    public DialSelectClickListener(DialCustomActivity dialCustomActivity, int type) {
        this.type = type;
        this.activity = dialCustomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DialCustomActivity activity = this.activity;
        switch (type) {
            case 0: {
                int defaultPosition = DialCustomActivity.DEFAULT_POSITION;
                Intent intent = new Intent(activity, CustomDialActivity.class);
                // The started screen receives the position under the extra key dial_position.
                intent.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                int defaultPosition = DialCustomActivity.DEFAULT_POSITION;
                Intent intent2 = new Intent(activity, ClockFaceActivity.class);
                intent2.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent2);
                return;
            }
            default: {
                int defaultPosition = DialCustomActivity.DEFAULT_POSITION;
                // A stored OpenAI key opens the AI dial screen, otherwise the key entry screen
                String openAiKey = SpUtils.getString("open_ai", "");
                // An empty stored value has length 0, so it is handled the same as having no key.
                if (openAiKey.length() > 0) {
                    activity.startTo(OpenAIDialActivity.class);
                    return;
                } else {
                    activity.startTo(OpenAIKeyActivity.class);
                    return;
                }
            }
        }
    }
}
