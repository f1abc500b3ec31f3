package app.launchdarkly.di;

import com.microsoft.appcenter.crashes.Crashes;

import je.l_2;

import ke.o_2;

import xd.t_2;

public final class ReportErrorCallback extends o_2 implements l_2 {
    public static final ReportErrorCallback INSTANCE = new ReportErrorCallback();

    public ReportErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Reports the failure to the crash reporter; a non-Exception argument throws
        // ClassCastException.
        Crashes.B((Exception) obj, null);
        return t_2.a;
    }
}
