/*
 * Writes the variables of TestResultUrlMutation, patientId and testResultIdor, as two JSON string
 * fields, and refuses to read.
 */
package app.json;

import app.graphql.TestResultUrlMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public final class TestResultRefAdapter implements Adapter {
    public static final TestResultRefAdapter INSTANCE = new TestResultRefAdapter();

    private TestResultRefAdapter() { }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) {
        // Every fromJson call throws IllegalStateException, so this adapter can be used for
        // writing only.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        // The object is cast to the mutation itself, so passing anything else fails with
        // ClassCastException. Both fields use the non-null StringAdapter, and no enclosing braces
        // are written here.
        TestResultUrlMutation testResultUrlMutation = (TestResultUrlMutation) obj;
        reader.name("patientId");
        Adapters.StringAdapter.toJson(reader, customScope, testResultUrlMutation.patientId);
        reader.name("testResultIdor");
        Adapters.StringAdapter.toJson(reader, customScope, testResultUrlMutation.testResultIdor);
    }

}
