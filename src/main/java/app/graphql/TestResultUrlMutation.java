/*
 * Builds a GraphQL mutation that asks for the url of one test result, given a patient id and a
 * test result idor. A caller constructs it with both ids. serializeVariables writes them as JSON
 * variables whose keys match the $patientId and $testResultIdor placeholders in document(), and
 * adapter() supplies the adapter used for the reply. The reply is a TestResultUrlData holding an
 * optional TestResultUrl with its url string. Instances are immutable values, compared and hashed
 * by the two ids.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import app.json.TestResultRefAdapter;
import app.json.TestResultUrlAdapter;

import java.io.IOException;

import app.json.adapters.BufferedAdapter;

public final class TestResultUrlMutation implements Mutation<TestResultUrlMutation.TestResultUrlData> {
    /**
     * Shared instance; the Companion constructor ignores its int argument.
     */
    public static final Companion companion = new Companion(0);
    /**
     * Both ids are declared ID! in document(), so the request requires them. hashCode also
     * dereferences both and throws NullPointerException on a null.
     */
    public final String patientId;
    public final String testResultIdor;

    public TestResultUrlMutation(String patientId, String testResultIdor) {
        this.patientId = patientId;
        this.testResultIdor = testResultIdor;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        TestResultRefAdapter.INSTANCE.getClass();
        // Each name() call must come before its value. The keys must equal the variable names in
        // document(), because in GraphQL a missing non-null variable is a request error.
        jsonWriter.name("patientId");
        // One built-in String adapter writes both values, so each id is sent as a JSON string.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.patientId);
        jsonWriter.name("testResultIdor");
        stringAdapter.toJson(jsonWriter, adapterScope, this.testResultIdor);
    }

    @Override
    public final BufferedAdapter adapter() {
        // Reply parsing goes through TestResultUrlAdapter, wrapped in a BufferedAdapter with its
        // flag set to false.
        return new BufferedAdapter(TestResultUrlAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        // This value is the same for every instance, whatever the variable values.
        return "e02ec956c454927b908ea5277c0f4f66a98865170a8a6384704f9627aee666cb";
    }

    @Override
    public final String document() {
        companion.getClass();
        // Both variables are ID!, so both are required. The selection asks only for url, which is
        // the only field TestResultUrl holds.
        return "mutation TestResultUrl($patientId: ID!, $testResultIdor: ID!) { testResultUrl(patientId: $patientId, testResultIdor: $testResultIdor) { url } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestResultUrlMutation)) {
            return false;
        }
        TestResultUrlMutation testResultUrlMutation = (TestResultUrlMutation) obj;
        // Intrinsics.areEqual is null-safe, so two instances whose ids are both null still compare
        // equal.
        if (!Intrinsics.areEqual(this.patientId, testResultUrlMutation.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testResultIdor, testResultUrlMutation.testResultIdor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes with the multiplier 31. For example, if patientId hashes to 2
        // and testResultIdor to 5, the result is 2*31+5 = 67.
        return this.testResultIdor.hashCode() + (this.patientId.hashCode() * 31);
    }

    @Override
    public final String name() {
        return "TestResultUrl";
    }

    /**
     * The operation's root field: "data", of the schema's Mutation type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    public final String toString() {
        // Prints both ids, for example TestResultUrlMutation(patientId=p1, testResultIdor=r9).
        StringBuilder sb = new StringBuilder("TestResultUrlMutation(patientId=");
        sb.append(this.patientId);
        sb.append(", testResultIdor=");
        return sb.append(this.testResultIdor).append(')').toString();
    }

    public static final class Companion {
        public Companion(int i) {
            // Delegates to the private constructor and leaves i unused.
            this();
        }

        private Companion() {
        }
    }

    public static final class TestResultUrlData implements Mutation.Data {
        /**
         * This is null when the reply has no testResultUrl object. equals, hashCode and toString
         * all accept that, and hashCode returns 0 for it.
         */
        public final TestResultUrl testResultUrl;

        public TestResultUrlData(TestResultUrl testResultUrl) {
            this.testResultUrl = testResultUrl;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TestResultUrlData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.testResultUrl, ((TestResultUrlData) obj).testResultUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            TestResultUrl testResultUrl = this.testResultUrl;
            return testResultUrl == null ? 0 : testResultUrl.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(testResultUrl=");
            sb.append(this.testResultUrl);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class TestResultUrl {
        /**
         * This may be null. hashCode then returns 0 and toString prints url=null.
         */
        public final String url;

        public TestResultUrl(String url) {
            this.url = url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TestResultUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((TestResultUrl) obj).url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String url = this.url;
            if (url == null) {
                return 0;
            }
            return url.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("TestResultUrl(url=");
            return sb.append(this.url).append(')').toString();
        }
    }
}
