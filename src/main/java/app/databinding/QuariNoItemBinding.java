/*
 * Binds a ProviderItem to a selectable recipient row: a check drawable and description on the
 * avatar, a status icon, a two-colour notice title, the display name and its colour, a background,
 * and a click that works only for enabled items. setVariable observes the item as local field 0,
 * and onFieldChange maps four property ids to bits 1, 2, 4 and 8. executeBindings clears the bits
 * under the lock and refreshes only the groups whose mask meets them. Bit 16, from invalidateAll,
 * and bit 1, set when the item itself is replaced, are in every mask.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvilia.athenapatient.R;
import listeners.ClickHandler;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import androidx.core.content.res.ResourcesCompat;
import app.recipient.model.ProviderItem;

public final class QuariNoItemBinding extends ThreadSummaryBinding {

  /**
   * The row root; it carries the click listener and the selection background.
   */
  public final ConstraintLayout container;
  /**
   * Dirty bit set guarded by synchronized (this); starts at -1 until the constructor's
   * invalidateAll sets it to 16.
   */
  public long pendingFlags = -1L;

  public QuariNoItemBinding(DataBindingComponent component, View root) {
    // Five slots, all from tagged views; this layout has no separate id map.
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private QuariNoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ImageView) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // Tags are cleared after mapping. The root is then tagged with the binding, and invalidateAll
    // comes last so the first pass sees every field.
    this.avatar.setTag(null);
    ((ImageView) this.indicator).setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 16 is bit 4, above the four property bits, so a full invalidation matches every mask.
      this.pendingFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSummary((ProviderItem) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 sets 1, 60 sets 2, 16 sets 4 and 15 sets 8. For example, fieldId 15 sets 8, which
   * only mask 25 contains, so only the avatar check drawable is refreshed. Unknown ids return
   * false.
   */
  private boolean onChangeSummary(ProviderItem summary, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.pendingFlags |= 1L;
      }
      return true;
    } else if (fieldId == 60) {
      synchronized (this) {
        this.pendingFlags |= 2L;
      }
      return true;
    } else if (fieldId == 16) {
      synchronized (this) {
        this.pendingFlags |= 4L;
      }
      return true;
    } else if (fieldId == 15) {
      synchronized (this) {
        this.pendingFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted. The item is re-registered as local field 0, and bit 1
    // refreshes everything bound to it.
    if (8 == variableId) {
      ProviderItem summary = (ProviderItem) variable;
      updateRegistration(0, summary);
      this.mSummary = summary;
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
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    ProviderItem summary = (ProviderItem) this.mSummary;
    String contentDescription = null;
    boolean summaryEnabled;
    SpannableString summaryTitle;
    int textColor;
    String summaryDisplayName;
    int summaryTitleVisibility;
    int summaryIconResId;
    ClickHandler summaryClick;
    int checkDrawable;
    int backgroundDrawable;
    // 31 covers all five bits; with none set, the defaults below apply and no view is touched.
    if ((31L & dirtyFlags) != 0) {
      // Mask 17 (the item itself or a full invalidation) rebuilds the title, icon, name, colour
      // and click handler together.
      if ((dirtyFlags & 17L) != 0 && summary != null) {
        summaryEnabled = summary.enabled;
        Context context = getRoot().getContext();
        String sender = context.getString(R.string.provider_messaging_unavailable);
        String number = context.getString(R.string.practice_phone_number);
        // The two strings are joined with one space. For example, a 10-character notice and a
        // 5-character number give regular muted spans on 0 to 10 and semi-bold highlighted spans
        // on 10 to 16. numberEnd = 5 + 10 + 1 = 16, the full length, so the second pair also
        // covers the space.
        summaryTitle = new SpannableString(sender + " " + number);
        int senderLength = sender.length();
        int numberLength = number.length();
        Typeface regularFont = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular);
        TypefaceSpan regularSpan = regularFont != null ? new TypefaceSpan(regularFont) : null;
        Typeface semiBoldFont = ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold);
        TypefaceSpan semiBoldSpan = semiBoldFont != null ? new TypefaceSpan(semiBoldFont) : null;
        // Muted is the default colour; enabled items switch to the default font colour below.
        textColor = R.color.font_muted;
        ForegroundColorSpan mutedSpan = new ForegroundColorSpan(context.getColor(R.color.font_muted));
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(context.getColor(R.color.brand_hero_purple));
        // the notice is muted, the phone number after it is highlighted
        summaryTitle.setSpan(regularSpan, 0, senderLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        summaryTitle.setSpan(mutedSpan, 0, senderLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int numberEnd = numberLength + senderLength + 1;
        summaryTitle.setSpan(semiBoldSpan, senderLength, numberEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryTitle.setSpan(highlightSpan, senderLength, numberEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        summaryDisplayName = summary.option.getDisplayAs();
        boolean enabled = summary.enabled;
        if (enabled) {
          textColor = R.color.font_default;
        }
        // The notice title is shown only for disabled items. The icon is a medical bag when
        // enabled and a lock when disabled.
        summaryTitleVisibility = enabled ? View.GONE : View.VISIBLE;
        if (enabled) {
          summaryIconResId = R.drawable.ic_medical_bag;
        } else {
          summaryIconResId = R.drawable.ic_locked_message;
        }
        // ClickHandler is given the item and the code 9.
        summaryClick = new ClickHandler(summary, 9);
      } else {
        summaryIconResId = 0;
        summaryEnabled = false;
        summaryTitleVisibility = 0;
        textColor = 0;
        summaryDisplayName = null;
        summaryClick = null;
        summaryTitle = null;
      }
      // Mask 25 (property 15) picks the selected or unselected check drawable from checked.
      checkDrawable = (dirtyFlags & 25L) != 0 && summary != null
          ? summary.checked ? R.drawable.ic_compose_message_item_selected_check
          : R.drawable.ic_compose_message_item_not_selected_check : 0;
      // Mask 19 (property 60) picks the selected or unselected background from the same checked
      // flag.
      backgroundDrawable = (dirtyFlags & 19L) != 0 && summary != null
          ? summary.checked ? R.drawable.bg_message_composition_selected : R.drawable.bg_message_composition_unselected
          : 0;
      // Mask 21 (property 16) resolves the selection description to text; contentDescription keeps
      // its initial null when no item is present or this mask is clear.
      if ((dirtyFlags & 21L) != 0) {
        int contentDescriptionResId = summary != null
            ? summary.checked ? R.string.is_selected : R.string.is_not_selected : 0;
        contentDescription = contentDescriptionResId != 0
            ? getRoot().getContext().getString(contentDescriptionResId) : null;
      }
    } else {
      summaryEnabled = false;
      summaryTitleVisibility = 0;
      checkDrawable = 0;
      backgroundDrawable = 0;
      textColor = 0;
      summaryDisplayName = null;
      summaryClick = null;
      summaryTitle = null;
      summaryIconResId = 0;
    }
    // The description goes on the avatar only on an SDK level of at least 4 as reported by
    // getBuildSdkInt.
    if ((21L & dirtyFlags) != 0 && getBuildSdkInt() >= 4) {
      this.avatar.setContentDescription(contentDescription);
    }
    if ((25L & dirtyFlags) != 0) {
      BindingAdapters.setImageResource(this.avatar, checkDrawable);
    }
    if ((17L & dirtyFlags) != 0) {
      BindingAdapters.setImageResource((ImageView) this.indicator, summaryIconResId);
      // Clickable follows enabled, so disabled rows get the handler but do not respond to taps.
      ViewBindingAdapter.setOnClick(this.container, summaryClick, summaryEnabled);
      TextViewBindingAdapter.setText(this.titleView, summaryTitle);
      this.titleView.setVisibility(summaryTitleVisibility);
      BindingAdapters.setText(this.dateView, summaryDisplayName);
      // The colour is passed as a resource id, and 0 when there is no item.
      BindingAdapters.setTextColor(this.dateView, textColor);
    }
    if ((19L & dirtyFlags) != 0) {
      BindingAdapters.setBackgroundResource(this.container, backgroundDrawable);
    }
  }
}
