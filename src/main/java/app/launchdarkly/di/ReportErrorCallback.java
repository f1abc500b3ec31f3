/*
 * Shared error callback that casts its argument to Exception and reports it to App Center Crashes
 * with no properties or attachments, then returns Unit.
 */
package app.launchdarkly.di;

import com.microsoft.appcenter.crashes.Crashes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorCallback extends Lambda implements Function1 {
    public static final ReportErrorCallback INSTANCE = new ReportErrorCallback();

    public ReportErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Crashes.trackError((Exception) obj, null, null);
        return Unit.INSTANCE;
    }
}
