/*
 * Models one GraphQL query that fetches a list of locations for a patient, a brand value and a
 * provider value, along with the immutable result types it decodes into. ProviderIdorsAdapter
 * writes the variables and receives the whole query object. SecureMessageLocationsJsonAdapter,
 * wrapped in a BufferedAdapter, decodes the response into Data. Data holds the Location list, and
 * each Location carries an Address and a Timezone. Each result class compares, hashes and prints
 * by all its fields.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import app.json.ProviderIdorsAdapter;
import app.json.SecureMessageLocationsJsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;

public final class QuariNoProviderLocationsQuery
    implements Query<QuariNoProviderLocationsQuery.Data> {

    /**
     * A single shared Companion with no state, built through the int-taking constructor.
     */
    public static final Companion companion = new Companion(0);

    /**
     * All three are declared non-null variables in document(), and hashCode dereferences each one.
     */
    public final String  patientId;
    public final String  brandIdor;
    public final String  providerIdor;

    public QuariNoProviderLocationsQuery(String patientId, String brandIdor, String providerIdor) {
        this.patientId    = patientId;
        this.brandIdor    = brandIdor;
        this.providerIdor = providerIdor;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters _customScalarAdapters) throws IOException {
        // The adapter receives the query object rather than single values. The names it writes
        // must line up with the three $-variables in document().
        ProviderIdorsAdapter.writeProviderIdors(writer, _customScalarAdapters, this);
    }

    @Override
    public BufferedAdapter adapter() {
        // A new wrapper is built on each call around the shared adapter instance; the diamond lets
        // the compiler infer its type argument.
        return new BufferedAdapter<>(SecureMessageLocationsJsonAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // Returned verbatim as a constant. Nothing here derives it from document().
        return "f152bcd96e3a9a5989fc7941ed8eb4b2b8359203c111f71a6df1126c70ba6634";
    }

    @Override
    public String document() {
        // The selection mirrors Location, Address and Timezone below. The top-level field yields a
        // list, which becomes Data.locations.
        return "query QuariNoProviderLocations($patientId: ID!, $brandIdor: String!, $providerIdor: String!) { getSecureQuariNoProviderLocations(patientId: $patientId, brandIdor: $brandIdor, providerIdor: $providerIdor) { address { city line state zip } id idor name phone timezone { offset } } }";
    }

    @Override
    public String name() {
        // Must match the operation name declared in document().
        return "QuariNoProviderLocations";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    // ── toString ──────────────────────────────────────────────────────────────
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuariNoProviderLocationsQuery(patientId=").append(patientId);
        sb.append(", brandIdor=").append(brandIdor);
        sb.append(", providerIdor=").append(providerIdor).append(')');
        return sb.toString();
    }

    // ── hashCode ──────────────────────────────────────────────────────────────
    @Override
    public int hashCode() {
        // With three fields, two multiplications apply. For example, "a", "b", "c" (hashes 97, 98,
        // 99) give (97 * 31 + 98) * 31 + 99 = 3105 * 31 + 99 = 96354.
        int result = patientId.hashCode();
        result = result * 31 + brandIdor.hashCode();
        result = result * 31 + providerIdor.hashCode();
        return result;
    }

    // ── equals ────────────────────────────────────────────────────────────────
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An instanceof check is enough for a symmetric equals because the class is final.
        if (!(other instanceof QuariNoProviderLocationsQuery)) return false;
        QuariNoProviderLocationsQuery that = (QuariNoProviderLocationsQuery) other;
        if (!Intrinsics.areEqual(this.patientId,    that.patientId))    return false;
        if (!Intrinsics.areEqual(this.brandIdor,    that.brandIdor))    return false;
        if (!Intrinsics.areEqual(this.providerIdor, that.providerIdor)) return false;
        return true;
    }

    // ── Data ──────────────────────────────────────────────────────────────────
    public static final class Data implements Query.Data {

        /**
         * Non-null, since hashCode calls it directly. An empty list is allowed and equals any
         * other empty list.
         */
        public final List<Location> locations;

        public Data(ArrayList<Location> locations) {
            this.locations = locations;
        }

        @Override
        public String toString() {
            // Labels the value by its response field name, not by the Java field name.
            return "Data(getSecureQuariNoProviderLocations=" + locations + ')';
        }

        @Override
        public int hashCode() {
            return locations.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            return Intrinsics.areEqual(this.locations, ((Data) other).locations);
        }
    }

    // ── Location ──────────────────────────────────────────────────────────────
    public static final class Location {

        public final Address   address;
        public final String    id;
        public final String    idor;
        public final String    name;
        /**
         * The only nullable field; hashCode maps it to 0 when absent.
         */
        public final String    phone;       // nullable
        public final Timezone  timezone;

        public Location(Address address, String id, String idor, String name, String phone, Timezone timezone) {
            this.address  = address;
            this.id       = id;
            this.idor     = idor;
            this.name     = name;
            this.phone    = phone;
            this.timezone = timezone;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GetSecureQuariNoProviderLocation(address=").append(address);
            sb.append(", id=").append(id);
            sb.append(", idor=").append(idor);
            sb.append(", name=").append(name);
            sb.append(", phone=").append(phone);
            sb.append(", timezone=").append(timezone).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // address and timezone hash through their own fields, so their contents, not their
            // identity, decide the result.
            int result = address.hashCode();
            result = result * 31 + id.hashCode();
            result = result * 31 + idor.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + (phone  != null ? phone.hashCode()  : 0);
            result = result * 31 + timezone.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Location)) return false;
            Location that = (Location) other;
            if (!Intrinsics.areEqual(this.address,  that.address))  return false;
            if (!Intrinsics.areEqual(this.id,       that.id))       return false;
            if (!Intrinsics.areEqual(this.idor,     that.idor))     return false;
            if (!Intrinsics.areEqual(this.name,     that.name))     return false;
            if (!Intrinsics.areEqual(this.phone,    that.phone))    return false;
            if (!Intrinsics.areEqual(this.timezone, that.timezone)) return false;
            return true;
        }
    }

    // ── Address ───────────────────────────────────────────────────────────────
    public static final class Address {

        public final String       city;
        /**
         * List equality is order-sensitive, so the same lines in another order make two Address
         * values unequal.
         */
        public final List<String> line;
        public final String       state;
        public final String       zip;

        /**
         * line is the last parameter although it is the second field. Because state is a String, a
         * field-order call that passes the list second fails to compile instead of silently
         * shifting values.
         */
        public Address(String city, String state, String zip, ArrayList<String> line) {
            this.city  = city;
            this.line  = line;
            this.state = state;
            this.zip   = zip;
        }

        @Override
        public String toString() {
            return "Address(city=" + city + ", line=" + line + ", state=" + state + ", zip=" + zip + ')';
        }

        @Override
        public int hashCode() {
            int result = city.hashCode();
            result = result * 31 + line.hashCode();
            result = result * 31 + state.hashCode();
            result = result * 31 + zip.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Address)) return false;
            Address that = (Address) other;
            if (!Intrinsics.areEqual(this.city,  that.city))  return false;
            if (!Intrinsics.areEqual(this.line,  that.line))  return false;
            if (!Intrinsics.areEqual(this.state, that.state)) return false;
            if (!Intrinsics.areEqual(this.zip,   that.zip))   return false;
            return true;
        }
    }

    // ── Timezone ──────────────────────────────────────────────────────────────
    public static final class Timezone {

        /**
         * Boxed so it can be null, and hashCode then gives 0. When both values are non-null,
         * areEqual calls Double.equals, under which 0.0 and -0.0 differ while two NaN values are
         * equal.
         */
        public final Double offset;    // nullable

        public Timezone(Double offset) {
            this.offset = offset;
        }

        @Override
        public String toString() {
            return "Timezone(offset=" + offset + ')';
        }

        @Override
        public int hashCode() {
            return offset != null ? offset.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Timezone)) return false;
            return Intrinsics.areEqual(this.offset, ((Timezone) other).offset);
        }
    }

    /**
     * Holds no state. The int passed to the public constructor is ignored and only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}
