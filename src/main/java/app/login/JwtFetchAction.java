package app.login;

import androidx.activity.k_2;

import com.syvilia.network.model.JwtResponse;

import ke.o_2;
import xd.t_2;

/**
 * Holds a JWT response. Nothing runs until invoke launches JwtFetchCoroutine for this view model.
 */
public final class JwtFetchAction extends o_2 implements je.a_2 {
    public final LoginViewModel viewModel;
    public final JwtResponse response;

    public JwtFetchAction(LoginViewModel loginViewModel, JwtResponse jwtResponse) {
        super(0);
        this.viewModel = loginViewModel;
        this.response = jwtResponse;
    }

    // Handles the fetched JWT in the view model's scope.
    @Override
    public final Object invoke() {
        ya.a_2.f(k_2.p(this.viewModel), null, 0, new JwtFetchCoroutine(this.viewModel, this.response, null), 3);
        return t_2.a;
    }
}
