package app.graphql;

import com.onesignal.v3_2;

import java.util.ArrayList;
import java.util.List;

import app.json.GetPatientsResponseAdapter;

import app.json.adapters.a0_2;
import app.json.adapters.c_2;
import app.json.adapters.y_2;
import app.json.adapters.z_2;

import y2.e_2;

public final class AmplitudeContextQuery implements a0_2<AmplitudeContextQuery.Data> {

  public static final ConstructorMarker marker = new ConstructorMarker(0);

  /**
   * This query has no variables, so nothing is written.
   */
  @Override public void a(e_2 writer, u2.o_2 scope) {
  }

  @Override public y_2 b() {
    return c_2.a(GetPatientsResponseAdapter.INSTANCE);
  }

  @Override public String c() {
    return "efbff1001e3eb51ee52e4de9a7c21fb52ee7ba28387ea373bbf2214565e45c2f";
  }

  @Override public String d() {
    return "query AmplitudeContext { getPatients { amplitudeEnabled } }";
  }

  /**
   * Every instance compares equal because the query has no fields. hashCode comes from the class
   * alone to stay consistent with this.
   */
  @Override public boolean equals(Object other) {
    return other != null
        && ke.n_2.a(ke.a0_2.a(other.getClass()), ke.a0_2.a(AmplitudeContextQuery.class));
  }

  @Override public int hashCode() {
    return ke.a0_2.a(AmplitudeContextQuery.class).hashCode();
  }

  @Override public String name() {
    return "AmplitudeContext";
  }

  public static final class Data implements z_2.a_2 {

    public final List<GetPatient> patients;

    /**
     * The list is stored as given, so later changes to the passed ArrayList show through.
     */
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
      if (!ke.n_2.a(patients, that.patients)) {
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      // Throws NullPointerException if patients is null.
      return patients.hashCode();
    }

    @Override public String toString() {
      return v3_2.e(a2.o_2.f("Data(getPatients="), patients, ')');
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
      // Returns 1 or 0 from the only field compared by equals.
      return amplitudeEnabled ? 1 : 0;
    }

    @Override public String toString() {
      return a2.o_2.f("GetPatient(amplitudeEnabled=")
          .append(amplitudeEnabled)
          .append(')')
          .toString();
    }
  }

  public static final class ConstructorMarker {
    private ConstructorMarker() {
    }

    /**
     * The argument is ignored. This overload just calls the private constructor.
     */
    public ConstructorMarker(int ignored) {
      this();
    }
  }
}
