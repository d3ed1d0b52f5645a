package com.dradanor.orunningplus.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.ScoreDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A page of a screen: its layout bound once (mBind), then initView and initData; the activity it
 * is in (mActivity); the chosen theme's colours under the names the pages read; event bus
 * registration; the permissions it found granted or not; dialogs and the rating dialog.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public T mBind;
    public AppCompatActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    /** After initView; pages that load nothing here leave it empty. */
    public void initData() {
    }

    /** Before initView: the page's listeners and helpers. */
    public void initInjector() {
    }

    /** The first time the page is shown (resumed). */
    public void lazyLoadData() {
    }

    /** Each time the page is shown, the first time after lazyLoadData (the pages load their lists here). */
    public void viewResume() {
    }

    private boolean loaded;

    @Override
    public void onClick(View v) {
    }

    public T getMBind() {
        return mBind;
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        initInjector();
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
        viewResume();
    }

    // ---- theme

    public DataColorModel getThemeColor() {
        return LogUtils.getThemeColor();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The theme's text colour, "" without a theme. */
    public String getglobalTextColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getGlobalTextColor());
    }

    public String getgrayTextColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getGrayTextColor());
    }

    public String getNavBackColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getNavBackColor());
    }

    public String getnavImageColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getNavImageColor());
    }

    public String getnavTextColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getNavTextColor());
    }

    public String getHomeCellBackColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getHomeCellBackColor());
    }

    public String getLightWhiteBackColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getLightWhiteBackColor());
    }

    public String getTabbarUnselectColor1() {
        DataColorModel theme = getThemeColor();
        return theme == null ? "" : text(theme.getTabbarUnselectColor());
    }

    public List<String> getBackGroundColorLists() {
        DataColorModel theme = getThemeColor();
        return theme == null ? null : theme.getBackGroundColorLists();
    }

    /** The theme's text colour as a colour. */
    public int getTextColor() {
        return ColorUtils.parseColorOrWhite(getglobalTextColor1());
    }

    /** The theme's grey text colour as a colour. */
    public int getBGGrayColor() {
        return ColorUtils.parseColorOrWhite(getgrayTextColor1());
    }

    /** The theme's icon colour as a colour. */
    public int getIconColor() {
        DataColorModel theme = getThemeColor();
        return ColorUtils.parseColorOrWhite(theme == null ? null : theme.getIconColor());
    }

    /**
     * Paints the page with the theme's background: a top-to-bottom gradient for two background
     * colours, else its background colour. The logo drawable, when given, goes behind the content
     * view, or behind the page when there is no content view and no theme colour.
     */
    public void setBackgroundColorAndLogo(View root, View content, Integer logo) {
        DataColorModel theme = getThemeColor();
        List<String> colors = getBackGroundColorLists();
        boolean painted = true;
        if (colors != null && colors.size() == 2) {
            root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{ColorUtils.parseColorOrWhite(colors.get(0)), ColorUtils.parseColorOrWhite(colors.get(1))}));
        } else if (theme != null && theme.getBackgroundColor() != null && !theme.getBackgroundColor().isEmpty()) {
            root.setBackgroundColor(ColorUtils.parseColorOrWhite(theme.getBackgroundColor()));
        } else {
            painted = false;
        }
        if (logo == null) {
            return;
        }
        if (content != null) {
            content.setBackgroundResource(logo);
        } else if (!painted) {
            root.setBackgroundResource(logo);
        }
    }

    // ---- events, navigation, dialogs

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void startTo(Class<?> target) {
        startActivity(new Intent(mActivity, target));
    }

    public void startTo(Intent intent) {
        startActivity(intent);
    }

    /** Opens the screen, and closes the activity this page is in when finish is set. */
    public void startTo(Context context, Class<?> target, boolean finish) {
        context.startActivity(new Intent(context, target));
        if (finish && mActivity != null) {
            mActivity.finish();
        }
    }

    public void showToast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    public CommonDialog getDialog(String title, String message) {
        CommonDialog dialog = new CommonDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    // ---- permissions

    /** Records a permission as granted, where the settings pages read it. */
    public void saveGrantPermission(String permission) {
        setPermissionState(permission, true);
    }

    public void saveUngrantedPermission(String permission) {
        setPermissionState(permission, false);
    }

    private static void setPermissionState(String permission, boolean granted) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                DateUtils.setStorageGranted(granted);
                break;
            case Manifest.permission.BLUETOOTH:
                DateUtils.setBluetoothGranted(granted);
                break;
            case Manifest.permission.BLUETOOTH_CONNECT:
                DateUtils.setBluetoothConnectGranted(granted);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                DateUtils.setLocationGranted(granted);
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                DateUtils.setNotificationGranted(granted);
                break;
            default:
                break;
        }
    }

    // ---- rating

    /** The activity's rating dialog, for a reason this page counted (see BaseActivity). */
    public void scoreDialogShow(int position) {
        if (!BaseActivity.isRatingDue()) {
            return;
        }
        ScoreDialog dialog = new ScoreDialog(mActivity);
        dialog.setOnConfirmListener5(new RatingFragmentDialogAction(this, position, dialog, 0));
        dialog.setOnConfirmListener(new RatingFragmentDialogAction(this, position, dialog, 1));
        dialog.setOnCancelListener(new RatingFragmentDialogAction(this, position, dialog, 2));
        dialog.show();
    }

    public void onRatingResult(int result, int position) {
        BaseActivity.recordRatingAnswer(position);
    }

    // ---- the welcome flow's pages

    /** The welcome flow's pager (view_pager of the activity the page is in), or null elsewhere. */
    private androidx.viewpager.widget.ViewPager welcomePager() {
        if (mActivity == null) {
            return null;
        }
        View pager = mActivity.findViewById(com.dradanor.orunningplus.R.id.view_pager);
        return pager instanceof androidx.viewpager.widget.ViewPager ? (androidx.viewpager.widget.ViewPager) pager : null;
    }

    /** The welcome flow's next page. */
    public void showWelecomNext() {
        androidx.viewpager.widget.ViewPager pager = welcomePager();
        // The profile wizard's last page hands on to the main screen.
        if (pager != null && mActivity instanceof com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
                && pager.getAdapter() != null && pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
            ((BaseActivity<?>) mActivity).startToNewTask(com.dradanor.orunningplus.function.main.MainActivity.class);
            return;
        }
        if (pager != null) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /** The welcome flow's previous page. */
    public void showWelecomPrevious() {
        androidx.viewpager.widget.ViewPager pager = welcomePager();
        if (pager != null && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    /** The women's health first-entry flow (the same pager): its next page. */
    public void showWelecomNext2() {
        showWelecomNext();
    }

    /** The women's health first-entry flow: its previous page. */
    public void showWelecomPrevious2() {
        showWelecomPrevious();
    }

    /** Back one step of the welcome flow. */
    public void backWelcomeStat() {
        showWelecomPrevious();
    }

    /** getglobalTextColor1 and getgrayTextColor1 under the property names pages read. */
    public String getGlobalTextColor1() {
        return getglobalTextColor1();
    }

    public String getGrayTextColor1() {
        return getgrayTextColor1();
    }

    /** Shows the host activity's alert banner (BaseActivity.showAlert); a page may show its own instead. */
    public void showAlert(String message, boolean showProgress, int iconRes, boolean autoDismiss) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showAlert(message, showProgress, iconRes, autoDismiss);
        }
    }

    /** The home cells' text colour: the theme's global text colour. */
    public String getHomeCellGlobalTextColor1() {
        return getglobalTextColor1();
    }

    /** Sets the page's title bar text; pages with their own title bar override it. */
    public void initToolbar(String title) {
    }

    /** The theme's colours as read when the page is made, under the names pages read them by. */
    public final int BGGrayColor = getBGGrayColor();
    public final int TextColor = getTextColor();
    public final String NavBackColor1 = getNavBackColor1();

    public final int bGGrayColor = getBGGrayColor();

    /** The background of the pickers and selectors (the theme's dialog colour), under the main, text and icon colours they draw. */
    public int setSelectorBgColor() {
        DataColorModel theme = getThemeColor();
        return ColorUtils.parseColorOrWhite(theme == null ? null : theme.getDialogBgColor());
    }

    /** The welcome flow's next page, under the name the unit page calls. */
    public void nextWelPage() {
        showWelecomNext();
    }

    /** Back one step of the welcome flow, under the name the unit page calls. */
    public void previousActivity() {
        showWelecomPrevious();
    }
}
