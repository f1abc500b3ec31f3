package app.datasource;

/**
 * State that selfCheckInLanding keeps across suspension, holding both callbacks and the label.
 */
@de.e_2(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {107}, m = "selfCheckInLanding")
public final class SelfCheckInLandingContinuation extends de.c_2 {
    public je.l_2 onSuccess;
    public je.l_2 onError;
    public Object result;
    public int stateLabel;
    public final RestDataSourceImpl dataSource;

    public SelfCheckInLandingContinuation(RestDataSourceImpl dataSource, be.d_2<? super SelfCheckInLandingContinuation> completion) {
        super((be.d_2) completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, selfCheckInLanding resumes from this state and ignores the null
        // arguments.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.dataSource.selfCheckInLanding(null, null, null, null, null, this);
    }
}
