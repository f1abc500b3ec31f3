/*
 * Screen contract for test results on top of BaseView: progress, one TestResult, an error
 * Exception, and tab selection by position.
 */
package app.testresults;

import app.base.BaseView;

import com.syvilia.core.model.TestResult;

public interface TestResultsView extends BaseView {
    void showProgress2();

    void showTestResult(TestResult testResult);

    void showError2(Exception e);

    void onTabSelected(int position);
}
