package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.Appointment;

import app.appointmentdetails.AppointmentDetailsViewModel;
import app.base.ViewModelFactory;

/** Builds the view model of one appointment's details. */
public interface AppointmentDetailsFactory extends ViewModelFactory<Appointment> {
    @Override
    AppointmentDetailsViewModel create(Appointment appointment);
}
