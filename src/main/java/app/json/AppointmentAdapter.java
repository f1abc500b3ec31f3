/*
 * Converts an AppointmentDetailsQuery.AppointmentDetail to and from the members of a JSON object,
 * leaving the braces to the caller, as the ObjectAdapter wrappers here do for nested objects.
 * toJson writes all eleven keys in FIELD_NAMES order, passing scalars to Apollo's built-in
 * adapters and each nested object to its own singleton adapter wrapped in ObjectAdapter. fromJson
 * loops on selectName, stores each recognised field in a local, and builds the record once no
 * listed index comes back. The class holds no state, so the single INSTANCE can be shared.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentDetailsQuery;
import typeadapter.CheckInStatusAdapter;
import type.DigitalCheckInStatus;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [AppointmentDetail] */
public final class AppointmentAdapter implements Adapter {
    /**
     * Shared stateless singleton; the private constructor keeps other code from creating more
     * instances.
     */
    public static final AppointmentAdapter INSTANCE = new AppointmentAdapter();

    /**
     * A name's position in this list is its case label in fromJson: selectName returning 3 means
     * the key was "digitalCheckInStatus". Inserting or reordering a name shifts every later case,
     * and the switch must be changed to match.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "isoDateTime", "isTelehealth", "digitalCheckInStatus", "startOfDigitalCheckInWindow", "appointmentType", "telehealthInformation", "brand", "patient", "provider", "location");

    private AppointmentAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        // The cast throws ClassCastException for anything but an AppointmentDetail, and keys
        // always come out in this fixed order, whatever order they were read in.
        AppointmentDetailsQuery.AppointmentDetail value = (AppointmentDetailsQuery.AppointmentDetail) val;
        jsonWriter.name("id");
        Adapter __id = Adapters.StringAdapter;
        __id.toJson(jsonWriter, adapterScope, value.id);

        jsonWriter.name("isoDateTime");
        Adapter __isoDateTime = Adapters.StringAdapter;
        __isoDateTime.toJson(jsonWriter, adapterScope, value.isoDateTime);

        jsonWriter.name("isTelehealth");
        Adapters.NullableBooleanAdapter.toJson(jsonWriter, adapterScope, value.isTelehealth);

        jsonWriter.name("digitalCheckInStatus");
        // The enum's raw string is written directly, so a null digitalCheckInStatus throws
        // NullPointerException after its key is already written, leaving the writer mid-object.
        jsonWriter.value(value.digitalCheckInStatus.rawValue);

        jsonWriter.name("startOfDigitalCheckInWindow");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.startOfDigitalCheckInWindow);

        jsonWriter.name("appointmentType");
        // ObjectAdapter opens and closes the nested JSON object around the members that
        // DisplayAsAdapter writes.
        ObjectAdapter __appointmentType = new ObjectAdapter(DisplayAsAdapter.INSTANCE, false);
        __appointmentType.toJson(jsonWriter, adapterScope, value.appointmentType);

        jsonWriter.name("telehealthInformation");
        ObjectAdapter __telehealthInformation = new ObjectAdapter<>(JoinTokenJsonAdapter.INSTANCE, false);
        if ((Object) __telehealthInformation instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        AppointmentDetailsQuery.TelehealthInformation2 telehealthInformation = value.telehealthInformation;
        // A null value becomes a JSON null here instead of going to the ObjectAdapter, so
        // JoinTokenJsonAdapter only ever receives a real TelehealthInformation2.
        if (telehealthInformation == null) {
            jsonWriter.nullValue();
        } else {
            __telehealthInformation.toJson(jsonWriter, adapterScope, telehealthInformation);
        }

        jsonWriter.name("brand");
        ObjectAdapter __brand = new ObjectAdapter(ProviderSummaryAdapter.INSTANCE, false);
        if ((Object) __brand instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        AppointmentDetailsQuery.Brand2 brand = value.brand;
        // Same null branch as telehealthInformation: ProviderSummaryAdapter is called only for a
        // non-null Brand2.
        if (brand == null) {
            jsonWriter.nullValue();
        } else {
            __brand.toJson(jsonWriter, adapterScope, brand);
        }

        jsonWriter.name("patient");
        // Unlike telehealthInformation and brand, patient, provider and location have no null
        // branch, so their values go to the nested adapters as they are.
        new ObjectAdapter<>(PatientJsonAdapter.INSTANCE, false).toJson(jsonWriter, adapterScope, value.patient);

        jsonWriter.name("provider");
        new ObjectAdapter<>(IdNameJsonAdapter.INSTANCE, false).toJson(jsonWriter, adapterScope, value.provider);

        jsonWriter.name("location");
        new ObjectAdapter(LocationAdapter.INSTANCE, false).toJson(jsonWriter, adapterScope, value.location);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        // Every local starts as null, so a key missing from the input reaches the
        // AppointmentDetail constructor as null.
        String id = null;

        String isoDateTime = null;

        Boolean isTelehealth = null;

        DigitalCheckInStatus digitalCheckInStatus = null;

        String startOfDigitalCheckInWindow = null;

        AppointmentDetailsQuery.AppointmentType appointmentType = null;

        AppointmentDetailsQuery.TelehealthInformation2 telehealthInformation = null;

        AppointmentDetailsQuery.Brand2 brand = null;

        AppointmentDetailsQuery.Patient2 patient = null;

        AppointmentDetailsQuery.Provider2 provider = null;

        AppointmentDetailsQuery.Location location = null;

        while (true) {
            // Each pass handles one key. For input {"id":"a1","isTelehealth":true}, the first call
            // returns 0 and stores "a1", and the second returns 2 and stores true. At the end of
            // the object the next call returns no listed index, which reaches the default branch.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.nextString();
                    break;
                }
                case 1: {
                    isoDateTime = jsonReader.nextString();
                    break;
                }
                case 2: {
                    // NullableBooleanAdapter accepts a JSON null and stores it as a null Boolean.
                    isTelehealth = Adapters.NullableBooleanAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 3: {
                    digitalCheckInStatus = CheckInStatusAdapter.parse(jsonReader);
                    break;
                }
                case 4: {
                    startOfDigitalCheckInWindow = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 5: {
                    appointmentType = (AppointmentDetailsQuery.AppointmentType) new ObjectAdapter(DisplayAsAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                case 6: {
                    ObjectAdapter adTelehealthInformation = new ObjectAdapter<>(JoinTokenJsonAdapter.INSTANCE, false);
                    if ((Object) adTelehealthInformation instanceof NullableAdapter) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        // Consuming the null token moves the reader past this value. The
                        // ObjectAdapter is skipped because it would expect an object to open.
                        jsonReader.nextNull();
                        read = null;
                    } else {
                        read = adTelehealthInformation.fromJson(jsonReader, adapterScope);
                    }
                    // The raw ObjectAdapter returns Object, hence the cast. A null passes through
                    // the cast unchanged.
                    telehealthInformation = (AppointmentDetailsQuery.TelehealthInformation2) read;
                    break;
                }
                case 7: {
                    // Reads brand with the same peek-for-null handling as telehealthInformation,
                    // using ProviderSummaryAdapter for a non-null object.
                    ObjectAdapter adBrand = new ObjectAdapter(ProviderSummaryAdapter.INSTANCE, false);
                    if ((Object) adBrand instanceof NullableAdapter) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        read = null;
                    } else {
                        read = adBrand.fromJson(jsonReader, adapterScope);
                    }
                    brand = (AppointmentDetailsQuery.Brand2) read;
                    break;
                }
                case 8: {
                    patient = (AppointmentDetailsQuery.Patient2) new ObjectAdapter<>(PatientJsonAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                case 9: {
                    provider = (AppointmentDetailsQuery.Provider2) new ObjectAdapter<>(IdNameJsonAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                case 10: {
                    location = (AppointmentDetailsQuery.Location) new ObjectAdapter(LocationAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                default: {
                    // The locals go to the constructor by position in FIELD_NAMES order, so that
                    // order has to line up with the AppointmentDetail parameters.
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
