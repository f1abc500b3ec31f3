/*
 * Defines a fixed Apollo GraphQL query with no variables that asks getPatients for its
 * amplitudeEnabled flag, along with the value classes for its response. The runtime reads the
 * operation text, id and name from the query object, and it parses the reply through the adapter
 * into Data, a list of single-flag GetPatient values. The query holds no state, so all instances
 * are equal and hash alike.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.Reflection;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.json.GetPatientsResponseAdapter;

import com.apollographql.apollo3.api.Query;
import app.json.adapters.BufferedAdapter;


public final class AmplitudeContextQuery implements Query<AmplitudeContextQuery.Data> {

  /**
   * One shared marker, built through the public int constructor because the no-argument one is
   * private; the argument is ignored.
   */
  public static final ConstructorMarker marker = new ConstructorMarker(0);

  /**
   * The operation declares no variables, so nothing is written to the JSON writer.
   */
  @Override public void serializeVariables(JsonWriter writer, CustomScalarAdapters scope) {
  }

  @Override public BufferedAdapter<Data> adapter() {
    // A new wrapper is built on each call around the shared GetPatientsResponseAdapter instance
    // and returned as the adapter for Data.
    return new BufferedAdapter(GetPatientsResponseAdapter.INSTANCE, false);
  }

  @Override public String id() {
    return "efbff1001e3eb51ee52e4de9a7c21fb52ee7ba28387ea373bbf2214565e45c2f";
  }

  @Override public String document() {
    return "query AmplitudeContext { getPatients { amplitudeEnabled } }";
  }

  /**
   * Equality depends only on runtime class: any other object of exactly this class is equal, since
   * there are no fields to compare, and null gives false.
   */
  @Override public boolean equals(Object other) {
    return other != null
        && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(other.getClass()), Reflection.getOrCreateKotlinClass(AmplitudeContextQuery.class));
  }

  /**
   * A constant for the class, so all instances, which are all equal, share one hash.
   */
  @Override public int hashCode() {
    return Reflection.getOrCreateKotlinClass(AmplitudeContextQuery.class).hashCode();
  }

  @Override public String name() {
    return "AmplitudeContext";
  }

  /**
   * The operation's root field: "data", of the schema's Query type.
   */
  @Override public CompiledField rootField() {
    return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
  }

  public static final class Data implements Query.Data {

    public final List<GetPatient> patients;

    public Data(ArrayList<GetPatient> patients) {
      this.patients = patients;
    }

    @Override public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data that = (Data) other;
      if (!Intrinsics.areEqual(patients, that.patients)) {
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      return patients.hashCode();
    }

    @Override public String toString() {
      return new StringBuilder("Data(getPatients=").append(patients).append(')').toString();
    }
  }

  public static final class GetPatient {

    public final boolean amplitudeEnabled;

    public GetPatient(boolean amplitudeEnabled) {
      this.amplitudeEnabled = amplitudeEnabled;
    }

    @Override public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GetPatient)) {
        return false;
      }
      GetPatient that = (GetPatient) other;
      if (amplitudeEnabled != that.amplitudeEnabled) {
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      // Maps true to 1 and false to 0, which matches equals, since equals compares only this flag.
      return amplitudeEnabled ? 1 : 0;
    }

    @Override public String toString() {
      return new StringBuilder("GetPatient(amplitudeEnabled=")
          .append(amplitudeEnabled)
          .append(')')
          .toString();
    }
  }

  public static final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(int ignored) {
      this();
    }
  }
}
