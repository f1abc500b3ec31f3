package app.mockdata;

import com.microsoft.appcenter.crashes.Crashes;

import je.l_2;

import ke.o_2;

import xd.t_2;

// Reports the given exception through App Center crashes.
public final class CrashReportLambda extends o_2 implements l_2 {

    public static final CrashReportLambda INSTANCE = new CrashReportLambda();

    public CrashReportLambda() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be an Exception; any other type throws ClassCastException.
        Crashes.B((Exception) it, null);
        return t_2.a;
    }
}
