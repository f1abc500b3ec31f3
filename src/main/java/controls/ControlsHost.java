/*
 * Operations a screen asks of its host. They cover control visibility, opening URLs and settings,
 * saving files, resetting the idle timer, navigation, dialogs, and creating a player adapter from
 * a ViewModelFactory.
 */
package controls;

import com.syvilia.athenapatient.ViewModelFactoryAdapter;

import androidx.navigation.NavDirections;

import java.io.File;

import app.base.ViewModelFactory;

public interface ControlsHost {

  void showControls();

  void hideControls();

  void openInCustomTab(String url);

  void saveFile(File file, String fileName);

  ViewModelFactoryAdapter createPlayer(ViewModelFactory factory, Object data);

  void openPermissionSettings();

  void resetIdleTimer();

  void openLink(String link);

  void navigationBarNavigate(int position);

  void loadUrl(String url);

  void openSettings();

  void showDialog(NavDirections action);
}
