/*
 * Binds a MessageHeaderItem to a compose-message form: title, subject field, message field and
 * submit button, with their counters, text watchers and accessibility descriptions. setVariable
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, derives its values from formState, and writes each view only
 * when a mask covering its inputs is set. Bit 1 is the whole item, bits 2 through 64 are single
 * properties of it, 128 is invalidate-all, and 256 and 512 are set locally during one pass to pick
 * the subject description.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;
import listeners.TextChangeHandler;
import app.recipient.model.BodyTextListener;
import app.recipient.model.MessageHeaderItem;
import app.recipient.model.SubjectTextListener;
import com.syvilia.athenapatient.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ComposeMessageBinding extends InputFormBinding {
   public long mDirtyFlags = -1L;
   public final TextView titleText;
   public final LinearLayout subjectContainer;
   public final TextInputLayout subjectLayout;
   public final TextInputEditText subjectEdit;
   public final LinearLayout recipientContainer;
   public final TextInputLayout recipientLayout;
   /**
    * The watchers attached on the last pass are kept so the next pass can detach them before
    * adding replacements; without that, each rebind would stack another watcher on the same
    * EditText.
    */
   private TextChangeHandler subjectWatcher;
   private TextChangeHandler bodyWatcher;

   public ComposeMessageBinding(DataBindingComponent bindingComponent, View root) {
      // Nine views are mapped, from the root at index 0 to the submit button at index 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
   }

   private ComposeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives index 8 as submitButton and index 7 as inputField, which serves as
      // the message field.
      super(bindingComponent, root, (Button)bindings[8], (TextInputEditText)bindings[7]);
      this.submitButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleText = (TextView)bindings[1];
      this.titleText.setTag((Object)null);
      this.subjectContainer = (LinearLayout)bindings[2];
      this.subjectContainer.setTag((Object)null);
      this.subjectLayout = (TextInputLayout)bindings[3];
      this.subjectLayout.setTag((Object)null);
      this.subjectEdit = (TextInputEditText)bindings[4];
      this.subjectEdit.setTag((Object)null);
      this.recipientContainer = (LinearLayout)bindings[5];
      this.recipientContainer.setTag((Object)null);
      this.recipientLayout = (TextInputLayout)bindings[6];
      this.recipientLayout.setTag((Object)null);
      this.inputField.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 128 is the invalidate-all bit, and every mask in executeBindings includes it, so the
         // first pass writes every view.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MessageHeaderItem messageHeader = this.formState;
      int defaultSubjectMaxLength = 100;
      SubjectTextListener subjectListener;
      int subjectTextColor;
      int submitColor;
      int submitBackground;
      ClickHandler submitClickHandler;
      boolean submitEnabled;
      int subjectRequired;
      String reviewText;
      String bodyText;
      String formattedRequired;
      boolean subjectEnabled;
      String messageText;
      BodyTextListener bodyListener;
      int subjectMaxLength;
      String subjectText;
      int messageMaxLength;
      // 255 covers all observed bits plus invalidate-all; when none is set, every value stays
      // null, zero or false.
      if ((dirtyFlags & 255L) != 0L) {
         // 145 is the item bit, property bit 16 and invalidate-all. For example, a state-55 change
         // sets 16 and recomputes only the review text, leaving the 129 block below untouched.
         if ((dirtyFlags & 145L) != 0L) {
            // With no item the resource is 0, and the description becomes null rather than calling
            // getString with 0.
            int reviewTextRes = messageHeader != null ? messageHeader.getHasSubjectAndBody() ? R.string.review_and_send : R.string.review_and_send_disabled : 0;
            reviewText = reviewTextRes != 0 ? getRoot().getContext().getString(reviewTextRes) : null;
         } else {
            reviewText = null;
         }

         // 129 is only the whole-item bit and invalidate-all, so single-property changes never
         // rebuild the listeners, limits or texts in this block.
         if ((dirtyFlags & 129L) != 0L && messageHeader != null) {
            messageText = messageHeader.body;
            int mode = messageHeader.headerType;
            // Header type 3 allows 400 subject characters; any other type allows 100.
            if (mode == 3) {
               subjectMaxLength = 400;
            } else {
               subjectMaxLength = 100;
            }

            // The subject is editable, counted and drawn in the default font color only for header
            // type 1.
            subjectEnabled = mode == 1;
            subjectListener = new SubjectTextListener(messageHeader);
            bodyListener = new BodyTextListener(messageHeader);
            subjectTextColor = mode == 1 ? R.color.font_default : R.color.font_edit_text_disabled;
            subjectText = messageHeader.getHeaderText(getRoot().getContext());
            Context context = getRoot().getContext();
            if (messageHeader.headerType == 1) {
               bodyText = context.getString(R.string.compose_message_body_text);
            } else {
               bodyText = context.getString(R.string.select_message_type_body_text);
            }
         } else {
            bodyText = null;
            subjectListener = null;
            bodyListener = null;
            subjectText = null;
            messageText = null;
            subjectTextColor = 0;
            subjectMaxLength = 0;
            subjectEnabled = false;
         }

         // Masks 193 (property bit 64) and 161 (property bit 32) drive color and background; each
         // falls back to resource 0 when the item is null or its bits are clear.
         submitColor = (dirtyFlags & 193L) != 0L && messageHeader != null ? messageHeader.getHasSubjectAndBody() ? R.color.background_default : R.color.font_button_disabled : 0;
         submitBackground = (dirtyFlags & 161L) != 0L && messageHeader != null ? messageHeader.getHasSubjectAndBody() ? R.drawable.btn_bg_enabled : R.drawable.btn_bg_disabled : 0;
         // 137 adds property bit 8. The same getHasSubjectAndBody result decides both whether the
         // button is enabled and which colors and background it gets above.
         if ((dirtyFlags & 137L) != 0L && messageHeader != null) {
            submitClickHandler = new ClickHandler(messageHeader, 5);
            submitEnabled = messageHeader.getHasSubjectAndBody();
         } else {
            submitClickHandler = null;
            submitEnabled = false;
         }

         if ((dirtyFlags & 133L) != 0L) {
            String messageCount;
            if (messageHeader != null) {
               // The message limit is fixed at 1000. With no item the count argument is null and
               // the limit 0, and the formatted string is still built.
               messageMaxLength = 1000;
               messageCount = String.valueOf(messageHeader.bodyLength);
            } else {
               messageCount = null;
               messageMaxLength = 0;
            }

            formattedRequired = this.recipientContainer.getResources().getString(R.string.message_required, messageCount, Integer.valueOf(messageMaxLength));
         } else {
            formattedRequired = null;
            messageMaxLength = 0;
         }

         long subjectFlags = dirtyFlags & 131L;
         // 131 adds property bit 2. A header of type 1 marks the subject as required, and the
         // local flags then gain 512 or 256, so exactly one of the two blocks below builds its
         // string.
         if (subjectFlags != 0L) {
            if (messageHeader != null && messageHeader.headerType == 1) {
               subjectRequired = 1;
            } else {
               subjectRequired = 0;
            }

            // 0x200 selects the "subject required" description, 0x100 the "subject prefilled" one
            if (subjectFlags != 0L) {
               if (subjectRequired != 0) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }
         } else {
            subjectRequired = 0;
         }
      } else {
         reviewText = null;
         bodyText = null;
         subjectListener = null;
         bodyListener = null;
         messageText = null;
         submitClickHandler = null;
         subjectText = null;
         formattedRequired = null;
         messageMaxLength = 0;
         subjectRequired = 0;
         submitColor = 0;
         submitEnabled = false;
         subjectEnabled = false;
         subjectTextColor = 0;
         subjectMaxLength = 0;
         submitBackground = 0;
      }

      String subjectRequiredText;
      // Only the local 512 bit reaches here, since the setters never store bits above 128.
      if ((dirtyFlags & 512L) != 0L) {
         String subjectCount;
         if (messageHeader != null) {
            // The limit is recomputed because it may still be 0. When only property bit 2 changed,
            // the 129 block was skipped and zeroed it, so without this the text would quote a
            // limit of 0.
            subjectMaxLength = messageHeader.headerType == 3 ? 400 : defaultSubjectMaxLength;
            subjectCount = String.valueOf(messageHeader.subjectLength);
         } else {
            subjectCount = null;
         }

         subjectRequiredText = this.subjectContainer.getResources().getString(R.string.subject_required, subjectCount, Integer.valueOf(subjectMaxLength));
      } else {
         subjectRequiredText = null;
      }

      String subjectDescription;
      if ((dirtyFlags & 256L) != 0L) {
         if (messageHeader != null) {
            // For the same reason, subjectText is null whenever the 129 block was skipped.
            subjectText = messageHeader.getHeaderText(getRoot().getContext());
         }

         subjectDescription = this.subjectContainer.getResources().getString(R.string.subject_prefilled, subjectText);
      } else {
         subjectDescription = null;
      }

      long subjectDescriptionDirty = dirtyFlags & 131L;
      // The required text wins when the type is 1; otherwise the prefilled text built above is
      // kept.
      if (subjectDescriptionDirty != 0L) {
         if (subjectRequired != 0) {
            subjectDescription = subjectRequiredText;
         }
      } else {
         subjectDescription = null;
      }

      // Content descriptions are applied only on SDK level 4 and above.
      if ((dirtyFlags & 145L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
         this.submitButton.setContentDescription(reviewText);
      }

      if ((dirtyFlags & 137L) != 0L) {
         this.submitButton.setFocusable(submitEnabled);
         // submitEnabled doubles as the clickable flag passed to the click adapter, so a form
         // without both subject and body gets neither focus nor clicks.
         ViewBindingAdapter.setOnClick(this.submitButton, submitClickHandler, submitEnabled);
      }

      if ((dirtyFlags & 161L) != 0L) {
         BindingAdapters.setBackgroundResource(this.submitButton, submitBackground);
      }

      if ((dirtyFlags & 193L) != 0L) {
         BindingAdapters.setTextColor(this.submitButton, submitColor);
      }

      if ((dirtyFlags & 129L) != 0L) {
         BindingAdapters.setText(this.titleText, bodyText);
         this.subjectLayout.setEnabled(subjectEnabled);
         this.subjectLayout.setCounterEnabled(subjectEnabled);
         this.subjectLayout.setCounterMaxLength(subjectMaxLength);
         // getEditText may return null, in which case no watcher is swapped on this pass.
         TextView subjectEditText = this.subjectLayout.getEditText();
         if (subjectEditText != null) {
            subjectEditText.removeTextChangedListener(this.subjectWatcher);
            this.subjectWatcher = new TextChangeHandler(subjectListener);
            subjectEditText.addTextChangedListener(this.subjectWatcher);
         }

         TextViewBindingAdapter.setMaxLength(this.subjectEdit, subjectMaxLength);
         BindingAdapters.setText(this.subjectEdit, subjectText);
         BindingAdapters.setTextColor(this.subjectEdit, subjectTextColor);
         // The message counter limit follows the 1000 limit, or 0 when there is no item.
         this.recipientLayout.setCounterMaxLength(messageMaxLength);
         TextView messageEditText = this.recipientLayout.getEditText();
         if (messageEditText != null) {
            messageEditText.removeTextChangedListener(this.bodyWatcher);
            this.bodyWatcher = new TextChangeHandler(bodyListener);
            messageEditText.addTextChangedListener(this.bodyWatcher);
         }

         TextViewBindingAdapter.setMaxLength(this.inputField, messageMaxLength);
         BindingAdapters.setText(this.inputField, messageText);
      }

      if (subjectDescriptionDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
         this.subjectContainer.setContentDescription(subjectDescription);
      }

      if ((dirtyFlags & 133L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
         this.recipientContainer.setContentDescription(formattedRequired);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         MessageHeaderItem messageHeader = (MessageHeaderItem)variable;
         // Slot 0 observes the item, so its property changes reach onFieldChange.
         this.updateRegistration(0, messageHeader);
         this.formState = messageHeader;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(8);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int state) {
      // Each property id maps to one bit: 0 (the whole item) to 1, 70 to 2, 41 to 4, 13 to 8, 55
      // to 16, 12 to 32 and 14 to 64.
      if (fieldId != 0) {
         return false;
      }

      MessageHeaderItem messageHeader = (MessageHeaderItem)object;
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else if (state == 70) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
      } else if (state == 41) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
      } else if (state == 13) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
      } else if (state == 55) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }
      } else if (state == 12) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
         }
      } else {
         if (state != 14) {
            // Unknown ids return false, so no rebind is requested.
            return false;
         }

         synchronized (this) {
            this.mDirtyFlags |= 64L;
         }
      }

      return true;
   }
}
