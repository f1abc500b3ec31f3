/*
 * Wraps SelneVelViewModel's fetchPatients as a no-argument Kotlin function reference bound to one
 * view model, so code that accepts a Function0 can start the fetch. Invoking it launches a
 * FetchPatientsCoroutine for that view model and returns Unit at once, without waiting for the
 * fetch to finish.
 */
package app.selnevel.fetch;

import androidx.lifecycle.ViewModelKt;

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FetchPatientsFunction extends FunctionReferenceImpl implements Function0 {

  public FetchPatientsFunction(SelneVelViewModel vm) {
    super(0, vm, SelneVelViewModel.class, "fetchPatients", "fetchPatients()V", 0);

  }

  @Override
  public final Object invoke() {
    SelneVelViewModel viewModel = (SelneVelViewModel) this.receiver;
    // Launches the patient fetch in the view model's scope.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPatientsCoroutine(viewModel));

    return Unit.INSTANCE;
  }
}
