/*
 * Runs the message collection query for one MessageTypeValue through the shared data source.
 * Results go through SecureMessageMapper to onSuccess, and failures go through FetchErrorForwarder
 * to onError.
 */
package app.appointment.usecase;

import com.syvilia.core.model.SecureMessage;

import java.util.List;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;
import app.graphql.MessageCollectionQuery;
import type.MessageTypeValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SecureMessageFetcher {
    public final ContinuationRestDataSource service;

    @Inject
    public SecureMessageFetcher(ContinuationRestDataSource service) {
        this.service = service;
    }

    public final Object fetchMessages(Function1<? super List<SecureMessage>, Unit> onSuccess, Function1<? super Exception, Unit> onError, MessageTypeValue messageType, Continuation<? super Unit> completion) {
        Object result = this.service.fetchMessageCollection(new SecureMessageMapper(onSuccess, this), new FetchErrorForwarder(onError), new MessageCollectionQuery(messageType), completion);
        // When the data source suspends, COROUTINE_SUSPENDED is passed back unchanged so the
        // continuation resumes later. Otherwise the call has completed and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
    }
}
