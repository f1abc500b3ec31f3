/*
 * Defines a GraphQL mutation that sends a message and returns a confirmation text. The eight
 * constructor arguments are the mutation's variables. serializeVariables() hands them to
 * MessageRequestAdapter to write, and adapter() reads the reply through ComposeMessageAdapter into
 * ComposeMessageData. Equality and hashing cover all eight variables, so two mutations carrying
 * the same values are equal.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.ComposeMessageAdapter;
import app.json.MessageRequestAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable once built; each field maps one to one onto a $variable in document().
 */
public final class ComposeMessageMutation implements Mutation<ComposeMessageMutation.ComposeMessageData> {
   public static final ComposeMessageMutation.Companion Companion = new ComposeMessageMutation.Companion(0);
   /**
    * patientId, messageTypeIdor, providerLocationIdor and messageText are non-null types in the
    * query, and hashCode dereferences them, so none may be null.
    */
   public final String patientId;
   public final String messageTypeIdor;
   public final String providerLocationIdor;
   public final String messageText;
   public final String messageSubject;
   /**
    * medicationIdor, timeOfDayIdor and messageSubject are optional in the query and may be null
    * here.
    */
   public final String medicationIdor;
   public final String timeOfDayIdor;
   /**
    * Nullable as a whole, matching [ID!]; the query types the elements as ID!, so they must not be
    * null.
    */
   public final List<String> daysOfWeekIdor;

   public ComposeMessageMutation(String patientId, String messageTypeIdor, String providerLocationIdor, String messageText, String messageSubject, String medicationIdor, String timeOfDayIdor, List<String> daysOfWeekIdor) {
      this.patientId = patientId;
      this.messageTypeIdor = messageTypeIdor;
      this.providerLocationIdor = providerLocationIdor;
      this.messageText = messageText;
      this.messageSubject = messageSubject;
      this.medicationIdor = medicationIdor;
      this.timeOfDayIdor = timeOfDayIdor;
      this.daysOfWeekIdor = daysOfWeekIdor;
   }

