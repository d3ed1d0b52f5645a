package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.bean.DialBean

/** Shows a list of dials (the stored answer when a preview request fails). */
interface DialSelectHelper {
    fun showDialList(data: List<DialBean.DataBean>?)
}
