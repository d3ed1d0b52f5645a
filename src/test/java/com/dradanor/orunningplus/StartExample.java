/*
 * Walks the app from its launch intent through at most six screens. Each screen is built and set
 * up, the main looper is run, its visible text is printed and a screenshot is saved, together with
 * any dialog the screen owns. The next screen is the activity this one started by itself, or, if
 * it started none, the one started after goOn taps through it. The loop stops when no further
 * activity is started, the intent names no component, or six screens have been seen; an intent
 * still pending at that point is printed.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity;
import com.dradanor.orunningplus.function.welcome.PermissionActivity;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.function.welcome.ProfileFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

// The example that starts the app as Android does: the Application named in the manifest, then the
// launcher activity and the screens it hands on to, tapping on as the user does. It prints what each screen shows and saves
// screenshots as target/start-<n>-<Activity>.png. Run: mvn -B test -Dtest=StartExample
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void startsTheApp() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        for (int n = 1; n <= 6 && intent != null && intent.getComponent() != null; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            // Runs the main-looper tasks that are due within five seconds of Robolectric's clock,
            // so that work a screen posts with a delay, such as starting the next activity, has
            // happened before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + n + ": " + type.getSimpleName());
            print(root, "  ");
            save(root, new File("target/start-" + n + "-" + type.getSimpleName() + ".png"));
            // The latest dialog may be one left over from an earlier screen, so it is shown only
            // if it is still showing and this activity owns it.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
                save(dialog.getWindow().getDecorView(), new File("target/start-" + n + "-dialog.png"));
            }
            // Taking the next started activity also removes it from the shadow, so each screen's
            // start is seen only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = goOn(activity, n);
            intent = next;
        }
        if (intent != null) System.out.println("Then: " + intent);
    }

    // What the user taps to go on where a screen waits for them: the consent box and "agree", the
    // permission screen's confirm, then each page of the profile wizard (the photo page is swiped).
    private static Intent goOn(Activity activity, int n) throws Exception {
        // Activities other than these three get no tap; they are only idled, in case they start
        // something on their own.
        if (activity instanceof PrivacyPolicyActivity) {
            ((PrivacyPolicyActivity) activity).getMBind().e.performClick();
            ((PrivacyPolicyActivity) activity).getMBind().a.performClick();
        } else if (activity instanceof PermissionActivity) {
            ((PermissionActivity) activity).getMBind().btnConfirm.performClick();
        } else if (activity instanceof InitUserInfoActivity) {
            ViewPager pager = ((InitUserInfoActivity) activity).getMBind().viewPager;
            // Each page is made current and the looper idled before its fragment's view is read,
            // so the page has been set up first.
            for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
                View view = fragment.getView();
                System.out.println("  page " + page + ": " + fragment.getClass().getSimpleName());
                print(view, "    ");
                save(view, new File("target/start-" + n + "-" + page + "-" + fragment.getClass().getSimpleName() + ".png"));
                // A page with neither button gets no tap; the next setCurrentItem moves past it,
                // which is the swipe.
                if (fragment instanceof ProfileFragment) {
                    ((ProfileFragment) fragment).getMBind().c.performClick();
                } else if (view.findViewById(R.id.btn_next) != null) {
                    view.findViewById(R.id.btn_next).performClick();
                } else if (view.findViewById(R.id.next_button) != null) {
                    view.findViewById(R.id.next_button).performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // One second of idling lets a start that the last tap posted reach the shadow before it is
        // asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children. Texts print
        // depth-first at one indent, whatever their depth.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static void save(View root, File file) throws Exception {
        // createBitmap rejects a zero size, so a view that was never laid out (0×0) is drawn into
        // a 1×1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
