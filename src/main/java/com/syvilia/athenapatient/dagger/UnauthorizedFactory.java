/*
 * Connects ViewModelFactory's create(Object) to a typed create that turns a LoginErrorState into
 * an UnauthorizedPresenter.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.network.constant.LoginErrorState;

import unauthorized.UnauthorizedPresenter;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

public interface UnauthorizedFactory extends ViewModelFactory {
    UnauthorizedPresenter create(LoginErrorState loginErrorState);

    /**
     * An argument of the wrong type raises ClassCastException at the cast.
     */
    @Override
    default BaseViewModel create(Object obj) { return create((LoginErrorState) obj); }
}
