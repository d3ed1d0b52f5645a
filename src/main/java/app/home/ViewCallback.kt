package app.home

/** What a presenter tells its screen besides its data: an alert to show. */
interface ViewCallback {
    fun showAlert(message: String, isPermission: Boolean, code: Int, isClick: Boolean)
}
