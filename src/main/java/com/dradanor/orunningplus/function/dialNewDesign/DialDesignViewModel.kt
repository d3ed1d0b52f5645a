package com.dradanor.orunningplus.function.dialNewDesign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The face designer's choices shared by its pages: the page index, the tab and colour picked
 * (posted for observers) and the scale type (-1 none).
 */
class DialDesignViewModel : ViewModel() {
    var currentIndex = 0
    val currentTabIndex = MutableLiveData<Int>()
    val currentColorIndex = MutableLiveData<Int>()
    var currentScaleType = -1
}
