/*
 * Converts the patients query result, a list of GetPatient entries, into Brand models and hands
 * the whole list to onSuccess in one call. Each entry becomes a Brand that holds its patients.
 * Each patient gets its own Brand built from the parent entry's fields with an empty patient list.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Brand;
import com.syvilia.core.model.QuariNoPatient;

import java.util.ArrayList;
import java.util.List;

import app.graphql.PatientsQuery;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.date.DateFormatter;

public final class BrandsMapper extends Lambda implements Function1 {
    public final BrandsFetcher fetcher;
    public final Function1<List<Brand>, Unit> onSuccess;

    public BrandsMapper(Function1<? super List<Brand>, Unit> onSuccess, BrandsFetcher fetcher) {
        super(1);
        this.onSuccess = (Function1) onSuccess;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(Object it) {
        Iterable response = (List) it;
        Function1<List<Brand>, Unit> onSuccess = this.onSuccess;
        ArrayList<Brand> list = new ArrayList<>();
        for (PatientsQuery.GetPatient brandData : (Iterable<PatientsQuery.GetPatient>) response) {
            Brand brand;
            if (brandData != null) {
                String id = brandData.id;
                String idor = brandData.idor;
                String name = brandData.name;
                String logoUrl = brandData.logoUrl;
                Iterable patientsData = brandData.patients;
                // collectionSizeOrDefault presizes the list to the source size when the source is
                // a Collection, and to 10 otherwise.
                ArrayList<QuariNoPatient> patients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patientsData, 10));
                for (PatientsQuery.Patient patientData : (Iterable<PatientsQuery.Patient>) patientsData) {
                    QuariNoPatient patient;
                    if (patientData != null) {
                        Object dateOfBirth = patientData.dateOfBirth;
                        String brandIdor = brandData.idor;
                        Boolean schedulingEnabled = patientData.schedulingEnabled;
                        // A missing dateOfBirth passes null into formatDateString, and a null
                        // schedulingEnabled counts as false. The nested brand takes its id, idor,
                        // logo and name from the enclosing entry.
                        patient = new QuariNoPatient(patientData.id, patientData.familyName, patientData.givenName,
                                DateFormatter.formatDateString(dateOfBirth != null ? dateOfBirth.toString() : null, 4, 13),
                                new Brand(brandData.id, brandIdor, brandData.logoUrl, brandData.name, EmptyList.INSTANCE), patientData.relationship,
                                schedulingEnabled != null ? schedulingEnabled.booleanValue() : false);
                    } else {
                        patient = null;
                    }
                    // Null patient entries stay in the list as null elements, so anything reading
                    // Brand's patient list must allow nulls.
                    patients.add(patient);
                }
                brand = new Brand(id, idor, logoUrl, name, patients);
            } else {
                brand = null;
            }
            // Only non-null brands are kept. Null response entries therefore vanish, and the
            // result can be shorter than the input, for example three entries with one null give
            // two brands.
            if (brand != null) {
                list.add(brand);
            }
        }
        // onSuccess is invoked once with the full list, even when the list is empty.
        onSuccess.invoke(list);
        return Unit.INSTANCE;
    }
}
