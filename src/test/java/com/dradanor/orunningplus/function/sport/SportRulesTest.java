/*
 * Checks three rules the sport screens depend on, under Robolectric: the weekday bit mask that
 * StartSportFragment.isBitSet reads, the per-type distance totals the start page loads from Realm,
 * and the GPS-data packet GpsTrackerMap writes to the watch. Each test starts from an emptied
 * Realm, and a BleServiceTeardown rule is applied around every test.
 */
package com.dradanor.orunningplus.function.sport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import app.map.GpsTrackerMap;
import ble.RcspConstants;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import data.RealmHolder;
import java.util.UUID;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

// Rules the sport jobs rest on (G2, G3, G5).
@RunWith(RobolectricTestRunner.class)
public class SportRulesTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    @Before
    public void setUp() {
        // Deletes every Realm object before each test, so records stored by one test never add to
        // another test's totals.
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
    }

    // G5: the training weekdays are a bit mask, bit 0 monday up to bit 6 sunday
    @Test
    public void trainingWeekdaysAreReadFromTheBitMask() {
        // Bits 0, 2 and 4 are set (binary 0010101, decimal 21). Under the bit-0-is-Monday order
        // this means Monday, Wednesday and Friday. Bit 1 (Tuesday) and bit 6 (Sunday) are clear.
        int mondayWednesdayFriday = 0b0010101;
        assertTrue(StartSportFragment.isBitSet(0, mondayWednesdayFriday));
        assertFalse(StartSportFragment.isBitSet(1, mondayWednesdayFriday));
        assertTrue(StartSportFragment.isBitSet(4, mondayWednesdayFriday));
        assertFalse(StartSportFragment.isBitSet(6, mondayWednesdayFriday));
    }

    // G2: the start page's distance of a sport type leaves out records of device type 2 and shows
    // the last device-recorded (type 1) distance
    @Test
    public void sportTypeDistanceLeavesOutDeviceTypeTwo() {
        float[] distances = {3.0f, 2.0f, 1.5f};
        // There are three kind-2 records with device types 1, 2 and 0. The 2.0 km type-2 record is
        // left out, so the total is 3.0 + 1.5 = 4.5, and the last type-1 distance is 3.0.
        int[] deviceTypes = {1, 2, 0};
        for (int i = 0; i < 3; i++) {
            SportModel model = new SportModel();
            model.setId(i + 1);
            model.setModel(2);
            model.setDistance(distances[i]);
            model.setDeviceType(deviceTypes[i]);
            model.setTime(System.currentTimeMillis() / 1000);
            // Upserts with UpdatePolicy.ALL, so ids 1 to 3 replace any existing rows instead of
            // failing.
            RealmHolder.getRealm().writeBlocking(realm -> realm.copyToRealm(model, io.realm.kotlin.UpdatePolicy.ALL));
        }
        StartSportFragment page = new StartSportFragment();
        page.loadSportDistance(2);
        assertEquals(4.5, page.getTotalDistance(), 1e-6);
        assertEquals(3.0, page.getLastDistance(), 1e-6);
    }

    // G3: the watch gets the phone's distance only while the GPS signal is usable
    @Test
    public void gpsDataToTheWatchCarriesTheDistanceOnlyWithASignal() {
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).setGattCallback(new BluetoothGattCallback() {});
        // The tracker writes through the shared RcspConstants link. Pointing it at this
        // characteristic lets the test read the last packet back with getValue.
        RcspConstants.getInstance().gatt = gatt;
        RcspConstants.getInstance().commandCharacteristic = command;

        GpsTrackerMap tracker = new GpsTrackerMap();
        tracker.setTotalDistance(1234f);
        tracker.updateSportData(60, 0);
        // No signal level has been set yet, so the distance bytes and the level byte stay zero
        // even though 1234 m were tracked.
        assertArrayEquals(new byte[] {(byte) 0xa8, 1, 0, 5, 0, 0, 0, 0, 0}, command.getValue());

        tracker.setGpsSignalLevel(2);
        tracker.updateSportData(60, 0);
        // At level 2 the distance 1234 appears as the big-endian pair 0x04, 0xd2 (4 × 256 + 210 =
        // 1234), and the level sits in the last byte.
        assertArrayEquals(new byte[] {(byte) 0xa8, 1, 0, 5, 0, 0, 0x04, (byte) 0xd2, 2}, command.getValue());
    }
}
