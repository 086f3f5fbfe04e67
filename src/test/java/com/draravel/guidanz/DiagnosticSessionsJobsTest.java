/*
 * Drives the diagnostic-session screens under Robolectric against a JSON core state that StartApp
 * seeds afresh for each test. Each activity is started with the intent its caller produced, and
 * the test then asserts on the next intent it starts and on the state tree. The helpers read the
 * screen's page from the private "originalView" field and lay it out, so that list rows exist
 * before views, rows or session numbers are looked up in them. saveSession fills in and saves a
 * new session on DS1 and keeps the intent DS1 starts in afterSave, which the history test starts
 * F1 with. Checks on work the screens finish later go through StartApp.await, and the tests assert
 * that it returns true.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS1bEquipmentApplicationActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS5ResumeDiagnosticSessionActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS6ResumeDiagnosticSessionActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS6eEquipmentApplicationActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DSEquipmentInformationActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS2Fragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagnostic sessions, each screen started the way its caller starts it: a session
 * saved from the faults list (F1 → DS5 → DS1), the session list DS6 and its sort order, the
 * search DS6e, a session resumed from DS6 through DS1, and its history DS7.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DiagnosticSessionsJobsTest {

    /**
     * The core's JSON tree, replaced in seed for each test: tests edit it before opening a screen
     * and read saved sessions back from its DiagnosticSessions node.
     */
    private ObjectNode state;
    /** What DS1 starts after a save (F1, told it comes from DS1). */
    private Intent afterSave;

    /**
     * Runs before each test, so sessions saved in one test never reach another test's lists or
     * counts.
     */
    @Before
    public void seed() {
        // A fresh core holds one session, GDN000000001; the list and count assertions below expect
        // it alongside the one a test saves.
        state = StartApp.freshCore();
        // as the connection to an engine leaves it, for a user with the service subscription
        StartApp.connected(state).put("CoreIIEngineType", "X15").putArray("Subscriptions").add("SRV");
        StartApp.prepareDevice();
        // NavigationManager is a singleton that outlives a test, so the path is set again each
        // time rather than left as the previous test set it.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        // DS1's change baseline, as a fresh process has it (an earlier test's DS1 is never stopped)
        DSEquimentInformationConstants.previousArray = null;
    }

    /** The screen's own page, which the licence refusal covers, laid out as it would show. */
    static View page(Activity activity) {
        // Read by reflection because the licence refusal covers the screen; lookups on the
        // window's own views would not reach the page's fields.
        View page = ReflectionHelpers.getField(activity, "originalView");
        // A height of 4000 lets the RecyclerViews bind the rows these tests read; an unlaid list
        // has no children, so inList and listed would find nothing.
        StartApp.layOut(page, 4000);
        return page;
    }

    /**
     * Lays the page out again on each call, so a lookup sees rows bound since the previous one;
     * the generic cast is unchecked, so a wrong view type fails at the caller with a
     * ClassCastException.
     */
    static <V extends View> V view(Activity activity, int id) {
        return page(activity).findViewById(id);
    }

    /** The first view with the given id inside the list's rows, laid out. */
    private static View inList(Activity activity, int listId, int id) {
        // Only rows currently bound as children are searched, not the adapter's full data.
        RecyclerView list = view(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // Also reached while the list is still empty, which lets callers pass this to await until
        // the rows load.
        return null;
    }

    /** The session numbers the DS6 list shows, top to bottom. */
    private static List<String> listed(Activity ds6) {
        // Child order after layout is display order, so index 0 is the top row; an unloaded list
        // gives an empty list, which openSessionList waits out.
        RecyclerView list = view(ds6, R.id.rvwDS6DiagnosticSession);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.txtvwGDNNumber)).getText().toString());
        }
        return ids;
    }

    /**
     * Linear scan by Id; path() yields a missing node rather than null, so a state without
     * sessions iterates nothing and null comes back, as the delete test expects.
     */
    private JsonNode session(String id) {
        for (JsonNode s : state.path("DiagnosticSessions").path("Sessions")) {
            if (s.path("Id").asText().equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** DS1 for a new session, its equipment information loaded. */
    private static DSEquipmentInformationActivity newSessionForm(Intent open) throws InterruptedException {
        DSEquipmentInformationActivity ds1 = Robolectric.buildActivity(DSEquipmentInformationActivity.class, open).setup().get();
        // DS1 has loaded the equipment information from the core once the ESN field shows the
        // connected engine's number, 79000001.
        assertTrue(await(() -> "79000001".contentEquals(((TextView) view(ds1, R.id.txtvwESNValue)).getText())));
        return ds1;
    }

    /** A session saved on DS1 (opened from DS5 with no session listed), as the user fills it in. */
    private String saveSession(String customer) throws InterruptedException {
        Bundle fromDS5 = new Bundle();
        // Marks DS1 as opened from DS5, the route to a new-session form.
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = newSessionForm(new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5));
        ((EditText) view(ds1, R.id.edttxtCustomerName)).setText(customer);
        ((EditText) view(ds1, R.id.edttxtCustomerUnitNo)).setText("U-42");
        // Continue validates the form and saves; the customer name set above is required, as
        // newSessionWithoutCustomerNameIsNotSaved shows.
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        // Kept for the history test, which reopens F1 with exactly this intent.
        afterSave = StartApp.waitForNext(ds1);
        // A new session saved from DS1 returns to the faults list F1.
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), afterSave.getComponent().getClassName());
        // Saving makes the new session the active one, so its id is read from Active.
        return state.path("DiagnosticSessions").path("Active").asText();
    }

    private static DS6ResumeDiagnosticSessionActivity openSessionList(Intent open) throws InterruptedException {
        // The seeded session is always listed, so waiting for a non-empty list waits only for
        // loading, not for the session just saved.
        DS6ResumeDiagnosticSessionActivity ds6 = Robolectric.buildActivity(DS6ResumeDiagnosticSessionActivity.class, open).setup().get();
        assertTrue(await(() -> !listed(ds6).isEmpty()));
        return ds6;
    }

    /**
     * The no-extras variant, as the event folder page opens it; openSessionList(found) is used
     * instead for search results.
     */
    private static DS6ResumeDiagnosticSessionActivity openSessionList() throws InterruptedException {
        // the event folder page D1 opens the list with no extras
        return openSessionList(new Intent(RuntimeEnvironment.getApplication(), DS6ResumeDiagnosticSessionActivity.class));
    }

    /**
     * Follows the full route a user takes: F1's session row, DS5, DS1, and back to F1 with the
     * session stored.
     */
    @Test
    public void sessionStartedFromTheFaultsListIsSavedWithTheEquipmentInformation() throws Exception {
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class)).setup().get();
        // The session row is bound into F1's fault list only after the faults load, hence the wait
        // before tapping.
        assertTrue(await(() -> inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession) != null));
        StartApp.tap(inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession));
        Intent toDS5 = StartApp.waitForNext(f1);
        assertEquals(DS5ResumeDiagnosticSessionActivity.class.getName(), toDS5.getComponent().getClassName());

        // no open session for this engine: DS5 hands on to the new-session form
        Activity ds5 = Robolectric.buildActivity(DS5ResumeDiagnosticSessionActivity.class, toDS5).setup().get();
        // DS5 starts DS1 on its own when created, so the next started intent is read directly
        // without any tap.
        Intent toDS1 = StartApp.waitForNext(ds5);
        assertEquals(DSEquipmentInformationActivity.class.getName(), toDS1.getComponent().getClassName());

        DSEquipmentInformationActivity ds1 = newSessionForm(toDS1);
        assertEquals("X15 CM2350 X114B", ((TextView) view(ds1, R.id.txtvwSMNValue)).getText().toString());
        ((EditText) view(ds1, R.id.edttxtCustomerName)).setText("Acme Transport");
        ((EditText) view(ds1, R.id.edttxtCustomerShopWorkOrder)).setText("WO-77");
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        Intent back = StartApp.waitForNext(ds1);
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), back.getComponent().getClassName());

        // The session is found through Active and checked for both the typed fields and the
        // equipment fields DS1 filled in from the core.
        JsonNode saved = session(state.path("DiagnosticSessions").path("Active").asText());
        assertEquals("Acme Transport", saved.path("CustomerName").asText());
        assertEquals("WO-77", saved.path("ShopWorkOrder").asText());
        assertEquals("79000001", saved.path("ESN").asText());
        assertEquals("Stand-in Engines", saved.path("Manufacturer").asText());
        // A session saved from DS1 starts in the Open state.
        assertEquals("Open", saved.path("DiagnosticSessionState").asText());
    }

    @Test
    public void sessionListFollowsTheChosenSortOrder() throws Exception {
        // The session saved here is newer than the seeded GDN000000001.
        String mine = saveSession("Acme Transport");
        DS6ResumeDiagnosticSessionActivity ds6 = openSessionList();
        // The default order puts the newest session first.
        assertEquals(List.of(mine, "GDN000000001"), listed(ds6));

        StartApp.tap(view(ds6, R.id.txtvwDS6SortOrder));
        // Runs the pending fragment transaction, so the sort dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ds6.getSupportFragmentManager().findFragmentByTag("ds6aSortOrderDialog");
        StartApp.tap(dialog.getDialog().findViewById(R.id.layoutSortOldestSessionFirst));
        // Oldest-first reverses the two rows once the list reloads.
        assertTrue(await(() -> listed(ds6).equals(List.of("GDN000000001", mine))));

        // the order chosen is the user's: the list opened again keeps it
        assertTrue(await(() -> state.path("UserSettings").toString().contains("\"DiagnosticSessionInfoSortOrder\"")));
        // A freshly built DS6 shows the stored order, not the default.
        assertEquals(List.of("GDN000000001", mine), listed(openSessionList()));
    }

    @Test
    public void searchFindsTheSavedSessionByItsCriteria() throws Exception {
        String mine = saveSession("Acme Transport");
        DS6ResumeDiagnosticSessionActivity ds6 = openSessionList();
        // The search link on DS6 starts DS6e.
        StartApp.tap(view(ds6, R.id.layoutseachonline));
        Intent toDS6e = StartApp.waitForNext(ds6);
        assertEquals(DS6eEquipmentApplicationActivity.class.getName(), toDS6e.getComponent().getClassName());

        DS6eEquipmentApplicationActivity ds6e = Robolectric.buildActivity(DS6eEquipmentApplicationActivity.class, toDS6e).setup().get();
        ((Spinner) view(ds6e, R.id.spinnerSessionStatus)).setSelection(1); // Open
        // Lets the spinner's selection be delivered before the other criteria are typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(ds6e, R.id.edttxtESNtNo)).setText("79000001");
        // A search that meets the criteria returns to DS6 with an intent that carries the result,
        // passed on to openSessionList below.
        StartApp.tap(view(ds6e, R.id.btnSearch));
        Intent found = StartApp.waitForNext(ds6e);
        assertEquals(DS6ResumeDiagnosticSessionActivity.class.getName(), found.getComponent().getClassName());

        // the closed session of the same engine does not meet the criteria
        assertEquals(List.of(mine), listed(openSessionList(found)));
    }

    @Test
    public void sessionResumedFromTheListKeepsTheChangedValues() throws Exception {
        String mine = saveSession("Acme Transport");
        // leaving the list's page leaves no session active
        openSessionList().onBackPressed();
        // The cleared Active node reads as an empty string.
        assertEquals("", state.path("DiagnosticSessions").path("Active").asText());
        DS6ResumeDiagnosticSessionActivity ds6 = openSessionList();
        // inList returns the top row's arrow, and under the default order the top row is the
        // session saved above.
        StartApp.tap(inList(ds6, R.id.rvwDS6DiagnosticSession, R.id.imgvwArrow));
        Intent toDS1 = StartApp.waitForNext(ds6);
        // DS6 hands DS1 the chosen session's id rather than creating a new session.
        assertEquals(mine, toDS1.getStringExtra(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID));

        DSEquipmentInformationActivity ds1 = Robolectric.buildActivity(DSEquipmentInformationActivity.class, toDS1).setup().get();
        // The form is prefilled from the stored session, so the customer name appears without
        // typing.
        assertTrue(await(() -> "Acme Transport".contentEquals(((EditText) view(ds1, R.id.edttxtCustomerName)).getText())));
        ((EditText) view(ds1, R.id.edttxtCustomerUnitNo)).setText("U-43");
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        Intent back = StartApp.waitForNext(ds1);
        // A resumed session returns to the list it came from, unlike a new one, which goes on to
        // F1.
        assertEquals(DS6ResumeDiagnosticSessionActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("U-43", session(mine).path("CustomerUnitNumber").asText());
        // Saving the resumed session makes it the active one again.
        assertEquals(mine, state.path("DiagnosticSessions").path("Active").asText());
    }

    @Test
    public void historyListsWhatWasDoneInTheSession() throws Exception {
        String mine = saveSession("Acme Transport");
        // back on the faults list, the chyron's session tab lists the session's faults and links its history
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, afterSave).setup().get();
        // The tab fragment can be attached before its viewSessionHistory field is set, so both are
        // awaited before that field is read.
        assertTrue(await(() -> sessionTab(f1) != null && ReflectionHelpers.getField(sessionTab(f1), "viewSessionHistory") != null));
        // The history link is a private field of the tab and is reached by reflection.
        StartApp.tap(((View) ReflectionHelpers.getField(sessionTab(f1), "viewSessionHistory")));
        Intent toDS7 = StartApp.waitForNext(f1);
        assertEquals(DS7DiagnosticSessionHistoryActivity.class.getName(), toDS7.getComponent().getClassName());

        DS7DiagnosticSessionHistoryActivity ds7 = Robolectric.buildActivity(DS7DiagnosticSessionHistoryActivity.class, toDS7).setup().get();
        // DS7 heads the history with the session id and, just below, its state.
        assertTrue(await(() -> mine.contentEquals(((TextView) view(ds7, R.id.txtGDNKey)).getText())));
        assertEquals("Open", ((TextView) view(ds7, R.id.txtGDNValue)).getText().toString());
        ExpandableListView history = view(ds7, R.id.ds7expandableListView);
        // Every entry of a just-created session falls in one bucket.
        assertEquals(1, history.getExpandableListAdapter().getGroupCount());
        // the bucket is headed by the day its entries were captured
        View day = history.getChildAt(history.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)) - history.getFirstVisiblePosition());
        // LocalDate.toString gives an ISO date such as 2024-01-31, the form the bucket header is
        // expected to show after its prefix.
        assertEquals("Captured on " + java.time.LocalDate.now(), ((TextView) day.findViewById(R.id.listTitle)).getText().toString());
        // the session's first entry as the list shows it, under its bucket
        View created = history.getChildAt(history.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)) - history.getFirstVisiblePosition());
        // Child 0 of group 0 is the entry recorded when the session was created.
        assertEquals("Diagnostic session created", ((TextView) created.findViewById(R.id.actionName)).getText().toString());
    }

    /** The chyron's diagnostic session tab of a screen, once created. */
    private static Tab4DS2Fragment sessionTab(AppCompatActivity activity) {
        // Returns null until the chyron adds its session tab, so callers use this inside await.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Tab4DS2Fragment) {
                return (Tab4DS2Fragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void applicationChosenOnDS1bIsSavedWithTheSession() throws Exception {
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = newSessionForm(new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5));
        StartApp.tap(view(ds1, R.id.imgvwChangeApplication));
        // DS1 starts DS1b for a result; Robolectric records that start rather than running DS1b.
        ShadowActivity.IntentForResult toDS1b = shadowOf(ds1).getNextStartedActivityForResult();
        assertEquals(DS1bEquipmentApplicationActivity.class.getName(), toDS1b.intent.getComponent().getClassName());

        DS1bEquipmentApplicationActivity ds1b = Robolectric.buildActivity(DS1bEquipmentApplicationActivity.class, toDS1b.intent).setup().get();
        // Waits until all four application rows are bound, not just the first.
        assertTrue(await(() -> inList(ds1b, R.id.rvwMfgEqupt, R.id.layoutParent) != null
                && ((RecyclerView) view(ds1b, R.id.rvwMfgEqupt)).getChildCount() == 4));
        RecyclerView applications = view(ds1b, R.id.rvwMfgEqupt);
        // Row index 1 is the second application, whose name DS1 is expected to show below.
        StartApp.tap(applications.getChildAt(1).findViewById(R.id.layoutParent));
        // Choosing an application finishes DS1b with its result.
        assertTrue(ds1b.isFinishing());
        // Robolectric does not pass results between separately built activities, so DS1b's result
        // code and data are delivered to DS1 by hand.
        shadowOf(ds1).receiveResult(toDS1b.intent, shadowOf(ds1b).getResultCode(), shadowOf(ds1b).getResultIntent());
        assertEquals("Bus", ((TextView) view(ds1, R.id.txtvwMakeName)).getText().toString());

        ((EditText) view(ds1, R.id.edttxtCustomerName)).setText("City Buses");
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        StartApp.waitForNext(ds1);
        // The chosen application is stored with the saved session.
        assertEquals("Bus", session(state.path("DiagnosticSessions").path("Active").asText()).path("Application").asText());
    }

    @Test
    public void backingOutOfDS1bKeepsTheFormAndItsEditsCountAsChanged() throws Exception {
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        // The controller is kept so DS1's lifecycle can be driven step by step around the DS1b
        // round trip.
        ActivityController<DSEquipmentInformationActivity> controller = Robolectric.buildActivity(DSEquipmentInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5)).setup();
        DSEquipmentInformationActivity ds1 = controller.get();
        assertTrue(await(() -> "79000001".contentEquals(((TextView) view(ds1, R.id.txtvwESNValue)).getText())));
        // The application shown before DS1b opens, compared after the cancelled return.
        String application = ((TextView) view(ds1, R.id.txtvwMakeName)).getText().toString();
        StartApp.tap(view(ds1, R.id.imgvwChangeApplication));
        ShadowActivity.IntentForResult toDS1b = shadowOf(ds1).getNextStartedActivityForResult();
        // Pausing and stopping DS1 matches how it leaves the screen while DS1b is in front.
        controller.pause().stop();

        // back on DS1b without choosing: the result comes cancelled, with no data
        controller.restart().start();
        // The result is delivered after start and before resume, the order the platform uses; a
        // cancel with null data must leave the form untouched.
        shadowOf(ds1).receiveResult(toDS1b.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertEquals(application, ((TextView) view(ds1, R.id.txtvwMakeName)).getText().toString());

        ((EditText) view(ds1, R.id.edttxtCustomerName)).setText("City Buses");
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        Intent next = StartApp.waitForNext(ds1);
        // If Continue first started DS1b again, the next intent is taken, so the assertion checks
        // the first screen that is not DS1b.
        if (DS1bEquipmentApplicationActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartApp.waitForNext(ds1);
        }
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // Editing the customer name after the round trip counts as a change, so DS1 passes the
        // changed flag on to F1.
        assertTrue(next.getBooleanExtra(DSEquimentInformationConstants.b_IS_DATACHANGED_ONDS1, false));
    }

    @Test
    public void closedSessionIsDeletedFromTheListButTheActiveOneIsKept() throws Exception {
        String mine = saveSession("Acme Transport");
        DS6ResumeDiagnosticSessionActivity ds6 = openSessionList();
        RecyclerView list = view(ds6, R.id.rvwDS6DiagnosticSession);

        // the active session's options offer no delete
        StartApp.tap(list.getChildAt(0).findViewById(R.id.imgvwMenuIcon));
        // Runs the transaction that shows the options dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) ds6.getSupportFragmentManager().findFragmentByTag("dS6bDiagnosticSessionOptionDialog");
        // The delete option is present but disabled for the active session.
        assertFalse(options.getDialog().findViewById(R.id.layoutimgvwD6bDelete).isEnabled());
        options.dismiss();
        // Lets the dismissal finish before the next row's options are opened.
        shadowOf(Looper.getMainLooper()).idle();

        // Lays the page out again after the dialog closes, so the list's rows are bound before row
        // 1 is tapped.
        view(ds6, R.id.rvwDS6DiagnosticSession);
        // Row 1 is the seeded session GDN000000001, which is not active.
        StartApp.tap(list.getChildAt(1).findViewById(R.id.imgvwMenuIcon));
        shadowOf(Looper.getMainLooper()).idle();
        options = (DialogFragment) ds6.getSupportFragmentManager().findFragmentByTag("dS6bDiagnosticSessionOptionDialog");
        StartApp.tap(options.getDialog().findViewById(R.id.layoutimgvwD6bDelete));
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting asks for confirmation in a second dialog, found by its own tag.
        DialogFragment confirm = (DialogFragment) ds6.getSupportFragmentManager().findFragmentByTag("dS6cGuardConditionDialog");
        StartApp.tap(confirm.getDialog().findViewById(R.id.btnDS6cDelete));
        assertTrue(await(() -> listed(ds6).equals(List.of(mine))));
        // The deleted session is removed from the core state too, not only from the list.
        assertNull(session("GDN000000001"));
    }

    @Test
    public void newSessionWithoutCustomerNameIsNotSaved() throws Exception {
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = newSessionForm(new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5));
        // Continue with an empty customer name.
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        // The refusal shows as an error header on the page.
        assertTrue(await(() -> view(ds1, R.id.layoutErrorHeader).getVisibility() == View.VISIBLE));
        assertEquals("e0132", ((TextView) view(ds1, R.id.txtvwErrorCode)).getText().toString());
        // The message names the missing field by its label.
        assertTrue(((TextView) view(ds1, R.id.txtvwErrorMesasge)).getText().toString()
                .contains(ds1.getString(R.string.str_b22_customer_information_label2)));
        // Nothing is started, so the form stays open.
        assertNull(StartApp.waitForNext(ds1));
        // Only the seeded session remains in the core.
        assertEquals(1, state.path("DiagnosticSessions").path("Sessions").size());
    }

    /** A new session from an intake taken in engine hours, saved as DS1 filled it in, is not reported as changed. */
    @Test
    public void newSessionSavedUneditedFromAnIntakeInHoursIsNotReportedChanged() throws Exception {
        ((ObjectNode) state.path("Intake")).put("CustomerName", "Acme Transport").put("OdometerUnit", "h");
        // The intake's customer name fills DS1's required field, so the form can be saved without
        // typing.
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = newSessionForm(new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5));
        StartApp.tap(view(ds1, R.id.txtvwDS1Continue));
        Intent next = StartApp.waitForNext(ds1);
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // The default true means a missing extra fails the check as well.
        assertFalse(next.getBooleanExtra(DSEquimentInformationConstants.b_IS_DATACHANGED_ONDS1, true));
    }

    @Test
    public void incompleteSearchCriteriaAreRefused() throws Exception {
        DS6eEquipmentApplicationActivity ds6e = Robolectric.buildActivity(DS6eEquipmentApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DS6eEquipmentApplicationActivity.class)).setup().get();
        ((EditText) view(ds6e, R.id.edttxtESNtNo)).setText("7900");
        StartApp.tap(view(ds6e, R.id.btnSearch));
        assertTrue(await(() -> view(ds6e, R.id.layoutErrorHeader).getVisibility() == View.VISIBLE));
        // The refusal uses the same code as the missing customer name on DS1.
        assertEquals("e0132", ((TextView) view(ds6e, R.id.txtvwErrorCode)).getText().toString());
        assertTrue(((TextView) view(ds6e, R.id.txtvwErrorMesasge)).getText().toString()
                .contains(ds6e.getString(R.string.str_ds6_engine_serial_number)));
        assertNull(StartApp.waitForNext(ds6e));
        // Refused criteria are not written to the core's Search node.
        assertEquals("", state.path("DiagnosticSessions").path("Search").path("ESN").asText());

        // shared, the page carries the refused criteria and the refusal
        ds6e.share();
        // share starts a chooser; the page's text travels in the Intent wrapped in its
        // EXTRA_INTENT.
        String shared = shadowOf(ds6e).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the failure message, so a failing run shows what was sent.
        assertTrue(shared, shared.contains("7900") && shared.contains("e0132"));
    }

    @Test
    public void faultsListAddsItsFaultsToTheActiveSession() throws Exception {
        // With a session active, F1's session row offers to add faults instead of starting a
        // session.
        String mine = saveSession("Acme Transport");
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class)).setup().get();
        assertTrue(await(() -> inList(f1, R.id.rvFault, R.id.txtvwDiagnosticSession) != null));
        // The row's label changes to the add-faults string once a session is active.
        assertEquals(f1.getString(R.string.str_f1_add_faults_diagnostic_session),
                ((TextView) inList(f1, R.id.rvFault, R.id.txtvwDiagnosticSession)).getText().toString());
        StartApp.tap(inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession));
        // Tapping adds the faults to the active session; two entries are expected in its Faults
        // array.
        assertTrue(await(() -> session(mine).path("Faults").size() == 2));
    }

    @Test
    public void faultsListOffersNoSessionWithoutTheServiceSubscription() throws Exception {
        ((ObjectNode) state.path("CurrentState")).putArray("Subscriptions");
        // Subscriptions was emptied just above, so the user has no subscription when F1 loads.
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class)).setup().get();
        // Waiting for a fault title makes sure the list has loaded, so the missing session row
        // below is not just an unloaded list.
        assertTrue(await(() -> inList(f1, R.id.rvFault, R.id.txtvwFaultTitle) != null));
        assertNull(inList(f1, R.id.rvFault, R.id.layoutDiagnosticSession));
    }
}
