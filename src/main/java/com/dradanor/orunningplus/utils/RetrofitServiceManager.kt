package com.dradanor.orunningplus.utils

import retrofit2.Retrofit

/** The Retrofit client for a server named by its base URL, as the dial store asks for it. */
object RetrofitServiceManager {
    @JvmStatic
    fun getInstance(baseUrl: String): Retrofit = ApiClients.getRetrofit(baseUrl)
}
