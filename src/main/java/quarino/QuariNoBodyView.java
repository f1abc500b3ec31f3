package quarino;

import app.base.BaseView;
import app.base.DataBindingObservable;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;

/**
 * View contract for the message composition body screen. Unlike QuariNoView it also has
 * closeKeyboard and bindState for data binding.
 */
public abstract interface QuariNoBodyView
  extends BaseView
{
  public abstract void showError();
  
  public abstract void closeKeyboard();
  
  public abstract void onPatientSelected(QuariNoPatient patient, Option option);
  
  public abstract void showPatientList();
  
  public abstract void showEmptyState();
  
  public abstract void setSendEnabled(boolean enabled);
  
  public abstract void navigateBack();
  
  public abstract void showConfirmation();
  
  public abstract void showLocations();
  
  public abstract void bindState(DataBindingObservable observable);
}
