package com.dradanor.orunningplus.function.todayQuote

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The quote background grid: [spanCount] pictures a row. */
class TodayQuoteGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
