package helpers;

import com.syvilia.network.model.PatientInformation;

/**
 * The analytics ids of a patient. A patient id names its portal context first, then the patient,
 * separated by the first '.' ("ctx.patient"); an id without a '.' has an empty context.
 */
public final class PatientInformationLookup {
    private PatientInformationLookup() {
    }

    public static PatientInformation lookup(String id) {
        int separator = id.indexOf('.');
        if (separator < 0) {
            return new PatientInformation(id, "");
        }
        return new PatientInformation(id.substring(separator + 1), id.substring(0, separator));
    }
}
