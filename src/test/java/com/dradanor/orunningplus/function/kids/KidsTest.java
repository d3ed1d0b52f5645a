/*
 * Runs the kids screens under Robolectric: the parent home list, the task tab, the task and reward
 * setting screens, and reward redemption. Before each test the held context is swapped for a
 * wrapper, and children, tasks and task ticks are cleared from Realm. After each test the original
 * context is restored, any home screen is destroyed, and the GATT fields on the RcspConstants
 * singleton are cleared. Packets to the watch are observed through a characteristic installed by
 * connectWatch, and list rows are tapped through clickRow after a manual layout. Screens started
 * by another screen are built from the intent Robolectric recorded, so their extras carry over.
 * Results go back through receiveResult.
 */
package com.dradanor.orunningplus.function.kids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import appcontext.AppContextHolder;
import ble.RcspConstants;
import com.dradanor.orunningplus.DrawableRes2;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.ChildRewardBean;
import com.dradanor.orunningplus.bean.ChildTaskBean;
import com.dradanor.orunningplus.bean.PatriarchBean;
import com.dradanor.orunningplus.function.childAward.AwardExchangeActivity;
import com.dradanor.orunningplus.function.childAward.AwardIconSelectActivity;
import com.dradanor.orunningplus.function.childAward.AwardNameEditActivity;
import com.dradanor.orunningplus.function.childAward.AwardSettingActivity;
import com.dradanor.orunningplus.function.childTask.TaskFragment;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.manager.ServiceLocator;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import com.dradanor.orunningplus.BleServiceTeardown;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Kids builds: parent home, child tasks, rewards (jobs M1, M2, M3). The kids build is told by the
// package name of the context the app holds (AppContextHolder), which the test gives the name of a
// kids build (com.dradanor.fitness4kids).
@RunWith(RobolectricTestRunner.class)
public class KidsTest {
    @Rule
    public final BleServiceTeardown bleService = new BleServiceTeardown();

    private Context held;
    private org.robolectric.android.controller.ActivityController<PatriarchMainActivity> homeScreen;

