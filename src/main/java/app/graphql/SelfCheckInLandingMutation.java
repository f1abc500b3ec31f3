/*
 * Describes the SelfCheckInLanding GraphQL mutation, which takes a patient id and an appointment
 * id. It reads back a Data holding a possibly null SelfCheckinLanding with a url. The two ids are
 * the operation's variables. equals and hashCode cover both, and serializeVariables writes them as
 * named JSON strings in the order the document declares them. Responses are read through
 * SelfCheckinLandingJsonAdapter wrapped in a BufferedAdapter.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.SelfCheckinLandingJsonAdapter;

import java.io.IOException;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelfCheckInLandingMutation implements Mutation<SelfCheckInLandingMutation.Data> {
    /**
     * Shared instance of an empty companion class. Its constructor ignores the int.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Value for $patientId. hashCode requires it to be non-null.
     */
    public final String patientId;
    /**
     * Value for $appointmentId. hashCode requires it to be non-null.
     */
    public final String appointmentId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * Result of the mutation. url may be null, and hashCode maps that to 0.
     */
    public static final class SelfCheckinLanding {
        public final String url;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SelfCheckinLanding)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((SelfCheckinLanding) object).url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String url = this.url;
            return url == null ? 0 : url.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SelfCheckinLanding(url=");
            stringBuilder.append(this.url);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public SelfCheckinLanding(String url) {
            this.url = url;
        }
    }

    /**
     * Response root. selfCheckinLanding may be null, and hashCode maps that to 0.
     */
    public static final class Data implements Mutation.Data {
        public final SelfCheckinLanding selfCheckinLanding;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selfCheckinLanding, ((Data) object).selfCheckinLanding)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SelfCheckinLanding selfCheckinLanding = this.selfCheckinLanding;
            return selfCheckinLanding == null ? 0 : selfCheckinLanding.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Data(selfCheckinLanding=");
            stringBuilder.append(this.selfCheckinLanding);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public Data(SelfCheckinLanding selfCheckinLanding) {
            this.selfCheckinLanding = selfCheckinLanding;
        }
    }

    @Override
    public String id() {
        // Literal with no link in code to document(), so editing the mutation text does not change
        // it.
        return "7fc993f702adc9ebeb88966e865382cf8e04333b670d92e27f0bcd31cb651a1e";
    }

    /**
     * Takes the ids in the order the document declares them.
     */
    public SelfCheckInLandingMutation(String patientId, String appointmentId) {
        this.patientId = patientId;
        this.appointmentId = appointmentId;
    }

    @Override
    public String name() {
        // The operation name spells CheckIn, while the selected field and the result class spell
        // Checkin, each as the document has it.
        return "SelfCheckInLanding";
    }

    /**
     * The operation's root field: "data", of the schema's Mutation type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelfCheckInLandingMutation)) {
            return false;
        }
        SelfCheckInLandingMutation selfCheckInLandingMutation = (SelfCheckInLandingMutation) object;
        if (!Intrinsics.areEqual(this.patientId, selfCheckInLandingMutation.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointmentId, selfCheckInLandingMutation.appointmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both ids must be non-null. Example: "a" (97) and "b" (98) give 97 * 31 + 98 = 3105.
        return (this.patientId.hashCode() * 31) + this.appointmentId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SelfCheckInLandingMutation(patientId=");
        stringBuilder.append(this.patientId);
        stringBuilder.append(", appointmentId=");
        stringBuilder.append(this.appointmentId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // No beginObject is called here, so the writer must already be inside an object. Each
        // name() call is followed by exactly one value, which keeps keys and values paired.
        jsonWriter.name("patientId");
        // One StringAdapter serves both values, because the ID variables are written as JSON
        // strings.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.patientId);
        jsonWriter.name("appointmentId");
        stringAdapter.toJson(jsonWriter, adapterScope, this.appointmentId);
    }

    @Override
    public String document() {
        // Declares both variables as ID!, so neither may be sent as null.
        return "mutation SelfCheckInLanding($patientId: ID!, $appointmentId: ID!) { selfCheckinLanding(patientId: $patientId, appointmentId: $appointmentId) { url } }";
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Builds a new BufferedAdapter on each call around the shared
        // SelfCheckinLandingJsonAdapter.INSTANCE.
        return new BufferedAdapter<>(SelfCheckinLandingJsonAdapter.INSTANCE, false);
    }
}
