package com.syvilia.athenapatient;

import dagger.BindsInstance;
import dagger.Subcomponent;

import attachments.AttachmentDetailsBindingModule;
import app.launchdarkly.di.LaunchDarklyBindingModule;
import quarino.QuariNoBodyModule;
import quarino.QuariNoViewModule;
import messaging.MessagingViewModelModule;
import app.mockdata.MockDataModule;
import app.selnevel.fetch.SelneVelBindingModule;
import weldevel.WeldeVelBindingModule;
import app.draroza.di.DraroZaBindingModule;
import app.splash.SplashModule;
import app.testresults.TestResultsBindingModule;

/**
 * Activity-level subcomponent listing the feature binding modules. Add any new feature module to
 * this list.
 */
@Subcomponent(modules = {
        sd.i_2.class,
        LaunchDarklyBindingModule.class,
        QuariNoBodyModule.class,
        QuariNoViewModule.class,
        MessagingViewModelModule.class,
        MockDataModule.class,
        SelneVelBindingModule.class,
        AttachmentDetailsBindingModule.class,
        WeldeVelBindingModule.class,
        DraroZaBindingModule.class,
        SplashModule.class,
        TestResultsBindingModule.class
})
public abstract class ActivitySubcomponent implements sd.g_2.a_2, vd.a_2 {

    // Binds both the saved-state registry owner and the lifecycle owner as instances, so graph
    // members can ask for them directly. Each setter returns the builder so calls can be chained.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends rd.f_2 {

        @Override
        rd.f_2 b(@BindsInstance nd.c_2 savedStateRegistryOwner);

        @Override
        rd.f_2 a(@BindsInstance androidx.lifecycle.i0_2 lifecycleOwner);
    }
}
