/*
 * Robolectric tests, with native graphics, that walk a diagnostic session's troubleshooting
 * through the chyron's session-tab fragments and check the result in the JSON state. Each test
 * first calls sessionWithFaults(), which saves a session on DS1, adds the equipment's faults on
 * one F1 and returns another F1 built from DS1's intent. From there the pages are fragments
 * replacing one another in that F1, so they are found by class with shown() or shownNow() and laid
 * out before their rows are read. Outcomes are asserted on the active session, found through
 * activeSession(), in DiagnosticSessions.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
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
 * Troubleshooting in the chyron's session tab: a fault of the active session followed
 * from the fault list (DS2) to its solutions (DS3), the solution's verification (DS4a) and repair
 * validation (DS4c), and the session closed (DS4f).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TroubleshootingJobsTest {

    /**
     * JSON tree the screens read and write; its DiagnosticSessions node records the sessions, the
     * active Id, and each session's faults, symptoms, solutions and history.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        state = StartApp.freshCore();
        // connected() returns the node that the engine type and the SRV subscription are set on.
        StartApp.connected(state).put("CoreIIEngineType", "X15").putArray("Subscriptions").add("SRV");
        StartApp.prepareDevice();
        // NavigationManager is a singleton and EXPANDED_GROUP_ID is static, so both outlive a
        // single test and are set again before each one.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        DSEquimentInformationConstants.EXPANDED_GROUP_ID = -1;
    }

    /** A session saved on DS1 and the equipment's faults added to it on F1; returns F1 as DS1 opens it after the save. */
    private F1FaultAndAnalysisActivity sessionWithFaults() throws InterruptedException {
        Bundle fromDS5 = new Bundle();
        // IS_FROM_DS5 set to true is the extra DS1 is opened with here.
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = Robolectric.buildActivity(DSEquipmentInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5)).setup().get();
        // The ESN field fills in from state asynchronously, and the customer name is typed only
        // once the page has loaded.
        assertTrue(await(() -> "79000001".contentEquals(((TextView) StartApp.view(ds1, R.id.txtvwESNValue)).getText())));
        ((EditText) StartApp.view(ds1, R.id.edttxtCustomerName)).setText("Acme Transport");
        StartApp.tap(StartApp.view(ds1, R.id.txtvwDS1Continue));
        // The intent DS1 starts on Continue is kept and used at the end to build the F1 that is
        // returned.
        Intent toF1 = StartApp.waitForNext(ds1);
        Intent faultsList = new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class);
        // A separate F1, built from a plain intent, is used only to add the equipment's faults to
        // the new session.
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, faultsList).setup().get();
        assertTrue(await(() -> inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession) != null));
        StartApp.tap(inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession));
        // Two faults in the active session confirm that the add went through before the F1 is
        // rebuilt.
        assertTrue(await(() -> activeSession().path("Faults").size() == 2));
        // The returned F1 is a new instance, so its chyron reads the session with the faults
        // already added.
        return Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, toF1).setup().get();
    }

    private JsonNode activeSession() {
        // Each session is matched on its Id against DiagnosticSessions.Active. When none matches,
        // the result is a missing node, so chained path() calls still work and size() returns 0.
        String id = state.path("DiagnosticSessions").path("Active").asText();
        for (JsonNode s : state.path("DiagnosticSessions").path("Sessions")) {
            if (s.path("Id").asText().equals(id)) {
                return s;
            }
        }
        return state.path("none");
    }

    /**
     * Tolerates a list not yet inflated (null) and returns the first laid-out row that holds the
     * id, which makes it usable inside await.
     */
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
        // found stays empty until the poll that first sees a match, and that poll returns true, so
        // it only ever holds one poll's fragments.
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
        // Laying the view out at a height of 4000 gives the page's lists room to create their rows
        // before tests look inside them.
        StartApp.layOut(page.getView(), 4000);
        return page;
    }

    /** The screen's newest fragment of the given class that has its view, at this moment. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shownNow(AppCompatActivity activity, Class<F> type) {
        // Keeps the last match in getFragments order and returns null when none has a view yet; it
        // does not wait, so it can be called inside an await.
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
        // The layout pass comes first so the RecyclerView has bound children to search. rows
        // itself is not null-checked, so a wrong listId fails with an exception rather than
        // returning null.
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

    /**
     * Taps the list's row at the (flat) position as a user does: the row the list shows on its page laid out, shown
     * and of a size (as StartApp.tap checks a view), hands its position to the list.
     */
    static void tapRow(View page, AbsListView list, int position) {
        // Lays the whole page out first, so the row at the position exists and has a size when
        // StartApp.tapRow checks it.
        StartApp.layOut(page, 4000);
        StartApp.tapRow(list, position);
    }

    /** The row the list shows at the (flat) position, once its page is laid out; fails where it is not shown. */
    static View shownRow(AbsListView list, int position) {
        // getChildAt works on shown rows only, so the flat position is shifted by the first
        // visible position; a row scrolled out of view gives null and fails the assertion.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " is not shown", row);
        // Every ancestor up to the root must be VISIBLE, since a row under a hidden parent is not
        // shown even when its own visibility is VISIBLE.
        for (View shown = row; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            assertEquals("row " + position + " is not shown", View.VISIBLE, shown.getVisibility());
        }
        assertTrue("row " + position + " has no size", row.getWidth() > 0 && row.getHeight() > 0);
        return row;
    }

    /** The row the session tab's fault list shows for the group's child, its page laid out. */
    private static View shownChild(Fragment page, ExpandableListView list, int group, int child) {
        StartApp.layOut(page.getView(), 4000);
        // The group and child are turned into a packed position, then into the flat position that
        // shownRow expects.
        return shownRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)));
    }

    /** Chooses the outcome on a DS4a/DS4c page, writes the comment and continues. */
    private static void answer(Fragment page, String outcome, String comment) throws InterruptedException {
        // The radio group is bound later than the page appears, so the test waits for it before
        // answering.
        assertTrue(await(() -> inRows(page, R.id.rvwTab4DS4, R.id.radioGroup) != null));
        RadioGroup outcomes = inRows(page, R.id.rvwTab4DS4, R.id.radioGroup);
        for (int i = 0; i < outcomes.getChildCount(); i++) {
            // The outcome is matched against each radio button's tag, not its label. If no tag
            // matches, nothing is checked, but the comment and Continue still go through.
            if (outcome.equals(outcomes.getChildAt(i).getTag())) {
                StartApp.tap(outcomes.getChildAt(i));
            }
        }
        ((EditText) inRows(page, R.id.rvwTab4DS4, R.id.edtvwTab4_ds4_section_type)).setText(comment);
        StartApp.tap(inRows(page, R.id.rvwTab4DS4, R.id.btnContinue));
    }

    /** From the session tab's fault list to the fault's solutions (DS3), the given fault's View solution tapped. */
    private static Tab4DS3Fragment solutionsOf(F1FaultAndAnalysisActivity f1, int child) throws InterruptedException {
        List<ExpandableListView> listed = new ArrayList<>();
        // the newest fault list once it holds the row (a list opened again reads the session anew)
        assertTrue(await(() -> {
            Tab4DS2Fragment ds2 = shownNow(f1, Tab4DS2Fragment.class);
            ExpandableListView list = ds2 == null ? null : ds2.getView().findViewById(R.id.expListViewFaults);
            listed.add(0, list);
            // The wait ends only when group 0 has more children than the index to be tapped, so
            // the row is sure to exist.
            return list != null && list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) > child;
        }));
        ExpandableListView faults = listed.get(0);
        // The fault list is looked up again at tap time, so the row is taken from the newest DS2
        // on screen.
        StartApp.tap(shownChild(shownNow(f1, Tab4DS2Fragment.class), faults, 0, child).findViewById(R.id.txtvwViewSolution));
        Tab4DS3Fragment ds3 = shown(f1, Tab4DS3Fragment.class);
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        // DS3 is taken as loaded once its adapter has more than two rows.
        assertTrue(await(() -> solutions.getAdapter() != null && solutions.getAdapter().getCount() > 2));
        return ds3;
    }

    /** Taps the solution at the position on DS3 and returns its verification page (DS4a). */
    private static Tab4DS4aVerificationFragment verification(F1FaultAndAnalysisActivity f1, Tab4DS3Fragment ds3, int position) throws InterruptedException {
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        // The solutions list is a ListView, so the tap goes through tapRow with the DS3 page laid
        // out first.
        tapRow(ds3.getView(), solutions, position);
        return shown(f1, Tab4DS4aVerificationFragment.class);
    }

    @Test
    public void partsUsedInTheRepairAreRecordedWithTheSolution() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        // Fault child 1 and solution position 1, whose state node is S-111-2; the two pages
        // answered below lead to DS4d because that solution's repair has parts.
        Tab4DS4aVerificationFragment ds4a = verification(f1, solutionsOf(f1, 1), 1);
        answer(ds4a, "VerificationOutOfSpec", "Fault back after reprogramming");
        answer(shown(f1, Tab4DS4cRepairValidationFragment.class), "RepairSuccessful", "ECM replaced");

        // the replacement has parts: the components page lists them
        Tab4DS4dComponentsFragment ds4d = shown(f1, Tab4DS4dComponentsFragment.class);
        assertTrue(await(() -> inRows(ds4d, R.id.rvwTab4DS4, R.id.layoutcheckbox) != null));
        ViewGroup parts = inRows(ds4d, R.id.rvwTab4DS4, R.id.layoutcheckbox);
        // The part's check box is the first child of the row's layoutcheckbox group, and its label
        // pairs the part's name with its number.
        CheckBox ecm = (CheckBox) parts.getChildAt(0);
        assertEquals("Engine control module (4921776)", ecm.getText().toString());
        StartApp.tap(ecm);
        StartApp.tap(inRows(ds4d, R.id.rvwTab4DS4, R.id.btnsubmit));
        // Submitting records the ticked part's id under the solution's Components, and the state
        // becomes RepairSuccessfulWithParts rather than the RepairSuccessful chosen on DS4c.
        assertTrue(await(() -> "C-1".equals(activeSession().path("Solutions").path("S-111-2").path("Components").asText())));
        assertEquals("RepairSuccessfulWithParts", activeSession().path("Solutions").path("S-111-2").path("SolutionState").asText());
    }

    @Test
    public void accessibilityStepsCheckedAreKeptForTheSolution() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        // Solution position 0 of fault child 1 is S-111-1; its verification page has the
        // accessibility row that opens DS4e.
        Tab4DS4aVerificationFragment ds4a = verification(f1, solutionsOf(f1, 1), 0);
        assertTrue(await(() -> inRows(ds4a, R.id.rvwTab4DS4, R.id.layout_ds4_accessibility) != null));
        StartApp.tap(inRows(ds4a, R.id.rvwTab4DS4, R.id.layout_ds4_accessibility));

        Tab4DS4eAccessibilityCheckListFragment ds4e = shown(f1, Tab4DS4eAccessibilityCheckListFragment.class);
        // Three rows: the last one holds Continue, as tapped below.
        assertTrue(await(() -> ((RecyclerView) ds4e.getView().findViewById(R.id.rvwTab4DS4)).getChildCount() == 3));
        RecyclerView steps = ds4e.getView().findViewById(R.id.rvwTab4DS4);
        TextView cab = (TextView) ((ViewGroup) steps.getChildAt(0).findViewById(R.id.layoutTab4_ds4_section_txtvw)).getChildAt(0);
        assertEquals("001-010:Tilt the cab", cab.getText().toString());
        // Ticking the first step ("001-010:Tilt the cab") records its code, the part before the
        // colon, under the solution's SRTs.
        StartApp.tap(((ViewGroup) steps.getChildAt(0).findViewById(R.id.layoutcheckbox)).getChildAt(0));
        StartApp.tap(steps.getChildAt(2).findViewById(R.id.btnContinue));
        assertTrue(await(() -> "001-010".equals(activeSession().path("Solutions").path("S-111-1").path("SRTs").asText())));
        // back on the verification, the checklist shows as viewed
        Tab4DS4aVerificationFragment back = shown(f1, Tab4DS4aVerificationFragment.class);
        assertTrue(await(() -> inRows(back, R.id.rvwTab4DS4, R.id.imgTab4_ds4_accessibility_viewed) != null
                && inRows(back, R.id.rvwTab4DS4, R.id.imgTab4_ds4_accessibility_viewed).getVisibility() == View.VISIBLE));
    }

    @Test
    public void faultIsTroubleshotThroughItsSolutionAndTheSessionClosed() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        // The session's Id is kept now because Active is emptied once the session closes, and the
        // closed session is found again by this Id.
        String gdn = activeSession().path("Id").asText();

        // the session tab lists the session's faults; View solution on fault 111 opens its solutions
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ((ExpandableListView) ds2.getView().findViewById(R.id.expListViewFaults)).getExpandableListAdapter() != null));
        ExpandableListView faults = ds2.getView().findViewById(R.id.expListViewFaults);
        View fault111 = shownChild(ds2, faults, 0, 1);
        // trim() allows for spacing around the code in the row's text.
        assertEquals("111", ((TextView) fault111.findViewById(R.id.txtvwFaultcode)).getText().toString().trim());
        StartApp.tap(fault111.findViewById(R.id.txtvwViewSolution));

        Tab4DS3Fragment ds3 = shown(f1, Tab4DS3Fragment.class);
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        assertTrue(await(() -> solutions.getAdapter() != null && solutions.getAdapter().getCount() > 2));
        StartApp.layOut(ds3.getView(), 4000);
        View first = shownRow(solutions, 0);
        assertEquals("Reprogram the engine control module", ((TextView) first.findViewById(R.id.txtvwsolutiondescription)).getText().toString());
        // Solution 0 of fault 111 is S-111-1, whose state and feedback are checked after the two
        // answers below.
        tapRow(ds3.getView(), solutions, 0);

        // the verification finds the cause: its repair is validated next
        Tab4DS4aVerificationFragment ds4a = shown(f1, Tab4DS4aVerificationFragment.class);
        answer(ds4a, "VerificationOutOfSpec", "Checksum failed");
        Tab4DS4cRepairValidationFragment ds4c = shown(f1, Tab4DS4cRepairValidationFragment.class);
        // An out-of-spec verification leads to repair validation, and the comment given there is
        // stored as RepairFeedback.
        answer(ds4c, "RepairSuccessful", "Reprogrammed, fault inactive");
        assertTrue(await(() -> "RepairSuccessful".equals(activeSession().path("Solutions").path("S-111-1").path("SolutionState").asText())));
        assertEquals("Reprogrammed, fault inactive", activeSession().path("Solutions").path("S-111-1").path("RepairFeedback").asText());

        // back on the solutions, the session is closed with its resolution
        Tab4DS3Fragment again = shown(f1, Tab4DS3Fragment.class);
        ListView list = again.getView().findViewById(R.id.list_ds3);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2));
        StartApp.layOut(again.getView(), 4000);
        // The close-session row is taken as the second-to-last row of the solutions list, so count
        // - 2 picks it.
        StartApp.tap(shownRow(list, list.getAdapter().getCount() - 2));
        Tab4DS4fFragment ds4f = shown(f1, Tab4DS4fFragment.class);
        ListView resolutions = ds4f.getView().findViewById(R.id.lvSelectionList);
        StartApp.layOut(ds4f.getView(), 4000);
        StartApp.tap(shownRow(resolutions, 0).findViewById(R.id.checkboxSelectection));
        ((EditText) ds4f.getView().findViewById(R.id.edttxtComment)).setText("Solved by reprogramming");
        StartApp.tap(ds4f.getView().findViewById(R.id.txtvwDS4fClose));
        // An empty Active marks the close; the session then has to be found by the saved Id.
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
        // containsAll checks only that the three ActionTypes are present, not their order or their
        // count.
        closed.path("History").forEach(entry -> actions.add(entry.path("ActionType").asText()));
        assertTrue(actions.toString(), actions.containsAll(List.of("Solution verification", "Repair validation", "Diagnostic session closed")));
    }
    @Test
    public void faultCodeAddedByHandJoinsTheSession() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        // viewAddFaults is private and is set only once DS2 binds it, so it is read by reflection
        // and awaited before use.
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        StartApp.tap((View) ReflectionHelpers.getField(ds2, "viewAddFaults"));
        Tab4DS8aFragment ds8a = shown(f1, Tab4DS8aFragment.class);
        // Comparing against the string resource confirms that DS8a has loaded its texts before its
        // add-codes row is tapped.
        assertTrue(await(() -> ds8a.getString(R.string.str_ds8a_add_cummins_fault_codes)
                .contentEquals(((TextView) ds8a.getView().findViewById(R.id.txtvwAddCumminsFaultCode)).getText())));
        StartApp.tap(ds8a.getView().findViewById(R.id.layoutAddCumminsFaultCode));

        // the engine's codes: those already in the session are checked and locked
        Tab4DS8bManualFaultCodeFragment ds8b = shown(f1, Tab4DS8bManualFaultCodeFragment.class);
        assertTrue(await(() -> inRows(ds8b, R.id.lvFaultSelectionList, R.id.layout_spn_fmi) != null));
        RecyclerView codes = ds8b.getView().findViewById(R.id.lvFaultSelectionList);
        // (the row's check box takes the fault code as its id)
        CheckBox code234 = codes.getChildAt(0).findViewById(234);
        assertEquals("234 - Engine Crankshaft Speed/Position - Data Valid but Above Normal", code234.getText().toString());
        // Code 111 is already in the session, so its box shows as checked.
        assertTrue(((CheckBox) codes.getChildAt(1).findViewById(111)).isChecked());
        StartApp.tap(code234);
        StartApp.tap(ds8b.getView().findViewById(R.id.txtvwDS8bAddFaults));
        assertTrue(await(() -> activeSession().path("Faults").size() == 3));
        // The new code is appended after the two existing faults, at index 2.
        assertEquals("234", activeSession().path("Faults").path(2).path("FaultCode").asText());
    }
    @Test
    public void faultCodeTheCoreRefusesToAddLeavesNoLoadingIndicator() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        StartApp.tap((View) ReflectionHelpers.getField(ds2, "viewAddFaults"));
        Tab4DS8aFragment ds8a = shown(f1, Tab4DS8aFragment.class);
        assertTrue(await(() -> ds8a.getString(R.string.str_ds8a_add_cummins_fault_codes)
                .contentEquals(((TextView) ds8a.getView().findViewById(R.id.txtvwAddCumminsFaultCode)).getText())));
        StartApp.tap(ds8a.getView().findViewById(R.id.layoutAddCumminsFaultCode));
        Tab4DS8bManualFaultCodeFragment ds8b = shown(f1, Tab4DS8bManualFaultCodeFragment.class);
        assertTrue(await(() -> inRows(ds8b, R.id.lvFaultSelectionList, R.id.layout_spn_fmi) != null));
        StartApp.tap(((RecyclerView) ds8b.getView().findViewById(R.id.lvFaultSelectionList)).getChildAt(0).findViewById(234));
        // the session is closed meanwhile, so the core refuses the code
        ((ObjectNode) activeSession()).put("DiagnosticSessionState", "Closed");
        StartApp.tap(ds8b.getView().findViewById(R.id.txtvwDS8bAddFaults));
        // settle() is used instead of await because nothing in state is meant to change.
        StartApp.settle();
        assertEquals(2, activeSession().path("Faults").size());
        // customProgressDialog is a field of DS8b, read directly; after the refusal it must be
        // dismissed.
        assertFalse(ds8b.customProgressDialog.isShowing());
    }
    @Test
    public void aFaultCodeSearchShowsTheCodesItMatches() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        StartApp.tap((View) ReflectionHelpers.getField(ds2, "viewAddFaults"));
        Tab4DS8aFragment ds8a = shown(f1, Tab4DS8aFragment.class);
        assertTrue(await(() -> ds8a.getString(R.string.str_ds8a_add_cummins_fault_codes)
                .contentEquals(((TextView) ds8a.getView().findViewById(R.id.txtvwAddCumminsFaultCode)).getText())));
        StartApp.tap(ds8a.getView().findViewById(R.id.layoutAddCumminsFaultCode));
        Tab4DS8bManualFaultCodeFragment ds8b = shown(f1, Tab4DS8bManualFaultCodeFragment.class);
        assertTrue(await(() -> inRows(ds8b, R.id.lvFaultSelectionList, R.id.layout_spn_fmi) != null));

        // the first code (234) does not start with the text, the second (111) does: the list shows it
        ((EditText) ds8b.getView().findViewById(R.id.edttxtSearchFault)).setText("1");
        assertEquals(View.VISIBLE, ds8b.getView().findViewById(R.id.layoutryvw).getVisibility());
        assertEquals(View.GONE, ds8b.getView().findViewById(R.id.layoutZero).getVisibility());
        assertNotNull(inRows(ds8b, R.id.lvFaultSelectionList, 111));
        // Only the match remains in the adapter, not just on screen.
        assertEquals(1, ((RecyclerView) ds8b.getView().findViewById(R.id.lvFaultSelectionList)).getAdapter().getItemCount());
    }
    @Test
    public void symptomChosenOnDS8eIsAddedAndItsSolutionsOpen() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ReflectionHelpers.getField(ds2, "viewAddFaults") != null));
        StartApp.tap((View) ReflectionHelpers.getField(ds2, "viewAddFaults"));
        StartApp.tap(shown(f1, Tab4DS8aFragment.class).getView().findViewById(R.id.layoutAddSymptoms));
        // DS8c's low-level symptom row opens DS8e, the list of all symptoms.
        StartApp.tap(shown(f1, Tab4DS8cFragment.class).getView().findViewById(R.id.layoutChooseLowLevelSymptom));

        // all symptoms: the one tapped is chosen, with its group, back on DS8c
        Tab4DS8eFragment ds8e = shown(f1, Tab4DS8eFragment.class);
        assertTrue(await(() -> inRows(ds8e, R.id.recyclerViewDS8e, R.id.txtvwCommentText) != null));
        TextView lowPower = inRows(ds8e, R.id.recyclerViewDS8e, R.id.txtvwCommentText);
        assertEquals("Low power under load", lowPower.getText().toString());
        StartApp.tap(lowPower);
        Tab4DS8cFragment ds8c = shown(f1, Tab4DS8cFragment.class);
        // Picking a symptom on DS8e fills both DS8c fields: the group (high level) and the symptom
        // itself (low level).
        assertTrue(await(() -> "Performance".contentEquals(((TextView) ds8c.getView().findViewById(R.id.txtvwChooseHighLevelSymptom)).getText())));
        assertEquals("Low power under load", ((TextView) ds8c.getView().findViewById(R.id.txtvwChooseLowLevelSymptom)).getText().toString());
        StartApp.tap(ds8c.getView().findViewById(R.id.layoutAddSymptom));

        // the session's list shows the symptom after its faults; its solutions are found by its title
        assertTrue(await(() -> activeSession().path("Symptoms").size() == 1));
        // The symptom's row is child 4 of group 0, after the fault rows, and its DS3 is titled
        // with the symptom.
        Tab4DS3Fragment ds3 = solutionsOf(f1, 4);
        assertEquals("Low power under load", ((TextView) ds3.getView().findViewById(R.id.txtvwTab4DSTitle)).getText().toString());
        ListView solutions = ds3.getView().findViewById(R.id.list_ds3);
        // The adapter builds row 0 directly, so no layout pass is needed to read the first
        // solution's text.
        assertEquals("Check the air intake restriction", ((TextView) solutions.getAdapter().getView(0, null, solutions)
                .findViewById(R.id.txtvwsolutiondescription)).getText().toString());
    }
    @Test
    public void faultCodeInTheSessionOpensItsInformationPage() throws Exception {
        F1FaultAndAnalysisActivity f1 = sessionWithFaults();
        Tab4DS2Fragment ds2 = shown(f1, Tab4DS2Fragment.class);
        assertTrue(await(() -> ((ExpandableListView) ds2.getView().findViewById(R.id.expListViewFaults)).getExpandableListAdapter() != null));
        ExpandableListView faults = ds2.getView().findViewById(R.id.expListViewFaults);
        // Child 2 of group 0 is a fault whose code, when tapped, starts a view intent; the data
        // string is checked whole, including both query parameters.
        StartApp.tap(shownChild(ds2, faults, 0, 2).findViewById(R.id.txtvwFaultcode));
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
        // A procedurelink link opens the service page for the linked document id through a view
        // intent.
        page.shouldOverrideUrlLoading(details, "guidanz://solution?linktype=procedurelink&linkparam=019-199&linktitle=ECM+reprogramming+procedure");
        Intent browser = StartApp.waitForNext(f1);
        assertEquals("https://service-information.example/document?type=procedurelink&id=019-199", browser.getDataString());

        // A childlink link opens DS4b for the solution named in linkparam.
        page.shouldOverrideUrlLoading(details, "guidanz://solution?linktype=childlink&linkparam=S-111-1a&linktitle=Check+the+ECM+supply+voltage+first");
        Tab4DS4bLinkedSolutionFragment ds4b = shown(f1, Tab4DS4bLinkedSolutionFragment.class);
        assertTrue(await(() -> inRows(ds4b, R.id.rvwTab4DS4, R.id.radioGroup) != null));
        // the linked solution under its parent
        String titles = ((TextView) ds4b.getView().findViewById(R.id.tab4DS4_subTitle)).getText().toString();
        // The subtitle starts with the parent solution's title and ends with the linked solution's
        // title.
        assertTrue(titles, titles.startsWith("Reprogram the engine control module") && titles.endsWith("Check the ECM supply voltage"));
        // Opening a linked solution records it as SolutionViewed under its own Id in the active
        // session.
        assertEquals("SolutionViewed", activeSession().path("Solutions").path("S-111-1a").path("SolutionState").asText());
    }
}
