/*
 * Binds an appointment-details view model onto a fixed set of views. executeBindings reads the
 * view model, derives every text, color, drawable, visibility and listener in one pass, and then
 * pushes them to the views. Change tracking runs through pendingFlags: setViewModel and
 * onFieldChange OR in bits, invalidateAll resets them to a full rebind, and executeBindings takes
 * and clears them under the same lock before working. Bits 1 and 4 recompute everything, while bit
 * 2 alone only refreshes the loading visibility of rootLayout and footerLayout. The constructor
 * maps the layout's views, registers the binding on the root view and requests the first full
 * bind.
 */
package app.databinding;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.appointment.usecase.AppointmentFormatter;
import appointments.AppointmentClickListener;
import appointments.AppointmentDetailsState;
import app.binding.BindingAdapters;
import android.text.TextUtils;
import java.util.Arrays;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import maps.MapMarker;
import maps.StaticMapUrlBuilder;
import com.facebook.imagepipeline.common.Priority;
import imaging.DraweeImageListener;

public final class AppointmentDetailsBinding extends ContentBaseBinding {

    /**
     * Dirty bits, read and written only under synchronized(this): 1 for a new view model or a
     * property-0 change, 2 for a property-67 change, and 4 for invalidateAll. The -1 start value
     * is replaced by 4 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;
    /**
     * rootLayout and footerLayout are hidden together while the view model is loading.
     * providerContainer and contactDivider follow the map visibility, so they disappear for
     * telehealth visits.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout providerContainer;
    public final View contactDivider;
    public final FrameLayout footerLayout;
    public final ImageButton closeButton;
    public final View checkInStatusDivider;

    /**
     * Extra layout ids are mapped to slots 18 to 26 of the bindings array. None of those slots is
     * read in this class, so those views are only located and never bound.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_card, 18);
        VIEW_IDS.put(R.id.close_button, 19);
        VIEW_IDS.put(R.id.instructions_card, 20);
        VIEW_IDS.put(R.id.appointment_instructions_header, 21);
        VIEW_IDS.put(R.id.divider, 22);
        VIEW_IDS.put(R.id.appointment_instructions, 23);
        VIEW_IDS.put(R.id.appointment_time_header, 24);
        VIEW_IDS.put(R.id.appointment_address_header, 25);
        VIEW_IDS.put(R.id.walking_person, 26);
    }

    public AppointmentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the size of the bindings array. Slots 0 to 17 are the views the constructor below
        // casts, and slots 18 to 26 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private AppointmentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[15],
                (AppCompatButton) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[16],
                (SimpleDraweeView) bindings[11],
                (SimpleDraweeView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[9]);

        ((TextView) bindings[15]).setTag(null);
        ((AppCompatButton) bindings[8]).setTag(null);
        ((TextView) bindings[12]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[16]).setTag(null);
        ((SimpleDraweeView) bindings[11]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.providerContainer = (LinearLayout) bindings[13];
        this.providerContainer.setTag(null);
        this.contactDivider = (View) bindings[14];
        this.contactDivider.setTag(null);
        this.footerLayout = (FrameLayout) bindings[17];
        this.footerLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[2];
        this.closeButton.setTag(null);
        this.checkInStatusDivider = (View) bindings[7];
        this.checkInStatusDivider.setTag(null);
        ((SimpleDraweeView) bindings[3]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[9]).setTag(null);

        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit so that the first pass fills every view.
        invalidateAll();
    }

    /**
     * Runs one bind pass. Locals start as null, 0 or false, so with a null view model the texts
     * are cleared and drawable and color ids are 0. Visibilities are 0, which is View.VISIBLE, and
     * the check-in button gets a null listener with clickable false.
     */
    @Override
    public final void executeBindings() {

        AppointmentFormatter.AppointmentStatus checkedIn = AppointmentFormatter.AppointmentStatus.CHECKED_IN;

        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits that are kept for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        AppointmentDetailsState state = this.viewModel;

        // Mask 7 covers all three bits, so any dirty bit recomputes at least contentVisibility.
        // Example: after only a property-67 change, flags is 2, so the large block under mask 5 is
        // skipped and only the loading visibility is reapplied.
        boolean stateChanged = (7L & flags) != 0L;

        String checkInButtonText = null;
        boolean checkInEnabled = false;
        AppointmentClickListener closeListener = null;
        int checkInBackground = 0;
        int labelColorResId = 0;
        AppointmentClickListener checkInListener = null;
        AppointmentClickListener mapClickListener = null;
        SpannableStringBuilder displayName = null;
        Spanned labelHtml = null;
        String providerLogo = null;
        String checkInDateTime = null;
        String addressText = null;
        String mapUrl = null;
        int checkInTextColor = 0;
        int labelBackground = 0;
        String appointmentReason = null;
        int logoVisibility = 0;
        int checkInVisibility = 0;
        int dividerVisibility = 0;
        int businessNameVisibility = 0;
        int mapVisibility = 0;
        String providerBusinessName = null;
        String locationHeader = null;
        int contentVisibility = 0;

        if (stateChanged) {
            // Mask 5 is bits 1 and 4: a new view model, a property-0 change or invalidateAll. A
            // null view model skips the block and leaves every local at its default.
            if ((5L & flags) != 0L && state != null) {
                Context context = getRoot().getContext();
                String forLabel = StringsKt.capitalize(context.getString(R.string.str_for));
                String patientName = state.appointment.getPatientName();
                String patientDateOfBirth = state.appointment.getPatientDateOfBirth();
                String withLabel = StringsKt.capitalize(context.getString(R.string.with));
                String providerDoctorName = state.appointment.getProviderDoctorName();

                // Regular weight is used for the labels and the birth date, and semi-bold for the
                // patient and doctor names. Where getFont returns null, that span is null.
                Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular);
                TypefaceSpan regularSpan;
                if (regularTypeface != null) {
                    regularSpan = new TypefaceSpan(regularTypeface);
                } else {
                    regularSpan = null;
                }
                Typeface patientTypeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold);
                TypefaceSpan patientSpan = patientTypeface != null ? new TypefaceSpan(patientTypeface) : null;
                Typeface doctorTypeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold);
                TypefaceSpan doctorSpan = doctorTypeface != null ? new TypefaceSpan(doctorTypeface) : null;

