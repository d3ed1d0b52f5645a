/*
 * Shows a themed confirm dialog as a DialogFragment, with a title, a message, an optional
 * description, image, text box and check box, and one or two buttons. Callers either build it with
 * newInstance, whose Bundle onCreate reads into the fields, or create it directly and chain the
 * fluent setters, which store a value and also update the view once it exists. onCreateDialog sets
 * the layout, then initView finds the views, refreshView copies the stored fields and theme
 * colours onto them, and initEvent wires the buttons, so those three run in that order. Each
 * button calls the bottom listener and then dismisses, which first hides the keyboard. Many
 * setters are aliases that forward to one another.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.StyleIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes
import theme.ModelUtil

/**
 * Each shown text is held twice: a plain field that lasts until the views exist, and a view
 * reference that is null before onCreateDialog and set by initView.
 */
class CommonDialog : DialogFragment() {

    private var messageTv: ThemeTextView? = null
    /**
     * The generated setter is hidden from Java, so Java callers go through setMessage, which also
     * writes the text into messageTv when it exists.
     */
    @set:JvmSynthetic
    var message: String? = null

    private var messageDescriptionTv: ThemeTextView? = null
    @set:JvmSynthetic
    var messageDescription: String? = null

    private var titleTv: ThemeTextView? = null
    @set:JvmSynthetic
    var title: String? = null

    /** The dialog's text box, null until the dialog is created. */
    @get:JvmName("editTextValue")
    var editText: EditText? = null
        private set
    /**
     * The property getter is renamed on the JVM, so this plain function can use the getEditText
     * name without the two colliding.
     */
    fun getEditText(): EditText? = editText

    private var positiveBn: ThemeTextView? = null
    /**
     * Non-null with no initializer: the init block gives it the app's ok string, and onCreate may
     * replace it from the arguments.
     */
    @set:JvmSynthetic
    var positive: String

    private var negtiveBn: ThemeTextView? = null
    @set:JvmSynthetic
    var negtive: String

    private var imageIv: ImageView? = null
    /**
     * -1 means no image: setImageResId and refreshView hide imageIv for it and show any other id;
     * the init block sets -1, so a dialog built without newInstance starts with no image.
     */
    var imageResId: Int = 0

    private var showCB: CheckBox? = null
    private var columnLineView: View? = null
    private var line: View? = null

    /**
     * When true, refreshView and setSingle hide the cancel button and the divider between the
     * buttons, leaving only the confirm button.
     */
    var isSingle: Boolean = false

    /**
     * Read only by show, refreshView and onCreateDialog, so setInptut must be called before the
     * dialog is created to change the layout.
     */
    private var isInput: Boolean = false
    private var isShowCB: Boolean = false

    /**
     * Kept as plain strings because the text box and check box do not exist until onCreateDialog;
     * refreshView copies them over.
     */
    private var editStr: String = ""
    private var editHintStr: String = ""
    private var checkBoxStr: String = ""

    @set:JvmSynthetic
    var onClickBottomListener: OnClickBottomListener? = null
    var onCheckBoxListener: OnCheckBoxListener? = null

    /**
     * Read once, when the instance is constructed, and used by refreshView and onCreateDialog.
     */
    val themeColor: DataColorModel? = LogUtils.currentColor()

    interface OnClickBottomListener {
        fun onOkClick()
        fun onCancelClick()
    }

    interface OnCheckBoxListener {
        fun onCheckBoxEnable(isCheck: Boolean)
    }

    init {
        positive = OSportApplication.helper.getResources().getString(StringRes.ok)
        negtive = OSportApplication.helper.getResources().getString(StringRes.button_cancel)
        imageResId = -1
    }

    /**
     * Stores the id for refreshView and, once imageIv exists, shows it at once; -1 hides the
     * image.
     */
    fun setImageResId(imageResId: Int): CommonDialog {
        this.imageResId = imageResId
        imageIv?.setImageResource(imageResId)
        imageIv?.setVisibility(if (imageResId != -1) View.VISIBLE else View.GONE)
        return this
    }

    fun setPositive(positive: String): CommonDialog {
        this.positive = positive
        positiveBn?.setText(positive)
        return this
    }

    fun setNegtive(negtive: String): CommonDialog {
        this.negtive = negtive
        negtiveBn?.setText(negtive)
        return this
    }

