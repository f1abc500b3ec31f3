/*
 * Collapsible group for one test result: a header row, its observation rows, the listener for the
 * section's actions, and whether the section is shown expanded.
 */
package app.results;

import com.syvilia.core.model.TestResult;

import java.util.List;

import app.base.DataBindingObservable;

public final class TestResultSection extends DataBindingObservable {
    /**
     * The constructor sets neither header nor items, so both stay null until assigned; sections
     * start expanded.
     */
    public TestResultItem header;
    public List<ObservationItem> items;
    public final SectionListener listener;
    public boolean expanded = true;
    public TestResult result;

    public interface SectionListener {
        void onClose();

        void onDetailsClick();
    }

    public TestResultSection(TestResult result, SectionListener sectionListener) {
        this.listener = sectionListener;
        this.result = result;
    }
}
