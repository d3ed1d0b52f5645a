package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The dial list's grid: three dials a row. */
class DialGridLayoutManager(val fragment: MassiveDialFragment, context: Context?) :
    GridLayoutManager(context ?: fragment.requireContext(), 3)
