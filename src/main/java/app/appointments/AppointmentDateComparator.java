/*
 * Orders appointments so that later dates come first, by passing the second argument's date before
 * the first's to compareValues.
 */
package app.appointments;

import com.syvilia.core.model.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Sorts appointments by date in descending order.
public final class AppointmentDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues ranks null below any date, so appointments without a date sort last.
        return ComparisonsKt.compareValues(
                ((Appointment)second).getDate(),
                ((Appointment)first).getDate()
        );
    }
}
