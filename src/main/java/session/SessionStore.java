package session;

import app.datasource.DevSettingsStore;

import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;
import com.syvilia.network.model.DevSettingsState;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The developer settings as the screens use them: stored mock-data choices and flag overrides, and
 * the push-notification switch. Results arrive through the callbacks.
 */
public final class SessionStore {
    public static final String PUSH_PRIMING_FLAG = "android-push-priming";

    public final DevSettingsStore store;

    @Inject
    public SessionStore(DevSettingsStore store) {
        this.store = store;
    }

    /** Loads the stored mock-data choices (null when none were saved). */
    public final Object fetch(Function1<? super Map<String, DevSettingsState.ResponseType>, Unit> onSuccess, Function1<? super Exception, Unit> onError, Continuation<? super Unit> continuation) {
        return store.loadMockDataOptions(onSuccess, onError, continuation);
    }

    /** Saves the mock-data choices. */
    public final void clear(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, HashMap<String, DevSettingsState.ResponseType> options) {
        store.saveMockDataOptions(onSuccess, onError, options);
    }

    /** Loads the stored flag overrides (null when none were saved). */
    public final Object loadFlags(Function1<? super Map<String, Boolean>, Unit> onSuccess, Function1<? super Exception, Unit> onError, Continuation<? super Unit> continuation) {
        return store.loadLaunchDarklyOptions(onSuccess, onError, continuation);
    }

    /** Saves the flag overrides. */
    public final void saveFlags(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, HashMap<String, Boolean> flags) {
        store.saveLaunchDarklyOptions(onSuccess, onError, flags);
    }

    public final void setActive(boolean enabled) {
        store.setPushNotificationOption(enabled);
    }

    public final boolean getSearchedDomainProvider() {
        return store.isPushNotificationEnabled();
    }

    /**
     * The push-priming feature flag, read as the flags screen reads its flags: the override saved
     * there when there is one, else the flag client's value.
     */
    public final boolean isEnabled() {
        Boolean[] override = new Boolean[1];
        // the stored overrides answer at once, so no continuation is needed
        store.loadLaunchDarklyOptions(saved -> {
            override[0] = saved == null ? null : saved.get(PUSH_PRIMING_FLAG);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE, null);
        if (override[0] != null) {
            return override[0];
        }
        try {
            return LDClient.get().boolVariation(PUSH_PRIMING_FLAG, false);
        } catch (LaunchDarklyException notStarted) {
            return false;
        }
    }
}
