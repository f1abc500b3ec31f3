package app.launchdarkly.di;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import de.i_2;

import je.p_2;

import te.c0_2;

import xd.t_2;

/* compiled from: LaunchDarklyViewModel.kt */
@de.e_2(c = "com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel$saveLaunchDarklyFlagsToLocal$1", f = "LaunchDarklyViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLaunchDarklyFlagsAction extends i_2 implements p_2 {
    // Coroutine body that saves the view model's current flags; it has no suspension points.
    public final LaunchDarklyViewModel $model;

    public SaveLaunchDarklyFlagsAction(LaunchDarklyViewModel launchDarklyViewModel, be.d_2<? super SaveLaunchDarklyFlagsAction> continuation) {
        super(2, (be.d_2) continuation);
        this.$model = launchDarklyViewModel;
    }

    @Override
    public final be.d_2<t_2> create(Object obj, be.d_2<?> continuation) {
        // Each launch gets a fresh instance holding the same model, because a coroutine body keeps
        // per-run state.
        return (be.d_2<t_2>) (be.d_2) new SaveLaunchDarklyFlagsAction(this.$model, (be.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveLaunchDarklyFlagsAction) (Object) create((c0_2) obj, (be.d_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q5.a_2.L(obj);
        // Save success does nothing, and any error goes to the crash reporter.
        this.$model.repository.saveFlags(ReloadFlagsCallback.INSTANCE, ReportErrorCallback.INSTANCE, this.$model.flagStore.flags);
        return t_2.a;
    }
}
