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

import xd.t_2;

/**
 * Each method ends with the continuation and returns Object, as suspending calls do; results and
 * Exceptions reach the caller through the two callbacks.
 */
public interface ContinuationRestDataSource {
    /**
     * Runs ImagingResultDetailsQuery; onSuccess gets its GetImagingResultDetail.
     */
    Object fetchSession(je.l_2<? super ImagingResultDetailsQuery.GetImagingResultDetail, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, ImagingResultDetailsQuery imagingResultDetailsQuery, be.d_2<? super t_2> continuation);

    /**
     * Runs SelneVelMutation; its result reaches onSuccess as a String.
     */
    Object fetchAccessToken(je.l_2<? super String, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, SelneVelMutation selneVelMutation, be.d_2<? super t_2> continuation);

    /**
     * Runs TestResultsQuery; onSuccess gets GetTestResults.
     */
    Object fetchPatientInfo(je.l_2<? super TestResultsQuery.GetTestResults, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, TestResultsQuery testResultsQuery, be.d_2<? super t_2> continuation);

    Object fetchMessages(je.l_2<? super List<AmplitudeContextQuery.GetPatient>, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, AmplitudeContextQuery amplitudeContextQuery, be.d_2<? super t_2> continuation);

    Object fetchAllergies(je.l_2<? super QuariNoOptionsQuery.GetSecureQuariNoOptions, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, QuariNoOptionsQuery quariNoOptionsQuery, be.d_2<? super t_2> continuation);

    Object fetchLabResults(je.l_2<? super MockDataQuery.GetMockInfo, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, MockDataQuery mockDataQuery, be.d_2<? super t_2> continuation);

    Object fetchDocuments(je.l_2<? super AppointmentDetailsQuery.AppointmentDetail, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, AppointmentDetailsQuery appointmentDetailsQuery, be.d_2<? super t_2> continuation);

    /**
     * Runs TestResultUrlMutation; onSuccess gets its result as a String.
     */
    Object fetchImageUrl(je.l_2<? super String, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, TestResultUrlMutation testResultUrlMutation, be.d_2<? super t_2> continuation);

    Object fetchVisits(je.l_2<? super List<PatientsQuery.GetPatient>, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, PatientsQuery patientsQuery, be.d_2<? super t_2> continuation);

    Object fetchBills(je.l_2<? super MessageCollectionQuery.GetSecureMessageCollection, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, MessageCollectionQuery messageCollectionQuery, be.d_2<? super t_2> continuation);

    Object fetchPrescriptions(je.l_2<? super MessageThreadQuery.Thread, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, MessageThreadQuery messageThreadQuery, be.d_2<? super t_2> continuation);

    Object fetchImmunizations(je.l_2<? super LabResultDetailsQuery.GetLabResultDetail, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, LabResultDetailsQuery labResultDetailsQuery, be.d_2<? super t_2> continuation);

    /**
     * Runs SelfCheckInLandingMutation; its String result goes to onSuccess.
     */
    Object fetchDeviceToken(je.l_2<? super String, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, SelfCheckInLandingMutation selfCheckInLandingMutation, be.d_2<? super t_2> continuation);

    /**
     * ComposeMessageMutation carries no success value, so onSuccess takes no argument.
     */
    Object submitFeedback(je.a_2<t_2> onSuccess, je.l_2<? super Exception, t_2> onError, ComposeMessageMutation composeMessageMutation, be.d_2<? super t_2> continuation);

    /**
     * ReplyToThreadMutation also reports success with no value.
     */
    Object submitSurvey(je.a_2<t_2> onSuccess, je.l_2<? super Exception, t_2> onError, ReplyToThreadMutation replyToThreadMutation, be.d_2<? super t_2> continuation);

    /**
     * Runs AppointmentsQuery; the only method here with a forceRefresh flag.
     */
    Object updateNotificationPreference(je.l_2<? super List<AppointmentsQuery.Appointment2>, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, AppointmentsQuery appointmentsQuery, boolean forceRefresh, be.d_2<? super t_2> continuation);

    Object fetchReminders(je.l_2<? super List<QuariNoProviderLocationsQuery.Location>, t_2> onSuccess, je.l_2<? super Exception, t_2> onError, QuariNoProviderLocationsQuery quariNoProviderLocationsQuery, be.d_2<? super t_2> continuation);
}
