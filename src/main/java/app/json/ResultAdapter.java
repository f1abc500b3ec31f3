package app.json;

import app.graphql.ImagingResultDetailsQuery;
import app.typeadapters.NormalityAdapter;
import app.typeadapters.ResultTypeAdapter;
import app.types.Normality;
import app.types.ResultType;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [GetImagingResultDetail] */
public final class ResultAdapter implements u2.a_2 {
    /**
     * The private constructor makes this the only instance. The class keeps no instance state, so
     * one object serves every call.
     */
    public static final ResultAdapter INSTANCE = new ResultAdapter();

    /**
     * Each name's position in this list is its case number in b: "id" is 0 and "orderingProvider"
     * is 15. Inserting or reordering a name shifts every later case, so the list and the switch
     * must be edited together.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("id", "idor", "type", "isNew", "title", "normality", "narrative", "patientNote", "hasTemplate", "interpretation", "isoSortDateTime", "hasAttachments", "attachments", "isReviewedByProvider", "patient", "orderingProvider");

    private ResultAdapter(){}

    /**
     * Writes all sixteen fields in the same order as FIELD_NAMES, each key followed by its value.
     * val must be a GetImagingResultDetail, or the cast throws ClassCastException.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.GetImagingResultDetail value = (ImagingResultDetailsQuery.GetImagingResultDetail) val;
        jsonWriter.H0("id");
        u2.a_2 __id = u2.c_2.a;
        __id.a(jsonWriter, adapterScope, value.id);

        jsonWriter.H0("idor");
        u2.a_2 __idor = u2.c_2.a;
        __idor.a(jsonWriter, adapterScope, value.idor);

        // type and normality are written straight from rawValue, so both must be non-null or this
        // throws NullPointerException.
        jsonWriter.H0("type");
        jsonWriter.C(value.type.rawValue);

        jsonWriter.H0("isNew");
        u2.a_2 __isNew = u2.c_2.b;
        __isNew.a(jsonWriter, adapterScope, value.isNew);

        jsonWriter.H0("title");
        u2.a_2 __title = u2.c_2.a;
        __title.a(jsonWriter, adapterScope, value.title);

        jsonWriter.H0("normality");
        jsonWriter.C(value.normality.rawValue);

        jsonWriter.H0("narrative");
        u2.c_2.d.a(jsonWriter, adapterScope, value.narrative);

        jsonWriter.H0("patientNote");
        u2.c_2.d.a(jsonWriter, adapterScope, value.patientNote);

        jsonWriter.H0("hasTemplate");
        u2.a_2 __hasTemplate = u2.c_2.b;
        __hasTemplate.a(jsonWriter, adapterScope, value.hasTemplate);

        jsonWriter.H0("interpretation");
        u2.c_2.d.a(jsonWriter, adapterScope, value.interpretation);

        jsonWriter.H0("isoSortDateTime");
        u2.c_2.d.a(jsonWriter, adapterScope, value.isoSortDateTime);

        jsonWriter.H0("hasAttachments");
        u2.a_2 __hasAttachments = u2.c_2.b;
        __hasAttachments.a(jsonWriter, adapterScope, value.hasAttachments);

        // Every attachment goes through the same adapter, in list order, and an empty list writes
        // no items between m() and l(). value.attachments must be non-null because the for-each
        // dereferences it.
        jsonWriter.H0("attachments");
        u2.y_2 __attachments = u2.c_2.a(AttachmentAdapter.INSTANCE);
        Iterable __list1 = value.attachments;

        jsonWriter.m();
        for (Object __item : __list1) {
            __attachments.a(jsonWriter, adapterScope, __item);
        }
        jsonWriter.l();

        jsonWriter.H0("isReviewedByProvider");
        u2.a_2 __isReviewedByProvider = u2.c_2.b;
        __isReviewedByProvider.a(jsonWriter, adapterScope, value.isReviewedByProvider);

        jsonWriter.H0("patient");
        u2.y_2 __patient = u2.c_2.a(ProfileJsonAdapter.INSTANCE);
        __patient.a(jsonWriter, adapterScope, value.patient);

        // orderingProvider is the only object field written here that may be null. A null value
        // takes the F0 branch and never reaches ProviderAdapter.
        jsonWriter.H0("orderingProvider");
        u2.y_2 __orderingProvider = u2.c_2.a(ProviderAdapter.INSTANCE);
        // Throws IllegalStateException if the wrapped adapter is already an x_2. By then the
        // "orderingProvider" key has been written.
        if ((Object) __orderingProvider instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        ImagingResultDetailsQuery.OrderingProvider orderingProvider = value.orderingProvider;
        if (orderingProvider == null) {
            jsonWriter.F0();
        } else {
            __orderingProvider.a(jsonWriter, adapterScope, orderingProvider);
        }

    }

    /**
     * Reads keys until t0 returns an index outside FIELD_NAMES, then builds the result. A field
     * whose key never appears is passed as null, and a repeated key keeps its last value.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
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

        List attachments = null;

        Boolean isReviewedByProvider = null;

        ImagingResultDetailsQuery.Patient patient = null;

        ImagingResultDetailsQuery.OrderingProvider orderingProvider = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.s();
                    break;
                }
                case 1: {
                    idor = jsonReader.s();
                    break;
                }
                case 2: {
                    type = ResultTypeAdapter.parse(jsonReader);
                    break;
                }
                case 3: {
                    isNew = jsonReader.R0();
                    break;
                }
                case 4: {
                    title = jsonReader.s();
                    break;
                }
                case 5: {
                    normality = NormalityAdapter.parse(jsonReader);
                    break;
                }
                case 6: {
                    narrative = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 7: {
                    patientNote = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 8: {
                    hasTemplate = jsonReader.R0();
                    break;
                }
                case 9: {
                    interpretation = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 10: {
                    isoSortDateTime = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 11: {
                    hasAttachments = jsonReader.R0();
                    break;
                }
                // Items are appended as they are read, so the list keeps the JSON array order. An
                // empty array gives an empty list, but a missing key leaves attachments null.
                case 12: {
                    u2.y_2 adAttachments = u2.c_2.a(AttachmentAdapter.INSTANCE);
                    // opens the array and creates the list that collects its items
                    List fltAttachments = androidx.recyclerview.widget.d_2.h(jsonReader);
                    while (jsonReader.hasNext()) {
                        Object attachments1 = adAttachments.b(jsonReader, adapterScope);
                        fltAttachments.add(attachments1);
                    }
                    jsonReader.l();
                    attachments = fltAttachments;
                    break;
                }
                case 13: {
                    isReviewedByProvider = jsonReader.R0();
                    break;
                }
                case 14: {
                    patient = (ImagingResultDetailsQuery.Patient) u2.c_2.a(ProfileJsonAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                case 15: {
                    u2.y_2 adOrderingProvider = u2.c_2.a(ProviderAdapter.INSTANCE);
                    if ((Object) adOrderingProvider instanceof u2.x_2) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    // Only a non-null token reaches ProviderAdapter. On a null token x() is called
                    // instead and orderingProvider stays null.
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.f0() == 10) {
                        jsonReader.x();
                        read = null;
                    } else {
                        read = adOrderingProvider.b(jsonReader, adapterScope);
                    }
                    orderingProvider = (ImagingResultDetailsQuery.OrderingProvider) read;
                    break;
                }
                // Constructor arguments are positional and must follow the GetImagingResultDetail
                // constructor's parameter order.
                default: {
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
