package seldador

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.FragmentIxvaVioWeekBinding
import com.dradanor.orunningplus.view.ColumnarChatView

/**
 * The week heart page's point chart. The binding is in the build while ColumnarChatView waits for
 * the start cluster, so the chart is looked up here; once the binding has the field, it is used.
 */
val FragmentIxvaVioWeekBinding.punctateChart: ColumnarChatView
    get() = root.findViewById(R.id.punctate_chart)
