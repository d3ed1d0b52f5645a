package dt;

import com.dradanor.orunningplus.R;

/**
 * The app's string resources under the generated name some callers read them by (the merged
 * R.string): each is the app's id of that name.
 */
public final class h {
    public static final int device_state_not_conn = R.string.device_state_not_conn;
    public static final int export_health_data = R.string.export_health_data;
    public static final int gps_sport_foreground_tips_description = R.string.gps_sport_foreground_tips_description;
    public static final int permission_calendar_custom_description = R.string.permission_calendar_custom_description;
    public static final int permission_location_custom_description = R.string.permission_location_custom_description;
    public static final int picture_cancel = R.string.picture_cancel;
    public static final int picture_go_setting = R.string.picture_go_setting;
    public static final int reminder = R.string.reminder;
    public static final int use_location = R.string.use_location;

    private h() {
    }
}
