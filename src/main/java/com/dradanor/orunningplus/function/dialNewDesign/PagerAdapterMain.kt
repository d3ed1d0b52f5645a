/*
 * Serves a fixed list of fragments as pager pages in list order, resuming only the page on screen.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The custom face screen's editor pages. */
class PagerAdapterMain(manager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    /**
     * The pager asks only for positions below getCount, so the index stays in range.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
