/*
 * Supplies the AttachmentArgsHolder that EventLoggerModule builds, as a javax.inject Provider.
 * get() and the static method end in the same module call, so both paths yield the same kind of
 * result. Nothing is cached here, so each get() asks the module again.
 */
package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import app.attachments.AttachmentArgsHolder;

import dagger.internal.Preconditions;

public final class EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory implements Provider<AttachmentArgsHolder> {
    private final EventLoggerModule module;

    @Override
    public AttachmentArgsHolder get() {
        return provideAttachmentDetailEventLogger(this.module);
    }

    public EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory(EventLoggerModule eventLoggerModule) {
        this.module = eventLoggerModule;
    }

    public static EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory create(EventLoggerModule eventLoggerModule) {
        return new EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory(eventLoggerModule);
    }

    public static AttachmentArgsHolder provideAttachmentDetailEventLogger(EventLoggerModule eventLoggerModule) {
        AttachmentArgsHolder provideAttachmentDetailEventLogger = eventLoggerModule.provideAttachmentDetailEventLogger();
        // A null from the module stops here with Dagger's NullPointerException instead of reaching
        // the code that injected the value.
        Preconditions.checkNotNullFromProvides(provideAttachmentDetailEventLogger);
        return provideAttachmentDetailEventLogger;
    }
}
