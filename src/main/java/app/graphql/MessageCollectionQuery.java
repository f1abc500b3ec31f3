/*
 * Describes one GraphQL query operation for Apollo's runtime. It holds the single messageType
 * variable, supplies the query text, name and id, writes the variable as JSON, and returns the
 * adapter that turns a response into Data. The result model nests as Data, then
 * GetSecureMessageCollection, then a list of Data1; each Data1 holds one Latest and one Patient,
 * and each Patient holds a list of Brand. Every model class has public final fields and
 * value-based equals, hashCode and toString, so two responses with the same content compare equal.
 * messageType is the only state of the query itself, and it drives equality, hashing and the
 * serialized variables.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.SecureMessageCollectionQueryAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.json.adapters.BufferedAdapter;
import type.MessageDirection;
import type.MessageTypeValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Query<Data> is what lets the runtime type the parsed response as the nested Data
 * class below.
 */
public final class MessageCollectionQuery implements Query<MessageCollectionQuery.Data> {
    /**
     * Built once when the class loads; the 0 passed in is discarded by the constructor it reaches.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Must be non-null, because hashCode and serializeVariables both dereference it and would
     * throw NullPointerException.
     */
    public final MessageTypeValue messageType;

    public MessageCollectionQuery(MessageTypeValue messageTypeValue) {
        this.messageType = messageTypeValue;
    }

