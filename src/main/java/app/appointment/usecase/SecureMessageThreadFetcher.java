/*
 * Fetches one secure message thread for a patient and maps it into a SecureMessageThread for the
 * caller. fetchThread builds a local ThreadMapper and passes it, with a ThreadErrorForwarder, to
 * the data source's fetchMessageThread. The mapper keeps only Message and MessageAttachment items
 * as ThreadItems. It calls toAttachment on the enclosing instance, which uses the injected Domain
 * to decide whether attachment URLs get a base URL prefix.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.Brand;
import com.syvilia.core.model.Patient;
import com.syvilia.core.model.SecureMessageThread;
import com.syvilia.core.model.ThreadItem;
import com.syvilia.network.model.Domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;
import app.graphql.MessageThreadQuery;
import type.MessageDirection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.date.DateFormatter;

public final class SecureMessageThreadFetcher {
    /**
     * toAttachment reads this on every call, so the domain's id and base URL take effect each time
     * a thread is mapped.
     */
    public final Domain domain;
    public final ContinuationRestDataSource service;

    static {
        new ConstructorMarker(0);
    }

    @Inject
    public SecureMessageThreadFetcher(Domain domain, ContinuationRestDataSource service) {
        this.domain = domain;
        this.service = service;
    }

    /**
     * patientId and threadIdor go into MessageThreadQuery. onSuccess is captured by the local
     * mapper and is called only when the response holds a thread.
     */
    public final Object fetchThread(final Function1<? super SecureMessageThread, Unit> onSuccess, Function1<? super Exception, Unit> onError, String patientId, String threadIdor, Continuation<? super Unit> completion) {
        final class ThreadMapper extends Lambda implements Function1 {
            public ThreadMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                // When the thread is null, no model is built and neither onSuccess nor onError is
                // called.
                MessageThreadQuery.Thread thread = (MessageThreadQuery.Thread) it;
                SecureMessageThreadFetcher fetcher = SecureMessageThreadFetcher.this;
                SecureMessageThread sMt;
                if (thread != null) {
                    String id = thread.id;
                    String idor = thread.idor;
                    boolean canReply = thread.canReply;
                    String canReplyIdor = thread.canReplyIdor;
                    List<MessageThreadQuery.ThreadItem> threadItems = thread.threadItems;
                    MessageThreadQuery.Patient patient2 = thread.patient;
                    ArrayList<ThreadItem> items = new ArrayList<>();
                    List<ThreadItem> visibleItems;
                    // An empty item list skips both loops and keeps the fresh empty list.
                    if (threadItems.isEmpty()) {
                        visibleItems = items;
                    } else {
                        for (MessageThreadQuery.ThreadItem item : threadItems) {
                            // Items are matched by their typename string. A null item, or any
                            // typename other than these two, is dropped without error.
                            if (Intrinsics.areEqual(item != null ? item.typename : null, "Message")) {
                                MessageThreadQuery.OnMessage onMessage = item.onMessage;
                                if (onMessage != null) {
                                    // Plain messages carry no attachment, and toAttachment returns
                                    // null for a null argument.
                                    Attachment attachment = fetcher.toAttachment(null);
                                    String text = onMessage.text;
                                    Date date = DateFormatter.parseDate(onMessage.isoDate, 3);
                                    // Message dates use a different format code here than
                                    // attachment dates do below.
                                    String dateText = DateFormatter.formatDateString(onMessage.isoDate, 3, 11);
                                    String from = onMessage.from;
                                    // fromPatient is true only for FromPortalToPractice; any other
                                    // direction gives false.
                                    boolean fromPatient = onMessage.messageDirection == MessageDirection.FromPortalToPractice;
                                    boolean isRead = onMessage.isRead;
                                    String isoDate = onMessage.isoDate;
                                    items.add(new ThreadItem(attachment, date, dateText, from, text, isRead, fromPatient, false, isoDate));
                                }
                            } else if (Intrinsics.areEqual(item != null ? item.typename : null, "MessageAttachment")) {
                                MessageThreadQuery.OnMessageAttachment onMessageAttachment = item.onMessageAttachment;
                                if (onMessageAttachment != null) {
                                    Attachment attachment = fetcher.toAttachment(onMessageAttachment.attachment);
                                    Date date = DateFormatter.parseDate(onMessageAttachment.isoDate, 3);
                                    String dateText = DateFormatter.formatDateString(onMessageAttachment.isoDate, 3, 10);
                                    // The sender is always the thread patient's given and family
                                    // name, for example "Ann Lee". Java string concatenation
                                    // writes a null part as "null", and this runs before the
                                    // null-name handling further down.
                                    String senderName = patient2.givenName + " " + patient2.familyName;
                                    String isoDate = onMessageAttachment.isoDate;
                                    // Attachment items are built with null text, isRead false,
                                    // fromPatient true, and true in the eighth argument, where
                                    // messages pass false.
                                    items.add(new ThreadItem(attachment, date, dateText, senderName, null, false, true, true, isoDate));
                                }
                            }
                        }
                        // Leave out items that only record a read without closing
                        ArrayList<ThreadItem> filtered = new ArrayList<>();
                        for (ThreadItem threadItem : items) {
                            // The comparison is exact and case-sensitive, so only items whose text
                            // equals this string are dropped.
                            if (!Intrinsics.areEqual(threadItem.getText(), "Read by Patient via Portal without closing")) {
                                filtered.add(threadItem);
                            }
                        }
                        visibleItems = CollectionsKt.toList(filtered);
                    }

                    MessageThreadQuery.Patient patientData = thread.patient;
                    String threadPatientId = patientData.id;
                    String familyName = patientData.familyName;
                    if (familyName == null) {
                        familyName = "";
                    }

                    String givenName = patientData.givenName;
                    if (givenName == null) {
                        givenName = "";
                    }

                    Object dateOfBirth = patientData.dateOfBirth;
                    String safeDob;
                    // A null dateOfBirth becomes an empty string. Otherwise its toString value is
                    // used as is, without the DateFormatter step that the message list applies.
                    if (dateOfBirth == null || (safeDob = dateOfBirth.toString()) == null) {
                        safeDob = "";
                    }

                    // Brands follow the same rules as in the message list: a null list becomes
                    // empty, null entries stay as null elements, and null idor or logoUrl become
                    // "".
                    Iterable brandsData = thread.patient.brands;
                    ArrayList<Brand> brands;
                    if (brandsData != null) {
                        brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brandsData, 10));
                        for (MessageThreadQuery.Brand brandData : (Iterable<MessageThreadQuery.Brand>) brandsData) {
                            Brand brand;
                            if (brandData != null) {
                                String brandIdor = brandData.idor;
                                String logoUrl = brandData.logoUrl;
                                brand = new Brand(brandData.id, brandIdor == null ? "" : brandIdor, logoUrl == null ? "" : logoUrl, brandData.name, EmptyList.INSTANCE);
                            } else {
                                brand = null;
                            }
                            brands.add(brand);
                        }
                    } else {
                        brands = null;
                    }

                    List patientBrands = brands == null ? EmptyList.INSTANCE : brands;
                    Patient patient = new Patient(threadPatientId, familyName, givenName, safeDob, patientBrands);
                    String subject = thread.subject;
                    String safeSubject = subject == null ? "" : subject;

                    // canReply and canReplyIdor come straight from the query, and a null subject
                    // becomes an empty string.
                    sMt = new SecureMessageThread(canReply, id, idor, canReplyIdor, visibleItems, safeSubject, patient);
                } else {
                    sMt = null;
                }

                if (sMt != null) {
                    onSuccess.invoke(sMt);
                }
                return Unit.INSTANCE;
            }
        }
        Function1 mapper = new ThreadMapper();
        // The data source receives the mapper, the error forwarder and a query built from
        // patientId and threadIdor.
        Object result = this.service.fetchMessageThread(mapper, new ThreadErrorForwarder(onError), new MessageThreadQuery(patientId, threadIdor), completion);
        // COROUTINE_SUSPENDED is returned unchanged so the continuation resumes later; any other
        // result means completion, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
    }

    public final Attachment toAttachment(MessageThreadQuery.Attachment attachmentData) {
        // A null attachment gives null. When the domain id is 0, the thumbnail and file URLs are
        // used as received. For any other id, the domain's base URL is concatenated directly in
        // front of both, with no separator added between them.
        return attachmentData == null ? (Attachment) null : (this.domain.getId() == 0 ? new Attachment(attachmentData.contentType, attachmentData.thumbNailUrl, attachmentData.url) : new Attachment(attachmentData.contentType, this.domain.getBaseUrl() + attachmentData.thumbNailUrl, this.domain.getBaseUrl() + attachmentData.url));
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(int i) {
            this();
        }
    }
}