    @Before
    public void kidsBuild() {
        held = AppContextHolder.context;
        // The wrapper overrides only getPackageName, and every other call goes to the test
        // application.
        AppContextHolder.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.dradanor.fitness4kids";
            }
        };
        // Fails early if the swap did not switch the app into its kids mode, since every test
        // below depends on it.
        assertTrue(AppUtils.isKidsApp());
        // Rewards and redeem histories are not cleared here; the reward tests clear them
        // themselves.
        RealmExtensionsKt.deleteAll(new PatriarchBean());
        RealmExtensionsKt.deleteAll(new ChildTaskBean());
        RealmExtensionsKt.deleteAll(new com.dradanor.orunningplus.bean.ChildTaskHistoryBean());
    }

    @After
    public void standardBuild() {
        // The context is restored before anything else, so the next test starts in the standard
        // build even if destroying the screen throws.
        AppContextHolder.context = held;
        if (homeScreen != null) {
            homeScreen.pause().stop().destroy();
        }
        // A GATT installed by connectWatch would otherwise still receive packets in the next test.
        RcspConstants.getInstance().gatt = null;
        RcspConstants.getInstance().commandCharacteristic = null;
    }

    // M1: the parent home lists the stored children with their watch.
    @Test
    public void parentHomeListsTheChildren() {
        // The children_task_reward preference is switched on before the home screen is built, as
        // in each test that opens it.
        SpUtils.putBoolean("children_task_reward", true);
        PatriarchBean child = new PatriarchBean();
        child.setId(1);
        child.setName("Mia");
        child.setMacAddress("AA:BB:CC:DD:EE:02");
        child.setMacBleName("Kid Watch");
        RealmExtensionsKt.save(child);

        homeScreen = Robolectric.buildActivity(PatriarchMainActivity.class).setup();
        PatriarchMainActivity home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // A RecyclerView has no child views until it is measured and laid out. The 1080 by 1920
        // frame leaves room for the rows the test reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The one stored child gives exactly one row, with its name and the watch's BLE name.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name_child)).getText().toString());
        assertEquals("Kid Watch", ((TextView) list.getChildAt(0).findViewById(R.id.tv_patriarch_ble)).getText().toString());
    }

    // M1: a child without a watch: its connect screen opens the scanner, and the watch connected
    // there becomes the child's.
    @Test
    public void childWithoutAWatchGetsTheOneConnected() {
        SpUtils.putBoolean("children_task_reward", true);
        PatriarchBean child = new PatriarchBean();
        child.setId(1);
        child.setName("Mia");
        // The child has no MAC address or BLE name, which is the no-watch case.
        RealmExtensionsKt.save(child);
        homeScreen = Robolectric.buildActivity(PatriarchMainActivity.class).setup();
        PatriarchMainActivity home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the list's refresh (as a child's screens send it) keeps its rows tappable
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("patriarch_message", null));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping this child's row starts the connect screen, which is built from the very intent
        // the home recorded.
        clickRow(home.findViewById(R.id.recycler_view), 0);
        com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity connect = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // option0 opens the scanner, checked by the class name of the next started activity.
        connect.getMBind().option0.performClick();
        assertEquals(com.dradanor.orunningplus.function.connect.ConnectActivity.class.getName(),
                shadowOf(connect).getNextStartedActivity().getComponent().getClassName());

        // the scanner binds the watch and it connects
        data.RealmHolder.getRealm().writeBlocking(realm -> {
            // Every stored DeviceInfoModel is deleted, so the one bound watch written here is the
            // only candidate.
            realm.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DeviceInfoModel.class));
            com.dradanor.db.model.DeviceInfoModel watch = new com.dradanor.db.model.DeviceInfoModel();
            watch.setBleAddress("AA:BB:CC:DD:EE:03");
            watch.setBleName("Kid Watch");
            watch.setBind(true);
            return realm.copyToRealm(watch, io.realm.kotlin.UpdatePolicy.ALL);
        });
        // Reporting CONNECTION_SUCCESS after the watch row is stored makes the child's record take
        // that watch's address and BLE name.
        com.dradanor.orunningplus.manager.DeviceManager2.getInstance().updateState("CONNECTION_SUCCESS");
        shadowOf(Looper.getMainLooper()).idle();
        PatriarchBean stored = RealmExtensionsKt.queryAll(new PatriarchBean()).get(0);
        assertEquals("AA:BB:CC:DD:EE:03", stored.getMacAddress());
        assertEquals("Kid Watch", stored.getMacBleName());
    }

    /** The watch's GATT link; the command characteristic keeps the last packet written. */
    private static BluetoothGattCharacteristic connectWatch() {
        // The characteristic gets a random UUID and the write property. Only its value is read
        // back, as the last packet the code under test wrote.
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        // The shadow GATT is made for the address the home test uses, and it gets an empty
        // callback before connect is called.
        android.bluetooth.BluetoothGatt gatt = org.robolectric.shadows.ShadowBluetoothGatt.newInstance(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02"));
        ((org.robolectric.shadows.ShadowBluetoothGatt) org.robolectric.shadow.api.Shadow.extract(gatt))
                .setGattCallback(new android.bluetooth.BluetoothGattCallback() { });
        gatt.connect();
        // Installing both fields on the singleton routes the app's writes to this characteristic.
        // @After clears them.
        RcspConstants.getInstance().gatt = gatt;
        RcspConstants.getInstance().commandCharacteristic = command;
        return command;
    }

    /**
     * Kept so a test can pause and resume the tab's host.
     */
    private org.robolectric.android.controller.ActivityController<AppCompatActivity> taskHost;

    private TaskFragment taskTab() {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content. commitNow attaches
        // it synchronously, and idling then runs what its start-up posted.
        taskHost = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = taskHost.get();
        TaskFragment tasks = new TaskFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tasks;
    }

    // M2: the task tab lists the child's task started the day before and sends it to the watch;
    // ticking it done stores the tick and sends the task again, done.
    @Test
    public void taskTabSendsTheDaysTasksToTheWatch() {
        BluetoothGattCharacteristic command = connectWatch();
        // The value 3 comes before the key here, and it matches the userId of the tasks below.
        SpUtils.putInt(3, "child_id");
        Calendar at = Calendar.getInstance();
        // The start is yesterday at 00:05, so the task has already begun on any day the test runs.
        at.add(Calendar.DAY_OF_MONTH, -1);
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 5);
        ChildTaskBean task = new ChildTaskBean();
        task.setId(1);
        task.setUserId(3);
        task.setTaskName("Read");
        task.setCoinNumber(5);
        task.setOpenAlarm(true);
        task.setStartDate(at.getTime());
        // All seven positions are set, so the task is due every day of the week.
        task.setWeekDateFlag("1111111");
        RealmExtensionsKt.save(task);
        // a task set for every weekday but today's is neither listed nor sent
        ChildTaskBean offDay = new ChildTaskBean();
        offDay.setId(2);
        offDay.setUserId(3);
        offDay.setTaskName("Swim");
        offDay.setCoinNumber(6);
        offDay.setStartDate(at.getTime());
        StringBuilder days = new StringBuilder("1111111");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives today's
        // position. On a Wednesday (4), index 3 is cleared, giving "1110111".
        days.setCharAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1, '0');
        offDay.setWeekDateFlag(days.toString());
        RealmExtensionsKt.save(offDay);
        // yesterday's entry of the task is not one of today's
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        com.dradanor.orunningplus.bean.ChildTaskHistoryBean ticked = new com.dradanor.orunningplus.bean.ChildTaskHistoryBean();
        ticked.setId(7);
        ticked.setUserId(3);
        ticked.setTaskId(1);
        ticked.setYear(yesterday.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so January (0) is stored as 1.
        ticked.setMonth(yesterday.get(Calendar.MONTH) + 1);
        ticked.setDay(yesterday.get(Calendar.DAY_OF_MONTH));
        RealmExtensionsKt.save(ticked);

        TaskFragment tasks = taskTab();

        assertEquals(1, tasks.getTaskList().size());
        assertTrue("only the day's ticks are listed", tasks.getHistoryList().isEmpty());
        // the watch gets the tab's count (1) and coins (5)
        assertArrayEquals(ServiceLocator.Companion.getBleDataHelper().createTaskInstruction(1, 5, 1, 5, 0, 1, 0, 5, "Read"),
                command.getValue());

        // Ticking stores one open history entry for today and rewrites the characteristic with the
        // task marked done.
        clickRow(tasks.getMBind().rvTask, -1);
        assertEquals(1, tasks.getHistoryList().size());
        assertTrue(tasks.getHistoryList().get(0).isOpen());
        assertArrayEquals(ServiceLocator.Companion.getBleDataHelper().createTaskInstruction(1, 5, 1, 5, 1, 1, 0, 5, "Read"),
                command.getValue());
    }

    // M2: a task made on the task setting screen, opened from the task tab, is stored for the
    // child, on every weekday, and the tab lists it on return.
    @Test
    public void taskMadeInTheSettingScreenIsListed() {
        connectWatch();
        SpUtils.putInt(3, "child_id");
        TaskFragment tasks = taskTab();
        // The add button starts TaskSettingActivity, which is built from the recorded intent so
        // any extras it needs arrive.
        tasks.getMBind().tvAddTask.performClick();
        com.dradanor.orunningplus.function.childTask.TaskSettingActivity setting = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.childTask.TaskSettingActivity.class,
                shadowOf(tasks.getActivity()).getNextStartedActivity()).setup().get();
        setting.getMBind().etTaskName.setText("Brush teeth");
        setting.getMBind().etTaskCoin.setText("3");
        setting.getMBind().tvSave.performClick();
        // A name and a coin count are enough for the save to store the task and close the screen.
        assertTrue(setting.isFinishing());

        List<ChildTaskBean> stored = RealmExtensionsKt.queryAll(new ChildTaskBean());
        assertEquals(1, stored.size());
        assertEquals("Brush teeth", stored.get(0).getTaskName());
        assertEquals(3, stored.get(0).getCoinNumber());
        // The stored userId is the current child's id, read from the child_id preference.
        assertEquals(3L, stored.get(0).getUserId());
        assertEquals("1111111", stored.get(0).getWeekDateFlag());
        // Pausing and resuming the host stands in for returning from the setting screen, and
        // afterwards the tab lists the stored task.
        taskHost.pause().resume();
        assertEquals(1, tasks.getTaskList().size());
    }

    // M3: a reward defined on the setting screen (opened from the reward screen; a name from the
    // name editor, an icon from the icon picker, a price from the coin picker) is stored in Realm
    // for the current child; saving with no name chosen is refused.
    @Test
    public void rewardSettingStoresTheDefinedReward() {
        RealmExtensionsKt.deleteAll(new ChildRewardBean());
        SpUtils.putInt(3, "child_id");
        // the reward screen's title icon opens the setting
        com.dradanor.orunningplus.function.childAward.AwardActivity rewardScreen =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.childAward.AwardActivity.class).setup().get();
        rewardScreen.getMBind().c.performClick();
        AwardSettingActivity setting = Robolectric.buildActivity(AwardSettingActivity.class,
                shadowOf(rewardScreen).getNextStartedActivity()).setup().get();
        // Saving with nothing chosen leaves the screen open and stores no reward.
        setting.getMBind().tvSave.performClick();
        assertFalse(setting.isFinishing());
        assertTrue(RealmExtensionsKt.queryAll(new ChildRewardBean()).isEmpty());

        // the name editor's second row
        setting.getMBind().tvAwardName.performClick();
        // The intent from getNextStartedActivityForResult is passed back to receiveResult with the
        // editor's result code and data, which delivers the chosen name to the setting screen.
        Intent toNames = shadowOf(setting).getNextStartedActivityForResult().intent;
        AwardNameEditActivity names = Robolectric.buildActivity(AwardNameEditActivity.class, toNames).setup().get();
        clickRow(names.getMBind().c, 1);
        assertTrue(names.isFinishing());
        shadowOf(setting).receiveResult(toNames, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        // The second row of the name editor is expected to yield the reward_name_buy_new_toy
        // string.
        String name = AppUtils.getStringRes(R.string.reward_name_buy_new_toy);
        assertEquals(name, setting.getMBind().tvAwardName.getText().toString());

        // the icon picker's third icon
        setting.getMBind().ivAwardIcon.performClick();
        Intent toIcons = shadowOf(setting).getNextStartedActivityForResult().intent;
        AwardIconSelectActivity icons = Robolectric.buildActivity(AwardIconSelectActivity.class, toIcons).setup().get();
        clickRow(icons.getMBind().b, 2);
        assertTrue(icons.isFinishing());
        shadowOf(setting).receiveResult(toIcons, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());

        // the coin picker turned to its twentieth price and confirmed
        setting.getMBind().tvAwardCoin.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog's root holds a bar as its first child, whose last child confirms. Its
        // second child holds the wheel as its first child.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) pickerRoot.getChildAt(0);
        ((MyWheelView) ((ViewGroup) pickerRoot.getChildAt(1)).getChildAt(0)).setCurrentItem(19);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals("20", setting.getMBind().tvAwardCoin.getText().toString());

        setting.getMBind().tvSave.performClick();
        assertTrue(setting.isFinishing());
        List<ChildRewardBean> stored = RealmExtensionsKt.queryAll(new ChildRewardBean());
        assertEquals(1, stored.size());
        assertEquals(name, stored.get(0).getName());
        // The third icon in the picker is expected to be stored as reward_ball.
        assertEquals(DrawableRes2.reward_ball, stored.get(0).getIconResId());
        assertEquals(20, stored.get(0).getCoinAmount());
        assertEquals(3L, stored.get(0).getUserId());
        // The reward table was cleared at the start, so the first saved reward gets id 1.
        assertEquals(1L, stored.get(0).getId());

        // the reward screen lists the child's reward
        com.dradanor.orunningplus.function.childAward.AwardActivity rewards =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.childAward.AwardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rewards.getMBind().h.getAdapter().getItemCount());
    }

    private static void store(Object bean) {
        // The cast lets one helper save children, tasks, ticks and rewards alike.
        RealmExtensionsKt.save((io.realm.RealmModel) bean);
    }

    // M3: the reward screen, opened from the task tab, shows the kids' title and the coins of the
    // ticked tasks only; a reward they cover is redeemed (the coins spent are stored, the exchange
    // shows the reward, then closes by itself), a dearer one is not; the parent's list shows what
    // is left.
    @Test
    public void rewardIsRedeemedWithTheTickedTasksCoins() throws InterruptedException {
        RealmExtensionsKt.deleteAll(new ChildRewardBean());
        RealmExtensionsKt.deleteAll(new com.dradanor.orunningplus.bean.ChildRedeemHistory());
        SpUtils.putInt(3, "child_id");
        SpUtils.putBoolean("children_task_reward", true);
        PatriarchBean child = new PatriarchBean();
        child.setId(3);
        child.setName("Mia");
        store(child);
        // This loop makes tasks 1 and 2, worth 20 and 40 coins. Only task 1's tick is open, so the
        // child holds 20 coins. The ice cream at 15 fits, and the toy at 30 does not.
        for (int i = 1; i <= 2; i++) {
            ChildTaskBean task = new ChildTaskBean();
            task.setId(i);
            task.setUserId(3);
            task.setTaskName("Task " + i);
            task.setCoinNumber(i * 20);
            store(task);
            com.dradanor.orunningplus.bean.ChildTaskHistoryBean tick = new com.dradanor.orunningplus.bean.ChildTaskHistoryBean();
            tick.setId(i);
            tick.setUserId(3);
            tick.setTaskId(i);
            tick.setOpen(i == 1);   // the second task's box was ticked and cleared again
            store(tick);
        }
        // The icon id is only stored and is not checked by this test.
        ChildRewardBean iceCream = new ChildRewardBean("Ice cream", R.mipmap.battery_100, 15);
        iceCream.setId(1);
        iceCream.setUserId(3);
        store(iceCream);
        ChildRewardBean toy = new ChildRewardBean("Toy", R.mipmap.battery_100, 30);
        toy.setId(2);
        toy.setUserId(3);
        store(toy);

        connectWatch();
        TaskFragment tasks = taskTab();
        tasks.getMBind().tvRewards.performClick();
        com.dradanor.orunningplus.function.childAward.AwardActivity rewards = Robolectric.buildActivity(
                com.dradanor.orunningplus.function.childAward.AwardActivity.class,
                shadowOf(tasks.getActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title contains the kids label, and the coin count shows 20, the value of the one
        // open tick.
        assertTrue(rewards.getMBind().k.getText().toString().contains(rewards.getString(R.string.home_kids)));
        assertEquals("20", rewards.getMBind().l.getText().toString());

        clickRow(rewards.getMBind().h, 1);   // the toy costs more
        // Tapping the dearer toy starts no activity, so there is no exchange.
        assertEquals(null, shadowOf(rewards).getNextStartedActivity());
        clickRow(rewards.getMBind().h, 0);
        Intent redeemed = shadowOf(rewards).getNextStartedActivity();
        assertEquals(AwardExchangeActivity.class.getName(), redeemed.getComponent().getClassName());
        // The exchange screen is built from the redeem intent and shows the reward's name.
        AwardExchangeActivity exchange = Robolectric.buildActivity(AwardExchangeActivity.class, redeemed).setup().get();
        assertEquals("Ice cream", exchange.getMBind().b.getText().toString());
        assertTrue(!exchange.isFinishing());
        // The screen's timer runs on its own thread and hands the close to the main thread.
        for (int i = 0; i < 60 && !exchange.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(exchange.isFinishing());
        List<com.dradanor.orunningplus.bean.ChildRedeemHistory> spent =
                RealmExtensionsKt.queryAll(new com.dradanor.orunningplus.bean.ChildRedeemHistory());
        // One redeem record is stored, holding the 15 coins spent on the ice cream.
        assertEquals(1, spent.size());
        assertEquals(15, spent.get(0).getCoinNum());

        homeScreen = Robolectric.buildActivity(PatriarchMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = homeScreen.get().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The parent list shows the coins left: 20 earned minus 15 spent gives 5.
        assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_child_gold)).getText().toString());
    }

    /** Taps a row of the list; position -1 taps the first row's tick box. */
    private static void clickRow(RecyclerView list, int position) {
        // Measuring and laying out on every call lets the rows reflect the adapter's current data
        // before one is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        if (position < 0) {
            list.getChildAt(0).findViewById(R.id.task_checkbox).performClick();
        } else {
            list.getChildAt(position).performClick();
        }
    }
}
