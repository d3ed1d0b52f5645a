/*
 * A single Function0 whose kind, fixed at construction, chooses what invoke() returns: a shared
 * instance, a newly built manager, a loaded settings object or the OSport_config preferences. Each
 * call runs the chosen branch again, so branches that use new give a fresh object on every call.
 * Kinds outside 0 to 28 fall into the default branch, which builds the preferences. Any throwable
 * raised by a branch leaves invoke() unchanged through sneakyThrow.
 */
package com.dradanor.orunningplus.function.sharing;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import bluetooth.BluetoothCommandSender;
import fundo.BluetoothConnection;
import bluetooth.BluetoothSession;

import com.caltenex.ble.CRPBleClient;
import com.valbelia.bluetooth.KCTBluetoothManager;
import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.CrpWatchManager;
import com.dradanor.orunningplus.manager.BleWatchManager;
import com.dradanor.orunningplus.manager.BluetoothConnectHelper;
import com.dradanor.orunningplus.manager.ConnectionListenerHolder;
import com.dradanor.orunningplus.manager.ContactSyncSession;
import com.dradanor.orunningplus.manager.DataStoreManager;
import com.dradanor.orunningplus.manager.DeviceManager;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.manager.JRingManager;
import com.dradanor.orunningplus.manager.RingSportManager;
import com.dradanor.orunningplus.manager.EvmeroManager;
import com.dradanor.orunningplus.manager.WatchDeviceManager;
import com.dradanor.orunningplus.manager.WatchManagerA;

import com.dradanor.orunningplus.utils.UrlConfig;
import com.dradanor.orunningplus.utils.AppUtils2;
import com.dradanor.orunningplus.utils.CalendarReminder;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.SettingsStore;

import debug.DebugLog;

import device.DeviceClient;

import app.ble.gatt.GattSessionHolder;

import java.io.InputStream;
import java.util.Properties;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

public final class ServiceFactory implements Function0 {
   /**
    * Picks the branch in invoke(). The values 0 to 28 each map to one case, and every other value
    * builds the config preferences.
    */
   public final int kind;

   public ServiceFactory(int num) {
      this.kind = num;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            default:
               UrlConfig.Companion urlConfig = DateUtils.UrlConfig;
               // The package name decides whether the config store is encrypted.
               String packageName = DebugLog.getPackageName(OSportApplication.helper, urlConfig);
               LogUtils.log("packageName : ".concat(packageName));
               // Only the two listed package names get the encrypted store. All others get the
               // plain OSport_config file in private mode (0).
               if (!packageName.equals("com.dradanor.silvercrestwatch") && !packageName.equals("com.dradanor.gojiactive")) {
                  return AppHelper.getAppContext().getSharedPreferences("OSport_config", 0);
               }

               try {
                  // The master key uses AES-256 GCM. Preference keys are encrypted with AES-256
                  // SIV and values with AES-256 GCM, under the same file name as the plain store.
                  MasterKey masterKey = new MasterKey.Builder(AppHelper.getAppContext()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                  SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(AppHelper.getAppContext(), "OSport_config", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                  // Reading a value makes a broken encrypted store fall back to plain preferences
                  sharedPreferences.getBoolean("IS_FIRST", true);
                  return sharedPreferences;
               } catch (Exception e) {
                  return AppHelper.getAppContext().getSharedPreferences("OSport_config", 0);
               }
            case 0:
               return OSportApplication.helper.getInstance().getAppViewModel();
            case 1:
               return new BluetoothConnectHelper();
            case 2:
               return new DeviceManager2();
            case 3:
               return new CrpWatchManager();
            case 4:
               // Cases 4 and 6 build BLE clients from two different packages whose classes share
               // the name CRPBleClient.
               return CRPBleClient.create(AppHelper.getAppContext());
            case 5:
               return new RingSportManager();
            case 6:
               return com.moyoung.ble.CRPBleClient.create(AppHelper.getAppContext());
            case 7:
               return new DeviceManager();
            case 8:
               return new ContactSyncSession();
            case 9:
               OSportApplication application = OSportApplication.getInstance();
               // Returns what getData() yields for the store that DataStoreManager's delegate
               // binds to the application under its first delegated property.
               KProperty<?>[] properties = DataStoreManager.delegatedProperties;
               KProperty<?> property = properties[0];
               return DataStoreManager.dataStoreDelegate.getValue(application, property).getData();
            case 10:
               return new ConnectionListenerHolder();
            case 11:
               return KCTBluetoothManager.getInstance();
            case 12:
               return new JRingManager();
            case 13:
               return new WatchManagerA();
            case 14:
               return DeviceClient.getInstance();
            case 15:
               return BluetoothCommandSender.getInstance();
            case 16:
               return new BleDeviceManager();
            case 17:
               return BluetoothConnection.getInstance();
            case 18:
               return BluetoothCommandSender.getInstance();
            case 19:
               BluetoothSession session = new BluetoothSession();
               // The session is handed out with no callback set.
               session.callback = null;
               return session;
            case 20:
               return new BleWatchManager();
            case 21:
               // Returns the value held behind LOCK, cast to GattSessionHolder. A value of any
               // other type throws ClassCastException here.
               return (GattSessionHolder)GattSessionHolder.LOCK.getValue();
            case 22:
               return EvmeroManager.getInstance();
            case 23:
               return EvmeroManager.getOperateManager();
            case 24:
               return new WatchDeviceManager();
            case 25:
               SettingsStore settingsStore = new SettingsStore();
               // Loads appCustom.properties from the classpath assets folder, and
               // try-with-resources closes the stream. If the resource is missing, the null stream
               // makes load throw, which reaches sneakyThrow before either flag below is set.
               try (InputStream stream = SettingsStore.class.getResourceAsStream("/assets/appCustom.properties")) {
                  (settingsStore.properties = new Properties())
                        .load(stream);
               }
               // The loaded and initialized flags are set only after a successful load.
               settingsStore.loaded = true;
               settingsStore.initialized = true;
               return settingsStore;
            case 26:
               return AppUtils2.INSTANCE;
            case 27:
               return new CalendarReminder();
            case 28:
               return new ResourceUtils();
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns. Writing throw lets invoke() end here without a return value.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (e.g. from Properties.load) through invoke(), which declares none
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable itself is thrown without
      // being wrapped.
      throw (T) thrown;
   }
}
