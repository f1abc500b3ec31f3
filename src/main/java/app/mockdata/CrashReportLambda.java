/*
 * Shared single-argument function that casts its argument to Exception and passes it to
 * Crashes.trackError without properties or attachments.
 */
package app.mockdata;

import com.microsoft.appcenter.crashes.Crashes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reports the given exception through App Center crashes.
public final class CrashReportLambda extends Lambda implements Function1 {

    public static final CrashReportLambda INSTANCE = new CrashReportLambda();

    public CrashReportLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // An argument that is not an Exception fails the cast with a ClassCastException.
        Crashes.trackError((Exception) it, null, null);
        return Unit.INSTANCE;
    }
}
