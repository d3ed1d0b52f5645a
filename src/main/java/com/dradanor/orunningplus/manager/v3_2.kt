package com.dradanor.orunningplus.manager

/** The KCT watch's manager under the name its answers' handler (ActionRouter) uses. */
typealias v3_2 = ConnectionListenerHolder
