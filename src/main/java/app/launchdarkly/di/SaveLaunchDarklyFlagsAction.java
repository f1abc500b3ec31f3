/*
 * Coroutine body that saves the view model's current flags through its repository. create builds a
 * fresh instance bound to the same view model for each launch, and invoke runs that instance at
 * once with Unit. invokeSuspend passes the flag store's flags to saveFlags with a no-op callback
 * and a crash-reporting error callback. The body never suspends itself.
 */
package app.launchdarkly.di;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: LaunchDarklyViewModel.kt */
@DebugMetadata(c = "com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel$saveLaunchDarklyFlagsToLocal$1", f = "LaunchDarklyViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLaunchDarklyFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchDarklyViewModel $model;

    public SaveLaunchDarklyFlagsAction(LaunchDarklyViewModel launchDarklyViewModel, Continuation<? super SaveLaunchDarklyFlagsAction> continuation) {
        super(2, (Continuation) continuation);
        this.$model = launchDarklyViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveLaunchDarklyFlagsAction(this.$model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the body.
        return ((SaveLaunchDarklyFlagsAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before any work if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // The flags are read from the store when the body runs, not when the action is created.
        this.$model.repository.saveFlags(ReloadFlagsCallback.INSTANCE, ReportErrorCallback.INSTANCE, this.$model.flagStore.flags);
        return Unit.INSTANCE;
    }
}
