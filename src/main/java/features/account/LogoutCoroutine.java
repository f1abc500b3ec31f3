/*
 * Runs the account screen's logout as a suspend lambda, which LogoutDialogClickListener launches.
 * create builds a fresh instance bound to the same fragment, and invoke runs invokeSuspend on that
 * copy. invokeSuspend has no suspension point and completes in one pass, returning Unit.
 */
package features.account;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.account.AccountFragment;
import com.syvilia.network.model.Domain;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function2;

import controls.ControlsHost;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(
		c = "com.syvilia.athenapatient.features.account.AccountFragment$proceedToLogout$1"
		, f = "AccountFragment.kt"
		, l = {}
		, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AccountFragment fragment;

	public LogoutCoroutine(AccountFragment fragment, Continuation<? super LogoutCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new LogoutCoroutine(fragment, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((LogoutCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed result is rethrown here, before any navigation or logout step runs.
		ResultKt.throwOnFailure(result);
		Domain readonlyDomain = fragment.domain;
		if (readonlyDomain == null) {
			readonlyDomain = null;
		}

		// A domain whose id is 0 opens the developer-tools dialog and unmutes preferences, and no
		// logout happens. A null domain or any other id takes the logout branch. That branch first
		// marks the session store inactive, then calls the feature manager's logout.
		if (readonlyDomain != null && readonlyDomain.getId() == 0) {
			BaseFragment fragment = this.fragment;
			ControlsHost handler = fragment.getNavigationManager();
			handler.showDialog(new ActionOnlyNavDirections(R.id.action_fragment_account_to_fragment_developer_tools));
			fragment.getPreferencesManager().setMuted(false);
		} else {
			fragment.getViewModel().settings.setActive(false);
			fragment.getFeatureManager().logout();
		}

		return Unit.INSTANCE;
	}
}
