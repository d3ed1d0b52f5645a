package com.dradanor.orunningplus.function.details.ixbeBexDetails

/** A triathlon's details (the Limit edition): the sport details screen, for the sticky "SPORT_DATE" triathlon. */
class SportLimitTriathlonDetailsActivity : SportLimitDetailsActivity()
