package app.base;

import binding.BindingAdapters;

import te.c0_2;

import xd.t_2;

// Runs the callback while the stored JWT has not expired, otherwise launches a token refresh.
@de.e_2(c = "com.syvilia.common.base.BaseViewModel$checkJwtToken$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckJwtTokenCoroutine extends de.i_2 implements je.p_2 {

    public final BaseViewModel<BaseView> viewModel;
    public final je.a_2<t_2> onTokenValid;

    public CheckJwtTokenCoroutine(BaseViewModel viewModel, be.d_2 continuation, je.a_2 onTokenValid) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onTokenValid = onTokenValid;
    }

    @Override
    public final be.d_2<t_2> create(Object obj, be.d_2<?> continuation) {
        return (be.d_2<t_2>) (be.d_2) new CheckJwtTokenCoroutine(viewModel, (be.d_2) continuation, onTokenValid);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckJwtTokenCoroutine) (Object) create((c0_2) obj, (be.d_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BindingAdapters.throwOnFailure(result);
        String jwtToken = viewModel.getPreferences().getString("JWT_TOKEN", null);
        boolean tokenValid = true;
        // A missing or empty token counts as expired and leads to a refresh.
        if (jwtToken != null && jwtToken.length() != 0) {
            com.auth0.android.jwt.b_2 expiresAtClaim = new com.auth0.android.jwt.d_2(jwtToken).g.b.get("exp");
            Number expiresAt = (expiresAtClaim == null ? new com.auth0.android.jwt.a_2() : expiresAtClaim).a();
            // exp is in seconds, so the clock is divided by 1000; a missing exp becomes 0 and
            // always fails. Example: exp 1000 at 1000000 ms is expired.
            if ((expiresAt == null ? Integer.valueOf(0) : expiresAt).intValue() <= System.currentTimeMillis() / 1000) {
                tokenValid = false;
            }
        } else {
            tokenValid = false;
        }
        if (tokenValid) {
            onTokenValid.invoke();
        } else {
            // An expired token passes the same callback on to RefreshTokenCoroutine.
            ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new RefreshTokenCoroutine(viewModel, null, onTokenValid), 3);
        }
        return t_2.a;
    }
}
