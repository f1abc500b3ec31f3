/*
 * A list row holding a text label and an integer index; it serves as its own binding model and
 * uses the date test-result row layout.
 */
package app.testresults2;

import adapter.PortalItem;
import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;

public final class IndexedLabel extends DataBindingObservable implements PortalItem<IndexedLabel> {

  public final String label;

  public final int index;

  public IndexedLabel(String label, int index) {
    this.label = label;
    this.index = index;
  }

  @Override
  public IndexedLabel getBindingModel() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.list_item_date_test_result;
  }
}
