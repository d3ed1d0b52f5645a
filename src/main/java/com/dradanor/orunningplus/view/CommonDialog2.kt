/*
 * Builds a themed dialog fragment with a title, message, optional description, image, text field,
 * checkbox and one or two buttons. newInstance packs every setting into fragment arguments, and
 * onCreate copies them into fields. onCreateDialog then binds the views in initView, applies the
 * fields and theme colors in refreshView, and wires clicks in initEvent, in that order because the
 * later steps dereference the views with !!. The apply and set methods store a value and, once the
 * views exist, also push it to the view, so they work both before and after the dialog is built.
 * Button taps report to OnClickBottomListener and then dismiss; in input mode show schedules the
 * soft keyboard for the text field after a short delay.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.utils.ModelUtil
import res.StringRes

/**
 * [通用dialog]
 */
class CommonDialog2: DialogFragment() {
    var title: String? = null
    /**
     * Chooses between the text field and the message text in refreshView; the setter is private,
     * so it is only set from ARG_IS_INPUT in onCreate, and input mode therefore needs newInstance.
     */
    private var isInput: Boolean = false
        private set(value) {
            field = value
        }
    /**
     * Decides whether refreshView shows the checkbox; like isInput it only comes from the
     * arguments.
     */
    private var isShowCB: Boolean = false
        private set(value) {
            field = value
        }

    // 存储输入框与复选框相关参数
    private var editStr: String = ""

    /**
     * Stores the initial field text and, once initView has bound the field, writes it there too; a
     * value stored before onCreate is replaced by ARG_EDIT_TEXT when the fragment has arguments,
     * because onCreate reads every field from the bundle.
     */
    fun setText(string:String){
        editStr = string
        editText?.setText(string)
    }
    private var editHintStr: String = ""

    /**
     * refreshView applies this hint unconditionally, so an empty string replaces any hint set in
     * the layout.
     */
    @JvmName("setHintText")
    fun setHintText(string:String){
        editHintStr = string
        editText?.hint = string
    }
    private var checkBoxStr: String = ""

    /**
     * Unlike refreshView, this writes the label to a bound checkbox even when it is empty.
     */
    @JvmName("setCheckBoxText")
    fun setCheckBoxText(string:String){
        checkBoxStr = string
        showCB?.setText(string)
    }
    /**
     * Kept so refreshView can apply them after the views exist; a null or empty title or
     * description leaves that view hidden, while an empty message keeps the layout text.
     */
    var message: String? = null
    var messageDescription: String? = null
    /**
     * Default button labels used when there are no arguments; with arguments onCreate replaces
     * them, falling back to the same string resources.
     */
    var positive: String =
        ConnHelper.getStringResource(OSportApplication.appContext, StringRes.ok, "getString(...)")
    var negtive: String =
        ConnHelper.getStringResource(
            OSportApplication.appContext,
            StringRes.button_cancel,
            "getString(...)"
        )
    /**
     * -1 means no image: refreshView and applyImageResId hide the image view for it and show it
     * for any other id.
     */
    var imageResId: Int = -1
    var isSingle: Boolean = false // 是否只保留一个按钮

    private var positiveBn: ThemeTextView? = null
    private var negtiveBn: ThemeTextView? = null
    private var titleTv: ThemeTextView? = null
    private var messageTv: ThemeTextView? = null
    private var messageDescriptionTv: ThemeTextView? = null
    /**
     * Exposed read-only so runDelayedTask and callers can reach the field, for example to read the
     * typed text; it stays null until onCreateDialog runs.
     */
    var editText: EditText? = null
        private set(value) {
            field = value
        }
    private var imageIv: ImageView? = null
    private var showCB: CheckBox? = null
    private var columnLineView: View? = null
    private var line: View? = null
    /**
     * Read once when the fragment object is constructed; refreshView and onCreateDialog use it for
     * colors, and a null value leaves the layout's own colors in place.
     */
    val themeColor: DataColorModel? = LogUtils.instance.getThemeColor()

    var onClickBottomListener: OnClickBottomListener? = null

    /**
     * Each apply method stores the value for refreshView, updates the bound view if there is one,
     * and returns this for chaining; a title applied before onCreate is overwritten by ARG_TITLE
     * when arguments exist.
     */
    fun applyTitle(title: String?): CommonDialog2 {
        this.title = title
        titleTv?.text = title
        return this
    }

    fun applyMessage(message: String?): CommonDialog2 {
        this.message = message
        messageTv?.text = message
        return this
    }

    fun applyMessageDescription(message: String?): CommonDialog2 {
        this.messageDescription = message
        messageDescriptionTv?.text = message
        return this
    }

    fun applyPositive(positive: String): CommonDialog2 {
        this.positive = positive
        positiveBn?.text = positive
        return this
    }

