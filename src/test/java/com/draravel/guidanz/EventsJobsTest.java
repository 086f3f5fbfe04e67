/*
 * Exercises event folders, the job summary tab, appointments and assessments under Robolectric,
 * against the JSON state of the CPortableINSITECore singleton. seed() resets that state before
 * every test. Each test builds a screen, waits through the local await while the core's worker
 * threads and the main looper catch up, and taps views through StartApp. It then checks three
 * things: the next started intent, the dialog fragments found by tag, and what the core's state
 * now holds. row, fragmentView, dialog, groupRow and folderName find laid-out views. jobTab opens
 * the chyron's job tab. folderEF1 and logOptions set up the D2 log tests. userSetting reads saved
 * settings back out of the state.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.appointments.view.D30JobAppointmentsListActivity;
import com.draravel.guidanz.ui.features.appointments.view.D32JobAppointmentDetailsActivity;
import com.draravel.guidanz.ui.features.appointments.view.TodayFragment;
import com.draravel.guidanz.ui.features.assessment.view.D16AssessmentHistoryListActivity;
import com.draravel.guidanz.ui.features.assessment.view.D17ImmediateAssessmentSummaryActivity;
import com.draravel.guidanz.ui.common.LockGuidanzActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.features.fieldAction.view.W1FieldActionDashboardActivity;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.Tab1D4EventFolderSummary;
import com.draravel.picwrapper.CPortableINSITECore;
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

import java.time.Duration;
import java.util.function.Supplier;

/**
 * The event folders, job summary, appointments and assessments, each started the way the app
 * starts it (home tiles, menu, chyron), with the core stand-in answering. Every resumed screen's
 * licence check is refused and its error page covers the screen: the tests act on the page under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventsJobsTest {

    /**
     * The core's live state tree. Writes made here before a screen starts change what that screen
     * loads, and reads afterwards show what it saved.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        // The tree is taken after reset, so the test holds the one the core uses from now on, not
        // the previous test's.
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
        StartApp.prepareDevice();
        MainApplication.setPICInitialised(true);
        // the event folders' sort order as the app's start loads it from the user's settings
        LockGuidanzActivity.keyEventFoldersSortOrder = "0";
    }

    /** Lets the core's worker threads answer and the main looper run what they post, until there is a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 80 rounds. Each round advances the main looper by 50 ms and then sleeps 50 ms of
        // real time, so about 4 s of looper time and 4 s of wall time pass before giving up. The
        // sleep lets the worker threads run, and the idle runs whatever they posted.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Only null means "not yet", so the boolean checks elsewhere map false to null before
            // returning.
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        // Ends the test with a failure once the rounds run out.
        throw new AssertionError("nothing came");
    }

    /** The row at position of a list on the screen's own page, laid out. */
    private static View row(Activity activity, int listId, int position) throws InterruptedException {
        // The list may not exist or be laid out yet; the inner row returns null in both cases, so
        // await keeps polling.
        return await(() -> row((RecyclerView) view(activity, listId), position));
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition only finds rows that are currently laid out. A position off the
        // visible area stays null, and await then times out.
        return list == null || list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
    }

    /** The view of the screen's fragment of the given class (a pager's page), laid out with the screen's page. */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> page) {
        // The result is discarded; the lookup of the content view is made only so the screen's
        // page is laid out before the fragments are searched.
        view(activity, android.R.id.content);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // Returns the first fragment of the class. It is null until the pager has added
                // that page, so callers poll.
                return fragment.getView();
            }
        }
        return null;
    }

    private static <A extends Activity> A open(Intent intent, Class<A> expected) {
        // The target is checked before the screen is built, so a wrong navigation fails here and
        // names both classes.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void todaysAppointmentOpensItsDetails() throws Exception {
        // home's "pending appointments" tile (the second) opens D30
        Activity home = Robolectric.buildActivity(C1LandingInterstitialActivity.class).setup().get();
        // The grid fills only after the core answers, so it is awaited.
        GridView grid = await(() -> view(home, R.id.gridview));
        // Row index 1 is the second tile.
        StartApp.tapRow(grid, 1);
        D30JobAppointmentsListActivity d30 = open(StartApp.waitForNext(home), D30JobAppointmentsListActivity.class);

        // the pager opens on today's tab; the day's appointment opens D32 with its job order
        View appointment = await(() -> {
            // Both the TodayFragment and its first row may be missing at first, and either case
            // yields null.
            View today = fragmentView(d30, TodayFragment.class);
            return today == null ? null : row((RecyclerView) today.findViewById(R.id.rvAppointment), 0);
        });
        assertEquals("Stand-in Haulage", ((TextView) appointment.findViewById(R.id.txtvwCustomerName)).getText().toString());
        StartApp.tap(appointment.findViewById(R.id.layoutParent));
        D32JobAppointmentDetailsActivity d32 = open(StartApp.waitForNext(d30), D32JobAppointmentDetailsActivity.class);
        // D32's first detail row is labelled Customer.
        View first = row(d32, R.id.rvAppointmentDetails, 0);
        assertEquals("Customer", ((TextView) first.findViewById(R.id.txtvwParameterName)).getText().toString());

        // its actionable line starts the work: the adapter chooser, to connect to the equipment
        StartApp.tap(row(d32, R.id.rvAppointmentDetails, 2).findViewById(R.id.layoutActionable));
        // Row 2's actionable line goes straight to connecting, with no confirmation screen in
        // between.
        assertEquals(B2AdapterChooserActivity.class.getName(), StartApp.waitForNext(d32).getComponent().getClassName());
    }

    @Test
    public void eventFolderOpensItsDetails() throws Exception {
        // home's "view events" tile opens D1 with the view-folders title condition
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), D1EventFolderHistoryActivity.class)
                .putExtra(EventFolderArgsConstants.TITLE_CONDITION_D1, EventFolderArgsConstants.FROM_VIEW_FOLDER);
        // Built directly rather than from home. The intent carries the same title extra that the
        // home tile passes.
        D1EventFolderHistoryActivity d1 = Robolectric.buildActivity(D1EventFolderHistoryActivity.class, fromHome).setup().get();

        // newest first (the stored sort order): EF-2 then EF-1; a folder's name opens D2 with its id
        View newest = row(d1, R.id.rvwD1EventFolder, 0);
        // With order "0" set in seed, EF-2 is row 0 and EF-1 is row 1.
        assertEquals("EF-2", ((TextView) newest.findViewById(R.id.txtvwWorkOrderName)).getText().toString());
        StartApp.tap(row(d1, R.id.rvwD1EventFolder, 1).findViewById(R.id.layoutWorkOrderName));
        D2EventFolderDetailsActivity d2 = open(StartApp.waitForNext(d1), D2EventFolderDetailsActivity.class);
        // The id is read from the started screen's own intent, which proves D1 passed it.
        assertEquals("EF-1", d2.getIntent().getStringExtra(EventFolderArgsConstants.EVENT_FOLDER_ID));
        // Row 1 of D2's details holds the folder's job order value.
        View jobOrder = row(d2, R.id.recyclerViewD2EventFolderDetails, 1);
        assertEquals("JO-0900", ((TextView) jobOrder.findViewById(R.id.txtvwValue)).getText().toString());
    }

    @Test
    public void renamedEquipmentStaysRenamed() throws Exception {
        // D16, by equipment, the latest assessed first (its only caller, the menu's "assessment history",
        // is filtered out by MenuManager, so no visible entry starts it)
        D16AssessmentHistoryListActivity d16 = Robolectric.buildActivity(D16AssessmentHistoryListActivity.class).setup().get();
        // Polls until the list has a group row, since it fills only after the core answers.
        ExpandableListView groups = await(() -> {
            ExpandableListView list = view(d16, R.id.expandableListAssessmentHistory);
            return list.getChildCount() > 0 ? list : null;
        });
        assertEquals("EQ-0001", ((TextView) groups.getChildAt(0).findViewById(R.id.txtvwAssessmentName)).getText().toString());

        // its menu icon opens D16b, where Save renames the equipment; the list is read again
        StartApp.tap(groups.getChildAt(0).findViewById(R.id.layoutMenuIcon));
        // The options dialog is found by its fragment tag; getDialog is used directly because the
        // fragment is showing by then.
        DialogFragment options = await(() -> (DialogFragment) d16.getSupportFragmentManager().findFragmentByTag("D16bEquipmentOptions"));
        ((EditText) options.getDialog().findViewById(R.id.edttxtEquipmentName)).setText("Tanker 7");
        StartApp.tap(options.getDialog().findViewById(R.id.btnSaveDialog));
        // Only the timeout matters here. The returned row is unused, and the wait ends once the
        // first group shows the new name.
        await(() -> {
            ExpandableListView list = view(d16, R.id.expandableListAssessmentHistory);
            View first = list.getChildAt(0);
            return first != null && "Tanker 7".equals(((TextView) first.findViewById(R.id.txtvwAssessmentName)).getText().toString()) ? first : null;
        });

        // read again, the equipment keeps its new name
        D16AssessmentHistoryListActivity again = Robolectric.buildActivity(D16AssessmentHistoryListActivity.class).setup().get();
        // A second D16 built from scratch shows the name came back from the core, not from the
        // first screen's memory.
        ExpandableListView list = await(() -> {
            ExpandableListView l = view(again, R.id.expandableListAssessmentHistory);
            return l.getChildCount() > 0 ? l : null;
        });
        assertEquals("Tanker 7", ((TextView) list.getChildAt(0).findViewById(R.id.txtvwAssessmentName)).getText().toString());
        // The stored record carries the new name too, not just the screen.
        assertEquals("Tanker 7", state.path("Assessments").get(1).path("EquipmentName").asText());
    }

    @Test
    public void newestAssessmentOpensItsSummaryWhichIsShared() throws Exception {
        // D16 (as above): its sort order picker offers "newest assessment" (the third)
        D16AssessmentHistoryListActivity d16 = Robolectric.buildActivity(D16AssessmentHistoryListActivity.class).setup().get();
        // Tapping the sort label shows the picker under the tag looked up next.
        StartApp.tap(view(d16, R.id.txtvwSortOrder));
        DialogFragment sort = await(() -> (DialogFragment) d16.getSupportFragmentManager().findFragmentByTag("D16SortDailog"));
        RecyclerView orders = sort.getDialog().findViewById(R.id.rvSortOrder);
        // Row 2 is the third order. The picker's rows must be laid out before the tap, hence the
        // await.
        StartApp.tap(await(() -> row(orders, 2)).findViewById(R.id.layoutParent));

        // the flat list, newest first (IA-0002, of 1 December) opens D17, whose header carries its number
        View newest = row(d16, R.id.rvAssessmentList, 0);
        // After this pick, D16 shows the flat rvAssessmentList instead of equipment groups. A
        // row's child name is the assessment's date and time.
        assertEquals("2026-12-01 14:10", ((TextView) newest.findViewById(R.id.txtvwChildName)).getText().toString());
        StartApp.tap(newest.findViewById(R.id.layoutChild));
        D17ImmediateAssessmentSummaryActivity d17 = open(StartApp.waitForNext(d16), D17ImmediateAssessmentSummaryActivity.class);
        View header = row(d17, R.id.rvImmediateAssessent, 0);
        assertEquals("IAS-0002", ((TextView) header.findViewById(R.id.txtvwImmediateAssessment)).getText().toString());
        // The pick is saved to the core's UserSettings as NewestAssessment under "Assessment Sort
        // Order".
        assertEquals("NewestAssessment", userSetting("Assessment Sort Order"));

        // the menu's share opens the chyron's share tab, whose mail row mails the summary
        Intent mail = ShellJobsTest.mailFromTheMenusShare(d17);
        // The mail is a SENDTO intent, not a chooser.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must carry both the summary's number and its finding text. It is also the
        // failure message.
        assertTrue(body, body.contains("IAS-0002") && body.contains("Coolant low"));
    }

    /**
     * Opens the screen's chyron on its job tab as a user behind the licence refusal can, a diagnostic session active:
     * on the connection tab, closed (the session's tabs enable the job tab while connected), then the job tab.
     */
    private static void jobTab(Activity screen) throws Exception {
        // Child 0 of the TabLayout is its strip of tab views, so tabs are picked by position: 2 is
        // the connection tab and 0 is the job tab.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.chyronTabLayout)).getChildAt(0);
        StartApp.tap(tabStrip.getChildAt(2));
        // Each settle lets what the tap posted run before the next tap.
        StartApp.settle();
        // The close has to come between the two taps. The job tab starts disabled under the
        // refusal, as the assertion in the summary-tab test shows.
        StartApp.tap(screen.findViewById(R.id.btnCloseChyron));
        StartApp.settle();
        StartApp.tap(tabStrip.getChildAt(0));
        StartApp.settle();
    }

    @Test
    public void eventFolderSummaryTabOpensTheFolderAnImageAndFieldActions() throws Exception {
        // as connecting the adapter leaves the core: connected, with event folder EF-1 open
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", "COREII")
                .put("DeviceName", "X15").put("EquipmentIdentifier", "EQ-0001").put("EventFolderId", "EF-1");
        // a diagnostic session saved on DS1: behind the licence refusal the job tab is reached through its tabs
        ShellJobsTest.sessionSavedOnDS1(state);
        // The path is set before C2 is built, so the dashboard starts in the analyse-equipment
        // flow.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        C2EquipmentDashboardActivity c2 = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).setup().get();

        // the chyron's job tab on the equipment dashboard is the event folder's summary (D4); the refusal disables it
        assertEquals(false, ((ViewGroup) ((ViewGroup) c2.findViewById(R.id.chyronTabLayout)).getChildAt(0)).getChildAt(0).isEnabled());
        // Before this call, the first tab of the strip is disabled.
        jobTab(c2);
        // Waits until the D4 fragment exists and its data-lines list has an adapter, which means
        // the folder's summary has been bound.
        View d4 = await(() -> {
            View page = fragmentView(c2, Tab1D4EventFolderSummary.class);
            return page != null && ((RecyclerView) page.findViewById(R.id.recyclerViewDataLines)).getAdapter() != null ? page : null;
        });
        // Row 0 of the data lines is EF-1's job order.
        View jobOrder = await(() -> row((RecyclerView) d4.findViewById(R.id.recyclerViewDataLines), 0));
        assertEquals("JO-0900", ((TextView) jobOrder.findViewById(R.id.txtvwDataLineValue)).getText().toString());

        // The details item starts D2 for the folder named by CurrentState.EventFolderId.
        StartApp.tap(d4.findViewById(R.id.customViewEventFolderDetails));
        Intent details = StartApp.waitForNext(c2);
        assertEquals(D2EventFolderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The folder id reaches D2 as the EVENT_FOLDER_ID extra.
        assertEquals("EF-1", details.getStringExtra(EventFolderArgsConstants.EVENT_FOLDER_ID));

        // each of these closes the chyron as it opens its screen: back on C2 the user opens the job tab again
        jobTab(c2);
        // d4 is reused without a new lookup, so the fragment's view must survive the chyron being
        // closed and reopened.
        StartApp.tap(d4.findViewById(R.id.customViewECMImage));
        Intent image = StartApp.waitForNext(c2);
        assertEquals(D42ECMImageCreationActivity.class.getName(), image.getComponent().getClassName());
        // The image screen is asked to cover all systems through the system_selection extra.
        assertEquals("ALL_SYSTEMS", image.getStringExtra("system_selection"));

        // Reopened again, because the image item also closed the chyron.
        jobTab(c2);
        StartApp.tap(d4.findViewById(R.id.layoutFieldAction));
        assertEquals(W1FieldActionDashboardActivity.class.getName(), StartApp.waitForNext(c2).getComponent().getClassName());
    }

    @Test
    public void resumeLineOfAFolderOpensTheAdapterChooserWithTheFolder() throws Exception {
        // D2 is opened for EF-1 with no connection in CurrentState, so resuming must connect
        // first.
        D2EventFolderDetailsActivity d2 = Robolectric.buildActivity(D2EventFolderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), D2EventFolderDetailsActivity.class).putExtra(EventFolderArgsConstants.EVENT_FOLDER_ID, "EF-1")).setup().get();

        // a tap on the folder's "resume" line; disconnected, the app goes to connect the equipment
        View resume = row(d2, R.id.recyclerViewD2EventFolderDetails, 4);
        // The touch pair goes to the list, which routes it to the row under the point, 5 px inside
        // the resume row's top-left corner.
        RecyclerView lines = view(d2, R.id.recyclerViewD2EventFolderDetails);
        // Both events share one timestamp, so together they read as a quick tap.
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            lines.dispatchTouchEvent(MotionEvent.obtain(now, now, action, resume.getLeft() + 5, resume.getTop() + 5, 0));
        }
        // The adapter chooser opens, carrying the folder id along.
        Intent connect = StartApp.waitForNext(d2);
        assertEquals(B2AdapterChooserActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("EF-1", connect.getStringExtra(EventFolderArgsConstants.EVENT_FOLDER_ID));
        // Resuming switches the navigation path to RESUMEEVENTFOLDER and records EF-1 as the open
        // folder in CurrentState.
        assertEquals(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER, NavigationManager.getInstance().getGuidanzPath());
        assertEquals("EF-1", state.path("CurrentState").path("EventFolderId").asText());
    }

    // ---- rules the jobs rest on ----

    /** A dialog fragment the screen showed under the tag, once shown. */
    private static Dialog dialog(FragmentActivity activity, String tag) throws InterruptedException {
        // Null until the fragment is added, and its dialog is null until it is created. Both cases
        // map to null, so await keeps polling.
        return await(() -> {
            DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return shown == null ? null : shown.getDialog();
        });
    }

    private static String folderName(Activity d1, int position) throws InterruptedException {
        // Reads the name of a laid-out row; row polls until it is laid out.
        return ((TextView) row(d1, R.id.rvwD1EventFolder, position).findViewById(R.id.txtvwWorkOrderName)).getText().toString();
    }

    @Test
    public void sortOrderChosenOnD1aReordersTheFoldersAndIsKept() throws Exception {
        // Built with no intent extras.
        D1EventFolderHistoryActivity d1 = Robolectric.buildActivity(D1EventFolderHistoryActivity.class).setup().get();
        // With "0" set in seed, EF-2 comes first.
        assertEquals("EF-2", folderName(d1, 0));

        StartApp.tap(view(d1, R.id.txtvwD1SortOrder));
        // Picking oldest first closes the dialog and re-sorts the list.
        StartApp.tap(dialog(d1, "d1aSortOrderDialog").findViewById(R.id.layoutSortOldestFirst));
        // The list re-sorts asynchronously, so the test waits until EF-1 is on top.
        await(() -> {
            View first = row((RecyclerView) view(d1, R.id.rvwD1EventFolder), 0);
            return first != null && "EF-1".equals(((TextView) first.findViewById(R.id.txtvwWorkOrderName)).getText().toString()) ? first : null;
        });
        assertEquals(d1.getString(R.string.str_d1_sort_order_oldest_first), ((TextView) view(d1, R.id.txtvwD1SortOrder)).getText().toString());
        // Oldest first is saved as "2" under EventFoldersSortOrder, replacing the "0" the screen
        // started from.
        assertEquals("2", userSetting("EventFoldersSortOrder"));
    }

    @Test
    public void folderOptionsShareTheFolderAndDeleteItForGood() throws Exception {
        D1EventFolderHistoryActivity d1 = Robolectric.buildActivity(D1EventFolderHistoryActivity.class).setup().get();

        // a folder's menu opens D1d: share mails the folder's lines
        StartApp.tap(row(d1, R.id.rvwD1EventFolder, 1).findViewById(R.id.imgvwWorkOrderMenu));
        // Share on D1d builds a chooser around the mail.
        StartApp.tap(dialog(d1, "d1dEventFolderOptionsDialog").findViewById(R.id.layoutD1dShare));
        // The chooser wraps the actual intent, which is read from EXTRA_INTENT.
        Intent chooser = StartApp.waitForNext(d1);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The text includes EF-1's job order JO-0900, which shows the folder's lines went in. The
        // text is also the failure message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("JO-0900"));

        // delete asks D1e first; the confirmed folder is gone from the list and from the core
        StartApp.tap(row(d1, R.id.rvwD1EventFolder, 1).findViewById(R.id.imgvwWorkOrderMenu));
        // The menu is opened again on row 1, still EF-1, before choosing delete.
        StartApp.tap(dialog(d1, "d1dEventFolderOptionsDialog").findViewById(R.id.layoutD1dDelete));
        // Only the confirm button on D1e deletes.
        StartApp.tap(dialog(d1, "d1eEventFolderDeleteConfirmationDialog").findViewById(R.id.btnD1eDelete));
        // Maps true to true and false to null, since await treats only null as "not yet".
        await(() -> ((RecyclerView) view(d1, R.id.rvwD1EventFolder)).getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("EF-2", folderName(d1, 0));
        // The core's state also drops the folder, leaving one.
        assertEquals(1, state.path("EventFolders").size());
    }

    /**
     * The row of D16's equipment group as the list shows it on its next frame: the page is off the window under the
     * licence refusal, where a list no longer hears its adapter's changes, so the shown row is bound anew as the list
     * binds it.
     */
    private static View groupRow(D16AssessmentHistoryListActivity d16, int group) {
        ExpandableListView list = view(d16, R.id.expandableListAssessmentHistory);
        // Converts the group index to a flat position, then subtracts the first visible position
        // to get its index among the laid-out children. For example, flat position 3 with first
        // visible position 2 gives child 1.
        View row = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)) - list.getFirstVisiblePosition());
        // The row on display is passed to getGroupView as the view to reuse, together with the
        // group's current expanded state.
        return list.getExpandableListAdapter().getGroupView(group, list.isGroupExpanded(group), row, list);
    }

    @Test
    public void assessmentsMarkedForDeletionAreDeletedWhenTheListIsLeft() throws Exception {
        // The controller is kept so the screen can be paused and stopped later.
        ActivityController<D16AssessmentHistoryListActivity> controller = Robolectric.buildActivity(D16AssessmentHistoryListActivity.class).setup();
        D16AssessmentHistoryListActivity d16 = controller.get();
        ExpandableListView groups = await(() -> {
            ExpandableListView list = view(d16, R.id.expandableListAssessmentHistory);
            // More than one group row is needed, because both groups are checked below.
            return list.getChildCount() > 1 ? list : null;
        });

        // both equipment groups checked, the delete button marks them; the second is undone
        StartApp.tap(groupRow(d16, 0).findViewById(R.id.chkboxAssessmentHistory));
        // Both checkboxes are ticked before delete, so delete marks both groups.
        StartApp.tap(groupRow(d16, 1).findViewById(R.id.chkboxAssessmentHistory));
        StartApp.tap(view(d16, R.id.layoutDeleteBtn));
        // Undo on group 1 unmarks it. Nothing is deleted while the screen is open, so all three
        // assessments remain.
        StartApp.tap(groupRow(d16, 1).findViewById(R.id.layoutGroupUndoBtn));
        assertEquals(3, state.path("Assessments").size());

        // leaving the list deletes what stays marked: all of EQ-0001's assessments
        controller.pause().stop();
        // From three to one: group 0's assessments are gone, and IA-0003 of the undone group
        // remains.
        assertEquals(1, state.path("Assessments").size());
        assertEquals("IA-0003", state.path("Assessments").get(0).path("Name").asText());
    }

    @Test
    public void appointmentsSharedAreThoseOfTheSelectedDay() throws Exception {
        D30JobAppointmentsListActivity d30 = Robolectric.buildActivity(D30JobAppointmentsListActivity.class).setup().get();
        // Waits until the three day tabs exist.
        TabLayout days = await(() -> {
            TabLayout tabs = view(d30, R.id.layout_tab);
            return tabs.getTabCount() == 3 ? tabs : null;
        });
        // Tab 1 is today, its label formatted with the argument "1".
        assertEquals(d30.getString(R.string.str_d30_today, "1"), days.getTabAt(1).getText().toString());

        // tomorrow's tab chosen, the menu's share mails tomorrow's list (none), not today's appointment
        StartApp.tap(((ViewGroup) days.getChildAt(0)).getChildAt(2));
        // Child 2 of the strip is tomorrow's tab. The share must follow the selected day, not the
        // day the pager opened on.
        String body = ShellJobsTest.mailFromTheMenusShare(d30).getStringExtra(Intent.EXTRA_TEXT);
        // Tomorrow's title with a zero count shows that the empty day was the one shared.
        assertTrue(body, body.contains(d30.getString(R.string.str_d30_tomorrow_title) + " - 0 Service Requests"));
        assertTrue(body, !body.contains("JO-1001"));
    }

    /**
     * Looks UserSettings up by exact Key. It returns null when the key is unset, so a missing save
     * shows up as a null in assertEquals.
     */
    private String userSetting(String key) {
        for (com.fasterxml.jackson.databind.JsonNode setting : state.path("UserSettings")) {
            if (setting.path("Key").asText().equals(key)) {
                return setting.path("Value").asText();
            }
        }
        return null;
    }
    @Test
    public void assessmentOptionsCreateItsJobOrder() throws Exception {
        D16AssessmentHistoryListActivity d16 = Robolectric.buildActivity(D16AssessmentHistoryListActivity.class).setup().get();
        StartApp.tap(view(d16, R.id.txtvwSortOrder));
        DialogFragment sort = await(() -> (DialogFragment) d16.getSupportFragmentManager().findFragmentByTag("D16SortDailog"));
        // The same picker path as the summary test: the third order gives the flat list.
        StartApp.tap(await(() -> row((RecyclerView) sort.getDialog().findViewById(R.id.rvSortOrder), 2)).findViewById(R.id.layoutParent));

        // the newest assessment's menu: D16c offers its job order
        StartApp.tap(row(d16, R.id.rvAssessmentList, 0).findViewById(R.id.layoutAssessmentHistoryChildMenu));
        // The newest assessment's menu opens D16c under its tag.
        DialogFragment options = await(() -> (DialogFragment) d16.getSupportFragmentManager().findFragmentByTag("D16cAssessmentOptions"));
        // Creating the job order starts D17 rather than staying on D16.
        StartApp.tap(options.getDialog().findViewById(R.id.txtvwD16cCreate_guidanz_job_order));
        D17ImmediateAssessmentSummaryActivity d17 = open(StartApp.waitForNext(d16), D17ImmediateAssessmentSummaryActivity.class);
        // The new job order number is stored on the assessment record in the state before D17 is
        // checked.
        assertEquals("JO-1001", state.path("Assessments").get(1).path("JobOrder").asText());
        assertEquals("IA-0002", d17.getIntent().getStringExtra("AssessmentName"));
        // D17 opens with the job-order title rather than its summary title.
        assertEquals(d17.getString(R.string.str_f1_job_order), ((TextView) view(d17, R.id.txtvwBaseTitle)).getText().toString());
    }

    @Test
    public void eventFolderTabCreatesTheJobOrderOfItsAssessment() throws Exception {
        // connected with event folder EF-2 open, an immediate assessment made in it
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", "COREII")
                .put("DeviceName", "X15").put("EquipmentIdentifier", "EQ-0002").put("EventFolderId", "EF-2");
        ((ObjectNode) state.path("EventFolders").get(1)).put("IASNumber", "IAS-0002");
        // The folder's IAS number and the saved session are both in the state before C2 is built,
        // so D4 loads them.
        ShellJobsTest.sessionSavedOnDS1(state);
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        C2EquipmentDashboardActivity c2 = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).setup().get();
        jobTab(c2);
        // Waits until D4 shows the create-job item before tapping it.
        View d4 = await(() -> {
            View page = fragmentView(c2, Tab1D4EventFolderSummary.class);
            return page != null && page.findViewById(R.id.customViewCreateJob).getVisibility() == View.VISIBLE ? page : null;
        });
        StartApp.tap(d4.findViewById(R.id.customViewCreateJob));
        // asText(null) returns null while JobOrder is absent, so await keeps polling until the
        // number is written.
        assertEquals("JO-1001", await(() -> state.path("EventFolders").get(1).path("JobOrder").asText(null)));
        // the tab shows the folder's new job order line and offers no second one
        await(() -> d4.findViewById(R.id.customViewCreateJob).getVisibility() != View.VISIBLE ? d4 : null);
    }
    /** D2 of folder EF-1 as D1 opens it, its recorded logs listed. */
    private static D2EventFolderDetailsActivity folderEF1() throws InterruptedException {
        // The intent carries only the folder id, the same extra D1 passes.
        D2EventFolderDetailsActivity d2 = Robolectric.buildActivity(D2EventFolderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), D2EventFolderDetailsActivity.class).putExtra(EventFolderArgsConstants.EVENT_FOLDER_ID, "EF-1")).setup().get();
        // Waits until the logs list has an adapter with at least one group.
        await(() -> {
            ExpandableListView logs = view(d2, R.id.expandableListGroups);
            return logs.getExpandableListAdapter() != null && logs.getExpandableListAdapter().getGroupCount() > 0 ? logs : null;
        });
        return d2;
    }

    /** Taps the first recorded log of D2 and returns the file options (D2c) it opens. */
    private static DialogFragment logOptions(D2EventFolderDetailsActivity d2) throws InterruptedException {
        // expandGroup followed by an idle lays out the child rows, so flat row 1 is the first log
        // under group 0.
        ExpandableListView logs = view(d2, R.id.expandableListGroups);
        logs.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tapRow(logs, 1);
        // The file options dialog is found by tag once tapRow has opened it.
        return await(() -> (DialogFragment) d2.getSupportFragmentManager().findFragmentByTag("FileOptionsDialog"));
    }

    @Test
    public void folderLogIsSharedAsAFileAndDeletedAfterTheGuard() throws Exception {
        // the app's folder on shared storage, which the start-up gives the core to write in
        state.putObject("Instance").put("WritablePath", android.os.Environment.getExternalStorageDirectory()
                + "/Android/data/" + RuntimeEnvironment.getApplication().getPackageName());
        // WritablePath is in the state before D2 starts, so the shared file resolves under the
        // app's external folder.
        D2EventFolderDetailsActivity d2 = folderEF1();
        StartApp.tap(logOptions(d2).getDialog().findViewById(R.id.layoutD2cShare));
        // Reads the shadow's next started activity directly; null means nothing has started yet.
        Intent chooser = await(() -> shadowOf(d2).getNextStartedActivity());
        // The typed getParcelableExtra returns the wrapped intent as an Intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // Exactly one file is attached.
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri.class).size());
        // The attached URI ends with the log's FilePath from the state.
        assertTrue(share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri.class).get(0).toString().endsWith("EF-1-recording-1.csv"));

        StartApp.tap(logOptions(d2).getDialog().findViewById(R.id.layoutD2cDelete));
        // Delete goes through the D2d guard first; nothing is removed until its button is tapped.
        DialogFragment guard = await(() -> (DialogFragment) d2.getSupportFragmentManager().findFragmentByTag("D2dDialog"));
        StartApp.tap(guard.getDialog().findViewById(R.id.btnD2dDelete));
        // The core's DataMonitorLogs array empties first, then the list's group count drops to
        // zero.
        await(() -> state.path("EventFolders").get(0).path("DataMonitorLogs").size() == 0 ? d2 : null);
        await(() -> ((ExpandableListView) view(d2, R.id.expandableListGroups)).getExpandableListAdapter().getGroupCount() == 0 ? d2 : null);
    }
    @Test
    public void folderWithTwoRecordingsShowsBothComments() throws Exception {
        // a second recording in EF-1, as the data monitor's recording leaves it
        ((ObjectNode) state.path("EventFolders").get(0)).withArray("DataMonitorLogs").addObject().put("FileId", "F-4")
                .put("FileName", "2026-11-20 11:15").put("FileType", "DataMonitorLog").put("FileComment", "Hill climb at full load")
                .put("FilePath", "EF-1-recording-2.csv");
        // The second log is added before D2 starts, so it is listed together with the seeded one.
        D2EventFolderDetailsActivity d2 = folderEF1();

        // the list is as high as its header and both recordings: the second comment is not cut off
        ExpandableListView logs = view(d2, R.id.expandableListGroups);
        // Both recordings' comments must appear among the list's texts.
        assertTrue(StartApp.texts(logs).containsAll(java.util.List.of("Idle and full-load recording", "Hill climb at full load")));
        // Child 0 is the header and child 2 the second recording. Its bottom must lie within the
        // list's height.
        assertTrue(logs.getChildAt(2).getBottom() <= logs.getHeight());
    }
    @Test
    public void historyEntryKeepsTheNoteSavedOnD2e() throws Exception {
        D2EventFolderDetailsActivity d2 = folderEF1();
        View entry = row(d2, R.id.recyclerViewHistoryDetails, 0);
        // The first history entry shows its seeded note.
        assertEquals("Equipment history saved", ((TextView) entry.findViewById(R.id.txtvwHistoryNotes)).getText().toString());
        StartApp.tap(entry.findViewById(R.id.layoutShowDialogD2e));
        DialogFragment options = await(() -> (DialogFragment) d2.getSupportFragmentManager().findFragmentByTag("HistoryOptionsDialog"));
        ((EditText) options.getDialog().findViewById(R.id.edttxtD2eNote)).setText("Injector codes checked");
        // Save on D2e writes the typed note to the core.
        StartApp.tap(options.getDialog().findViewById(R.id.btnD2eSave));
        // The note lands on EF-1's first HistoryItem before the list is read again.
        await(() -> "Injector codes checked".equals(state.path("EventFolders").get(0).path("HistoryItems").get(0).path("HistoryNote").asText()) ? d2 : null);
        // the list is read again with the note
        await(() -> "Injector codes checked".contentEquals(((TextView) row((RecyclerView) view(d2, R.id.recyclerViewHistoryDetails), 0)
                .findViewById(R.id.txtvwHistoryNotes)).getText()) ? d2 : null);
    }
    /** The menu of a history entry's second file opens that file's options, dated as the entry. */
    @Test
    public void menuOfAHistoryEntrysSecondFileOpensItsOptions() throws Exception {
        ((ObjectNode) state.path("EventFolders").get(0).path("HistoryItems").get(0)).withArray("HistoryFiles").addObject()
                .put("FileId", "F-5").put("FileName", "Injector cutout test").put("FileType", "DiagnosticTest")
                .put("FileComment", "").put("FilePath", "EF-1-test-1.txt");
        D2EventFolderDetailsActivity d2 = folderEF1();
        // The entry's own nested list of files.
        RecyclerView files = row(d2, R.id.recyclerViewHistoryDetails, 0).findViewById(R.id.listViewHistoryFiles);
        // Row 1 is the second file, the one added above. It is awaited because nested rows lay out
        // later.
        View menu = await(() -> row(files, 1)).findViewById(R.id.imgvwMenu);
        long now = android.os.SystemClock.uptimeMillis();
        // Only a down event at (1, 1) on the icon is sent, with no up event.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        DialogFragment options = await(() -> (DialogFragment) d2.getSupportFragmentManager().findFragmentByTag("FileOptionsDialog"));
        // The arguments carry the added file's id and the history entry's date, not a date of the
        // file's own.
        assertEquals("F-5", options.getArguments().getString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID));
        assertEquals("2026-11-20 10:05", options.getArguments().getString(EventFolderArgsConstants.DATE));
    }
    @Test
    public void imageRowOfAFolderOpensTheImagesOptions() throws Exception {
        D2EventFolderDetailsActivity d2 = folderEF1();
        ExpandableListView images = view(d2, R.id.expandableListViewECMImage);
        // Expanding group 0 lays out its entry as child 1 below the header.
        images.expandGroup(0);
        // the group's entry as the list shows it under the group
        View entry = await(() -> ((ExpandableListView) view(d2, R.id.expandableListViewECMImage)).getChildAt(1));
        RecyclerView files = entry.findViewById(R.id.listViewHistoryFiles);
        // The first file row's second line shows the image's full display name.
        assertEquals("X15 CM2350 - 79000001-image.eif", ((TextView) files.getChildAt(0).findViewById(R.id.txtvwCurrentTimeStampLine2)).getText().toString());
        // The image's menu opens a plain dialog, not a fragment found by tag.
        StartApp.tap(files.getChildAt(0).findViewById(R.id.imgvwMenu));
        // the image's details read from the core title its options (V2c)
        await(() -> {
            // The dialog is found through ShadowDialog. It must be showing and contain the image's
            // file name as read from the core.
            android.app.Dialog v2c = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return v2c != null && v2c.isShowing() && StartApp.texts(v2c.getWindow().getDecorView()).contains("79000001-image.eif") ? v2c : null;
        });
    }
}
