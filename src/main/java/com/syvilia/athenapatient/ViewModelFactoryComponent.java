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
import appointments.SessionBuilder;
import app.base.BaseViewModel;
import devsettings.DevSettingsUseCase;
import flags.FeatureFlagStore;
import maps.MapBuilder;
import messages.MessageRepository;
import network.ApiClient;
import selnevel.SelneVelRepository;
import pushnotifications.PushNotificationsRepository;
import session.SessionManager;
import splash.SplashRepository;
import testresults.TestResultsRepository;
import usecase.ComposeRecipientsUseCase;
import usecase.ComposeSubjectsUseCase;
import usecase.MockDataUseCase;
import usecase.PortalContextUseCase;
import usecase.PortalLandingUseCase;
import usecase.SendMessageUseCase;
import usecase.SplashUseCase;
import usecase.TestResultsUseCase;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Hands out view model providers for one activity scope. Every get() builds a new view model, with
 * its dependencies pulled from appComponent at that moment.
 */
public final class ViewModelFactoryComponent extends ActivitySubcomponent {
  public final AppComponent2 appComponent;

  /**
   * Each field below is a SwitchingProvider, and its id picks the case in SwitchingProvider.get
   * that builds the instance.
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

  
  /**
   * Each id passed here must equal the case label that builds that view model. If two ids are
   * swapped, the unchecked cast in get() returns the wrong type, and a ClassCastException appears
   * only where the result is used.
   */
  public ViewModelFactoryComponent(AppComponent2 appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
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
  public final Map<String, Provider<ViewModel>> getViewModelProviders() {
    MapBuilder mapBuilder = new MapBuilder(12);
    // Each key must match the view model's fully qualified class name exactly. If a class is moved
    // or renamed without updating its string here, the lookup finds no provider for it.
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
    // Eleven entries are always put above, so the empty branch is never taken here. Callers get a
    // read-only view, and any put on it throws UnsupportedOperationException.
    return ((Map) mapBuilder.map).isEmpty() ? Collections.<String, Provider<ViewModel>>emptyMap() : Collections.<String, Provider<ViewModel>>unmodifiableMap((Map) mapBuilder.map);
  }
  
  /**
   * Builds a new SessionBuilder on every call, so no two view models share one. It reads shared
   * preferences and the appointment service from appComponent each time.
   */
  public final SessionBuilder createSessionBuilder() {
    return new SessionBuilder(this.appComponent.getSharedPreferences(), this.appComponent.appointmentService.get());
  }
  
  /**
   * One Provider class serves all eleven bindings, and providerId selects what get() builds. Valid
   * ids are 0 to 10, as assigned in the enclosing constructor.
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
      // The order of the cases has no effect. Only the pairing of each label with the type it
      // builds matters.
      switch (this.providerId) {
        case 10: {
          TestResultsRepository testResultsRepository = new TestResultsRepository(viewModelComponent.appComponent.apiClient.get());
          TestResultsUseCase testResultsUseCase = new TestResultsUseCase(viewModelComponent.appComponent.portalRepository.get());
          BaseViewModel viewModel = new TestResultsViewModel(testResultsRepository, testResultsUseCase);
          // sessionBuilder and sharedPreferences are assigned only after the constructor returns.
          // So a view model constructor cannot rely on the values set here.
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 9: {
          // appComponent and viewModelComponent.appComponent are the same object, because the
          // enclosing constructor passes its own appComponent to every provider. Mixing the two
          // forms is harmless.
          SessionManager sessionManager = appComponent.sessionManager.get();
          SplashRepository splashRepository = appComponent.splashRepository.get();
          SplashUseCase splashUseCase = new SplashUseCase(viewModelComponent.appComponent.portalRepository.get());
          BaseViewModel viewModel = new SplashViewModel(sessionManager, splashRepository, splashUseCase);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 8: {
          BaseViewModel viewModel = new DraroZaViewModel();
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 7: {
          PortalContextUseCase portalContextUseCase = new PortalContextUseCase(viewModelComponent.appComponent.portalRepository.get());
          SchedulingUseCase schedulingUseCase = new SchedulingUseCase(viewModelComponent.appComponent.appointmentService.get());
          ApiClient apiClient = appComponent.apiClient.get();
          BaseViewModel viewModel = new WeldeVelViewModel(portalContextUseCase, schedulingUseCase, apiClient);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 6: {
          // The repository is constructed new for each view model rather than taken from a shared
          // provider.
          PushNotificationsRepository pushNotificationsRepository = new PushNotificationsRepository(viewModelComponent.appComponent.apiClient.get());
          BaseViewModel viewModel = new PushNotificationsViewModel(pushNotificationsRepository);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 5: {
          // portalRepository.get() is called once for each use case, so each one receives whatever
          // that provider returns on its own call.
          PortalContextUseCase portalContextUseCase = new PortalContextUseCase(viewModelComponent.appComponent.portalRepository.get());
          PortalLandingUseCase selneVelUseCase = new PortalLandingUseCase(viewModelComponent.appComponent.portalRepository.get());
          SelneVelRepository selneVelRepository = appComponent.selneVelRepository.get();
          BaseViewModel viewModel = new SelneVelViewModel(portalContextUseCase, selneVelUseCase, selneVelRepository);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 4: {
          DevSettingsState state = appComponent.devSettingsState.get();
          MockDataUseCase mockDataUseCase = new MockDataUseCase(viewModelComponent.appComponent.portalRepository.get());
          DevSettingsUseCase devSettingsUseCase = new DevSettingsUseCase(viewModelComponent.appComponent.devSettingsStore.get());
          BaseViewModel viewModel = new MockDataViewModel(state, mockDataUseCase, devSettingsUseCase);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 3: {
          BaseViewModel viewModel = new MessagingViewModel();
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 2: {
          MessageRepository messageRepository = appComponent.messageRepository.get();
          BaseViewModel viewModel = new QuariNoViewModel(messageRepository);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 1: {
          ApiClient apiClient = appComponent.apiClient.get();
          MessageRepository messageRepository = appComponent.messageRepository.get();
          PortalContextUseCase portalContextUseCase = new PortalContextUseCase(viewModelComponent.appComponent.portalRepository.get());
          ComposeRecipientsUseCase composeRecipientsUseCase = new ComposeRecipientsUseCase(viewModelComponent.appComponent.portalRepository.get());
          ComposeSubjectsUseCase composeSubjectsUseCase = new ComposeSubjectsUseCase(viewModelComponent.appComponent.portalRepository.get());
          SendMessageUseCase sendMessageUseCase = new SendMessageUseCase(viewModelComponent.appComponent.portalRepository.get());
          BaseViewModel viewModel = new QuariNoBodyViewModel(apiClient, messageRepository, portalContextUseCase, composeRecipientsUseCase, composeSubjectsUseCase, sendMessageUseCase);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
        case 0: {
          com.launchdarkly.sdk.android.h0_2 launchDarklyClient = appComponent.launchDarklyClient.get();
          FeatureFlagStore featureFlagStore = appComponent.featureFlagStore.get();
          DevSettingsUseCase devSettingsUseCase = new DevSettingsUseCase(viewModelComponent.appComponent.devSettingsStore.get());
          BaseViewModel viewModel = new LaunchDarklyViewModel(launchDarklyClient, featureFlagStore, devSettingsUseCase);
          viewModel.sessionBuilder = viewModelComponent.createSessionBuilder();
          viewModel.sharedPreferences = viewModelComponent.appComponent.getSharedPreferences();
          return (T) viewModel;
        }
      } 
      // Any providerId outside 0 to 10 ends here. The id is carried in the error to identify the
      // bad binding.
      throw new AssertionError(this.providerId);
    }
  }
}