    fun applyNegtive(negtive: String): CommonDialog2 {
        this.negtive = negtive
        negtiveBn?.text = negtive
        return this
    }

    /**
     * The listener is only read when a button is tapped, so it may be set or replaced at any time
     * before that.
     */
    fun applyOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog2 {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    /**
     * Unlike most apply methods this also toggles visibility, so calling it on a shown dialog can
     * add or remove the image.
     */
    fun applyImageResId(imageResId: Int): CommonDialog2 {
        this.imageResId = imageResId
        imageIv?.setImageResource(imageResId)
        imageIv?.visibility = if (imageResId != -1) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Views change only when both the column divider and the cancel button are bound; otherwise
     * the flag waits for refreshView. For example, applySingle(true) on a shown dialog hides both,
     * leaving only the confirm button.
     */
    fun applySingle(single: Boolean): CommonDialog2 {
        this.isSingle = single
        columnLineView?.let { column ->
            negtiveBn?.let { 
                 val visibility = if (isSingle) View.GONE else View.VISIBLE
                column.visibility = visibility
                negtiveBn?.visibility = visibility
            }
            
        }
        return this
    }


    /**
     * Needs initView first, since the buttons are dereferenced with !!. Each button reports to its
     * listener before dismiss, so the callback runs while the dialog is still attached.
     */
    private fun initEvent() {
        positiveBn!!.setOnClickListener {
            onClickBottomListener?.onOkClick()
            dismiss()
        }
        negtiveBn!!.setOnClickListener {
            onClickBottomListener?.onCancelClick()
            dismiss()
        }
        // Forwards every checked-state change, including unchecking, and reads onCheckBoxListener
        // at change time.
        showCB?.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxListener?.onCheckBoxEnable(isChecked)
        }
    }



    /**
     * The layout must contain each of these ids with the given view type, because the as casts are
     * non-null and throw otherwise; the two divider lines are kept as plain nullable views.
     */
    private fun initView(rootView: View) {
        negtiveBn = rootView.findViewById<View>(ViewIds.negtive) as ThemeTextView
        positiveBn = rootView.findViewById<View>(ViewIds.positive) as ThemeTextView
        titleTv = rootView.findViewById<View>(ViewIds.title) as ThemeTextView
        messageTv = rootView.findViewById<View>(ViewIds.message) as ThemeTextView
        messageDescriptionTv = rootView.findViewById<View>(ViewIds.message_description) as ThemeTextView
        editText = rootView.findViewById<View>(ViewIds.et_text) as EditText
        imageIv = rootView.findViewById<View>(ViewIds.image) as ImageView
        showCB = rootView.findViewById<View>(ViewIds.cb_show) as CheckBox
        columnLineView = rootView.findViewById<View>(ViewIds.column_line)
        line = rootView.findViewById<View>(ViewIds.v_line)
    }

    /**
     * Does nothing when the fragment has no context; the window token comes from the field, so the
     * field must still be attached.
     */
    private fun hideKeyboard(editText: EditText?) {
        editText?.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText?.windowToken, 0)
    }

    /**
     * Hides the keyboard before super.dismiss removes the window, while the field's window token
     * is still valid.
     */
    override fun dismiss() {
        hideKeyboard(editText)
        super.dismiss()
    }

    /**
     * Copies the stored fields into the bound views; it runs only when the dialog is created, so
     * later changes have to go through the apply and set methods.
     */
    private fun refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv!!.text = title
            titleTv!!.setVisibility(View.VISIBLE)
        } else {
            titleTv!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv!!.text = message
        }
        if (!TextUtils.isEmpty(messageDescription)) {
            messageDescriptionTv!!.text = messageDescription
            messageDescriptionTv!!.setVisibility(View.VISIBLE)
            // A visible description hides the v_line divider; otherwise the divider keeps its
            // layout visibility.
            line!!.setVisibility(View.GONE)
        } else {
            messageDescriptionTv!!.visibility = View.GONE
        }
        // Hide/Show message vs edit text based on isInput
        if (isInput) {
            editText!!.visibility = View.VISIBLE
            editText!!.setText(editStr) // Set base edit text content
            messageTv!!.visibility = View.GONE
        } else {
            editText!!.visibility = View.GONE
            messageTv!!.visibility = View.VISIBLE
        }
        editText?.setHint(editHintStr) // Always set hint

