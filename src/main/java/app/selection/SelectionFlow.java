/*
 * Holds the choices of a step-by-step selection, from patient and brand down to note and summary,
 * together with a stack of message steps. A setter acts only when the new value differs from the
 * stored one by null-safe equality. It then stores the value and nulls the fields after it, and
 * those setters cascade further. The guard ends the recursion, because clearing a field that is
 * already null does nothing. reset returns the flow to a single first step with no selections.
 */
package app.selection;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.syvilia.core.model.ProviderLocation;

import app.messages.steps.MessageStep;

import java.util.List;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionFlow {
  public QuariNoPatient patient;
  public Option brand;
  public ProviderLocation location;
  public Option option;
  public Option medication;
  public Option category;
  public List<Option> options;
  public String note;
  public String summary;

  public String firstOptionIdor = "";
  public String secondOptionIdor = "";

  /**
   * currentStep reads this stack from the top; reset leaves exactly one entry,
   * SELECT_BRAND_PATIENT.
   */
  public final Stack<MessageStep> steps = new Stack<>();
  public boolean pending = true;

  public SelectionFlow() {
    reset();
  }

  public final void reset() {
    steps.clear();
    steps.push(MessageStep.SELECT_BRAND_PATIENT);
    pending = true;
    firstOptionIdor = "";
    secondOptionIdor = "";

    // On a fresh object every field is still null, so these calls change nothing; on reuse,
    // setPatient(null) alone already nulls the rest whenever a patient was set.
    setPatient(null);
    setBrand(null);
    setLocation(null);
    setOption(null);
    setMedication(null);
    setCategory(null);
    setOptions(null);
    setNote(null);
    setSummary(null);
  }

  // 2 or 3 when the option matches the first or second idor, unless "other" medication is chosen; else 1.
  public final int selectionKind() {
    if (Intrinsics.areEqual(medication == null ? null : medication.getIdor(), "MEDICATION_OTHER_IDOR")) {
      return 1;
    }
    // A null option never matches, since null differs from the default empty idor, but an option
    // whose idor is "" does match while both idors are unset, giving 2.
    if (Intrinsics.areEqual(option == null ? null : option.getIdor(), firstOptionIdor)) {
      return 2;
    }
    if (Intrinsics.areEqual(option == null ? null : option.getIdor(), secondOptionIdor)) {
      return 3;
    }
    return 1;
  }

  public final MessageStep currentStep() {
    // An empty stack is refilled through reset, which also clears every selection, so peek never
    // throws here.
    if (steps.empty()) {
      reset();
    }
    return steps.peek();
  }

  public final void setOptions(List<Option> value) {
    if (!Intrinsics.areEqual(value, options)) {
      options = value;
      setMedication(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setLocation(ProviderLocation value) {
    if (!Intrinsics.areEqual(value, location)) {
      location = value;
      setOption(null);
      setMedication(null);
      setCategory(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setMedication(Option value) {
    if (!Intrinsics.areEqual(value, medication)) {
      medication = value;
      setCategory(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setNote(String value) {
    if (!Intrinsics.areEqual(value, note)) {
      note = value;
    }
  }

  public final void setSummary(String value) {
    if (!Intrinsics.areEqual(value, summary)) {
      summary = value;
    }
  }

  public final void setOption(Option value) {
    if (!Intrinsics.areEqual(value, option)) {
      option = value;
      setMedication(null);
      setCategory(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setPatient(QuariNoPatient value) {
    if (!Intrinsics.areEqual(value, patient)) {
      patient = value;
      // Only a patient change re-arms pending; the other setters leave it alone.
      pending = true;
      setBrand(null);
      setLocation(null);
      setOption(null);
      setMedication(null);
      setCategory(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setBrand(Option value) {
    if (!Intrinsics.areEqual(value, brand)) {
      brand = value;
      setLocation(null);
      setOption(null);
      setMedication(null);
      setCategory(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }

  public final void setCategory(Option value) {
    if (!Intrinsics.areEqual(value, category)) {
      category = value;
      setMedication(null);
      setOptions(null);
      setNote(null);
      setSummary(null);
    }
  }
}
