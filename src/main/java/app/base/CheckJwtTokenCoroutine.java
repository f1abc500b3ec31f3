/*
 * Suspend lambda that BaseViewModel.checkJwtToken launches in the view model scope. It reads the
 * JWT stored under JWT_TOKEN, decodes its exp claim and compares it with the current time in
 * seconds. A valid token runs the callback directly; a missing, empty or expired one launches
 * RefreshTokenCheckJob with the same callback. create and invoke build a fresh copy for each start
 * and run invokeSuspend once, with no suspension point.
 */
package app.base;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Runs the callback while the stored JWT has not expired, otherwise launches a token refresh.
@DebugMetadata(c = "com.syvilia.common.base.BaseViewModel$checkJwtToken$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckJwtTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseViewModel<BaseView> viewModel;
    public final Function0<Unit> onTokenValid;

    public CheckJwtTokenCoroutine(BaseViewModel viewModel, Continuation continuation, Function0 onTokenValid) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.onTokenValid = onTokenValid;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same view model and callback, so each launch checks the same state.
        return (Continuation<Unit>) (Continuation) new CheckJwtTokenCoroutine(viewModel, (Continuation) continuation, onTokenValid);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckJwtTokenCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        String jwtToken = viewModel.getPreferences().getString("JWT_TOKEN", null);
        boolean tokenValid = true;
        if (jwtToken != null && jwtToken.length() != 0) {
            com.auth0.android.jwt.Claim expiresAtClaim = new com.auth0.android.jwt.JWT(jwtToken).getClaims().get("exp");
            Number expiresAt = expiresAtClaim == null ? null : expiresAtClaim.asInt();
            // A missing exp counts as 0 and so as expired. A token whose exp equals the current
            // second is also expired: exp 1000 with a clock of 1,000,500 ms gives 1000 <= 1000.
            if ((expiresAt == null ? Integer.valueOf(0) : expiresAt).intValue() <= System.currentTimeMillis() / 1000) {
                tokenValid = false;
            }
        } else {
            tokenValid = false;
        }
        if (tokenValid) {
            onTokenValid.invoke();
        } else {
            // An expired token passes the same callback on to RefreshTokenCheckJob.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshTokenCheckJob(viewModel, onTokenValid).run(continuation));
        }
        // Returns Unit directly because nothing here suspends.
        return Unit.INSTANCE;
    }
}
