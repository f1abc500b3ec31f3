/*
 * Coroutine body launched by DialogClickListener's default branch to log the user out. It writes a
 * debug entry to the Logger trees and records an App Center event and a handled error. It then
 * calls the feature manager's logout and removes the stored JWT through the web-auth manager. The
 * body has no suspension points, so invokeSuspend completes in a single resume.
 */
package com.syvilia.athenapatient;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger;

@DebugMetadata(c = "com.syvilia.athenapatient.BaseFragment$logUserOut$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class LogUserOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseFragment fragment;

  public LogUserOutCoroutine(BaseFragment baseFragment, Continuation<? super LogUserOutCoroutine> continuation) {
    // Arity 2 matches Function2: the coroutine scope receiver and the continuation.
    super(2, (Continuation) continuation);
    this.fragment = baseFragment;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Builds a fresh instance per start, carrying the same fragment and the new continuation. The
    // receiver obj is not stored.
    return (Continuation<Unit>) (Continuation) new LogUserOutCoroutine(fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
    return ((LogUserOutCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value is a failure result. A normal start resumes with Unit.
    ResultKt.throwOnFailure(obj);
    this.fragment.getSystemManager();
    Logger.TreeBroadcaster broadcaster = Logger.broadcaster;
    broadcaster.setTag("BaseFragment");
    broadcaster.debug("userDeferredApplicationUpdate");
    Analytics.trackEvent("BaseFragment: userDeferredApplicationUpdate");
    Crashes.trackError(new Exception("BaseFragment: userDeferredApplicationUpdate"), null, null);
    // The JWT is removed from shared preferences only after logout has been called and returned.
    this.fragment.getFeatureManager().logout();
    this.fragment.getWebAuthManager().removeFromSharedPrefs("JWT_TOKEN");
    return Unit.INSTANCE;
  }
}
