/*
 * Dagger subcomponent behind Hilt's fragment scope. Each instance is built for one fragment, with
 * that fragment bound into the graph. It draws on its own module and on the component that
 * installs FragmentSubcomponentModule. It implements one injector interface per feature screen, so
 * any fragment can cast the generated component to its own interface and inject itself.
 * Hilt_BaseFragment does this with BaseFragmentInjector. It also serves as the fragment entry
 * point for Hilt's default ViewModel factories.
 */
package com.syvilia.athenapatient;

import features.account.AccountFragmentBinder;

import androidx.fragment.app.Fragment;

import app.appointmentdetails.AppointmentDetailsCallback;
import appointmentlist.AppointmentListFragmentInjector;
import app.attachments.AttachmentDetailsCallback;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import devtools.DeveloperToolsCallback;
import app.launchdarkly.di.LaunchDarklyFragmentInjector;
import app.login.LoginFragmentBinder;
import quarino.QuariNoBodyInjector;
import quarino.QuariNoFragmentInjector;
import messagethread.MessageThreadFragmentComponent;
import messaging.MessagingFragmentInjector;
import messaging2.MessagingTabComponent;
import app.mockdata.MockDataFragmentInjector;
import app.selnevel.fetch.SelneVelFragmentInjector;
import notifications.PushNotificationsComponent;
import weldevel.WeldeVelComponent;
import app.draroza.di.DraroZaFragmentInjector;
import app.splash.SplashFragmentBinder;
import app.selveria.SelveRiaInjector;
import app.testresults.TestResultsFragmentCallback;
import unauthorized.UnauthorizedFragmentComponent;
import ui.yearlyappointments.YearlyAppointmentsFragmentInjector;

/**
 * Every screen injector lives on this single class. Adding a new fragment type means adding its
 * injector interface to this list, or its cast of generatedComponent() fails with
 * ClassCastException.
 */
@Subcomponent(modules = {
        OverlaySubcomponentModule.class
})
public abstract class FragmentSubcomponent implements
        BaseFragmentInjector,
        AccountFragmentBinder,
        AppointmentDetailsCallback,
        AppointmentListFragmentInjector,
        AttachmentDetailsCallback,
        DeveloperToolsCallback,
        LaunchDarklyFragmentInjector,
        LoginFragmentBinder,
        QuariNoBodyInjector,
        QuariNoFragmentInjector,
        MessageThreadFragmentComponent,
        MessagingFragmentInjector,
        MessagingTabComponent,
        MockDataFragmentInjector,
        SelneVelFragmentInjector,
        PushNotificationsComponent,
        WeldeVelComponent,
        DraroZaFragmentInjector,
        SplashFragmentBinder,
        SelveRiaInjector,
        TestResultsFragmentCallback,
        UnauthorizedFragmentComponent,
        YearlyAppointmentsFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

  // The @BindsInstance parameter places the calling Fragment in the graph. It must be supplied
  // before build so fragment-scoped bindings can request it.
  @Subcomponent.Builder
  public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
