package app.network

import com.google.gson.JsonObject
import com.syvilia.network.model.Error
import com.syvilia.network.model.ErrorBody
import com.syvilia.network.model.Result
import retrofit2.Response
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one REST call and wraps its answer, headers included, in a Result: the body on success,
 * else the status code with the error body the portal sent (error, message, reason).
 */
object ResponseHandler {
    suspend fun <T> getResponse(retrofit: Retrofit, request: suspend () -> Response<T>): Result<T> {
        return try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body, response.headers())
            } else {
                val json = try {
                    response.errorBody()?.let { retrofit.responseBodyConverter<JsonObject>(JsonObject::class.java, arrayOf()).convert(it) }
                } catch (e: Exception) {
                    null
                }
                fun field(name: String) = json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
                Result.error(Error(response.code(), ErrorBody(field("error"), field("message") ?: "", field("reason") ?: "", Exception("HTTP ${response.code()}"))), response.headers())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.error(Error(errorBody = ErrorBody(message = e.message ?: "", exception = e)), null)
        }
    }
}
