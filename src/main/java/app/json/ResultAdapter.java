/*
 * Converts an ImagingResultDetailsQuery.GetImagingResultDetail to and from the sixteen members of
 * a JSON object. toJson writes every key in FIELD_NAMES order: strings and booleans through
 * Apollo's built-in adapters, the two enums as their raw strings, and attachments as an array of
 * objects handled by AttachmentAdapter. patient and orderingProvider go through nested adapters.
 * fromJson reads keys in any order by selectName index, turning the attachments array into an
 * ArrayList and a JSON null orderingProvider into null, then builds the record when no listed name
 * comes back.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import app.graphql.ImagingResultDetailsQuery;
import typeadapter.NormalityAdapter;
import typeadapter.ResultTypeAdapter;
import type.Normality;
import type.ResultType;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [GetImagingResultDetail] */
public final class ResultAdapter implements Adapter {
    public static final ResultAdapter INSTANCE = new ResultAdapter();

    /**
     * List position equals case label: "attachments" is 12 and "orderingProvider" is 15, so a name
     * added in the middle renumbers every later case.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "type", "isNew", "title", "normality", "narrative", "patientNote", "hasTemplate", "interpretation", "isoSortDateTime", "hasAttachments", "attachments", "isReviewedByProvider", "patient", "orderingProvider");

    private ResultAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.GetImagingResultDetail value = (ImagingResultDetailsQuery.GetImagingResultDetail) val;
        jsonWriter.name("id");
        Adapter __id = Adapters.StringAdapter;
        __id.toJson(jsonWriter, adapterScope, value.id);

        jsonWriter.name("idor");
        Adapter __idor = Adapters.StringAdapter;
        __idor.toJson(jsonWriter, adapterScope, value.idor);

        jsonWriter.name("type");
        // type and normality are written as rawValue directly, so a null value in either throws
        // NullPointerException after its key is already written.
        jsonWriter.value(value.type.rawValue);

        jsonWriter.name("isNew");
        // BooleanAdapter is the non-null boolean adapter. isNew, hasTemplate, hasAttachments and
        // isReviewedByProvider all use it, while nullable strings such as narrative use
        // NullableStringAdapter.
        Adapter __isNew = Adapters.BooleanAdapter;
        __isNew.toJson(jsonWriter, adapterScope, value.isNew);

        jsonWriter.name("title");
        Adapter __title = Adapters.StringAdapter;
        __title.toJson(jsonWriter, adapterScope, value.title);

        jsonWriter.name("normality");
        jsonWriter.value(value.normality.rawValue);

        jsonWriter.name("narrative");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.narrative);

        jsonWriter.name("patientNote");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.patientNote);

        jsonWriter.name("hasTemplate");
        Adapter __hasTemplate = Adapters.BooleanAdapter;
        __hasTemplate.toJson(jsonWriter, adapterScope, value.hasTemplate);

        jsonWriter.name("interpretation");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.interpretation);

        jsonWriter.name("isoSortDateTime");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.isoSortDateTime);

        jsonWriter.name("hasAttachments");
        Adapter __hasAttachments = Adapters.BooleanAdapter;
        __hasAttachments.toJson(jsonWriter, adapterScope, value.hasAttachments);

        jsonWriter.name("attachments");
        ObjectAdapter __attachments = new ObjectAdapter(AttachmentAdapter.INSTANCE, false);
        // The for-each dereferences attachments, so a null list throws NullPointerException after
        // the "attachments" key is written. An empty list produces [].
        Iterable __list1 = value.attachments;

        // The array brackets are written here, while each element's braces come from the
        // ObjectAdapter, giving for example [{...},{...}] for two attachments.
        jsonWriter.beginArray();
        for (Object __item : __list1) {
            __attachments.toJson(jsonWriter, adapterScope, __item);
        }
        jsonWriter.endArray();

        jsonWriter.name("isReviewedByProvider");
        Adapter __isReviewedByProvider = Adapters.BooleanAdapter;
        __isReviewedByProvider.toJson(jsonWriter, adapterScope, value.isReviewedByProvider);

        jsonWriter.name("patient");
        ObjectAdapter __patient = new ObjectAdapter<>(ProfileJsonAdapter.INSTANCE, false);
        __patient.toJson(jsonWriter, adapterScope, value.patient);

        jsonWriter.name("orderingProvider");
        ObjectAdapter __orderingProvider = new ObjectAdapter(ProviderAdapter.INSTANCE, false);
        if ((Object) __orderingProvider instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        ImagingResultDetailsQuery.OrderingProvider orderingProvider = value.orderingProvider;
        // orderingProvider is the only nested object here with a null branch: null becomes a JSON
        // null instead of reaching ProviderAdapter.
        if (orderingProvider == null) {
            jsonWriter.nullValue();
        } else {
            __orderingProvider.toJson(jsonWriter, adapterScope, orderingProvider);
        }

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        // All locals start null, including attachments, so an absent "attachments" key gives a
        // null list rather than an empty one.
        String id = null;

        String idor = null;

        ResultType type = null;

        Boolean isNew = null;

        String title = null;

        Normality normality = null;

        String narrative = null;

        String patientNote = null;

        Boolean hasTemplate = null;

        String interpretation = null;

        String isoSortDateTime = null;

        Boolean hasAttachments = null;

        ArrayList attachments = null;

        Boolean isReviewedByProvider = null;

        ImagingResultDetailsQuery.Patient patient = null;

        ImagingResultDetailsQuery.OrderingProvider orderingProvider = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.nextString();
                    break;
                }
                case 1: {
                    idor = jsonReader.nextString();
                    break;
                }
                case 2: {
                    type = ResultTypeAdapter.parse(jsonReader);
                    break;
                }
                case 3: {
                    // nextBoolean returns a primitive that is boxed into the Boolean local; the
                    // same holds for hasTemplate, hasAttachments and isReviewedByProvider.
                    isNew = jsonReader.nextBoolean();
                    break;
                }
                case 4: {
                    title = jsonReader.nextString();
                    break;
                }
                case 5: {
                    normality = NormalityAdapter.parse(jsonReader);
                    break;
                }
                case 6: {
                    narrative = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 7: {
                    patientNote = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 8: {
                    hasTemplate = jsonReader.nextBoolean();
                    break;
                }
                case 9: {
                    interpretation = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 10: {
                    isoSortDateTime = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 11: {
                    hasAttachments = jsonReader.nextBoolean();
                    break;
                }
                case 12: {
                    // Each element is read by this one ObjectAdapter in input order. For [] the
                    // loop body never runs, and attachments becomes an empty list.
                    ObjectAdapter adAttachments = new ObjectAdapter(AttachmentAdapter.INSTANCE, false);
                    // opens the array and creates the list that collects its items
                    ArrayList fltAttachments = new ArrayList<>(); jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        Object attachments1 = adAttachments.fromJson(jsonReader, adapterScope);
                        fltAttachments.add(attachments1);
                    }
                    // endArray consumes the closing bracket, so the next selectName starts at the
                    // following key.
                    jsonReader.endArray();
                    attachments = fltAttachments;
                    break;
                }
                case 13: {
                    isReviewedByProvider = jsonReader.nextBoolean();
                    break;
                }
                case 14: {
                    patient = (ImagingResultDetailsQuery.Patient) new ObjectAdapter<>(ProfileJsonAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                case 15: {
                    ObjectAdapter adOrderingProvider = new ObjectAdapter(ProviderAdapter.INSTANCE, false);
                    if ((Object) adOrderingProvider instanceof NullableAdapter) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        // Consuming the null token here means ProviderAdapter is never asked to
                        // open an object that is not there.
                        jsonReader.nextNull();
                        read = null;
                    } else {
                        read = adOrderingProvider.fromJson(jsonReader, adapterScope);
                    }
                    orderingProvider = (ImagingResultDetailsQuery.OrderingProvider) read;
                    break;
                }
                default: {
                    // Arguments are passed by position in FIELD_NAMES order, which has to line up
                    // with the constructor's parameter order.
                    return new ImagingResultDetailsQuery.GetImagingResultDetail(
                            id,
                            idor,
                            type,
                            isNew,
                            title,
                            normality,
                            narrative,
                            patientNote,
                            hasTemplate,
                            interpretation,
                            isoSortDateTime,
                            hasAttachments,
                            attachments,
                            isReviewedByProvider,
                            patient,
                            orderingProvider
                    );
                }
            }
        }
    }
}
