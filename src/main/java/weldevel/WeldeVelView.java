package weldevel;

import app.base.BaseView;

/** The self-scheduling screen as its view model sees it. */
public interface WeldeVelView extends BaseView {
    /** Opens the scheduling page for the chosen patient, then leaves the flow. */
    void onPatientSelected(String url);

    void closeSchedulingFlow();

    void showSchedulingNotAvailable();

    void showComposeError();

    void showLoadError();
}
