/*
 * Sends the SelneVel mutation with a brandIdor from the caller and a targetPatientId set by the
 * constructor, then reads the result through SelneVelAdapter wrapped in a BufferedAdapter. equals,
 * hashCode and toString cover both variables. serializeVariables writes them under their names as
 * JSON strings, in the order the document declares them.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.SelneVelAdapter;

import java.io.IOException;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutation with two required ID variables. Its response is Data, which holds a SelneVel
 * carrying a url.
 */
public final class SelneVelMutation implements Mutation<SelneVelMutation.Data> {
    /**
     * Shared instance of an empty companion class. Its constructor ignores the int.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Value for $brandIdor. It must be non-null because hashCode calls its hashCode directly.
     */
    public final String brandIdor;
    /**
     * Final and assigned only in the constructor, so it cannot vary after construction.
     */
    public final String targetPatientId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * Holds the returned url, which may be null. hashCode maps null to 0.
     */
    public static final class SelneVel {
        public final String url;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SelneVel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((SelneVel) object).url)) {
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
            stringBuilder.append("SelneVel(url=");
            stringBuilder.append(this.url);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public SelneVel(String url) {
            this.url = url;
        }
    }

    public static final class Data implements Mutation.Data {
        public final SelneVel selneVel;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selneVel, ((Data) object).selneVel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SelneVel selneVel = this.selneVel;
            // A null selneVel gives a hash of 0.
            return selneVel == null ? 0 : selneVel.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Data(selneVel=");
            stringBuilder.append(this.selneVel);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public Data(SelneVel selneVel) {
            this.selneVel = selneVel;
        }
    }

    @Override
    public String id() {
        // Literal with no link in code to document(), so editing the mutation text does not change
        // it.
        return "b78d4fff32943b5c43f3ea108be61fa8d7bea14f03af0e3823b4d7e194ab38e8";
    }

    // The target patient is always sent as an empty id.
    public SelneVelMutation(String brandIdor) {
        this.brandIdor = brandIdor;
        this.targetPatientId = "";
    }

    @Override
    public String name() {
        // Matches the operation name in document().
        return "SelneVel";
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
        if (!(object instanceof SelneVelMutation)) {
            return false;
        }
        SelneVelMutation selneVelMutation = (SelneVelMutation) object;
        if (!Intrinsics.areEqual(this.brandIdor, selneVelMutation.brandIdor)) {
            return false;
        }
        // Every instance holds the same value here, so this check never fails between two
        // SelneVelMutation objects, and brandIdor alone decides equality.
        if (!Intrinsics.areEqual(this.targetPatientId, selneVelMutation.targetPatientId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes differ between instances only through brandIdor, because the second term is the
        // same for all of them.
        return (this.brandIdor.hashCode() * 31) + this.targetPatientId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SelneVelMutation(brandIdor=");
        stringBuilder.append(this.brandIdor);
        stringBuilder.append(", targetPatientId=");
        stringBuilder.append(this.targetPatientId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // The writer must already be inside an object, since no beginObject is called. Each name()
        // call is followed by exactly one value.
        jsonWriter.name("brandIdor");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.brandIdor);
        jsonWriter.name("targetPatientId");
        stringAdapter.toJson(jsonWriter, adapterScope, this.targetPatientId);
    }

    @Override
    public String document() {
        // Both variables are declared ID!, matching the two string values written by
        // serializeVariables.
        return "mutation SelneVel($brandIdor: ID!, $targetPatientId: ID!) { selneVel(brandIdor: $brandIdor, targetPatientId: $targetPatientId) { url } }";
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Builds a new BufferedAdapter on each call around the shared SelneVelAdapter.INSTANCE.
        return new BufferedAdapter(SelneVelAdapter.INSTANCE, false);
    }
}
