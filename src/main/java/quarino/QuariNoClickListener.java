/*
 * Dialog button listener that always sends the held fragment back through navigateBack, ignoring
 * both the dialog and which button was pressed.
 */
package quarino;

import android.content.DialogInterface;

import com.syvilia.athenapatient.features.quarino.QuariNoFragment;

public final class QuariNoClickListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  public final QuariNoFragment fragment;
  
  public QuariNoClickListener(QuariNoFragment fragment, int kind)
  {
    this.kind = kind;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // every kind of this listener navigates back
    fragment.navigateBack();
  }
}
