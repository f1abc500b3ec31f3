/*
 * List row for one patient with checked and last-row flags. It binds to itself, inflates the
 * patient layout and reports selection through PatientCallbacks, which the body view model
 * implements.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.QuariNoPatient;

public final class PatientItem extends DataBindingObservable implements PortalItem {
   public final QuariNoPatient patient;
   public final PatientItem.PatientCallbacks callbacks;
   /**
    * Neither flag has a notifying setter here, so changing it sends no property change.
    */
   public boolean checked;
   /** The last row of the patient list (rounded bottom corners). */
   public boolean isLast;

   public PatientItem(QuariNoPatient patient, QuariNoBodyViewModel callbacks) {
      this.patient = patient;
      this.callbacks = callbacks;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_brand_patient_patient;
   }

   public interface PatientCallbacks {
      void onPatientSelected(QuariNoPatient patient);
   }
}
