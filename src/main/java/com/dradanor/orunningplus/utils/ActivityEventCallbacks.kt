package com.dradanor.orunningplus.utils

import app.bridge.ClickListener2
import wn.LifecycleCallback

/** The activity callbacks OtherInitializer registers with its listener. */
class ActivityEventCallbacks(val listener: ClickListener2) : LifecycleCallback()
