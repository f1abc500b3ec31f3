/*
 * Describes the ReplyToThread GraphQL mutation, which carries three variables: patientId,
 * canReplyIdor and messageText. The response is a Data holding a possibly null ReplyToThread with
 * a Boolean response. equals, hashCode and toString cover all three variables. serializeVariables
 * hands the writer and this object to MessageRequestJsonAdapter.writeFields. Responses are read
 * through ReplyToThreadJsonAdapter wrapped in a BufferedAdapter.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.MessageRequestJsonAdapter;
import app.json.ReplyToThreadJsonAdapter;

import java.io.IOException;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyToThreadMutation implements Mutation<ReplyToThreadMutation.Data> {
    /**
     * Shared instance of an empty companion class. Its constructor ignores the int.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Value for $patientId, which document() declares as ID!. hashCode requires it to be non-null.
     */
    public final String patientId;
    /**
     * Value for $canReplyIdor, declared ID!.
     */
    public final String canReplyIdor;
    /**
     * Value for $messageText, declared String!.
     */
    public final String messageText;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * Response root. replyToThread may be null, and hashCode maps that to 0.
     */
    public static final class Data implements Mutation.Data {
        public final ReplyToThread replyToThread;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.replyToThread, ((Data) object).replyToThread)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ReplyToThread replyToThread = this.replyToThread;
            return replyToThread == null ? 0 : replyToThread.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Data(replyToThread=");
            stringBuilder.append(this.replyToThread);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public Data(ReplyToThread replyToThread) {
            this.replyToThread = replyToThread;
        }
    }

    /**
     * Holds the mutation's result. response may be null.
     */
    public static final class ReplyToThread {
        public final Boolean response;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ReplyToThread)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((ReplyToThread) object).response)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean response = this.response;
            // Example: true hashes to 1231, false to 1237 and null to 0.
            return response == null ? 0 : response.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ReplyToThread(response=");
            stringBuilder.append(this.response);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public ReplyToThread(Boolean response) {
            this.response = response;
        }
    }

    @Override
    public String id() {
        // Literal with no link in code to document(), so editing the mutation text does not change
        // it.
        return "27030a3ff4a47387ef5fbc9358ffad8678b3702f15e281f0f6c790f3e1099952";
    }

    /**
     * Takes the variables in the same order as document() declares them.
     */
    public ReplyToThreadMutation(String patientId, String canReplyIdor, String messageText) {
        this.patientId = patientId;
        this.canReplyIdor = canReplyIdor;
        this.messageText = messageText;
    }

    @Override
    public String name() {
        return "ReplyToThread";
    }

    /**
     * The operation's root field: "data", of the schema's Mutation type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReplyToThreadMutation)) {
            return false;
        }
        ReplyToThreadMutation replyToThreadMutation = (ReplyToThreadMutation) object;
        if (!Intrinsics.areEqual(this.patientId, replyToThreadMutation.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canReplyIdor, replyToThreadMutation.canReplyIdor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageText, replyToThreadMutation.messageText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three variables must be non-null here, matching their required types. Example: "a",
        // "b" and "c" (97, 98, 99) give (97 * 31 + 98) * 31 + 99 = 96354.
        return (((this.patientId.hashCode() * 31) + this.canReplyIdor.hashCode()) * 31) + this.messageText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReplyToThreadMutation(patientId=");
        stringBuilder.append(this.patientId);
        stringBuilder.append(", canReplyIdor=");
        stringBuilder.append(this.canReplyIdor);
        stringBuilder.append(", messageText=");
        stringBuilder.append(this.messageText);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // Variable writing is delegated to MessageRequestJsonAdapter.writeFields, which receives
        // this whole mutation.
        MessageRequestJsonAdapter.writeFields(jsonWriter, adapterScope, this);
    }

    @Override
    public String document() {
        // In the selection "response: _", response is a GraphQL alias for the field named _, and
        // that alias is the name that ReplyToThread.response carries.
        return "mutation ReplyToThread($patientId: ID!, $canReplyIdor: ID!, $messageText: String!) { replyToThread(patientId: $patientId, canReplyIdor: $canReplyIdor, messageText: $messageText) { response: _ } }";
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Builds a new BufferedAdapter on each call around the shared
        // ReplyToThreadJsonAdapter.INSTANCE.
        return new BufferedAdapter<>(ReplyToThreadJsonAdapter.INSTANCE, false);
    }
}
