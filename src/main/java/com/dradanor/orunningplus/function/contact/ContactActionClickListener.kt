/*
 * Handles the three contact-screen buttons. The action number given at construction picks the
 * branch: 0 opens the in-app contact picker, or a dialog leading to system settings when contact
 * reading is not granted; 1 opens the system phone picker; any other number saves the activity's
 * pending contacts and pushes the stored list to the watch. The push branches on the runtime type
 * of the user manager's listener, and each device family builds its own payload from the same
 * stored ContactModel rows. After that push, an optional emergency contact command is sent and the
 * activity finishes.
 */
package com.dradanor.orunningplus.function.contact

import action.ContactsSetAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import android.Manifest
import android.content.pm.PackageManager
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.FavoriteContact
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.clockface.ErrorConsumer
import com.dradanor.orunningplus.function.weight.ContactGroupTask
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.CrpWatchManager
import com.dradanor.orunningplus.manager.ConnectionStateListener
import com.dradanor.orunningplus.manager.ContactAvatarTask
import com.dradanor.orunningplus.manager.ContactErrorHandler
import com.dradanor.orunningplus.manager.ContactSyncSession as FitCloudDeviceManager
import com.dradanor.orunningplus.manager.KctDeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.SortComparator
import com.dradanor.orunningplus.utils.BitmapUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import bluetooth.BluetoothCommandSender
import connector.FcConnector
import contact.FcContact
import database.DatabaseManager
import logging.FcLog
import packet.FcPacket
import protocol.ContactData
import request.FcPacketGroup
import res.StringRes as OSport
import scheduler.FcSchedulers
import tools.BleLog
import bitmap.ByteUtils
import tools.PinyinUtils
import java.nio.charset.Charset
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Click handler bound to a ContactActivity. action selects the branch in onClick and is fixed for
 * the life of the listener. The activity supplies the pending contacts list, maxContacts, both
 * request codes, the dialog factory and finish, so one ContactActivity can attach several of these
 * listeners with different action values.
 */