                // Builds two lines. The first holds the capitalized "for" label, the patient name,
                // two spaces and the birth date in parentheses. After a newline, the second holds
                // the capitalized "with" label and the doctor name.
                displayName = new SpannableStringBuilder();
                displayName.append(forLabel, regularSpan, 0);
                displayName.append(" ");
                displayName.append(patientName, patientSpan, 0);
                displayName.append("  (");
                displayName.append(patientDateOfBirth, regularSpan, 0);
                displayName.append(")\n");
                displayName.append(withLabel, regularSpan, 0);
                displayName.append(" ");
                displayName.append(providerDoctorName, doctorSpan, 0);

                // Today's appointments get lime-green label text on a green pill background. Other
                // days get regular text on a gray pill.
                labelColorResId = state.isToday() ? R.color.text_lime_green : R.color.text_regular;

                AppointmentFormatter.AppointmentStatus displayCheckInStatus = state.appointment.getDisplayCheckInStatus();
                AppointmentFormatter.AppointmentStatus hidden = AppointmentFormatter.AppointmentStatus.HIDDEN;
                // The status divider is VISIBLE only for the HIDDEN status, the same status that
                // makes the check-in button GONE.
                dividerVisibility = displayCheckInStatus == hidden ? View.VISIBLE : View.GONE;

                // Date and time are joined by a space, a newline and a space, so the subtitle
                // shows the time on its own line.
                checkInDateTime = state.appointment.getCheckInDate() + " \n " + state.appointment.getCheckInTime();

