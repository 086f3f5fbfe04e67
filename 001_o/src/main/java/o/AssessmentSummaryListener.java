/*
 * Listener for an assessment summary list: besides the ViewAssessment item events, it takes a
 * selection by id and taps on the disclaimer.
 */
package o;

import android.view.View;

import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

/**
 * Adds id-based selection and disclaimer clicks on top of item events.
 */
public interface AssessmentSummaryListener extends ItemListener<ViewAssessment> {

    void onItemSelected(View view, String id);

    void onClickDisclaimer(View view);
}
