/*
 * Copies each subject edit into the header item with its length, then calls refreshAll so the
 * header's bound properties update.
 */
package app.recipient.model;

import app.binding.TextChangeListener;

public final class SubjectTextListener implements TextChangeListener {
   public final MessageHeaderItem owner;

   public SubjectTextListener(MessageHeaderItem owner) {
      this.owner = owner;
   }

   @Override
   public final void onTextChanged(String subject) {
      MessageHeaderItem item = this.owner;
      item.subject = subject;
      item.subjectLength = subject.length();
      MessageHeaderItem.refreshAll(this.owner);
   }
}
