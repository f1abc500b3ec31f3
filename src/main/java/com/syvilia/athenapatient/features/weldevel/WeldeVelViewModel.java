/*
 * Backs the scheduling screen. bindingState is a MessageComposerViewModel with this view model as
 * its listener. Choosing a patient with scheduling enabled turns loading on, logs the start with
 * the patient's context and patient ids, and launches FetchWeldeVelUrlJob; otherwise the view
 * shows the not-available dialog. The close callbacks log an event and end the flow through the
 * view.
 */
package com.syvilia.athenapatient.features.weldevel;

import androidx.lifecycle.ViewModelKt;

import app.appointment.usecase.BrandsFetcher;
import app.base.BaseViewModel;
import app.core.AnalyticsContext;
import app.weldevel.FetchWeldeVelUrlJob;
import weldevel.WeldeVelView;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.network.model.PatientInformation;

import helpers.PatientInformationLookup;

import javax.inject.Inject;

import org.json.JSONObject;

import composer.MessageComposerViewModel;

import appointments.SchedulingUseCase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WeldeVelViewModel extends BaseViewModel<WeldeVelView> implements MessageComposerViewModel.Listener {
	public final BrandsFetcher patientRepository;
	public final SchedulingUseCase schedulingTracker;
	public final AnalyticsContext analyticsTracker;

	// region BindingState

	public final MessageComposerViewModel bindingState;

	/**
	 * Notifies two binding properties after writing loading so the bound layout picks up the
	 * change. It is set to true before the URL job starts, and the fragment's onRetry resets it.
	 */
	public void setLoading(boolean isLoading) {
		MessageComposerViewModel state = bindingState;
		state.loading = isLoading;
		state.notifyPropertyChanged(27);
		state.notifyPropertyChanged(36);
	}

	// endregion

	@Inject
	public WeldeVelViewModel(BrandsFetcher patientRepository, SchedulingUseCase schedulingTracker, AnalyticsContext analyticsTracker) {
		this.patientRepository = patientRepository;
		this.schedulingTracker = schedulingTracker;
		this.analyticsTracker = analyticsTracker;

		bindingState = new MessageComposerViewModel(this);
	}

	// region MessageComposerViewModel.Listener

	@Override
	public void onNotSupportedClosed() {
		analyticsTracker.track(null, "NativeMobile::Close_Patient_Self_Scheduling_Not_Supported");
		getView().closeSchedulingFlow();
	}

	@Override
	public void onPatientChosen(QuariNoPatient patient) {
		try {
			if (patient.getSchedulingEnabled()) {
				setLoading(true);

				PatientInformation patientInformation = PatientInformationLookup.lookup(patient.getId());
				// JSONObject.put throws the checked JSONException, which the surrounding try
				// catches and rethrows.
				analyticsTracker.track(
						new JSONObject()
								.put("Context Id", patientInformation.getContextId())
								.put("Patient Id", patientInformation.getPatientId()),
						"NativeMobile::Start_Patient_Self_Scheduling_Widget"
				);

				// viewModelScope cancels the job when the view model is cleared. The job receives
				// this view model and the chosen patient.
				BuildersKt.launch(
						ViewModelKt.getViewModelScope(this),
						EmptyCoroutineContext.INSTANCE,
						CoroutineStart.DEFAULT,
						new FetchWeldeVelUrlJob(this, patient)
				);
			} else {
				getView().showSchedulingNotAvailable();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// endregion

	// region PatientSelectionViewModel.Listener

	@Override
	public void onScheduleClosed() {
		analyticsTracker.track(null, "NativeMobile::Close_Schedule_Appointment_Patient_Select");
		getView().closeSchedulingFlow();
	}

	// endregion

	// Rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
		// The RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
