/*
 * Shows the diagnostic test dashboard as a plain list by setting up the shared ManageListActivity
 * before and after its onCreate. It points the presenter at the "DiagnosticTestDashboard" and
 * "UpdateTestIntoFavorites" method names, with DiagnosticTestDashboard as the result type. Tapping
 * a row opens P4IndividualTestActivity with that test's id and name. The manage button opens
 * P2ManageDiagnosticTestListActivity, and try-again just closes the screen. getHintModel supplies
 * a placeholder row built from the favourite-section hint string.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.ui.features.specialfeatures.view.ManageListActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Class for p1 diagnostic Activity
 */
public class P1DiagnosticTestActivity extends ManageListActivity<DiagnosticTestDashboard> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that the list view type and hint text are already set
        // when the base activity's own setup runs.
        prepareActivity(this, Constant.ListAdapterViewTypes.PlainListView,StringProvider.getString(R.string.str_p1_favourite_section_hint));
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 59769);
        showModuleSelector(true);
        manageListPresenter.setMethodNames("DiagnosticTestDashboard", "UpdateTestIntoFavorites", DiagnosticTestDashboard.class,StringProvider.getString(R.string.str_p1_pagetitle));
        imgtxtvwManageList.setText(StringProvider.getString(R.string.str_p1_header_managetest));
        txtvwNotSupportedFound.setText(StringProvider.getString(R.string.str_p1_no_test_found));
        // The string flag "False" marks this as the read-only dashboard;
        // P2ManageDiagnosticTestListActivity makes the same presenter calls but passes "True".
        manageListPresenter.setIsManageFeature("False");
    }

    /**
     * run when user clicks try again button
     */
    @Override
    public void onTryAgainClick() {
        finish();
    }

    /**
     * run when user clicks managetest button
     */
    @Override
    public void navigateToManageList() {
        transitionTo(P2ManageDiagnosticTestListActivity.class);
    }

    /**
     * Run when user clicks on list item
     * @param model this is an interface param
     */
    @Override
    public void navigateToIndividualPage(IFeatureChildContainer model)
    {
        // The cast assumes every row in this list is a DiagnosticTestGroupInfo; any other
        // IFeatureChildContainer type would throw ClassCastException here.
        String testId = ((DiagnosticTestGroupInfo) model).getId();
        String testName=((DiagnosticTestGroupInfo) model).getName();
        // A row with an empty id is ignored, so no individual page opens for it.
        if (!testId.isEmpty())
        {
            Bundle bundle = new Bundle();
            bundle.putString("TestId", testId);
            bundle.putString("TestName",testName);
            transitionTo(P4IndividualTestActivity.class, bundle);
        }
    }

    /**
     *  interface method to get hint model  used by otherclasses
     * @return diagnostic test group info
     */
    @Override
    public IFeatureChildContainer getHintModel() {
        DiagnosticTestGroupInfo info = new DiagnosticTestGroupInfo(StringProvider.getString(R.string.str_p1_favourite_section_hint), true);
        // The hint row gets the fixed order 0 and id "0" instead of values taken from the
        // dashboard data.
        info.setOrder(0);
        info.setId("0");
        return info;
    }

    /**
     *  interface method to configure chyron
     */
    @Override
    protected void configureChyronTabs() {
        // The job summary, share and connection tabs are turned on and refresh is turned off;
        // P5InstructionsActivity uses the same set.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);
    }
}
