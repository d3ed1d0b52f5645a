/*
 * Reads the phone numbers from the contacts provider into phoneContacts and lists them through
 * SelectAdapter, whose rows read that list and the checked set. A tap flips a row's position in
 * checked, and the confirm button turns the ticked positions into contacts. The adapter is set in
 * initView over the still-empty list, and initData notifies it once the list is filled.
 */
package com.dradanor.orunningplus.function.contact

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactNewBinding
import com.dradanor.orunningplus.utils.LogUtils
import res.StringRes

/**
 * The in-app contact selection list: the phone's contacts with a number, one row each, ticked by a
 * tap. The confirm button returns the ticked ones to the contact screen as the "list" extra.
 */
class ContactSelectActivity : BaseActivity<ActivityContactNewBinding>() {

    /** The phone's contacts, in the order the contacts provider gives them. */
    val phoneContacts = ArrayList<ContactModel>()

    /** The positions of the ticked rows. */
    val checked = HashSet<Int>()

    override fun getLayoutId(): Int = R.layout.activity_contact_new

    override fun initView() {
        mBind.rightButton.text = getString(StringRes.ok)
        mBind.rightButton.setOnClickListener(this)
        mBind.rvContacts.layoutManager = LinearLayoutManager(this)
        mBind.rvContacts.adapter = SelectAdapter()
    }

    override fun initData() {
        // The provider gives one row per phone number, so a contact with two numbers becomes two
        // list rows; a null cursor leaves the list empty.
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
            ), null, null, null
        ) ?: return
        // use closes the cursor even when reading throws; the indices 0, 1 and 2 follow the
        // projection's order.
        cursor.use {
            while (it.moveToNext()) {
                // Spaces and dashes are dropped from the number, as on the contact screen.
                val number = (it.getString(0) ?: "").replace(" ", "").replace("-", "")
                if (number.isEmpty()) continue
                // Spaces are dropped from the name too, so "Ann Lee" is kept as "AnnLee".
                val name = (it.getString(1) ?: "").replace(" ", "")
                // Both field pairs of the model get the same name and number, and a missing
                // thumbnail gives an empty avatar.
                phoneContacts.add(ContactModel().apply {
                    this.name = name
                    this.number = number
                    contactName = name
                    contactPhone = number
                    avatar = it.getString(2) ?: ""
                    contactPhoto = avatar
                })
            }
        }
        LogUtils.d("ContactSelectActivity: ${phoneContacts.size} contacts")
        mBind.rvContacts.adapter?.notifyDataSetChanged()
    }

    /** The confirm button: the ticked contacts go back in list order. */
    override fun onClick(v: View) {
        if (v === mBind.rightButton) {
            val list = ArrayList<ContactModel>()
            // The set has no order, so its positions are sorted: ticks {4, 1} return rows 1 then
            // 4.
            checked.sorted().forEach { list.add(phoneContacts[it]) }
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("list", list))
            finish()
        }
    }

    inner class SelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as CheckedTextView
            val contact = phoneContacts[position]
            row.text = "${contact.name}  ${contact.number}"
            // The tick comes from checked, not from the recycled view, so a reused row shows its
            // own state.
            row.isChecked = position in checked
            row.setOnClickListener {
                // The position is read at tap time, because the holder may since have been bound
                // to another row.
                val index = holder.adapterPosition
                // remove returns false when the position was not ticked, and then it is added, so
                // each tap toggles.
                if (!checked.remove(index)) checked.add(index)
                notifyItemChanged(index)
            }
        }

        override fun getItemCount(): Int = phoneContacts.size
    }
}