    /**
     * Models the getSecureMessageCollection selection; the field is typed as List, but the
     * constructor only accepts an ArrayList.
     */
    public static final class GetSecureMessageCollection {
        public final List<Data1> data;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSecureMessageCollection)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.data, (Object) ((GetSecureMessageCollection) obj).data);
        }

        public int hashCode() {
            // hashCode needs data to be non-null, while equals goes through Intrinsics.areEqual
            // and treats two nulls as equal.
            return this.data.hashCode();
        }

        public String toString() {
            return "GetSecureMessageCollection(data=" + this.data + ')';
        }

        public GetSecureMessageCollection(ArrayList<Data1> list) {
            this.data = list;
        }
    }

    /**
     * Top-level result type; its one field mirrors the single root selection in document().
     */
    public static final class Data implements Query.Data {
        public final GetSecureMessageCollection getSecureMessageCollection;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.getSecureMessageCollection, (Object) ((Data) obj).getSecureMessageCollection);
        }

        public int hashCode() {
            return this.getSecureMessageCollection.hashCode();
        }

        public String toString() {
            return "Data(getSecureMessageCollection=" + this.getSecureMessageCollection + ')';
        }

        public Data(GetSecureMessageCollection getSecureMessageCollection) {
            this.getSecureMessageCollection = getSecureMessageCollection;
        }
    }

    /**
     * One entry of the collection. subject is the only field that hashCode lets be null; id, idor,
     * latest and patient must all be set.
     */
    public static final class Data1 {
        public final String id;
        public final String idor;
        public final String subject;
        public final Latest latest;
        public final Patient patient;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data1)) {
                return false;
            }
            Data1 data1 = (Data1) obj;
            // Intrinsics.areEqual is a null-safe equals: two nulls match, and otherwise the first
            // value's equals decides; the && chain stops at the first mismatch.
            return Intrinsics.areEqual((Object) this.id, (Object) data1.id) && Intrinsics.areEqual((Object) this.idor, (Object) data1.idor) && Intrinsics.areEqual((Object) this.subject, (Object) data1.subject) && Intrinsics.areEqual((Object) this.latest, (Object) data1.latest) && Intrinsics.areEqual((Object) this.patient, (Object) data1.patient);
        }

        public int hashCode() {
            // Folds fields in declaration order with multiplier 31. For example, if id hashes to 1
            // and idor to 2, this gives (1*31+2)*31 = 1023 before subject is added, and a null
            // subject adds 0.
            int hashCode = ((this.id.hashCode() * 31) + this.idor.hashCode()) * 31;
            String str = this.subject;
            return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.latest.hashCode()) * 31) + this.patient.hashCode();
        }

        public String toString() {
            return "Data1(id=" + this.id + ", idor=" + this.idor + ", subject=" + this.subject + ", latest=" + this.latest + ", patient=" + this.patient + ')';
        }

        public Data1(String id, String idor, String subject, Latest latest, Patient patient) {
            this.id = id;
            this.idor = idor;
            this.subject = subject;
            this.latest = latest;
            this.patient = patient;
        }
    }

    /**
     * Latest message of an entry; hashCode dereferences every reference field, so to, from,
     * isoDate, text and messageDirection must all be non-null.
     */
    public static final class Latest {
        public final String to;
        public final String from;
        public final String isoDate;
        public final boolean isRead;
        public final String text;
        public final MessageDirection messageDirection;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Latest)) {
                return false;
            }
            Latest latest = (Latest) obj;
            // isRead and messageDirection are compared with == instead of areEqual; for
            // messageDirection that means reference identity.
            return Intrinsics.areEqual((Object) this.to, (Object) latest.to) && Intrinsics.areEqual((Object) this.from, (Object) latest.from) && Intrinsics.areEqual((Object) this.isoDate, (Object) latest.isoDate) && this.isRead == latest.isRead && Intrinsics.areEqual((Object) this.text, (Object) latest.text) && this.messageDirection == latest.messageDirection;
        }

        public int hashCode() {
            int hashCode = ((((this.to.hashCode() * 31) + this.from.hashCode()) * 31) + this.isoDate.hashCode()) * 31;
            // The boolean enters the hash as 1 for true and 0 for false.
            int i = this.isRead ? 1 : 0;
            return ((((hashCode + i) * 31) + this.text.hashCode()) * 31) + this.messageDirection.hashCode();
        }

        public String toString() {
            return "Latest(to=" + this.to + ", from=" + this.from + ", isoDate=" + this.isoDate + ", isRead=" + this.isRead + ", text=" + this.text + ", messageDirection=" + this.messageDirection + ')';
        }

        /**
         * Parameter order differs from field order: messageDirection comes first and isRead last,
         * so positional callers must follow this signature and not the field list.
         */
        public Latest(MessageDirection messageDirection, String to, String from, String isoDate, String text, boolean isRead) {
            this.to = to;
            this.from = from;
            this.isoDate = isoDate;
            this.isRead = isRead;
            this.text = text;
            this.messageDirection = messageDirection;
        }
    }

    /**
     * Patient data attached to an entry. Only id is required by hashCode; brands, dateOfBirth,
     * familyName and givenName may each be null and then contribute 0.
     */
    public static final class Patient {
        public final List<Brand> brands;
        /**
         * Typed as Object, so equals and hashCode rely on whatever the stored value's own methods
         * do.
         */
        public final Object dateOfBirth;
        public final String familyName;
        public final String givenName;
        public final String id;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Patient)) {
                return false;
            }
            Patient patient = (Patient) obj;
            return Intrinsics.areEqual((Object) this.brands, (Object) patient.brands) && Intrinsics.areEqual(this.dateOfBirth, patient.dateOfBirth) && Intrinsics.areEqual((Object) this.familyName, (Object) patient.familyName) && Intrinsics.areEqual((Object) this.givenName, (Object) patient.givenName) && Intrinsics.areEqual((Object) this.id, (Object) patient.id);
        }

        public int hashCode() {
            List<Brand> list = this.brands;
            return ((((((((list == null ? 0 : list.hashCode()) * 31) + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode())) * 31) + (this.familyName == null ? 0 : this.familyName.hashCode())) * 31) + (this.givenName == null ? 0 : this.givenName.hashCode())) * 31) + this.id.hashCode();
        }

        public String toString() {
            return "Patient(brands=" + this.brands + ", dateOfBirth=" + this.dateOfBirth + ", familyName=" + this.familyName + ", givenName=" + this.givenName + ", id=" + this.id + ')';
        }

        /**
         * brands is taken last here although it is the first field.
         */
        public Patient(Object dateOfBirth, String familyName, String givenName, String id, List<Brand> brands) {
            this.brands = brands;
            this.dateOfBirth = dateOfBirth;
            this.familyName = familyName;
            this.givenName = givenName;
            this.id = id;
        }
    }

    /**
     * Brand attached to a patient; id and name must be non-null for hashCode, while idor and
     * logoUrl may be null.
     */
    public static final class Brand {
        public final String id;
        public final String idor;
        public final String logoUrl;
        public final String name;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Brand)) {
                return false;
            }
            Brand brand = (Brand) obj;
            return Intrinsics.areEqual((Object) this.id, (Object) brand.id) && Intrinsics.areEqual((Object) this.idor, (Object) brand.idor) && Intrinsics.areEqual((Object) this.logoUrl, (Object) brand.logoUrl) && Intrinsics.areEqual((Object) this.name, (Object) brand.name);
        }

        public int hashCode() {
            int hashCode = ((this.id.hashCode() * 31) + (this.idor == null ? 0 : this.idor.hashCode())) * 31;
            String str = this.logoUrl;
            return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.name.hashCode();
        }

        public String toString() {
            return "Brand(id=" + this.id + ", idor=" + this.idor + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ')';
        }

        public Brand(String id, String idor, String logoUrl, String name) {
            this.id = id;
            this.idor = idor;
            this.logoUrl = logoUrl;
            this.name = name;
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
        return "MessageCollection";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    // Hash identifying this operation's document
    @Override
    public String id() {
        // Because this value identifies the text returned by document(), editing the query without
        // updating it leaves the two out of step.
        return "96efe7a5bce08124b1afdea2586e8bf42ad1484334793ecc3f45df42d31db446";
    }

    @Override
    public String document() {
        // The selection set lists exactly the fields of Data1, Latest, Patient and Brand, so a
        // field added to one of those classes must also be requested here. The variable is
        // declared non-null (SecureMessageCollectionType!).
        return "query MessageCollection($messageType: SecureMessageCollectionType!) { getSecureMessageCollection(type: $messageType, cursor: \"\") { data { id idor subject latest { to from isoDate isRead text messageDirection } patient { brands { id idor logoUrl name } dateOfBirth familyName givenName id } } } }";
    }

    @Override
    public BufferedAdapter adapter() {
        // Apollo uses this adapter to read a response into Data;
        // SecureMessageCollectionQueryAdapter is wrapped with false as the second argument.
        return new BufferedAdapter(SecureMessageCollectionQueryAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // The key must equal the $messageType name in document(). The writer must already be
        // inside a JSON object opened by the caller, since name() is only valid there.
        jsonWriter.name("messageType");
        // rawValue is written straight through jsonWriter.value, so adapterScope is not used by
        // this method.
        jsonWriter.value(this.messageType.rawValue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // messageType is compared with ==, so two queries are equal only when they hold the same
        // MessageTypeValue reference.
        return (obj instanceof MessageCollectionQuery) && this.messageType == ((MessageCollectionQuery) obj).messageType;
    }

    public int hashCode() {
        // Consistent with equals: equal queries share one messageType and therefore one hash.
        return this.messageType.hashCode();
    }

    public String toString() {
        return "MessageCollectionQuery(messageType=" + this.messageType + ')';
    }
}
