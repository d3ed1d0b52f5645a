package com.dradanor.orunningplus.utils

/** ResourceUtils under the name part of the code uses. */
typealias ResUtils = ResourceUtils
