package model

/** The SDK licence server's answer for one adapter, kept with the time it was saved. */
class UserBean {
    var isAuthorized: Boolean = false
    var saveTime: Long = 0
    var validDuration: Long = 0
}
