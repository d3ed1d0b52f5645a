package com.dradanor.orunningplus.base;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.ScoreDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import appcontext.AppContextProvider;

/**
 * A screen of the app: its layout bound once (mBind), then initInfo, initView and initData in that
 * order; the chosen theme's colours; the toolbar; event bus registration; dialogs for the rights
 * it needs (location, Bluetooth, notification access, battery optimisation) and the rating dialog.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    /** Request code of the location permission request. */
    public static final int REQUEST_LOCATION = 110;

    public T mBind;
    private boolean shouldShowDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /** Reads what the screen was started with; runs before initView. */
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
    }

    public T getMBind() {
        return mBind;
    }

    /**
     * The app's language from the language screen (APP_LANGUAGE, "auto" or none the phone's own):
     * each screen takes its context in that language, and dates follow it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = base.getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE).getString("APP_LANGUAGE", "auto");
        if (language == null || language.isEmpty() || "auto".equals(language)) {
            super.attachBaseContext(base);
            return;
        }
        String[] parts = language.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextProvider.getInstance().add(this);
        mBind = DataBindingUtil.setContentView(this, getLayoutId());
        initInfo();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        AppContextProvider.getInstance().remove(this);
        super.onDestroy();
    }

    // ---- theme

    /** The theme's colours and background colours, read once, when the screen first asks (BaseActivityProvider). */
    private final Lazy<DataColorModel> themeColor = LazyKt.lazy(new BaseActivityProvider(this, 0));
    private final Lazy<List<String>> backGroundColorLists = LazyKt.lazy(new BaseActivityProvider(this, 1));

    /** The chosen theme's colours; null before the theme is loaded. */
    public DataColorModel getThemeColor() {
        return themeColor.getValue();
    }

    static DataColorModel initLazyProperty(BaseActivity<?> activity) {
        return LogUtils.getThemeColor();
    }

    /** The theme's background: two colours make a gradient. */
    public List<String> getBackGroundColorLists() {
        return backGroundColorLists.getValue();
    }

    static List<String> initOtherLazyProperty(BaseActivity<?> activity) {
        DataColorModel theme = activity.getThemeColor();
        return theme == null ? null : theme.getBackGroundColorLists();
    }

    /** The theme's icon colour, for pickers and toolbar icons. */
    public int getIconColor() {
        DataColorModel theme = getThemeColor();
        return ColorUtils.parseColorOrWhite(theme == null ? null : theme.getIconColor());
    }

    /** The background of the pickers and selectors (the theme's dialog colour), under the main, text and icon colours they draw. */
    public int setSelectorBgColor() {
        DataColorModel theme = getThemeColor();
        return ColorUtils.parseColorOrWhite(theme == null ? null : theme.getDialogBgColor());
    }

    /**
     * Paints the view with the theme's background: a top-to-bottom gradient when the theme has two
     * background colours, its background colour otherwise. A logo drawable, when given, is shown
     * instead of a plain colour when the theme has none.
     */
    public void setBackgroundColorAndLogo(View view, Integer logo) {
        DataColorModel theme = getThemeColor();
        List<String> colors = getBackGroundColorLists();
        if (colors != null && colors.size() == 2) {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{ColorUtils.parseColorOrWhite(colors.get(0)), ColorUtils.parseColorOrWhite(colors.get(1))}));
        } else if (theme != null && theme.getBackgroundColor() != null && !theme.getBackgroundColor().isEmpty()) {
            view.setBackgroundColor(ColorUtils.parseColorOrWhite(theme.getBackgroundColor()));
        } else if (logo != null) {
            view.setBackgroundResource(logo);
        }
    }

    /** Sets the toolbar's title and, when asked, shows its back button, which closes the screen. */
    public void initToolbar(ViewDataBinding toolbar, String title, boolean showBack) {
        View root = toolbar.getRoot();
        TextView titleView = root.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = root.findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new FinishActivityClickListener(this, 0));
        }
    }

    // ---- events and navigation

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void startTo(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void startTo(Intent intent) {
        startActivity(intent);
    }

    /** Opens the screen, and closes this one when finish is set. */
    public void startTo(Context context, Class<?> target, boolean finish) {
        context.startActivity(new Intent(context, target));
        if (finish) {
            finish();
        }
    }

    /** Opens the screen as the only one of a new task: every open screen closes. */
    public void startToNewTask(Class<?> target) {
        Intent intent = new Intent(this, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Shows the fragment in the container. */
    public void add(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int messageRes) {
        showToast(getString(messageRes));
    }

    /** A dialog with the title and the message, for the caller to fill in and show. */
    public CommonDialog getDialog(String title, String message) {
        CommonDialog dialog = new CommonDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public void setShouldShowDialog(boolean show) {
        shouldShowDialog = show;
    }

    public boolean getShouldShowDialog() {
        return shouldShowDialog;
    }

    // ---- rights the app needs

    public boolean isBTEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user to turn Bluetooth on. */
    public void openBT() {
        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    public void checkBTState() {
        if (!isBTEnabled()) {
            openBT();
        }
    }

    /** True when the app may read notifications, which it forwards to the watch. */
    public boolean isNotificationEnabled() {
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        return flat != null && flat.contains(getPackageName());
    }

    /** Asks for notification access; the answer comes back to onActivityResult. */
    public void showNotificationDialog() {
        DateUtils.requestPending = true;
        CommonDialog dialog = getDialog(getString(R.string.reminder), getString(R.string.settings_notifi));
        dialog.setPositive(getString(R.string.picture_go_setting));
        dialog.setNegtive(getString(R.string.picture_cancel));
        dialog.setOnClickBottomListener(new ActivityResultDialogListener(this));
        dialog.show(getSupportFragmentManager(), "notificationDialog");
    }

    public boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(getPackageName());
    }

    /** Asks to keep the app out of battery optimisation, so the watch stays connected. */
    public void gotoSettingIgnoringBatteryOptimizations() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /** Asks to turn location on, which scanning for the watch needs. */
    public void showLocationDialog() {
        CommonDialog dialog = getDialog(getString(R.string.reminder), getString(R.string.location_tip));
        dialog.setPositive(getString(R.string.picture_go_setting));
        dialog.setNegtive(getString(R.string.picture_cancel));
        dialog.setOnClickBottomListener(new LocationSettingsListener(this));
        dialog.show(getSupportFragmentManager(), "locationDialog");
    }

    /**
     * Requests the permissions that are not granted yet. One the user refused before gets an
     * explanation first; one refused for good sends the user to the app's settings page.
     */
    public void checkLocationPermission(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_LOCATION);
        }
    }

    public static void _access$checkLocationPermission(BaseActivity activity, String[] permissions) {
        activity.checkLocationPermission(permissions);
    }

    /** Explains why the app needs location before asking for it. */
    public void showLocationPermissionDialog(String[] permissions) {
        CommonDialog dialog = getDialog(getString(R.string.location_permission_title),
                getString(R.string.permission_location_custom_description));
        dialog.setPositive(getString(R.string.ok));
        dialog.setNegtive(getString(R.string.button_cancel));
        boolean explain = false;
        for (String p : permissions) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(this, p);
        }
        dialog.setOnClickBottomListener(explain
                ? new LocationPermissionRationaleListener(this, permissions, dialog)
                : new LocationPermissionDialogListener(this, permissions, dialog));
        dialog.show(getSupportFragmentManager(), "locationPermissionDialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                CommonDialog dialog = getDialog(getString(R.string.reminder),
                        getString(R.string.permission_location_custom_description));
                dialog.setPositive(getString(R.string.picture_go_setting));
                dialog.setNegtive(getString(R.string.picture_cancel));
                dialog.setOnClickBottomListener(new AppDetailsSettingsListener(this));
                dialog.show(getSupportFragmentManager(), "appDetailsDialog");
                return;
            }
        }
    }

    // ---- rating

    /**
     * False while the last answer to the rating dialog is more recent than the remote config's
     * interval for that answer (good, bad or later), in days.
     */
    public static boolean isRatingDue() {
        int answer = PreferenceUtils2.getInt("app_rating_dialog", 0);
        // MainActivity resets the date to an Int 0 on a new rating version; read any number.
        Object stored = PreferenceUtils2.getPreferences().getAll().get("app_rating_dialog_date");
        long answeredAt = stored instanceof Number ? ((Number) stored).longValue() : 0L;
        int days;
        switch (answer) {
            case 1:
                days = LogUtils.getGoodInterval();
                break;
            case 2:
                days = LogUtils.getBadInterval();
                break;
            case 3:
                days = LogUtils.getLaterInterval();
                break;
            default:
                days = 0;
        }
        return answer == 0 || System.currentTimeMillis() - answeredAt >= days * 86400000L;
    }

    /**
     * Shows the rating dialog for the reason given (0 an AI watch face, 1 a custom watch face,
     * 2 a recorded sport, 3 the activity count, 4 an enhanced watch face) when it is due.
     */
    public void scoreDialogShow(int position) {
        if (!isRatingDue()) {
            return;
        }
        ScoreDialog dialog = new ScoreDialog(this);
        dialog.setOnConfirmListener5(new RatingDialogAction(this, position, dialog, 0));
        dialog.setOnConfirmListener(new RatingDialogAction(this, position, dialog, 1));
        dialog.setOnCancelListener(new RatingDialogAction(this, position, dialog, 2));
        dialog.show();
    }

    /**
     * Records an answer to the rating dialog (0 good, 1 bad, 2 later): when, under which rating
     * version, and starts the count of the reason it was shown for again.
     */
    public void onRatingResult(int result, int position) {
        recordRatingAnswer(position);
    }

    public static void recordRatingAnswer(int position) {
        PreferenceUtils2.put(System.currentTimeMillis(), "app_rating_dialog_date");
        PreferenceUtils2.put(LogUtils.getRatingVersion(), "app_rating_dialog_date_version");
        switch (position) {
            case 0:
                PreferenceUtils2.put(0, "use_an_ai_dial");
                break;
            case 1:
                PreferenceUtils2.put(0, "create_dial");
                break;
            case 4:
                PreferenceUtils2.put(0, "magnanimity_dial");
                break;
            default:
                break;
        }
    }

    // ---- alert banner

    private com.tapadoo.alerter.Alert alertBanner;

    /**
     * A banner on top of the screen with an icon and the message (a state such as connecting,
     * connected or failed), with a spinner while something still runs. It replaces the banner
     * shown before; with autoDismiss it goes after three seconds, otherwise it stays until the
     * next one.
     */
    public void showAlert(String message, boolean showProgress, int iconRes, boolean autoDismiss) {
        if (alertBanner != null) {
            removeAlert(alertBanner);
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        com.tapadoo.alerter.Alert alert = new com.tapadoo.alerter.Alert(this);
        android.widget.LinearLayout row = new android.widget.LinearLayout(this);
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        android.widget.ImageView icon = new android.widget.ImageView(this);
        icon.setImageResource(iconRes);
        row.addView(icon, new android.widget.LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView text = new TextView(this);
        text.setText(message);
        text.setPadding(padding, 0, padding, 0);
        row.addView(text, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (showProgress) {
            row.addView(new android.widget.ProgressBar(this), new android.widget.LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        }
        alert.addView(row);
        android.view.ViewGroup decor = (android.view.ViewGroup) getWindow().getDecorView();
        decor.addView(alert, new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.TOP));
        alertBanner = alert;
        if (autoDismiss) {
            alert.postDelayed(() -> removeAlert(alert), 3000L);
        }
    }

    private void removeAlert(com.tapadoo.alerter.Alert alert) {
        if (alert.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) alert.getParent()).removeView(alert);
        }
        if (alertBanner == alert) {
            alertBanner = null;
        }
    }

    /** The string resource resId. */
    public String string(int resId) {
        return getString(resId);
    }

    /** Closes this screen. */
    public void finishAty() {
        finish();
    }

    /** unregisterEventBus under the name the fragments use. */
    public void unRegisterEventBus(Object subscriber) {
        unregisterEventBus(subscriber);
    }

    /** Whether the watch's first pointer (hands) setup screen is in front. */
    public boolean isPointerFirstActivityTop() {
        return isTopActivity("com.dradanor.orunningplus.function.pointer.PointerFirstActivity");
    }

    /** Whether the pointer (hands) settings screen is in front. */
    public boolean isPointerActivityTop() {
        return isTopActivity("com.dradanor.orunningplus.function.pointer.PointerActivity");
    }

    @SuppressWarnings("deprecation")
    private boolean isTopActivity(String className) {
        android.app.ActivityManager manager = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        return className.equals(tasks.get(0).topActivity.getClassName());
    }
}