   /**
    * Delegates to MessageRequestAdapter.writeFields, which receives this mutation, so it has to
    * write a variable for each $name declared in document().
    */
   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters scalars) throws IOException {
      MessageRequestAdapter.INSTANCE.getClass();
      MessageRequestAdapter.writeFields(writer, scalars, this);
   }

   /**
    * ComposeMessageAdapter has to produce a ComposeMessageData from the reply; false is
    * ObjectAdapter's buffered flag.
    */
   @Override
   public final Adapter<ComposeMessageData> adapter() {
      return new ObjectAdapter(ComposeMessageAdapter.INSTANCE, false);
   }

   /**
    * Fixed identifier for this operation, used by Apollo's persisted-query support; it has to stay
    * paired with document().
    */
   @Override
   public final String id() {
      return "377f52d6c9c88eb778506b899becc49b5e906bac38682119b2542c33f38caa08";
   }

   @Override
   public final String document() {
      Companion.getClass();
      // Selects only messageConfirmationText from composeMessage, which is the one field
      // ComposeMessage holds.
      return "mutation ComposeMessage($patientId: ID!, $messageTypeIdor: ID!, $providerLocationIdor: ID!, $messageText: String!, $messageSubject: String, $medicationIdor: ID, $timeOfDayIdor: String, $daysOfWeekIdor: [ID!]) { composeMessage(patientId: $patientId, messageTypeIdor: $messageTypeIdor, providerLocationIdor: $providerLocationIdor, messageText: $messageText, messageSubject: $messageSubject, medicationIdor: $medicationIdor, timeOfDayIdor: $timeOfDayIdor, daysOfWeekIdor: $daysOfWeekIdor) { messageConfirmationText } }";
   }

   @Override
   public final boolean equals(Object obj) {
      // Compares all eight variables in declaration order and returns false at the first one that
      // differs; a null argument fails the instanceof test.
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ComposeMessageMutation)) {
         return false;
      } else {
         ComposeMessageMutation other = (ComposeMessageMutation)obj;
         if (!Intrinsics.areEqual(this.patientId, other.patientId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageTypeIdor, other.messageTypeIdor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.providerLocationIdor, other.providerLocationIdor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageText, other.messageText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageSubject, other.messageSubject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medicationIdor, other.medicationIdor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeOfDayIdor, other.timeOfDayIdor)) {
            return false;
         } else {
            return !Intrinsics.areEqual(this.daysOfWeekIdor, other.daysOfWeekIdor) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The four required variables are folded first, then the four optional ones, each adding 0
      // when null.
      int result = this.patientId.hashCode() * 31;
      result = (this.messageTypeIdor.hashCode() + result) * 31;
      result = (this.providerLocationIdor.hashCode() + result) * 31;
      result = (this.messageText.hashCode() + result) * 31;
      result = (result + (this.messageSubject == null ? 0 : this.messageSubject.hashCode())) * 31;
      result = (result + (this.medicationIdor == null ? 0 : this.medicationIdor.hashCode())) * 31;
      result = (result + (this.timeOfDayIdor == null ? 0 : this.timeOfDayIdor.hashCode())) * 31;
      return result + (this.daysOfWeekIdor != null ? this.daysOfWeekIdor.hashCode() : 0);
   }

   @Override
   public final String name() {
      // Operation name; it must match the word after "mutation" in document().
      return "ComposeMessage";
   }

   /**
    * The operation's root field: "data", of the schema's Mutation type.
    */
   @Override
   public CompiledField rootField() {
      return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
   }

   @Override
   public final String toString() {
      // The output includes messageText and every other variable value in full.
      return new StringBuilder("ComposeMessageMutation(patientId=").append(this.patientId).append(", messageTypeIdor=").append(this.messageTypeIdor)
            .append(", providerLocationIdor=").append(this.providerLocationIdor).append(", messageText=").append(this.messageText)
            .append(", messageSubject=").append(this.messageSubject).append(", medicationIdor=").append(this.medicationIdor).append(", timeOfDayIdor=")
            .append(this.timeOfDayIdor).append(", daysOfWeekIdor=").append(this.daysOfWeekIdor).append(')').toString();
   }

   /**
    * Reply from composeMessage. messageConfirmationText may be null and then hashes to 0.
    */
   public static final class ComposeMessage {
      public final String messageConfirmationText;

      public ComposeMessage(String messageConfirmationText) {
         this.messageConfirmationText = messageConfirmationText;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ComposeMessageMutation.ComposeMessage)) {
            return false;
         } else {
            ComposeMessageMutation.ComposeMessage other = (ComposeMessageMutation.ComposeMessage)obj;
            return !Intrinsics.areEqual(this.messageConfirmationText, other.messageConfirmationText) ? false : true;
         }
      }

      public final int hashCode() {
         String text = this.messageConfirmationText;
         int hash;
         if (text == null) {
            hash = 0;
         } else {
            hash = text.hashCode();
         }

         return hash;
      }

      public String toString() {
         return new StringBuilder("ComposeMessage(messageConfirmationText=").append(this.messageConfirmationText).append(')').toString();
      }
   }

   /**
    * Root of the reply. composeMessage is null-guarded in hashCode, so the data may arrive without
    * it.
    */
   public static final class ComposeMessageData implements Mutation.Data {
      public final ComposeMessageMutation.ComposeMessage composeMessage;

      public ComposeMessageData(ComposeMessageMutation.ComposeMessage composeMessage) {
         this.composeMessage = composeMessage;
      }

      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ComposeMessageMutation.ComposeMessageData)) {
            return false;
         } else {
            ComposeMessageMutation.ComposeMessageData other = (ComposeMessageMutation.ComposeMessageData)obj;
            return !Intrinsics.areEqual(this.composeMessage, other.composeMessage) ? false : true;
         }
      }

      public final int hashCode() {
         ComposeMessageMutation.ComposeMessage message = this.composeMessage;
         int hash;
         if (message == null) {
            hash = 0;
         } else {
            hash = message.hashCode();
         }

         return hash;
      }

      public String toString() {
         var builder = new StringBuilder("Data(composeMessage=");
         builder.append(this.composeMessage);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds no state; document() only reads the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      // The int only selects the synthetic constructor.
      public Companion(int marker) {
         this();
      }
   }
}
