/*
 * Packages a login view model and a fetched JWT response as a no-argument callback. Calling it
 * launches a JwtFetchCoroutine in that view model's viewModelScope and returns at once, so the
 * work runs asynchronously and is cancelled if the view model is cleared.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import com.syvilia.network.model.JwtResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class JwtFetchAction extends Lambda implements Function0 {
    public final LoginViewModel viewModel;
    public final JwtResponse response;

    public JwtFetchAction(LoginViewModel loginViewModel, JwtResponse jwtResponse) {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
        this.viewModel = loginViewModel;
        this.response = jwtResponse;
    }

    // Handles the fetched JWT in the view model's scope.
    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new JwtFetchCoroutine(this.viewModel, this.response).run(continuation));
        return Unit.INSTANCE;
    }
}
