/*
 * Coroutine body that fills the feature-flag screen: it asks the view model's repository for saved
 * overrides, merges them into the shared FlagStore, builds one sorted ContactRow per client flag
 * and publishes them to the view state. Both callbacks hide the loading container and notify the
 * bindings; the error path only records the throwable with App Center Crashes and leaves items as
 * they were.
 */
package launchdarkly;

import com.microsoft.appcenter.crashes.Crashes;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import flags.ContactRow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the saved flag overrides, then shows one switch per "android-" flag: its override when
 * there is one, else the client's value.
 */
public final class LoadFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchDarklyViewModel model;
    public int label;

    public LoadFlagsAction(LaunchDarklyViewModel model, Continuation<? super LoadFlagsAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFlagsAction(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFlagsAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The load runs only on the first entry; label is set to 1 before the call, so a resume
        // after suspension skips straight to returning Unit.
        if (label == 0) {
            label = 1;
            Object outcome = model.repository.loadFlags(saved -> {
                if (saved != null) {
                    // putAll replaces overrides with the same key already in the singleton store;
                    // a null result leaves existing overrides untouched.
                    model.flagStore.flags.putAll(saved);
                }
                List<ContactRow> rows = new ArrayList<>();
                // TreeSet orders the rows by key. A row takes its override when one exists, else
                // true only when the client value is Boolean.TRUE: client {android-a: "x",
                // android-b: true} with override {android-b: false} gives a off and b off.
                for (String key : new TreeSet<>(model.flagStore.androidFlags.keySet())) {
                    Boolean override = model.flagStore.flags.get(key);
                    rows.add(new ContactRow(key, override != null ? override : Boolean.TRUE.equals(model.flagStore.androidFlags.get(key)), model));
                }
                if (!rows.isEmpty()) {
                    rows.get(0).showHeader = true;
                }
                model.viewState.items = rows;
                // Loaded: the loading container hides.
                model.viewState.isVisible = false;
                model.viewState.notifyChange();
                return Unit.INSTANCE;
            }, e -> {
                Crashes.trackError(e, null, null);
                model.viewState.isVisible = false;
                model.viewState.notifyChange();
                return Unit.INSTANCE;
            }, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
