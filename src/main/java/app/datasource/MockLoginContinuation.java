package app.datasource;

import je.p_2;

/**
 * State that mockLogin keeps across its suspension points: credentials, code, callbacks and the
 * current label.
 */
@de.e_2(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {78, 79, 82, 96}, m = "mockLoginWithAthena")
public final class MockLoginContinuation extends de.c_2 {
    public je.l_2 onFailure;
    public Object result;
    public int stateLabel;

    public final RestDataSourceImpl implementation;

    public RestDataSourceImpl dataSource;

    public String username;

    public String password;

    public String code;

    public p_2 onResult;

    public MockLoginContinuation(RestDataSourceImpl implementation, be.d_2<? super MockLoginContinuation> continuation) {
        super((be.d_2) continuation);
        this.implementation = implementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; mockLogin then takes its inputs from these fields, not
        // from the null arguments.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.implementation.mockLogin(null, null, null, null, this);
    }
}
