/*
 * Binds a SecureMessageComposeModel to a message thread screen: the subject header with its expand
 * icon, the message list, an overlay, an action button and the message input with its send end
 * icon. setVariable registers the model as observed local field 0, and onFieldChange turns each
 * reported property id into one bit of pendingFlags. After requestRebind, executeBindings takes
 * and clears those bits under the object lock, computes values only for groups whose mask meets
 * them, then applies those groups to the views. Bit 1 (model replaced) and bit 0x80000 (full
 * invalidation) are in every view mask, so either one refreshes every view.
 */
package app.databinding;

import android.text.Layout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;
import com.syvilia.core.model.SecureMessageThread;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import listeners.EndIconClickHandler;
import listeners.FocusChangeHandler;
import listeners.TextChangeHandler;
import app.securemessage.BooleanWatcher;
import app.securemessage.ComposeClickListener;
import app.securemessage.SecureMessageComposeModel;
import securemessage.SubjectEllipsisHandler;
import app.securemessage.SubjectWatcher;

import java.util.List;

public final class MessageThreadBinding extends ComposeInputBindingBase {

  /**
   * Maps three view ids to binding slots 9, 10 and 11, so mapBindings places the header, footer
   * and bottom border there; the constructor reads them but keeps no field for them.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.header, 9);
    VIEWS_WITH_IDS.put(R.id.footer, 10);
    VIEWS_WITH_IDS.put(R.id.bottom_border, 11);
  }

  public final TextInputLayout messageInputLayout;
  public final ConstraintLayout overlayContainer;
  public final ImageButton actionButton;
  public final LinearLayout subjectHeader;
  public final GenericRecyclerView messageList;
  /**
   * Bit set of dirty properties, read and written only inside synchronized (this). It starts at -1
   * and is overwritten when the constructor calls invalidateAll.
   */
  public long pendingFlags = -1L;
  /**
   * Kept so the previous TextChangeHandler can be removed before a new one is added; without it,
   * every model rebind would stack another watcher on the input.
   */
  private TextChangeHandler messageTextWatcher;

  public MessageThreadBinding(DataBindingComponent component, View root) {
    // mapBindings fills 12 slots: indices 0 to 8 from tagged views in the layout, 9 to 11 from the
    // id map above.
    this(component, root, mapBindings(component, root, 12, null, MessageThreadBinding.VIEWS_WITH_IDS));
  }

