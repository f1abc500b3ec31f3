/*
 * Models one GraphQL query that fetches a secure message thread for a patient, along with the
 * immutable result tree it decodes into. A caller builds the query from a patient id and a thread
 * value. serializeVariables writes those as the operation's variables, and adapter() supplies the
 * decoder that turns the response into Data. Data holds one nullable Thread. That Thread carries a
 * list of ThreadItem entries, each holding message or attachment details, and a Patient with its
 * Brand list. Each result class is value-like: final public fields, with equals, hashCode and
 * toString built from every field.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import app.json.SecureMessageThreadAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import type.AttachmentContentType;
import type.MessageDirection;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;

/**
 * Two queries with equal patientId and threadIdor are equal and hash alike, so instances can serve
 * as map or set keys.
 */
public final class MessageThreadQuery implements Query<MessageThreadQuery.Data> {

    /**
     * A single shared Companion with no state, built through the int-taking constructor.
     */
    public static final Companion companion = new Companion(0);

    /**
     * Both values go out as GraphQL variables of the same names. document() declares them non-null
     * (ID! and String!), and hashCode dereferences both, so neither may be null.
     */
    public final String  patientId;
    public final String  threadIdor;

    public MessageThreadQuery(String patientId, String threadIdor) {
        this.patientId  = patientId;
        this.threadIdor = threadIdor;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters _customScalarAdapters) throws IOException {
        // Each name written here must match a $-variable in document(); a mismatch leaves a
        // required variable unset on the server.
        writer.name("patientId");
        // The ID! variable uses the same string adapter as the String! one, because both travel as
        // JSON strings.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, _customScalarAdapters, patientId);
        writer.name("threadIdor");
        stringAdapter.toJson(writer, _customScalarAdapters, threadIdor);
    }

    @Override
    public BufferedAdapter adapter() {
        // Decoding is delegated to the shared SecureMessageThreadAdapter instance, and a new
        // BufferedAdapter wrapper is built on every call.
        return new BufferedAdapter(SecureMessageThreadAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // Returned verbatim as a constant. Nothing here derives it from document(), so editing the
        // query text does not change it.
        return "c6e9b3158518b7b4f5a03703ce7a04f1ee3b0c72a8cf24256aad62573d6eba88";
    }

    @Override
    public String document() {
        // The selection mirrors the nested classes below: getSecureMessageThread fills Thread,
        // threadItems fills ThreadItem with one inline fragment per item type, attachment fills
        // Attachment, and patient with brands fills Patient and Brand. Adding a selected field
        // means adding the matching field to its class and to that class's equals, hashCode and
        // toString.
        return "query MessageThread($patientId: ID!, $threadIdor: String!) { getSecureMessageThread(patientId: $patientId, threadIdor: $threadIdor) { id idor subject canReply canReplyIdor threadItems { __typename ... on Message { isoDate from to isRead messageDirection text } ... on MessageAttachment { isoDate attachment { contentType thumbNailUrl url } } } patient { id familyName givenName dateOfBirth brands { id idor logoUrl name } } } }";
    }

    @Override
    public String name() {
        // Must match the operation name declared in document().
        return "MessageThread";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        // A new field and type are built on every call; nothing is cached.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    // ── toString ──────────────────────────────────────────────────────────────
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageThreadQuery(patientId=").append(patientId);
        sb.append(", threadIdor=").append(threadIdor).append(')');
        return sb.toString();
    }

    // ── hashCode ──────────────────────────────────────────────────────────────
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, patientId "a" (hash 97) and threadIdor
        // "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = patientId.hashCode();
        result = result * 31 + threadIdor.hashCode();
        return result;
    }

    // ── equals ────────────────────────────────────────────────────────────────
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An instanceof check is enough for a symmetric equals because the class is final, so no
        // subclass can be compared against it.
        if (!(other instanceof MessageThreadQuery)) return false;
        MessageThreadQuery that = (MessageThreadQuery) other;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        // hashCode, unlike this method, needs both fields non-null.
        if (!Intrinsics.areEqual(this.patientId,  that.patientId))  return false;
        if (!Intrinsics.areEqual(this.threadIdor, that.threadIdor)) return false;
        return true;
    }

