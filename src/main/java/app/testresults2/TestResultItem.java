/*
 * A list row wrapping one TestResult that serves as its own binding model for the test-result row
 * layout, with a listener for opening the result.
 */
package app.testresults2;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;
import com.syvilia.core.model.TestResult;

import adapter.PortalItem;
import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;

public final class TestResultItem extends DataBindingObservable implements PortalItem<TestResultItem> {

  public interface TestResultListener {
    void onResultOpened(TestResult result);
  }

  public final TestResultListener listener;
  public final TestResult result;
  /** The last row of its date group: rounded bottom corners, no divider. */
  public boolean last;

  public boolean unread;

  /**
   * The view model is stored as the listener, so it must implement TestResultListener; unread
   * starts from result.isNew() and can change later.
   */
  public TestResultItem(TestResult result, TestResultsViewModel listener) {
    this.result = result;
    this.listener = listener;
    this.unread = result.isNew();
  }

  @Override
  public TestResultItem getBindingModel() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.list_item_test_result;
  }

}
