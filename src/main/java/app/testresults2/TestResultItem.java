package app.testresults2;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;
import com.syvilia.core.model.TestResult;

import app.base.DataBindingObservable;

public final class TestResultItem extends DataBindingObservable {

  public interface TestResultListener {
    void onResultOpened(TestResult result);
  }

  public final TestResultListener listener;
  public final TestResult result;
  public boolean selected;

  public boolean unread;

  /**
   * The view model is stored as the listener, so it must implement TestResultListener. A null
   * result throws here.
   */
  public TestResultItem(TestResult result, TestResultsViewModel listener) {
    this.result = result;
    this.listener = listener;
    this.unread = result.isNew();
  }

}
