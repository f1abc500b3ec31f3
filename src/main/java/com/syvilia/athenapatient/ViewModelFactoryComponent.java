/*
 * Supplies Hilt's view model lookup for the activity level: the constructor creates eleven
 * SwitchingProviders, each fixed to an id from 0 to 10, and getHiltViewModelMap files them under
 * the fully qualified names of their view model classes. When Hilt asks a provider for an
 * instance, its switch builds that view model from dependencies held by the application component,
 * wrapping some of them in new use-case objects. It then sets the base navigation helper and
 * preferences.
 */
package com.syvilia.athenapatient;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.athenapatient.features.quarino.QuariNoViewModel;
import com.syvilia.athenapatient.features.messaging.MessagingViewModel;
import com.syvilia.athenapatient.features.mockdata.MockDataViewModel;
import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;
import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsViewModel;
import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel;
import com.syvilia.athenapatient.features.draroza.DraroZaViewModel;
import com.syvilia.athenapatient.features.splash.SplashViewModel;
import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;
import com.syvilia.network.model.DevSettingsState;

import appointments.SchedulingUseCase;
import app.base.SessionBuilder;
import app.base.BaseViewModel;
import session.SessionStore;
import flags.FlagStore;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import app.selection.SelectionFlow;
import app.core.AnalyticsContext;
import app.selnevel.fetch.SelneVelProvider;
import notifications.PushNotificationsPresenter;
import notifications.NotificationsManager;
import app.testresults.TestResultsRepositoryHolder;
import app.appointment.usecase.CompositionOptionsSource;
import app.appointment.usecase.AddressFormatter;
import app.appointment.usecase.MessagingService;
import app.appointment.usecase.BrandsFetcher;
import app.appointment.usecase.AppointmentSyncUseCase;
import app.appointment.usecase.ApiClientHolder;
import app.appointment.usecase.TestResultsLoader;
import com.launchdarkly.sdk.android.LDClient;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryComponent extends ActivitySubcomponent {
  /**
   * Application-level component that holds every shared dependency; the nested providers read it
   * both directly and through this component, and both paths reach the same instance.
   */
  public final AppComponent2 appComponent;

  /**
   * Each provider field pairs with one case id in SwitchingProvider.get and one key in
   * getHiltViewModelMap; changing an id, a field or a key means changing the other two.
   */
  public SwitchingProvider launchDarklyViewModel;

  public SwitchingProvider quariNoBodyViewModel;

  public SwitchingProvider quariNoViewModel;

  public SwitchingProvider messagingViewModel;

  public SwitchingProvider mockDataViewModel;

  public SwitchingProvider selneVelViewModel;

  public SwitchingProvider pushNotificationsViewModel;

  public SwitchingProvider weldeVelViewModel;

  public SwitchingProvider draroZaViewModel;

  public SwitchingProvider splashViewModel;

  public SwitchingProvider testResultsViewModel;

  
  public ViewModelFactoryComponent(AppComponent2 appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    // Ids are assigned in the same order as the map entries. These providers are created once per
    // component, so the map always hands out the same provider objects, while each get still
    // builds a new view model.
    this.launchDarklyViewModel = new SwitchingProvider<>(appComponent, this, 0);
    this.quariNoBodyViewModel = new SwitchingProvider<>(appComponent, this, 1);
    this.quariNoViewModel = new SwitchingProvider<>(appComponent, this, 2);
    this.messagingViewModel = new SwitchingProvider<>(appComponent, this, 3);
    this.mockDataViewModel = new SwitchingProvider<>(appComponent, this, 4);
    this.selneVelViewModel = new SwitchingProvider<>(appComponent, this, 5);
    this.pushNotificationsViewModel = new SwitchingProvider<>(appComponent, this, 6);
    this.weldeVelViewModel = new SwitchingProvider<>(appComponent, this, 7);
    this.draroZaViewModel = new SwitchingProvider<>(appComponent, this, 8);
    this.splashViewModel = new SwitchingProvider<>(appComponent, this, 9);
    this.testResultsViewModel = new SwitchingProvider<>(appComponent, this, 10);
  }
  
  // Keys are the view model class names the providers are looked up by.
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The map is rebuilt on every call from the same eleven provider objects, so the providers
    // persist for the component's lifetime but the map object does not.
    MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(12);
    mapBuilder.put("com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel", launchDarklyViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel", quariNoBodyViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.quarino.QuariNoViewModel", quariNoViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.messaging.MessagingViewModel", messagingViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.mockdata.MockDataViewModel", mockDataViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.selnevel.SelneVelViewModel", selneVelViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.pushnotifications.PushNotificationsViewModel", pushNotificationsViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel", weldeVelViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.draroza.DraroZaViewModel", draroZaViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.splash.SplashViewModel", splashViewModel);
    mapBuilder.put("com.syvilia.athenapatient.features.testresults.TestResultsViewModel", testResultsViewModel);
    // With eleven entries the empty branch is never taken. The built map is wrapped as
    // unmodifiable and then in LazyClassKeyMap, which turns a Class lookup into its name, so each
    // string must match the fully qualified class name exactly or that view model cannot be found.
    return LazyClassKeyMap.of(mapBuilder.build().isEmpty() ? Collections.<String, Provider<ViewModel>>emptyMap() : Collections.<String, Provider<ViewModel>>unmodifiableMap(mapBuilder.build()));
  }
  
  // No view model here takes assisted arguments: those are built by the fragments' factories.
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * Each call returns a new SessionBuilder over the app's shared preferences and appointment
   * service, so every view model built below gets its own navigation helper rather than a shared
   * one.
   */
  public final SessionBuilder createSessionBuilder() {
    return new SessionBuilder(this.appComponent.getSharedPreferences(), this.appComponent.appointmentService.get());
  }
  
  /**
   * Unscoped provider keyed by an int id; it stores no result, so every get call runs its case
   * again and returns a fresh view model together with fresh use-case wrappers.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent2 appComponent;
    
    public final int providerId;
    
    public final ViewModelFactoryComponent viewModelComponent;
    
    public SwitchingProvider(AppComponent2 appComponent, ViewModelFactoryComponent viewModelComponent, int providerId) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerId = providerId;
    }
    
    // Builds the view model for this provider's id and fills in the shared base fields.
    @Override
    public final T get() {
      // Every case ends the same way: construct the view model, set navigationHelper and
      // preferences on it as a BaseViewModel, then return it cast to T. A new case must repeat
      // these two assignments, or this provider leaves the view model's base fields unset.
      switch (this.providerId) {
        // Id 10: test results, built from the analytics client and the attachment source, each
        // wrapped in a new holder or loader.
        case 10: {
          TestResultsRepositoryHolder testResultsRepository = new TestResultsRepositoryHolder(viewModelComponent.appComponent.amplitudeClient.get());
          TestResultsLoader testResultsUseCase = new TestResultsLoader(viewModelComponent.appComponent.attachmentSource.get());
          BaseViewModel viewModel = new TestResultsViewModel(testResultsRepository, testResultsUseCase);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 9: {
          // Id 9: the splash view model takes the notifications manager and the analytics client
          // straight from the app component.
          NotificationsManager sessionManager = appComponent.notificationsManager.get();
          AnalyticsContext splashRepository = appComponent.amplitudeClient.get();
          BaseViewModel viewModel = new SplashViewModel(sessionManager, splashRepository);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Ids 8 and 3 have no constructor dependencies and receive only the two base fields.
        case 8: {
          BaseViewModel viewModel = new DraroZaViewModel();
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 7 wraps the attachment source and the appointment service in new use-case objects and
        // passes the analytics client through unchanged.
        case 7: {
          BrandsFetcher portalContextUseCase = new BrandsFetcher(viewModelComponent.appComponent.attachmentSource.get());
          SchedulingUseCase schedulingUseCase = new SchedulingUseCase(viewModelComponent.appComponent.appointmentService.get());
          AnalyticsContext apiClient = appComponent.amplitudeClient.get();
          BaseViewModel viewModel = new WeldeVelViewModel(portalContextUseCase, schedulingUseCase, apiClient);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 6 wraps the analytics client in a new presenter.
        case 6: {
          PushNotificationsPresenter pushNotificationsRepository = new PushNotificationsPresenter(viewModelComponent.appComponent.amplitudeClient.get());
          BaseViewModel viewModel = new PushNotificationsViewModel(pushNotificationsRepository);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 5 calls attachmentSource.get twice, once per use case; whether both receive the same
        // instance depends on how that provider is scoped in the app component.
        case 5: {
          BrandsFetcher portalContextUseCase = new BrandsFetcher(viewModelComponent.appComponent.attachmentSource.get());
          AppointmentSyncUseCase selneVelUseCase = new AppointmentSyncUseCase(viewModelComponent.appComponent.attachmentSource.get());
          SelneVelProvider selneVelRepository = appComponent.selneVelEventLogger.get();
          BaseViewModel viewModel = new SelneVelViewModel(portalContextUseCase, selneVelUseCase, selneVelRepository);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 4 combines the dev-settings state with a messaging service over the attachment source
        // and a session store over the user session.
        case 4: {
          DevSettingsState state = appComponent.devSettingsState.get();
          MessagingService mockDataUseCase = new MessagingService(viewModelComponent.appComponent.attachmentSource.get());
          SessionStore devSettingsUseCase = new SessionStore(viewModelComponent.appComponent.userSession.get());
          BaseViewModel viewModel = new MockDataViewModel(state, mockDataUseCase, devSettingsUseCase);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 3: {
          BaseViewModel viewModel = new MessagingViewModel();
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 2 needs only the composition options flow.
        case 2: {
          SelectionFlow messageRepository = appComponent.compositionOptions.get();
          BaseViewModel viewModel = new QuariNoViewModel(messageRepository);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 1 has the most dependencies: the analytics client, the composition options flow, and
        // four new use-case objects, each over its own attachmentSource.get call.
        case 1: {
          AnalyticsContext apiClient = appComponent.amplitudeClient.get();
          SelectionFlow messageRepository = appComponent.compositionOptions.get();
          BrandsFetcher portalContextUseCase = new BrandsFetcher(viewModelComponent.appComponent.attachmentSource.get());
          CompositionOptionsSource composeRecipientsUseCase = new CompositionOptionsSource(viewModelComponent.appComponent.attachmentSource.get());
          AddressFormatter composeSubjectsUseCase = new AddressFormatter(viewModelComponent.appComponent.attachmentSource.get());
          ApiClientHolder sendMessageUseCase = new ApiClientHolder(viewModelComponent.appComponent.attachmentSource.get());
          BaseViewModel viewModel = new QuariNoBodyViewModel(apiClient, messageRepository, portalContextUseCase, composeRecipientsUseCase, composeSubjectsUseCase, sendMessageUseCase);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        // Id 0 builds the flag view model from the LaunchDarkly client, the flag store, and a
        // session store over the user session.
        case 0: {
          LDClient launchDarklyClient = appComponent.ldClient.get();
          FlagStore featureFlagStore = appComponent.launchDarklyManager.get();
          SessionStore devSettingsUseCase = new SessionStore(viewModelComponent.appComponent.userSession.get());
          BaseViewModel viewModel = new LaunchDarklyViewModel(launchDarklyClient, featureFlagStore, devSettingsUseCase);
          viewModel.navigationHelper = viewModelComponent.createSessionBuilder();
          viewModel.preferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
      } 
      // Reached only for an id outside 0 to 10, and the error carries that id. The constructor
      // assigns only those ids, so this error means a provider was built elsewhere with an
      // unmatched id.
      throw new AssertionError(this.providerId);
    }
  }
}
