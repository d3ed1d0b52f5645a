package com.dradanor.orunningplus.utils

import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppHelper

/** The colour resource [resId] as a colour, read with the app's context. */
fun getColorCompat(resId: Int): Int = ContextCompat.getColor(AppHelper.getContext(), resId)
