/*
 * Loads one appointment's details through the injected data source and hands the result to the
 * caller's callbacks. loadAppointment builds an AppointmentDetailsQuery and wraps the success
 * callback in AppointmentMapper, which converts the record to an Appointment. It wraps the failure
 * callback in AppointmentErrorCallback. The continuation is passed straight through, so the call
 * suspends whenever the data source suspends.
 */
package app.appointment.usecase;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.datasource.ContinuationRestDataSource;

import app.graphql.AppointmentDetailsQuery;

import com.syvilia.core.model.Appointment;

import java.util.Locale;

import javax.inject.Inject;

public final class AppointmentLoader {
    public final ContinuationRestDataSource repository;

    @Inject
    public AppointmentLoader(ContinuationRestDataSource continuationRestDataSource) {
        this.repository = continuationRestDataSource;
    }

    /**
     * Uses the same city-line format as AppointmentFormatter.formatCityLine, but for the details
     * query's address type. AppointmentMapper calls it for both the full address and the city
     * line.
     */
    public static String formatPatientName(AppointmentDetailsQuery.Address2 address2) {
        Locale locale = Locale.ROOT;
        String lowerCase = address2.city.toLowerCase(locale);
        if (lowerCase.length() > 0) {
            char charAt = lowerCase.charAt(0);
            StringBuilder sb2 = new StringBuilder();
            sb2.append((Object) String.valueOf(charAt).toUpperCase(locale));
            String substring = lowerCase.substring(1);
            sb2.append(substring);
            lowerCase = sb2.toString();
        }
        return lowerCase + ", " + address2.state + " " + address2.zip;
    }

    public final Object loadAppointment(Function1<? super Appointment, Unit> function1, Function1<? super Exception, Unit> function12, String str, String str2, Continuation<? super Unit> continuation) {
        // The query takes str2 before str, so the order is swapped relative to this method's
        // parameters.
        Object fetchDocuments = this.repository.fetchAppointmentDetails(new AppointmentMapper(function1, this), new AppointmentErrorCallback(function12), new AppointmentDetailsQuery(str2, str), continuation);
        // COROUTINE_SUSPENDED tells the caller the fetch has suspended. Any other result means it
        // finished, and Unit is returned.
        return fetchDocuments == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDocuments : Unit.INSTANCE;
    }
}
