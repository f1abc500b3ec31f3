package com.syvilia.athenapatient.dagger;

import android.os.Bundle;

import app.appointments.AppointmentsViewModel;
import app.base.ViewModelFactory;

/** Builds the view model of the appointments list, from the screen's navigation arguments. */
public interface AppointmentsFactory extends ViewModelFactory<Bundle> {
    @Override
    AppointmentsViewModel create(Bundle arguments);
}
