/*
 * Screen for choosing the phone contacts synced to a watch, held in an in-memory list that a
 * RecyclerView shows. initData sets the contact cap, and initView applies theme colours, wires the
 * list's handlers and loads stored contacts by handing ContactDbAction objects to
 * RealmHolder.db.K. Contacts picked in the system picker come back through onActivityResult, where
 * each cursor row's name and number are stripped and passed on in a ContactSaveAction. addContact
 * appends only new numbers, up to the cap. On Evmero devices the list comes from the watch
 * instead, and EventBus messages reload it or ask again after a failed delete.
 */
package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.manager.ConnectionListenerHolder
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.EvmeroManager as EvmeroManagerProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import common.ActivityCallback
import common.ActivityTask
import data.RealmHolder
import device.DeviceTypeUtils
import event.EventMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ActivityListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import res.StringRes

class ContactActivity : BaseActivity<ActivityContactBinding>() {
    /**初始化对象 */
    var contactAdapter: FirmwareDialogListener? = null
    /**
     * Request codes for the pickers; together with REQUEST_PICK_PRIMARY (0) they must stay
     * distinct, since onActivityResult picks its branch by comparing requestCode to each.
     */
    val REQUEST_PICK_SECONDARY = 1
    val REQUEST_PICK_LIST = 2

    /**
     * 支持的最大联系人数，默认10个
     */
    var maxContacts = 10
    /**
     * Backing list the adapter renders; addContact and onGetEvent change this same instance, so it
     * is cleared and refilled rather than replaced.
     */
    val contacts = ArrayList<ContactModel>()

