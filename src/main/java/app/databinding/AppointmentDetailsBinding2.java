/*
 * Fills a confirmation screen for an appointment or prescription request from one ConfirmItem:
 * patient, brand, location, provider, topic, weekdays, note and comment texts, plus which sections
 * are shown. setVariable stores the item and observes it as local field 0, so a new item or a
 * whole change it reports sets dirty bit 1, while invalidateAll sets bit 2. requestRebind later
 * runs executeBindings, which derives every value from the item in one pass and writes all views
 * together when either bit was set. Most missing nested objects fall back to empty strings rather
 * than nulls.
 */
package app.databinding;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Address;
import com.syvilia.core.model.Brand;
import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.syvilia.core.model.ProviderLocation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import listeners.ClickHandler;
import app.binding.BindingAdapters;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.recipient.model.CapitalizeFirstLetterAlt;
import app.recipient.model.ConfirmItem;

/**
 * The inherited views (weekdaysText, locationNameText, topicText and the others) and the fields
 * below all come from one 23-slot array built by mapBindings, so each slot index must agree with
 * that view's binding index and type in the layout.
 */
public final class AppointmentDetailsBinding2 extends DetailsBindingBase {

    public final TextView patientNameText;

    public final LinearLayout weekdaysLayout;

    public final LinearLayout prescriptionLayout;

    public final TextView prescriptionLabel;

    public final LinearLayout noteLayout;

    public final TextView noteLabel;

    public final LinearLayout commentLayout;

    public final TextView dateOfBirthText;

    public final TextView commentLabel;

    public final TextView commentText;

    public final TextView brandNameText;

    public final TextView phoneText;

    public final LinearLayout appointmentOptionLayout;

