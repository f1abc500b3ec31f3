/*
 * Starts the patients query through the injected data source. The caller's success callback is
 * wrapped in BrandsMapper and its error callback in BrandsErrorForwarder.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Brand;

import java.util.List;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;
import app.graphql.PatientsQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class BrandsFetcher {
    public final ContinuationRestDataSource service;

    @Inject
    public BrandsFetcher(ContinuationRestDataSource service) {
        this.service = service;
    }

    public final Object fetchBrands(Function1<? super List<Brand>, Unit> onSuccess, Function1<? super Exception, Unit> onError, Continuation<? super Unit> completion) {
        Object result = this.service.fetchPatients(new BrandsMapper(onSuccess, this), new BrandsErrorForwarder(onError), new PatientsQuery(), completion);
        // This follows the coroutine convention. COROUTINE_SUSPENDED is handed back unchanged so
        // the continuation can resume later. Any other result means the call has finished, so Unit
        // is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
    }
}