    /** The left button (confirm) and the right one (cancel), under the names some callers use. */
    fun setLeftText(text: String): CommonDialog = setPositive(text)

    fun setRightText(text: String): CommonDialog = setNegtive(text)

    fun setPositiveButton(text: String): CommonDialog = setPositive(text)

    fun setNegativeButton(text: String): CommonDialog = setNegtive(text)

    /** The same as setNegtive, under the name the Health Connect screen calls. */
    fun setNegative(negative: String): CommonDialog = setNegtive(negative)

    fun setMessage(message: String?): CommonDialog {
        this.message = message
        messageTv?.setText(message)
        return this
    }

    fun setMessageDescription(messageDescription: String?): CommonDialog {
        this.messageDescription = messageDescription
        messageDescriptionTv?.setText(messageDescription)
        return this
    }

    fun setTitle(title: String?): CommonDialog {
        this.title = title
        titleTv?.setText(title)
        return this
    }

    /**
     * The change shows now only if both views have been found; before that, refreshView applies
     * isSingle when the dialog is built.
     */
    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        if (columnLineView != null && negtiveBn != null) {
            columnLineView!!.setVisibility(if (isSingle) View.GONE else View.VISIBLE)
            negtiveBn!!.setVisibility(if (isSingle) View.GONE else View.VISIBLE)
        }
        return this
    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    /** The same, under the name the health connect screen calls. */
    fun setOnClickBottomListener_2(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    /**
     * These colour setters touch only an existing view and store nothing, so before onCreateDialog
     * they do nothing; called afterwards, they override the theme colours set by refreshView.
     */
    fun setTitleColor(titleColor: Int) {
        titleTv?.setTextColor(titleColor)
    }

    fun setPositiveTextColor(color: Int) {
        positiveBn?.setTextColor(color)
    }

    fun setNegtiveTextColor(color: Int) {
        negtiveBn?.setTextColor(color)
    }

    fun setCheckBoxTextColor(color: Int) {
        showCB?.setTextColor(color)
    }

    /**
     * Only stores the flag; refreshView reads it, so it takes effect only when set before the
     * dialog is created.
     */
    fun setShowCB(isShow: Boolean): CommonDialog {
        this.isShowCB = isShow
        return this
    }

    /**
     * Stores the text for refreshView, which writes it only when isInput is true, and sets it at
     * once if the box already exists.
     */
    fun setText(editStr: String) {
        this.editStr = editStr
        editText?.setText(editStr)
    }

    fun setHintText(editHintStr: String) {
        this.editHintStr = editHintStr
        editText?.setHint(editHintStr)
    }

    fun setCheckBoxText(checkBoxStr: String) {
        this.checkBoxStr = checkBoxStr
        showCB?.setText(checkBoxStr)
    }

    /**
     * Changes only an existing view; called before the dialog exists, it has no effect.
     */
    fun setPositiveBackground(background: Int) {
        positiveBn?.setBackgroundResource(background)
    }

    /**
     * Same steps as setPositive.
     */
    fun setPositiveText(positive: String): CommonDialog {
        this.positive = positive
        positiveBn?.setText(positive)
        return this
    }

    fun setNegtiveText(negtive: String): CommonDialog {
        this.negtive = negtive
        negtiveBn?.setText(negtive)
        return this
    }

    fun setInptut(isInput: Boolean): CommonDialog {
        this.isInput = isInput
        return this
    }

    /**
     * initEvent reads this field on every change, so a listener set after creation is still
     * called.
     */
    fun setOnonCheckBoxListener(onCheckBoxListener: OnCheckBoxListener?): CommonDialog {
        this.onCheckBoxListener = onCheckBoxListener
        return this
    }

    /**
     * super.show commits the fragment transaction, so the dialog and its views are not created yet
     * when this returns. editText is set only in onCreateDialog, so on a first show the keyboard
     * request is skipped by the safe call here and posted by onCreateDialog instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            if (isInput) {
                editText?.postDelayed({
                    showKeyboard(editText!!)
                }, 200)
            }
        } catch (e: IllegalStateException) {
            // A show that the fragment manager refuses with IllegalStateException is printed and
            // dropped, so the caller gets neither a dialog nor an exception.
            e.printStackTrace()
        }
    }

    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        // Takes the input service from the edit text's own context rather than the fragment's.
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(editText: EditText?) {
        editText?.clearFocus()
        // context is null once the fragment is detached; the safe cast and safe calls then leave
        // only the focus clearing.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText?.windowToken, 0)
    }

    override fun dismiss() {
        // Runs before super.dismiss so the edit text's window token is read while the dialog's
        // window is still shown.
        hideKeyboard(editText)
        super.dismiss()
    }

    private fun initView(rootView: View) {
        // Each view cast with as must exist in the layout with the matching type, or the cast
        // throws; the two divider views are looked up without a cast and stay nullable.
        negtiveBn = rootView.findViewById<View>(ViewIds.negtive) as ThemeTextView
        positiveBn = rootView.findViewById<View>(ViewIds.positive) as ThemeTextView
        titleTv = rootView.findViewById<View>(ViewIds.title) as ThemeTextView
        messageTv = rootView.findViewById<View>(ViewIds.message) as ThemeTextView
        messageDescriptionTv = rootView.findViewById<View>(ViewIds.message_description) as ThemeTextView
        editText = rootView.findViewById<View>(ViewIds.et_text) as EditText
        imageIv = rootView.findViewById<View>(ViewIds.image) as ImageView
        showCB = rootView.findViewById<View>(ViewIds.cb_show) as CheckBox
        columnLineView = rootView.findViewById(ViewIds.column_line)
        line = rootView.findViewById(ViewIds.v_line)
    }

    private fun initEvent() {
        // The listener runs before dismiss, so a caller can still read the edit text's content in
        // onOkClick; with no listener the button only closes the dialog.
        positiveBn!!.setOnClickListener {
            onClickBottomListener?.onOkClick()
            dismiss()
        }
        negtiveBn!!.setOnClickListener {
            onClickBottomListener?.onCancelClick()
            dismiss()
        }
        // Fires on every change of the checked state, whether from a tap or from code, passing the
        // new state.
        showCB?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxListener?.onCheckBoxEnable(isChecked)
        }
    }

    /**
     * Must run after initView, since most view references here are dereferenced with !!.
     */
    private fun refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv!!.setText(title)
            titleTv!!.setVisibility(View.VISIBLE)
        } else {
            titleTv!!.setVisibility(View.GONE)
        }
        // An empty message leaves the layout's own text; messageTv is still shown unless isInput
        // is true.
        if (!TextUtils.isEmpty(message)) {
            messageTv!!.setText(message)
        }
        if (!TextUtils.isEmpty(messageDescription)) {
            messageDescriptionTv!!.setText(messageDescription)
            messageDescriptionTv!!.setVisibility(View.VISIBLE)
            // A description hides the divider line; the else branch leaves the line as it was.
            line!!.setVisibility(View.GONE)
        } else {
            messageDescriptionTv!!.setVisibility(View.GONE)
        }

