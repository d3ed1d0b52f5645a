/*
 * Retrofit interface for the map file generation service. Both calls POST to the base URL itself
 * (".") with token and userId headers and a GenerateFileRequest body. As suspend functions, they
 * must be called from a coroutine.
 */
package com.dradanor.orunningplus.function.regionMap

import com.dradanor.orunningplus.bean.GenerateFileRequest
import com.dradanor.orunningplus.bean.GenerateFileResponse
import retrofit2.http.Body
import retrofit2.http.QueryMap
import retrofit2.http.Header
import retrofit2.http.POST

interface RegionMapApi {
    /**
     * generateFileWithMaps also appends every entry of both maps as query parameters.
     */
    @POST(".")
    suspend fun generateFileWithMaps(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Body request: GenerateFileRequest,
        @QueryMap map: HashMap<String, String>,
        @QueryMap crcMap: HashMap<String,String>,
    ): GenerateFileResponse

    @POST(".")
    suspend fun generateFile(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Body request: GenerateFileRequest
    ): GenerateFileResponse

}
