/*
 * Holds the logic behind several lambdas for one MySmartDevicesActivity, with kind choosing the
 * logic. Kinds 0-2 receive a MutableRealm and read the DeviceInfoManageModel rows. They pass
 * these, with the first DeviceInfoModel, to filterAndSortDevices and store the result in
 * target.deviceList. Kind 3 and any other kind receive a DeviceInfoManageModel and read its latest
 * stored fields in a blocking write. They then show a confirmation dialog whose bottom-button
 * listener carries the work on.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import data.RealmHolder
import event.EventMessage
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import res.StringRes

// Callbacks of the device list screen: kinds 0-2 reload the devices inside a Realm write,
// kind 3 asks to connect a device, any other kind asks to delete one.
class DeviceListUpdater(
	private val target: MySmartDevicesActivity, private val kind: Int) : Function1<Any?, Any?> {
	/**
	 * The result is the launched Job for kind 0 and Unit for every other kind.
	 */
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				val realm = p1 as MutableRealm
				target.deviceList = realm.query<DeviceInfoManageModel>().find().toMutableList()
				val device = realm.query<DeviceInfoModel>().find().firstOrNull()
				target.deviceList = MySmartDevicesActivity.filterAndSortDevices(target.deviceList, device)
				LogUtils.log("\u8f93\u51famDevice==\uffe5" + target.deviceList)
				// The list update is posted to Dispatchers.Main, so view changes happen on the
				// main thread whatever thread runs the write.
				return target.lifecycleScope.launch(Dispatchers.Main) {
					showDeviceList(target)
				}
			}

			1 -> {
				val realm = p1 as MutableRealm
				target.deviceList = realm.query<DeviceInfoManageModel>().find().toMutableList()
				val device = realm.query<DeviceInfoModel>().find().firstOrNull()
				target.deviceList = MySmartDevicesActivity.filterAndSortDevices(target.deviceList, device)
				LogUtils.log("\u8f93\u51famDevice==\uffe5" + target.deviceList)
				// Unlike kind 0, the Job is not returned, and the code below runs before the
				// queued refresh.
				target.lifecycleScope.launch(Dispatchers.Main) {
					refreshDeviceList(target)
				}
				// A showing progress dialog is closed here, and the pending dismissRunnable is
				// removed from mainHandler so it will not run later.
				if (target.progressDialog != null && target.progressDialog!!.isShowing) {
					target.progressDialog?.dismiss()
					target.mainHandler.removeCallbacks(target.dismissRunnable)
				}
				return Unit
			}

			2 -> {
				val realm = p1 as MutableRealm
				// Rows whose bleAddress is an empty string are left out of this query.
				target.deviceList =
					realm.query<DeviceInfoManageModel>("bleAddress != \$0", "").find().toMutableList()
				val device = realm.query<DeviceInfoModel>().find().firstOrNull()
				target.deviceList = MySmartDevicesActivity.filterAndSortDevices(target.deviceList, device)
				LogUtils.log("\u8f93\u51famDevice==\uffe5" + target.deviceList)
				// Kind 2 only switches the empty layout and tip by whether the filtered list is
				// empty; it does not redraw the list.
				if (target.deviceList.isEmpty()) {
					target.mBind.emptyLayout.setVisibility(View.VISIBLE)
					target.mBind.emptyTip.setVisibility(View.VISIBLE)
				} else {
					target.mBind.emptyLayout.setVisibility(View.GONE)
					target.mBind.emptyTip.setVisibility(View.GONE)
				}
				return Unit
			}

			3 -> {
				val model = p1 as DeviceInfoManageModel
				val currDevice = DeviceManager2.currDevice.name
				// Ref holders let the write lambda hand values back out; when findLatest finds no
				// copy, both stay empty strings.
				val bleAddress = Ref.ObjectRef<String?>()
				bleAddress.element = ""
				val customName = Ref.ObjectRef<String>()
				customName.element = ""
				// The write block is used only to read the latest copy of model through
				// findLatest; nothing is changed in it.
				RealmHolder.db.writeBlocking {
					val latest = findLatest(model)
					bleAddress.element = latest?.bleAddress ?: ""
					customName.element = latest?.customName ?: ""
				}
				LogUtils.log("currDevicecurrDevice=" + DeviceManager2.currDevice)
				// Tapping the device that is already current and connected posts a sticky
				// my_devices_date_null event and closes the screen instead of asking to reconnect.
				if (DeviceManager2.currDevice.address == bleAddress.element && ServiceLocator.getUserManager().isConnected) {
					val message = EventMessage()
					message.message = "my_devices_date_null"
					org.greenrobot.eventbus.EventBus.getDefault().postSticky(message)
					target.finish()
					return Unit
				}
				// Ignore clicks arriving within 100 ms of the previous one
				if (System.currentTimeMillis() - target.lastEventTime < 100L) {
					return Unit
				}
				// The time is stored only after the guard passes, so a burst of taps is measured
				// from the last accepted one.
				target.lastEventTime = System.currentTimeMillis()
				// In the change tip, %s takes the current device name and %p the tapped device's
				// custom name.
				val msgDis =
					ResourceUtils.getStringRes(StringRes.settings_mydevices_change_connect_tip)
						.replace(
							"%s", "" + currDevice
						)
						.replace("%p", "" + customName.element)
						.replace(
							"%s", "" + currDevice
						)
				// When nothing is connected, the plain connect tip is shown, with %s filled by the
				// tapped device's custom name.
				val message =
					if (ServiceLocator.getUserManager().isConnected) msgDis else ResourceUtils.getStringRes(
						StringRes.settings_mydevices_connect_tip
					).replace(
						"%s", "" + customName.element
					)
				val dialog = target.getDialog(
					ResourceUtils.getStringRes(
						StringRes.reminder
					), message
				)
					.setNegtive(ResourceUtils.getStringRes(StringRes.button_cancel))
					.setPositive(ResourceUtils.getStringRes(StringRes.ok))
				// Button presses are handled by DeleteDeviceListener, which is given the dialog,
				// the model, the activity and the bleAddress holder.
				dialog.setOnClickBottomListener(
					DeleteDeviceListener(
						dialog, model, target, bleAddress
					)
				)
				dialog.show(
					target.supportFragmentManager,
					"mCustomProgressDialog"
				)
				return Unit
			}

			else -> {
				val model = p1 as DeviceInfoManageModel
				// This is the current device's address, which is compared below with the tapped
				// device's bleAddress.
				val currDevice = DeviceManager2.currDevice.address
				var bootDeviceNames: String =
					target.getString(StringRes.settings_mydevices_delete)
				val bleName = Ref.ObjectRef<String?>()
				bleName.element = ""
				RealmHolder.db.writeBlocking {
					bleName.element = findLatest(model)?.bleAddress ?: ""
				}
				// For the current device the message becomes the disconnect message when
				// connected, and the unconnected-device message otherwise; any other device gets
				// the plain delete message.
				if (currDevice == bleName.element) {
					bootDeviceNames =
						target.getString(StringRes.disconnect_dialog_message)
					if (!ServiceLocator.getUserManager().isConnected) {
						bootDeviceNames =
							target.getString(StringRes.disconnect_unconnected_device_message)
					}
				}
				val dialog = target.getDialog(
					target.getString(StringRes.reminder),
					bootDeviceNames
				)
					.setNegtive(
						AppHelper.getAppContext().getResources()
							.getString(StringRes.button_cancel)
					)
					.setPositive(
						AppHelper.getAppContext().getResources()
							.getString(StringRes.ok)
					)
				// The bleName holder passed here holds the bleAddress read above.
				dialog.setOnClickBottomListener(
					ClearDevicesListener(
						dialog, currDevice, bleName, target, model
					)
				)
				dialog.show(target.supportFragmentManager, "mMySmartDeviceAdapter")
				return Unit
			}
		}
	}
}
