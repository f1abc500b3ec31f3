/*
 * Resolves a data-binding class for a layout. The static block maps each of 67 layout resource ids
 * to a small index from 1 to 67. getDataBinder checks the root view's tag against
 * "layout/<name>_0" and turns that index into a new binding built from the component and the view.
 * An id that isn't registered yields null, while a registered id whose view has a missing or
 * mismatched tag throws. collectDependencies names two further mappers, getLayoutId turns a tag
 * string back into a resource id through reflection on R.layout, and convertBrIdToString answers
 * only for id 0. The lookup table is the only shared state: it is filled once when the class loads
 * and is only read after that.
 */
package com.syvilia.athenapatient;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSettingsBinding;
import app.databinding.AppointmentCardBinding;
import app.databinding.AppointmentCountBinding;
import app.databinding.AppointmentCountBinding2;
import app.databinding.AppointmentDetailsBinding;
import app.databinding.AppointmentDetailsBinding2;
import app.databinding.AppointmentListBinding;
import app.databinding.AttachmentCardBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.AttachmentsSectionBinding;
import app.databinding.ChevronMenuBinding;
import app.databinding.ComposeMessageBinding;
import app.databinding.ContactListBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.DiagnosticBindingImpl;
import app.databinding.EmptyStateBinding;
import app.databinding.InfoRowBindingImpl;
import app.databinding.LinearTextBinding;
import app.databinding.InfoRowCompactBindingImpl;
import app.databinding.ClickableLabelBinding;
import app.databinding.RadioOptionRowBinding;
import app.databinding.RadioButtonRowBinding;
import app.databinding.CardTextBinding;
import app.databinding.PersonRowBinding;
import app.databinding.DayOfWeekItemBinding;
import app.databinding.DayOfWeekBinding;
import app.databinding.MessageTypeItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.QuariNoItemBinding;
import app.databinding.ComposeRecipientItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableMessageBinding;
import app.databinding.PatientSummaryBinding;
import app.databinding.ResultItemBinding;
import app.databinding.AppointmentsFooterBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoginErrorBinding;
import app.databinding.LoginOptionBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MessageBodyBinding;
import app.databinding.QuariNoBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageListBinding;
import app.databinding.MessageListFragmentBinding;
import app.databinding.MessageThreadBinding;
import app.databinding.MessagingTabsBinding;
import app.databinding.NameCardBinding;
import app.databinding.NetworkSettingsBinding;
import app.databinding.NextButtonBindingImpl;
import app.databinding.ObservationItemBinding;
import app.databinding.PastTestResultsBinding;
import app.databinding.PatientInfoBinding;
import app.databinding.ProgressStatusBinding;
import app.databinding.ProviderListBinding;
import app.databinding.ProviderLocationBinding;
import app.databinding.ProviderSelectionBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ResultDetailBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SelectPatientBindingImpl;
import app.databinding.WeldeVelBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.TabsBinding;
import app.databinding.TestResultsBinding;
import app.databinding.TextActionBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.WelcomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every method reads only the
 * static lookup table or builds new objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold,
   * and the callers below read 0 as "not registered here". Each constant must stay distinct and
   * positive, and must match both its put in the static block and its case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The screen-level group runs from 1 to 32 and covers activity_main, content_main and the
   * fragment_ layouts.
   */
  private static final int LAYOUT_CONTENTMAIN = 2;

  /**
   * The constant's wording doesn't match the layout it serves. The put in the static block pairs
   * this index with fragment_account, and the case for it builds the binding for that layout, so
   * go by those two places rather than the name.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBACKING = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSPAST = 5;

  private static final int LAYOUT_ACTIVITYATTACHMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMPOSEMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYDEVELOPERTOOLS = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHDARKLY = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGECOMPOSITION = 11;

  private static final int LAYOUT_ACTIVITYMESSAGETHREAD = 12;

  private static final int LAYOUT_ACTIVITYMESSAGING = 13;

  private static final int LAYOUT_ACTIVITYMESSAGINGTAB = 14;

  private static final int LAYOUT_ACTIVITYMOCKDATA = 15;

  private static final int LAYOUT_ACTIVITYPORTALLANDING = 16;

  private static final int LAYOUT_ACTIVITYPUSHNOTIF = 17;

  private static final int LAYOUT_ACTIVITYREVIEWMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYSELECTBRANDPATIENT = 19;

  private static final int LAYOUT_ACTIVITYSELECTDAYOFWEEK = 20;

  private static final int LAYOUT_ACTIVITYSELECTMEDICATION = 21;

  private static final int LAYOUT_ACTIVITYSELECTMESSAGETYPE = 22;

  private static final int LAYOUT_ACTIVITYSELECTPROVIDER = 23;

  private static final int LAYOUT_ACTIVITYSELECTPROVIDERLOCATION = 24;

  private static final int LAYOUT_ACTIVITYSELECTTIMEOFDAY = 25;

  private static final int LAYOUT_ACTIVITYSELFSCHEDULE = 26;

  private static final int LAYOUT_ACTIVITYSHAKEPANEL = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTESTRESULTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYTESTRESULTS = 30;

  private static final int LAYOUT_ACTIVITYUNAUTHORIZED = 31;

  private static final int LAYOUT_ACTIVITYYEARLYAPPINTMENTS = 32;

  /**
   * The list-row group runs from 33 to 67 and covers the list_item_ layouts. Here too the
   * constant's name differs from its layout: the static block pairs 33 with list_item_account.
   */
  private static final int LAYOUT_LISTITEMTEXTACTIONPLAIN = 33;

  private static final int LAYOUT_LISTITEMALERTMSG = 34;

  private static final int LAYOUT_LISTITEMAPPOINTMENT = 35;

  private static final int LAYOUT_LISTITEMATTACHMENT = 36;

  private static final int LAYOUT_LISTITEMATTACHMENTS = 37;

  private static final int LAYOUT_LISTITEMDATEAPPOINTMENTS = 38;

  private static final int LAYOUT_LISTITEMDATETESTRESULT = 39;

  private static final int LAYOUT_LISTITEMEMERGENCYMSG = 40;

  private static final int LAYOUT_LISTITEMLAUNCHDARKLYFLAG = 41;

  private static final int LAYOUT_LISTITEMMESSAGE = 42;

  private static final int LAYOUT_LISTITEMMESSAGEDATEDIVIDER = 43;

  private static final int LAYOUT_LISTITEMMESSAGEDATEGROUP = 44;

  private static final int LAYOUT_LISTITEMMONTHAPPOINTMENT = 45;

  private static final int LAYOUT_LISTITEMOBSERVATION = 46;

  private static final int LAYOUT_LISTITEMPASTAPPOINTMENTSDIVIDER = 47;

  private static final int LAYOUT_LISTITEMPORTALLANDINGBRAND = 48;

  private static final int LAYOUT_LISTITEMPORTALLANDINGPATIENT = 49;

  private static final int LAYOUT_LISTITEMPORTALMESSAGE = 50;

  private static final int LAYOUT_LISTITEMPROVIDERMESSAGE = 51;

  private static final int LAYOUT_LISTITEMPURPLEOUTLINEBUTTON = 52;

  private static final int LAYOUT_LISTITEMREQUESTTYPE = 53;

  private static final int LAYOUT_LISTITEMRESPONSETYPE = 54;

  private static final int LAYOUT_LISTITEMSELECTBRANDPATIENTBRAND = 55;

  private static final int LAYOUT_LISTITEMSELECTBRANDPATIENTPATIENT = 56;

  private static final int LAYOUT_LISTITEMSELECTDAYOFWEEK = 57;

  private static final int LAYOUT_LISTITEMSELECTDAYOFWEEKNOPREFERENCE = 58;

  private static final int LAYOUT_LISTITEMSELECTMEDICATION = 59;

  private static final int LAYOUT_LISTITEMSELECTMESSAGETYPE = 60;

  private static final int LAYOUT_LISTITEMSELECTPROVIDER = 61;

  private static final int LAYOUT_LISTITEMSELECTPROVIDERLOCATION = 62;

  private static final int LAYOUT_LISTITEMSELECTTIMEOFDAY = 63;

  private static final int LAYOUT_LISTITEMSELECTTIMEOFDAYNOPREFERENCE = 64;

  private static final int LAYOUT_LISTITEMSELFSCHEDULINGPATIENT = 65;

  private static final int LAYOUT_LISTITEMTESTRESULT = 66;

  /**
   * The highest index, 67, equals the initial capacity given to the lookup table, and the table
   * holds exactly 67 entries, so it starts large enough for every put in the static block.
   */
  private static final int LAYOUT_LISTITEMVIEWALLAPPOINTMENTS = 67;

  // Maps layout resource ids to this module's layout indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once, when the class is first loaded and before any method can read the table. Each put
    // keys the table by a resource id from R.layout and stores the local index. A repeated key
    // would overwrite the earlier entry, so each layout may appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    // This is the put that ties fragment_account to index 3. The switch in getDataBinder relies on
    // this pairing, not on the constant's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_ACTIVITYACCOUNTBACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointments, LAYOUT_ACTIVITYAPPOINTMENTSPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compose_message, LAYOUT_ACTIVITYCOMPOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_developer_tools, LAYOUT_ACTIVITYDEVELOPERTOOLS);
    // Here fragment_launch_darkly is tied to index 9. Its case then builds a ProviderListBinding,
    // so the binding class name gives no hint of the layout either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_darkly, LAYOUT_ACTIVITYLAUNCHDARKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_composition, LAYOUT_ACTIVITYMESSAGECOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_thread, LAYOUT_ACTIVITYMESSAGETHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_ACTIVITYMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_tab, LAYOUT_ACTIVITYMESSAGINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mock_data, LAYOUT_ACTIVITYMOCKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portal_landing, LAYOUT_ACTIVITYPORTALLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notifications, LAYOUT_ACTIVITYPUSHNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_message, LAYOUT_ACTIVITYREVIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_brand_patient, LAYOUT_ACTIVITYSELECTBRANDPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_day_of_week, LAYOUT_ACTIVITYSELECTDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_medication, LAYOUT_ACTIVITYSELECTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_message_type, LAYOUT_ACTIVITYSELECTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_provider, LAYOUT_ACTIVITYSELECTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_provider_location, LAYOUT_ACTIVITYSELECTPROVIDERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_time_of_day, LAYOUT_ACTIVITYSELECTTIMEOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_scheduling, LAYOUT_ACTIVITYSELFSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shake_panel, LAYOUT_ACTIVITYSHAKEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_result_details, LAYOUT_ACTIVITYTESTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_results, LAYOUT_ACTIVITYTESTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unauthorized, LAYOUT_ACTIVITYUNAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearly_appointments, LAYOUT_ACTIVITYYEARLYAPPINTMENTS);
    // The first list_item_ entry: list_item_account gets index 33, under a constant whose name
    // speaks of a text action.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_account, LAYOUT_LISTITEMTEXTACTIONPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_alert_message, LAYOUT_LISTITEMALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appointment, LAYOUT_LISTITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attachment, LAYOUT_LISTITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attachments, LAYOUT_LISTITEMATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date_appointments, LAYOUT_LISTITEMDATEAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date_test_result, LAYOUT_LISTITEMDATETESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_emergency_message, LAYOUT_LISTITEMEMERGENCYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_launch_darkly_flag, LAYOUT_LISTITEMLAUNCHDARKLYFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_date_divider, LAYOUT_LISTITEMMESSAGEDATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_date_group, LAYOUT_LISTITEMMESSAGEDATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_month_appointment, LAYOUT_LISTITEMMONTHAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_observation, LAYOUT_LISTITEMOBSERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_past_appointments_divider, LAYOUT_LISTITEMPASTAPPOINTMENTSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_portal_landing_brand, LAYOUT_LISTITEMPORTALLANDINGBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_portal_landing_patient, LAYOUT_LISTITEMPORTALLANDINGPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_portal_message, LAYOUT_LISTITEMPORTALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_provider_message, LAYOUT_LISTITEMPROVIDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_purple_outline_button, LAYOUT_LISTITEMPURPLEOUTLINEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_request_type, LAYOUT_LISTITEMREQUESTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_response_type, LAYOUT_LISTITEMRESPONSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_brand_patient_brand, LAYOUT_LISTITEMSELECTBRANDPATIENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_brand_patient_patient, LAYOUT_LISTITEMSELECTBRANDPATIENTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_day_of_week, LAYOUT_LISTITEMSELECTDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_day_of_week_no_preference, LAYOUT_LISTITEMSELECTDAYOFWEEKNOPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_medication, LAYOUT_LISTITEMSELECTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_message_type, LAYOUT_LISTITEMSELECTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_provider, LAYOUT_LISTITEMSELECTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_provider_location, LAYOUT_LISTITEMSELECTPROVIDERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_time_of_day, LAYOUT_LISTITEMSELECTTIMEOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_time_of_day_no_preference, LAYOUT_LISTITEMSELECTTIMEOFDAYNOPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_self_scheduling_patient, LAYOUT_LISTITEMSELFSCHEDULINGPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_result, LAYOUT_LISTITEMTESTRESULT);
    // The last entry. Adding a layout means adding a new constant, a put here and a matching case
    // in getDataBinder. Leaving out the put makes the lookup return 0, so getDataBinder returns
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_all_appointments, LAYOUT_LISTITEMVIEWALLAPPOINTMENTS);
  }

  /**
   * Lists the other mappers that this one depends on, so the binding framework can consult them as
   * well.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is made on each call, sized for its two entries; the caller gets its own list and
    // its own fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper comes first in the list, and this module's own mapper
    // follows it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.syvilia.common package. This file shows no lookup of its own for that
    // package's layouts.
    result.add(new com.syvilia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into the local index,
   * the root's tag is then checked, and the binding class chosen for that index is constructed.
   * Returns null for a layout that isn't registered here, and throws if a registered layout's view
   * has no tag or the wrong tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block comes back as 0 from SparseIntArray.get, because 0
    // is the default value for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered here go further. Any other id falls through to the null return at the
    // end, which reports "not handled by this mapper" rather than an error.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so an unregistered id never touches the view
      // beyond this test.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a binding. The call
      // fails here with a RuntimeException instead of returning null, so the problem surfaces at
      // once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag with the exact string for that
      // layout, return a new binding on a match, and otherwise throw. No case falls through to the
      // next.
      switch(localizedLayoutId) {
        // Worked example: a call with R.layout.activity_main is looked up as 1 and lands here. If
        // the root's tag is "layout/activity_main_0", a MainActivityBinding is built from the
        // component and the view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          // A registered layout with a tag that is present but wrong, for example a tag for
          // another layout, is reported with the tag it actually got. The call never returns null
          // in this case.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // Index 3, from the fragment_account put, reaches this case. The accepted tag is that
        // layout's name wrapped as "layout/fragment_account_0".
        case  LAYOUT_ACTIVITYACCOUNTBACKING: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/fragment_appointment_details_0".equals(tag)) {
            return new AppointmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTSPAST: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new AppointmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        // The tag must match exactly, including the "_0" suffix and case.
        // "layout/fragment_attachment_details_1" would throw here, not fall back to another
        // binding.
        case  LAYOUT_ACTIVITYATTACHMENTDETAIL: {
          if ("layout/fragment_attachment_details_0".equals(tag)) {
            return new DiagnosticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSEMESSAGE: {
          if ("layout/fragment_compose_message_0".equals(tag)) {
            return new ComposeMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPERTOOLS: {
          if ("layout/fragment_developer_tools_0".equals(tag)) {
            return new NetworkSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_developer_tools is invalid. Received: " + tag);
        }
        // Index 9, the fragment_launch_darkly entry in the table, lands here and produces a
        // ProviderListBinding. To find which binding a layout gets, follow the put and then this
        // switch.
        case  LAYOUT_ACTIVITYLAUNCHDARKLY: {
          if ("layout/fragment_launch_darkly_0".equals(tag)) {
            return new ProviderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_darkly is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_login maps to 10. The tag "layout/fragment_login_0"
        // then yields a new LoginOptionBinding for the view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECOMPOSITION: {
          if ("layout/fragment_message_composition_0".equals(tag)) {
            return new QuariNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGETHREAD: {
          if ("layout/fragment_message_thread_0".equals(tag)) {
            return new MessageThreadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGING: {
          if ("layout/fragment_messaging_0".equals(tag)) {
            return new MessagingTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGINGTAB: {
          if ("layout/fragment_messaging_tab_0".equals(tag)) {
            return new MessageListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messaging_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKDATA: {
          if ("layout/fragment_mock_data_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPORTALLANDING: {
          if ("layout/fragment_portal_landing_0".equals(tag)) {
            return new AttachmentsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portal_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHNOTIF: {
          if ("layout/fragment_push_notifications_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notifications is invalid. Received: " + tag);
        }
        // The review-message layout produces AppointmentDetailsBinding2, a class distinct from the
        // AppointmentDetailsBinding returned for index 4, so the two layouts never share a binding
        // class.
        case  LAYOUT_ACTIVITYREVIEWMESSAGE: {
          if ("layout/fragment_review_message_0".equals(tag)) {
            return new AppointmentDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBRANDPATIENT: {
          if ("layout/fragment_select_brand_patient_0".equals(tag)) {
            return new SelectPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_brand_patient is invalid. Received: " + tag);
        }
        // The day-of-week selection screen produces NextButtonBindingImpl. The class name
        // describes the binding, not the layout, which is identified by the tag string checked
        // here.
        case  LAYOUT_ACTIVITYSELECTDAYOFWEEK: {
          if ("layout/fragment_select_day_of_week_0".equals(tag)) {
            return new NextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_day_of_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMEDICATION: {
          if ("layout/fragment_select_medication_0".equals(tag)) {
            return new MessageBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMESSAGETYPE: {
          if ("layout/fragment_select_message_type_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_message_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROVIDER: {
          if ("layout/fragment_select_provider_0".equals(tag)) {
            return new ProviderSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROVIDERLOCATION: {
          if ("layout/fragment_select_provider_location_0".equals(tag)) {
            return new ProviderLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_provider_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIMEOFDAY: {
          if ("layout/fragment_select_time_of_day_0".equals(tag)) {
            return new MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_of_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFSCHEDULE: {
          if ("layout/fragment_self_scheduling_0".equals(tag)) {
            return new WeldeVelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAKEPANEL: {
          if ("layout/fragment_shake_panel_0".equals(tag)) {
            return new ChevronMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shake_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new ProgressStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTDETAIL: {
          if ("layout/fragment_test_result_details_0".equals(tag)) {
            return new ResultDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTS: {
          if ("layout/fragment_test_results_0".equals(tag)) {
            return new TestResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNAUTHORIZED: {
          if ("layout/fragment_unauthorized_0".equals(tag)) {
            return new LoginErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unauthorized is invalid. Received: " + tag);
        }
        // Index 32 serves fragment_yearly_appointments, even though its constant spells the word
        // differently from the layout. The tag check uses the layout's own spelling.
        case  LAYOUT_ACTIVITYYEARLYAPPINTMENTS: {
          if ("layout/fragment_yearly_appointments_0".equals(tag)) {
            return new ContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearly_appointments is invalid. Received: " + tag);
        }
        // The first list-row case. Index 33 came from list_item_account, and a matching tag yields
        // TextActionBindingImpl.
        case  LAYOUT_LISTITEMTEXTACTIONPLAIN: {
          if ("layout/list_item_account_0".equals(tag)) {
            return new TextActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMALERTMSG: {
          if ("layout/list_item_alert_message_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alert_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPOINTMENT: {
          if ("layout/list_item_appointment_0".equals(tag)) {
            return new AppointmentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTACHMENT: {
          if ("layout/list_item_attachment_0".equals(tag)) {
            return new AttachmentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTACHMENTS: {
          if ("layout/list_item_attachments_0".equals(tag)) {
            return new AttachmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attachments is invalid. Received: " + tag);
        }
        // list_item_date_appointments yields AppointmentCountBinding2, while
        // list_item_month_appointment yields AppointmentCountBinding further down. The two rows
        // use separate classes.
        case  LAYOUT_LISTITEMDATEAPPOINTMENTS: {
          if ("layout/list_item_date_appointments_0".equals(tag)) {
            return new AppointmentCountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_date_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATETESTRESULT: {
          if ("layout/list_item_date_test_result_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_date_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMERGENCYMSG: {
          if ("layout/list_item_emergency_message_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_emergency_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLAUNCHDARKLYFLAG: {
          if ("layout/list_item_launch_darkly_flag_0".equals(tag)) {
            return new SwitchRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_launch_darkly_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGE: {
          if ("layout/list_item_message_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEDATEDIVIDER: {
          if ("layout/list_item_message_date_divider_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_date_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEDATEGROUP: {
          if ("layout/list_item_message_date_group_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_date_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMONTHAPPOINTMENT: {
          if ("layout/list_item_month_appointment_0".equals(tag)) {
            return new AppointmentCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_month_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOBSERVATION: {
          if ("layout/list_item_observation_0".equals(tag)) {
            return new ObservationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_observation is invalid. Received: " + tag);
        }
        // list_item_past_appointments_divider is bound with PastTestResultsBinding. As elsewhere,
        // the pairing is fixed only by this case, so renaming either side means updating this
        // branch.
        case  LAYOUT_LISTITEMPASTAPPOINTMENTSDIVIDER: {
          if ("layout/list_item_past_appointments_divider_0".equals(tag)) {
            return new PastTestResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_appointments_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPORTALLANDINGBRAND: {
          if ("layout/list_item_portal_landing_brand_0".equals(tag)) {
            return new NameCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portal_landing_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPORTALLANDINGPATIENT: {
          if ("layout/list_item_portal_landing_patient_0".equals(tag)) {
            return new PatientInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portal_landing_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPORTALMESSAGE: {
          if ("layout/list_item_portal_message_0".equals(tag)) {
            return new InfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portal_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROVIDERMESSAGE: {
          if ("layout/list_item_provider_message_0".equals(tag)) {
            return new InfoRowCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_provider_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPURPLEOUTLINEBUTTON: {
          if ("layout/list_item_purple_outline_button_0".equals(tag)) {
            return new ClickableLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_purple_outline_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUESTTYPE: {
          if ("layout/list_item_request_type_0".equals(tag)) {
            return new RadioOptionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_request_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRESPONSETYPE: {
          if ("layout/list_item_response_type_0".equals(tag)) {
            return new RadioButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_response_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTBRANDPATIENTBRAND: {
          if ("layout/list_item_select_brand_patient_brand_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_brand_patient_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTBRANDPATIENTPATIENT: {
          if ("layout/list_item_select_brand_patient_patient_0".equals(tag)) {
            return new PersonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_brand_patient_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTDAYOFWEEK: {
          if ("layout/list_item_select_day_of_week_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_day_of_week is invalid. Received: " + tag);
        }
        // The day-of-week list has two row layouts: the plain row at index 57 gets
        // SelectableItemBinding, and this no-preference row at 58 gets DayOfWeekItemBinding.
        case  LAYOUT_LISTITEMSELECTDAYOFWEEKNOPREFERENCE: {
          if ("layout/list_item_select_day_of_week_no_preference_0".equals(tag)) {
            return new DayOfWeekItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_day_of_week_no_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTMEDICATION: {
          if ("layout/list_item_select_medication_0".equals(tag)) {
            return new MessageTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTMESSAGETYPE: {
          if ("layout/list_item_select_message_type_0".equals(tag)) {
            return new SelectableItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_message_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTPROVIDER: {
          if ("layout/list_item_select_provider_0".equals(tag)) {
            return new QuariNoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTPROVIDERLOCATION: {
          if ("layout/list_item_select_provider_location_0".equals(tag)) {
            return new ComposeRecipientItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_provider_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTTIMEOFDAY: {
          if ("layout/list_item_select_time_of_day_0".equals(tag)) {
            return new SelectableMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_time_of_day is invalid. Received: " + tag);
        }
        // Time-of-day also has a separate no-preference row. Its index, 64, leads to
        // DayOfWeekBinding, while the plain time-of-day row at 63 gets SelectableMessageBinding.
        case  LAYOUT_LISTITEMSELECTTIMEOFDAYNOPREFERENCE: {
          if ("layout/list_item_select_time_of_day_no_preference_0".equals(tag)) {
            return new DayOfWeekBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_time_of_day_no_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELFSCHEDULINGPATIENT: {
          if ("layout/list_item_self_scheduling_patient_0".equals(tag)) {
            return new PatientSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_self_scheduling_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTESTRESULT: {
          if ("layout/list_item_test_result_0".equals(tag)) {
            return new ResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_test_result is invalid. Received: " + tag);
        }
        // The last case, index 67. Every index from 1 to 67 has exactly one case, so a registered
        // id never skips the switch unhandled.
        case  LAYOUT_LISTITEMVIEWALLAPPOINTMENTS: {
          if ("layout/list_item_view_all_appointments_0".equals(tag)) {
            return new AppointmentsFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view_all_appointments is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout isn't registered here. Every
    // registered index either returns or throws inside the switch.
    return null;
  }

  /**
   * The overload for layouts whose root is made of several views. Only the first view's tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before the table is even consulted, so views[0] is never read out
    // of range.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; a result of 0 again means the layout isn't
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first view must carry a tag, otherwise the same
      // RuntimeException as the single-view path is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered ids and for registered ids whose first view has a tag.
    return null;
  }

  /** The layout id of a root's tag ("layout/<name>_0"), for a layout registered here; else 0. */
  @Override
  public int getLayoutId(String tag) {
    // A tag that is null or not shaped like "layout/<name>_0" can't name a layout, so 0 is
    // returned without any reflection. "layout/x_1" fails on the suffix, and "fragment_login_0"
    // fails on the prefix.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Removes the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field of that name on R.layout. For example, "layout/fragment_login_0" becomes
      // "fragment_login", and its resource id is read.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in R.layout without being registered here. In that case the lookup gives
      // 0, and so does this method, which keeps the answers limited to layouts that getDataBinder
      // can build.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field, or a field that can't be read, ends here as 0 rather than
      // as an exception.
      return 0;
    }
  }

  /** The bindings name their variables by number only; 0 is the "every property" id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all". Every other id gives null, since the bindings in this
    // mapper are known to it by number alone.
    return localId == 0 ? "_all" : null;
  }
}
