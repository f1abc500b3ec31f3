/*
 * Declares a data source in which each operation runs one GraphQL query or mutation object and
 * reports back through callbacks instead of a return value. Each method is a Kotlin suspend
 * function seen from Java. The trailing Continuation is resumed when the call finishes, and the
 * Object it returns is either the final value or the coroutine suspension marker. Successful
 * results go to onSuccess, and failures go to onError as an Exception.
 */
package app.datasource;

import app.graphql.AmplitudeContextQuery;
import app.graphql.AppointmentDetailsQuery;
import app.graphql.AppointmentsQuery;
import app.graphql.ComposeMessageMutation;
import app.graphql.ImagingResultDetailsQuery;
import app.graphql.LabResultDetailsQuery;
import app.graphql.MessageCollectionQuery;
import app.graphql.QuariNoOptionsQuery;
import app.graphql.QuariNoProviderLocationsQuery;
import app.graphql.MessageThreadQuery;
import app.graphql.MockDataQuery;
import app.graphql.PatientsQuery;
import app.graphql.SelneVelMutation;
import app.graphql.ReplyToThreadMutation;
import app.graphql.SelfCheckInLandingMutation;
import app.graphql.TestResultUrlMutation;
import app.graphql.TestResultsQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ContinuationRestDataSource {
    /**
     * Every method below has the same shape: a success callback, an Exception callback, the
     * operation object, then the continuation. Here onSuccess receives a single
     * ImagingResultDetailsQuery.GetImagingResultDetail.
     */
    Object fetchImagingResultDetails(Function1<? super ImagingResultDetailsQuery.GetImagingResultDetail, Unit> onSuccess, Function1<? super Exception, Unit> onError, ImagingResultDetailsQuery imagingResultDetailsQuery, Continuation<? super Unit> continuation);

    /**
     * Runs SelneVelMutation; its result reaches onSuccess as a String.
     */
    Object fetchSelneVel(Function1<? super String, Unit> onSuccess, Function1<? super Exception, Unit> onError, SelneVelMutation selneVelMutation, Continuation<? super Unit> continuation);

    /**
     * Delivers one TestResultsQuery.GetTestResults object, not a list.
     */
    Object fetchTestResults(Function1<? super TestResultsQuery.GetTestResults, Unit> onSuccess, Function1<? super Exception, Unit> onError, TestResultsQuery testResultsQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers its result as a List rather than a single object.
     */
    Object fetchAmplitudeContexts(Function1<? super List<AmplitudeContextQuery.GetPatient>, Unit> onSuccess, Function1<? super Exception, Unit> onError, AmplitudeContextQuery amplitudeContextQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one QuariNoOptionsQuery.GetSecureQuariNoOptions object.
     */
    Object fetchQuariNoOptions(Function1<? super QuariNoOptionsQuery.GetSecureQuariNoOptions, Unit> onSuccess, Function1<? super Exception, Unit> onError, QuariNoOptionsQuery quariNoOptionsQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one MockDataQuery.GetMockInfo object.
     */
    Object fetchMockData(Function1<? super MockDataQuery.GetMockInfo, Unit> onSuccess, Function1<? super Exception, Unit> onError, MockDataQuery mockDataQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one AppointmentDetailsQuery.AppointmentDetail object.
     */
    Object fetchAppointmentDetails(Function1<? super AppointmentDetailsQuery.AppointmentDetail, Unit> onSuccess, Function1<? super Exception, Unit> onError, AppointmentDetailsQuery appointmentDetailsQuery, Continuation<? super Unit> continuation);

    /**
     * Runs a mutation, yet like fetchSelneVel it hands onSuccess a plain String instead of a
     * generated data type.
     */
    Object fetchTestResultUrl(Function1<? super String, Unit> onSuccess, Function1<? super Exception, Unit> onError, TestResultUrlMutation testResultUrlMutation, Continuation<? super Unit> continuation);

    /**
     * Delivers a List of PatientsQuery.GetPatient.
     */
    Object fetchPatients(Function1<? super List<PatientsQuery.GetPatient>, Unit> onSuccess, Function1<? super Exception, Unit> onError, PatientsQuery patientsQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one MessageCollectionQuery.GetSecureMessageCollection object.
     */
    Object fetchMessageCollection(Function1<? super MessageCollectionQuery.GetSecureMessageCollection, Unit> onSuccess, Function1<? super Exception, Unit> onError, MessageCollectionQuery messageCollectionQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one MessageThreadQuery.Thread object.
     */
    Object fetchMessageThread(Function1<? super MessageThreadQuery.Thread, Unit> onSuccess, Function1<? super Exception, Unit> onError, MessageThreadQuery messageThreadQuery, Continuation<? super Unit> continuation);

    /**
     * Delivers one LabResultDetailsQuery.GetLabResultDetail object.
     */
    Object fetchLabResultDetails(Function1<? super LabResultDetailsQuery.GetLabResultDetail, Unit> onSuccess, Function1<? super Exception, Unit> onError, LabResultDetailsQuery labResultDetailsQuery, Continuation<? super Unit> continuation);

    /**
     * Also a mutation whose success value arrives as a String.
     */
    Object fetchSelfCheckInLanding(Function1<? super String, Unit> onSuccess, Function1<? super Exception, Unit> onError, SelfCheckInLandingMutation selfCheckInLandingMutation, Continuation<? super Unit> continuation);

    /**
     * A write operation whose onSuccess is a Function0, so success carries no value and only
     * signals completion.
     */
    Object postComposeMessage(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, ComposeMessageMutation composeMessageMutation, Continuation<? super Unit> continuation);

    /**
     * Same completion-only shape as postComposeMessage, for a reply to an existing thread.
     */
    Object postReplyToThread(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, ReplyToThreadMutation replyToThreadMutation, Continuation<? super Unit> continuation);

    /**
     * The only method with an extra flag. forceRefresh sits between the query and the
     * continuation, so Java callers must supply it in that position.
     */
    Object fetchAppointments(Function1<? super List<AppointmentsQuery.Appointment>, Unit> onSuccess, Function1<? super Exception, Unit> onError, AppointmentsQuery appointmentsQuery, boolean forceRefresh, Continuation<? super Unit> continuation);

    /**
     * Delivers a List of QuariNoProviderLocationsQuery.Location.
     */
    Object fetchQuariNoProviderLocations(Function1<? super List<QuariNoProviderLocationsQuery.Location>, Unit> onSuccess, Function1<? super Exception, Unit> onError, QuariNoProviderLocationsQuery quariNoProviderLocationsQuery, Continuation<? super Unit> continuation);
}
