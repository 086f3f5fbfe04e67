/*
 * Sends asynchronous requests through the shared PICAdapter instance and passes the results to a
 * DataCallback. requestData makes this object the listener, so its reply flows through
 * onPICExecutionSucceeded and deliverResult to onDataAvailable. The tagged request methods first
 * run the base requestData(tag) step. They then execute with anonymous listeners that hide the
 * delay indicator and hand the parsed EventFolderSummary or StatusData, with the caller's tag,
 * back to the callback. Every request shares the callback and context given to the constructor.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

import java.util.UUID;

public class SupportedFeature extends BasePicRequester {
  /**
   * This is the same object passed to the base constructor, and all result and indicator calls in
   * this class go to it.
   */
  private DataCallback callback;
  
  /**
   * Used only to read the private (mode 0) shared preferences in requestData and requestJobData.
   */
  Context context;
  
  public SupportedFeature(DataCallback callback, Context context) {
    super(callback);
    this.callback = callback;
    this.context = context;
  }
  
  @Override
  public void requestData() {
    PicRequest request = new PicRequest(PicConstants.REQUEST_EVENT_FOLDERS);
    // On the pending appointments screen the stored job order is sent along
    if (NavigationManager.getInstance().getCurrentPath() != null && NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)) {
      SharedPreferences sharedPreferences = this.context.getSharedPreferences("GuidanzAppPref", 0);
      // A missing preference sends an empty string, so the parameter is always present on that
      // screen.
      request.addParameter("JobAppointment", sharedPreferences.getString("CSSJobOrder", ""));
    } 
    // Passing this as the listener sends the reply to onPICExecutionSucceeded below, which casts
    // it to PicResponse.
    PICAdapter.getInstance().execute(request, EventFolderSummary.class, this);
  }
  
  @Override
  public void onPICExecutionSucceeded(Object result) {
    deliverResult((PicResponse)result);
  }
  
  /**
   * The base class handles the response first, then it is cast to EventFolderSummary for the
   * callback. A response of any other type throws ClassCastException.
   */
  public void deliverResult(PicResponse response) {
    super.onPICExecutionSucceeded(response);
    this.callback.onDataAvailable((EventFolderSummary)response);
  }
  
  public void requestWithUuid(final String tag) {
    super.requestData(tag);
    PicRequest request = new PicRequest(PicConstants.REQUEST_WITH_UUID);
    // Each call creates a new random UUID, so repeated calls send different identifiers.
    String str = UUID.randomUUID().toString();
    request.addParameter(PicConstants.PARAM_UUID, str);
    PICAdapter.getInstance().execute(request, EventFolderSummary.class, new PicListener() {
          // Every outcome hides the delay indicator. Only success reaches onJobDataReceived, with
          // the caller's tag returned so the reply can be matched to its request.
          @Override
          public void onMLSAuthorizationRequired(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
          }
          
          @Override
          public void onPICExecutionFailed(Exception e) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            // The qualified super call runs the base failure handling, just as the success path's
            // counterpart does in deliverResult.
            SupportedFeature.super.onPICExecutionFailed(e);
          }
          
          @Override
          public void onPICExecutionSucceeded(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.getCallback(SupportedFeature.this).onJobDataReceived((EventFolderSummary)result, tag);
          }
        });
  }
  
  public void reset() {}
  
  @Override
  public void onPICExecutionFailed(Exception e) {
    super.onPICExecutionFailed(e);
  }
  
  /**
   * This only runs the base step for the tag and sends no request.
   */
  public void requestDataFor(String tag) {
    super.requestData(tag);
  }
  
  public void requestJobOrder(final String tag) {
    super.requestData(tag);
    PicRequest request = new PicRequest(PicConstants.REQUEST_JOB_ORDER);
    // It uses the same listener pattern as requestWithUuid, but the request carries no parameters.
    PICAdapter.getInstance().execute(request, EventFolderSummary.class, new PicListener() {
          @Override
          public void onMLSAuthorizationRequired(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
          }
          
          @Override
          public void onPICExecutionFailed(Exception e) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.super.onPICExecutionFailed(e);
          }
          
          @Override
          public void onPICExecutionSucceeded(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.getCallback(SupportedFeature.this).onJobDataReceived((EventFolderSummary)result, tag);
          }
        });
  }
  
  public void requestJobData(String jobId, String jobOrder, final String tag, boolean includeJobOrder) {
    super.requestData(tag);
    PicRequest request = new PicRequest(PicConstants.REQUEST_JOB_DATA);
    request.addParameter(PicConstants.PARAM_JOB_ID, jobId);
    // When includeJobOrder is set, the job order parameter comes from preferences and is empty if
    // unset. Otherwise no job order parameter is added.
    if (includeJobOrder) {
      jobOrder = this.context.getSharedPreferences("GuidanzAppPref", 0).getString("CSSJobOrder", "");
      request.addParameter(PicConstants.PARAM_JOB_ORDER, jobOrder);
    } 
    PICAdapter.getInstance().execute(request, EventFolderSummary.class, new PicListener() {
          @Override
          public void onMLSAuthorizationRequired(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
          }
          
          @Override
          public void onPICExecutionFailed(Exception e) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.super.onPICExecutionFailed(e);
          }
          
          @Override
          public void onPICExecutionSucceeded(Object result) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.getCallback(SupportedFeature.this).onJobDataReceived((EventFolderSummary)result, tag);
          }
        });
  }
  
  public void requestStatus(final String tag) {
    // The base step gets an empty tag, but the caller's tag is still passed to onStatusReceived on
    // success.
    super.requestData("");
    PicRequest request = new PicRequest(PicConstants.REQUEST_STATUS);
    request.addParameter(PicConstants.PARAM_STATUS, "");
    // The reply is parsed as StatusData rather than EventFolderSummary, and each handler casts it
    // before use.
    PICAdapter.getInstance().execute(request, StatusData.class, new PicListener() {
          @Override
          public void onMLSAuthorizationRequired(Object result) {
            handleAuthRequired((StatusData)result);
          }
          
          @Override
          public void onPICExecutionFailed(Exception e) {
            // Unlike the job requests, a failure here only hides the indicator and never reaches
            // the base failure handler.
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
          }
          
          @Override
          public void onPICExecutionSucceeded(Object result) {
            handleStatus((StatusData)result);
          }
          
          public void handleAuthRequired(StatusData statusData) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
          }
          
          public void handleStatus(StatusData statusData) {
            SupportedFeature.getCallback(SupportedFeature.this).hideDelayIndicator();
            SupportedFeature.getCallback(SupportedFeature.this).onStatusReceived(statusData, tag);
          }
        });
  }
  
  // Gives the anonymous listeners access to the callback
  static DataCallback getCallback(SupportedFeature feature) {
    return feature.callback;
  }
}