        // Input mode swaps the message for the text box: messageTv is hidden and editStr is
        // written into the box.
        if (isInput) {
            editText!!.setVisibility(View.VISIBLE)
            editText!!.setText(editStr)
            messageTv!!.setVisibility(View.GONE)
        } else {
            editText!!.setVisibility(View.GONE)
            messageTv!!.setVisibility(View.VISIBLE)
        }
        editText?.setHint(editHintStr)

        // Apply the theme colours to the texts, the hint and the input background
        if(ModelUtil.isValidColor(themeColor)){
            if(themeColor?.bgColor() != themeColor?.textColor()){
                // A null or empty colour string gives white; anything else goes through
                // Color.parseColor.
                val textColor = if(themeColor?.textColor() == "" || themeColor?.textColor().isNullOrEmpty()){
                    Color.WHITE
                }else{
                    Color.parseColor(themeColor?.textColor())
                }
                val hintTextColor = if(themeColor?.hintColor() == "" || themeColor?.hintColor().isNullOrEmpty()){
                    Color.WHITE
                }else{
                    Color.parseColor(themeColor?.hintColor())
                }

                messageTv?.setTextColor(textColor)
                editText?.setTextColor(textColor)
                editText?.setHintTextColor(hintTextColor)
                // The text box background takes bgColor, or white when that is null or empty.
                editText?.setBackgroundColor(if(themeColor?.bgColor() == "" || themeColor?.bgColor().isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.bgColor()))
                titleTv?.setTextColor(textColor)
                negtiveBn?.setTextColor(textColor)
                positiveBn?.setTextColor(textColor)
                showCB?.setTextColor(textColor)
                messageDescriptionTv?.setTextColor(textColor)
            }else{
                if(themeColor?.bgColor() == themeColor?.gradientColor()){
                    val textColor = if(themeColor?.fallbackTextColor() == "" || themeColor?.fallbackTextColor().isNullOrEmpty()){
                        Color.WHITE
                    }else{
                        Color.parseColor(themeColor?.fallbackTextColor())
                    }

                    messageTv?.setTextColor(textColor)
                    editText?.setTextColor(textColor)
                    // In this branch the hint uses the same fallback colour as the text.
                    editText?.setHintTextColor(textColor)
                    editText?.setBackgroundColor(if(themeColor?.bgColor() == "" || themeColor?.bgColor().isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.bgColor()))
                    titleTv?.setTextColor(textColor)
                    negtiveBn?.setTextColor(textColor)
                    positiveBn?.setTextColor(textColor)
                    showCB?.setTextColor(textColor)
                    messageDescriptionTv?.setTextColor(textColor)
                }else{
                    val textColor = if(themeColor?.textColor() == "" || themeColor?.textColor().isNullOrEmpty()){
                        Color.WHITE
                    }else{
                        Color.parseColor(themeColor?.textColor())
                    }
                    val hintTextColor = if(themeColor?.hintColor() == "" || themeColor?.hintColor().isNullOrEmpty()){
                        Color.WHITE
                    }else{
                        Color.parseColor(themeColor?.hintColor())
                    }

                    messageTv?.setTextColor(textColor)
                    editText?.setTextColor(textColor)
                    editText?.setHintTextColor(hintTextColor)
                    editText?.setBackgroundColor(if(themeColor?.bgColor() == "" || themeColor?.bgColor().isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.bgColor()))
                    titleTv?.setTextColor(textColor)
                    negtiveBn?.setTextColor(textColor)
                    positiveBn?.setTextColor(textColor)
                    showCB?.setTextColor(textColor)
                    messageDescriptionTv?.setTextColor(textColor)
                }
            }
        }

