package grs

/** The addresses a Huawei GRS client asks its caller for: the app id and the credential and analytics URLs. */
interface GrsUrls {
    fun getAppId(): String

    fun getCredentialsUrl(): String

    fun getHaUrl(): String?
}
