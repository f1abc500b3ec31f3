/*
 * Orders Appointment objects by getDate using compareValues, which sorts a null date first;
 * arguments of other types fail the cast.
 */
package ui.yearlyappointments;

import com.syvilia.core.model.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AppointmentDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Appointment)first).getDate(), ((Appointment)second).getDate());
    }
}
