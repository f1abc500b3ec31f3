package app.splash;

import androidx.activity.k_2;

import com.syvilia.athenapatient.features.splash.SplashViewModel;
import com.syvilia.network.model.JwtResponse;

import ke.o_2;
import xd.t_2;

/**
 * Holds a JWT response. Nothing runs until invoke launches SplashJwtCoroutine for this view model,
 * so building one has no side effects.
 */
public final class SplashJwtAction extends o_2 implements je.a_2 {
    public final SplashViewModel viewModel;
    public final JwtResponse response;

    public SplashJwtAction(SplashViewModel splashViewModel, JwtResponse jwtResponse) {
        super(0);
        this.viewModel = splashViewModel;
        this.response = jwtResponse;
    }

    // Handles the fetched JWT in the view model's scope.
    @Override
    public final Object invoke() {
        ya.a_2.f(k_2.p(this.viewModel), null, 0, new SplashJwtCoroutine(this.viewModel, this.response, null), 3);
        return t_2.a;
    }
}
