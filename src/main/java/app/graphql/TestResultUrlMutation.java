package app.graphql;

import androidx.activity.StringBuilderUtils;

import app.json.TestResultRefAdapter;
import app.json.TestResultUrlAdapter;

import java.io.IOException;

import a2.StringBuilders;
import ke.Strings;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.BufferedAdapter;
import app.json.adapters.NamedJsonAdapter;
import app.json.adapters.Operation;
import app.json.adapters.StringAdapter;
import y2.JsonWriter;

/**
 * The TestResultUrl mutation takes two ID variables and returns a single url field. Instances are
 * immutable and compare by both ids.
 */
public final class TestResultUrlMutation implements NamedJsonAdapter<TestResultUrlMutation.TestResultUrlData> {
    public static final Companion companion = new Companion(0);
    public final String patientId;
    public final String testResultIdor;

    public TestResultUrlMutation(String patientId, String testResultIdor) {
        this.patientId = patientId;
        this.testResultIdor = testResultIdor;
    }

    @Override
    public final void writeVariables(JsonWriter jsonWriter, AdapterScope adapterScope) throws IOException {
        // This only forces TestResultRefAdapter to be initialized; the returned class is
        // discarded.
        TestResultRefAdapter.INSTANCE.getClass();
        // These names must match the $patientId and $testResultIdor variables declared in
        // queryDocument(), with the same spelling.
        jsonWriter.name("patientId");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.patientId);
        jsonWriter.name("testResultIdor");
        stringAdapter.toJson(jsonWriter, adapterScope, this.testResultIdor);
    }

    @Override
    public final BufferedAdapter responseFields() {
        return Adapters.adapter(TestResultUrlAdapter.INSTANCE);
    }

    @Override
    public final String operationId() {
        // A fixed 64-character hex id returned as is. Editing queryDocument() does not change it.
        return "e02ec956c454927b908ea5277c0f4f66a98865170a8a6384704f9627aee666cb";
    }

    @Override
    public final String queryDocument() {
        companion.getClass();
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
        if (!Strings.areEqual(this.patientId, testResultUrlMutation.patientId)) {
            return false;
        }
        if (!Strings.areEqual(this.testResultIdor, testResultUrlMutation.testResultIdor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, patientId first, so swapping the two ids changes the
        // hash. Example: "a" (97) and "b" (98) give 97 * 31 + 98 = 3105. Both ids must be
        // non-null, or this throws NullPointerException.
        return this.testResultIdor.hashCode() + (this.patientId.hashCode() * 31);
    }

    @Override
    public final String name() {
        return "TestResultUrl";
    }

    public final String toString() {
        StringBuilder sb = StringBuilders.of("TestResultUrlMutation(patientId=");
        sb.append(this.patientId);
        sb.append(", testResultIdor=");
        return StringBuilderUtils.finishWith(sb, this.testResultIdor, ')');
    }

    public static final class Companion {
        /**
         * The int argument is ignored; both constructors build the same empty object.
         */
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    public static final class TestResultUrlData implements Operation.Marker {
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
            if (!Strings.areEqual(this.testResultUrl, ((TestResultUrlData) obj).testResultUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            TestResultUrl testResultUrl = this.testResultUrl;
            // A null testResultUrl hashes to 0, so data with no result object is still hashable.
            return testResultUrl == null ? 0 : testResultUrl.hashCode();
        }

        public final String toString() {
            StringBuilder sb = StringBuilders.of("Data(testResultUrl=");
            sb.append(this.testResultUrl);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class TestResultUrl {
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
            if (!Strings.areEqual(this.url, ((TestResultUrl) obj).url)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String url = this.url;
            // A null url maps to 0 rather than throwing.
            if (url == null) {
                return 0;
            }
            return url.hashCode();
        }

        public final String toString() {
            StringBuilder sb = StringBuilders.of("TestResultUrl(url=");
            return StringBuilderUtils.finishWith(sb, this.url, ')');
        }
    }
}
