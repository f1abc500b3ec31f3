/*
 * Observable binding state with mute, selected index and size fields, plus a listener for
 * navigation actions. Only the two setters notify observers, each passing its own fixed property
 * id after it stores the value. Width and height change without notice, and selectedIndex stays
 * null until it is first set.
 */
package controls;

import app.base.DataBindingObservable;

public final class PlaybackControlsState extends DataBindingObservable {

  public final PlaybackControlsState.ControlsListener listener;

  public boolean muted;
  public Integer selectedIndex;
  public int width;
  public int height;

  public PlaybackControlsState(ControlsListener listener) {
    this.listener = listener;
  }

  public final void setSelectedIndex(int index) {
    this.selectedIndex = index;
    this.notifyPropertyChanged(59);
  }

  public final void setMuted(boolean muted) {
    this.muted = muted;
    this.notifyPropertyChanged(75);
  }

  public interface ControlsListener {
    void openVisits();

    void openTestResults();

    void openInbox();

    void openProfile();

  }

}
