package app.datasource;

import je.p_2;

/**
 * State that downloadFile keeps across suspension; on resume downloadFile is re-entered with this
 * object, and its fields restore the null arguments.
 */
@de.e_2(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {153}, m = "downloadFile")
public final class DownloadFileContinuation extends de.c_2 {
    public p_2 onProgress;
    public je.l_2 onError;
    public Object result;
    public int stateLabel;
    public final RestDataSourceImpl dataSource;

    public DownloadFileContinuation(RestDataSourceImpl dataSource, be.d_2<? super DownloadFileContinuation> completion) {
        super((be.d_2) completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so downloadFile reads the saved state instead
        // of starting again.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.dataSource.downloadFile(null, null, null, null, this);
    }
}
