package com.dradanor.orunningplus.function.dialNewDesign

/** The watch face file builder under the name the custom dial screen uses. */
typealias DialBinBuilder = DialImageBuilder
