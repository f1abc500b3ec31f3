package app.datasource;

import launchdarkly.LaunchDarklyOptionsErrorCallback;
import launchdarkly.LaunchDarklyOptionsLoadedCallback;
import app.launchdarkly.di.ReloadFlagsCallback;
import app.launchdarkly.di.ReportErrorCallback;

import app.mockdata.CrashReportLambda;
import app.mockdata.LocalFetchErrorReporter;
import app.mockdata.LocalOptionsApplier;
import app.mockdata.ReturnUnitLambda;

import java.util.HashMap;

/**
 * Keeps developer settings: a boolean flag options map, a map of mock response types and a push
 * notification switch. Loads and saves report through callbacks, not return values.
 */
public interface DevSettingsStore {

    Object loadLaunchDarklyOptions(LaunchDarklyOptionsLoadedCallback launchDarklyOptionsLoadedCallback, LaunchDarklyOptionsErrorCallback launchDarklyOptionsErrorCallback, be.d_2 continuation);

    void setPushNotificationOption(boolean enabled);

    void saveLaunchDarklyOptions(ReloadFlagsCallback reloadFlagsCallback, ReportErrorCallback reportErrorCallback, HashMap hashMap);

    boolean isPushNotificationEnabled();

    Object loadMockDataOptions(LocalOptionsApplier localOptionsApplier, LocalFetchErrorReporter localFetchErrorReporter, be.d_2 continuation);

    void saveMockDataOptions(ReturnUnitLambda returnUnitLambda, CrashReportLambda crashReportLambda, HashMap hashMap);
}
