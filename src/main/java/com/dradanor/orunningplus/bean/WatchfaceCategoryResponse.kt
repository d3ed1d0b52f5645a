/*
 * Each category entry pairs a name with faces typed as WatchfaceResponse.WatchfaceItem, so grouped
 * and flat answers share one face type.
 */
package com.dradanor.orunningplus.bean

/** The watch-face store's faces grouped by category (format "2"). */
class WatchfaceCategoryResponse {
    var status: Int? = null
    var msg: String? = null
    var format: String? = null
    var digest: String? = null
    var data: List<CategoryItem>? = null

    class CategoryItem {
        var category: String? = null
        var watchfaceList: List<WatchfaceResponse.WatchfaceItem>? = null
    }
}
