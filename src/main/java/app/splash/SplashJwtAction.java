/*
 * Packages a splash view model and a fetched JWT response as a zero-argument callback. Invoking it
 * starts a SplashJwtCoroutine in the view model's viewModelScope and returns Unit at once, so the
 * coroutine runs on its own and is cancelled when the view model is cleared.
 */
package app.splash;

import androidx.lifecycle.ViewModelKt;

import com.syvilia.athenapatient.features.splash.SplashViewModel;
import com.syvilia.network.model.JwtResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashJwtAction extends Lambda implements Function0 {
    public final SplashViewModel viewModel;
    public final JwtResponse response;

    public SplashJwtAction(SplashViewModel splashViewModel, JwtResponse jwtResponse) {
        // Zero is the arity that Function0 requires.
        super(0);
        this.viewModel = splashViewModel;
        this.response = jwtResponse;
    }

    // Handles the fetched JWT in the view model's scope.
    @Override
    public final Object invoke() {
        // The Job returned by launch is dropped, so callers cannot cancel or await it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SplashJwtCoroutine(this.viewModel, this.response).run(continuation));
        return Unit.INSTANCE;
    }
}
