/*
 * Implements the developer-settings store on one injected SharedPreferences instance. Each option
 * map is stored as a Gson JSON string under its own key and read back through a TypeToken subclass
 * that fixes the map's generic type. The push-notification switch is a plain boolean. The load
 * methods finish synchronously and return Unit.INSTANCE, so they never actually suspend.
 */
package app.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syvilia.network.model.DevSettingsState;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SharedPreferencesDevSettingsStore implements DevSettingsStore {
    /**
     * The single backing store for every setting here, with one key per setting.
     */
    public final SharedPreferences preferences;

    @Inject
    public SharedPreferencesDevSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object loadLaunchDarklyOptions(Function1<? super Map<String, Boolean>, Unit> onSuccess, Function1<? super Exception, Unit> onError, Continuation<? super Unit> continuation) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // The null default means a never-saved key yields null. Gson.fromJson returns null for
            // null input, so onSuccess then receives null rather than an empty map.
            String jsonAdapter = this.preferences.getString("LAUNCH_DARKLY_OPTIONS", null);
            // Passing the TypeToken's Type makes Gson build a Map<String, Boolean> instead of an
            // untyped object.
            Map<String, Boolean> carModels = (Map<String, Boolean>) new Gson().fromJson(jsonAdapter, new LaunchDarklyOptionsType().getType());
            onSuccess.invoke(carModels);
        } catch (IOException e) {
            onError.invoke(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setPushNotificationOption(boolean enabled) {
        // apply() writes in the background and reports nothing, unlike the commit() used when
        // saving the option maps.
        this.preferences.edit().putBoolean("PUSH_NOTIFICATION_OPTION", enabled).apply();
    }

    @Override
    public void saveLaunchDarklyOptions(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, HashMap options) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // A null options map serializes as the JSON text null, which a later load turns back
            // into null.
            String jsonToStore = new Gson().toJson(options);
            // commit() writes synchronously and returns whether the write succeeded, and that
            // result picks the callback. true runs onSuccess; false hands onError a new Exception
            // with a fixed message.
            if (this.preferences.edit().putString("LAUNCH_DARKLY_OPTIONS", jsonToStore).commit()) {
                onSuccess.invoke();
                Unit unit = Unit.INSTANCE;
            } else {
                onError.invoke(new Exception("Unable to save launch darkly options"));
            }
        } catch (IOException e) {
            onError.invoke(new Exception("Unable to save launch darkly options"));
        }
    }

    @Override
    public boolean isPushNotificationEnabled() {
        // Returns false until setPushNotificationOption has been called.
        return this.preferences.getBoolean("PUSH_NOTIFICATION_OPTION", false);
    }

    @Override
    public Object loadMockDataOptions(Function1<? super Map<String, DevSettingsState.ResponseType>, Unit> onSuccess, Function1<? super Exception, Unit> onError, Continuation<? super Unit> continuation) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // A never-saved key again yields null, and onSuccess receives null.
            String jsonAdapter = this.preferences.getString("MOCK_DATA_OPTIONS", null);
            // The MockDataOptionsType token makes Gson produce ResponseType values rather than
            // plain strings.
            Map<String, DevSettingsState.ResponseType> carModels = (Map<String, DevSettingsState.ResponseType>) new Gson().fromJson(jsonAdapter, new MockDataOptionsType().getType());
            onSuccess.invoke(carModels);
        } catch (IOException e) {
            onError.invoke(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void saveMockDataOptions(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError, HashMap options) {
        try {
            if (false) {
                throw (IOException) null;
            }
            String jsonToStore = new Gson().toJson(options);
            // Same commit-based outcome as saving the Boolean map, with its own error message.
            if (this.preferences.edit().putString("MOCK_DATA_OPTIONS", jsonToStore).commit()) {
                onSuccess.invoke();
                Unit unit = Unit.INSTANCE;
            } else {
                onError.invoke(new Exception("Unable to save mock data options"));
            }
        } catch (IOException e) {
            onError.invoke(new Exception("Unable to save mock data options"));
        }
    }
}
