/*
 * Writes the variables of LabResultDetailsQuery, patientId and resultIdor, as two JSON string
 * fields; the adapter only writes and cannot parse.
 */
package app.json;

import app.graphql.LabResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public final class ResultLinkAdapter implements Adapter {
    public static final ResultLinkAdapter INSTANCE = new ResultLinkAdapter();

    private ResultLinkAdapter() { }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) {
        // Any attempt to parse with this adapter throws, so it can serve only the writing side.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        // Both values go through the non-null StringAdapter and are written as bare name and value
        // pairs, without opening an enclosing object here.
        LabResultDetailsQuery labResultDetailsQuery = (LabResultDetailsQuery) obj;
        reader.name("patientId");
        Adapters.StringAdapter.toJson(reader, customScope, labResultDetailsQuery.patientId);
        reader.name("resultIdor");
        Adapters.StringAdapter.toJson(reader, customScope, labResultDetailsQuery.resultIdor);
    }

}
