package com.dradanor.orunningplus.utils

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.e0_2
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit clients for the servers the app talks to (weather, quotes, maps, Strava...): JSON
 * through Gson, calls as RxJava 3 streams (also under the generated Single name e0_2) or as
 * suspend functions.
 */
class ApiClients {
    fun getRetrofit(baseUrl: String): Retrofit = Companion.getRetrofit(baseUrl)

    companion object {
    private val client by lazy { OkHttpClient() }

    /** The one instance, which SharedInstances creates. */
    @JvmStatic
    val instance: ApiClients
        get() = SharedInstances.shared

    fun getRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(pointed(baseUrl))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(SingleNameCallAdapterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * The address a run points a server at instead (system property "<host>.url", e.g.
     * "www.strava.com.url" naming a server on this machine), else the address given.
     */
    private fun pointed(baseUrl: String): String =
        System.getProperty(java.net.URI(baseUrl).host + ".url") ?: baseUrl

    @JvmStatic
    fun createRetrofit(baseUrl: String): Retrofit = getRetrofit(baseUrl)
    }

    /** The same clients under the name some screens reach them by. */
    object RetrofitClient {
        @JvmStatic
        fun getRetrofit(baseUrl: String): Retrofit = ApiClients.getRetrofit(baseUrl)
    }

    /** Calls declared as e0_2<T> (RxJava's Single under its generated name): the Single of RxJava's adapter, wrapped. */
    private object SingleNameCallAdapterFactory : CallAdapter.Factory() {
        private val rx = RxJava3CallAdapterFactory.create()

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != e0_2::class.java || returnType !is ParameterizedType) return null
            val singleType = object : ParameterizedType {
                override fun getRawType(): Type = Single::class.java
                override fun getOwnerType(): Type? = null
                override fun getActualTypeArguments(): Array<Type> = returnType.actualTypeArguments
            }
            @Suppress("UNCHECKED_CAST")
            val delegate = rx.get(singleType, annotations, retrofit) as CallAdapter<Any, Single<Any>>
            return object : CallAdapter<Any, e0_2<Any>> {
                override fun responseType(): Type = delegate.responseType()
                override fun adapt(call: Call<Any>): e0_2<Any> = e0_2(delegate.adapt(call))
            }
        }
    }
}
