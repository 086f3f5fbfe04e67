/*
 * Dashboard screen that lists diagnostic tests through the shared base activity. On creation it
 * sets up a plain list page and requests the test dashboard for the page-title sub-module, then
 * turns caching off. For admin or technician users it also asks the PIC adapter to unload special
 * features. Selecting a list item opens TestDetailActivity for that test, the home action returns
 * to the main dashboard, and retry closes the screen.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class AuditTrailItem extends BaseDashboardActivity<DiagnosticTestDashboard> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupPage(this, Constant.ListAdapterViewTypes.PlainListView,
                Strings.getString(R.string.str_p1_favourite_section_hint));
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 59769);

        showModuleSelector(true);

        String subModule = Strings.getString(R.string.str_p1_pagetitle);
        // The sub-module passed with the request is the same localized page title used for the
        // screen title.
        dataService.request("DiagnosticTestDashboard", "UpdateTestIntoFavorites",
                DiagnosticTestDashboard.class, subModule);
        headerView.setText(Strings.getString(R.string.str_p1_header_managetest));
        emptyView.setText(Strings.getString(R.string.str_p1_no_test_found));
        // Caching is switched off only after the request above has been issued.
        dataService.setCacheEnabled("False");
        if (UserSession.getInstance().isAdmin() || UserSession.getInstance().isTechnician()) {
            unloadSpecialFeature();
        }
    }

    private void unloadSpecialFeature() {
        PicRequest picRequest = new PicRequest(SpecialFeatureConstants.UNLOAD_SPECIAL_FEATURE);
        PICAdapter.getInstance().execute(picRequest, UnloadSpecialFeature.class, new PicCallback<UnloadSpecialFeature>() {
            @Override
            public void onPICExecutionSucceeded(final UnloadSpecialFeature value) {
                UserSession.getInstance().setDebugMode(false);
                UserSession.getInstance().setTraceEnabled(false);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }

            @Override
            public void onMLSAuthorizationRequired(final Object value) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the current module is set again after
        // returning from another screen.
        UserSession.getInstance().setCurrentModule("Diagnostic Tests");
    }

    @Override
    public void onTryAgainClick() {
        finish();
    }

    @Override
    public void onHomeClick() {
        transitionTo(DashboardActivity.class);
    }

    @Override
    public void onItemSelected(ChyronItem chyronItem) {
        // Every chyron item here is expected to be a DiagnosticTestGroupInfo; any other type
        // throws ClassCastException.
        DiagnosticTestGroupInfo testInfo = (DiagnosticTestGroupInfo) chyronItem;
        String testId = testInfo.getId();
        String testName = testInfo.getName();
        // An empty test id means there is nothing to open, so the selection is ignored.
        if (!testId.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("TestId", testId);
            bundle.putString("TestName", testName);
            transitionTo(TestDetailActivity.class, bundle);
        }
    }

    @Override
    public ChyronItem getHeaderItem() {
        DiagnosticTestGroupInfo testInfo = new DiagnosticTestGroupInfo(
                Strings.getString(R.string.str_p1_favourite_section_hint), true);
        testInfo.setOrder(0);
        testInfo.setId("0");
        return testInfo;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }
}