                // The label is picked from four templates: telehealth today (time), telehealth on
                // another day (day and time), in person today (time), and otherwise display date
                // and time. Example: an in-person visit that is not today falls to the last
                // branch. Flag 0 is the legacy HTML parsing mode.
                labelHtml = HtmlCompat.fromHtml(state.isToday() && state.appointment.isTelehealth()
                        ? context.getString(R.string.online_visit_today_at, state.appointment.getCheckInTime())
                        : !state.isToday() && state.appointment.isTelehealth()
                        ? context.getString(R.string.online_visit_on, state.appointment.getAppointmentDay(), state.appointment.getCheckInTime())
                        : state.isToday() && !state.appointment.isTelehealth()
                        ? context.getString(R.string.today_at, state.appointment.getCheckInTime())
                        : context.getString(R.string.date_at_time, state.appointment.getDisplayDate(), state.appointment.getCheckInTime()), 0);

                labelBackground = state.isToday() ? R.drawable.bg_pill_green : R.drawable.bg_pill_gray;

                String logoUrl = state.appointment.getProviderLogo();
                // The logo and business-name views are GONE when the value is null or empty.
                logoVisibility = logoUrl == null || logoUrl.length() == 0 ? View.GONE : View.VISIBLE;

                String businessName = state.appointment.getProviderBusinessName();
                businessNameVisibility = businessName == null || businessName.length() == 0 ? View.GONE : View.VISIBLE;

                // Listener kinds are 1 for the map card, 2 for the close button and 0 for the
                // check-in button. Each one is built around the current view model.
                mapClickListener = new AppointmentClickListener(state, 1);

                // The query is appended in a fixed order: center, size, scale, zoom, style, then
                // the marker. For example:
                // "&center=<address>&size=300x400&scale=…&zoom=…&style=feature:poi|visibility:off"
                // followed by the marker text.
                StaticMapUrlBuilder mapBuilder = new StaticMapUrlBuilder();
                // Center and marker both use getFullAddress. The address is URI-encoded before it
                // is appended, so spaces and punctuation stay inside the query value.
                mapBuilder.center = state.appointment.getProviderAddress().getFullAddress();
                mapBuilder.width = 300;
                mapBuilder.height = 400;
                mapBuilder.scale = 2;
                mapBuilder.zoom = 14;
                mapBuilder.poiVisibility = "off";

                MapMarker marker = new MapMarker();
                // Marker parameters are built as "&markers=" followed by size, color, scale and
                // the encoded location, each preceded by "%7C", the percent-encoded "|".
                marker.params.append("&markers=");
                marker.location = state.appointment.getProviderAddress().getFullAddress();
                marker.size = 3;
                marker.color = 9;
                marker.scale = 2;
                marker.params.append(new StringBuilder("%7Csize:").append(MapMarker.sizeName(marker.size)).toString());
                marker.params.append(new StringBuilder("%7Ccolor:").append(MapMarker.colorName(marker.color)).toString());
                marker.params.append(new StringBuilder("%7Cscale:").append(StaticMapUrlBuilder.scaleName(marker.scale)).toString());
                marker.params.append(new StringBuilder("%7C").append(Uri.encode(marker.location)).toString());
                mapBuilder.marker = marker;

                mapBuilder.url.append(new StringBuilder("&center=").append(Uri.encode(mapBuilder.center)).toString());
                mapBuilder.url.append(new StringBuilder("&size=").append(mapBuilder.width).append('x').append(mapBuilder.height).toString());
                mapBuilder.url.append(new StringBuilder("&scale=").append(StaticMapUrlBuilder.scaleName(mapBuilder.scale)).toString());
                mapBuilder.url.append(new StringBuilder("&zoom=").append(mapBuilder.zoom).toString());
                mapBuilder.url.append(new StringBuilder("&style=feature:poi|visibility:").append(mapBuilder.poiVisibility).toString());
                StringBuilder url = mapBuilder.url;
                MapMarker mapMarker = mapBuilder.marker;
                // The marker goes last in the URL, as its toString() value.
                url.append(mapMarker != null ? mapMarker.toString() : null);
                mapUrl = mapBuilder.url.toString();

                // Telehealth visits hide the map card, its image, providerContainer and
                // contactDivider.
                mapVisibility = state.appointment.isTelehealth() ? View.GONE : View.VISIBLE;

                // CHECKED_IN gives the button muted text on a bordered background and disables it.
                // Every other status gets white text on the action background and stays clickable.
                checkInTextColor = state.appointment.getDisplayCheckInStatus() == checkedIn ? R.color.font_muted : R.color.white;

