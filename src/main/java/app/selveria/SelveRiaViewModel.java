/*
 * Backs a single test-result screen. It wraps one TestResult in a TestResultSection that is built
 * with this object as its click and section listener. A result click either lists multiple
 * attachments or hands a task for the first attachment's URL to checkJwtToken. The details action
 * sets the loading flag and hands over a download task for the result's patient id and idor.
 * applyResult is the return path: it clears loading, rebuilds the section from a fetched result
 * and notifies it.
 */
package app.selveria;

import app.appointment.usecase.DomainSession;
import app.appointment.usecase.MessagingConfig;
import app.appointment.usecase.ServiceClientHolder;
import app.base.BaseViewModel;
import app.results.ObservationItem;
import app.results.TestResultItem;
import app.results.TestResultSection;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.Observation;
import com.syvilia.core.model.TestResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import session.SessionDependencies;
import storage.StorageManager;

public final class SelveRiaViewModel
  extends BaseViewModel<SelveRiaView>
  implements TestResultItem.ResultClickListener, TestResultSection.SectionListener
{
  public final TestResultSection attachmentController;
  public final TestResult testResult;
  public final MessagingConfig attachmentRepository;
  public final SessionDependencies tracker;
  public final StorageManager testResultRepository;
  public final DomainSession observationRepository;
  public final ServiceClientHolder sessionRepository2;
  
  public SelveRiaViewModel(TestResult testResult, StorageManager testResultRepository, SessionDependencies tracker, MessagingConfig attachmentRepository, DomainSession observationRepository, ServiceClientHolder sessionRepository2)
  {
    this.testResult = testResult;
    this.testResultRepository = testResultRepository;
    this.tracker = tracker;
    this.attachmentRepository = attachmentRepository;
    this.observationRepository = observationRepository;
    this.sessionRepository2 = sessionRepository2;
    attachmentController = new TestResultSection(testResult, this);
  }
  
  /**
   * A null attachment list leaves header null, and a null observation list leaves items null, so
   * the section shows neither. An empty list still yields a header or an empty item list.
   */
  public static final void applyResult(SelveRiaViewModel viewModel, TestResult result)
  {
    viewModel.setLoading(false);
    if (result.isNew()) {
      viewModel.getView().showAttachments();
    }
    List<Attachment> attachments = result.getAttachments();ArrayList<ObservationItem> items = null;TestResultItem header = attachments != null ? new TestResultItem(result, viewModel) : null;
    
    Iterable<Observation> container = result.getObservations();if (container != null)
    {
      // collectionSizeOrDefault presizes the list to the container's size when the container is a
      // Collection, otherwise to 10.
      items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(container, 10));
      for (Observation observation : container) {
        items.add(new ObservationItem(observation));
      }
    }
    TestResultSection section = viewModel.attachmentController;
    // All three fields are assigned before notifyChange so observers never see a half-updated
    // section.
    section.result = result;section.header = header;section.items = items;section.notifyChange();
  }
  
  @Override
  public final void onClose()
  {
    getView().navigateToAttachmentDetails();
  }
  
  @Override
  public final void onDetailsClick()
  {
    setLoading(true);
    checkJwtToken(new TestResultDownloadCoroutine(this, testResult.getPatient().getId(), testResult.getIdor()));
  }
  
  @Override
  public final void onResultClick(TestResult result)
  {
    if (result.isMultiAttachment())
    {
      getView().showMultiAttachments(result);
    }
    else
    {
      List<Attachment> list = result.getAttachments();String url = null;
      if (list != null)
      {
        // Only the first attachment's URL is used; an empty list, a null attachment or a null URL
        // starts nothing.
        Attachment attachment = CollectionsKt.firstOrNull(list);
        if (attachment != null) {
          url = attachment.getUrl();
        }
        if (url != null) {
          checkJwtToken(new TestResultAttachmentCoroutine(this, url));
        }
      }
    }
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    tracker.clear();
  }
  
  public final void setLoading(boolean shown)
  {
    TestResultSection section = attachmentController;
    section.expanded = shown;section.notifyPropertyChanged(34);
    section.notifyPropertyChanged(74);
  }
}
