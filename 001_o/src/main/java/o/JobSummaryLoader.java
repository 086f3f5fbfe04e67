/*
 * Fetches and creates job summaries through the PICAdapter singleton, passing itself as the
 * callback, and pushes results to a JobSummaryView. Both requests expect a JobSummary, and a
 * success arrives at onPICExecutionSucceeded, which forwards to onJobSummaryReceived.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;

public class JobSummaryLoader
  extends PicDataLoader
{
  private JobSummaryView view;
  
  public void onPICExecutionSucceeded(Object paramObject)
  {
    onJobSummaryReceived((PicResponse)paramObject);
  }
  
  public JobSummaryLoader(JobSummaryView paramView)
  {
    super(paramView);
    view = paramView;
  }
  
  public void requestData()
  {
    PicRequest localRequest = new PicRequest(PicRequestType.JOB_SUMMARY);
    PICAdapter.getInstance().executeRequest(localRequest, JobSummary.class, this);
  }
  
  public void onJobSummaryReceived(PicResponse paramResponse)
  {
    // The base class handles success first; the delay indicator is then hidden whether or not
    // createJobOrder showed it.
    super.onPICExecutionSucceeded(paramResponse);
    view.hideDelayIndicator();
    JobSummaryView localView = view;
    // The response must be a JobSummary, the class both requests name; otherwise this cast throws
    // ClassCastException.
    JobSummary localJobSummary = (JobSummary)paramResponse;
    localView.onDataAvailable(localJobSummary);
    // A null type skips onJobTypeAvailable; the data above is still delivered.
    if (localJobSummary.getType() != null) {
      view.onJobTypeAvailable(localJobSummary.getType().toString());
    }
  }
  
  public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception paramException)
  {
    super.onPICExecutionFailed(paramException);
  }
  
  public void createJobOrder(String paramEquipmentName, String paramAssessmentName)
  {
    // The indicator is shown before the request is sent, and a success later hides it.
    view.showDelayIndicator(R.string.delay_ind_creating_guidanz_job_order);
    PicRequest localRequest = new PicRequest(PicRequestType.CREATE_JOB_ORDER);
    localRequest.addParameter("EquipmentName", paramEquipmentName);
    localRequest.addParameter("AssessmentName", paramAssessmentName);
    PICAdapter.getInstance().executeRequest(localRequest, JobSummary.class, this);
  }
}
