/*
 * Loads an assessment by name through the PIC adapter and passes it to the view. requestData first
 * shows a loading message, then sends a "ViewAssessment" request with the name as its only
 * parameter, registering this presenter as the callback. A successful result comes back through
 * onPICExecutionSucceeded, which casts it and hands it to onAssessmentLoaded.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

public class AssessmentLoader extends PicPresenter {
   private String assessmentName;
   private DataView view;

   public AssessmentLoader(DataView view, String assessmentName) {
      super(view);
      this.view = view;
      this.assessmentName = assessmentName;
   }

   public void onAssessmentLoaded(ViewAssessment assessment) {
      // Calls the superclass handler rather than this class's own override, so the success path
      // doesn't loop back into onAssessmentLoaded.
      super.onPICExecutionSucceeded(assessment);
      this.view.onDataAvailable(assessment);
   }

   @Override
   public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
      super.onPICExecutionFailed(exception);
   }

   @Override
   public void onPICExecutionSucceeded(Object result) {
      this.onAssessmentLoaded((ViewAssessment)result);
   }

   @Override
   public void requestData() {
      super.requestData(this.view.getStringFromId(R.string.str_d17_page_loading));
      PicRequest request = new PicRequest("ViewAssessment");
      request.putParameter("AssessmentName", this.assessmentName);
      // A non-ViewAssessment result would make the cast in onPICExecutionSucceeded throw.
      PICAdapter.getInstance().execute(request, ViewAssessment.class, this);
   }
}
