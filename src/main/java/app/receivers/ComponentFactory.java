/*
 * Builds one object on demand, chosen by the integer kind given at construction: a dispatcher,
 * holders, Google Drive and Google Fit helpers, main-screen fragments, a Retrofit API client, or
 * Unit.INSTANCE for kinds that produce no value, two of which log first. Callers hand an instance
 * around as a Function0, and invoke supplies the object. Nothing is kept between calls, so each
 * call builds afresh, except kind 7, which asks the application for an object it already holds.
 */
package app.receivers;

import app.callbacks.ActionDispatcher;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.childTask.TaskFragment;
import com.dradanor.orunningplus.function.googleDrive.DriveSyncHelper;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment;
import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment;
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment;
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment;
import com.dradanor.orunningplus.function.main.remind.RemindFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment;
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment;
import com.dradanor.orunningplus.function.regionMap.RegionMapApi;
import com.dradanor.orunningplus.function.regionMap.RegionMapConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import appcontext.AppContextHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ComponentFactory implements Function0 {
    /**
     * Fixed per instance; any number without its own case falls to the default branch.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * invoke takes no argument, so kind alone picks the result; the return type is Object, and
     * callers cast it, as ActivityBroadcastDispatcher does with kind 0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ActivityBroadcastDispatcher activityBroadcastDispatcher = new ActivityBroadcastDispatcher();
                // The list is set before returning so that dispatchReceive can call isEmpty on it
                // without meeting null.
                activityBroadcastDispatcher.receivers = new ArrayList();
                return activityBroadcastDispatcher;
            }
            case 1:
                return new LazyHolder();
            case 2:
                return new AppContextHolder();
            case 3:
                // Kinds 3, 4, 16, 17, 19, 20 and 21 do nothing beyond returning Unit.INSTANCE.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5: {
                DriveSyncHelper driveSyncHelper = new DriveSyncHelper();
                driveSyncHelper.folderId = "";
                driveSyncHelper.fileId = "";
                // The folder id and file id start as empty strings, and the callback starts as
                // ActionDispatcher kind 28; all three are set before the helper reaches the
                // caller.
                driveSyncHelper.callback = new ActionDispatcher(28);
                return driveSyncHelper;
            }
            case 6:
                return new GoogleFitHelper();
            case 7: {
                int initial = HealthConnectSettingActivity.initialValue;
                // Kind 6 constructs a new GoogleFitHelper, but this kind returns whatever the
                // application already holds from getGoogleFit.
                return OSportApplication.getInstance().getGoogleFit();
            }
            case 8: {
                int flag = MainActivity.DEFAULT_FLAG;
                // Fragment kinds, 8 to 15 and 23 to 28, return a new fragment on every call, so a
                // caller that needs one fragment kept across calls must store it.
                return new SportFragment();
            }
            case 9: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new VallaTiaFragment();
            }
            case 10: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new RalmeMexFragment();
            }
            case 11: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new LimitStartSportFragment();
            }
            case 12: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new StartSportContainerFragment();
            }
            case 13: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new DialContainerFragment();
            }
            case 14: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new IcTodaySpecificFragment();
            }
            case 15: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new RemindFragment();
            }
            case 16: {
                int flag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 17: {
                int flag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 18: {
                int flag = MainActivity.DEFAULT_FLAG;
                String separator = LogConfig.lineSeparator;
                // Kind 18 logs through LogUtils.error and kind 22 through LogUtils.log; both then
                // return Unit.INSTANCE.
                LogUtils.error("当天天气请求失败");
                return Unit.INSTANCE;
            }
            case 19: {
                int flag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 20: {
                int flag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 21: {
                int flag = MainActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 22: {
                int flag = MainActivity.DEFAULT_FLAG;
                String separator = LogConfig.lineSeparator;
                LogUtils.log("未来天气请求失败");
                return Unit.INSTANCE;
            }
            case 23: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new TodayFragment();
            }
            case 24: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new SettingsFragment();
            }
            case 25: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new LimitSettingsFragment();
            }
            case 26: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new HealthFragment();
            }
            case 27: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new TaskFragment();
            }
            case 28: {
                int flag = MainActivity.DEFAULT_FLAG;
                return new TodayCircleFragment();
            }
            default:
                // Every kind not listed, including negative numbers and numbers above 28, builds a
                // new Retrofit client on RegionMapConfig.BASE_URL with Gson conversion and returns
                // its RegionMapApi implementation; nothing is reused between calls.
                return new Retrofit.Builder().baseUrl(RegionMapConfig.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build().create(RegionMapApi.class);
        }
    }
}
