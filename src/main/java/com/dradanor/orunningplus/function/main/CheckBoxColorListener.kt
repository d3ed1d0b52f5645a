/*
 * Tracks the dialog's checkbox. Each change stores the checked state in a shared BooleanRef and
 * recolours the positive button: green when checked, gray when unchecked. Each colour is first
 * resolved through ContextCompat with the provider's context. If that throws, the exception
 * message is logged and the colour is resolved through ConnHelper instead.
 */
package com.dradanor.orunningplus.function.main

import androidx.core.content.ContextCompat
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CommonDialog
import appcontext.ContextProvider
import logging.LogHelper
import kotlin.jvm.internal.Ref

class CheckBoxColorListener(
	val dialog: CommonDialog,
	val checkedRef: Ref.BooleanRef
) : CommonDialog.OnCheckBoxListener {
	override fun onCheckBoxEnable(element: Boolean) {
		LogHelper.log("onCheckBoxEnable ", element)
		// The state is stored before any colour lookup, so the shared ref is current even when a
		// lookup falls back.
		checkedRef.element = element
		if (element) {
			// This starts as the resource id and is replaced by the resolved colour int, which is
			// what setPositiveTextColor receives.
			var iconGreenColor = ColorRes.icon_green_color
			try {
				iconGreenColor = ContextCompat.getColor(ContextProvider.getInstance().getContext(), iconGreenColor)
			} catch (e: Exception) {
				ConnHelper.logMessage("getColor Exception :", e.message)
				iconGreenColor = ConnHelper.getColorResource(OSportApplication.helper, iconGreenColor)
			}
			dialog.setPositiveTextColor(iconGreenColor)
		} else {
			var grayDateTextColor = ColorRes.gray_date_text_color
			try {
				grayDateTextColor = ContextCompat.getColor(ContextProvider.getInstance().getContext(), grayDateTextColor)
			} catch (e: Exception) {
				ConnHelper.logMessage("getColor Exception :", e.message)
				grayDateTextColor = ConnHelper.getColorResource(OSportApplication.helper, grayDateTextColor)
			}
			dialog.setPositiveTextColor(grayDateTextColor)
		}
	}
}
