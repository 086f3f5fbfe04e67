package com.draravel.guidanz.ui.features.assessment.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

/**
 * Receives ViewAssessment data plus the two summary row actions: opening a job summary by job
 * order and tapping the disclaimer.
 */
public interface ID17ImmediateAssessmentSummaryObserver extends IDataObserver<ViewAssessment> {
    void onViewGuidanzJobSummaryClickListerner(View view, String jobOrder);
    void onClickDisclaimer(View view);
}
