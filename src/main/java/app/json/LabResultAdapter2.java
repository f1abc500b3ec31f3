/*
 * Reads and writes TestResultsQuery.TestResult2 as a JSON object with eleven named fields, each a
 * string, boolean, enum or nested patient value. toJson emits the keys in FIELD_NAMES order, while
 * fromJson accepts them in any order and builds the result once selectName returns an index
 * outside 0 to 10. The type and normality enums are parsed by ResultTypeAdapter and
 * NormalityAdapter but written as their raw strings. The patient object goes to
 * PatientInputAdapter wrapped in an unbuffered ObjectAdapter.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.graphql.TestResultsQuery;
import typeadapter.NormalityAdapter;
import typeadapter.ResultTypeAdapter;
import type.Normality;
import type.ResultType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class LabResultAdapter2 implements Adapter {
    public static final LabResultAdapter2 INSTANCE = new LabResultAdapter2();

    /**
     * The position of each name here is the case number used in fromJson, so reordering or
     * inserting a name shifts every later case; for example "normality" is index 5 and must stay
     * case 5.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "type", "isNew", "title", "normality", "patientNote", "isoSortDateTime", "hasAttachments", "isReviewedByProvider", "patient");

    private LabResultAdapter2() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        TestResultsQuery.TestResult2 testResult2 = (TestResultsQuery.TestResult2) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, testResult2.id);
        reader.name("idor");
        Adapters.StringAdapter.toJson(reader, customScope, testResult2.idor);
        reader.name("type");
        // The enum is written from its rawValue directly, so type must be non-null at this point;
        // the same holds for normality below.
        reader.value(testResult2.type.rawValue);
        reader.name("isNew");
        Adapters.BooleanAdapter.toJson(reader, customScope, testResult2.isNew);
        reader.name("title");
        Adapters.StringAdapter.toJson(reader, customScope, testResult2.title);
        reader.name("normality");
        reader.value(testResult2.normality.rawValue);
        reader.name("patientNote");
        // patientNote and isoSortDateTime are the only string fields written with the nullable
        // adapter; id, idor and title use the non-null StringAdapter.
        Adapters.NullableStringAdapter.toJson(reader, customScope, testResult2.patientNote);
        reader.name("isoSortDateTime");
        Adapters.NullableStringAdapter.toJson(reader, customScope, testResult2.isoSortDateTime);
        reader.name("hasAttachments");
        Adapters.BooleanAdapter.toJson(reader, customScope, testResult2.hasAttachments);
        reader.name("isReviewedByProvider");
        Adapters.BooleanAdapter.toJson(reader, customScope, testResult2.isReviewedByProvider);
        reader.name("patient");
        new ObjectAdapter(PatientInputAdapter.INSTANCE, false).toJson(reader, customScope, testResult2.patient);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        // Every field starts null, so a key missing from the input leaves that constructor
        // argument null rather than failing here.
        Boolean isNew = null;
        String id = null;
        String idor = null;
        ResultType type = null;
        Boolean hasAttachments = null;
        Boolean isReviewedByProvider = null;
        String title = null;
        Normality normality = null;
        String patientNote = null;
        String isoSortDateTime = null;
        TestResultsQuery.Patient2 patient = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 1:
                    idor = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 2:
                    type = ResultTypeAdapter.parse(reader);
                    break;
                case 3:
                    isNew = Adapters.BooleanAdapter.fromJson(reader, customScope);
                    break;
                case 4:
                    title = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 5:
                    normality = NormalityAdapter.parse(reader);
                    break;
                case 6:
                    patientNote = Adapters.NullableStringAdapter.fromJson(reader, customScope);
                    break;
                case 7:
                    isoSortDateTime = Adapters.NullableStringAdapter.fromJson(reader, customScope);
                    break;
                case 8:
                    hasAttachments = Adapters.BooleanAdapter.fromJson(reader, customScope);
                    break;
                case 9:
                    isReviewedByProvider = Adapters.BooleanAdapter.fromJson(reader, customScope);
                    break;
                case 10:
                    // ObjectAdapter opens and closes the nested JSON object around the fields that
                    // PatientInputAdapter reads, and toJson uses the same wrapping.
                    patient = (TestResultsQuery.Patient2) new ObjectAdapter(PatientInputAdapter.INSTANCE, false).fromJson(reader, customScope);
                    break;
                // Any index other than 0 to 10 ends the loop; a repeated key simply overwrites the
                // earlier value.
                default:
                    return new TestResultsQuery.TestResult2(id, idor, type, isNew, title, normality, patientNote, isoSortDateTime, hasAttachments, isReviewedByProvider, patient);
            }
        }
    }

}
