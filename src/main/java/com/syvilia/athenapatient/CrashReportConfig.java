package com.syvilia.athenapatient;

import android.content.SharedPreferences;

import attachments.CrashAttachment;
import lists.ListUtils;
import reporting.CrashReportSource;
import strings.StringBuilders;

/**
 * Supplies crash report attachments. Its lifecycle callbacks are all empty.
 */
public final class CrashReportConfig implements CrashReportSource {
  public final MainApplication application;
  
  public CrashReportConfig(MainApplication application) {
    this.application = application;
  }
  
  @Override
  public final void initialize() {}
  
  // Attaches the stored user id to crash reports as a small text file.
  @Override
  public final Iterable getAttachments() {
    CrashAttachment[] attachments = new CrashAttachment[1];
    StringBuilder stringBuilder = StringBuilders.create("Amplitude User ID - ");
    SharedPreferences sharedPreferences = this.application.preferences;
    // When no USER_ID is stored, the empty default leaves just the prefix, so the text is never
    // "null". The result is a single-element attachment list.
    String text = stringBuilder.append(sharedPreferences.getString("USER_ID", "")).toString();
    byte[] data = text.getBytes(CrashAttachment.CHARSET);
    CrashAttachment crashAttachment = new CrashAttachment();
    crashAttachment.data = data;
    crashAttachment.fileName = "crashinfo.txt";
    crashAttachment.mimeType = "text/plain";
    attachments[0] = crashAttachment;
    return ListUtils.toList(attachments);
  }
  
  @Override
  public final void onStart() {}
  
  @Override
  public final void onStop() {}
  
  @Override
  public final void onCleanup() {}
  
  @Override
  public final void onRelease() {}
}