    /**获取布局 */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_contact
    }

    /**初始化数据 */
    override fun initData() {
        // A manager of type ConnectionListenerHolder always gets the cap of 10; any other reads
        // the stored "device_support_contact_number", which also falls back to 10 when unset.
        maxContacts = if (ServiceLocator.getUserManager().manager is ConnectionListenerHolder) {10}else{
            SpUtils.getInt("device_support_contact_number", 10)
        }
    }

    /** 设置控件数据 */
    override fun initInfo() {

    }

    /**初始化监听器、点击、滑动等事件监听 */
    override fun initView() {

        // The phone-state permission is asked for only when not yet granted; the explanation and
        // request callbacks are separate ConnectCallbackHandler instances with codes 1 and 2.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            val request = PermissionRequester.init(this).permissions(arrayListOf(Manifest.permission.READ_PHONE_STATE))
            request.onExplainRequestReason(ConnectCallbackHandler(1))
            request.request(ConnectCallbackHandler(2))
        }
        initToolbar(mBind.includeToolbar, StringBuilder().append(getString(StringRes.sync_contact)).toString(), true)
        mBind.includeToolbar.tvRight.text = AppHelper.getAppContext().resources.getString(StringRes.reminders_save)

        // Built before the first load below and before it is set on rvContacts, since both reach
        // the list through this adapter.
        contactAdapter = FirmwareDialogListener(LayoutIds.item_sync_contacts, contacts)
        RealmHolder.db.K(ContactDbAction(this, 1))
        // Theme colours are applied only when the theme has a main colour; otherwise the layout
        // keeps its own colours.
        if (getThemeColor()?.mainColor != null) {

            val isDarkTheme = DateUtils.getInstance().isDarkTheme()
            // The toolbar is recoloured unless the theme style is "white" while dark mode is on;
            // in that one case it is left as the layout draws it.
            if ((getThemeColor()?.themeStyle != "white") || !isDarkTheme) {
                val toolbarColor = getThemeColor()?.toolbarColor
                // A null or empty toolbar colour falls back to white; otherwise the string is
                // parsed as a colour.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (toolbarColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(toolbarColor))
                // the title and Save take the title colour, as on the other bars the theme paints
                listOf(mBind.includeToolbar.tvTitle, mBind.includeToolbar.tvRight).forEach { it.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(getThemeColor()?.titleColor)) }
                // The back icon is tinted only when an icon colour is set and the style is not
                // "white".
                getThemeColor()?.iconColor?.takeIf { it.isNotEmpty() && getThemeColor()?.themeStyle != "white" }?.let { mBind.includeToolbar.ivBack.setColorFilter(Color.parseColor(it)) }
            }

            // As with the toolbar, an unset background colour falls back to white.
            val backgroundColor = getThemeColor()?.backgroundColor
            mBind.backgroundView.setBackgroundColor(
                if (backgroundColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                    backgroundColor
                )
            )

            setBackgroundColorAndLogo(mBind.contentLayout, DrawableRes.bg_color_logo_2)
        }

        mBind.rvContacts.layoutManager = LinearLayoutManager(this)
        mBind.rvContacts.adapter = contactAdapter

        // The SOS section is shown only when the "sos_contact" flag is stored as true; its data is
        // then loaded with a second ContactDbAction, code 2.
        if (SpUtils.getBoolean("sos_contact", false)) {
            RealmHolder.db.K(ContactDbAction(this, 2))
        } else {
            mBind.sosLayout.visibility = View.GONE
        }

        // Each handler gets this activity and an integer code; the three adapter events and the
        // three click targets below each use their own.
        contactAdapter?.onItemClickListener = ActivityCallback(this, 9)
        contactAdapter?.onItemChildClickListener = ActivityListener(this, 8)
        contactAdapter?.onItemChangeListener = ContactDbAction(this, 3)

        mBind.btnAdd.setOnClickListener(ContactActionClickListener(this, 0))
        mBind.sosLayout.setOnClickListener(ContactActionClickListener(this, 1))
        mBind.includeToolbar.tvRight.setOnClickListener(ContactActionClickListener(this, 2))
        // Evmero devices load contacts from the watch, and Save is made INVISIBLE, so it still
        // keeps its layout space.
        if (DeviceTypeUtils.isCurrentDevice("DEVICE_EVMERO")) {
            EvmeroManagerProvider.getInstance().requestContacts()
            mBind.includeToolbar.tvRight.visibility = View.INVISIBLE
        }
    }

    fun addContact(model: ContactModel) {
        // With the default cap of 10, a tenth contact is still added (size 9 < 10) and an eleventh
        // shows the limit toast.
        if (contacts.size < maxContacts) {
            val number = model.number
            // 号码已存在则不再添加
            contacts.forEach {
                if (number == it.number) {
                    return
                }
            }
            contacts.add(model)
            if (contacts.isNotEmpty()) {
                mBind.rvContacts.removeAllViews()

                // Only the new last position is announced, so one inserted row is bound instead of
                // the whole list.
                contactAdapter?.notifyItemInserted(contacts.size - 1)
            }

        } else {
            // The tip's "%s" is swapped for the cap, so with 10 it names 10 contacts; the toast is
            // posted on the main dispatcher through lifecycleScope.
            val message = getString(StringRes.cantact_max_tip).replace("%s", maxContacts.toString())
            lifecycleScope.launch(Dispatchers.Main) {
                Toast.makeText(this@ContactActivity, message, Toast.LENGTH_SHORT).show()
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick returns without changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK_PRIMARY) {
                if (data == null) {
                    return
                }
                try {
                    if (data.data != null) {
                        val uri = data.data
                        // The projection order fixes the column indexes read below: 0 number, 1
                        // display name, 2 thumbnail URI.
                        val cursor = this.contentResolver.query(
                            uri!!, arrayOf(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                            ), null, null, null
                        )!!

                        // use closes the cursor when the loop ends, also if a row throws.
                        cursor.use { while (cursor.moveToNext()) {
                            //获取手机联系人的名称
                            val phoeName = Regex(" ").replace(cursor.getString(1), "")

                            // The number is wrapped in a Ref.ObjectRef holder, and the action
                            // receives that holder rather than a String.
                            val number = Ref.ObjectRef<String>()
                            // Spaces then hyphens are stripped, so "138 0013-8000" becomes
                            // "13800138000"; the name only loses its spaces.
                            number.element = Regex(" ").replace(cursor.getString(0), "").run {
                                Regex("-").replace(this, "")
                            }
                            val photoUrl = cursor.getString(2)

                            LogUtils.log("输出number" + number.element)
                            // The final argument differs by branch: 0 here, 1 for
                            // REQUEST_PICK_SECONDARY.
                            RealmHolder.db.K(
                                ContactSaveAction(
                                    this@ContactActivity,
                                    photoUrl,
                                    number,
                                    phoeName,
                                    0
                                )
                            )

                            //拿到联系人后执行添加操作
                        }

                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a null cursor hitting the !! above, is printed and the
                    // rest of the pick is dropped.
                    e.printStackTrace()
                }

            } else if (requestCode == REQUEST_PICK_SECONDARY) {
                if (data == null) {
                    return
                }
                try {
                    if (data.data != null) {
                        val uri = data.data
                        val cursor = this.contentResolver.query(
                            uri!!, arrayOf(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                            ), null, null, null
                        )!!

                        // Same row handling as the primary branch, but here the cursor is closed
                        // by the explicit close below instead of use.
                        while (cursor.moveToNext()) {
                            //获取手机联系人的名称
                            val phoeName = Regex(" ").replace(cursor.getString(1), "")
                            val number = Ref.ObjectRef<String>()
                            number.element =
                                Regex(" ").replace(cursor.getString(0), "").run { Regex("-").replace(this, "") }
                            val photoUrl = cursor.getString(2)
                            LogUtils.log("输出number" + number.element)
                            RealmHolder.db.K(
                                ContactSaveAction(
                                    this@ContactActivity,
                                    phoeName,
                                    number,
                                    photoUrl,
                                    1
                                )
                            )
                            //拿到联系人后执行添加操作
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_PICK_LIST) {
                if (data == null) {
                    return
                }
                // From Android 13 the typed overload is used; older versions fall back to the
                // untyped one.
                val parcelableArrayListExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableArrayListExtra<Parcelable>("list", Parcelable::class.java) else data.getParcelableArrayListExtra<Parcelable>("list")
                LogUtils.log("parcelableArrayListExtra=$parcelableArrayListExtra")
                // The parcelable list, which may be null, goes to a RealmWriteTask with code 3.
                RealmHolder.db.K(RealmWriteTask(3, parcelableArrayListExtra, this))
            }
        }
    }

    override fun onClick(v: View) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with registration in onStart, so events arrive from the first start until the
        // activity is destroyed.
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {

        // Actions not listed here are ignored.
        when (event.action) {
            "evmero_contact_call" -> {
                // The list is emptied before reloading, so stored contacts replace the current
                // rows rather than being appended to them.
                contacts.clear()
                RealmHolder.db.K(ContactDbAction(this, 1))
                contactAdapter?.notifyDataSetChanged()
                LogUtils.log("输出numberdeleteEVMERO_CONTACT_CALL")
            }

            "evmero_contact_call_delete_error" -> {
                runOnUiThread(ActivityTask(this, 24))
                // After a delete error the contacts are requested from the watch again so the list
                // can match it.
                EvmeroManagerProvider.getInstance().requestContacts()
            }
        }

    }

    companion object {
        const val REQUEST_PICK_PRIMARY = 0
    }

    /**
     * After the contacts were saved: the SOS row shows only while a contact is chosen for it
     * ([hasChosen]: one has its firstName set).
     */
    fun saveContactData(hasChosen: Boolean) {
        mBind.sosView.visibility = if (hasChosen) View.VISIBLE else View.GONE
        contactAdapter?.notifyDataSetChanged()
    }

    /** After a contact was taken off: the same SOS row rule. */
    fun deleteContactData(hasChosen: Boolean) {
        saveContactData(hasChosen)
    }


    override fun onResume() {
        super.onResume()

        LogUtils.log("输出numberdeleteEVMERO_CONTACT_CALL")
    }
}
