/*
 * Binds a ThreadItemModel to a message thread row. From the thread's latest message it derives the
 * sender line, recipient line, subject, date, read-state icon, date-of-birth views and dividers,
 * and it attaches a ClickHandler to the row container. Bit 0x1 marks a new summary or an
 * all-properties change, and 0x2 marks a full rebind. Either bit makes executeBindings recompute
 * and apply every view together.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import listeners.ClickHandler;
import messages.ThreadItemModel;

public final class MessageItemBinding extends ThreadSummaryBinding {
  public long mDirtyFlags = -1L;

  public final LinearLayout container;

  public final TextView dobView;

  public final TextView toView;

  public final TextView dobDetailView;

  public final View topDivider;

  public final View bottomDivider;

  public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
    // All ten views carry binding tags, so no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }

  private MessageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments match the superclass constructor that takes title, date, indicator and avatar. So
    // the title is slot 2, the date view is slot 6, the indicator text is slot 7 and the avatar is
    // slot 1.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[6],
        (TextView) bindings[7], (ImageView) bindings[1]);
    this.titleView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.dobView = (TextView) bindings[3];
    this.dobView.setTag(null);
    this.toView = (TextView) bindings[4];
    this.toView.setTag(null);
    this.dobDetailView = (TextView) bindings[5];
    this.dobDetailView.setTag(null);
    this.topDivider = (View) bindings[8];
    this.topDivider.setTag(null);
    this.bottomDivider = (View) bindings[9];
    this.bottomDivider.setTag(null);
    this.dateView.setTag(null);
    ((TextView) this.indicator).setTag(null);
    this.avatar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final ThreadItemModel summary = (ThreadItemModel) this.mSummary;
    // Both bits share one mask, so any change refreshes the whole row.
    long summaryDirty = dirtyFlags & 0x3L;
    String fromText = null;
    String subjectText = null;
    // Starts visible and is hidden only for a summary whose latest message is not from the portal.
    int portalDobVisibility = View.VISIBLE;
    String readDescription;
    String dateOfBirth;
    int dobDetailVisibility;
    ClickHandler clickHandler;
    int readDrawable;
    int topDividerVisibility;
    String date;
    String toText;
    int bottomDividerVisibility;

    if (summaryDirty != 0L && summary != null) {
      Context context = getRoot().getContext();
      // A thread counts as unread only if it is flagged unread and not yet opened. For example,
      // opened true and unread true gives the read text and the read drawable.
      readDescription = !summary.opened && summary.unread
          ? context.getString(R.string.is_unread) : context.getString(R.string.is_read);
      dateOfBirth = summary.thread.getPatient().getDateOfBirth();
      // The two date-of-birth views are complementary. A portal message hides the detail view and
      // keeps dobView visible, and any other message does the reverse, so exactly one shows.
      dobDetailVisibility = summary.thread.getLatest().isFromPortal() ? View.GONE : View.VISIBLE;
      clickHandler = new ClickHandler(summary, 16);
      readDrawable = !summary.opened && summary.unread
          ? R.drawable.circle_unread_message : R.drawable.circle_read_message;
      Context subjectContext = getRoot().getContext();
      String subject = summary.thread.getSubject();
      // A null subject leaves subjectText null, an empty subject uses the no_subject string, and
      // any other subject is shown as is.
      if (subject != null) {
        if (subject.length() == 0) {
          subjectText = subjectContext.getString(R.string.no_subject);
        } else {
          subjectText = subject;
        }
      }
      // The last row hides its top divider and shows its bottom one, and every other row does the
      // opposite.
      topDividerVisibility = summary.lastItem ? View.GONE : View.VISIBLE;
      date = summary.thread.getLatest().getDate();
      fromText = getRoot().getContext().getString(R.string.from_doctor,
          summary.thread.getLatest().getFrom());
      toText = getRoot().getContext().getString(R.string.to_patient, summary.thread.getLatest().getTo());
      bottomDividerVisibility = summary.lastItem ? View.VISIBLE : View.GONE;
      if (!summary.thread.getLatest().isFromPortal()) {
        portalDobVisibility = View.GONE;
      }
    } else {
      // These defaults are applied only when the summary is null, which clears the texts and the
      // click listener. When nothing is dirty, no view is touched.
      readDescription = null;
      dateOfBirth = null;
      clickHandler = null;
      date = null;
      toText = null;
      dobDetailVisibility = View.VISIBLE;
      readDrawable = 0;
      topDividerVisibility = View.VISIBLE;
      bottomDividerVisibility = View.VISIBLE;
    }
    if (summaryDirty != 0L) {
      BindingAdapters.setText(this.titleView, fromText);
      this.container.setOnClickListener(clickHandler);
      BindingAdapters.setText(this.dobView, dateOfBirth);
      this.dobView.setVisibility(portalDobVisibility);
      BindingAdapters.setText(this.toView, toText);
      BindingAdapters.setText(this.dobDetailView, dateOfBirth);
      this.dobDetailView.setVisibility(dobDetailVisibility);
      this.topDivider.setVisibility(topDividerVisibility);
      this.bottomDivider.setVisibility(bottomDividerVisibility);
      // The subject is written into dateView, and the latest message date goes into the indicator
      // text view.
      BindingAdapters.setText(this.dateView, subjectText);
      BindingAdapters.setText((TextView) this.indicator, date);
      BindingAdapters.setImageResource(this.avatar, readDrawable);
      // ViewDataBinding.l holds the platform SDK level
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        // A null readDescription here clears the avatar's spoken label.
        this.avatar.setContentDescription(readDescription);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ThreadItemModel summary = (ThreadItemModel) localFieldObject;
    // Only the all-properties id marks the row dirty, because the whole row is rebuilt from the
    // summary anyway.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    // Only variable id 8 is accepted. Setting it re-registers observation and marks bit 0x1, so
    // the next pass rebuilds the row.
    if (8 == variableId) {
      ThreadItemModel summary = (ThreadItemModel) variable;
      updateRegistration(0, summary);
      this.mSummary = summary;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
