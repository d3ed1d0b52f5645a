/*
 * Contract for the device-control layer that screens call into. It covers listener registration,
 * connection and binding, reminders, clock and weather sync, firmware updates, notifications and
 * device queries. Two operations are Kotlin suspend functions exposed to Java through a
 * Continuation parameter. One default overload turns whole-degree weather values into the
 * double-based call.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.MenstruationModel;
import com.dradanor.db.model.RemindModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.NotificationDate;

import java.util.Date;
import java.util.List;

import com.dradanor.db.model.WorldClockModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceOperationView {
    public void registerListener();

    public void unregisterListener();

    public boolean isConnected();

    public void isOpenCamera(boolean open);

    public void switchTimeType(boolean enabled);

    public void saveHRRemidns(RemindModel remind);

    public void saveTempRemidns(RemindModel remind);

    public void saveSedentaryRemidns(RemindModel remind);

    public void saveDrinkRemidns(RemindModel remind);

    public void saveDisturbRemidns(RemindModel remind);

    public void chageLanguage();

    public void syncWorldClock(List<WorldClockModel> clocks);

    public void syncFirmData();

    public void syncAgps();

    public void connDevice(String name, String address);

    public void disConnectBle();

    /**
     * Kotlin suspend function seen from Java. The continuation is resumed with the outcome, and
     * the returned Object is either the result or the coroutine-suspended marker.
     */
    public Object reConnDfuDevice(String address, Continuation<? super Unit> continuation);

    /**
     * Same suspend convention as reConnDfuDevice; callers from Java must supply a continuation and
     * handle a suspended return.
     */
    public Object updateFirmware(String path, Continuation<? super Unit> continuation);

    public void bindBle(BluetoothDeviceInfo deviceInfo);

    public void sendNotification(NotificationDate notification);

    /**
     * Temperatures are doubles here; the int overload below widens to this one, so an int 21
     * arrives as 21.0.
     */
    public void SendWeather2Device(String city, double temp, double minTemp, double maxTemp, int weatherCode, List<LocalWeatherModel> hourly);

    public void phoneIDLE();

    public void queryPower();

    public void findDevice();

    public void saveUserInfo(UserInfoModel userInfo);

    public void saveReminds(List<RemindModel> reminds);

    public void delReminds(RemindModel remind);

    public void todayQuery(Date date);

    public void resetWatch();

    public void onMetricUnitChange(boolean metric);

    public void onDestroy();

    public void onBTOff();

    public void onTempChange(boolean enabled);

    public boolean isCameraActivityTop();

    public void saveMenstruation(MenstruationModel model);

    public void editDialActivity(boolean isOpen, boolean isEdit);

    /** SendWeather2Device with whole degrees, in the same order, and the forecast list as the caller holds it. */
    @SuppressWarnings("unchecked")
    default void SendWeather2Device(String city, int temp, int minTemp, int maxTemp, int weatherCode, List<?> hourly) {
        // Callers must pass LocalWeatherModel elements. The cast is not checked at runtime, so a
        // list of another type only fails once an element is read as LocalWeatherModel.
        SendWeather2Device(city, (double) temp, (double) minTemp, (double) maxTemp, weatherCode, (List<LocalWeatherModel>) hourly);
    }
}
