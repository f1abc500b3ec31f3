/*
 * Screen contract that SelveRiaViewModel drives: attachment display, opening an interpretation URL
 * or a local file, multi-attachment lists, three kinds of error report and navigation to
 * attachment details.
 */
package app.selveria;

import app.base.BaseView;

import com.syvilia.core.model.TestResult;

import java.io.File;

public abstract interface SelveRiaView
  extends BaseView
{
  public abstract void showTestResultUrlError();
  
  public abstract void openInterpretation(String url);
  
  public abstract void showResultError(Exception exception);
  
  public abstract void showAttachments();
  
  public abstract void openFile(File file);
  
  public abstract void showMultiAttachments(TestResult testResult);
  
  public abstract void showDownloadError(Exception exception);
  
  public abstract void navigateToAttachmentDetails();
}
