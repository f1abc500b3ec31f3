/*
 * Observable header of a message being written. It holds subject and body text with their lengths,
 * a header type and two optional options. Text listeners update the text and call refreshAll,
 * while setSelection switches the type and options; getHeaderText then builds the line shown to
 * the user.
 */
package app.recipient.model;

import android.content.Context;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Option;


import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class MessageHeaderItem extends DataBindingObservable {
   public final MessageHeaderItem.HeaderListener listener;
   public int subjectLength;
   public int bodyLength;
   public String subject;
   public String body;
   public int headerType;
   public Option primaryOption;
   public Option secondaryOption;

   static {
      new MessageHeaderItem.Companion(0);
   }

   public MessageHeaderItem(MessageHeaderItem.HeaderListener listener) {
      this.listener = listener;
      this.subject = "";
      this.body = "";
      // Type 1 shows the subject, so a new header reads from the empty subject until setSelection
      // changes it.
      this.headerType = 1;
   }

   public static final void refreshAll(MessageHeaderItem item) {
      item.notifyPropertyChanged(12);
      item.notifyPropertyChanged(14);
      item.notifyPropertyChanged(13);
      item.notifyPropertyChanged(70);
      item.notifyPropertyChanged(41);
      item.notifyPropertyChanged(55);
   }

   // Bits 2 and 4 of the mask leave the primary and the secondary option unset.
   public static void setSelection(MessageHeaderItem item, int headerType, Option primaryOption, Option secondaryOption, int mask) {
      // Example: mask 6 sets both bits, so both options become null whatever was passed; mask 0
      // keeps both.
      Option primary = (mask & 2) != 0 ? null : primaryOption;
      Option secondary = (mask & 4) != 0 ? null : secondaryOption;
      item.headerType = headerType;
      item.primaryOption = primary;
      item.secondaryOption = secondary;
      item.notifyChange();
   }

   public final String getHeaderText(Context context) {
      String text;
      // Types 1 to 3 map to cases 0 to 2; any other type, such as 0 or 4, throws.
      switch(this.headerType - 1) {
      case 0:
         text = this.subject;
         break;
      case 1: {
         Option primary = this.primaryOption;
         // A missing option passes null to the format string instead of a display name.
         text = context.getString(R.string.appointment_request_with, new Object[]{primary != null ? primary.getDisplayAs() : null});
         break;
      }
      case 2: {
         Option secondary = this.secondaryOption;
         text = context.getString(R.string.message_regarding, new Object[]{secondary != null ? secondary.getDisplayAs() : null});
         break;
      }
      default:
         throw new NoWhenBranchMatchedException();
      }

      return text;
   }

   public final boolean getHasSubjectAndBody() {
      // isBlank treats text made only of whitespace as empty, so a subject of three spaces makes
      // this false.
      return !StringsKt.isBlank(this.subject) && !StringsKt.isBlank(this.body);
   }

   public interface HeaderListener {
      void onChanged(String first, String second);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
