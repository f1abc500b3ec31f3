package app.selnevel.fetch;

import androidx.activity.k_2;

import async.JsonValues;

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;

import functions.NoArgFunction;

import lang.Unit;

import runtime.FunctionRef;

/**
 * A callable reference bound to one view model. Invoking it starts FetchPatientsCoroutine and
 * returns Unit.
 */
public final class FetchPatientsFunction extends FunctionRef implements NoArgFunction {

  public FetchPatientsFunction(SelneVelViewModel vm) {
    // The name and the JVM signature "()V" must match a fetchPatients method with no arguments
    // that returns void.
    super(0, vm, SelneVelViewModel.class, "fetchPatients", "fetchPatients()V", 0);

  }

  @Override
  public final Object invoke() {
    SelneVelViewModel viewModel = (SelneVelViewModel) this.receiver;
    // Launches the patient fetch in the view model's scope.
    JsonValues.launch(k_2.p(viewModel), null, 0, new FetchPatientsCoroutine(viewModel, null), 3);

    return Unit.INSTANCE;
  }
}
