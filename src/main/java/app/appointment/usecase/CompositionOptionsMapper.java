/*
 * Converts the options query response into a SecureQuariNoOptions model and passes it to
 * onSuccess. The response carries five lists: appointment days, appointment times, medications,
 * message types and providers. Each list is turned the same way into Option values built from each
 * item's idor and displayAs, in the response's order. The source field is held next to the
 * callback for the mapper's lifetime.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Option;
import com.syvilia.core.model.SecureQuariNoOptions;

import java.util.ArrayList;

import app.graphql.QuariNoOptionsQuery;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompositionOptionsMapper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CompositionOptionsSource source;
    public final Function1<SecureQuariNoOptions, Unit> onSuccess;

    public CompositionOptionsMapper(Function1<? super SecureQuariNoOptions, Unit> fetchCompositionOptionsSuccess, CompositionOptionsSource compositionOptionsSource) {
        super(1);
        this.onSuccess = (Function1<SecureQuariNoOptions, Unit>) fetchCompositionOptionsSuccess;
        this.source = compositionOptionsSource;
    }

    @Override
    public final Unit invoke(Object it) {
        // There is no null check on the response. A null argument throws NullPointerException at
        // the first field read below, and no error callback is reached from this method.
        QuariNoOptionsQuery.GetSecureQuariNoOptions response = (QuariNoOptionsQuery.GetSecureQuariNoOptions) it;
        Function1<SecureQuariNoOptions, Unit> onSuccess = this.onSuccess;

        Iterable appointmentDays = response.appointmentDays;
        // Each result list is presized from its source through collectionSizeOrDefault: the source
        // size for a Collection, otherwise 10. For example, three days give an ArrayList of
        // capacity 3.
        ArrayList<Option> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appointmentDays, 10));
        for (QuariNoOptionsQuery.AppointmentDay item : (Iterable<QuariNoOptionsQuery.AppointmentDay>) appointmentDays) {
            // Only idor and displayAs survive from each item. The same two-field mapping repeats
            // in all five loops, so a change to Option's constructor has to be made in each of
            // them.
            days.add(new Option(item.idor, item.displayAs));
        }

        Iterable appointmentTimes = response.appointmentTimes;
        ArrayList<Option> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appointmentTimes, 10));
        for (QuariNoOptionsQuery.AppointmentTime item : (Iterable<QuariNoOptionsQuery.AppointmentTime>) appointmentTimes) {
            times.add(new Option(item.idor, item.displayAs));
        }

        Iterable medications = response.medications;
        ArrayList<Option> medicationOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medications, 10));
        for (QuariNoOptionsQuery.Medication item : (Iterable<QuariNoOptionsQuery.Medication>) medications) {
            medicationOptions.add(new Option(item.idor, item.displayAs));
        }

        Iterable messageTypes = response.messageTypes;
        ArrayList<Option> messageTypeOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageTypes, 10));
        for (QuariNoOptionsQuery.MessageType item : (Iterable<QuariNoOptionsQuery.MessageType>) messageTypes) {
            messageTypeOptions.add(new Option(item.idor, item.displayAs));
        }

        Iterable providers = response.providers;
        ArrayList<Option> providerOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providers, 10));
        for (QuariNoOptionsQuery.Provider item : (Iterable<QuariNoOptionsQuery.Provider>) providers) {
            providerOptions.add(new Option(item.idor, item.displayAs));
        }

        // The argument order must match the SecureQuariNoOptions constructor: days,
        // times, medications, message types, providers.
        onSuccess.invoke(new SecureQuariNoOptions(days, times, medicationOptions, messageTypeOptions, providerOptions));
        // onSuccess has been invoked exactly once by this point for any response that reaches
        // here.
        return Unit.INSTANCE;
    }
}