                closeListener = new AppointmentClickListener(state, 2);

                providerLogo = state.appointment.getProviderLogo();
                appointmentReason = state.appointment.getAppointmentReason();

                checkInVisibility = state.appointment.getDisplayCheckInStatus() == hidden ? View.GONE : View.VISIBLE;

                // The header reads "appointment details" for telehealth and "provider location"
                // otherwise. It also becomes the notice text's content description.
                locationHeader = state.appointment.isTelehealth() ? context.getString(R.string.appointment_details)
                        : context.getString(R.string.provider_location);

                // Null or empty address lines are dropped before joining with newlines. Example:
                // "<line one>", an empty line two and "<city state zip>" give "<line one>\n<city
                // state zip>".
                Iterable addressLines = Arrays.asList(new String[]{state.appointment.getProviderAddress().getLineOne(),
                        state.appointment.getProviderAddress().getLineTwo(), state.appointment.getProviderAddress().getCityStateZip()});
                ArrayList<Object> nonEmptyLines = new ArrayList<>();
                for (Object line : addressLines) {
                    String lineText = (String) line;
                    if (lineText != null && lineText.length() != 0) {
                        nonEmptyLines.add(line);
                    }
                }
                addressText = TextUtils.join("\n", nonEmptyLines);

                providerBusinessName = state.appointment.getProviderBusinessName();

                checkInBackground = state.appointment.getDisplayCheckInStatus() == checkedIn
                        ? R.drawable.btn_bg_rounded_border_default_corner4
                        : R.drawable.btn_bg_rounded_action_default_corner4;

                checkInListener = new AppointmentClickListener(state, 0);

                // The button label follows the check-in status; other statuses have no label
                AppointmentFormatter.AppointmentStatus buttonStatus = state.appointment.getDisplayCheckInStatus();
                // A null status, or any status without its own case such as HIDDEN, leaves the
                // button text null.
                if (buttonStatus == null) {
                    checkInButtonText = null;
                } else {
                    switch (buttonStatus) {
                        case TELEHEALTH:
                            checkInButtonText = context.getString(R.string.launch_telehealth);
                            break;
                        case CHECKIN:
                            checkInButtonText = context.getString(R.string.checkin);
                            break;
                        case CONTINUE_CHECKIN:
                            checkInButtonText = context.getString(R.string.continue_check_in);
                            break;
                        case UPDATE_CHECKIN:
                            checkInButtonText = context.getString(R.string.update_check_in_details);
                            break;
                        case CHECKED_IN:
                            checkInButtonText = context.getString(R.string.youve_checked_in);
                            break;
                        default:
                            checkInButtonText = null;
                            break;
                    }
                }

