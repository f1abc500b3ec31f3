/*
 * String constants used by network code, mostly HTTP header names. Their values are exact text, so
 * editing a value changes it for every reader of that constant.
 */
package com.syvilia.network.constant;

public final class CommonConstantsKt {

    public static final String API_DEPRECATION_HEADER = "px-api-version-deprecation";

    public static final String ATHENA_PATIENT_APPLICATION_VERSION_HEADER = "portalApp-Android-";

    public static final String BUST_CACHE = "bustCache";

    /** The developer tools' mock-data choices (DevSettingsState.getHttpHeaderValue), read by the stand-in portal. */
    public static final String MOCK_DATA_HEADER = "x-mock-data";

    public static final String TIME_USER_DEFERRED_APPLICATION_UPDATE = "TIME_USER_DEFERRED_APPLICATION_UPDATE";

    public static final String X_PEX_APP = "x-pex-app";
}
