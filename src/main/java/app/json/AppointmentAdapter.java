package app.json;

import app.graphql.AppointmentDetailsQuery;
import app.typeadapters.CheckInStatusAdapter;
import app.types.AppointmentType;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [AppointmentDetail] */
public final class AppointmentAdapter implements u2.a_2 {
    public static final AppointmentAdapter INSTANCE = new AppointmentAdapter();

    /**
     * Each name's position is its case number in b, running from "id" at 0 to "location" at 10.
     * Keep the list and the switch in step.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("id", "isoDateTime", "isTelehealth", "digitalCheckInStatus", "startOfDigitalCheckInWindow", "appointmentType", "telehealthInformation", "brand", "patient", "provider", "location");

    private AppointmentAdapter(){}

    /**
     * Writes eleven fields in FIELD_NAMES order. digitalCheckInStatus is written from rawValue, so
     * it must be non-null.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        AppointmentDetailsQuery.AppointmentDetail value = (AppointmentDetailsQuery.AppointmentDetail) val;
        jsonWriter.H0("id");
        u2.a_2 __id = u2.c_2.a;
        __id.a(jsonWriter, adapterScope, value.id);

        jsonWriter.H0("isoDateTime");
        u2.a_2 __isoDateTime = u2.c_2.a;
        __isoDateTime.a(jsonWriter, adapterScope, value.isoDateTime);

        // isTelehealth uses c_2.f and startOfDigitalCheckInWindow uses c_2.d. Cases 2 and 4 in b
        // read them with the same adapters, so a change on one side needs the matching change on
        // the other.
        jsonWriter.H0("isTelehealth");
        u2.c_2.f.a(jsonWriter, adapterScope, value.isTelehealth);

        jsonWriter.H0("digitalCheckInStatus");
        jsonWriter.C(value.digitalCheckInStatus.rawValue);

        jsonWriter.H0("startOfDigitalCheckInWindow");
        u2.c_2.d.a(jsonWriter, adapterScope, value.startOfDigitalCheckInWindow);

        jsonWriter.H0("appointmentType");
        u2.y_2 __appointmentType = u2.c_2.a(DisplayAsAdapter.INSTANCE);
        __appointmentType.a(jsonWriter, adapterScope, value.appointmentType);

        // telehealthInformation and brand may be null and go through the F0 branch. patient,
        // provider and location have no null branch here.
        jsonWriter.H0("telehealthInformation");
        u2.y_2 __telehealthInformation = u2.c_2.a(JoinTokenJsonAdapter.INSTANCE);
        // Throws IllegalStateException if the wrapped adapter is already an x_2, after the key
        // above has been written.
        if ((Object) __telehealthInformation instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        AppointmentDetailsQuery.TelehealthInformation2 telehealthInformation = value.telehealthInformation;
        if (telehealthInformation == null) {
            jsonWriter.F0();
        } else {
            __telehealthInformation.a(jsonWriter, adapterScope, telehealthInformation);
        }

        jsonWriter.H0("brand");
        u2.y_2 __brand = u2.c_2.a(ProviderSummaryAdapter.INSTANCE);
        if ((Object) __brand instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        AppointmentDetailsQuery.Brand2 brand = value.brand;
        if (brand == null) {
            jsonWriter.F0();
        } else {
            __brand.a(jsonWriter, adapterScope, brand);
        }

        jsonWriter.H0("patient");
        u2.c_2.a(PatientJsonAdapter.INSTANCE).a(jsonWriter, adapterScope, value.patient);

        jsonWriter.H0("provider");
        u2.c_2.a(IdNameJsonAdapter.INSTANCE).a(jsonWriter, adapterScope, value.provider);

        jsonWriter.H0("location");
        u2.c_2.a(LocationAdapter.INSTANCE).a(jsonWriter, adapterScope, value.location);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. Absent keys give null fields, and a
     * repeated key keeps its last value.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String id = null;

        String isoDateTime = null;

        Boolean isTelehealth = null;

        AppointmentType digitalCheckInStatus = null;

        String startOfDigitalCheckInWindow = null;

        AppointmentDetailsQuery.AppointmentType appointmentType = null;

        AppointmentDetailsQuery.TelehealthInformation2 telehealthInformation = null;

        AppointmentDetailsQuery.Brand2 brand = null;

        AppointmentDetailsQuery.Patient2 patient = null;

        AppointmentDetailsQuery.Provider2 provider = null;

        AppointmentDetailsQuery.Location location = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.s();
                    break;
                }
                case 1: {
                    isoDateTime = jsonReader.s();
                    break;
                }
                case 2: {
                    isTelehealth = u2.c_2.f.b(jsonReader, adapterScope);
                    break;
                }
                // digitalCheckInStatus is an app.types.AppointmentType, which is a different type
                // from the AppointmentDetailsQuery.AppointmentType read in case 5.
                case 3: {
                    digitalCheckInStatus = CheckInStatusAdapter.parse(jsonReader);
                    break;
                }
                case 4: {
                    startOfDigitalCheckInWindow = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 5: {
                    appointmentType = (AppointmentDetailsQuery.AppointmentType) u2.c_2.a(DisplayAsAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                // Only telehealthInformation (case 6) and brand (case 7) accept a JSON null token.
                // Every other object field goes straight to its adapter.
                case 6: {
                    u2.y_2 adTelehealthInformation = u2.c_2.a(JoinTokenJsonAdapter.INSTANCE);
                    if ((Object) adTelehealthInformation instanceof u2.x_2) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.f0() == 10) {
                        jsonReader.x();
                        read = null;
                    } else {
                        read = adTelehealthInformation.b(jsonReader, adapterScope);
                    }
                    telehealthInformation = (AppointmentDetailsQuery.TelehealthInformation2) read;
                    break;
                }
                case 7: {
                    u2.y_2 adBrand = u2.c_2.a(ProviderSummaryAdapter.INSTANCE);
                    if ((Object) adBrand instanceof u2.x_2) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.f0() == 10) {
                        jsonReader.x();
                        read = null;
                    } else {
                        read = adBrand.b(jsonReader, adapterScope);
                    }
                    brand = (AppointmentDetailsQuery.Brand2) read;
                    break;
                }
                case 8: {
                    patient = (AppointmentDetailsQuery.Patient2) u2.c_2.a(PatientJsonAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                case 9: {
                    provider = (AppointmentDetailsQuery.Provider2) u2.c_2.a(IdNameJsonAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                case 10: {
                    location = (AppointmentDetailsQuery.Location) u2.c_2.a(LocationAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                // Arguments are positional and must follow the AppointmentDetail constructor's
                // parameter order.
                default: {
                    return new AppointmentDetailsQuery.AppointmentDetail(
                            id,
                            isoDateTime,
                            isTelehealth,
                            digitalCheckInStatus,
                            startOfDigitalCheckInWindow,
                            appointmentType,
                            telehealthInformation,
                            brand,
                            patient,
                            provider,
                            location
                    );
                }
            }
        }
    }
}
