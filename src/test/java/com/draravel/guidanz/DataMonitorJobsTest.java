/*
 * Robolectric tests drive the data-monitor screens through the intents the app itself sends, and
 * check each step against the JSON model that StartApp.freshCore returns. seed builds that model
 * for each test. open() builds a screen and records its controller so closeScreens can tear it
 * down. next() waits for the intent a tap started, and the test opens the following screen from
 * it. Because the model is updated from worker threads and the main looper, every check that
 * depends on it goes through await rather than reading once. page() and view() find widgets in the
 * screen's own page even while the licence refusal covers it.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G4BEditParameterGroupActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G4CParameterGroupBuilderActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G4ParameterGroupBuilderAdapter_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G5CDialog_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G5ManageParameterGroupsActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G6ParameterDisplayOrderActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G7FavoritesDisplayOrderActivity_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The data monitor, each screen started the way the app starts it: the device hub's tile
 * opens the dashboard G1, a group opens the live display G2 (the core's monitoring: Start, GetValue
 * at the refresh tab's rate, Stop), G1's new group opens the builder G4C, which saves to the
 * manager G5; G5's options edit (G4B), favour and delete groups. Every resumed screen asks for the
 * licence, which the stand-in refuses: the tests read the page under the refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataMonitorJobsTest {

    /**
     * The model for this test, read and written in place: tests seed Favorites or flip
     * CurrentState.Connected here and expect the screens to react, and read Groups and Session
     * back after taps.
     */
    private ObjectNode state;
    /**
     * Every controller open() built, in opening order; closeScreens walks it, and the overlay test
     * takes its last entry as the display's controller.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before each test, so every test starts from a fresh model with no groups saved by an
     * earlier one.
     */
    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        // The three connection flags are written before any screen opens, since screens read the
        // model from their first resume.
        StartApp.connected(state).put("ConnectionToAdapterLost", false).put("ConnectionToEngineLost", false)
                .put("IsECMImageConnected", false);
        // the refresh tab's rate, set short so that samples come quickly
        ((ObjectNode) monitor().path("Settings")).put("MonitoringRate", 200).put("MonitoringRateUnit", "Milliseconds");
        // The helper is initialised with the application here because the first test writes the
        // extraction status through it before any screen exists.
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        MainApplication.setPICInitialised(true);
    }

    /** Monitoring threads end when their screens go: a screen left running would poll on. */
    @After
    public void closeScreens() throws InterruptedException {
        // Screens are torn down in the order they were opened, so each one's pause and stop run
        // before the test ends and no monitoring session outlives it.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * path() yields a MissingNode when DataMonitor is absent, so the cast fails at once instead of
     * giving a null model later.
     */
    private ObjectNode monitor() {
        return (ObjectNode) state.path("DataMonitor");
    }

    /**
     * path() is used rather than get(): before a session exists, Running reads false and Sample
     * reads 0, so await conditions keep polling instead of throwing.
     */
    private JsonNode session() {
        return monitor().path("Session");
    }

    /**
     * First group whose Name matches exactly; the match is case-sensitive, so "ROAD TEST" does not
     * find "Road Test".
     */
    private JsonNode group(String name) {
        for (JsonNode g : monitor().path("Groups")) {
            if (g.path("Name").asText().equals(name)) {
                return g;
            }
        }
        // Null when no group has the name; the delete test asserts this after the core removes the
        // group.
        return null;
    }

    /** Lets the core's worker threads answer and the main looper run what they post (100 rounds). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Returns false once the rounds run out; callers wrap it in assertTrue so a condition
        // never met fails the test.
        return StartApp.await(condition, 100);
    }

    /**
     * setup() takes the screen through create, start and resume, so its licence request and first
     * core calls have already been sent on return.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // The controller is recorded before the test can fail, so closeScreens still stops it.
        opened.add(controller);
        return controller.get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls see successive
     * launches and a stale launch never satisfies a later check.
     */
    private Intent next(Activity screen, Class<?> expected) throws InterruptedException {
        // The one-element array lets the lambda hand back the intent it polled, because a captured
        // local must be effectively final.
        Intent[] found = new Intent[1];
        assertTrue(await(() -> (found[0] = shadowOf(screen).getNextStartedActivity()) != null));
        // Only the target class is compared; the extras are checked by the callers that need them.
        assertEquals(expected.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** The screen's own page, under the licence refusal (laid out as it would be shown). */
    private static View page(Activity screen) {
        // The page the screen set aside when the refusal replaced its content; when the field is
        // null, the window's decor view is searched instead.
        View page = ReflectionHelpers.getField(screen, "originalView");
        if (page == null) {
            return screen.getWindow().getDecorView();
        }
        // An attached page is laid out by the window's own frames, so only a detached page is
        // measured here.
        if (!page.isAttachedToWindow()) {
            // off the window no frame comes: the whole page is measured and laid out afresh
            forceLayout(page);
            StartApp.layOut(page, 2400);
        }
        return page;
    }

    /**
     * Marks every view in the subtree, not just the root, so the next layout pass measures
     * children changed by adapters or taps.
     */
    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The page is searched first; the window is the fallback for views the screen keeps outside
     * that page.
     */
    private static <V extends View> V view(Activity screen, int id) {
        V view = page(screen).findViewById(id);
        return view != null ? view : screen.findViewById(id);
    }

    /** The texts of the live display's row for a parameter: name, value, min, max. */
    private static List<String> row(Activity g2, String parameter) {
        RecyclerView rows = view(g2, R.id.rvwG2DataMonitor);
        // Only the rows the RecyclerView has currently bound are seen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = texts(rows.getChildAt(i));
            if (!texts.isEmpty() && texts.get(0).startsWith(parameter)) {
                return texts;
            }
        }
        // An empty list when no row matches yet, so a size()==4 poll keeps waiting.
        return new ArrayList<>();
    }

    /** The group rows of G1's or G5's list, section after section. */
    private static List<String> listed(ExpandableListView list) {
        // Only child rows are collected; section headers are skipped, so a group shown in two
        // sections appears twice.
        List<String> names = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                // String.valueOf turns a null child into the text "null" instead of throwing.
                names.add(String.valueOf(list.getExpandableListAdapter().getChild(g, c)));
            }
        }
        return names;
    }

    /** Taps a group row of G1's or G5's list, found by its name. */
    private static void tapGroup(Activity screen, int listId, String name) {
        ExpandableListView list = view(screen, listId);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                if (name.equals(String.valueOf(list.getExpandableListAdapter().getChild(g, c)))) {
                    // The packed child position is converted to a flat list position, which counts
                    // section headers, so the tap lands on the child row itself.
                    StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)));
                    return;
                }
            }
        }
        // Failing here names the missing group instead of leaving a later next() to time out.
        throw new AssertionError("no group " + name + " in the list");
    }

    /** G1, as the device hub's data-monitor tile opens it. */
    private G1DataMonitoringDashboardActivity_2 dashboardFromTheHub() throws InterruptedException {
        // The extras the hub screen reads: the engine name and a system id of 0.
        Bundle asC2Puts = new Bundle();
        asC2Puts.putString("EngineName", "X15");
        asC2Puts.putDouble("SystemId", 0);
        C3DeviceDashboardActivity hub = open(C3DeviceDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), C3DeviceDashboardActivity.class).putExtras(asC2Puts));
        // the hub read the system's features; under the licence refusal it lays out no cards (their
        // fragments need the page on the window), so the tap goes to its cards' click handler with
        // the data-monitor card's container, as the card it lays out for feature 3
        assertTrue(await(() -> ReflectionHelpers.getField(hub, "deviceInfo") != null));
        hub.createFragmentsForScreens();
        // A bare FrameLayout given the card's id is enough, because the handler is passed the view
        // and the id is all this call supplies.
        View card = new android.widget.FrameLayout(hub);
        card.setId(R.id.dataMonitor);
        ((View.OnClickListener) ReflectionHelpers.getField(hub, "viewOnClickListener")).onClick(card);
        Intent toG1 = next(hub, G1DataMonitoringDashboardActivity_2.class);
        G1DataMonitoringDashboardActivity_2 g1 = open(G1DataMonitoringDashboardActivity_2.class, toG1);
        // "Road Test" showing means the group list has loaded; tapping a group before that would
        // find no rows.
        assertTrue(await(() -> texts(page(g1)).contains("Road Test")));
        return g1;
    }

    /** G2 for a group, as G1's list opens it. */
    private G2DataMonitorDisplayActivity_2 display(String groupName) throws InterruptedException {
        G1DataMonitoringDashboardActivity_2 g1 = dashboardFromTheHub();
        tapGroup(g1, R.id.expListForGroups, groupName);
        Intent toG2 = next(g1, G2DataMonitorDisplayActivity_2.class);
        // The default of -1 makes a missing GroupId extra fail against the group's Id.
        assertEquals(group(groupName).path("Id").asInt(), toG2.getIntExtra("GroupId", -1));
        return open(G2DataMonitorDisplayActivity_2.class, toG2);
    }

    /** G5, as the builder and editor open it after a save (the core's message in the bundle). */
    private G5ManageParameterGroupsActivity_2 manager(Intent intent) throws InterruptedException {
        G5ManageParameterGroupsActivity_2 g5 = open(G5ManageParameterGroupsActivity_2.class, intent);
        // As with the dashboard, the group list has loaded once "Road Test" is shown.
        assertTrue(await(() -> texts(page(g5)).contains("Road Test")));
        return g5;
    }

    /** G5's options dialog for a group of a section (0 favourites, 1 predefined, 2 custom). */
    private static G5CDialog_2 options(G5ManageParameterGroupsActivity_2 g5, int section, String name) {
        ExpandableListView list = view(g5, R.id.expListForManageGroups);
        for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(section); c++) {
            if (name.equals(String.valueOf(list.getExpandableListAdapter().getChild(section, c)))) {
                // The dialog is built directly with the manager's sections and the row's index c
                // within the chosen section, as the row's tap would supply them.
                G5CDialog_2 dialog = new G5CDialog_2(g5);
                dialog.setValue(ReflectionHelpers.getField(g5, "monitorSections"), section, c);
                dialog.show();
                return dialog;
            }
        }
        // Thrown when the name is not in the given section, e.g. asking for a predefined group in
        // section 2.
        throw new AssertionError("no group " + name);
    }

    @Test
    public void dashboardFromTheHubShowsAGroupsLiveValues() throws Exception {
        // a smart-service extraction under way: the screen restarts its countdown
        PreferenceHelper.getInstance().setExtractionStatus(1);
        G2DataMonitorDisplayActivity_2 g2 = display("Engine Performance");
        // getNextStartedService removes the intent it returns, so this checks the first service
        // the display started.
        assertEquals(CountDownTimerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Four texts means the row has a value, a min and a max, not just a name and "No data".
        assertTrue(await(() -> row(g2, "Engine Speed (rpm)").size() == 4));
        // At least three samples, so min and max can differ from the first value.
        assertTrue(await(() -> session().path("Sample").asInt() >= 3));
        String first = row(g2, "Engine Speed (rpm)").get(1);
        // The value text must change, which shows rows are redrawn from later samples and not only
        // the first.
        assertTrue(await(() -> !row(g2, "Engine Speed (rpm)").get(1).equals(first)));
        List<String> speed = row(g2, "Engine Speed (rpm)");
        // Index 1 is the current value, 2 the min and 3 the max, in row()'s order.
        double value = Double.parseDouble(speed.get(1)), min = Double.parseDouble(speed.get(2)), max = Double.parseDouble(speed.get(3));
        assertTrue(min <= value && value <= max && min < max);
        // Every shown reading must fall within 650 to 1800 rpm.
        assertTrue(650 <= min && max <= 1800);
        assertEquals("Engine Performance", ((TextView) view(g2, R.id.txtvwG2GroupName)).getText().toString());
    }

    @Test
    public void theCountdownServiceStartedAgainByTheSystemRunsWithoutItsIntent() {
        // START_STICKY: the system creates a killed countdown service again and starts it with no intent
        ServiceController<CountDownTimerService> service = Robolectric.buildService(CountDownTimerService.class).create();
        // Null intent, flags 0 and start id 1, as the system passes them on a sticky restart; the
        // call must not throw and must still return START_STICKY.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 1));
        // Destroyed here because closeScreens only tears down activities.
        service.destroy();
    }

    @Test
    public void leavingTheDisplayStopsTheMonitoringAndReturningStartsItAgain() throws Exception {
        G2DataMonitorDisplayActivity_2 g2 = display("Road Test");
        assertTrue(await(() -> session().path("Running").asBoolean() && session().path("Sample").asInt() >= 2));
        // GroupId is read as text, so the comparison holds whether the model stores it as a number
        // or a string.
        assertEquals("1001", session().path("GroupId").asText());

        g2.onBackPressed();
        // Back must end the session in the model, not only close the screen.
        assertTrue(await(() -> !session().path("Running").asBoolean()));
        int samples = session().path("Sample").asInt();
        // 600 ms is three periods at the 200 ms rate set in seed, so a poll still running would
        // have raised Sample.
        Thread.sleep(600);
        assertEquals(samples, session().path("Sample").asInt());

        // G1 opens the group again: a new session, its samples counted from the start
        G2DataMonitorDisplayActivity_2 again = display("Road Test");
        assertTrue(await(() -> session().path("Running").asBoolean() && session().path("Sample").asInt() >= 2));
        // Rows filling again show that the new session's values reach the screen, not only the
        // model.
        assertTrue(await(() -> row(again, "Vehicle Speed (km/h)").size() == 4));
    }

    @Test
    public void aNewGroupIsSavedAndListed() throws Exception {
        G1DataMonitoringDashboardActivity_2 g1 = dashboardFromTheHub();
        StartApp.tap(view(g1, R.id.imgtxtvwNewGroup));
        Intent toG4c = next(g1, G4CParameterGroupBuilderActivity_2.class);
        G4CParameterGroupBuilderActivity_2 g4c = open(G4CParameterGroupBuilderActivity_2.class, toG4c);
        RecyclerView parameters = view(g4c, R.id.rvG4ParameterList);
        // page() is called inside the poll because the detached page gets no frames otherwise;
        // without that layout the list binds no rows and the count never reaches 10.
        assertTrue(await(() -> { page(g4c); return parameters.getChildCount() == 10; }));

        check(parameters, "Oil Pressure");
        check(parameters, "Battery Voltage");
        ((EditText) view(g4c, R.id.edttxtNewCustomGroupName)).setText("Hill Climb");
        // Save is enabled only once a parameter is checked and a name is entered.
        assertTrue(view(g4c, R.id.imgtxtvwG4Save).isEnabled());
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Save));

        Intent toG5 = next(g4c, G5ManageParameterGroupsActivity_2.class);
        // Quotes are stripped and commas spaced, so ["103","107"] reads [103, 107]: the two picked
        // ids in list order.
        assertEquals("[103, 107]", group("Hill Climb").path("Parameters").toString().replace("\"", "").replace(",", ", "));
        G5ManageParameterGroupsActivity_2 g5 = manager(toG5);
        List<String> shown = texts(page(g5));
        assertTrue(shown.contains("Hill Climb"));
        // The core's message, carried in the intent's bundle, is shown on the manager's page.
        assertTrue(shown.contains("The group Hill Climb was saved."));
    }

    /** G5 opens the builder without the name list after a failed save: the builder still saves. */
    @Test
    public void aBuilderOpenedWithoutTheNameListSaves() throws Exception {
        // The checked set is static on the adapter and outlives screens, so checks left by another
        // builder or editor would otherwise be saved with this group.
        G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
        G4CParameterGroupBuilderActivity_2 g4c = open(G4CParameterGroupBuilderActivity_2.class,
                new Intent(RuntimeEnvironment.getApplication(), G4CParameterGroupBuilderActivity_2.class));
        RecyclerView all = view(g4c, R.id.rvG4ParameterList);
        assertTrue(await(() -> { page(g4c); return all.getChildCount() == 10; }));
        check(all, "Fuel Rate");
        ((EditText) view(g4c, R.id.edttxtNewCustomGroupName)).setText("Economy");
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Save));
        next(g4c, G5ManageParameterGroupsActivity_2.class);
        // Only the one pick is saved, with no ids from earlier screens.
        assertEquals("[\"106\"]", group("Economy").path("Parameters").toString());
    }

    @Test
    public void anEditedGroupOpensWithItsParametersAndKeepsThoseLeftChecked() throws Exception {
        G5ManageParameterGroupsActivity_2 g5 = manager(new Intent(RuntimeEnvironment.getApplication(), G5ManageParameterGroupsActivity_2.class));
        // Section 2 holds the custom groups, where Road Test is listed.
        StartApp.tap(options(g5, 2, "Road Test").findViewById(R.id.imgtxtvwEditGroup));
        G4BEditParameterGroupActivity_2 g4b = open(G4BEditParameterGroupActivity_2.class, next(g5, G4BEditParameterGroupActivity_2.class));
        RecyclerView parameters = view(g4b, R.id.rvG4EditParameterList);
        assertTrue(await(() -> { page(g4b); return parameters.getChildCount() == 10; }));
        // checked() reads the list's order, not the group's stored order.
        assertEquals(List.of("Engine Speed", "Coolant Temperature", "Vehicle Speed"), checked(parameters));

        check(parameters, "Coolant Temperature");
        // The uncheck is laid out before Save is read, since the editor updates Save as the list
        // is redrawn.
        page(g4b);
        assertTrue(view(g4b, R.id.imgtxtvwG4EditSave).isEnabled());
        StartApp.tap(view(g4b, R.id.imgtxtvwG4EditSave));
        next(g4b, G5ManageParameterGroupsActivity_2.class);
        // Unchecking Coolant Temperature leaves the other two ids; the editor keeps the rest and
        // does not rebuild the group.
        assertEquals("[\"101\",\"105\"]", group("Road Test").path("Parameters").toString());

        // a new group after it starts from nothing checked: only its own pick is saved
        StartApp.tap(view(g5, R.id.imgtxtvwNewGroup));
        G4CParameterGroupBuilderActivity_2 g4c = open(G4CParameterGroupBuilderActivity_2.class, next(g5, G4CParameterGroupBuilderActivity_2.class));
        RecyclerView all = view(g4c, R.id.rvG4ParameterList);
        assertTrue(await(() -> { page(g4c); return all.getChildCount() == 10; }));
        // The editor's checks share the adapter's static set, so an empty list here shows the
        // builder clears it when it opens.
        assertTrue(checked(all).isEmpty());
        check(all, "Fuel Rate");
        ((EditText) view(g4c, R.id.edttxtNewCustomGroupName)).setText("Economy");
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Save));
        next(g4c, G5ManageParameterGroupsActivity_2.class);
        assertEquals("[\"106\"]", group("Economy").path("Parameters").toString());
    }

    @Test
    public void aNameAnotherGroupHasIsRefused() throws Exception {
        G1DataMonitoringDashboardActivity_2 g1 = dashboardFromTheHub();
        StartApp.tap(view(g1, R.id.imgtxtvwNewGroup));
        Intent toG4c = next(g1, G4CParameterGroupBuilderActivity_2.class);
        // Only custom group names are passed for the local duplicate check; predefined names are
        // absent from the list.
        assertEquals(List.of("Road Test"), toG4c.getSerializableExtra("customlist"));
        G4CParameterGroupBuilderActivity_2 g4c = open(G4CParameterGroupBuilderActivity_2.class, toG4c);
        RecyclerView parameters = view(g4c, R.id.rvG4ParameterList);
        assertTrue(await(() -> { page(g4c); return parameters.getChildCount() == 10; }));
        check(parameters, "Oil Pressure");

        // the same name: the screen says so and sends nothing
        EditText name = view(g4c, R.id.edttxtNewCustomGroupName);
        name.setText("Road Test");
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Save));
        // The error shows on the builder itself; nothing is sent to the core.
        assertEquals(View.VISIBLE, view(g4c, R.id.imgtxtvwG4cErrorNameAlreadyInUse).getVisibility());
        // the name in other letters: the core refuses it, the builder stays open with Save off
        name.setText("ROAD TEST");
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Save));
        // The local check compares case-sensitively, so this name reaches the core, which refuses
        // it; Save turning off is the screen's answer to that refusal.
        assertTrue(await(() -> !view(g4c, R.id.imgtxtvwG4Save).isEnabled()));
        assertEquals(null, shadowOf(g4c).getNextStartedActivity());
        // Four groups, as the model started, so the refused name added nothing.
        assertEquals(4, monitor().path("Groups").size());
    }

    @Test
    public void aDeletedGroupLeavesTheListAndTheFavourites() throws Exception {
        // Favourites are seeded before the manager opens, because it reads them when it lists its
        // sections.
        monitor().putArray("Favorites").add("1001").add("1");
        G5ManageParameterGroupsActivity_2 g5 = manager(new Intent(RuntimeEnvironment.getApplication(), G5ManageParameterGroupsActivity_2.class));
        // a predefined group offers no delete
        assertEquals(View.GONE, options(g5, 1, "Temperatures").findViewById(R.id.imgtxtvwDeleteGroup).getVisibility());

        StartApp.tap(options(g5, 2, "Road Test").findViewById(R.id.imgtxtvwDeleteGroup));
        // The confirmation is a separate dialog; getLatestDialog picks the one the delete tap just
        // opened.
        android.app.Dialog guard = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(guard.getWindow().getDecorView()).toString().contains("Road Test"));
        StartApp.tap(guard.findViewById(R.id.txtvwG5Delete));

        // the list's rows: what it shows once it is drawn again
        assertTrue(await(() -> !listed(view(g5, R.id.expListForManageGroups)).contains("Road Test")));
        // Sections in order: the favourite, the predefined groups, then the empty custom section's
        // hint.
        assertEquals(List.of("Engine Performance", "Engine Performance", "Temperatures", "Electrical", "Tap New group to build a group of your own."),
                listed(view(g5, R.id.expListForManageGroups)));
        assertEquals(null, group("Road Test"));
        // Deleting a group also removes its id from the favourites, leaving the other favourite in
        // place.
        assertEquals("[\"1\"]", monitor().path("Favorites").toString());
        assertTrue(texts(page(g5)).contains("The group Road Test was deleted."));
    }

    @Test
    public void aSecondFavouriteOpensTheFavouritesOrder() throws Exception {
        G5ManageParameterGroupsActivity_2 g5 = manager(new Intent(RuntimeEnvironment.getApplication(), G5ManageParameterGroupsActivity_2.class));
        // the favourite group itself offers no second add
        assertEquals(View.GONE, options(g5, 1, "Engine Performance").findViewById(R.id.imgtxtvwAddToFavorites).getVisibility());

        StartApp.tap(options(g5, 2, "Road Test").findViewById(R.id.imgtxtvwAddToFavorites));
        Intent toG7 = next(g5, G7FavoritesDisplayOrderActivity_2.class);
        // The new favourite is stored before the ordering screen opens, with the earlier favourite
        // after it.
        assertEquals("[\"1001\",\"1\"]", monitor().path("Favorites").toString());

        // G7 lists them in that order; moving the first down and saving swaps them
        G7FavoritesDisplayOrderActivity_2 g7 = open(G7FavoritesDisplayOrderActivity_2.class, toG7);
        RecyclerView order = view(g7, R.id.g7ReorderView);
        assertTrue(await(() -> { page(g7); return order.getChildCount() >= 2; }));
        // The first row of the ordering list is the first id in Favorites.
        assertEquals("Road Test", ((TextView) order.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        StartApp.tap(order.getChildAt(0).findViewById(R.id.txtDown));
        assertTrue(view(g7, R.id.imgtxtvwG7Save).isEnabled());
        StartApp.tap(view(g7, R.id.imgtxtvwG7Save));
        next(g7, G5ManageParameterGroupsActivity_2.class);
        // Moving the first row down and saving swaps the two ids in the model.
        assertEquals("[\"1\",\"1001\"]", monitor().path("Favorites").toString());
    }

    @Test
    public void aGroupsParametersAreReordered() throws Exception {
        G5ManageParameterGroupsActivity_2 g5 = manager(new Intent(RuntimeEnvironment.getApplication(), G5ManageParameterGroupsActivity_2.class));
        G5CDialog_2 options = options(g5, 2, "Road Test");
        // each option a custom group offers shows its word beside its icon
        assertTrue(texts(options).toString(), texts(options).containsAll(
                List.of("Add to Favorites", "Edit Group", "Change Parameters Order", "Duplicate Group", "Delete Group")));
        StartApp.tap(options.findViewById(R.id.imgtxtvwChangeParametersOrder));
        G6ParameterDisplayOrderActivity_2 g6 = open(G6ParameterDisplayOrderActivity_2.class, next(g5, G6ParameterDisplayOrderActivity_2.class));
        RecyclerView order = view(g6, R.id.g6ReorderView);
        assertTrue(await(() -> { page(g6); return order.getChildCount() >= 3; }));
        assertEquals("Road Test", ((TextView) view(g6, R.id.txtvwG6GroupName)).getText().toString());
        // the last parameter moved up one place
        StartApp.tap(order.getChildAt(2).findViewById(R.id.txtUp));
        assertTrue(view(g6, R.id.imgtxtvwG6Save).isEnabled());
        StartApp.tap(view(g6, R.id.imgtxtvwG6Save));
        next(g6, G5ManageParameterGroupsActivity_2.class);
        // The saved order in the model matches the reordered list.
        assertEquals("[\"105\",\"102\",\"101\"]", group("Road Test").path("Parameters").toString());
    }

    @Test
    public void equipmentGoneWhileMonitoringShowsNoDataAndStopsTheMonitoring() throws Exception {
        G2DataMonitorDisplayActivity_2 g2 = display("Temperatures");
        assertTrue(await(() -> row(g2, "Coolant Temperature").size() == 4));
        // the ECM has no exhaust gas temperature: its row says there is no data
        assertEquals(List.of("Exhaust Gas Temperature (°C)", "No data"), row(g2, "Exhaust Gas Temperature"));

        ((ObjectNode) state.path("CurrentState")).put("Connected", false);
        assertTrue(await(() -> texts(page(g2)).contains("No data")));
        // The session must stop in the model as well, not only show "No data".
        assertTrue(await(() -> !session().path("Running").asBoolean()));
    }

    @Test
    public void anotherScreenOverTheDisplayStopsTheMonitoring() throws Exception {
        G2DataMonitorDisplayActivity_2 g2 = display("Electrical");
        assertTrue(await(() -> session().path("Running").asBoolean() && session().path("Sample").asInt() >= 2));
        // the menu opens another screen over it, the app still in the foreground
        ActivityController<?> controller = opened.get(opened.size() - 1);
        // display() opens the display last, so the last recorded controller must be its
        // controller.
        assertTrue(controller.get() == g2);
        // Pausing and stopping without destroying is what another screen coming over the display
        // does.
        controller.pause().stop();
        assertTrue(await(() -> !session().path("Running").asBoolean()));
        int samples = session().path("Sample").asInt();
        Thread.sleep(600);
        // As when leaving with back, 600 ms at the 200 ms rate would add samples if polling went
        // on.
        assertEquals(samples, session().path("Sample").asInt());
    }

    @Test
    public void chosenParametersAreMonitoredWithoutSavingAGroup() throws Exception {
        G1DataMonitoringDashboardActivity_2 g1 = dashboardFromTheHub();
        StartApp.tap(view(g1, R.id.imgtxtvwNewGroup));
        G4CParameterGroupBuilderActivity_2 g4c = open(G4CParameterGroupBuilderActivity_2.class, next(g1, G4CParameterGroupBuilderActivity_2.class));
        RecyclerView parameters = view(g4c, R.id.rvG4ParameterList);
        assertTrue(await(() -> { page(g4c); return parameters.getChildCount() == 10; }));
        check(parameters, "Boost Pressure");
        assertTrue(view(g4c, R.id.imgtxtvwG4Monitor).isEnabled());
        StartApp.tap(view(g4c, R.id.imgtxtvwG4Monitor));

        Intent toG2 = next(g4c, G2DataMonitorDisplayActivity_2.class);
        // GroupId 0 marks a selection that is not a saved group.
        assertEquals(0, toG2.getIntExtra("GroupId", -1));
        G2DataMonitorDisplayActivity_2 g2 = open(G2DataMonitorDisplayActivity_2.class, toG2);
        assertTrue(await(() -> row(g2, "Boost Pressure (kPa)").size() == 4));
        assertEquals("0", session().path("GroupId").asText());
        // Still four groups: monitoring a selection saves nothing.
        assertEquals(4, monitor().path("Groups").size());
    }

    private static void check(RecyclerView parameters, String name) {
        // the list as the user sees it: what the last tap changed is laid out first
        View root = parameters.getRootView();
        // Before the window has measured the root, its height is 0, so 2400 pixels are used
        // instead.
        StartApp.layOut(root, root.getHeight() > 0 ? root.getHeight() : 2400);
        for (int i = 0; i < parameters.getChildCount(); i++) {
            TextView row = parameters.getChildAt(i).findViewById(R.id.txtG4ParameterName);
            // Exact match on the name, without the unit that the display's rows add.
            if (row.getText().toString().equals(name)) {
                StartApp.tap(row);
                return;
            }
        }
        // Fails with the missing name instead of a later Save staying off.
        throw new AssertionError("no parameter " + name);
    }

    /**
     * Only bound rows are read, in list order; unbound rows would be missed, so callers wait for
     * all 10 rows first.
     */
    private static List<String> checked(RecyclerView parameters) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < parameters.getChildCount(); i++) {
            android.widget.CheckedTextView row = parameters.getChildAt(i).findViewById(R.id.txtG4ParameterName);
            if (row.isChecked()) {
                names.add(row.getText().toString());
            }
        }
        return names;
    }
}
