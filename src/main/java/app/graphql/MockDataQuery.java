/*
 * Describes the MockData GraphQL query for the Apollo runtime: a literal id, the operation name,
 * the query text, the root field and an adapter that reads a response into the nested Data
 * classes. The response classes mirror the query's selections. Data holds one GetMockInfo, which
 * holds a list of Option and a list of Scenario, and each Scenario holds a list of Configuration.
 * In every one of these classes the fields are final, and equals, hashCode and toString cover each
 * field. The query declares no variables, so all MockDataQuery instances compare equal and
 * serializeVariables writes nothing.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.MockDataQueryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MockDataQuery implements Query<MockDataQuery.Data> {
    @Override
    public String id() {
        // Returned as a literal with no link in code to document(), so editing the query text
        // leaves this value unchanged.
        return "dfb01d686a64e991725a07b9d7bbb7854b302e5f2aed2864df01e91b3526e2e7";
    }

    /**
     * Shared companion instance. Its class has no state or methods, and the int passed to its
     * constructor is ignored.
     */
    public static final Companion Companion = new Companion(0);

    @Override
    public String name() {
        // Matches the name after the query keyword in document().
        return "MockData";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String document() {
        // The selections mirror the nested classes field for field: getMockInfo feeds
        // Data.mockInfo, options feeds Option, scenarios feeds Scenario and configuration feeds
        // Configuration.
        return "query MockData { getMockInfo { options { dataSets fieldName } scenarios { scenarioKey scenarioName configuration { error dataSet fieldName } } } }";
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Builds a new BufferedAdapter on every call around the one shared
        // MockDataQueryAdapter.INSTANCE.
        return new BufferedAdapter(MockDataQueryAdapter.INSTANCE, false);
    }

    /**
     * Holds the getMockInfo result as two lists, options and scenarios.
     */
    public static final class GetMockInfo {
        public final List<Option> options;
        public final List<Scenario> scenarios;

        /**
         * Stores both lists as given, without copying, so later changes a caller makes to them
         * show through this object and its hash.
         */
        public GetMockInfo(ArrayList options, ArrayList scenarios) {
            this.options = options;
            this.scenarios = scenarios;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The class is final, so instanceof admits only other GetMockInfo objects, and a null
            // argument fails here.
            if (!(object instanceof GetMockInfo)) {
                return false;
            }
            GetMockInfo getMockInfo = (GetMockInfo) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // lists compare element by element in order.
            if (!Intrinsics.areEqual(this.options, getMockInfo.options)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scenarios, getMockInfo.scenarios)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both lists must be non-null here even though equals tolerates null. Example: two
            // empty lists each hash to 1, giving 1 * 31 + 1 = 32.
            return (this.options.hashCode() * 31) + this.scenarios.hashCode();
        }

        @Override
        public String toString() {
            // Lists print through their own toString, so nested objects appear in full, for
            // example GetMockInfo(options=[], scenarios=[]).
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GetMockInfo(options=");
            stringBuilder.append(this.options);
            stringBuilder.append(", scenarios=");
            stringBuilder.append(this.scenarios);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * One scenario entry: a key, a name and its list of configurations.
     */
    public static final class Scenario {
        public final String scenarioKey;
        public final String scenarioName;
        public final List<Configuration> configuration;

        /**
         * The configuration list is kept by reference, not copied.
         */
        public Scenario(String scenarioKey, String scenarioName, ArrayList configuration) {
            this.scenarioKey = scenarioKey;
            this.scenarioName = scenarioName;
            this.configuration = configuration;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Scenario)) {
                return false;
            }
            Scenario scenario = (Scenario) object;
            if (!Intrinsics.areEqual(this.scenarioKey, scenario.scenarioKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scenarioName, scenario.scenarioName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.configuration, scenario.configuration)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds key, name and list in that order, multiplying by 31 between steps. All three
            // must be non-null or this throws NullPointerException. Example: key "a" (97), name
            // "b" (98) and an empty list (1) give (97 * 31 + 98) * 31 + 1 = 96256.
            return ((this.scenarioKey.hashCode() * 31) + this.scenarioName.hashCode()) * 31 + this.configuration.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Scenario(scenarioKey=");
            stringBuilder.append(this.scenarioKey);
            stringBuilder.append(", scenarioName=");
            stringBuilder.append(this.scenarioName);
            stringBuilder.append(", configuration=");
            stringBuilder.append(this.configuration);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * One configuration inside a scenario. As hashCode shows, error and dataSet may be null but
     * fieldName may not.
     */
    public static final class Configuration {
        public final Boolean error;
        public final String dataSet;
        public final String fieldName;

        public Configuration(Boolean error, String dataSet, String fieldName) {
            this.error = error;
            this.dataSet = dataSet;
            this.fieldName = fieldName;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Configuration)) {
                return false;
            }
            Configuration configuration = (Configuration) object;
            // Boolean values compare with equals, so two separately read true values match even
            // when they are different objects.
            if (!Intrinsics.areEqual(this.error, configuration.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dataSet, configuration.dataSet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fieldName, configuration.fieldName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // error and dataSet count as 0 when null, while fieldName is hashed directly. Example:
            // error true (1231), dataSet null and fieldName "a" (97) give (1231 * 31 + 0) * 31 +
            // 97 = 1183088.
            int bl = 0;
            Boolean bl2 = this.error;
            int n = (bl2 == null ? 0 : bl2.hashCode()) * 31;
            String string = this.dataSet;
            if (string != null) {
                bl = string.hashCode();
            }
            return ((n + bl) * 31) + this.fieldName.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Configuration(error=");
            stringBuilder.append(this.error);
            stringBuilder.append(", dataSet=");
            stringBuilder.append(this.dataSet);
            stringBuilder.append(", fieldName=");
            stringBuilder.append(this.fieldName);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * A field name paired with its list of data set names.
     */
    public static final class Option {
        public final List<String> dataSets;
        public final String fieldName;

        /**
         * Takes fieldName first, the reverse of the field order and of the query's selection
         * order. Positional callers must pass the name before the list.
         */
        public Option(String fieldName, ArrayList dataSets) {
            this.dataSets = dataSets;
            this.fieldName = fieldName;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Option)) {
                return false;
            }
            Option option = (Option) object;
            if (!Intrinsics.areEqual(this.dataSets, option.dataSets)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fieldName, option.fieldName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null. Example: an empty dataSets (1) and fieldName "a" (97)
            // give 1 * 31 + 97 = 128.
            return (this.dataSets.hashCode() * 31) + this.fieldName.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Option(dataSets=");
            stringBuilder.append(this.dataSets);
            stringBuilder.append(", fieldName=");
            stringBuilder.append(this.fieldName);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Response root of this query. mockInfo carries the getMockInfo selection.
     */
    public static final class Data implements Query.Data {
        public final GetMockInfo mockInfo;

        public Data(GetMockInfo mockInfo) {
            this.mockInfo = mockInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mockInfo, ((Data) object).mockInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to mockInfo, which must be non-null here.
            return this.mockInfo.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // The label uses the query field name getMockInfo, not the Java field name mockInfo.
            stringBuilder.append("Data(getMockInfo=");
            stringBuilder.append(this.mockInfo);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    // All instances are equal: the query has no variables.
    @Override
    public boolean equals(Object object) {
        // Compares the Kotlin class objects of the two runtime classes. Because MockDataQuery is
        // final, this holds exactly when object is a MockDataQuery, and null returns false before
        // any reflection call.
        return object != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(object.getClass()), Reflection.getOrCreateKotlinClass(MockDataQuery.class));
    }

    @Override
    public int hashCode() {
        // Hashes the same class object that equals compares, so every instance has one shared
        // hash, consistent with equals.
        return Reflection.getOrCreateKotlinClass(MockDataQuery.class).hashCode();
    }

    /**
     * Writes nothing, since document() declares no variables.
     */
    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) {
    }
}
