/*
 * Declares the portal's Retrofit endpoints as suspend functions that return the raw Response, so
 * callers can read the status code and headers as well as the body.
 */
package app.api

import com.syvilia.network.model.JwtResponse
import com.syvilia.network.model.LoginContext
import com.syvilia.network.model.WeldeVelLanding
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The portal's REST calls, relative to Domain.baseUrl. The sign-in token goes in the
 * Authorization header; the answers keep their headers for the retry-after of a 429.
 */
interface ApiService {
    /**
     * practiceId travels in the query string, and the login context is sent as the request body.
     */
    @POST("v1/login")
    suspend fun loginWithAthena(@Header("Authorization") token: String, @Body context: LoginContext, @Query("practiceId") practiceId: String): Response<JwtResponse>

    @POST("v1/mock-login")
    suspend fun mockLoginWithAthena(@Header("Authorization") token: String, @Body context: LoginContext, @Query("practiceId") practiceId: String, @Query("accessToken") accessToken: String): Response<JwtResponse>

    @GET("v1/self-scheduling/landing")
    suspend fun weldeVelUrl(@Query("patientId") patientId: String, @Query("brandIdor") brandIdor: String, @Query("redirectUrl") redirectUrl: String): Response<WeldeVelLanding>

    @Streaming
    @GET
    suspend fun downloadFile(@Header("Authorization") token: String, @Url urlString: String): Response<ResponseBody>
}
