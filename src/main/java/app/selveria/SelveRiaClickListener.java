/*
 * Dialog button listener that, whichever button is pressed, asks the held fragment to go to
 * attachment details; the dialog and the button index are both ignored.
 */
package app.selveria;

import android.content.DialogInterface;

import com.syvilia.athenapatient.features.selveria.SelveRiaFragment;

public final class SelveRiaClickListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  public final SelveRiaFragment fragment;
  
  public SelveRiaClickListener(SelveRiaFragment fragment, int kind)
  {
    this.kind = kind;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // every kind of this listener does the same
    fragment.navigateToAttachmentDetails();
  }
}
