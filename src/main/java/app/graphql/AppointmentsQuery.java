/*
 * Defines a GraphQL query with no arguments that fetches a list of appointments, along with the
 * immutable classes its response is read into. Apollo sends the text from document() with id() and
 * name(); serializeVariables() writes nothing, and adapter() hands parsing to AppointmentsAdapter,
 * which has to produce an AppointmentsData. That root holds a list of Appointment. Each
 * Appointment links an AppointmentType, TelehealthInformation, Brand, Patient (with its own
 * PatientBrand list), Provider (with a Name) and Location (with a Timezone and an Address). Every
 * response class compares, hashes and prints itself field by field, so two parses of the same
 * response compare equal.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import type.DigitalCheckInStatus;
import app.json.AppointmentsAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The operation holds no fields because the query declares no variables, so every instance
 * describes the same request.
 */
public final class AppointmentsQuery implements Query<AppointmentsQuery.AppointmentsData> {
   /**
    * Shared static instance that holds no state; document() reads it before returning the query
    * text.
    */
   public static final AppointmentsQuery.Companion Companion = new AppointmentsQuery.Companion(0);

   /**
    * Writes nothing because the query text declares no variables; a variable added to document()
    * would also have to be written here.
    */
   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters scalars) {
   }

   /**
    * Apollo parses the response through this adapter, so AppointmentsAdapter must read exactly the
    * fields selected in document(). The false argument is ObjectAdapter's buffered flag, so the
    * object is not first collected into a map before the wrapped adapter reads it.
    */
   @Override
   public final Adapter<AppointmentsData> adapter() {
      return new ObjectAdapter(AppointmentsAdapter.INSTANCE, false);
   }

   /**
    * Fixed identifier for this operation, used by Apollo's persisted-query support, so it has to
    * stay paired with the text returned by document().
    */
   @Override
   public final String id() {
      return "ee11eb45810b93a532f9b63a74697ae9bfc8c2f1d601f71fe2e70cf55388034e";
   }

   @Override
   public final String document() {
      Companion.getClass();
      // The selection set fixes the shape of the nested classes below: appointmentType,
      // telehealthInformation, brand, patient (with its brands list), provider (with name) and
      // location (with timezone and address). Each field added or removed here needs a matching
      // change in AppointmentsAdapter and in the class that holds it.
      return "query Appointments { getAppointments { id isoDateTime isTelehealth digitalCheckInStatus startOfDigitalCheckInWindow appointmentType { displayAs } telehealthInformation { joinToken patientUrl } brand { id idor name logoUrl } patient { id givenName familyName dateOfBirth brands { id idor name logoUrl } } provider { id name { displayAs givenName familyName } } location { id idor name phone timezone { offset } address { zip line city state } } } }";
   }

   @Override
   public final boolean equals(Object obj) {
      // Returns true for any other AppointmentsQuery and false for null or any other type. The
      // class is final and has no fields, so comparing the Kotlin class of obj with
      // AppointmentsQuery is the whole test.
      return obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(AppointmentsQuery.class));
   }

   @Override
   public final int hashCode() {
      // Every instance hashes to the same value, which keeps hashCode consistent with equals,
      // where all instances are equal.
      return Reflection.getOrCreateKotlinClass(AppointmentsQuery.class).hashCode();
   }

   @Override
   public final String name() {
      // Operation name; it must match the word after "query" in document().
      return "Appointments";
   }

   /**
    * The operation's root field: "data", of the schema's Query type.
    */
   @Override
   public CompiledField rootField() {
     return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
   }

   /**
    * Root of the parsed response, holding the list from the getAppointments field, as its toString
    * label shows.
    */
   public static final class AppointmentsData implements Query.Data {
      /**
       * hashCode dereferences this list without a null check, so it must be non-null; an empty
       * list is allowed and hashes to 1.
       */
      public final List<AppointmentsQuery.Appointment> appointments;

      public AppointmentsData(ArrayList appointments) {
         this.appointments = appointments;
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.AppointmentsData)) {
            return false;
         } else {
            AppointmentsQuery.AppointmentsData other = (AppointmentsQuery.AppointmentsData)obj;
            // List equality is element by element and in order, so the same appointments in a
            // different order are not equal.
            return !Intrinsics.areEqual(this.appointments, other.appointments) ? false : true;
         }
      }

      public final int hashCode() {
         return this.appointments.hashCode();
      }

      public String toString() {
         return new StringBuilder("Data(getAppointments=").append(this.appointments).append(')').toString();
      }
   }

   /**
    * Postal address of a Location; each of the four fields is dereferenced in hashCode and must be
    * non-null.
    */
   public static final class Address {
      public final String city;
      public final List<String> line;
      public final String state;
      public final String zip;

      /**
       * The parameter order (zip, city, state, line) differs from both the field order and the
       * query's selection order, so positional callers must follow this signature.
       */
      public Address(String zip, String city, String state, ArrayList line) {
         this.zip = zip;
         this.line = line;
         this.city = city;
         this.state = state;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Address)) {
            return false;
         } else {
            AppointmentsQuery.Address other = (AppointmentsQuery.Address)obj;
            if (!Intrinsics.areEqual(this.zip, other.zip)) {
               return false;
            } else if (!Intrinsics.areEqual(this.line, other.line)) {
               return false;
            } else if (!Intrinsics.areEqual(this.city, other.city)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.state, other.state) ? false : true;
            }
         }
      }

      public final int hashCode() {
         // Folds zip, line, city and state with multiplier 31. For example, with hashes 1, 2, 3
         // and 4: ((1*31+2)*31+3)*31+4 = 31810.
         return this.state.hashCode() + (this.city.hashCode() + (this.line.hashCode() + (this.zip.hashCode() * 31)) * 31) * 31;
      }

      public String toString() {
         var builder = new StringBuilder("Address(zip=");
         builder.append(this.zip);
         builder.append(", line=");
         builder.append(this.line);
         builder.append(", city=");
         builder.append(this.city);
         builder.append(", state=");
         return builder.append(this.state).append(')').toString();
      }
   }

   /**
    * One element of getAppointments. Of its fields, isTelehealth, startOfDigitalCheckInWindow,
    * telehealthInformation and brand may be null; hashCode dereferences the other seven directly.
    */
   public static final class Appointment {
      /**
       * Enum value; equals compares it by identity, which is enough because each enum constant
       * exists once.
       */
      public final DigitalCheckInStatus digitalCheckInStatus;
      public final AppointmentsQuery.AppointmentType appointmentType;
      public final AppointmentsQuery.Brand brand;
      public final String id;
      /**
       * Kept as the raw string from the response; nothing here parses or validates it as a date.
       */
      public final String isoDateTime;
      public final Boolean isTelehealth;
      public final Location location;
      public final Patient patient;
      public final Provider provider;
      /**
       * Also a raw string, possibly null; nothing here parses or orders it.
       */
      public final String startOfDigitalCheckInWindow;
      public final AppointmentsQuery.TelehealthInformation telehealthInformation;

      /**
       * Parameters follow the query's selection order, not the alphabetical order of the field
       * declarations.
       */
      public Appointment(String id, String isoDateTime, Boolean isTelehealth, DigitalCheckInStatus digitalCheckInStatus, String startOfDigitalCheckInWindow, AppointmentsQuery.AppointmentType appointmentType, AppointmentsQuery.TelehealthInformation telehealthInformation, AppointmentsQuery.Brand brand, Patient patient, Provider provider, Location location) {
         this.id = id;
         this.isoDateTime = isoDateTime;
         this.isTelehealth = isTelehealth;
         this.digitalCheckInStatus = digitalCheckInStatus;
         this.startOfDigitalCheckInWindow = startOfDigitalCheckInWindow;
         this.appointmentType = appointmentType;
         this.telehealthInformation = telehealthInformation;
         this.brand = brand;
         this.patient = patient;
         this.provider = provider;
         this.location = location;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Appointment)) {
            return false;
         } else {
            AppointmentsQuery.Appointment other = (AppointmentsQuery.Appointment)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.isoDateTime, other.isoDateTime)) {
               return false;
            } else if (!Intrinsics.areEqual(this.isTelehealth, other.isTelehealth)) {
               return false;
            } else if (this.digitalCheckInStatus != other.digitalCheckInStatus) {
               return false;
            } else if (!Intrinsics.areEqual(this.startOfDigitalCheckInWindow, other.startOfDigitalCheckInWindow)) {
               return false;
            } else if (!Intrinsics.areEqual(this.appointmentType, other.appointmentType)) {
               return false;
            } else if (!Intrinsics.areEqual(this.telehealthInformation, other.telehealthInformation)) {
               return false;
            } else if (!Intrinsics.areEqual(this.brand, other.brand)) {
               return false;
            } else if (!Intrinsics.areEqual(this.patient, other.patient)) {
               return false;
            } else if (!Intrinsics.areEqual(this.provider, other.provider)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.location, other.location) ? false : true;
            }
         }
      }

      public final int hashCode() {
         // Starts the 31-based fold with id, then isoDateTime; each later step adds the next field
         // in selection order and multiplies by 31. The nullable fields add 0 when absent.
         int result = (this.isoDateTime.hashCode() + this.id.hashCode() * 31) * 31;
         // A null isTelehealth adds 0, so null and a Boolean whose hash is 0 would fold alike;
         // equals still keeps them apart.
         result = (result + (this.isTelehealth == null ? 0 : this.isTelehealth.hashCode())) * 31;
         result = (this.digitalCheckInStatus.hashCode() + result) * 31;
         result = (result + (this.startOfDigitalCheckInWindow == null ? 0 : this.startOfDigitalCheckInWindow.hashCode())) * 31;
         result = (this.appointmentType.hashCode() + result) * 31;
         result = (result + (this.telehealthInformation == null ? 0 : this.telehealthInformation.hashCode())) * 31;
         result = (result + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
         result = (this.patient.hashCode() + result) * 31;
         result = (this.provider.hashCode() + result) * 31;
         // The last field, location, is added without a final multiply, as in the other hashCode
         // methods of this file.
         return this.location.hashCode() + result;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("GetAppointment(id=");
         builder.append(this.id);
         builder.append(", isoDateTime=");
         builder.append(this.isoDateTime);
         builder.append(", isTelehealth=");
         builder.append(this.isTelehealth);
         builder.append(", digitalCheckInStatus=");
         builder.append(this.digitalCheckInStatus);
         builder.append(", startOfDigitalCheckInWindow=");
         builder.append(this.startOfDigitalCheckInWindow);
         builder.append(", appointmentType=");
         builder.append(this.appointmentType);
         builder.append(", telehealthInformation=");
         builder.append(this.telehealthInformation);
         builder.append(", brand=");
         builder.append(this.brand);
         builder.append(", patient=");
         builder.append(this.patient);
         builder.append(", provider=");
         builder.append(this.provider);
         builder.append(", location=");
         builder.append(this.location);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds the displayAs text of an appointment's type; the value may be null.
    */
   public static final class AppointmentType {
      public final String displayAs;

      public AppointmentType(String displayAs) {
         this.displayAs = displayAs;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.AppointmentType)) {
            return false;
         } else {
            AppointmentsQuery.AppointmentType other = (AppointmentsQuery.AppointmentType)obj;
            return !Intrinsics.areEqual(this.displayAs, other.displayAs) ? false : true;
         }
      }

      /**
       * A null displayAs hashes to 0, which matches equals, since areEqual treats two nulls as
       * equal.
       */
      public final int hashCode() {
         String displayAs = this.displayAs;
         int hash;
         if (displayAs == null) {
            hash = 0;
         } else {
            hash = displayAs.hashCode();
         }

         return hash;
      }

      public String toString() {
         return new StringBuilder("AppointmentType(displayAs=").append(this.displayAs).append(')').toString();
      }
   }

   /**
    * Brand attached directly to an Appointment. It has the same four fields as PatientBrand, but
    * the instanceof check in equals keeps the two types from ever comparing equal.
    */
   public static final class Brand {
      public final String id;
      public final String idor;
      public final String logoUrl;
      public final String name;

      public Brand(String id, String idor, String name, String logoUrl) {
         this.id = id;
         this.idor = idor;
         this.name = name;
         this.logoUrl = logoUrl;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Brand)) {
            return false;
         } else {
            AppointmentsQuery.Brand other = (AppointmentsQuery.Brand)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.idor, other.idor)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.logoUrl, other.logoUrl) ? false : true;
            }
         }
      }

      /**
       * id and name are dereferenced and must be non-null; idor and logoUrl add 0 when null. For
       * example, with id=1, idor=null, name=2 and logoUrl=null: ((1*31+0)*31+2)*31+0 = 29853.
       */
      public final int hashCode() {
         int result = this.id.hashCode() * 31;
         String value = this.idor;
         int logoUrlHash = 0;
         int idorHash;
         if (value == null) {
            idorHash = 0;
         } else {
            idorHash = value.hashCode();
         }

         result = (this.name.hashCode() + (result + idorHash) * 31) * 31;
         value = this.logoUrl;
         if (value != null) {
            logoUrlHash = value.hashCode();
         }

         return result + logoUrlHash;
      }

      public String toString() {
         var builder = new StringBuilder("Brand(id=");
         builder.append(this.id);
         builder.append(", idor=");
         builder.append(this.idor);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", logoUrl=");
         return builder.append(this.logoUrl).append(')').toString();
      }
   }

   /**
    * Holds no state; its only use here is the static Companion field that document() reads.
    */
   public static final class Companion {
      private Companion() {
      }

      // The int only selects the synthetic constructor.
      public Companion(int marker) {
         this();
      }
   }

   /**
    * Where an appointment takes place. Only phone may be null, because hashCode dereferences id,
    * idor, name, timezone and address directly.
    */
   public static final class Location {
      public final AppointmentsQuery.Address address;
      public final String id;
      public final String idor;
      public final String name;
      public final String phone;
      public final AppointmentsQuery.Timezone timezone;

      public Location(String id, String idor, String name, String phone, AppointmentsQuery.Timezone timezone, AppointmentsQuery.Address address) {
         this.id = id;
         this.idor = idor;
         this.name = name;
         this.phone = phone;
         this.timezone = timezone;
         this.address = address;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Location)) {
            return false;
         } else {
            AppointmentsQuery.Location other = (AppointmentsQuery.Location)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.idor, other.idor)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phone, other.phone)) {
               return false;
            } else if (!Intrinsics.areEqual(this.timezone, other.timezone)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.address, other.address) ? false : true;
            }
         }
      }

      public final int hashCode() {
         // Folds id, idor and name, with idor unguarded here, unlike in Brand, so a null idor on a
         // Location throws NullPointerException.
         int result = (this.name.hashCode() + (this.idor.hashCode() + this.id.hashCode() * 31) * 31) * 31;
         String phone = this.phone;
         int phoneHash;
         if (phone == null) {
            phoneHash = 0;
         } else {
            phoneHash = phone.hashCode();
         }

         // Adds phone (0 when null), then timezone, then address, multiplying by 31 between steps.
         return this.address.hashCode() + (this.timezone.hashCode() + (result + phoneHash) * 31) * 31;
      }

      public String toString() {
         var builder = new StringBuilder("Location(id=");
         builder.append(this.id);
         builder.append(", idor=");
         builder.append(this.idor);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", phone=");
         builder.append(this.phone);
         builder.append(", timezone=");
         builder.append(this.timezone);
         builder.append(", address=");
         builder.append(this.address);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Name of a Provider. displayAs is required by hashCode, while givenName and familyName may be
    * null.
    */
   public static final class Name {
      public final String displayAs;
      public final String familyName;
      public final String givenName;

      public Name(String displayAs, String givenName, String familyName) {
         this.displayAs = displayAs;
         this.givenName = givenName;
         this.familyName = familyName;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Name)) {
            return false;
         } else {
            AppointmentsQuery.Name other = (AppointmentsQuery.Name)obj;
            if (!Intrinsics.areEqual(this.displayAs, other.displayAs)) {
               return false;
            } else if (!Intrinsics.areEqual(this.givenName, other.givenName)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.familyName, other.familyName) ? false : true;
            }
         }
      }

      public final int hashCode() {
         int displayAsHash = this.displayAs.hashCode();
         String givenName = this.givenName;
         int familyNameHash = 0;
         int givenNameHash;
         if (givenName == null) {
            givenNameHash = 0;
         } else {
            givenNameHash = givenName.hashCode();
         }

         String familyName = this.familyName;
         if (familyName != null) {
            familyNameHash = familyName.hashCode();
         }

         // For example, with displayAs hash 3, givenName null and familyName hash 5: (3*31+0)*31+5
         // = 2888.
         return (displayAsHash * 31 + givenNameHash) * 31 + familyNameHash;
      }

      public String toString() {
         var builder = new StringBuilder("Name(displayAs=");
         builder.append(this.displayAs);
         builder.append(", givenName=");
         builder.append(this.givenName);
         builder.append(", familyName=");
         return builder.append(this.familyName).append(')').toString();
      }
   }

   /**
    * Patient on an appointment. Only id is required by hashCode; every other field, the brand list
    * included, may be null.
    */
   public static final class Patient {
      /**
       * Holds the list selected as "brands" in the query, which toString also prints under that
       * name.
       */
      public final List<AppointmentsQuery.PatientBrand> brand;
      public final String familyName;
      public final String givenName;
      public final String id;
      /**
       * Typed as Object, so equals and hashCode rely on whatever type the parsing adapter stored
       * for the date of birth.
       */
      public final Object dateOfBirth;

      /**
       * dateOfBirth comes first here although the query selects it after the names, so positional
       * callers must follow this signature.
       */
      public Patient(Object dateOfBirth, String id, String givenName, String familyName, List brands) {
         this.id = id;
         this.givenName = givenName;
         this.familyName = familyName;
         this.dateOfBirth = dateOfBirth;
         this.brand = brands;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Patient)) {
            return false;
         } else {
            AppointmentsQuery.Patient other = (AppointmentsQuery.Patient)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.givenName, other.givenName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.familyName, other.familyName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.brand, other.brand) ? false : true;
            }
         }
      }

      public final int hashCode() {
         int result = this.id.hashCode() * 31;
         result = (result + (this.givenName == null ? 0 : this.givenName.hashCode())) * 31;
         result = (result + (this.familyName == null ? 0 : this.familyName.hashCode())) * 31;
         result = (result + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode())) * 31;
         // A null brand list adds 0, while an empty list adds List.hashCode() of 1, so the two
         // fold differently.
         return result + (this.brand != null ? this.brand.hashCode() : 0);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("Patient(id=");
         builder.append(this.id);
         builder.append(", givenName=");
         builder.append(this.givenName);
         builder.append(", familyName=");
         builder.append(this.familyName);
         builder.append(", dateOfBirth=");
         builder.append(this.dateOfBirth);
         builder.append(", brands=");
         return builder.append(this.brand).append(')').toString();
      }
   }

   /**
    * Element type of Patient.brand. It is a separate type from Brand with identical fields and
    * hashing, so a PatientBrand never equals a Brand.
    */
   public static final class PatientBrand {
      public final String id;
      public final String idor;
      public final String logoUrl;
      public final String name;

      public PatientBrand(String id, String idor, String name, String logoUrl) {
         this.id = id;
         this.idor = idor;
         this.name = name;
         this.logoUrl = logoUrl;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.PatientBrand)) {
            return false;
         } else {
            AppointmentsQuery.PatientBrand other = (AppointmentsQuery.PatientBrand)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.idor, other.idor)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.logoUrl, other.logoUrl) ? false : true;
            }
         }
      }

      /**
       * Same fold as Brand.hashCode: id and name are required, and idor and logoUrl add 0 when
       * null.
       */
      public final int hashCode() {
         int result = this.id.hashCode() * 31;
         String value = this.idor;
         int logoUrlHash = 0;
         int idorHash;
         if (value == null) {
            idorHash = 0;
         } else {
            idorHash = value.hashCode();
         }

         result = (this.name.hashCode() + (result + idorHash) * 31) * 31;
         value = this.logoUrl;
         if (value != null) {
            logoUrlHash = value.hashCode();
         }

         return result + logoUrlHash;
      }

      public String toString() {
         var builder = new StringBuilder("Brand1(id=");
         builder.append(this.id);
         builder.append(", idor=");
         builder.append(this.idor);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(", logoUrl=");
         return builder.append(this.logoUrl).append(')').toString();
      }
   }

   /**
    * Provider of an appointment; both id and name must be non-null for hashCode.
    */
   public static final class Provider {
      public final AppointmentsQuery.Name name;
      public final String id;

      public Provider(String id, AppointmentsQuery.Name name) {
         this.id = id;
         this.name = name;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Provider)) {
            return false;
         } else {
            AppointmentsQuery.Provider other = (AppointmentsQuery.Provider)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.name, other.name) ? false : true;
            }
         }
      }

      public final int hashCode() {
         // For example, with id hash 2 and name hash 5: 2*31+5 = 67.
         return this.name.hashCode() + (this.id.hashCode() * 31);
      }

      public String toString() {
         var builder = new StringBuilder("Provider(id=");
         builder.append(this.id);
         builder.append(", name=");
         builder.append(this.name);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Timezone of a Location, holding only a nullable offset.
    */
   public static final class Timezone {
      public final Double offset;

      public Timezone(Double offset) {
         this.offset = offset;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.Timezone)) {
            return false;
         } else {
            AppointmentsQuery.Timezone other = (AppointmentsQuery.Timezone)obj;
            // Comparison goes through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
            // unlike the == operator on primitives.
            return !Intrinsics.areEqual(this.offset, other.offset) ? false : true;
         }
      }

      public final int hashCode() {
         Double offset = this.offset;
         int hash;
         if (offset == null) {
            hash = 0;
         } else {
            hash = offset.hashCode();
         }

         return hash;
      }

      public String toString() {
         var builder = new StringBuilder("Timezone(offset=");
         builder.append(this.offset);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Telehealth details; the whole object may be null on an Appointment, but once present both
    * strings are required by hashCode.
    */
   public static final class TelehealthInformation {
      public final String joinToken;
      public final String patientUrl;

      public TelehealthInformation(String joinToken, String patientUrl) {
         this.joinToken = joinToken;
         this.patientUrl = patientUrl;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof AppointmentsQuery.TelehealthInformation)) {
            return false;
         } else {
            AppointmentsQuery.TelehealthInformation other = (AppointmentsQuery.TelehealthInformation)obj;
            if (!Intrinsics.areEqual(this.joinToken, other.joinToken)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.patientUrl, other.patientUrl) ? false : true;
            }
         }
      }

      public final int hashCode() {
         // For example, with joinToken hash 1 and patientUrl hash 2: 1*31+2 = 33.
         return this.patientUrl.hashCode() + (this.joinToken.hashCode() * 31);
      }

      public String toString() {
         var builder = new StringBuilder("TelehealthInformation(joinToken=");
         builder.append(this.joinToken);
         builder.append(", patientUrl=");
         return builder.append(this.patientUrl).append(')').toString();
      }
   }
}