class ContactActionClickListener(val contactActivity: ContactActivity, val action: Int) : View.OnClickListener {
    /**
     * The body runs inside contactActivity.apply, so unqualified calls such as
     * startActivityForResult, getString, contacts, showToast and finish resolve against the
     * activity. For the same reason, `this` below is the activity, not the listener.
     */
    override fun onClick(v: View?) {
        contactActivity.apply {
            when (action) {
                0 -> {
                    when {
                        // With permission granted, the picker result returns to the activity under
                        // REQUEST_PICK_LIST. No runtime permission request is made here; when
                        // permission is missing, the user is sent to settings instead.
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                            startActivityForResult(Intent(this, ContactSelectActivity::class.java), REQUEST_PICK_LIST)
                        }
                        else -> {
                            // Builds the reminder dialog with cancel and ok labels. The listener
                            // set next captures this dialog variable so that both buttons can
                            // dismiss it.
                            val dialog = this.getDialog(OSportApplication.getContext().getString(OSport.reminder),
                                AppHelper.getAppContext().resources.getString(OSport.permission_readcontacts))
                                .setNegativeButton(OSportApplication.getContext().getString(OSport.picture_cancel))
                                .setPositiveButton(OSportApplication.getContext().getString(OSport.ok))
                            dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
                                // Ok dismisses the dialog first, then opens this app's detail page
                                // in system settings, where the permission can be granted by hand.
                                override fun onOkClick() {
                                    dialog.dismiss()
                                    // 跳转到应用设置页手动授权
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // ACTION_APPLICATION_DETAILS_SETTINGS reads the package: URI
                                    // to decide which app's page to show, and packageName here is
                                    // the activity's own package.
                                    intent.data = Uri.parse("package:${packageName}")
                                    // NEW_TASK starts the settings screen as its own task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }

                                // Cancel only dismisses the dialog. No picker opens and the
                                // permission stays as it was.
                                override fun onCancelClick() {
                                    dialog.dismiss()
                                }
                            })
                            // The tag names the dialog fragment inside the activity's support
                            // fragment manager.
                            dialog.show(supportFragmentManager, "manualPermissionDialog")
                        }
                    }
                }
                1 -> {
                    // Action 1 uses ACTION_PICK limited to the phone data type, so the system
                    // picker returns a single phone row to the activity under
                    // REQUEST_PICK_SECONDARY. No contact permission check is made on this path.
                    val pickContactIntent = Intent(Intent.ACTION_PICK)
                    pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    startActivityForResult(pickContactIntent, REQUEST_PICK_SECONDARY)
                }
                else -> {
                    // Any other action saves and syncs. If there are more pending contacts than
                    // maxContacts, the limit toast is shown with %s replaced by the limit, and the
                    // activity stays open. Exactly maxContacts passes the check: with a limit of
                    // 10, 11 pending contacts are refused and 10 are accepted.
                    if (contacts.size > maxContacts) {
                        showToast(getString(OSport.cantact_max_tip).replace("%s", maxContacts.toString()))
                    } else {
                        // Copies every pending contact into the database in one blocking write
                        // before any device branch runs. Each branch below reads its list back
                        // from the database, not from the activity's list, so this order matters.
                        DatabaseManager.db.writeBlocking { contacts.forEach { copyToRealm(it) } }

                        // Dispatches on the runtime type of the current listener. A listener of
                        // none of the four types skips the device push but still reaches the
                        // emergency contact step and finish.
                        when (val listener = ServiceLocator.getUserManager().listener) {
                            is KctDeviceManager -> {
                                // copyFromRealm detaches the query results so they can be read
                                // outside the database. The whole stored table is used here, not
                                // only the contacts saved by this click.
                                val contactList = DatabaseManager.db.copyFromRealm(DatabaseManager.db.query(ContactModel::class).find())
                                // The push runs only when the manager reports connect state 3 and
                                // device type 1. Either mismatch only writes a log line; nothing
                                // is shown to the user.
                                if (KCTBluetoothManager.getInstance().connectState == 3) {
                                    if (KCTBluetoothManager.getInstance().deviceType == 1) {
                                        // Each stored row becomes a FavoriteContact of name and
                                        // number. The resulting array is spread as varargs into
                                        // the push call, together with two callbacks built with 2
                                        // and 3.
                                        val favoriteContacts = contactList.map { FavoriteContact(it.name, it.number) }.toTypedArray()
                                        try {
                                            KCTBluetoothManager.getInstance().favoriteContactsPush(
                                                androidx.core.content.ContactsPushCallback(2),
                                                androidx.core.content.ContactsPushCallback(3),
                                                *favoriteContacts
                                            )
                                        } catch (e: Throwable) {
                                            // Any throwable from the push is caught and logged
                                            // here, so a failed push still lets the emergency
                                            // contact step and finish run.
                                            e.printStackTrace()
                                            LogUtils.d("error 同步联系人")
                                        }
                                    } else {
                                        LogUtils.d("device is not connect!")
                                    }
                                } else {
                                    LogUtils.d("device is not connect!")
                                }
                            }
                            is CrpWatchManager -> {
                                // contactConfig2 is nullable, and a null config reads as
                                // unsupported. In that case nothing is cleared or sent for this
                                // device family.
                                LogUtils.d("sendContacts: position = " + (listener.contactConfig2?.isSupported ?: false) + "++￥" + listener.contactConfig2)
                                if (listener.contactConfig2?.isSupported ?: false) {
                                    // Clears the contacts on the device before the avatar task and
                                    // the per-contact avatar sends below.
                                    listener.bleConn?.clearContact()
                                    val arrayList2 = DatabaseManager.db.copyFromRealm(DatabaseManager.db.query(ContactModel::class).find())
                                    val contactHeight = listener.contactConfig2!!.height
                                    val contactWidth = listener.contactConfig2!!.width
                                    val maxNum = if (listener.contactConfig2?.isSupported ?: false) {
                                        listener.contactConfig2!!.count
                                    } else {
                                        0
                                    }
                                    val max = Math.min(maxNum, arrayList2.size)
                                    // ContactAvatarTask runs inside a blocking database write. It
                                    // receives the config height and width, the value 3, the
                                    // detached stored list and the listener.
                                    DatabaseManager.db.writeBlocking(ContactAvatarTask(contactHeight, contactWidth, 3, arrayList2, listener))
                                    // Avatars are sent one by one only when the config height is
                                    // positive. Otherwise the branch ends after the avatar task.
                                    if (contactHeight > 0) {
                                        LogUtils.d("sendContacts: position = 0  $arrayList2")
                                        var index = 0
                                        // index advances once per element, in step with the for
                                        // loop. Its value is the slot number passed to
                                        // sendContactAvatar, so slot numbers follow the stored
                                        // order and skip nothing, even when an unnamed contact
                                        // sends no avatar.
                                        for (model in arrayList2) {
                                            if (index < arrayList2.size) {
                                                val itemData = arrayList2[index]
                                                val itemName = itemData.name
                                                // 只发送有名字的联系人头像
                                                if (itemName != null && itemName.length > 0) {
                                                    // Height and width are read from the config again
                                                    // for each contact, using the same values as the
                                                    // task above.
                                                    val height = listener.contactConfig2!!.height
                                                    val width = listener.contactConfig2!!.width

                                                    // Starts from the bundled detail_avatar drawable,
                                                    // decoded with inScaled false so the bitmap keeps
                                                    // the image's own pixel size. This bitmap is what
                                                    // gets sent when the config width is not positive.
                                                    val opt = BitmapFactory.Options()
                                                    opt.inScaled = false
                                                    var bitmap: Bitmap? = BitmapFactory.decodeResource(OSportApplication.getContext().resources, DrawableIds.detail_avatar, opt)
                                                    if (width > 0) {
                                                        try {
                                                            //用名字首字生成内容图片
                                                            bitmap = BitmapUtils.createTextBitmap(width, itemData.name?.substring(0, 1))
                                                            LogUtils.d("sendContacts: 头像不为空")
                                                            // Opens the stored avatar URI through the content
                                                            // resolver, decodes it and crops it to a circle; use
                                                            // closes the stream afterwards. If any step throws,
                                                            // the catch logs the error and bitmap keeps the
                                                            // letter image made just before.
                                                            val element: Bitmap = BitmapUtils.cropCircle(
                                                                AppHelper.getAppContext().contentResolver.openInputStream(Uri.parse(itemData.avatar)).use { BitmapFactory.decodeStream(it) })
                                                            // Scales the circular avatar to exactly width by
                                                            // height: postScale by target over source on each
                                                            // axis, then createBitmap over the whole source. For
                                                            // example, a 200 by 100 source with an 80 by 80
                                                            // target scales by 0.4 and 0.8 and gives 80 by 80.
                                                            bitmap = if (width > 0 && height > 0) {
                                                                val srcWidth = element.width
                                                                val srcHeight = element.height
                                                                val matrix = Matrix()
                                                                // cropWidth and cropHeight keep the createBitmap
                                                                // region at least 1 pixel on each side when a source
                                                                // dimension is zero or negative.
                                                                val cropWidth = if (srcWidth <= 0) 1 else srcWidth
                                                                val cropHeight = if (srcHeight <= 0) 1 else srcHeight
                                                                matrix.postScale(width.toFloat() / srcWidth, height.toFloat() / srcHeight)
                                                                Bitmap.createBitmap(element, 0, 0, cropWidth, cropHeight, matrix, true)
                                                            } else {
                                                                null
                                                            }
                                                        } catch (e: Exception) {
                                                            LogUtils.e("e:", e)
                                                        }
                                                    }
                                                    // Sends the chosen bitmap to slot index, with the
                                                    // argument 30 and a ConnectionStateListener built
                                                    // with 20. The bitmap is null only when width is
                                                    // positive and height is not.
                                                    listener.bleConn?.sendContactAvatar(index, bitmap, 30, ConnectionStateListener(20))
                                                }
                                                index++
                                            } else {
                                                LogUtils.d("sendContacts: 发送完成")
                                            }
                                        }
                                    }
                                }
                            }
                            is BleDeviceManager -> {
                                // The manager's command queue is cleared first. After the steps
                                // below, it then holds only the packets built here when
                                // sendNextCommand is called.
                                val queue = listener.commandQueue2
                                queue.clear()
                                val contactsList = DatabaseManager.db.copyFromRealm(DatabaseManager.db.query(ContactModel::class).find())
                                // The device limit comes from stored settings with a default of 10
                                // and is capped by the count of stored contacts with a name. 25
                                // named contacts with no setting give 10.
                                val supportContactCount = Math.min(SpUtils.getInt("device_support_contact_number", 10), contactsList.count { it.name != null })

                                // A capped count of zero means there are no named contacts or the
                                // stored limit is 0. In that case only one command, built with 4
                                // and 0x62, is queued.
                                if (supportContactCount != 0) {
                                    // 按拼音首字母分组
                                    val contactModelMap = HashMap<String, List<ContactModel>>()
                                    // Contacts with a null name join no group and are never sent.
                                    // Every other contact is placed in exactly one group.
                                    for (contact in contactsList) {
                                        // The key stays # when the name equals the number. Such
                                        // number-only entries end up in the # group, which is sent
                                        // last.
                                        var key = "#"
                                        val contactsName = contact.name
                                        if (contactsName != null) {
                                            // pinYin is the upper-cased result of
                                            // PinyinUtils.getFirstLetter for the whole name. It
                                            // becomes the group key for most named contacts.
                                            val pinYin = PinyinUtils.getFirstLetter(contactsName).uppercase(Locale.getDefault())
                                            var pinYinShort = ""
                                            if (contactsName.trim { it <= ' ' }.isNotEmpty()) {
                                                // pinYinShort joins the first letter of each single
                                                // character of a non-blank name. It is only written
                                                // to the log.
                                                for (i in contactsName.indices) {
                                                    pinYinShort += PinyinUtils.getFirstLetter(contactsName.substring(i, i + 1))
                                                }
                                            }
                                            pinYinShort = pinYinShort.uppercase(Locale.getDefault())

                                            LogUtils.d("联系人拼音：$pinYinShort")

                                            if (contact.name != contact.number) {//如果name和手机号不同（说明name有内容）
                                                val name = contact.name ?: ""
                                                // Scans the leading digits. i stops at the first
                                                // non-digit, so i reaching the length means the
                                                // whole name is digits. For example, the name 110
                                                // gets key 1, and the name Anna gets the pinyin key
                                                // A.
                                                var i = 0
                                                while (i < name.length) {
                                                    println(name[i])
                                                    if (!Character.isDigit(name[i])) {
                                                        break
                                                    }
                                                    i++
                                                }
                                                key = pinYin
                                                // 名字全为数字时 以首个数字分组
                                                if (i == name.length && contact.name!!.isNotEmpty()) {
                                                    key = "${contact.name!![0]}"
                                                }
                                            }
                                            // The map stores read-only lists. Adding a contact
                                            // copies the list to a mutable one, appends, and
                                            // stores the copy back under the same key.
                                            if (!contactModelMap.containsKey(key)) {
                                                val list = ArrayList<ContactModel>()
                                                list.add(contact)
                                                contactModelMap[key] = list
                                            } else {
                                                val list = (contactModelMap[key] as List<ContactModel>).toMutableList()
                                                list.add(contact)
                                                contactModelMap[key] = list
                                            }
                                        }
                                    }
                                    LogUtils.d("联系人分组：$contactModelMap")
                                    // packetSize is how many contacts are merged into one packet.
                                    // A value of 0 means each contact is queued as its own
                                    // command.
                                    val packetSize = BluetoothCommandSender.getInstance().contactsPerPacket
                                    // groupData, index and packetCount are shared by all four
                                    // group passes below. Batching and numbering therefore carry
                                    // on across the letter, digit, other and # groups instead of
                                    // restarting per group.
                                    var groupData = ByteArray(0)
                                    var index = 0
                                    var packetCount = 1
                                    // Letter groups go first, from A to Z in order. Each group is
                                    // removed from the map once queued, so the later passes only
                                    // see what is left.
                                    var letter = 'A'
                                    while (letter <= 'Z') {
                                        if (contactModelMap.containsKey("$letter")) {
                                            LogUtils.d("遍历联系人：${contactModelMap["$letter"]}")
                                            val group = contactModelMap["$letter"]?.toMutableList()
                                            if (group != null && !group.isEmpty()) {
                                                // 按名称排序（忽略大小写）
                                                for (i in 0 until group.size - 1) {
                                                    for (j in i + 1 until group.size) {
                                                        val jName = group[j].name
                                                        val iName = group[i].name
                                                        if (jName != null && jName.isNotEmpty() && iName != null && iName.isNotEmpty()) {
                                                            if (iName.uppercase(Locale.getDefault()) > jName.uppercase(Locale.getDefault())) {
                                                                val temp = group[i]
                                                                group[i] = group[j]
                                                                group[j] = temp
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // groupIndex restarts at 0 in each group, while index
                                            // keeps counting across all groups. For example, three
                                            // A contacts and two B contacts get index 1 to 5 and
                                            // groupIndex 0 to 2, then 0 to 1.
                                            if (group != null) {
                                                var groupIndex = 0
                                                for (contactModel in group) {
                                                    val data = ContactData(1)
                                                    // total is the capped count from above for every
                                                    // entry, not the size of this group.
                                                    data.total = supportContactCount
                                                    index++
                                                    data.index = index
                                                    data.name = contactModel.name
                                                    // All whitespace is stripped from the number, so 12
                                                    // 34 56 becomes 123456.
                                                    data.number = Regex("\\s+").replace(contactModel.number, "")
                                                    data.group = letter.toString()
                                                    data.groupIndex = groupIndex
                                                    if (packetSize != 0) {//是否多包发送
                                                        // Appends this contact's bytes to the pending batch
                                                        // by copying both arrays into a new merged array.
                                                        // groupData itself is only replaced, never written
                                                        // into.
                                                        val contactBytes = ServiceLocator.getCommandSender().buildContactData(data)
                                                        val merged = ByteArray(groupData.size + contactBytes.size)
                                                        System.arraycopy(groupData, 0, merged, 0, groupData.size)
                                                        System.arraycopy(contactBytes, 0, merged, groupData.size, contactBytes.size)
                                                        // With packetSize 3 and packetCount starting at 1,
                                                        // the first two contacts accumulate and the third
                                                        // makes the batch full, so merged is queued and
                                                        // packetCount resets. A batch that is not full is
                                                        // queued only when index equals the capped total, so
                                                        // five contacts go out as 3 and then 2.
                                                        if (packetCount < packetSize) {
                                                            packetCount++
                                                            if (index != supportContactCount) {
                                                                groupData = merged
                                                            } else {//最后一条发送
                                                                queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                                groupData = ByteArray(0)
                                                                packetCount = 1
                                                            }
                                                        } else {
                                                            queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                            groupData = ByteArray(0)
                                                            packetCount = 1
                                                        }
                                                    } else {
                                                        // Without batching, every contact becomes one
                                                        // standalone command built directly from its
                                                        // ContactData.
                                                        queue.offer(ServiceLocator.getCommandSender().buildContactCommand(data))
                                                    }
                                                    groupIndex++
                                                }
                                            }
                                            // Removing the letter key keeps this group out of the
                                            // digit pass and the remaining-key pass that follow.
                                            contactModelMap.remove("$letter")
                                        }
                                        letter++
                                    }
                                    LogUtils.d("联系人剩余：$contactModelMap")
                                    // Digit groups 0 to 9 come next, each sorted with
                                    // SortComparator(2). The outer loop repeats the scan once per
                                    // key left after the letter pass. Each digit group is removed
                                    // once queued, so it is queued a single time.
                                    for (key in contactModelMap.keys.toList()) {
                                        var digit = '0'
                                        while (digit <= '9') {
                                            if (contactModelMap.containsKey("$digit")) {
                                                val group = contactModelMap["$digit"]?.toMutableList()
                                                if (group != null && !group.isEmpty()) {
                                                    var groupIndex = 0
                                                    // Uses the same batching and numbering as the letter
                                                    // pass, with the digit as the group name.
                                                    for (itemData in group.sortedWith(SortComparator(2))) {
                                                        val data = ContactData(1)
                                                        data.total = supportContactCount
                                                        index++
                                                        data.index = index
                                                        data.name = itemData.name
                                                        data.number = Regex("\\s+").replace(itemData.number, "")
                                                        data.group = digit.toString()
                                                        data.groupIndex = groupIndex
                                                        if (packetSize != 0) {//是否多包发送
                                                            val contactBytes = ServiceLocator.getCommandSender().buildContactData(data)
                                                            val merged = ByteArray(groupData.size + contactBytes.size)
                                                            System.arraycopy(groupData, 0, merged, 0, groupData.size)
                                                            System.arraycopy(contactBytes, 0, merged, groupData.size, contactBytes.size)
                                                            if (packetCount < packetSize) {
                                                                packetCount++
                                                                if (index != supportContactCount) {
                                                                    groupData = merged
                                                                } else {//最后一条发送
                                                                    queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                                    groupData = ByteArray(0)
                                                                    packetCount = 1
                                                                }
                                                            } else {
                                                                queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                                groupData = ByteArray(0)
                                                                packetCount = 1
                                                            }
                                                        } else {
                                                            queue.offer(ServiceLocator.getCommandSender().buildContactCommand(data))
                                                        }
                                                        groupIndex++
                                                    }
                                                }
                                                contactModelMap.remove("$digit")
                                            }
                                            digit++
                                        }
                                    }
                                    // The keys left now are neither A to Z nor 0 to 9. Any key
                                    // containing # is skipped here and handled last. Each
                                    // remaining group is sorted with SortComparator(3).
                                    for (key in contactModelMap.keys) {
                                        if (!key.contains("#")) {
                                            val group = contactModelMap[key]?.sortedWith(SortComparator(3))
                                            if (group != null) {
                                                var groupIndex = 0
                                                for (itemData in group) {
                                                    val data = ContactData(1)
                                                    data.total = supportContactCount
                                                    index++
                                                    data.index = index
                                                    data.name = itemData.name
                                                    data.number = Regex("\\s+").replace(itemData.number, "")
                                                    // The group name comes from each contact's own first
                                                    // character rather than from the map key. An empty
                                                    // name gives an empty group name.
                                                    data.group = if (itemData.name?.isNotEmpty() == true) "${itemData.name!![0]}" else ""
                                                    data.groupIndex = groupIndex
                                                    if (packetSize != 0) {//是否多包发送
                                                        val contactBytes = ServiceLocator.getCommandSender().buildContactData(data)
                                                        val merged = ByteArray(groupData.size + contactBytes.size)
                                                        System.arraycopy(groupData, 0, merged, 0, groupData.size)
                                                        System.arraycopy(contactBytes, 0, merged, groupData.size, contactBytes.size)
                                                        if (packetCount < packetSize) {
                                                            packetCount++
                                                            if (index != supportContactCount) {
                                                                groupData = merged
                                                            } else {//最后一条发送
                                                                queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                                groupData = ByteArray(0)
                                                                packetCount = 1
                                                            }
                                                        } else {
                                                            queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                            groupData = ByteArray(0)
                                                            packetCount = 1
                                                        }
                                                    } else {
                                                        queue.offer(ServiceLocator.getCommandSender().buildContactCommand(data))
                                                    }
                                                    groupIndex++
                                                }
                                            }
                                        }
                                    }
                                    // The # group is sent last and unsorted, in the order the
                                    // contacts were stored. With that, all named contacts have
                                    // been numbered.
                                    if (contactModelMap.containsKey("#")) {
                                        val group = contactModelMap["#"]
                                        if (group != null) {
                                            var groupIndex = 0
                                            // The group name is fixed to # for these entries, and
                                            // batching continues from whatever the earlier passes
                                            // left pending.
                                            for (itemData in group) {
                                                val data = ContactData(1)
                                                data.total = supportContactCount
                                                index++
                                                data.index = index
                                                data.name = itemData.name
                                                data.number = Regex("\\s+").replace(itemData.number, "")
                                                data.group = "#"
                                                data.groupIndex = groupIndex
                                                if (packetSize != 0) {//是否多包发送
                                                    val contactBytes = ServiceLocator.getCommandSender().buildContactData(data)
                                                    val merged = ByteArray(groupData.size + contactBytes.size)
                                                    System.arraycopy(groupData, 0, merged, 0, groupData.size)
                                                    System.arraycopy(contactBytes, 0, merged, groupData.size, contactBytes.size)
                                                    if (packetCount < packetSize) {
                                                        packetCount++
                                                        if (index != supportContactCount) {
                                                            groupData = merged
                                                        } else {//最后一条发送
                                                            queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                            groupData = ByteArray(0)
                                                            packetCount = 1
                                                        }
                                                    } else {
                                                        queue.offer(ServiceLocator.getCommandSender().buildContactPacket(merged))
                                                        groupData = ByteArray(0)
                                                        packetCount = 1
                                                    }
                                                } else {
                                                    queue.offer(ServiceLocator.getCommandSender().buildContactCommand(data))
                                                }
                                                groupIndex++
                                            }
                                        }
                                    }
                                } else {
                                    queue.offer(ServiceLocator.getCommandSender().createCommand(4, 0x62))
                                }
                                // Starts sending from the queue filled above. This is reached both
                                // when contacts were queued and when only the single empty-list
                                // command was queued.
                                listener.sendNextCommand()
                            }
                            is FitCloudDeviceManager -> {
                                // contactList starts empty and is passed to ContactGroupTask
                                // inside a blocking write. The code below reads it afterwards, as
                                // that task left it, both to build the packets and for the
                                // completion action.
                                val contactList = ArrayList<FcContact>()
                                val allContacts = DatabaseManager.db.copyFromRealm(DatabaseManager.db.query(ContactModel::class).find())
                                // maxCount is 10, or the stored count when that is smaller; for
                                // example, 4 stored contacts give 4.
                                val maxCount = Math.min(10, allContacts.size)
                                DatabaseManager.db.writeBlocking(ContactGroupTask(maxCount, allContacts, contactList))
                                for (contact in contactList) {
                                    LogUtils.d("联系人信息 ：${contact.name}, ${contact.number}")
                                }
                                // Casts the listener's connector to FcConnector to reach the
                                // contact ability. A connector of any other type makes this cast
                                // throw.
                                val ability = (listener.connector as FcConnector).core.abilities.contactAbility
                                // When lacksFeature returns true for flag 271, the result is an
                                // error Completable carrying FcUnSupportFeatureException. Nothing
                                // is sent, and the error flows to the handlers subscribed below.
                                val completable = if (io.reactivex.internal.observers.AppChecks.lacksFeature(ability.deviceInfo.featureFlags, 271)) {
                                    io.reactivex.rxjava3.core.Completable.error(FcUnSupportFeatureException())
                                } else {
                                    // 按包拆分：每包首字节为联系人总数，之后为 序号/号码长度/号码/名字长度/名字
                                    val packets = ArrayList<ByteArray>(2)
                                    // buffer holds one packet at a time, up to 277 bytes. Byte 0
                                    // is kept for the total written at the end, so entries start
                                    // at offset 1.
                                    val buffer = ByteArray(277)
                                    var offset = 1
                                    var contactCount: Byte = 0
                                    for (i in 0 until contactList.size) {
                                        val contact = contactList[i]
                                        val empty = TextUtils.isEmpty(contact.name)
                                        val name = contact.name
                                        val number = contact.number
                                        // An entry needs both a non-empty name and a non-empty
                                        // number. Other contacts are only logged and do not
                                        // advance contactCount.
                                        if (!empty && !TextUtils.isEmpty(number)) {
                                            // Parentheses are removed from the number. Number
                                            // bytes are capped at 20 and name bytes at 32, both in
                                            // the default charset.
                                            val numberBytes = number!!.replace("(", "").replace(")", "").toByteArray(Charset.defaultCharset())
                                            val numberLength = Math.min(numberBytes.size, 20)
                                            val nameBytes = name!!.toByteArray(Charset.defaultCharset())
                                            val nameLength = Math.min(nameBytes.size, 32)
                                            // An entry takes 3 bytes plus the number and name
                                            // bytes. If adding it would reach 277, the bytes so
                                            // far are flushed as a packet and the buffer restarts
                                            // at offset 1. For example, offset 250 with a 20-byte
                                            // number and a 10-byte name gives 283, so the packet
                                            // is flushed first.
                                            if (offset + 3 + nameLength + numberLength >= 277) {
                                                val packet = ByteArray(offset)
                                                System.arraycopy(buffer, 0, packet, 0, offset)
                                                packets.add(packet)
                                                offset = 1
                                            }
                                            // Each entry is laid out as sequence byte, number
                                            // length, number, name length, name. The sequence byte
                                            // is contactCount, which counts only the entries
                                            // actually written, starting from 0.
                                            buffer[offset] = contactCount
                                            buffer[offset + 1] = numberLength.toByte()
                                            offset += 2
                                            System.arraycopy(numberBytes, 0, buffer, offset, numberLength)
                                            offset += numberLength
                                            buffer[offset] = nameLength.toByte()
                                            offset += 1
                                            System.arraycopy(nameBytes, 0, buffer, offset, nameLength)
                                            contactCount++
                                            offset += nameLength
                                        } else {
                                            // A contact lacking a name or number is only logged,
                                            // and no bytes are written for it.
                                            FcLog.tree.warn(name, number)
                                        }
                                        // After the last list element, the buffer is flushed
                                        // whatever it holds. So a list whose last contacts are
                                        // skipped still ends with a packet, which may be just the
                                        // count byte.
                                        if (i == contactList.size - 1) {
                                            val packet = ByteArray(offset)
                                            System.arraycopy(buffer, 0, packet, 0, offset)
                                            packets.add(packet)
                                        }
                                    }
                                    val commands = ArrayList<FcPacket>(2)
                                    // An empty contactList yields no packets, so a single one-byte
                                    // packet is sent instead; a new ByteArray starts zero-filled.
                                    if (packets.size <= 0) {
                                        commands.add(FcPacket(2, 84, ByteArray(1)))
                                    } else {
                                        for (packet in packets) {
                                            // Each packet's first byte is set to the final total
                                            // of written entries, so every packet carries the same
                                            // total. For example, 12 entries split across two
                                            // packets both start with 12.
                                            packet[0] = contactCount
                                            commands.add(FcPacket(2, 84, packet))
                                        }
                                    }
                                    // All packets go out together as one FcPacketGroup operation,
                                    // and ignoreElements turns that operation into a Completable.
                                    var operation = (ability.connector as FcConnector).operation(FcPacketGroup(commands)).ignoreElements()
                                    // delay is how far lastSetTime lies in the future, capped at
                                    // 2000 ms. A past or current time gives zero or less, so there
                                    // is no wait. For example, lastSetTime 500 ms ahead puts a 500
                                    // ms timer before the send.
                                    val delay = (ability.lastSetTime - System.currentTimeMillis()).coerceAtMost(2000L)
                                    FcLog.tree.debug()
                                    if (delay > 0L) {
                                        val unit = TimeUnit.MILLISECONDS
                                        val scheduler = FcSchedulers.timerScheduler
                                        Objects.requireNonNull(unit, "unit is null")
                                        Objects.requireNonNull(scheduler, "scheduler is null")
                                        // The timer runs on FcSchedulers.timerScheduler, and
                                        // andThen starts the send only after the timer completes.
                                        operation = io.reactivex.rxjava3.core.Completable.timer(delay, unit, scheduler).andThen(operation)
                                    }
                                    // doOnComplete attaches ContactsSetAction, built with 1, the
                                    // ability and contactList, to run after the send completes.
                                    // This chain becomes the branch's completable.
                                    operation.doOnComplete(ContactsSetAction(1, ability, contactList))
                                }
                                // Subscribing is what starts the chain. Errors pass through
                                // ContactErrorHandler.handler and then reach ErrorConsumer(23),
                                // and completion goes to the empty action.
                                completable.doOnError(ContactErrorHandler.handler).subscribe(ConnectionStateListener.emptyAction, ErrorConsumer(23))
                            }
                        }
                        // The emergency contact step runs only when the sos_contact preference is
                        // true. It comes after any device branch and uses the device manager and
                        // command sender from ServiceLocator whatever the listener type.
                        if (SpUtils.getBoolean("sos_contact", false)) {
                            // With pending contacts, the first stored contact with a non-empty
                            // sosFlag is sent. With no pending contacts, or no such stored
                            // contact, the command built with -93 and 0x03 is sent instead.
                            if (contacts.size > 0) {
                                val contact = DatabaseManager.db.copyFromRealm(DatabaseManager.db.query(ContactModel::class).find()).filter { it.sosFlag != "" }.firstOrNull()
                                if (contact != null) {
                                    ServiceLocator.getDeviceManager().apply {
                                        val contactsName = contact.name
                                        val contactsNumber = contact.number

                                        LogUtils.d("发本地紧急联系人号码：$contactsName  $contactsNumber")

                                        val commandSender = ServiceLocator.getCommandSender()
                                        // A null name sends the command built with -93 and 0x05
                                        // without a payload. Otherwise the name and number bytes
                                        // become the payload.
                                        val data = if (contactsName != null) {
                                            BleLog.print("contactsName = $contactsName")
                                            BleLog.print("contactsNumber = $contactsNumber")
                                            val contactNameByte: ByteArray = ByteUtils.stringToBytes(contactsName)
                                            val phonesByte: ByteArray = ByteUtils.stringToBytes(contactsNumber)

                                            BleLog.print("name = ${contactsName.length}")
                                            BleLog.print("number = ${contactsNumber.length}")

                                            BleLog.print("name = ${ByteUtils.bytesToHex(contactNameByte)}")
                                            BleLog.print("number = ${ByteUtils.bytesToHex(phonesByte)}")

                                            // 号码长度 + 号码 + 名字长度 + 名字
                                            val addData = ByteArray(contactNameByte.size + 2 + phonesByte.size)
                                            // Each length is masked to one byte before being
                                            // written. For example, a 3-byte number and a 4-byte
                                            // name give 9 bytes: 3, the number, 4, the name.
                                            addData[0] = (phonesByte.size and 0xff).toByte()
                                            System.arraycopy(phonesByte, 0, addData, 1, phonesByte.size)
                                            addData[1 + phonesByte.size] = (contactNameByte.size and 0xff).toByte()
                                            System.arraycopy(contactNameByte, 0, addData, 2 + phonesByte.size, contactNameByte.size)

                                            // The same -93 and 0x05 pair as the no-name case, here
                                            // carrying the built payload.
                                            commandSender.createDataCommand((-93).toByte(), 0x05, addData)
                                        } else {
                                            commandSender.createCommand((-93).toByte(), 0x05)
                                        }

                                        // sendCommand belongs to the device manager, reached
                                        // through the apply block above.
                                        sendCommand(data)
                                    }
                                } else {
                                    ServiceLocator.getDeviceManager().apply {
                                        LogUtils.d("删除本地紧急联系人")

                                        sendCommand(ServiceLocator.getCommandSender().createCommand((-93).toByte(), 0x03))
                                    }
                                }
                                // Logs the chosen contact, which is null when the delete command
                                // was sent instead.
                                LogUtils.d("isSOSContactNumber￥$contact")
                            } else {
                                ServiceLocator.getDeviceManager().apply {
                                    LogUtils.d("删除本地紧急联系人")

                                    sendCommand(ServiceLocator.getCommandSender().createCommand((-93).toByte(), 0x03))
                                }
                            }
                        }
                        // finish closes the activity only on the save path. The toast branch and
                        // actions 0 and 1 leave it open.
                        finish()
                    }
                }
            }
        }
    }
}
