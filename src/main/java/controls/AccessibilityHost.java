/*
 * Host callbacks for toggling touch controls, closing the keyboard, restarting the app and making
 * announcements.
 */
package controls;

public interface AccessibilityHost {

  void disableTouchControls();

  void enableTouchControls();

  void closeKeyboard();

  void restartApp();

  void announceAccessibilityMessage(int string);
}
