/*
 * Persists developer settings: two string-keyed option maps, one holding Boolean values and one
 * holding DevSettingsState.ResponseType values, plus a single push-notification switch. The loads
 * report through success and error callbacks, and the saves take a HashMap plus callbacks for
 * after storing.
 */
package app.datasource;

import com.syvilia.network.model.DevSettingsState;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DevSettingsStore {

    Object loadLaunchDarklyOptions(Function1<? super Map<String, Boolean>, Unit> launchDarklyOptionsLoadedCallback, Function1<? super Exception, Unit> launchDarklyOptionsErrorCallback, Continuation<? super Unit> continuation);

    void setPushNotificationOption(boolean enabled);

    /**
     * The save methods and the push switch are plain calls, while only the two load methods are
     * suspend functions taking a Continuation.
     */
    void saveLaunchDarklyOptions(Function0<Unit> reloadFlagsCallback, Function1<? super Exception, Unit> reportErrorCallback, HashMap hashMap);

    boolean isPushNotificationEnabled();

    Object loadMockDataOptions(Function1<? super Map<String, DevSettingsState.ResponseType>, Unit> localOptionsApplier, Function1<? super Exception, Unit> localFetchErrorReporter, Continuation<? super Unit> continuation);

    void saveMockDataOptions(Function0<Unit> returnUnitLambda, Function1<? super Exception, Unit> crashReportLambda, HashMap hashMap);
}
