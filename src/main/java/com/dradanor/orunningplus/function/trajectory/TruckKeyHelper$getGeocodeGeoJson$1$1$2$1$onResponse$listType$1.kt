package com.dradanor.orunningplus.function.trajectory

import com.google.gson.reflect.TypeToken

/**
 * The Gson type of the geocoding answer read in TruckKeyHelper.getGeocodeGeoJson: a JSON array of
 * place objects, each read as a map of its fields.
 */
class `TruckKeyHelper$getGeocodeGeoJson$1$1$2$1$onResponse$listType$1` : TypeToken<List<Map<String, Any?>>>()
