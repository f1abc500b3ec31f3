/*
 * Describes the GraphQL query getSecureQuariNoOptions for Apollo's runtime, holding its two string
 * variables in final fields. Apollo sends them through serializeVariables under the names that
 * document() declares. A response read by SecureQuariNoOptionsAdapter becomes Data, which holds
 * one GetSecureQuariNoOptions made of five lists. Each list item (AppointmentDay, AppointmentTime,
 * Medication, MessageType, Provider) carries the same two strings, idor and displayAs, with
 * value-based equals, hashCode and toString. Equality and hashing of the query itself depend only
 * on patientId and brandIdor.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.SecureQuariNoOptionsAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Operation for the "QuariNoOptions" document. patientId and brandIdor are sent as its
 * two variables.
 */
public final class QuariNoOptionsQuery implements Query<QuariNoOptionsQuery.Data> {
    /**
     * Built once when the class loads; the 0 passed in is ignored by the constructor it reaches.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Both variables must be non-null: hashCode dereferences each one, and document() declares
     * them as ID! and String!.
     */
    public final String patientId;
    public final String brandIdor;

    public QuariNoOptionsQuery(String patientId, String brandIdor) {
        this.patientId = patientId;
        this.brandIdor = brandIdor;
    }

    /**
     * All five lists must be non-null for hashCode. The constructor requires ArrayList arguments,
     * though the fields expose them as List.
     */
    public static final class GetSecureQuariNoOptions {
        public final List<AppointmentDay> appointmentDays;
        public final List<AppointmentTime> appointmentTimes;
        public final List<Medication> medications;
        public final List<MessageType> messageTypes;
        public final List<Provider> providers;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSecureQuariNoOptions)) {
                return false;
            }
            GetSecureQuariNoOptions getSecureQuariNoOptions = (GetSecureQuariNoOptions) obj;
            // Lists are compared by their own equals, so two lists match only with equal items in
            // the same order.
            return Intrinsics.areEqual((Object) this.appointmentDays, (Object) getSecureQuariNoOptions.appointmentDays) && Intrinsics.areEqual((Object) this.appointmentTimes, (Object) getSecureQuariNoOptions.appointmentTimes) && Intrinsics.areEqual((Object) this.medications, (Object) getSecureQuariNoOptions.medications) && Intrinsics.areEqual((Object) this.messageTypes, (Object) getSecureQuariNoOptions.messageTypes) && Intrinsics.areEqual((Object) this.providers, (Object) getSecureQuariNoOptions.providers);
        }

        public int hashCode() {
            // Folds the five list hashes in field order. For example, hashes 1, 2, 3, 4 and 5 give
            // (((1*31+2)*31+3)*31+4)*31+5 = 986115, and swapping two lists changes the result.
            return (((((((this.appointmentDays.hashCode() * 31) + this.appointmentTimes.hashCode()) * 31) + this.medications.hashCode()) * 31) + this.messageTypes.hashCode()) * 31) + this.providers.hashCode();
        }

        public String toString() {
            return "GetSecureQuariNoOptions(appointmentDays=" + this.appointmentDays + ", appointmentTimes=" + this.appointmentTimes + ", medications=" + this.medications + ", messageTypes=" + this.messageTypes + ", providers=" + this.providers + ')';
        }

        public GetSecureQuariNoOptions(ArrayList<AppointmentDay> appointmentDays, ArrayList<AppointmentTime> appointmentTimes, ArrayList<Medication> medications, ArrayList<MessageType> messageTypes, ArrayList<Provider> providers) {
            this.appointmentDays = appointmentDays;
            this.appointmentTimes = appointmentTimes;
            this.medications = medications;
            this.messageTypes = messageTypes;
            this.providers = providers;
        }
    }

    /**
     * Top-level result type; its one field mirrors the single root selection in document().
     */
    public static final class Data implements Query.Data {
        public final GetSecureQuariNoOptions getSecureQuariNoOptions;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.getSecureQuariNoOptions, (Object) ((Data) obj).getSecureQuariNoOptions);
        }

        public int hashCode() {
            return this.getSecureQuariNoOptions.hashCode();
        }

        public String toString() {
            return "Data(getSecureQuariNoOptions=" + this.getSecureQuariNoOptions + ')';
        }

        public Data(GetSecureQuariNoOptions getSecureQuariNoOptions) {
            this.getSecureQuariNoOptions = getSecureQuariNoOptions;
        }
    }

    /**
     * Has the same shape as the other four item classes but is a distinct type; the instanceof
     * check means equals never matches an item of another class, even with identical strings.
     */
    public static final class Provider {
        public final String idor;
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Provider)) {
                return false;
            }
            Provider provider = (Provider) obj;
            return Intrinsics.areEqual((Object) this.idor, (Object) provider.idor) && Intrinsics.areEqual((Object) this.displayAs, (Object) provider.displayAs);
        }

        public int hashCode() {
            // Both strings must be non-null. For example, idor "a" (hash 97) and displayAs "b"
            // (hash 98) give 97*31+98 = 3105.
            return (this.idor.hashCode() * 31) + this.displayAs.hashCode();
        }

        public String toString() {
            return "Provider(idor=" + this.idor + ", displayAs=" + this.displayAs + ')';
        }

        public Provider(String idor, String displayAs) {
            this.idor = idor;
            this.displayAs = displayAs;
        }
    }

    /**
     * Item of the messageTypes list; the name is local to this query, and both strings are needed
     * by hashCode.
     */
    public static final class MessageType {
        public final String idor;
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageType)) {
                return false;
            }
            MessageType messageType = (MessageType) obj;
            return Intrinsics.areEqual((Object) this.idor, (Object) messageType.idor) && Intrinsics.areEqual((Object) this.displayAs, (Object) messageType.displayAs);
        }

        public int hashCode() {
            return (this.idor.hashCode() * 31) + this.displayAs.hashCode();
        }

        public String toString() {
            return "MessageType(idor=" + this.idor + ", displayAs=" + this.displayAs + ')';
        }

        public MessageType(String idor, String displayAs) {
            this.idor = idor;
            this.displayAs = displayAs;
        }
    }

    /**
     * Item of the medications list; idor and displayAs must both be non-null for hashCode.
     */
    public static final class Medication {
        public final String idor;
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Medication)) {
                return false;
            }
            Medication medication = (Medication) obj;
            return Intrinsics.areEqual((Object) this.idor, (Object) medication.idor) && Intrinsics.areEqual((Object) this.displayAs, (Object) medication.displayAs);
        }

        public int hashCode() {
            return (this.idor.hashCode() * 31) + this.displayAs.hashCode();
        }

        public String toString() {
            return "Medication(idor=" + this.idor + ", displayAs=" + this.displayAs + ')';
        }

        public Medication(String idor, String displayAs) {
            this.idor = idor;
            this.displayAs = displayAs;
        }
    }

    /**
     * Item of the appointmentTimes list; idor and displayAs must both be non-null for hashCode.
     */
    public static final class AppointmentTime {
        public final String idor;
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppointmentTime)) {
                return false;
            }
            AppointmentTime appointmentTime = (AppointmentTime) obj;
            return Intrinsics.areEqual((Object) this.idor, (Object) appointmentTime.idor) && Intrinsics.areEqual((Object) this.displayAs, (Object) appointmentTime.displayAs);
        }

        public int hashCode() {
            return (this.idor.hashCode() * 31) + this.displayAs.hashCode();
        }

        public String toString() {
            return "AppointmentTime(idor=" + this.idor + ", displayAs=" + this.displayAs + ')';
        }

        public AppointmentTime(String idor, String displayAs) {
            this.idor = idor;
            this.displayAs = displayAs;
        }
    }

    /**
     * Item of the appointmentDays list; idor and displayAs must both be non-null for hashCode.
     */
    public static final class AppointmentDay {
        public final String idor;
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppointmentDay)) {
                return false;
            }
            AppointmentDay appointmentDay = (AppointmentDay) obj;
            return Intrinsics.areEqual((Object) this.idor, (Object) appointmentDay.idor) && Intrinsics.areEqual((Object) this.displayAs, (Object) appointmentDay.displayAs);
        }

        public int hashCode() {
            return (this.idor.hashCode() * 31) + this.displayAs.hashCode();
        }

        public String toString() {
            return "AppointmentDay(idor=" + this.idor + ", displayAs=" + this.displayAs + ')';
        }

        public AppointmentDay(String idor, String displayAs) {
            this.idor = idor;
            this.displayAs = displayAs;
        }
    }

    /**
     * Has no members; the int constructor ignores its argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    @Override
    public String name() {
        // Matches the operation name written in document(), so a rename has to change both.
        return "QuariNoOptions";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        // A new CompiledField and ObjectType are built on every call; nothing is cached.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    // Hash identifying this operation's document
    @Override
    public String id() {
        // Because this value identifies the text returned by document(), editing the query without
        // updating it leaves the two out of step.
        return "02c88e99bb1e0f42fb78dfadb33718c6bd5e5e1fcc952ae797c44e3a827dd982";
    }

    @Override
    public String document() {
        // The selection requests idor and displayAs for each of the five lists, matching the item
        // classes field for field; adding a field means changing this text as well.
        return "query QuariNoOptions($patientId: ID!, $brandIdor: String!) { getSecureQuariNoOptions(patientId: $patientId, brandIdor: $brandIdor) { appointmentDays { idor displayAs } appointmentTimes { idor displayAs } medications { idor displayAs } messageTypes { idor displayAs } providers { idor displayAs } } }";
    }

    @Override
    public BufferedAdapter adapter() {
        // Apollo uses this adapter to read a response into Data; SecureQuariNoOptionsAdapter is
        // wrapped with false as the second argument.
        return new BufferedAdapter(SecureQuariNoOptionsAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // Keys must equal the $patientId and $brandIdor names in document(). The writer must
        // already be inside a JSON object opened by the caller.
        jsonWriter.name("patientId");
        // One StringAdapter writes both values as JSON strings, receiving the caller's
        // adapterScope each time.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.patientId);
        // The order of keys in the JSON object does not affect binding, because GraphQL matches
        // variables by name.
        jsonWriter.name("brandIdor");
        stringAdapter.toJson(jsonWriter, adapterScope, this.brandIdor);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuariNoOptionsQuery)) {
            return false;
        }
        QuariNoOptionsQuery quariNoOptionsQuery = (QuariNoOptionsQuery) obj;
        // Both fields go through the null-safe Intrinsics.areEqual, so equals itself tolerates
        // null values even though hashCode does not.
        return Intrinsics.areEqual((Object) this.patientId, (Object) quariNoOptionsQuery.patientId) && Intrinsics.areEqual((Object) this.brandIdor, (Object) quariNoOptionsQuery.brandIdor);
    }

    public int hashCode() {
        // For example, a patientId hashing to 2 and a brandIdor hashing to 5 give 2*31+5 = 67.
        return (this.patientId.hashCode() * 31) + this.brandIdor.hashCode();
    }

    public String toString() {
        // Both variable values appear in plain text in this string.
        return "QuariNoOptionsQuery(patientId=" + this.patientId + ", brandIdor=" + this.brandIdor + ')';
    }
}