                checkInEnabled = state.appointment.getDisplayCheckInStatus() != checkedIn;
            }

            // Content is hidden only while a non-null view model is loading. With no view
            // model it stays visible.
            contentVisibility = state != null && state.loading ? View.GONE : View.VISIBLE;
        }

        // Pushes the computed values under the same mask as the block that computed them, so with
        // a null view model it writes the defaults.
        if ((flags & 5L) != 0L) {
            BindingAdapters.setText(titleText, addressText);
            BindingAdapters.setText(actionButton, checkInButtonText);
            actionButton.setVisibility(checkInVisibility);
            BindingAdapters.setBackgroundResource(actionButton, checkInBackground);
            BindingAdapters.setTextColor(actionButton, checkInTextColor);
            ViewBindingAdapter.setOnClick(actionButton, checkInListener, checkInEnabled);
            BindingAdapters.setText(subtitleText, checkInDateTime);
            TextViewBindingAdapter.setText(detailText, displayName);
            BindingAdapters.setText(infoText, appointmentReason);
            TextViewBindingAdapter.setText(labelText, labelHtml);
            BindingAdapters.setBackgroundResource(labelText, labelBackground);
            BindingAdapters.setTextColor(labelText, labelColorResId);

            // cardLayout, avatarImage, providerContainer and contactDivider all share
            // mapVisibility.
            this.cardLayout.setOnClickListener(mapClickListener);
            this.cardLayout.setVisibility(mapVisibility);
            avatarImage.setVisibility(mapVisibility);

            // The map image URI is replaced only when a URL was built, which needs a non-null view
            // model.
            if (mapUrl != null) {
                avatarImage.setImageURI(mapUrl);
            }

            providerContainer.setVisibility(mapVisibility);
            contactDivider.setVisibility(mapVisibility);
            closeButton.setOnClickListener(closeListener);
            checkInStatusDivider.setVisibility(dividerVisibility);
            logoImage.setVisibility(logoVisibility);

            // The logo is loaded through a Fresco controller. The URL is parsed and requested at
            // HIGH priority, and the previous controller is passed in so Fresco can reuse it.
            // DraweeImageListener receives the load callbacks for logoImage.
            if (providerLogo == null || providerLogo.length() == 0) {
                logoImage.setVisibility(View.GONE);
            } else {
                PipelineDraweeControllerBuilder dataSource = Fresco.newDraweeControllerBuilder();
                ImageRequest request = null;
                dataSource.setCallerContext(null);
                if (providerLogo != null && !providerLogo.isEmpty()) {
                    Uri uri = Uri.parse(providerLogo);
                    if (uri == null) {
                        dataSource.setImageRequest(null);
                    } else {
                        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
                        imageRequestBuilder.setRequestPriority(Priority.HIGH);
                        dataSource.setImageRequest(imageRequestBuilder.build());
                    }
                } else {
                    if (providerLogo != null && providerLogo.length() != 0) {
                        Uri uri = Uri.parse(providerLogo);
                        if (uri != null) {
                            request = ImageRequestBuilder.newBuilderWithSource(uri).build();
                        }
                    }
                    dataSource.setImageRequest(request);
                }

                dataSource.setOldController(logoImage.getController());
                dataSource.setControllerListener(new DraweeImageListener(logoImage));
                logoImage.setController(dataSource.build());
            }

            BindingAdapters.setText(this.footerText, providerBusinessName);
            this.footerText.setVisibility(businessNameVisibility);
            BindingAdapters.setText(noticeText, locationHeader);

            // A disabled check-in button is also made non-focusable. This is applied only when
            // getBuildSdkInt reports 26 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                actionButton.setFocusable(checkInEnabled);
            }

            // Content descriptions let accessibility services read the business name for the logo
            // and the footer, and the location header for the notice text.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                logoImage.setContentDescription(providerBusinessName);
                footerText.setContentDescription(providerBusinessName);
                noticeText.setContentDescription(locationHeader);
            }
        }

        // Runs for any dirty bit, including bit 2 alone. This is how a property-67 change shows or
        // hides the content without rebinding the rest.
        if (stateChanged) {
            rootLayout.setVisibility(contentVisibility);
            footerLayout.setVisibility(contentVisibility);
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Replaces all bits with 4, which lies inside masks 7 and 5, so the next pass recomputes every
     * value. requestRebind then asks for that pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the view model registered by setViewModel. Property 0 sets bit 1 for a full
     * recompute, and property 67 sets bit 2, which only refreshes the loading visibility.
     * Returning true marks the change as relevant; other slots and properties return false.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {

        if (index != 0) {
            return false;
        }

        AppointmentDetailsState state = (AppointmentDetailsState) object;

        if (propertyId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }

        if (propertyId != 67) {
            return false;
        }

        synchronized (this) {
            this.pendingFlags |= 2L;
        }

        return true;
    }

    /**
     * Only variable id 19 is accepted, and its value must be an AppointmentDetailsState or the
     * cast throws ClassCastException. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (19 == variableId) {
            setViewModel((AppointmentDetailsState) object);
            return true;
        }
        return false;
    }

    /**
     * updateRegistration(0, ...) moves the observation in slot 0 from the old view model to the
     * new one, so later property changes reach onFieldChange with index 0. Bit 1 then forces a
     * full recompute, and notifyPropertyChanged(19) informs observers of this binding that the
     * variable changed.
     */
    private void setViewModel(AppointmentDetailsState newViewModel) {
        updateRegistration(0, newViewModel);
        this.viewModel = newViewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        notifyPropertyChanged(19);
        requestRebind();
    }
}
