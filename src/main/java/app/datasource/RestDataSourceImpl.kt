/*
 * Wraps the API service for login, landing, cached-image and file-download calls, and reports
 * every outcome through caller-supplied callbacks instead of return values. Both login paths first
 * check stored error flags, then send the current default credential's tokens through
 * ResponseHandler. On success, onResult is called only when both the body and the headers are
 * present. A 429 error goes to onError, which waits and runs the same login again. Attempts are
 * counted in retryCounts, which is shared across calls to this instance.
 */
package app.datasource

import android.content.SharedPreferences
import android.net.Uri
import app.api.ApiService
import app.network.ResponseHandler
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.model.Error
import com.syvilia.network.model.ErrorBody
import com.syvilia.network.model.JwtResponse
import com.syvilia.network.model.LoginContext
import com.syvilia.network.model.Result
import com.syvilia.network.model.WeldeVelLanding
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.okta.authfoundationbootstrap.CredentialBootstrap
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import logging.Logger
import retrofit2.Retrofit

/**
 * Takes the Retrofit instance only to pass it to ResponseHandler, and uses preferences only to
 * read the stored login error flags.
 */
class RestDataSourceImpl @Inject constructor(
    private val api: ApiService,
    private val dispatcher: Retrofit,
    private val stringProvider: Provider<String>,
    private val preferences: SharedPreferences
) : RestDataSource {

    companion object Defaults {
        /**
         * Starting value for a missing retry count and the value the count is reset to once the
         * retry limit is passed.
         */
        private const val defaultFlag = 0
    }

    // Number of times an api request has been tried, keyed
    // by the api endpoint.
    private val retryCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * Works like loginWithAthena but also sends accessToken, and passes it to onError so that a
     * 429 retry calls this mock variant again.
     */
    override suspend fun mockLoginWithAthena(
        onResult: (JwtResponse?, headers: Iterable<Pair<String, String>>?) -> Unit,
        onFailure: (Error?) -> Unit,
        practiceId: String,
        accessToken: String
    ) {
        val issuedIdToken = CredentialBootstrap.defaultCredential().token?.idToken
        val tokenToNew = CredentialBootstrap.defaultCredential().token?.accessToken

        // A stored error flag fails the login with a 403 before any network request is made.
        checkLoginErrorState()?.let { onFailure(it); return }
        val response = ResponseHandler.getResponse(
            dispatcher,
            request = { api.mockLoginWithAthena("Bearer " + tokenToNew, LoginContext(issuedIdToken), practiceId, accessToken) }
        )
        // Any status other than SUCCESS or ERROR ends the call without invoking either callback.
        when (response.status) {
            Result.Status.SUCCESS -> {
                response.data?.let { data ->
                    response.headers?.let {
                        onResult(data,it)
                    }
                }
            }
            // onError retries only a 429 and sends every other error straight to onFailure.
            Result.Status.ERROR -> onError(response, onResult, onFailure, practiceId, accessToken)
            else -> {
            }
        }
    }
    /**
     * Because no mock token reaches onError, any 429 retry from here calls loginWithAthena again.
     */
    override suspend fun loginWithAthena(
        onResult: (JwtResponse?, headers: Iterable<Pair<String, String>>?) -> Unit,
        onFailure: (Error?) -> Unit,
        practiceId: String
    ) {

        val issuedIdToken = CredentialBootstrap.defaultCredential().token?.idToken
        val tokenToNew = CredentialBootstrap.defaultCredential().token?.accessToken

        checkLoginErrorState()?.let { onFailure(it); return }
        val response = ResponseHandler.getResponse(
            dispatcher,
            request = { api.loginWithAthena("Bearer " + tokenToNew, LoginContext(issuedIdToken), practiceId) }
        )
        when (response.status) {
            Result.Status.SUCCESS -> {
                response.data?.let { data ->
                    response.headers?.let {
                        onResult(data,it)
                    }
                }
            }
            Result.Status.ERROR -> onError(response, onResult, onFailure, practiceId)
            else -> {
            }
        }
    }
    /**
     * Unlike the login calls, this skips the stored error check and never retries. A success with
     * null data calls neither callback.
     */
    override suspend fun selfCheckInLanding(
        onSuccess: (WeldeVelLanding) -> Unit,
        onError: (Error?) -> Unit,
        urlId: String,
        cacheBreaker: String,
        bodyParameters: String
    ) {
        val response = ResponseHandler.getResponse(
            dispatcher,
            request = { api.weldeVelUrl(urlId, cacheBreaker, bodyParameters) }
        )
        when (response.status) {
            Result.Status.SUCCESS -> {
                response.data?.let(onSuccess)
            }
            Result.Status.ERROR -> onError(response.error)
            else -> {
            }
        }
    }

    /**
     * Looks up the image pipeline's disk-cache file for imgUrl and returns it through onSuccess,
     * or reports failure through onError.
     */
    override fun logout(
        onSuccess: (File) -> Unit,
        onError: (Exception) -> Unit,
        imgUrl: String?
    ) {
        try {
            var imageRequest: ImageRequest? = null
            // A null or empty URL leaves imageRequest null, so the cache key lookup fails into onError.
            if(!imgUrl.isNullOrEmpty()) {
                imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
            }
            // The null caller context does not affect the key. The encoded cache key depends only
            // on the request.
            val cacheKey: CacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest!!, null)

            // The result is null both when nothing is cached for the key and when the cached
            // resource is not file-backed, and both cases lead to onError.
            val file = (ImagePipelineFactory.getInstance().mainFileCache.getResource(cacheKey) as? FileBinaryResource)?.file
            if (file != null) {
                onSuccess(file)
            } else {
                onError(Exception("file is null"))
            }
        } catch (e: java.lang.Exception) {
            onError(e)
        }
    }

    /**
     * On success the caller receives the open body stream and must close it, because this method
     * returns without closing the body.
     */
    override suspend fun downloadFile(
        onSuccess: (InputStream, String) -> Unit,
        onError: (Exception) -> Unit,
        jwt: String,
        fileUrl: String
    ) {
        try {
            val downloadFile = api.downloadFile(
                    token = "Bearer $jwt",
                    urlString =  fileUrl)
            if (downloadFile.isSuccessful) {
                val inputStream = downloadFile.body()?.source()?.inputStream()
                // This is the MIME subtype only, so a Content-Type of "application/pdf" gives
                // "pdf".
                val fileType = downloadFile.body()?.contentType()?.subtype
                if (inputStream != null && fileType != null) {
                    onSuccess(inputStream, fileType)
                    return
                }
                // The body is closed here because no stream is handed to onSuccess on this path.
                downloadFile.body()?.close()
            }
            // Reached both for a non-successful response and for a successful one that lacks a
            // stream or a content type.
            onError(Exception("Unable to download file"))
        } catch (e: HttpException) {
            val log = Logger.broadcaster
            log.setTag("File Data")
            log.error("Http failure to download file")
            onError(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val log = Logger.broadcaster
            log.setTag("File Data")
            log.error("Failed to download file with exception")
            onError(e)
        }
    }

    /**
     * Returns the first LoginErrorState, in declaration order, whose name is stored as true in
     * preferences. It maps that state to a 403 Error carrying the state's value as the message, or
     * returns null if no flag is set.
     */
    private fun checkLoginErrorState(): Error? {
        val errorState = LoginErrorState.values().firstOrNull { type ->
            preferences.getBoolean(type.name, false)
        }

        return errorState?.let {
            Error(
                code = HttpURLConnection.HTTP_FORBIDDEN,
                errorBody = ErrorBody(
                    message = it.value,
                    exception = Exception()
                )
            )
        }
    }

    /**
     * The return type is Any because the branches return either a callback's result or the result
     * of a recursive login call. A response with no error does nothing.
     */
    private suspend fun onError(
        response: Result<JwtResponse>,
        onResult: (JwtResponse?, headers: Iterable<Pair<String, String>>?) -> Unit,
        onFailure: (Error?) -> Unit,
        practiceId: String,
        mockAccessToken: String? = null
    ): Any {
        val error = response.error ?: return Unit
        if (error.code != 429) return onFailure(error)

        // Waits 1 second unless the response carries a numeric retry-after header.
        var pause = 1L
        response.headers?.let { headers ->
            val index = headers.indexOfFirst { entry ->
                entry.first == "retry-after"
            }
            // The name match is exact and case-sensitive, so a header named "Retry-After" is not
            // found. A value of "5" sets a 5-second pause.
            if (index != -1) {
                // A non-numeric header value keeps the default pause.
                pause = headers.elementAt(index).second.toLongOrNull() ?: pause
            }
        }

        // Both login variants share this one key, so mock and real attempts count against the same
        // limit.
        val retry = retryRequest(pause, "loginWithAthena")
        return when (retry) {
            // The retry calls the same login endpoint again, which reads the current credential
            // tokens afresh.
            true -> if (mockAccessToken != null) mockLoginWithAthena(onResult, onFailure, practiceId, mockAccessToken)
                else loginWithAthena(onResult, onFailure, practiceId)
            else -> onFailure(
                Error(
                    code = 429,
                    errorBody = ErrorBody(
                        error = "Too many retries..",
                        exception = Exception()
                    )
                )
            )
        }
    }

    /**
     * The first three calls for a key raise the count to 1, 2 and 3, sleep, and return true. The
     * fourth call raises it to 4, resets it to 0 and returns false. The count is reset only here,
     * so a later 429 continues from the stored count.
     */
    private suspend fun retryRequest(second: Long, type: String): Boolean {
        val currentCount = retryCounts[type] ?: defaultFlag
        retryCounts[type] = currentCount + 1
        if ((retryCounts[type] ?: defaultFlag) > 3) {
            retryCounts[type] = defaultFlag
            return false
        }
        // The pause is given in seconds, so a pause of 5 becomes a 5000 ms delay.
        delay(second * 1000)
        return true
    }
}