        // Only a non-empty checkBoxStr replaces the check box text, so an empty one keeps the
        // layout's text.
        if (isShowCB) {
            showCB?.setVisibility(View.VISIBLE)
            if (checkBoxStr.isNotEmpty()) {
                showCB?.setText(checkBoxStr)
            }
        } else {
            showCB?.setVisibility(View.GONE)
        }

        // An empty button string is skipped, keeping the layout's text.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.setText(positive)
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.setText(negtive)
        }
        // Same -1 rule as setImageResId.
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.setVisibility(View.VISIBLE)
        } else {
            imageIv!!.setVisibility(View.GONE)
        }

        if (isSingle) {
            columnLineView!!.setVisibility(View.GONE)
            negtiveBn!!.setVisibility(View.GONE)
        } else {
            negtiveBn!!.setVisibility(View.VISIBLE)
            columnLineView!!.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        /** Shows the keyboard for the dialog's text field (after it is laid out), if it has one. */
        @JvmStatic
        fun onKeyboardShow(dialog: CommonDialog) {
            // Does nothing when the dialog has not been created yet, since editText is still null.
            dialog.getEditText()?.let { dialog.showKeyboard(it) }
        }

        /**
         * Bundle keys shared by newInstance and onCreate; each value must be written and read
         * under the same key.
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
        const val ARG_EDIT_TEXT = "edit_text"
        const val ARG_EDIT_HINT_TEXT = "edit_hint_text"
        const val ARG_CHECK_BOX_TEXT = "check_box_text"

        /**
         * Values go into the fragment's arguments rather than fields, so they are kept when the
         * system recreates the fragment; a null positiveText or negtiveText falls back to the ok
         * and cancel strings in onCreate.
         */
        fun newInstance(
            isInput: Boolean = false,
            isShowCheckBox: Boolean = false,
            title: String? = null,
            message: String? = null,
            messageDescription: String? = null,
            positiveText: String? = null,
            negtiveText: String? = null,
            imageResId: Int = -1,
            isSingle: Boolean = false,
            editText: String = "",
            editHintText: String = "",
            checkBoxText: String = ""
        ): CommonDialog {
            val fragment = CommonDialog()
            val args = Bundle()
            args.putBoolean(ARG_IS_INPUT, isInput)
            args.putBoolean(ARG_IS_SHOW_CHECKBOX, isShowCheckBox)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_MESSAGE_DESCRIPTION, messageDescription)
            args.putString(ARG_POSITIVE_TEXT, positiveText)
            args.putString(ARG_NEGATIVE_TEXT, negtiveText)
            args.putInt(ARG_IMAGE_RES_ID, imageResId)
            args.putBoolean(ARG_IS_SINGLE_BUTTON, isSingle)
            args.putString(ARG_EDIT_TEXT, editText)
            args.putString(ARG_EDIT_HINT_TEXT, editHintText)
            args.putString(ARG_CHECK_BOX_TEXT, checkBoxText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments present every field here is overwritten, so values set earlier through
        // the setters are replaced by the argument values, including nulls for the title and
        // messages; without arguments the setter values stay.
        arguments?.let {
            isInput = it.getBoolean(ARG_IS_INPUT, false)
            isShowCB = it.getBoolean(ARG_IS_SHOW_CHECKBOX, false)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            messageDescription = it.getString(ARG_MESSAGE_DESCRIPTION)
            // Bundle.getString with a default returns the default when the stored value is null,
            // so newInstance(positiveText = null) still gets the ok text.
            positive = it.getString(ARG_POSITIVE_TEXT, getString(StringRes.ok))
            negtive = it.getString(ARG_NEGATIVE_TEXT, getString(StringRes.button_cancel))
            imageResId = it.getInt(ARG_IMAGE_RES_ID, -1)
            isSingle = it.getBoolean(ARG_IS_SINGLE_BUTTON, false)
            editStr = it.getString(ARG_EDIT_TEXT, "")
            editHintStr = it.getString(ARG_EDIT_HINT_TEXT, "")
            checkBoxStr = it.getString(ARG_CHECK_BOX_TEXT, "")
        }
        // The style is set here, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, StyleIds.CustomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(LayoutIds.common_dialog_layout)
        // Touching outside does not close the dialog; other ways of cancelling are left unchanged
        // here.
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window!!
        val rootView = window.decorView
        // The views are found through the window's decor view after setContentView, so they exist
        // before the dialog is shown.
        initView(rootView)
        refreshView()
        initEvent()
        // The request runs 200 ms after creation rather than at once, since the dialog is not yet
        // showing at this point.
        if (isInput) {
            editText?.postDelayed({
                editText?.let { showKeyboard(it) }
            }, 200)
        }

        // Recolours the dialog background only when gradientColor gives a non-null value and the
        // background view's drawable is a GradientDrawable; its fill becomes bgColor, or white
        // when that is null or empty.
        if(themeColor?.gradientColor() != null){
            val backgroundView = dialog.findViewById<View>(com.dradanor.orunningplus.ViewIds.ll_dialog_bgk)
            val drawable = backgroundView?.background
            if (drawable is GradientDrawable) {
                drawable.setColor(if(themeColor?.bgColor() == "" || themeColor?.bgColor().isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.bgColor()))
            }
        }

        return dialog
    }

    /** The same as setPositive, under the name some screens call. */
    fun setPositive_2(positive: String): CommonDialog = setPositive(positive)

    /** The same as setNegtive, under the name some screens call. */
    fun setNegtive_2(negtive: String): CommonDialog = setNegtive(negtive)

    /** One action for both buttons, for dialogs that only close or go on. */
    fun setOnClickBottomListener(onClick: () -> Unit): CommonDialog =
        setOnClickBottomListener(object : OnClickBottomListener {
            // Both buttons run the same action, then dismiss as usual.
            override fun onOkClick() = onClick()
            override fun onCancelClick() = onClick()
        })

    /** setSingle under the name the home screen's firmware dialog calls. */
    fun setSingleMode(single: Boolean): CommonDialog = setSingle(single)

    /** setOnClickBottomListener under the name the home screen's firmware dialog calls. */
    fun setBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    /** setTitle under the name the sport list's location dialog calls. */
    fun setTitle_2(title: String?): CommonDialog = setTitle(title)

    /** setMessage under the name the sport list's location dialog calls. */
    fun setMessage_2(message: String?): CommonDialog = setMessage(message)

    /** setTitle, setMessage and setOnClickBottomListener under the names the dial designer's wallpaper page calls. */
    fun setTitleText(title: String?): CommonDialog = setTitle(title)

    fun setMessageText(message: String?): CommonDialog = setMessage(message)

    fun setBottomClickListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)
}
