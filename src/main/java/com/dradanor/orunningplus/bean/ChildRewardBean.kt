package com.dradanor.orunningplus.bean

import java.io.Serializable

/** A reward a child can redeem: its name, icon and price in coins. */
class ChildRewardBean(
    var name: String = "",
    var iconResId: Int = 0,
    var coinAmount: Int = 0,
) : Serializable
