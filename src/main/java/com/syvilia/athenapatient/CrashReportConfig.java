/*
 * Gives App Center crash reporting one attachment per report: a small plain-text file naming the
 * user id kept in the application's preferences. The listener holds the application so it can
 * reach those preferences while a report is being assembled.
 */
package com.syvilia.athenapatient;

import android.content.SharedPreferences;

import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CrashReportConfig extends AbstractCrashesListener {
  public final MainApplication application;
  
  public CrashReportConfig(MainApplication application) {
    this.application = application;
  }
  
  public final void initialize() {}
  
  // Attaches the stored user id to crash reports as a small text file.
  @Override
  public final Iterable<ErrorAttachmentLog> getErrorAttachments(ErrorReport report) {
    ErrorAttachmentLog[] attachments = new ErrorAttachmentLog[1];
    StringBuilder stringBuilder = new StringBuilder("Amplitude User ID - ");
    SharedPreferences sharedPreferences = this.application.preferences;
    // The id is read when the report's attachments are requested, not when the listener is built,
    // so a value stored after construction is still picked up.
    String text = stringBuilder.append(sharedPreferences.getString("USER_ID", "")).toString();
    // The text is encoded as UTF-8 bytes to match the text/plain content type set below.
    byte[] data = text.getBytes(StandardCharsets.UTF_8);
    ErrorAttachmentLog crashAttachment = new ErrorAttachmentLog();
    crashAttachment.setData(data);
    crashAttachment.setFileName("crashinfo.txt");
    crashAttachment.setContentType("text/plain");
    attachments[0] = crashAttachment;
    // A one-element list, so each report carries exactly this single attachment.
    return Arrays.asList(attachments);
  }
  
  public final void onStart() {}
  
  public final void onStop() {}
  
  public final void onCleanup() {}
  
  public final void onRelease() {}
}
