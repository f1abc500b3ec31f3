/*
 * Screen contract covering patient selection with an option, patient and location lists, empty
 * state and send-button state. It also covers confirmation, send success or failure, a separate
 * three-tries message, a general error, and back navigation.
 */
package quarino;

import app.base.BaseView;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;

public abstract interface QuariNoView
  extends BaseView
{
  public abstract void showThreeTries();
  
  public abstract void showSendSuccess();
  
  public abstract void showFailedToSend();
  
  public abstract void onPatientSelected(QuariNoPatient patient, Option option);
  
  public abstract void showPatientList();
  
  public abstract void showEmptyState();
  
  public abstract void setSendEnabled(boolean enabled);
  
  public abstract void navigateBack();
  
  public abstract void showConfirmation();
  
  public abstract void showLocations();
  
  public abstract void showError();
}
