/*
 * Base view model that holds its screen and injected preferences and offers two checks.
 * checkJwtToken either runs the callback at once or defers it to CheckJwtTokenCoroutine.
 * shouldPromptAppUpdate decides from two stored preference values whether to prompt for an update.
 */
package app.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BaseViewModel<V extends BaseView> extends ViewModel {

    public V view;

    @Inject public SessionBuilder navigationHelper;
    @Inject public SharedPreferences preferences;

    /**
     * Returns null until view is assigned.
     */
    public final V getView() {
        V v = this.view;
        if (v != null) {
            return v;
        }
        return null;
    }

    public final void checkJwtToken(Function0<Unit> onTokenValid) {
        // A domain with id 0 skips the token check.
        Domain domain = Environment.INSTANCE.getDomain();
        boolean token = domain != null && domain.getId() == 0;
        if (token) {
            onTokenValid.invoke();
        } else {
            // Launching in viewModelScope cancels the check when this view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckJwtTokenCoroutine(this, null, onTokenValid));
        }
    }

    public final boolean shouldPromptAppUpdate() {
        // True only when the deprecation flag is set and at least 24 hours have passed since the
        // stored deferral time. With no deferral stored, the default 0 makes the gap huge, so it
        // prompts at once. Example: a deferral at 1,000 ms prompts again from 86,401,000 ms.
        return getPreferences().getBoolean("px-api-version-deprecation", false) && System.currentTimeMillis() - getPreferences().getLong("TIME_USER_DEFERRED_APPLICATION_UPDATE", 0L) >= TimeUnit.HOURS.toMillis(24);
    }

    /**
     * Returns null until preferences is injected.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sh = this.preferences;
        if (sh != null) {
            return sh;
        }
        return null;
    }
}
