/*
 * Exact operation-name strings for queries and mutations, gathered in one place. Several values
 * differ from their constant names, for example MESSAGES holds getSecureMessageCollection. When
 * tracing a use, search by value as well as by constant.
 */
package com.syvilia.network.constant;

public final class DevSettingsQueryNamesKt {

    public static final String APPOINTMENTS = "getAppointments";

    public static final String APPOINTMENT_DETAILS = "getAppointmentDetail";

    public static final String COMPOSE_MESSAGE_MUTATION = "composeMessage";

    public static final String IMAGING_RESULT_DETAIL = "getImagingResultDetail";

    public static final String LAB_RESULT_DETAIL = "getLabResultDetail";

    public static final String MESSAGES = "getSecureMessageCollection";

    public static final String PATIENTS = "getPatients";

    public static final String PERSONS = "getPersons";

    public static final String PORTAL_LANDING = "selneVel";

    public static final String REPLY_TO_THREAD = "replyToThread";

    /**
     * Here too the value does not follow the constant name.
     */
    public static final String SECURE_MESSAGE_COMPOSITION_OPTIONS = "getSecureQuariNoOptions";

    public static final String SECURE_MESSAGE_COMPOSITION_PROVIDER_LOCATIONS = "getSecureQuariNoProviderLocations";

    public static final String SECURE_MESSAGE_THREAD = "getSecureMessageThread";

    public static final String SELF_CHECK_IN_LANDING_MUTATION = "selfCheckinLanding";

    public static final String TEST_RESULTS = "getTestResults";

    public static final String TEST_RESULT_URL = "testResultUrl";
}
