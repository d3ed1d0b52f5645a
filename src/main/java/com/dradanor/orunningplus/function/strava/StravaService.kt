package com.dradanor.orunningplus.function.strava

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/** Strava's OAuth API: a new access token for the stored refresh token. */
interface StravaService {

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<JsonObject>

    /** A manual activity on the athlete's account (Strava's "create activity"). */
    @FormUrlEncoded
    @POST("api/v3/activities")
    fun createActivity(
        @Header("Authorization") authorization: String,
        @Field("name") name: String,
        @Field("sport_type") sportType: String,
        @Field("start_date_local") startDateLocal: String,
        @Field("elapsed_time") elapsedTime: Long,
        @Field("distance") distance: Float
    ): Call<JsonObject>
}
