/*
 * Holds the state of a suspended downloadFile call. When resumed, it records the value it
 * receives, flags stateLabel and calls downloadFile again on the same RestDataSourceImpl with
 * itself as the continuation.
 */
package app.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {153}, m = "downloadFile")
public final class DownloadFileContinuation extends ContinuationImpl {
    public Function2 onProgress;
    public Function1 onError;
    public Object result;
    public int stateLabel;
    public final RestDataSourceImpl dataSource;

    public DownloadFileContinuation(RestDataSourceImpl dataSource, Continuation<? super DownloadFileContinuation> completion) {
        super((Continuation) completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets the sign bit, so stateLabel turns negative; for
        // example, 1 becomes -2147483647. downloadFile is then re-entered with null for every
        // argument.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.dataSource.downloadFile(null, null, null, null, this);
    }
}
