package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DSEquipmentInformationActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS2Fragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS3Fragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4aVerificationFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4bLinkedSolutionFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4cRepairValidationFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4dComponentsFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4eAccessibilityCheckListFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS8aFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS8bManualFaultCodeFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS8cFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS8eFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS4fFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue 20's troubleshooting in the chyron's session tab: a fault of the active session followed
 * from the fault list (DS2) to its solutions (DS3), the solution's verification (DS4a) and repair
 * validation (DS4c), and the session closed (DS4f).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TroubleshootingJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        state = StartApp.freshCore();
        StartApp.connected(state).put("CoreIIEngineType", "X15").putArray("Subscriptions").add("SRV");
        StartApp.prepareDevice();
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        DSEquimentInformationConstants.EXPANDED_GROUP_ID = -1;
    }

    /** A session saved on DS1 and the equipment's faults added to it on F1; returns F1 as DS1 opens it after the save. */
    private F1FaultAndAnalysisActivity sessionWithFaults() throws InterruptedException {
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = Robolectric.buildActivity(DSEquipmentInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5)).setup().get();
        assertTrue(await(() -> "79000001".contentEquals(((TextView) StartApp.view(ds1, R.id.txtvwESNValue)).getText())));
        ((EditText) StartApp.view(ds1, R.id.edttxtCustomerName)).setText("Acme Transport");
        StartApp.view(ds1, R.id.txtvwDS1Continue).performClick();
        Intent toF1 = StartApp.waitForNext(ds1);
        Intent faultsList = new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class);
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, faultsList).setup().get();
        assertTrue(await(() -> inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession) != null));
        inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession).performClick();
        assertTrue(await(() -> activeSession().path("Faults").size() == 2));
        return Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, toF1).setup().get();
    }

    private JsonNode activeSession() {
        String id = state.path("DiagnosticSessions").path("Active").asText();
        for (JsonNode s : state.path("DiagnosticSessions").path("Sessions")) {
            if (s.path("Id").asText().equals(id)) {
                return s;
            }
        }
        return state.path("none");
    }

    private static View inList(Activity activity, int listId, int id) {
        RecyclerView list = StartApp.view(activity, listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen's newest fragment of the given class, once it shows, laid out as it would show. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(AppCompatActivity activity, Class<F> type) throws InterruptedException {
        List<F> found = new ArrayList<>();
        await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found.add((F) fragment);
                }
            }
            return !found.isEmpty();
        });
        assertTrue(type.getSimpleName() + " not shown", !found.isEmpty());
        // the newest: a page may open over another of its kind (DS4e's way back opens a DS4a over the first)
        F page = found.get(found.size() - 1);
        StartApp.layOut(page.getView(), 4000);
        return page;
    }

    /** The screen's newest fragment of the given class that has its view, at this moment. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shownNow(AppCompatActivity activity, Class<F> type) {
        F page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                page = (F) fragment;
            }
        }
        return page;
    }

    /** The laid-out rows of a page's list (RecyclerView) that hold a view with the given id. */
    static <V extends View> V inRows(Fragment page, int listId, int id) {
        StartApp.layOut(page.getView(), 4000);
        RecyclerView rows = page.getView().findViewById(listId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            V found = rows.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Chooses the outcome on a DS4a/DS4c page, writes the comment and continues. */
    private static void answer(Fragment page, String outcome, String comment) throws InterruptedException {
        assertTrue(await(() -> inRows(page, R.id.rvwTab4DS4, R.id.radioGroup) != null));
        RadioGroup outcomes = inRows(page, R.id.rvwTab4DS4, R.id.radioGroup);
        for (int i = 0; i < outcomes.getChildCount(); i++) {
            if (outcome.equals(outcomes.getChildAt(i).getTag())) {
                ((RadioButton) outcomes.getChildAt(i)).performClick();
            }
        }
        ((EditText) inRows(page, R.id.rvwTab4DS4, R.id.edtvwTab4_ds4_section_type)).setText(comment);
        inRows(page, R.id.rvwTab4DS4, R.id.btnContinue).performClick();
    }

    /** From the session tab's fault list to the fault's solutions (DS3), the given fault's View solution tapped. */
    private static Tab4DS3Fragment solutionsOf(F1FaultAndAnalysisActivity f1, int child) throws InterruptedException {
        List<ExpandableListView> listed = new ArrayList<>();
        // the newest fault list once it holds the row (a list opened again reads the session anew)
        assertTrue(await(() -> {
            Tab4DS2Fragment ds2 = shownNow(f1, Tab4DS2Fragment.class);
            ExpandableListView list = ds2 == null ? null : ds2.getView().findViewById(R.id.expListViewFaults);
            listed.add(0, list);
            return list != null && list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) > child;
        }));
        ExpandableListView faults = listed.get(0);
        faults.getExpandableListAdapter().getChildView(0, child, false, null, faults).findViewById(R.id.txtvwViewSolution).performClick();
        Tab4DS3Fragment ds3 = shown(f1, Tab4DS3Fragment.class);
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        assertTrue(await(() -> solutions.getAdapter() != null && solutions.getAdapter().getCount() > 2));
        return ds3;
    }

    /** Taps the solution at the position on DS3 and returns its verification page (DS4a). */
    private static Tab4DS4aVerificationFragment verification(F1FaultAndAnalysisActivity f1, Tab4DS3Fragment ds3, int position) throws InterruptedException {
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        solutions.performItemClick(solutions.getAdapter().getView(position, null, solutions), position, position);
        return shown(f1, Tab4DS4aVerificationFragment.class);
    }

    @Test
    public void partsUsedInTheRepairAreRecordedWithTheSolution() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS4aVerificationFragment ds4a = verification(f1, solutionsOf(f1, 1), 1);
        answer(ds4a, "VerificationOutOfSpec", "Fault back after reprogramming");
        answer(shown(f1, Tab4DS4cRepairValidationFragment.class), "RepairSuccessful", "ECM replaced");

        // the replacement has parts: the components page lists them
        Tab4DS4dComponentsFragment ds4d = shown(f1, Tab4DS4dComponentsFragment.class);
        assertTrue(await(() -> inRows(ds4d, R.id.rvwTab4DS4, R.id.layoutcheckbox) != null));
        ViewGroup parts = inRows(ds4d, R.id.rvwTab4DS4, R.id.layoutcheckbox);
        CheckBox ecm = (CheckBox) parts.getChildAt(0);
        assertEquals("Engine control module (4921776)", ecm.getText().toString());
        ecm.performClick();
        inRows(ds4d, R.id.rvwTab4DS4, R.id.btnsubmit).performClick();
        assertTrue(await(() -> "C-1".equals(activeSession().path("Solutions").path("S-111-2").path("Components").asText())));
        assertEquals("RepairSuccessfulWithParts", activeSession().path("Solutions").path("S-111-2").path("SolutionState").asText());
    }

    @Test
    public void accessibilityStepsCheckedAreKeptForTheSolution() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS4aVerificationFragment ds4a = verification(f1, solutionsOf(f1, 1), 0);
        assertTrue(await(() -> inRows(ds4a, R.id.rvwTab4DS4, R.id.layout_ds4_accessibility) != null));
        inRows(ds4a, R.id.rvwTab4DS4, R.id.layout_ds4_accessibility).performClick();

        Tab4DS4eAccessibilityCheckListFragment ds4e = shown(f1, Tab4DS4eAccessibilityCheckListFragment.class);
        assertTrue(await(() -> ((RecyclerView) ds4e.getView().findViewById(R.id.rvwTab4DS4)).getChildCount() == 3));
        RecyclerView steps = ds4e.getView().findViewById(R.id.rvwTab4DS4);
        TextView cab = (TextView) ((ViewGroup) steps.getChildAt(0).findViewById(R.id.layoutTab4_ds4_section_txtvw)).getChildAt(0);
        assertEquals("001-010:Tilt the cab", cab.getText().toString());
        ((ViewGroup) steps.getChildAt(0).findViewById(R.id.layoutcheckbox)).getChildAt(0).performClick();
        steps.getChildAt(2).findViewById(R.id.btnContinue).performClick();
        assertTrue(await(() -> "001-010".equals(activeSession().path("Solutions").path("S-111-1").path("SRTs").asText())));
        // back on the verification, the checklist shows as viewed
        Tab4DS4aVerificationFragment back = shown(f1, Tab4DS4aVerificationFragment.class);
        assertTrue(await(() -> inRows(back, R.id.rvwTab4DS4, R.id.imgTab4_ds4_accessibility_viewed) != null
                && inRows(back, R.id.rvwTab4DS4, R.id.imgTab4_ds4_accessibility_viewed).getVisibility() == View.VISIBLE));
    }

    @Test
    public void faultIsTroubleshotThroughItsSolutionAndTheSessionClosed() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        String gdn = activeSession().path("Id").asText();

        // the session tab lists the session's faults; View solution on fault 111 opens its solutions
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ((ExpandableListView) ds2.getView().findViewById(R.id.expListViewFaults)).getExpandableListAdapter() != null));
        ExpandableListView faults = ds2.getView().findViewById(R.id.expListViewFaults);
        View fault111 = faults.getExpandableListAdapter().getChildView(0, 1, false, null, faults);
        assertEquals("111", ((TextView) fault111.findViewById(R.id.txtvwFaultcode)).getText().toString().trim());
        fault111.findViewById(R.id.txtvwViewSolution).performClick();

        Tab4DS3Fragment ds3 = shown(f1, Tab4DS3Fragment.class);
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        assertTrue(await(() -> solutions.getAdapter() != null && solutions.getAdapter().getCount() > 2));
        View first = solutions.getAdapter().getView(0, null, solutions);
        assertEquals("Reprogram the engine control module", ((TextView) first.findViewById(R.id.txtvwsolutiondescription)).getText().toString());
        solutions.performItemClick(first, 0, 0);

        // the verification finds the cause: its repair is validated next
        Tab4DS4aVerificationFragment ds4a = shown(f1, Tab4DS4aVerificationFragment.class);
        answer(ds4a, "VerificationOutOfSpec", "Checksum failed");
        Tab4DS4cRepairValidationFragment ds4c = shown(f1, Tab4DS4cRepairValidationFragment.class);
        answer(ds4c, "RepairSuccessful", "Reprogrammed, fault inactive");
        assertTrue(await(() -> "RepairSuccessful".equals(activeSession().path("Solutions").path("S-111-1").path("SolutionState").asText())));
        assertEquals("Reprogrammed, fault inactive", activeSession().path("Solutions").path("S-111-1").path("RepairFeedback").asText());

        // back on the solutions, the session is closed with its resolution
        Tab4DS3Fragment again = shown(f1, Tab4DS3Fragment.class);
        ListView list = again.getView().findViewById(R.id.list_ds3);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2));
        View close = list.getAdapter().getView(list.getAdapter().getCount() - 2, null, list);
        close.performClick();
        Tab4DS4fFragment ds4f = shown(f1, Tab4DS4fFragment.class);
        ListView resolutions = ds4f.getView().findViewById(R.id.lvSelectionList);
        resolutions.getAdapter().getView(0, null, resolutions).findViewById(R.id.checkboxSelectection).performClick();
        ((EditText) ds4f.getView().findViewById(R.id.edttxtComment)).setText("Solved by reprogramming");
        ds4f.getView().findViewById(R.id.txtvwDS4fClose).performClick();
        assertTrue(await(() -> state.path("DiagnosticSessions").path("Active").asText().isEmpty()));
        JsonNode closed = null;
        for (JsonNode s : state.path("DiagnosticSessions").path("Sessions")) {
            if (s.path("Id").asText().equals(gdn)) {
                closed = s;
            }
        }
        assertNotNull(closed);
        assertEquals("Closed", closed.path("DiagnosticSessionState").asText());
        assertEquals("Solved by reprogramming", closed.path("ClosingComments").asText());
        // the session's history holds the solution's outcomes and the close
        List<String> actions = new ArrayList<>();
        closed.path("History").forEach(entry -> actions.add(entry.path("ActionType").asText()));
        assertTrue(actions.toString(), actions.containsAll(List.of("Solution verification", "Repair validation", "Diagnostic session closed")));
    }
    @Test
    public void faultCodeAddedByHandJoinsTheSession() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        ((View) ReflectionHelpers.getField(ds2, "viewAddFaults")).performClick();
        Tab4DS8aFragment ds8a = shown(f1, Tab4DS8aFragment.class);
        assertTrue(await(() -> ds8a.getString(R.string.str_ds8a_add_cummins_fault_codes)
                .contentEquals(((TextView) ds8a.getView().findViewById(R.id.txtvwAddCumminsFaultCode)).getText())));
        ds8a.getView().findViewById(R.id.layoutAddCumminsFaultCode).performClick();

        // the engine's codes: those already in the session are checked and locked
        Tab4DS8bManualFaultCodeFragment ds8b = shown(f1, Tab4DS8bManualFaultCodeFragment.class);
        assertTrue(await(() -> inRows(ds8b, R.id.lvFaultSelectionList, R.id.layout_spn_fmi) != null));
        RecyclerView codes = ds8b.getView().findViewById(R.id.lvFaultSelectionList);
        // (the row's check box takes the fault code as its id)
        CheckBox code234 = codes.getChildAt(0).findViewById(234);
        assertEquals("234 - Engine Crankshaft Speed/Position - Data Valid but Above Normal", code234.getText().toString());
        assertTrue(((CheckBox) codes.getChildAt(1).findViewById(111)).isChecked());
        code234.performClick();
        ds8b.getView().findViewById(R.id.txtvwDS8bAddFaults).performClick();
        assertTrue(await(() -> activeSession().path("Faults").size() == 3));
        assertEquals("234", activeSession().path("Faults").path(2).path("FaultCode").asText());
    }
    @Test
    public void symptomChosenOnDS8eIsAddedAndItsSolutionsOpen() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        ((View) ReflectionHelpers.getField(ds2, "viewAddFaults")).performClick();
        shown(f1, Tab4DS8aFragment.class).getView().findViewById(R.id.layoutAddSymptoms).performClick();
        shown(f1, Tab4DS8cFragment.class).getView().findViewById(R.id.layoutChooseLowLevelSymptom).performClick();

        // all symptoms: the one tapped is chosen, with its group, back on DS8c
        Tab4DS8eFragment ds8e = shown(f1, Tab4DS8eFragment.class);
        assertTrue(await(() -> inRows(ds8e, R.id.recyclerViewDS8e, R.id.txtvwCommentText) != null));
        TextView lowPower = inRows(ds8e, R.id.recyclerViewDS8e, R.id.txtvwCommentText);
        assertEquals("Low power under load", lowPower.getText().toString());
        lowPower.performClick();
        Tab4DS8cFragment ds8c = shown(f1, Tab4DS8cFragment.class);
        assertTrue(await(() -> "Performance".contentEquals(((TextView) ds8c.getView().findViewById(R.id.txtvwChooseHighLevelSymptom)).getText())));
        assertEquals("Low power under load", ((TextView) ds8c.getView().findViewById(R.id.txtvwChooseLowLevelSymptom)).getText().toString());
        ds8c.getView().findViewById(R.id.layoutAddSymptom).performClick();

        // the session's list shows the symptom after its faults; its solutions are found by its title
        assertTrue(await(() -> activeSession().path("Symptoms").size() == 1));
        Tab4DS3Fragment ds3 = solutionsOf(f1, 4);
        assertEquals("Low power under load", ((TextView) ds3.getView().findViewById(R.id.txtvwTab4DSTitle)).getText().toString());
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        assertEquals("Check the air intake restriction", ((TextView) solutions.getAdapter().getView(0, null, solutions)
                .findViewById(R.id.txtvwsolutiondescription)).getText().toString());
    }
    @Test
    public void faultCodeInTheSessionOpensItsInformationPage() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ((ExpandableListView) ds2.getView().findViewById(R.id.expListViewFaults)).getExpandableListAdapter() != null));
        ExpandableListView faults = ds2.getView().findViewById(R.id.expListViewFaults);
        faults.getExpandableListAdapter().getChildView(0, 2, false, null, faults).findViewById(R.id.txtvwFaultcode).performClick();
        Intent browser = StartApp.waitForNext(f1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://service-information.example/fault?code=415&pcode=P0524", browser.getDataString());
    }
    @Test
    public void linksInASolutionOpenItsProcedureAndItsLinkedSolution() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS4aVerificationFragment ds4a = verification(f1, solutionsOf(f1, 1), 0);
        assertTrue(await(() -> inRows(ds4a, R.id.rvwTab4DS4, R.id.wbDS4SectionContents) != null));
        WebView details = inRows(ds4a, R.id.rvwTab4DS4, R.id.wbDS4SectionContents);
        // the links the solution's page shows, as its web view hands a tapped one on
        WebViewClient page = shadowOf(details).getWebViewClient();
        page.shouldOverrideUrlLoading(details, "guidanz://solution?linktype=procedurelink&linkparam=019-199&linktitle=ECM+reprogramming+procedure");
        Intent browser = StartApp.waitForNext(f1);
        assertEquals("https://service-information.example/document?type=procedurelink&id=019-199", browser.getDataString());

        page.shouldOverrideUrlLoading(details, "guidanz://solution?linktype=childlink&linkparam=S-111-1a&linktitle=Check+the+ECM+supply+voltage+first");
        Tab4DS4bLinkedSolutionFragment ds4b = shown(f1, Tab4DS4bLinkedSolutionFragment.class);
        assertTrue(await(() -> inRows(ds4b, R.id.rvwTab4DS4, R.id.radioGroup) != null));
        // the linked solution under its parent
        String titles = ((TextView) ds4b.getView().findViewById(R.id.tab4DS4_subTitle)).getText().toString();
        assertTrue(titles, titles.startsWith("Reprogram the engine control module") && titles.endsWith("Check the ECM supply voltage"));
        assertEquals("SolutionViewed", activeSession().path("Solutions").path("S-111-1a").path("SolutionState").asText());
    }
}
