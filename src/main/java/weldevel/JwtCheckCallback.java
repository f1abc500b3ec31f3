/*
 * Kotlin no-argument callback run once the session token has been checked: it turns on the view
 * model's loading state, then starts fetching the patients to schedule for.
 */
package weldevel;

import androidx.lifecycle.ViewModelKt;

import app.weldevel.FetchPatientsJob;

import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Once the session token is valid: shows loading and loads the patients to schedule for. */
public final class JwtCheckCallback extends Lambda implements Function0 {
    public final WeldeVelViewModel viewModel;

    public JwtCheckCallback(WeldeVelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.setLoading(true);
        // Launched in the view model's scope, so the fetch is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPatientsJob(viewModel));
        return Unit.INSTANCE;
    }
}
