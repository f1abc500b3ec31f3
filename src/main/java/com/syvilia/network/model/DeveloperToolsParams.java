/*
 * A process-wide holder for two mock deprecation strings, kept in static fields behind a single
 * INSTANCE. Both start empty, and each setter replaces the value for every caller.
 */
package com.syvilia.network.model;

public final class DeveloperToolsParams {

    public static final DeveloperToolsParams INSTANCE = new DeveloperToolsParams();

    private static String mockApiDeprecationDate = "";

    private static String mockAppDeprecationVersion = "";

    private DeveloperToolsParams() {
    }

    public final String getMockApiDeprecationDate() {
        return mockApiDeprecationDate;
    }

    public final String getMockAppDeprecationVersion() {
        return mockAppDeprecationVersion;
    }

    public final void setMockApiDeprecationDate(String mockApiDeprecationDate) {
        DeveloperToolsParams.mockApiDeprecationDate = mockApiDeprecationDate;
    }

    public final void setMockAppDeprecationVersion(String mockAppDeprecationVersion) {
        DeveloperToolsParams.mockAppDeprecationVersion = mockAppDeprecationVersion;
    }
}