    /**
     * Bit 1 means the item was replaced or reported a change, bit 2 means a full invalidation, and
     * zero means nothing is pending; read and written only under this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Collects the 23 tagged views of the inflated layout into an array and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public AppointmentDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, null));
    }

    private AppointmentDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The nine views passed up are kept by the base; a cast that disagrees with the layout
        // fails here with ClassCastException.
        super(bindingComponent, view, (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[4], (Button) bindings[22],
                (TextView) bindings[18], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.weekdaysText.setTag(null);
        this.locationNameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.patientNameText = (TextView) bindings[1];
        this.patientNameText.setTag(null);
        this.weekdaysLayout = (LinearLayout) bindings[11];
        this.weekdaysLayout.setTag(null);
        this.prescriptionLayout = (LinearLayout) bindings[13];
        this.prescriptionLayout.setTag(null);
        this.prescriptionLabel = (TextView) bindings[14];
        this.prescriptionLabel.setTag(null);
        this.noteLayout = (LinearLayout) bindings[16];
        this.noteLayout.setTag(null);
        this.noteLabel = (TextView) bindings[17];
        this.noteLabel.setTag(null);
        this.commentLayout = (LinearLayout) bindings[19];
        this.commentLayout.setTag(null);
        this.dateOfBirthText = (TextView) bindings[2];
        this.dateOfBirthText.setTag(null);
        this.commentLabel = (TextView) bindings[20];
        this.commentLabel.setTag(null);
        this.commentText = (TextView) bindings[21];
        this.commentText.setTag(null);
        this.brandNameText = (TextView) bindings[3];
        this.brandNameText.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.appointmentOptionLayout = (LinearLayout) bindings[9];
        this.appointmentOptionLayout.setTag(null);
        this.topicText.setTag(null);
        this.prescriptionText.setTag(null);
        this.addressText.setTag(null);
        this.providerText.setTag(null);
        this.confirmButton.setTag(null);
        this.noteText.setTag(null);
        this.appointmentOptionText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding's lookup
        // helpers return this instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first pass, so the views are filled
        // even before an item is set.
        invalidateAll();
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only from the local copy, so a
     * change arriving mid-pass sets fresh bits and causes another pass instead of being lost.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfirmItem confirmItem = this.item;
        // Only bits 1 and 2 exist here; with neither set, the method writes nothing.
        long changed = flags & 3L;
        String weekdaysLabel;
        int phoneVisibility;
        String providerName;
        String phone;
        String locationName;
        int noteVisibility;
        String appointmentOptionName;
        String brandName;
        String dateOfBirth;
        String patientName;
        String prescriptionOptionName;
        String quotedComment;
        int prescriptionVisibility;
        int appointmentVisibility;
        int commentVisibility;
        ClickHandler clickHandler;
        String formattedTopic;
        String fullAddress;
        String quotedNote;
        // With no item, every text below becomes null and every visibility 0 (View.VISIBLE), so
        // clearing the item blanks the texts but leaves all sections shown.
        if (changed != 0L && confirmItem != null) {
            ProviderLocation providerLocation = confirmItem.model.location;
            // Each nullable chain stops at its first null link and falls back to an empty string,
            // so setText gets no null from these fields.
            if (providerLocation == null || (phone = providerLocation.getPhone()) == null) {
                phone = "";
            }
            ProviderLocation providerLocation2 = confirmItem.model.location;
            Address address;
            if (providerLocation2 == null || (address = providerLocation2.getAddress()) == null
                    || (fullAddress = address.getFullAddress()) == null) {
                fullAddress = "";
            }
            Option option = confirmItem.model.option;
            // 0 and 8 are View.VISIBLE and View.GONE; the appointment sections show only when the
            // option's display text equals this exact, case-sensitive literal, and a null option
            // compares unequal through Intrinsics.areEqual.
            appointmentVisibility = Intrinsics.areEqual(option != null ? option.getDisplayAs() : null,
                    "Appointments and scheduling") ? 0 : 8;
            if (("\u201c" + confirmItem.model.summary + "\u201d").length() > 0) {
                commentVisibility = 0;
            } else {
                commentVisibility = 8;
            }
            quotedComment = new StringBuilder().append('\u201c').append(confirmItem.model.summary)
                    .append('\u201d').toString();
            QuariNoPatient quariNoPatient = confirmItem.model.patient;
            Brand brand;
            if (quariNoPatient == null || (brand = quariNoPatient.getBrand()) == null
                    || (brandName = brand.getName()) == null) {
                brandName = "";
            }
            Option option2 = confirmItem.model.option;
            // Prescription views follow the same rule with the other literal; at most one of the
            // two can match, since one display text cannot equal both.
            prescriptionVisibility = Intrinsics.areEqual(option2 != null ? option2.getDisplayAs() : null,
                    "Prescriptions and refills") ? 0 : 8;
            ProviderLocation providerLocation3 = confirmItem.model.location;
            String locationPhone;
            if (providerLocation3 == null || (locationPhone = providerLocation3.getPhone()) == null) {
                locationPhone = "";
            }
            // The phone row is hidden when the location is missing, has no phone, or has an empty
            // one.
            phoneVisibility = locationPhone.length() > 0 ? 0 : 8;
            QuariNoPatient quariNoPatient2 = confirmItem.model.patient;
            if (quariNoPatient2 == null || (dateOfBirth = quariNoPatient2.getDateOfBirth()) == null) {
                dateOfBirth = "";
            }
            noteVisibility = ("\u201c" + confirmItem.model.note + "\u201d").length() > 0 ? 0 : 8;
            Option option3 = confirmItem.model.category;
            if (option3 == null || (appointmentOptionName = option3.getDisplayAs()) == null) {
                appointmentOptionName = "";
            }
            StringBuilder sb = new StringBuilder();
            QuariNoPatient quariNoPatient3 = confirmItem.model.patient;
            // StringBuilder.append writes a null given or family name as the text "null"; a
            // patient named Ann and Lee yields "Ann Lee".
            StringBuilder nameBuilder = sb
                    .append(quariNoPatient3 != null ? quariNoPatient3.getGivenName() : null)
                    .append(' ');
            QuariNoPatient quariNoPatient4 = confirmItem.model.patient;
            patientName = nameBuilder
                    .append(quariNoPatient4 != null ? quariNoPatient4.getFamilyName() : null)
                    .toString();
            Option option4 = confirmItem.model.brand;
            if (option4 == null || (providerName = option4.getDisplayAs()) == null) {
                providerName = "";
            }
            Option option5 = confirmItem.model.option;
            // For a topic "Appointments and scheduling", replace gives "Appointments &
            // scheduling", the split on spaces gives three words, and joinToString rejoins them
            // with single spaces; the -1 limit keeps every word, so the "..." marker is never
            // added.
            String topicName;
            if (option5 == null || (topicName = option5.getDisplayAs()) == null) {
                topicName = "";
            }
            // each word of the topic, with " and " shortened to " & ", is passed through the capitalizer
            formattedTopic = CollectionsKt.joinToString(
                    StringsKt.split(StringsKt.replace(topicName, " and ", " & ", false), new String[]{" "}, false, 0), " ",
                    "", "", -1, "...", CapitalizeFirstLetterAlt.INSTANCE);
            // Note and summary are both wrapped in curly quotes, so Call first becomes “Call
            // first”.
            quotedNote = new StringBuilder().append('\u201c').append(confirmItem.model.note).append('\u201d').toString();
            ProviderLocation providerLocation4 = confirmItem.model.location;
            if (providerLocation4 == null || (locationName = providerLocation4.getName()) == null) {
                locationName = "";
            }
            Option option6 = confirmItem.model.medication;
            if (option6 == null || (prescriptionOptionName = option6.getDisplayAs()) == null) {
                prescriptionOptionName = "";
            }
            // The context comes from the root view so the fallback label is read from that view's
            // resources.
            Context context = getRoot().getContext();
            Collection weekdays = confirmItem.model.options;
            // A null or empty options list shows the any_weekday string; a single option shows its
            // capitalized display text with no separators.
            if (weekdays == null || weekdays.isEmpty()) {
                weekdaysLabel = context.getString(R.string.any_weekday);
            } else {
                weekdaysLabel = "";
                List weekdayList = confirmItem.model.options;
                if (weekdayList != null) {
                    if (weekdayList.size() == 1) {
                        weekdaysLabel = StringsKt.capitalize(((Option) weekdayList.get(0)).getDisplayAs());
                    } else {
                        // joins the days as "a, b & c"
                        Iterator iterator = weekdayList.iterator();
                        // Trace for mon, tue, wed: the last index is 2, so index 0 appends "Mon,
                        // ", index 1 (last minus one) appends "Tue & " and index 2 appends "Wed",
                        // giving "Mon, Tue & Wed"; with two days, index 0 already takes " & ".
                        int index = 0;
                        weekdaysLabel = "";
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after the int counter overflows;
                            // throwIndexOverflow then throws, so the line after it is never
                            // reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Option weekday = (Option) next;
                            weekdaysLabel = new StringBuilder(weekdaysLabel)
                                    .append(index == CollectionsKt.getLastIndex(weekdayList) - 1
                                            ? StringsKt.capitalize(weekday.getDisplayAs()) + " & "
                                            : index != CollectionsKt.getLastIndex(weekdayList)
                                                    ? StringsKt.capitalize(weekday.getDisplayAs()) + ", "
                                                    : StringsKt.capitalize(weekday.getDisplayAs()))
                                    .toString();
                            index = nextIndex;
                        }
                    }
                }
            }
            // A new click handler bound to this item is made on every pass and set on the confirm
            // button below.
            clickHandler = new ClickHandler(confirmItem, 12);
        } else {
            weekdaysLabel = null;
            phoneVisibility = 0;
            phone = null;
            formattedTopic = null;
            locationName = null;
            patientName = null;
            dateOfBirth = null;
            prescriptionOptionName = null;
            quotedComment = null;
            brandName = null;
            appointmentOptionName = null;
            quotedNote = null;
            clickHandler = null;
            fullAddress = null;
            providerName = null;
            appointmentVisibility = 0;
            commentVisibility = 0;
            noteVisibility = 0;
            prescriptionVisibility = 0;
        }
        // All views are written together on either dirty bit, since every value depends on the
        // single item.
        if (changed != 0L) {
            BindingAdapters.setText(this.weekdaysText, weekdaysLabel);
            BindingAdapters.setText(this.locationNameText, locationName);
            BindingAdapters.setText(this.patientNameText, patientName);
            this.weekdaysLayout.setVisibility(appointmentVisibility);
            this.prescriptionLayout.setVisibility(prescriptionVisibility);
            this.prescriptionLabel.setVisibility(prescriptionVisibility);
            this.noteLayout.setVisibility(noteVisibility);
            this.noteLabel.setVisibility(noteVisibility);
            this.commentLayout.setVisibility(noteVisibility);
            BindingAdapters.setText(this.dateOfBirthText, dateOfBirth);
            this.commentLabel.setVisibility(commentVisibility);
            BindingAdapters.setText(this.commentText, quotedComment);
            this.commentText.setVisibility(commentVisibility);
            BindingAdapters.setText(this.brandNameText, brandName);
            BindingAdapters.setText(this.phoneText, phone);
            this.phoneText.setVisibility(phoneVisibility);
            this.appointmentOptionLayout.setVisibility(appointmentVisibility);
            BindingAdapters.setText(this.topicText, formattedTopic);
            BindingAdapters.setText(this.prescriptionText, prescriptionOptionName);
            this.prescriptionText.setVisibility(prescriptionVisibility);
            BindingAdapters.setText(this.addressText, fullAddress);
            BindingAdapters.setText(this.providerText, providerName);
            // Passing a null handler when there is no item replaces any earlier listener on the
            // confirm button.
            this.confirmButton.setOnClickListener(clickHandler);
            BindingAdapters.setText(this.noteText, quotedNote);
            this.noteText.setVisibility(noteVisibility);
            BindingAdapters.setText(this.appointmentOptionText, appointmentOptionName);
        }
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites rather than ORs the bits with 2; since executeBindings treats bits 1 and 2 alike,
     * this still forces every view to be rewritten.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only a whole-object change (fieldId 0) of the item in local slot 0 counts; other property
     * ids return false and leave the views as they are.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ConfirmItem confirmItem = (ConfirmItem) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Accepts only variable id 8 and returns false for others so the caller knows it was not
     * handled; updateRegistration points slot 0's observer at the new item before it is stored and
     * bit 1 is set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        if (8 != variableId) {
            return false;
        }
        ConfirmItem confirmItem = (ConfirmItem) obj;
        updateRegistration(0, confirmItem);
        this.item = confirmItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
