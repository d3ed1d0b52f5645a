package com.dradanor.orunningplus.function.themeColor

/**
 * The theme server's answer: its themes (data, null when the server has nothing new) and the
 * digest that names this set of themes.
 */
class ThemeColorBean {
    var data: List<Data>? = null
    var digest: String? = null

    /** One theme's colours and picture as the server sends them. */
    class Data {
        var themeName: String = ""
        var imageName: String = ""
        var imagePath: String = ""
        var navBackColor: String = ""
        var navTextColor: String = ""
        var navImageColor: String? = null
        var changeImageColor: String = ""
        var lightWhiteBackColor: String = ""
        var backGroundColorLists: List<String>? = null
        var grayTextColor: String = ""
        var globalTextColor: String = ""
        var homeCellBackColor: String = ""
        var mainColor: String = ""
        var tabbarBackgroundColor: String = ""
        var tabbarSelectColor: String = ""
        var tabbarUnselectColor: String = ""
    }
}
