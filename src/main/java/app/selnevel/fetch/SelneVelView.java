/*
 * View callbacks for showing loading and errors, and for opening a portal URL.
 */
package app.selnevel.fetch;

import app.base.BaseView;

public interface SelneVelView extends BaseView {

  void showPortalUrlError();

  void openPortalUrl(String string);

  void showError();

  void showLoadingIndicator();
}