  private MessageThreadBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The superclass receives the expand icon, the subject text and the message input, which
    // become its expandIcon, subjectText and messageInput fields.
    super(component, root, (ImageView) bindings[5],
        (TextView) bindings[4],
        (TextInputEditText) bindings[8]);
    final View bottomBorder = (View) bindings[11];
    final CardView footer = (CardView) bindings[10];
    final CardView header = (CardView) bindings[9];
    this.expandIcon.setTag(null);
    this.subjectText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.overlayContainer = (ConstraintLayout) bindings[1];
    this.overlayContainer.setTag(null);
    this.actionButton = (ImageButton) bindings[2];
    this.actionButton.setTag(null);
    this.subjectHeader = (LinearLayout) bindings[3];
    this.subjectHeader.setTag(null);
    this.messageList = (GenericRecyclerView) bindings[6];
    this.messageList.setTag(null);
    this.messageInputLayout = (TextInputLayout) bindings[7];
    this.messageInputLayout.setTag(null);
    this.messageInput.setTag(null);
    // Tagging the root with this binding lets the binding be found again from its view;
    // invalidateAll comes last so the first pass runs with every field assigned.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit is left, including the initial full-invalidation bit.
      if (this.pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 524288 is 0x80000, bit 19, one above the nineteen per-property bits 1 through 262144. A
      // full invalidation therefore refreshes every view.
      this.pendingFlags = 524288L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model registered in setVariable, is observed; other ids report no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((SecureMessageComposeModel) object, fieldId);
    }
    return false;
  }

  /**
   * Each known property id sets its own bit, and id 0 sets bit 1, which every view mask includes.
   * Example: fieldId 34 sets 2, and only the overlay mask 0x80003 contains 2, so only overlay
   * visibility is refreshed. Returning true tells ViewDataBinding to schedule a rebind; an unknown
   * id returns false and changes nothing.
   */
  private boolean onChangeViewModel(SecureMessageComposeModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.pendingFlags |= 1L;
      }
      return true;
    } else if (fieldId == 34) {
      synchronized (this) {
        this.pendingFlags |= 2L;
      }
      return true;
    } else if (fieldId == 73) {
      synchronized (this) {
        this.pendingFlags |= 4L;
      }
      return true;
    } else if (fieldId == 68) {
      synchronized (this) {
        this.pendingFlags |= 8L;
      }
      return true;
    } else if (fieldId == 22) {
      synchronized (this) {
        this.pendingFlags |= 16L;
      }
      return true;
    } else if (fieldId == 24) {
      synchronized (this) {
        this.pendingFlags |= 32L;
      }
      return true;
    } else if (fieldId == 71) {
      synchronized (this) {
        this.pendingFlags |= 64L;
      }
      return true;
    } else if (fieldId == 69) {
      synchronized (this) {
        this.pendingFlags |= 128L;
      }
      return true;
    } else if (fieldId == 23) {
      synchronized (this) {
        this.pendingFlags |= 256L;
      }
      return true;
    } else if (fieldId == 28) {
      synchronized (this) {
        this.pendingFlags |= 512L;
      }
      return true;
    } else if (fieldId == 29) {
      synchronized (this) {
        this.pendingFlags |= 1024L;
      }
      return true;
    } else if (fieldId == 46) {
      synchronized (this) {
        this.pendingFlags |= 2048L;
      }
      return true;
    } else if (fieldId == 42) {
      synchronized (this) {
        this.pendingFlags |= 4096L;
      }
      return true;
    } else if (fieldId == 45) {
      synchronized (this) {
        this.pendingFlags |= 8192L;
      }
      return true;
    } else if (fieldId == 62) {
      synchronized (this) {
        this.pendingFlags |= 16384L;
      }
      return true;
    } else if (fieldId == 61) {
      synchronized (this) {
        this.pendingFlags |= 32768L;
      }
      return true;
    } else if (fieldId == 44) {
      synchronized (this) {
        this.pendingFlags |= 65536L;
      }
      return true;
    } else if (fieldId == 43) {
      synchronized (this) {
        this.pendingFlags |= 131072L;
      }
      return true;
    } else if (fieldId == 21) {
      synchronized (this) {
        this.pendingFlags |= 262144L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted. updateRegistration(0, model) moves the observer to the new
    // model, so its later property changes arrive with localFieldId 0. Setting bit 1 then
    // refreshes everything bound to the model.
    if (8 == variableId) {
      SecureMessageComposeModel model = (SecureMessageComposeModel) variable;
      updateRegistration(0, model);
      this.viewModel = model;
      synchronized (this) {
        this.pendingFlags |= 1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock: a property change during this pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    SecureMessageComposeModel viewModel = this.viewModel;
    boolean inputEditable;
    String messageText;
    int endIconContentDescriptionResId;
    boolean canReply;
    int expandIconTopMargin;
    int overlayVisibility;
    int subjectMaxLines;
    int subjectBottomMargin;
    ComposeClickListener actionClick;
    BooleanWatcher focusWatcher;
    int boxStrokeColor;
    ComposeClickListener headerClick;
    int expandIconVisibility;
    int scrollPosition;
    ComposeClickListener sendClick;
    SubjectEllipsisHandler ellipsisHandler;
    int expandIconResId;
    boolean canSend;
    List items;
    int hintResId;
    int subjectVisibility;
    int endIconResId;
    int maxLength;
    SubjectWatcher textWatcher;
    String threadSubject;
    boolean expandable;
    // 0xfffff covers bits 0 to 19. If none of them is set, every value takes its default from the
    // else branch, and none of the apply blocks below run either.
    if ((0xfffffL & dirtyFlags) != 0L) {
      // The header click listener is rebuilt only for property 73 or the whole model;
      // ComposeClickListener is given the model and the code 1.
      headerClick = (dirtyFlags & 0x80005L) != 0L && viewModel != null ? new ComposeClickListener(viewModel, 1) : null;
      // Mask 0x90001 reacts to property 44. While sending the hint is empty; otherwise it depends
      // on whether the thread exists and can reply, and a null thread counts as closed.
      if ((dirtyFlags & 0x90001L) != 0L && viewModel != null) {
        if (viewModel.sending) {
          hintResId = R.string.empty;
        } else {
          SecureMessageThread thread = viewModel.thread;
          hintResId = thread != null && thread.getCanReply() ? R.string.send_a_message
              : R.string.message_thread_is_closed;
        }
      } else {
        hintResId = 0;
      }
      // 10 dp of bottom margin on the subject when the thread is not expandable, otherwise 0;
      // property 69 drives it.
      subjectBottomMargin = (dirtyFlags & 0x80081L) != 0L && viewModel != null && !viewModel.expandable ? 10 : 0;
      // The expand icon is GONE while sending or when not expandable; with no model the condition
      // fails and it stays VISIBLE.
      expandIconVisibility = (dirtyFlags & 0x80201L) != 0L && viewModel != null
          && (viewModel.sending || !viewModel.expandable) ? View.GONE : View.VISIBLE;
      // Property 61 picks the enabled or disabled send drawable from canSend(); 0 means no model.
      endIconResId = (dirtyFlags & 0x88001L) != 0L && viewModel != null
          ? viewModel.canSend() ? R.drawable.ic_send_message_enabled : R.drawable.ic_send_message_disabled : 0;
      // Property 68 refreshes the subject text and its ellipsis handler together, so the handler
      // always belongs to the model whose subject is shown.
      if ((dirtyFlags & 0x80009L) != 0L && viewModel != null) {
        ellipsisHandler = new SubjectEllipsisHandler(viewModel);
        SecureMessageThread thread = viewModel.thread;
        threadSubject = thread != null ? thread.getSubject() : null;
      } else {
        ellipsisHandler = null;
        threadSubject = null;
      }
      items = (dirtyFlags & 0x80801L) != 0L && viewModel != null ? viewModel.messages : null;
      messageText = (dirtyFlags & 0xa0001L) != 0L && viewModel != null ? viewModel.messageText : null;
      expandIconTopMargin = (dirtyFlags & 0x80401L) != 0L && viewModel != null && viewModel.expanded ? 8 : 0;
      endIconContentDescriptionResId = (dirtyFlags & 0x84001L) != 0L && viewModel != null
          ? viewModel.canSend() ? R.string.send_message : R.string.send_button_disabled : 0;
      overlayVisibility = (dirtyFlags & 0x80003L) != 0L && viewModel != null && !viewModel.sending
          ? View.GONE : View.VISIBLE;
      // Values in this group are refreshed only when the model itself is replaced or everything is
      // invalidated, never by a single property change. The input limit is fixed at 1000
      // characters.
      if ((dirtyFlags & 0x80001L) != 0L && viewModel != null) {
        scrollPosition = viewModel.scrollPosition;
        focusWatcher = new BooleanWatcher(viewModel);
        SecureMessageThread thread = viewModel.thread;
        canReply = thread != null ? thread.getCanReply() : false;
        actionClick = new ComposeClickListener(viewModel, 0);
        textWatcher = new SubjectWatcher(viewModel);
        maxLength = 1000;
      } else {
        canReply = false;
        scrollPosition = 0;
        actionClick = null;
        focusWatcher = null;
        maxLength = 0;
        textWatcher = null;
      }
      // Property 21: the input is editable unless a send is in progress.
      if ((dirtyFlags & 0xc0001L) != 0L && viewModel != null) {
        inputEditable = !viewModel.sending;
      } else {
        inputEditable = false;
      }
      // Property 42 picks the input border: dark when the thread can reply and the input is
      // focused, light when it can reply but is unfocused, and the closed color otherwise. A
      // resource id of 0 (no model) yields color 0.
      if ((dirtyFlags & 0x81001L) != 0L) {
        int boxStrokeColorResId;
        if (viewModel != null) {
          SecureMessageThread thread = viewModel.thread;
          if (thread != null && thread.getCanReply() && viewModel.inputFocused) {
            boxStrokeColorResId = R.color.border_dark;
          } else {
            SecureMessageThread currentThread = viewModel.thread;
            boxStrokeColorResId = currentThread != null && currentThread.getCanReply()
                ? R.color.border_light : R.color.message_thread_closed;
          }
        } else {
          boxStrokeColorResId = 0;
        }
        boxStrokeColor = boxStrokeColorResId != 0 ? getRoot().getContext().getColor(boxStrokeColorResId) : 0;
      } else {
        boxStrokeColor = 0;
      }
      // Property 71: an expandable subject stays INVISIBLE until subjectMeasured is set.
      // INVISIBLE, unlike GONE, keeps its place in the layout.
      if ((dirtyFlags & 0x80041L) != 0L && viewModel != null && viewModel.expandable && !viewModel.subjectMeasured) {
        subjectVisibility = View.INVISIBLE;
      } else {
        subjectVisibility = View.VISIBLE;
      }
      // Properties 22, 68 and 73 re-read expandable. Its result adds bit 0x200000 or 0x100000 to
      // the local snapshot only, never to pendingFlags, to choose the header description path
      // below.
      if ((dirtyFlags & 0x8001dL) != 0L) {
        if (viewModel != null) {
          expandable = viewModel.expandable;
        } else {
          expandable = false;
        }
        // the header description depends on which expand text is needed
        if (expandable) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      } else {
        expandable = false;
      }
      // Property 45 refreshes canSend and a fresh send listener, created with the code 2.
      if ((dirtyFlags & 0x82001L) != 0L && viewModel != null) {
        canSend = viewModel.canSend();
        sendClick = new ComposeClickListener(viewModel, 2);
      } else {
        canSend = false;
        sendClick = null;
      }
      // Property 24: an expanded subject gets unlimited lines (Integer.MAX_VALUE), a collapsed one
      // gets 1, and no model gives 0.
      subjectMaxLines = (dirtyFlags & 0x80021L) != 0L && viewModel != null
          ? viewModel.expanded ? Integer.MAX_VALUE : 1 : 0;
      if ((dirtyFlags & 0x80101L) != 0L && viewModel != null) {
        // Property 23: an up chevron when expanded, a down chevron when collapsed.
        expandIconResId = viewModel.expanded ? R.drawable.ic_chevron_up_muted : R.drawable.ic_chevron_down_muted;
      } else {
        expandIconResId = 0;
      }
    } else {
      maxLength = 0;
      expandable = false;
      expandIconResId = 0;
      endIconResId = 0;
      inputEditable = false;
      hintResId = 0;
      boxStrokeColor = 0;
      textWatcher = null;
      headerClick = null;
      messageText = null;
      endIconContentDescriptionResId = 0;
      scrollPosition = 0;
      canReply = false;
      canSend = false;
      subjectMaxLines = 0;
      subjectVisibility = 0;
      expandIconVisibility = 0;
      expandIconTopMargin = 0;
      overlayVisibility = 0;
      actionClick = null;
      ellipsisHandler = null;
      threadSubject = null;
      sendClick = null;
      items = null;
      subjectBottomMargin = 0;
      focusWatcher = null;
    }
    // Set only when the model was expandable, because only that branch adds 0x200000.
    long expandTextFlag = dirtyFlags & 0x200000L;
    String expandText;
    if (expandTextFlag != 0L) {
      int expandTextResId;
      if (viewModel != null) {
        // The expand text describes the state the header would toggle from: one string when
        // expanded, another when collapsed.
        expandTextResId = viewModel.expanded ? R.string.expand_text_expanded : R.string.expand_text_collapsed;
      } else {
        expandTextResId = 0;
      }
      expandText = getRoot().getContext().getString(expandTextResId);
    } else {
      expandText = null;
    }
    String headerDescription;
    // Either expandable bit re-reads the subject here. The earlier read ran only for property 68
    // or the model, so a change to 22 or 73 alone would otherwise leave threadSubject null.
    if ((dirtyFlags & 0x300000L) != 0L) {
      if (viewModel != null) {
        SecureMessageThread thread = viewModel.thread;
        if (thread != null) {
          threadSubject = thread.getSubject();
        } else {
          threadSubject = null;
        }
      }
      if (expandTextFlag != 0L) {
        // The description is the subject, a period and the expand text with no space between them;
        // for example subject A and text B give A.B.
        headerDescription = Intrinsics.stringPlus(threadSubject + ".", expandText);
      } else {
        headerDescription = null;
      }
    } else {
      headerDescription = null;
    }
    // Bits for properties 22, 68, 73 and the model. When not expandable, the description is the
    // bare subject. When none of these bits is set, it is cleared, and the apply step below is
    // also skipped.
    long headerFlags = dirtyFlags & 0x8001dL;
    if (headerFlags != 0L) {
      if (!expandable) {
        headerDescription = threadSubject;
      }
    } else {
      headerDescription = null;
    }
    if ((dirtyFlags & 0x80101L) != 0L) {
      BindingAdapters.setImageResource(this.expandIcon, expandIconResId);
    }
    if ((dirtyFlags & 0x80201L) != 0L) {
      this.expandIcon.setVisibility(expandIconVisibility);
    }
    if ((0x80401L & dirtyFlags) != 0L) {
      View expandIcon = this.expandIcon;
      Integer topMargin = expandIconTopMargin;
      // The margin is written straight into the existing layout params. For example, 8 dp at
      // density 2.0 becomes 16 px, and fractions are dropped by the int cast.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) expandIcon.getLayoutParams();
      if (topMargin != null) {
        // margin is given in dp
        int margin = topMargin.intValue();
        layoutParams.topMargin = (int) (expandIcon.getResources().getDisplayMetrics().density * margin);
      }
    }
    if ((0x80021L & dirtyFlags) != 0L) {
      this.subjectText.setMaxLines(subjectMaxLines);
    }
    if ((dirtyFlags & 0x80041L) != 0L) {
      this.subjectText.setVisibility(subjectVisibility);
    }
    if ((dirtyFlags & 0x80081L) != 0L) {
      View subjectText = this.subjectText;
      Integer bottomMargin = subjectBottomMargin;
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subjectText.getLayoutParams();
      if (bottomMargin != null) {
        // margin is given in dp
        int margin = bottomMargin.intValue();
        // The same dp conversion: 10 dp at density 1.5 gives 15 px.
        layoutParams.bottomMargin = (int) (subjectText.getResources().getDisplayMetrics().density * margin);
      }
    }
    if ((0x80009L & dirtyFlags) != 0L) {
      TextView subjectText = this.subjectText;
      // A null or empty subject hides the text; otherwise the handler decides what happens when
      // the text overflows.
      if (threadSubject == null || threadSubject.length() == 0) {
        subjectText.setVisibility(View.INVISIBLE);
      } else if (ellipsisHandler != null) {
        subjectText.setText(threadSubject);
        // getLayout is null until the view has been laid out, so the overflow check only works on
        // a rebind after the first layout. getEllipsisCount(0) > 0 means the first line was cut,
        // and the subject is then hidden and reported to the handler.
        Layout layout = subjectText.getLayout();
        if (layout != null && layout.getEllipsisCount(0) > 0) {
          subjectText.setVisibility(View.INVISIBLE);
          ellipsisHandler.onEllipsized();
        }
      }
    }
    if ((dirtyFlags & 0x80003L) != 0L) {
      // Property 34: the overlay is GONE unless a send is in progress, and it stays VISIBLE when
      // there is no model.
      this.overlayContainer.setVisibility(overlayVisibility);
    }
    if ((dirtyFlags & 0x80001L) != 0L) {
      // Everything in this block depends only on the model reference. Offset 0 places the saved
      // message position at the top edge of the list.
      this.actionButton.setOnClickListener(actionClick);
      RecyclerView messageList = this.messageList;
      Integer position = scrollPosition;
      if (position != null) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position.intValue(), 0);
      }
      // Replies are blocked by disabling the whole input layout when the thread cannot reply or is
      // missing.
      this.messageInputLayout.setEnabled(canReply);
      View editText = this.messageInputLayout.getEditText();
      if (editText != null) {
        editText.setOnFocusChangeListener(new FocusChangeHandler(focusWatcher));
      }
      TextView inputText = this.messageInputLayout.getEditText();
      if (inputText != null) {
        // The old watcher is removed first so exactly one TextChangeHandler forwards edits to the
        // current model.
        inputText.removeTextChangedListener(this.messageTextWatcher);
        this.messageTextWatcher = new TextChangeHandler(textWatcher);
        inputText.addTextChangedListener(this.messageTextWatcher);
      }
      TextViewBindingAdapter.setMaxLength(this.messageInput, maxLength);
    }
    // The header content description changes only with the header bits, and only on an SDK level
    // of at least 4 as reported by getBuildSdkInt.
    if (headerFlags != 0L && getBuildSdkInt() >= 4) {
      this.subjectHeader.setContentDescription(headerDescription);
    }
    if ((dirtyFlags & 0x80005L) != 0L) {
      // Property 73 or the model: the header gets the click listener, and its clickable state
      // follows expandable.
      ViewBindingAdapter.setOnClick(this.subjectHeader, headerClick, expandable);
    }
    if ((dirtyFlags & 0x80801L) != 0L) {
      // Property 46: the message list items are handed to the shared items adapter.
      BindingAdapters.setItems(this.messageList, items);
    }
    if ((dirtyFlags & 0x81001L) != 0L) {
      this.messageInputLayout.setBoxStrokeColor(boxStrokeColor);
    }
    if ((dirtyFlags & 0x84001L) != 0L) {
      // Properties 62 and 61 keep the end icon's description and drawable in step with canSend().
      this.messageInputLayout.setEndIconContentDescription(endIconContentDescriptionResId);
    }
    if ((0x88001L & dirtyFlags) != 0L) {
      this.messageInputLayout.setEndIconDrawable(endIconResId);
    }
    if ((dirtyFlags & 0x82001L) != 0L) {
      TextInputLayout inputLayout = this.messageInputLayout;
      Boolean sendEnabled = canSend;
      // A new end icon listener is installed only when there is a send listener. It captures
      // canSend at bind time, so only property 45 or a model change refreshes it.
      if (sendClick != null && sendEnabled != null) {
        sendEnabled.booleanValue();
        inputLayout.setEndIconOnClickListener(new EndIconClickHandler(sendEnabled, sendClick));
      }
    }
    if ((dirtyFlags & 0x90001L) != 0L) {
      // getText keeps any styling in the hint string; resource id 0 clears the hint.
      this.messageInput.setHint(hintResId != 0 ? getRoot().getContext().getText(hintResId) : null);
    }
    if ((dirtyFlags & 0xa0001L) != 0L) {
      // Property 43 pushes the model's message text into the input.
      BindingAdapters.setText(this.messageInput, messageText);
    }
    if ((dirtyFlags & 0xc0001L) != 0L) {
      // Property 21 toggles editing through the shared adapter, not through setEnabled.
      BindingAdapters.setEditable(this.messageInput, inputEditable);
    }
  }
}
