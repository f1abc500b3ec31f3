/*
 * A process-wide holder, in static fields, for the application version and a mock API deprecation
 * date, both empty until set. This deprecation date is separate from the one in
 * DeveloperToolsParams, and setting either leaves the other unchanged.
 */
package com.syvilia.network.model;

public final class PlatformApiHeaders {

    private static String applicationVersion = "";

    public static final PlatformApiHeaders INSTANCE = new PlatformApiHeaders();

    private static String mockApiDeprecationDate = "";

    private PlatformApiHeaders() {
    }

    public final String getApplicationVersion() {
        return applicationVersion;
    }

    public final String getMockApiDeprecationDate() {
        return mockApiDeprecationDate;
    }

    public final void setApplicationVersion(String applicationVersion) {
        PlatformApiHeaders.applicationVersion = applicationVersion;
    }

    public final void setMockApiDeprecationDate(String mockApiDeprecationDate) {
        PlatformApiHeaders.mockApiDeprecationDate = mockApiDeprecationDate;
    }
}
