/*
 * Keys for stored preferences, each equal to its constant's name. Changing a value would leave
 * data already saved under the old key unread.
 */
package com.syvilia.network.constant;

public final class SharedPreferencesKeyKt {

    public static final String JWT_TOKEN = "JWT_TOKEN";

    public static final String LAUNCH_DARKLY_OPTIONS = "LAUNCH_DARKLY_OPTIONS";

    public static final String MOCK_DATA_OPTIONS = "MOCK_DATA_OPTIONS";

    public static final String PUSH_NOTIFICATION_OPTION = "PUSH_NOTIFICATION_OPTION";

    public static final String USER_ID = "USER_ID";
}