    // ── Data ──────────────────────────────────────────────────────────────────
    public static final class Data implements Query.Data {

        /**
         * Null when the response's getSecureMessageThread field is null; hashCode then returns 0.
         */
        public final Thread thread;   // nullable

        public Data(Thread thread) {
            this.thread = thread;
        }

        @Override
        public String toString() {
            // Labels the value by its response field name, getSecureMessageThread, rather than by
            // the Java field name.
            return "Data(getSecureMessageThread=" + thread + ')';
        }

        @Override
        public int hashCode() {
            return thread != null ? thread.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            return Intrinsics.areEqual(this.thread, ((Data) other).thread);
        }
    }

    // ── Thread ────────────────────────────────────────────────────────────────
    public static final class Thread {

        public final String           id;
        public final String           idor;
        public final String           subject;    // nullable
        public final boolean          canReply;
        public final String           canReplyIdor;
        /**
         * Stores the ArrayList passed to the constructor under the List type. Equality and hashing
         * go element by element, in order, through each ThreadItem.
         */
        public final List<ThreadItem> threadItems;
        public final Patient          patient;

        /**
         * Arguments follow field order. Only subject may be null; hashCode dereferences id, idor,
         * canReplyIdor, threadItems and patient.
         */
        public Thread(String id, String idor, String subject, boolean canReply,
                      String canReplyIdor, ArrayList<ThreadItem> threadItems, Patient patient) {
            this.id           = id;
            this.idor         = idor;
            this.subject      = subject;
            this.canReply     = canReply;
            this.canReplyIdor = canReplyIdor;
            this.threadItems  = threadItems;
            this.patient      = patient;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The printed label is GetSecureMessageThread, not the class name Thread.
            sb.append("GetSecureMessageThread(id=").append(id);
            sb.append(", idor=").append(idor);
            sb.append(", subject=").append(subject);
            sb.append(", canReply=").append(canReply);
            sb.append(", canReplyIdor=").append(canReplyIdor);
            sb.append(", threadItems=").append(threadItems);
            sb.append(", patient=").append(patient).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = result * 31 + idor.hashCode();
            result = result * 31 + (subject != null ? subject.hashCode() : 0);
            // A boolean contributes 1 or 0. Three more 31-multiplications follow, so two threads
            // that differ only in canReply have hashes 31^3 = 29791 apart, modulo int overflow.
            result = result * 31 + (canReply ? 1 : 0);
            result = result * 31 + canReplyIdor.hashCode();
            result = result * 31 + threadItems.hashCode();
            result = result * 31 + patient.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Thread)) return false;
            Thread that = (Thread) other;
            if (!Intrinsics.areEqual(this.id,           that.id))           return false;
            if (!Intrinsics.areEqual(this.idor,         that.idor))         return false;
            if (!Intrinsics.areEqual(this.subject,      that.subject))      return false;
            if (this.canReply != that.canReply)               return false;
            if (!Intrinsics.areEqual(this.canReplyIdor, that.canReplyIdor)) return false;
            if (!Intrinsics.areEqual(this.threadItems,  that.threadItems))  return false;
            if (!Intrinsics.areEqual(this.patient,      that.patient))      return false;
            return true;
        }
    }

    // ── ThreadItem ────────────────────────────────────────────────────────────
    public static final class ThreadItem {

        /**
         * Holds the response's __typename, which tells which inline fragment in document(),
         * Message or MessageAttachment, the item matched.
         */
        public final String               typename;
        /**
         * Both fragment fields are nullable, so readers check for null, or check typename, before
         * using either.
         */
        public final OnMessage            onMessage;            // nullable
        public final OnMessageAttachment  onMessageAttachment;  // nullable

        public ThreadItem(String typename, OnMessage onMessage, OnMessageAttachment onMessageAttachment) {
            this.typename             = typename;
            this.onMessage            = onMessage;
            this.onMessageAttachment  = onMessageAttachment;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ThreadItem(__typename=").append(typename);
            sb.append(", onMessage=").append(onMessage);
            sb.append(", onMessageAttachment=").append(onMessageAttachment).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // typename must be non-null. An absent fragment contributes 0.
            int result = typename.hashCode();
            result = result * 31 + (onMessage           != null ? onMessage.hashCode()           : 0);
            result = result * 31 + (onMessageAttachment != null ? onMessageAttachment.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ThreadItem)) return false;
            ThreadItem that = (ThreadItem) other;
            if (!Intrinsics.areEqual(this.typename,            that.typename))            return false;
            if (!Intrinsics.areEqual(this.onMessage,           that.onMessage))           return false;
            if (!Intrinsics.areEqual(this.onMessageAttachment, that.onMessageAttachment)) return false;
            return true;
        }
    }

    // ── OnMessage ─────────────────────────────────────────────────────────────
    public static final class OnMessage {

        public final String           isoDate;
        public final String           from;
        public final String           to;
        public final boolean          isRead;
        public final MessageDirection messageDirection;
        public final String           text;

        /**
         * Parameter order differs from field order: messageDirection comes first and isRead last.
         * Positional calls must follow this signature, not the field list.
         */
        public OnMessage(MessageDirection messageDirection, String isoDate, String from,
                         String to, String text, boolean isRead) {
            this.isoDate           = isoDate;
            this.from              = from;
            this.to                = to;
            this.isRead            = isRead;
            this.messageDirection  = messageDirection;
            this.text              = text;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnMessage(isoDate=").append(isoDate);
            sb.append(", from=").append(from);
            sb.append(", to=").append(to);
            sb.append(", isRead=").append(isRead);
            sb.append(", messageDirection=").append(messageDirection);
            sb.append(", text=").append(text).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // All five reference fields (isoDate, from, to, messageDirection, text) are
            // dereferenced, so each must be non-null for hashing.
            int result = isoDate.hashCode();
            result = result * 31 + from.hashCode();
            result = result * 31 + to.hashCode();
            result = result * 31 + (isRead ? 1 : 0);
            result = result * 31 + messageDirection.hashCode();
            result = result * 31 + text.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnMessage)) return false;
            OnMessage that = (OnMessage) other;
            if (!Intrinsics.areEqual(this.isoDate,          that.isoDate))          return false;
            if (!Intrinsics.areEqual(this.from,             that.from))             return false;
            if (!Intrinsics.areEqual(this.to,               that.to))               return false;
            if (this.isRead != that.isRead)                           return false;
            // messageDirection is compared by reference rather than through areEqual.
            if (this.messageDirection != that.messageDirection)       return false;
            if (!Intrinsics.areEqual(this.text,             that.text))             return false;
            return true;
        }
    }

    // ── OnMessageAttachment ───────────────────────────────────────────────────
    public static final class OnMessageAttachment {

        public final String     isoDate;
        public final Attachment attachment;

        public OnMessageAttachment(String isoDate, Attachment attachment) {
            this.isoDate    = isoDate;
            this.attachment = attachment;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnMessageAttachment(isoDate=").append(isoDate);
            sb.append(", attachment=").append(attachment).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null here. attachment's own hash folds in contentType,
            // thumbNailUrl and url.
            int result = isoDate.hashCode();
            result = result * 31 + attachment.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OnMessageAttachment)) return false;
            OnMessageAttachment that = (OnMessageAttachment) other;
            if (!Intrinsics.areEqual(this.isoDate,    that.isoDate))    return false;
            if (!Intrinsics.areEqual(this.attachment, that.attachment)) return false;
            return true;
        }
    }

    // ── Attachment ────────────────────────────────────────────────────────────
    public static final class Attachment {

        public final AttachmentContentType contentType;
        /**
         * The only nullable field: hashCode maps null to 0, and equals treats two nulls as equal.
         */
        public final String                thumbNailUrl;   // nullable
        public final String                url;

        public Attachment(AttachmentContentType contentType, String thumbNailUrl, String url) {
            this.contentType  = contentType;
            this.thumbNailUrl = thumbNailUrl;
            this.url          = url;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Attachment(contentType=").append(contentType);
            sb.append(", thumbNailUrl=").append(thumbNailUrl);
            sb.append(", url=").append(url).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int result = contentType.hashCode();
            result = result * 31 + (thumbNailUrl != null ? thumbNailUrl.hashCode() : 0);
            result = result * 31 + url.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageThreadQuery.Attachment)) return false;
            Attachment that = (Attachment) other;
            // contentType is compared by reference, unlike the two String fields.
            if (this.contentType  != that.contentType)           return false;
            if (!Intrinsics.areEqual(this.thumbNailUrl, that.thumbNailUrl))    return false;
            if (!Intrinsics.areEqual(this.url,          that.url))             return false;
            return true;
        }
    }

    // ── Patient ───────────────────────────────────────────────────────────────
    public static final class Patient {

        public final String      id;
        public final String      familyName;   // nullable
        public final String      givenName;    // nullable
        /**
         * Typed as Object, so its equality and hash come from whatever value was stored here.
         */
        public final Object      dateOfBirth;  // nullable
        public final List<Brand> brands;       // nullable

        /**
         * dateOfBirth is the first parameter although it is the fourth field. If the date is held
         * as a String, a call written in field order still compiles and shifts every value by one
         * place.
         */
        public Patient(Object dateOfBirth, String id, String familyName,
                       String givenName, List<Brand> brands) {
            this.id          = id;
            this.familyName  = familyName;
            this.givenName   = givenName;
            this.dateOfBirth = dateOfBirth;
            this.brands      = brands;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Patient(id=").append(id);
            sb.append(", familyName=").append(familyName);
            sb.append(", givenName=").append(givenName);
            sb.append(", dateOfBirth=").append(dateOfBirth);
            sb.append(", brands=").append(brands).append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Only id is required for hashing. familyName, givenName, dateOfBirth and brands each
            // add 0 when null.
            int result = id.hashCode();
            result = result * 31 + (familyName  != null ? familyName.hashCode()  : 0);
            result = result * 31 + (givenName   != null ? givenName.hashCode()   : 0);
            result = result * 31 + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
            result = result * 31 + (brands      != null ? brands.hashCode()      : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Patient)) return false;
            Patient that = (Patient) other;
            if (!Intrinsics.areEqual(this.id,          that.id))          return false;
            if (!Intrinsics.areEqual(this.familyName,  that.familyName))  return false;
            if (!Intrinsics.areEqual(this.givenName,   that.givenName))   return false;
            if (!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) return false;
            if (!Intrinsics.areEqual(this.brands,      that.brands))      return false;
            return true;
        }
    }

    // ── Brand ─────────────────────────────────────────────────────────────────
    public static final class Brand {

        public final String id;
        public final String idor;      // nullable
        public final String logoUrl;   // nullable
        public final String name;

        public Brand(String id, String idor, String logoUrl, String name) {
            this.id      = id;
            this.idor    = idor;
            this.logoUrl = logoUrl;
            this.name    = name;
        }

        @Override
        public String toString() {
            return "Brand(id=" + id + ", idor=" + idor + ", logoUrl=" + logoUrl + ", name=" + name + ')';
        }

        @Override
        public int hashCode() {
            // id and name must be non-null. idor and logoUrl add 0 when null, so a Brand whose
            // idor and logoUrl are both null hashes as (id * 31 * 31 + name) after the two
            // multiplications.
            int result = id.hashCode();
            result = result * 31 + (idor   != null ? idor.hashCode()   : 0);
            result = result * 31 + (logoUrl != null ? logoUrl.hashCode() : 0);
            result = result * 31 + name.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Brand)) return false;
            Brand that = (Brand) other;
            if (!Intrinsics.areEqual(this.id,      that.id))      return false;
            if (!Intrinsics.areEqual(this.idor,    that.idor))    return false;
            if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) return false;
            if (!Intrinsics.areEqual(this.name,    that.name))    return false;
            return true;
        }
    }

    /**
     * Holds no state. The int passed to the public constructor is ignored and only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}
