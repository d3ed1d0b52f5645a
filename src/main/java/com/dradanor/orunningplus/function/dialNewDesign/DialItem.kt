package com.dradanor.orunningplus.function.dialNewDesign

/** A watch face file's item under the name the custom dial screen uses. */
typealias DialItem = DialRecord
