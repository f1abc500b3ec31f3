/*
 * Shared no-argument callback that does nothing and returns Unit. SaveLaunchDarklyFlagsAction
 * passes it as the first callback to saveFlags.
 */
package app.launchdarkly.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFlagsCallback extends Lambda implements Function0 {
    public static final ReloadFlagsCallback INSTANCE = new ReloadFlagsCallback();

    public ReloadFlagsCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
