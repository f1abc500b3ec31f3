/*
 * Screen operations the unauthorized presenter calls, together with the logout callbacks.
 */
package unauthorized;

import auth.AuthCallbacks;
import app.base.BaseView;

public interface UnauthorizedView extends BaseView, AuthCallbacks.LogoutListener {

    void showUnauthorized();

    void logout();

    void navigateToLogin();

}
