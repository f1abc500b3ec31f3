/*
 * Wraps Apollo GraphQL calls for test results, appointments, messages, patients and similar data
 * in suspend functions that report through callbacks. Each method runs one query or mutation,
 * picks one field from the response and passes it to success. Otherwise it builds an Exception
 * from the GraphQL error messages and passes it to error, and an ApolloException thrown during
 * execution goes to error unchanged. When the wanted result is missing, most methods ask
 * checkFor429Error, which waits for the server's retry-after period, allows up to three retries
 * per operation key, and leads the method to call itself again. fetchAmplitudeContexts keeps its
 * own failure counter, retries at once, and substitutes disabled contexts when the dev settings
 * turn Amplitude off. Retry counts live in instance fields, so they carry across calls on the same
 * instance.
 */
package app.datasource

import app.graphql.AmplitudeContextQuery
import app.graphql.AppointmentDetailsQuery
import app.graphql.AppointmentsQuery
import app.graphql.ComposeMessageMutation
import app.graphql.ImagingResultDetailsQuery
import app.graphql.LabResultDetailsQuery
import app.graphql.MessageCollectionQuery
import app.graphql.QuariNoOptionsQuery
import app.graphql.QuariNoProviderLocationsQuery
import app.graphql.MessageThreadQuery
import app.graphql.MockDataQuery
import app.graphql.PatientsQuery
import app.graphql.SelneVelMutation
import app.graphql.ReplyToThreadMutation
import app.graphql.SelfCheckInLandingMutation
import app.graphql.TestResultUrlMutation
import app.graphql.TestResultsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.syvilia.network.model.DevSettingsState
import javax.inject.Inject
import kotlinx.coroutines.delay
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives its Apollo client and developer settings through injection; only fetchAmplitudeContexts
 * reads the settings. No method returns a value, so callers must handle each outcome inside the
 * success or error callbacks they pass in.
 */
class GraphQLDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val devSettings: DevSettingsState
) : ContinuationRestDataSource {

    /**
     * Shared by every fetchAmplitudeContexts call on this instance. Both null data and
     * ApolloException add to it, and it returns to zero when it reaches three or a fetch succeeds.
     */
    private var amplitudeFailures = 0
    /**
     * Counts retries per operation key, such as "TestResultUrl" or "PatientsQuery", for
     * checkFor429Error. An entry returns to zero only when it passes three, not after a success.
     * So if one call used two retries for a key, a later call with that key gets one more retry
     * before the check returns false.
     */
    private val retryCounts = mutableMapOf<String, Int>()

    override suspend fun fetchTestResultUrl(
        success: (value: String) -> Unit,
        error: (exception: Exception) -> Unit,
        mutation: TestResultUrlMutation
    ) {
        try {
            val response = apolloClient.mutation(mutation).execute()
            val url = response.data?.testResultUrl?.url
            val errors = response.errors
            // Success needs both a null errors list and a non-empty url. If errors is null but the
            // url is null or empty, error fires with no retry. Any GraphQL error goes to
            // checkFor429Error, and a true result re-runs this method with the same arguments.
            if (errors == null) {
                if (url.isNullOrEmpty()) {
                    error.invoke(Exception("url is null"))
                } else {
                    success.invoke(url)
                }
            } else if (checkFor429Error(response, "TestResultUrl")) {
                fetchTestResultUrl(success, error, mutation)
            } else {
                // joinToString uses its default ", " separator, so two error messages appear as
                // "first, second" after the method name.
                error.invoke(Exception("GraphQLDataSourceImpl.fetchTestResultUrl - ${errors.joinToString { it.message }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchSelneVel(
        success: (value: String) -> Unit,
        error: (exception: Exception) -> Unit,
        mutation: SelneVelMutation
    ) {
        try {
            val response = apolloClient.mutation(mutation).execute()
            val url = response.data?.selneVel?.url
            val errors = response.errors
            // Same rules as fetchTestResultUrl, but under its own retry key "SelneVelMutation", so
            // the two methods never use up each other's retries.
            if (errors == null) {
                if (url.isNullOrEmpty()) {
                    error.invoke(Exception("url is null"))
                } else {
                    success.invoke(url)
                }
            } else if (checkFor429Error(response, "SelneVelMutation")) {
                fetchSelneVel(success, error, mutation)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchSelneVel - ${errors.joinToString { it.message }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchSelfCheckInLanding(
        success: (value: String) -> Unit,
        error: (exception: Exception) -> Unit,
        mutation: SelfCheckInLandingMutation
    ) {
        try {
            val response = apolloClient.mutation(mutation).execute()
            val url = response.data?.selfCheckinLanding?.url
            val errors = response.errors
            // Same url rules again, counted under the key "SelfCheckInLandingMutation".
            if (errors == null) {
                if (url.isNullOrEmpty()) {
                    error.invoke(Exception("url is null"))
                } else {
                    success.invoke(url)
                }
            } else if (checkFor429Error(response, "SelfCheckInLandingMutation")) {
                fetchSelfCheckInLanding(success, error, mutation)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchSelfCheckInLanding - ${errors.joinToString { it.message }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchImagingResultDetails(
        success: (value: ImagingResultDetailsQuery.GetImagingResultDetail) -> Unit,
        error: (exception: Exception) -> Unit,
        query: ImagingResultDetailsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val imagingResultDetail = response.data?.imagingResultDetail
            // Queries succeed whenever the wanted field is non-null, even if the response also
            // carries errors, so partial data is passed on. The retry check runs only when the
            // field is null.
            if (imagingResultDetail != null) {
                success.invoke(imagingResultDetail)
            } else if (checkFor429Error(response, "ImagingResultDetailsQuery")) {
                fetchImagingResultDetails(success, error, query)
            } else {
                // If response.errors is null, the string template renders it as the text "null",
                // so the message ends in "- null".
                error.invoke(Exception("GraphQLDataSourceImpl.fetchImagingResultDetails - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchLabResultDetails(
        success: (value: LabResultDetailsQuery.GetLabResultDetail) -> Unit,
        error: (exception: Exception) -> Unit,
        query: LabResultDetailsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val labetailsDetail = response.data?.labResultDetail
            // Same partial-data rule as the imaging query, under its own key
            // "LabResultDetailsQuery".
            if (labetailsDetail != null) {
                success.invoke(labetailsDetail)
            } else if (checkFor429Error(response, "LabResultDetailsQuery")) {
                fetchLabResultDetails(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchLabResultDetails - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchTestResults(
        success: (value: TestResultsQuery.GetTestResults) -> Unit,
        error: (exception: Exception) -> Unit,
        query: TestResultsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val testResults = response.data?.getTestResults
            // A non-null getTestResults goes to success whatever errors accompany it; a null one
            // leads to a retry check or an error.
            if (testResults != null) {
                success.invoke(testResults)
            } else if (checkFor429Error(response, "TestResultsQuery")) {
                fetchTestResults(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchTestResults - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchMockData(
        success: (value: MockDataQuery.GetMockInfo) -> Unit,
        error: (exception: Exception) -> Unit,
        query: MockDataQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val mockInfo = response.data?.mockInfo
            // Same pattern under the key "MockDataQuery"; each retry re-sends the same query
            // object.
            if (mockInfo != null) {
                success.invoke(mockInfo)
            } else if (checkFor429Error(response, "MockDataQuery")) {
                fetchMockData(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchMockData - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchAmplitudeContexts(
        success: (value: List<AmplitudeContextQuery.GetPatient?>) -> Unit,
        error: (exception: Exception) -> Unit,
        query: AmplitudeContextQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val patients = response.data?.patients
            // There is no checkFor429Error here. Any null patients list counts as a failure,
            // whatever the errors say, and the retry runs at once with no delay.
            if (patients != null) {
                // A success clears earlier failures, so the three-attempt limit applies only to
                // failures in a row.
                amplitudeFailures = 0
                // The fetched list is always used. When Amplitude is disabled, each non-null entry
                // becomes GetPatient(false) and null entries stay null in place, so the list keeps
                // the response's size and order.
                if (devSettings.isAmplitudeEnabled()) {
                    success.invoke(patients)
                } else {
                    // Amplitude is off: hand out disabled contexts in place of the fetched ones
                    success.invoke(patients.map { if (it != null) AmplitudeContextQuery.GetPatient(false) else null })
                }
            } else {
                // Trace from zero: the first and second null responses raise the count to 1 and 2
                // and query again. The third raises it to 3, resets it and reports the error, so
                // one call makes at most three attempts.
                amplitudeFailures++
                if (amplitudeFailures == 3) {
                    amplitudeFailures = 0
                    error.invoke(Exception("GraphQLDataSourceImpl.fetchAmplitudeContexts - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
                } else {
                    fetchAmplitudeContexts(success, error, query)
                }
            }
        } catch (e: ApolloException) {
            // Exceptions share the counter with null responses, so a mix such as exception, null
            // data, exception also ends at the third attempt. Only this path logs before
            // reporting.
            amplitudeFailures++
            if (amplitudeFailures == 3) {
                amplitudeFailures = 0
                Logger.broadcaster.setTag("Amplitude Data")
                Logger.broadcaster.error("fetchAmplitudeContexts failed with exception")
                error.invoke(e)
            } else {
                fetchAmplitudeContexts(success, error, query)
            }
        }
    }

    override suspend fun fetchPatients(
        success: (value: List<PatientsQuery.GetPatient>) -> Unit,
        error: (exception: Exception) -> Unit,
        query: PatientsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val patients = response.data?.patients
            if (patients != null) {
                success.invoke(patients)
            } else if (checkFor429Error(response, "PatientsQuery")) {
                fetchPatients(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchPatients - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            // An ApolloException is logged under the "Patient Data" tag before error is called. As
            // in every method except fetchAmplitudeContexts, a thrown exception is never retried.
            Logger.broadcaster.setTag("Patient Data")
            Logger.broadcaster.error("fetchPatients failed with exception")
            error.invoke(e)
        }
    }

    override suspend fun fetchAppointmentDetails(
        success: (value: AppointmentDetailsQuery.AppointmentDetail) -> Unit,
        error: (exception: Exception) -> Unit,
        query: AppointmentDetailsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val appointmentDetail = response.data?.appointmentDetail
            // Success depends only on appointmentDetail being present; errors alongside it are
            // ignored.
            if (appointmentDetail != null) {
                success.invoke(appointmentDetail)
            } else if (checkFor429Error(response, "AppointmentDetailsQuery")) {
                fetchAppointmentDetails(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchAppointmentDetails - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchMessageThread(
        success: (value: MessageThreadQuery.Thread) -> Unit,
        error: (exception: Exception) -> Unit,
        query: MessageThreadQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val thread = response.data?.thread
            // A null thread falls through to the retry check under "MessageThreadQuery", then to
            // error.
            if (thread != null) {
                success.invoke(thread)
            } else if (checkFor429Error(response, "MessageThreadQuery")) {
                fetchMessageThread(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchMessageThread - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchMessageCollection(
        success: (value: MessageCollectionQuery.GetSecureMessageCollection) -> Unit,
        error: (exception: Exception) -> Unit,
        query: MessageCollectionQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val secureMessageCollection = response.data?.getSecureMessageCollection
            // Same flow under the key "MessageCollectionQuery".
            if (secureMessageCollection != null) {
                success.invoke(secureMessageCollection)
            } else if (checkFor429Error(response, "MessageCollectionQuery")) {
                fetchMessageCollection(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchMessageCollection - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchQuariNoProviderLocations(
        success: (value: List<QuariNoProviderLocationsQuery.Location?>?) -> Unit,
        error: (exception: Exception) -> Unit,
        query: QuariNoProviderLocationsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val data = response.data
            // Success depends on data alone, not on data.locations. A response whose locations
            // field is null still calls success with null, which the callback type allows along
            // with null entries.
            if (data != null) {
                success.invoke(data.locations)
            } else if (checkFor429Error(response, "QuariNoProviderLocationsQuery")) {
                fetchQuariNoProviderLocations(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchQuariNoProviderLocations - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchQuariNoOptions(
        success: (value: QuariNoOptionsQuery.GetSecureQuariNoOptions) -> Unit,
        error: (exception: Exception) -> Unit,
        query: QuariNoOptionsQuery
    ) {
        try {
            val response = apolloClient.query(query).execute()
            val quariNoOptions = response.data?.getSecureQuariNoOptions
            // A null getSecureQuariNoOptions goes to the retry check under "QuariNoOptionsQuery".
            if (quariNoOptions != null) {
                success.invoke(quariNoOptions)
            } else if (checkFor429Error(response, "QuariNoOptionsQuery")) {
                fetchQuariNoOptions(success, error, query)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchQuariNoOptions - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun postComposeMessage(
        success: () -> Unit,
        error: (exception: Exception) -> Unit,
        mutation: ComposeMessageMutation
    ) {
        try {
            val response = apolloClient.mutation(mutation).execute()
            val errors = response.errors
            // The mutation's data is never read; success means only that errors was null. A
            // non-null but empty errors list still reaches the retry check, which returns false
            // for it, so error fires with nothing after the dash.
            if (errors == null) {
                success.invoke()
            } else if (checkFor429Error(response, "ComposeMessageMutation")) {
                postComposeMessage(success, error, mutation)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.postComposeMessage - ${errors.joinToString { it.message }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun postReplyToThread(
        success: () -> Unit,
        error: (exception: Exception) -> Unit,
        mutation: ReplyToThreadMutation
    ) {
        try {
            val response = apolloClient.mutation(mutation).execute()
            val errors = response.errors
            // Same rules as postComposeMessage, counted under "ReplyToThreadMutation".
            if (errors == null) {
                success.invoke()
            } else if (checkFor429Error(response, "ReplyToThreadMutation")) {
                postReplyToThread(success, error, mutation)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.postReplyToThread - ${errors.joinToString { it.message }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    override suspend fun fetchAppointments(
        success: (value: List<AppointmentsQuery.Appointment>) -> Unit,
        error: (exception: Exception) -> Unit,
        query: AppointmentsQuery,
        fetchWithUpdatedToken: Boolean
    ) {
        try {
            val call = apolloClient.query(query)
            // When fetchWithUpdatedToken is true, the "x-px-bust-cache: Patient" header is added
            // to this call before it runs.
            if (fetchWithUpdatedToken) {
                call.addHttpHeader("x-px-bust-cache", "Patient")
            }
            val response = call.execute()
            val appointments = response.data?.appointments
            if (appointments != null) {
                success.invoke(appointments)
            } else if (checkFor429Error(response, "AppointmentsQuery")) {
                // The flag is passed on, so the retry builds a new call and adds the header again.
                fetchAppointments(success, error, query, fetchWithUpdatedToken)
            } else {
                error.invoke(Exception("GraphQLDataSourceImpl.fetchAppointments - ${response.errors?.let { it.joinToString { error -> error.message } }}"))
            }
        } catch (e: ApolloException) {
            error.invoke(e)
        }
    }

    /**
     * Waits for the server's "retry-after" period of a rate-limited response.
     * Returns true when the call should be retried.
     */
    suspend fun checkFor429Error(
        response: ApolloResponse<out Operation.Data>,
        key: String
    ): Boolean {
        // The counter goes up before any other check, even when the response turns out not to be
        // rate-limited. Trace for one key from zero: calls one to three store 1, 2 and 3 and may
        // return true. The fourth sees 3 + 1 = 4 > 3, stores 0 and returns false, so at most three
        // retries follow one another.
        val retryCount = retryCounts[key] ?: 0
        retryCounts[key] = retryCount + 1

        if (retryCount + 1 > 3) {
            retryCounts[key] = 0
            return false
        }

        // Only the first error is read, and no HTTP status is checked. A retry follows whenever
        // that error carries an "errorInfo" extension; without one the method returns false at
        // once, with the counter already raised.
        val firstError = response.errors?.takeIf { it.isNotEmpty() }?.get(0)
        val errorInfo = firstError?.extensions?.get("errorInfo") ?: return false

        try {
            // errorInfo is turned into text with toString and parsed as a JSON object, so its text
            // form has to be JSON for "retry-after" to be read.
            val raw = errorInfo.toString()
            // "retry-after" is read as seconds. A value of "2" waits 2000 ms; a non-numeric one waits 1 second.
            val delayMillis = (JSONObject(raw).getString("retry-after").toLongOrNull() ?: 1L) * 1000
            delay(delayMillis)
        } catch (e: JSONException) {
            Logger.broadcaster.setTag("checkFor429Error")
            Logger.broadcaster.error("checkFor429Error failed with json exception")
            delay(1000)
        }

        return true
    }

    companion object {
        const val ZERO = 0
    }
}
