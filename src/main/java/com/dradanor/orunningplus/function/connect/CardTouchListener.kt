package com.dradanor.orunningplus.function.connect

import android.view.View

/**
 * A device card's touch handling under the name the device list uses: DispatchingTouchListener's
 * handling of the same kind (0, a touch closes the open row first).
 */
class CardTouchListener(target: Any, kind: Int) : View.OnTouchListener by DispatchingTouchListener(target, kind)
