/*
 * Copies each body edit into the owning header item, records its length, and then has the item
 * announce the change.
 */
package app.recipient.model;

import app.binding.TextChangeListener;

public final class BodyTextListener implements TextChangeListener {
   public final MessageHeaderItem owner;

   public BodyTextListener(MessageHeaderItem owner) {
      this.owner = owner;
   }

   @Override
   public final void onTextChanged(String body) {
      MessageHeaderItem item = this.owner;
      item.body = body;
      // The length is kept beside the text so bindings can read it directly; a null body would
      // throw here before anything is stored.
      item.bodyLength = body.length();
      MessageHeaderItem.refreshAll(this.owner);
   }
}
