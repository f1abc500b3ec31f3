/*
 * Narrows ViewModelFactory's create(Object) to a typed create that takes YearlyAppointments and
 * returns a YearlyAppointmentsPresenter.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.YearlyAppointments;

import ui.yearlyappointments.YearlyAppointmentsPresenter;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

public interface YearlyAppointmentsFactory extends ViewModelFactory {
    YearlyAppointmentsPresenter create(YearlyAppointments yearlyAppointments);

    /**
     * Any argument that is neither YearlyAppointments nor null fails the cast with
     * ClassCastException.
     */
    @Override
    default BaseViewModel create(Object obj) { return create((YearlyAppointments) obj); }
}