// Apply theme colors for TextViews and EditView if available
        if (ModelUtil.isValid(themeColor)) {
            themeColor?.let { theme ->
                // Text in the background color would be unreadable, so the contrast color is used then
                val primaryColor = theme.backgroundColor
                // Example: backgroundColor #000000 and textColor #000000 match, so every label,
                // the field text and its hint use contrastTextColor instead; two null values also
                // count as equal and take that branch.
                if (primaryColor != theme.textColor) {
                    messageTv?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    editText?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    // Only this branch uses hintColor; the other branch takes the hint color from
                    // contrastTextColor.
                    editText?.setHintTextColor(
                        if (theme.hintColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.hintColor!!)
                    )
                    // The field background follows backgroundColor in both branches.
                    editText?.setBackgroundColor(
                        if (theme.backgroundColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.backgroundColor!!)
                    )
                    titleTv?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    negtiveBn?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    positiveBn?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    showCB?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                    messageDescriptionTv?.setTextColor(
                        if (theme.textColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.textColor!!)
                    )
                } else {
                    messageTv?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    editText?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    editText?.setHintTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    editText?.setBackgroundColor(
                        if (theme.backgroundColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.backgroundColor!!)
                    )
                    titleTv?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    negtiveBn?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    positiveBn?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    showCB?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                    messageDescriptionTv?.setTextColor(
                        if (theme.contrastTextColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.contrastTextColor!!)
                    )
                }
            }
        }
        // The checkbox label is only replaced when checkBoxStr is non-empty, so an empty string
        // keeps the label from the layout.
        if (isShowCB) {
            if (showCB != null) {
                showCB!!.setVisibility(View.VISIBLE)
            }
            if (checkBoxStr.length > 0) {
                showCB?.text = checkBoxStr
            }
        } else {
            if (showCB != null) {
                showCB!!.setVisibility(View.GONE)
            }
        }
        // The onCreate fallbacks keep positive and negtive non-empty unless a caller passes an
        // empty string, which keeps the layout labels.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.text = positive
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.text = negtive
        }
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.setVisibility(View.VISIBLE)
        } else {
            imageIv!!.setVisibility(View.GONE)
        }

        // 根据isSingle参数确定按钮的显示
        if (isSingle) {
            columnLineView!!.setVisibility(View.GONE)
            negtiveBn!!.setVisibility(View.GONE)
        } else {
            negtiveBn!!.setVisibility(View.VISIBLE)
            columnLineView!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Callback for the two bottom buttons; each fires once per tap, immediately before dismiss.
     */
    interface OnClickBottomListener {
        fun onOkClick()

        fun onCancelClick()
    }

    /**
     * Runs before onCreateDialog, so every field refreshView reads is settled by then; without
     * arguments the fields keep their initial values and whatever the setters stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            this.isInput = bundle.getBoolean(ARG_IS_INPUT, false)
            this.isShowCB = bundle.getBoolean(ARG_IS_SHOW_CHECKBOX, false)
            this.title = bundle.getString(ARG_TITLE)
            this.message = bundle.getString(ARG_MESSAGE)
            this.messageDescription = bundle.getString(ARG_MESSAGE_DESCRIPTION)
            this.positive = bundle.getString(
                ARG_POSITIVE_TEXT,
                this.getString(StringRes.ok)
            )
            this.negtive = bundle.getString(
                ARG_NEGATIVE_TEXT,
                this.getString(StringRes.button_cancel)
            )
            this.imageResId = bundle.getInt(ARG_IMAGE_RES_ID, -1)
            this.isSingle = bundle.getBoolean(ARG_IS_SINGLE_BUTTON, false)
            this.editStr = bundle.getString(ARG_EDIT_TEXT, "")
            this.editHintStr = bundle.getString(ARG_EDIT_HINT_TEXT, "")
            this.checkBoxStr = bundle.getString(
                ARG_CHECK_BOX_TEXT,
                ""
            ) // Keep fetching here as it's used in refreshView
        }
        // setStyle has to run before the dialog is created, which is why it sits here rather than
        // in onCreateDialog.
        setStyle(STYLE_NORMAL, StyleIds.CustomDialog)
    }

    /**
     * Order matters: setContentView before initView so the ids exist in the decor view, and
     * initView before refreshView and initEvent because both dereference the views with !!.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(LayoutIds.common_dialog_layout)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        initView(window!!.decorView)
        refreshView()
        initEvent()
        // The background is only tinted when the theme has a textColor and the ll_dialog_bgk
        // background is a GradientDrawable; any other drawable type keeps its layout color.
        themeColor?.let { theme ->
            if (theme.textColor != null) {
                // Tint the dialog background with the theme background color
                val bgk = dialog.findViewById<View>(ViewIds.ll_dialog_bgk)
                val drawable = bgk?.background
                if (drawable is GradientDrawable) {
                    drawable.setColor(
                        if (theme.backgroundColor
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(theme.backgroundColor!!)
                    )
                }
            }
        }
        return dialog
    }


    /**
     * super.show only commits a fragment transaction, so the dialog and its field are built later;
     * the 200 ms delay gives them time before runDelayedTask focuses the field. The check reads
     * arguments rather than isInput because onCreate has not run yet at this point.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            if (arguments?.getBoolean(ARG_IS_INPUT) == true) {
                Handler(Looper.getMainLooper()).postDelayed({ runDelayedTask(this) }, 200)
            }
        } catch (e: IllegalStateException) {
            // If the transaction cannot be committed, for example after the host has saved its
            // state, the exception is printed and neither the dialog nor the keyboard task
            // appears.
            e.printStackTrace()
        }
    }

    /**
     * Focuses the field and asks for the keyboard with SHOW_IMPLICIT, which the system may decline
     * when the user has not explicitly requested input.
     */
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does the same as applyNegtive.
     */
    fun setNegtiveText(message: String): CommonDialog2 {
        this.negtive = message
        negtiveBn?.text = message
        return this
    }

    /**
     * Acts only once the button is bound and does nothing before that; a color set after the
     * dialog is built stays, since refreshView runs only at creation.
     */
    fun setNegtiveTextColor(colorRes: Int) {
        negtiveBn?.setTextColor(colorRes)
    }

    fun setPositiveText(message: String): CommonDialog2 {
        this.positive = message
        positiveBn?.text = message
        return this
    }

    fun setPositiveTextColor(colorRes: Int) {
        positiveBn?.setTextColor(colorRes)
    }

    /**
     * Like the other styling setters, this only acts on a bound button.
     */
    fun setPositiveBackground(colorRes: Int) {
        positiveBn?.setBackgroundResource(colorRes)
    }

    fun setCheckBoxTextColor(colorRes: Int) {
        showCB?.setTextColor(colorRes)
    }

    fun setTitleColor(i: Int) {
        titleTv?.setTextColor(i)
    }

    /**
     * Stores the checkbox listener that initEvent's change handler reads, and returns this for
     * chaining.
     */
    fun setOnonCheckBoxListener(listener: OnCheckBoxListener?): CommonDialog2 {
        this.onCheckBoxListener = listener
        return this
    }

    var onCheckBoxListener: OnCheckBoxListener? = null

    interface OnCheckBoxListener {
        fun onCheckBoxEnable(isCheck:Boolean)
    }

    companion object {
        /** The dialog's delayed step: the keyboard for its text field, if it has one. */
        @JvmStatic
        fun runDelayedTask(dialog: CommonDialog2) {
            // Does nothing if the field is still null, for example when the delayed post runs
            // before the dialog is built.
            dialog.editText?.let { dialog.showKeyboard(it) }
        }

        /**
         * Bundle keys shared by newInstance and onCreate; both sides must use the same constant
         * for a setting to arrive.
         */
        const val ARG_IS_INPUT = "is_input"
        const val ARG_IS_SHOW_CHECKBOX = "is_show_checkbox"
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_MESSAGE_DESCRIPTION = "message_description"
        const val ARG_POSITIVE_TEXT = "positive_text"
        const val ARG_NEGATIVE_TEXT = "negative_text"
        const val ARG_IMAGE_RES_ID = "image_res_id"
        const val ARG_IS_SINGLE_BUTTON = "is_single_button"

        // 输入框与复选框相关常量
        const val ARG_EDIT_TEXT = "edit_text"
        const val ARG_EDIT_HINT_TEXT = "edit_hint_text"
        const val ARG_CHECK_BOX_TEXT = "check_box_text"

        /**
         * Settings placed in fragment arguments survive the FragmentManager recreating the
         * fragment, while values set through the apply methods are only held in fields.
         */
        fun newInstance(
            isInput: Boolean = false,
            isShowCheckBox: Boolean = false,
            title: String? = null,
            message: String? = null,
            messageDescription: String? = null,
            positiveText: String? = null, // null falls back to the default text in onCreate
            negtiveText: String? = null, // null falls back to the default text in onCreate
            imageResId: Int = -1,
            isSingle: Boolean = false,
            editText: String = "",
            editHintText: String = "",
            checkBoxText: String = ""
        ): CommonDialog2 {
            val fragment = CommonDialog2()
            val args = Bundle()
            args.putBoolean(ARG_IS_INPUT, isInput)
            args.putBoolean(ARG_IS_SHOW_CHECKBOX, isShowCheckBox)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_MESSAGE_DESCRIPTION, messageDescription)
            args.putString(ARG_POSITIVE_TEXT, positiveText) // Allow null here
            args.putString(ARG_NEGATIVE_TEXT, negtiveText) // Allow null here
            args.putInt(ARG_IMAGE_RES_ID, imageResId)
            args.putBoolean(ARG_IS_SINGLE_BUTTON, isSingle)
            args.putString(ARG_EDIT_TEXT, editText)
            args.putString(ARG_EDIT_HINT_TEXT, editHintText)
            args.putString(ARG_CHECK_BOX_TEXT, checkBoxText)
            fragment.arguments = args
            return fragment
        }
    }
}
