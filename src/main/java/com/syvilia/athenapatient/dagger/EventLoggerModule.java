/*
 * Dagger bindings for feature event loggers. Most of them take the shared AnalyticsContext, some
 * also SharedPreferences or SelectionFlow, and each builds a new object around its inputs. The two
 * with no parameters use no-argument constructors. @Singleton scoping makes the component reuse
 * the first instance of each.
 */
package com.syvilia.athenapatient.dagger;

import android.content.SharedPreferences;

import app.selection.SelectionFlow;

import dagger.Provides;

import features.account.AccountActions;

import javax.inject.Singleton;

import app.base.ConstructorMarker;

import app.core.AnalyticsContext;

import quarino.QuariNoBodyFactory;

import app.appointmentdetails.AppointmentDetailsAnalytics;

import app.appointments.AppointmentsAnalytics;

import app.attachments.AttachmentArgsHolder;

import app.login.LoginHandler;

import messagethread.MessageThreadDependencies;

import app.selnevel.fetch.SelneVelProvider;

import app.splash.SplashHandler;

@dagger.Module
public final class EventLoggerModule {
    @Provides
    @Singleton
    public final AccountActions provideAccountEventLogger(AnalyticsContext amplitudeClient) {
        // Method names say EventLogger but the return types differ. Dagger binds by return type,
        // so injection sites request AccountActions, not an event-logger type.
        return new AccountActions(amplitudeClient);
    }

    @Provides
    @Singleton
    public final AppointmentDetailsAnalytics provideAppointmentDetailsEventLogger(
            AnalyticsContext amplitudeClient) {
        return new AppointmentDetailsAnalytics(amplitudeClient);
    }

    @Provides
    @Singleton
    public final AppointmentsAnalytics provideAppointmentsEventLogger(AnalyticsContext amplitudeClient) {
        return new AppointmentsAnalytics(amplitudeClient);
    }

    @Provides
    @Singleton
    public final AttachmentArgsHolder provideAttachmentDetailEventLogger() {
        return new AttachmentArgsHolder();
    }

    @Provides
    @Singleton
    public final ConstructorMarker provideBaseEventLogger() {
        // Has no inputs and is built with its no-argument constructor, like
        // provideAttachmentDetailEventLogger.
        return new ConstructorMarker();
    }

    @Provides
    @Singleton
    public final LoginHandler provideLoginEventLogger(AnalyticsContext amplitudeClient,
            SharedPreferences sharedPreferences) {
        // The argument order differs from the method's: the constructor takes SharedPreferences
        // first, then the analytics context.
        return new LoginHandler(sharedPreferences, amplitudeClient);
    }

    @Provides
    @Singleton
    public final QuariNoBodyFactory provideQuariNoEventLogger(
            AnalyticsContext amplitudeClient, SelectionFlow selectionFlow) {
        // Unlike the other loggers, this one also needs the SelectionFlow binding, so the
        // component must be able to provide it.
        return new QuariNoBodyFactory(amplitudeClient, selectionFlow);
    }

    @Provides
    @Singleton
    public final MessageThreadDependencies provideMessageThreadEventLogger(
            AnalyticsContext amplitudeClient) {
        return new MessageThreadDependencies(amplitudeClient);
    }

    @Provides
    @Singleton
    public final SelneVelProvider provideSelneVelEventLogger(AnalyticsContext amplitudeClient) {
        return new SelneVelProvider(amplitudeClient);
    }

    @Provides
    @Singleton
    public final SplashHandler provideSplashEventLogger(AnalyticsContext amplitudeClient,
            SharedPreferences sharedPreferences) {
        // Uses the same preferences-first constructor order as provideLoginEventLogger.
        return new SplashHandler(sharedPreferences, amplitudeClient);
    }
}
