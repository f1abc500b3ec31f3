package app.testresults2;

import app.base.DataBindingObservable;

/**
 * Pairs display text with an index. Both are fixed at construction.
 */
public final class IndexedLabel extends DataBindingObservable {

  public final String label;

  public final int index;

  public IndexedLabel(String label, int index) {
    this.label = label;
    this.index = index;
  }
}
