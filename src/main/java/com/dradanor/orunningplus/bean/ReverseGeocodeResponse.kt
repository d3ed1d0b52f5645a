package com.dradanor.orunningplus.bean

/** The reverse-geocoding answer, as Gson reads it. */
class ReverseGeocodeResponse
