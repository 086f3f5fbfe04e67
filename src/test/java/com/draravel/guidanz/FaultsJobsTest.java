/*
 * Robolectric tests that drive the fault screens against a JSON core state, moving from screen to
 * screen the way the app does. Each test edits the shared `state` node before opening a screen,
 * then asserts on the views and on `state` to see what the screen did to the core. A screen is
 * built with its intent, driven by taps, and the intent it starts next is taken with
 * `StartApp.waitForNext` and used to build the following screen. The helpers read F1's loaded
 * faults by reflection, find views in F1's laid-out rows, build F5's clear-all intent and collect
 * the texts of a view tree.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.DiagnosticSessionsJobsTest.page;
import static com.draravel.guidanz.DiagnosticSessionsJobsTest.view;
import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.faults.model.Fault;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsActivity;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsDialog;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsKeyCycleActivity;
import com.draravel.guidanz.ui.features.faults.view.F7SmartServiceViewActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.FastTrackRepairActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The fault jobs, each started the way its caller starts it: the faults list F1, cleared through
 * the menu's clear-faults dialog and F5, then read again; a fault's details F2 from its F1 row; the
 * key cycle F5 asks for after a clear; the fast-track repairs F6; the smart services F7 from F1's
 * banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FaultsJobsTest {

    /**
     * The core's state for one test, made new in `seed`. Tests change its `Faults`, `CurrentState`
     * and `FastTrackRepairs` nodes before a screen opens, and read them afterwards to check the
     * screen's effect on the core.
     */
    private ObjectNode state;

    /**
     * Runs before each test, so every test starts from a fresh state object and the
     * analyse-equipment path, not from whatever an earlier test left in the `NavigationManager`
     * instance.
     */
    @Before
    public void seed() {
        state = StartApp.freshCore();
        StartApp.connected(state);
        StartApp.prepareDevice();
        // the landing page's "analyse equipment" tile sets the path the screens follow
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
    }

    /** The fault codes F1 holds from its last read of the core, null before one arrived. */
    private static List<Integer> faultCodes(F1FaultAndAnalysisActivity f1) {
        try {
            // The field is looked up by name. If F1 renames `mFaultsInfo`, the lookup throws
            // `NoSuchFieldException`, and the catch below turns that into a test failure.
            Field field = F1FaultAndAnalysisActivity.class.getDeclaredField("mFaultsInfo");
            field.setAccessible(true);
            FaultsInfo info = (FaultsInfo) field.get(f1);
            // Null tells callers that no read has arrived yet. This keeps "not loaded" apart from
            // "loaded but empty", which is what F1 shows after a clear.
            if (info == null) {
                return null;
            }
            // Codes from all groups go into one list, in group order. `size()` therefore counts
            // faults, not distinct codes.
            List<Integer> codes = new ArrayList<>();
            for (FaultsGroup group : info.getGroups()) {
                for (Fault fault : group.getFaults()) {
                    // Codes are stored as `Integer`, so callers' `contains(111)` matches by value.
                    codes.add(fault.getFaultCode().intValue());
                }
            }
            return codes;
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into a test failure, so callers need not declare a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** F1 as the data intake's model page opens it, its list read from the core. */
    private static F1FaultAndAnalysisActivity openF1() throws InterruptedException {
        // Only the `Model` extra is set, with the value X15.
        Bundle fromB26 = new Bundle();
        fromB26.putString("Model", "X15");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class).putExtras(fromB26);
        // `setup()` takes F1 through create, start, resume and visible, so F1 starts reading the
        // core here.
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, open).setup().get();
        // the licence refusal covers the list; the list under it holds what the core read
        assertTrue(await(() -> faultCodes(f1) != null && faultCodes(f1).contains(111)));
        return f1;
    }

    /** The first view with the given id in F1's list rows (laid out) that passes the check. */
    private static View inF1List(Activity f1, int id, java.util.function.Predicate<View> check) {
        // Only rows the RecyclerView has laid out are its children, so a row off screen is never
        // found.
        RecyclerView list = view(f1, R.id.rvFault);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            // The check receives the whole row, not the found view. A caller can therefore match
            // on one view of a row, such as its title, and get back another, such as the row's
            // layout.
            if (found != null && check.test(list.getChildAt(i))) {
                return found;
            }
        }
        // Null when no laid-out row has the id and passes the check.
        return null;
    }

    /** F5 with the bundle F1 hands it when the menu's "clear all faults" is confirmed. */
    private static Intent clearAllFaults() {
        Bundle bundle = new Bundle();
        // `ClearAllFaults` is the same identifier the dialog receives in
        // `clearedFaultsAreGoneWhenTheListIsReadAgain`, so both routes start the same clear.
        bundle.putString("clearFaultIdentifier", "ClearAllFaults");
        bundle.putBoolean("isMonitoringOnBeforeClearFaults", false);
        bundle.putString("PageTitle", "Faults");
        return new Intent(RuntimeEnvironment.getApplication(), F5ClearFaultsActivity.class).putExtras(bundle);
    }

    /** The texts a view holds, shown or not. */
    private static List<String> texts(View view) {
        // Walks the tree depth first: a TextView adds its own text, a group adds its children's
        // texts in child order. Visibility is never checked, unlike `StartApp.visibleTexts` used
        // further down.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns a String rather than the CharSequence, so `assertEquals` against a String literal
     * compares contents.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void faultsOfAnEngineThatDoesNotAnswerAreListedForAllTheModulesTheConnectionLearned() throws Exception {
        // the engine system holds two modules; then the engine stops answering
        StartApp.twoEngineModules(state);
        ((ObjectNode) state.path("CurrentState")).put("Connected", false);

        // With the core disconnected after two modules are set up, F1 is expected to label its
        // module bar "All modules" rather than a single module.
        F1FaultAndAnalysisActivity f1 = openF1();
        // `contentEquals` is used because `getText` returns a CharSequence that need not be a
        // String.
        assertTrue(await(() -> "All modules".contentEquals(((TextView) f1.findViewById(R.id.txtvwBaseModuleType)).getText())));
    }

    @Test
    public void clearedFaultsAreGoneWhenTheListIsReadAgain() throws Exception {
        F1FaultAndAnalysisActivity f1 = openF1();
        // The fresh seed holds two faults: 111 and, as later tests show, 415.
        assertEquals(2, faultCodes(f1).size());

        // the menu's "clear all faults" opens the dialog; Clear moves to F5
        F5ClearFaultsDialog dialog = new F5ClearFaultsDialog(f1);
        // The dialog gets only the identifier, not the three extras that `clearAllFaults` puts.
        Bundle clearAll = new Bundle();
        clearAll.putString("clearFaultIdentifier", "ClearAllFaults");
        dialog.setBundle(clearAll);
        dialog.show();
        StartApp.tap(dialog.findViewById(R.id.btnClearFaultsDialog));
        // The dialog starts F5 through its owner, so the next started intent is read from f1.
        Intent clearing = StartApp.waitForNext(f1);
        assertEquals(F5ClearFaultsActivity.class.getName(), clearing.getComponent().getClassName());

        // Building F5 runs the clear against the core. The size check below shows the core's
        // `Faults` array is empty by the time F5 hands on to the key cycle.
        Activity f5 = Robolectric.buildActivity(F5ClearFaultsActivity.class, clearing).setup().get();
        Intent keyCycle = StartApp.waitForNext(f5);
        assertEquals(0, state.path("Faults").size());

        // the key-cycle page hands its bundle back to F1, which reads the faults again
        F1FaultAndAnalysisActivity again = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class).putExtras(keyCycle.getExtras())).setup().get();
        // Waiting for non-null first matters: an empty list before a read would be null, so the
        // emptiness check is only meaningful once a read has arrived.
        assertTrue(await(() -> faultCodes(again) != null));
        assertTrue(faultCodes(again).isEmpty());
    }

    @Test
    public void aFaultRowOpensItsDetailsFromTheCore() throws Exception {
        // the engine system holds two modules; fault 111 is read from the second
        StartApp.twoEngineModules(state);
        ((ObjectNode) state.path("Faults").get(0)).put("ModuleId", 1);
        F1FaultAndAnalysisActivity f1 = openF1();
        String title = state.path("Faults").get(0).path("FaultTitle").asText();
        // The row is found by matching its title text, and the tap goes to the row's parent
        // layout.
        View row = inF1List(f1, R.id.layoutParentView,
                r -> title.contentEquals(((TextView) r.findViewById(R.id.txtvwFaultTitle)).getText()));
        StartApp.tap(row);
        Intent details = StartApp.waitForNext(f1);
        assertEquals(F2FaultsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The code travels to F2 as the string "111", not as an int.
        assertEquals("111", details.getStringExtra("FaultCode"));

        F2FaultsDetailsActivity f2 = Robolectric.buildActivity(F2FaultsDetailsActivity.class, details).setup().get();
        assertTrue(await(() -> view(f2, R.id.layoutParent).getVisibility() == View.VISIBLE));
        assertEquals("111", text(f2, R.id.txtvwFaultCode));
        assertEquals(title, text(f2, R.id.txtvwFaultTitle));
        // 3 is the first fault's count in the seed, the same count the share text shows in
        // `sharedFaultsListTheEquipmentsFaults`.
        assertEquals("3", text(f2, R.id.txtvwFaultCountValue));
        // an active fault shows its status with the active marker; its related fault is listed
        assertEquals("Active", text(f2, R.id.txtvwFaultActive));
        assertEquals(View.VISIBLE, view(f2, R.id.faultTypeImageDot).getVisibility());
        // `texts` searches the whole related-faults table, so 415 may sit in any cell.
        assertTrue(texts(view(f2, R.id.layoutTable)).contains("415"));
        // the module bar and the share text name the module the fault is read from
        assertTrue(await(() -> "Module: Aftertreatment".contentEquals(((TextView) f2.findViewById(R.id.txtvwBaseModuleType)).getText())));
        StartApp.tap(f2.findViewById(R.id.imageViewMenu));
        // The share entry is picked from the menu that the tap on `imageViewMenu` opened, by its
        // string resource.
        ShellJobsTest.pickFromTheOpenMenu(f2, R.string.str_menu_share);
        StartApp.tap(f2.findViewById(R.id.txtvwTab2Mail));
        // F2 starts a chooser, and the mail intent is wrapped inside it under `EXTRA_INTENT`. The
        // body is passed as the assertion message so a failure shows the full text.
        Intent mail = StartApp.waitForNext(f2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Module name : Aftertreatment"));
    }

    @Test
    public void anInactiveFaultShowsNoActiveMarker() throws Exception {
        // the extras F1 puts for the related fault's row
        Bundle bundle = new Bundle();
        // F2 is opened straight from these three extras, without F1. 415 has no active marker and
        // no related faults in the seed.
        bundle.putString("FaultSPN", "100");
        bundle.putString("FaultFMI", "1");
        bundle.putString("FaultCode", "415");
        F2FaultsDetailsActivity f2 = Robolectric.buildActivity(F2FaultsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F2FaultsDetailsActivity.class).putExtras(bundle)).setup().get();
        assertTrue(await(() -> view(f2, R.id.layoutParent).getVisibility() == View.VISIBLE));
        assertEquals("Inactive", text(f2, R.id.txtvwFaultActive));
        assertEquals(View.GONE, view(f2, R.id.faultTypeImageDot).getVisibility());
        assertEquals(View.GONE, view(f2, R.id.layoutRelatedFaults).getVisibility());
    }

    @Test
    public void theKeyCycleAfterAClearReturnsToTheFaultsList() throws Exception {
        // Starts the clear through `clearAllFaults`, without the dialog.
        Activity f5 = Robolectric.buildActivity(F5ClearFaultsActivity.class, clearAllFaults()).setup().get();
        Intent keyCycle = StartApp.waitForNext(f5);
        assertEquals(F5ClearFaultsKeyCycleActivity.class.getName(), keyCycle.getComponent().getClassName());
        // 2 matches the two seeded faults. `startsWith` is used because the message goes on after
        // the count.
        assertTrue(keyCycle.getStringExtra("StatusMessage").startsWith("2 fault(s) cleared"));

        Activity page = Robolectric.buildActivity(F5ClearFaultsKeyCycleActivity.class, keyCycle).setup().get();
        String keyOff = page.getString(R.string.str_key_cycle_key_off);
        assertTrue(await(() -> keyOff.equals(text(page, R.id.txtvwAction))));
        // key off: the connection is suspended and the key-off time the core gave counts down
        StartApp.tap(view(page, R.id.layoutAction));
        assertTrue(await(() -> view(page, R.id.layoutKeyoffValue).getVisibility() == View.VISIBLE));
        assertFalse(state.path("CurrentState").path("Connected").asBoolean());
        // `idleFor` moves the main looper's clock 16 seconds ahead and runs the delayed work
        // posted in that span. The key-off countdown ends without real waiting, and the action
        // turns to "key on".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(page.getString(R.string.str_key_cycle_key_on), text(page, R.id.txtvwAction));
        // key on: the connection resumes after the reconnect wait, and F1 gets the bundle back
        StartApp.tap(view(page, R.id.layoutAction));
        // Six seconds of looper time covers the reconnect wait before the page starts F1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent back = StartApp.waitForNext(page);
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), back.getComponent().getClassName());
        // The status message passes unchanged from F5 through the key cycle back to F1.
        assertEquals(keyCycle.getStringExtra("StatusMessage"), back.getStringExtra("StatusMessage"));
        assertTrue(state.path("CurrentState").path("Connected").asBoolean());
    }

    @Test
    public void aClearWithoutTheEcmsAnswerShowsItsErrorAndCancelsToTheList() throws Exception {
        // the connection dropped: the ECM does not answer the clear
        ((ObjectNode) state.path("CurrentState")).put("Connected", false);
        Activity f5 = Robolectric.buildActivity(F5ClearFaultsActivity.class, clearAllFaults()).setup().get();
        // The null check is needed because the error view may not be there until the failure is
        // shown.
        assertTrue(await(() -> f5.findViewById(R.id.txtvwErrorCode) != null
                && "e0092".contentEquals(((TextView) f5.findViewById(R.id.txtvwErrorCode)).getText())));
        // The core still holds both faults, so a failed clear leaves it untouched.
        assertEquals(2, state.path("Faults").size());
        StartApp.tap(f5.findViewById(R.id.btnActionCancel));
        Intent back = StartApp.waitForNext(f5);
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void fastTrackRepairsListThePresentFaultsSolutions() throws Exception {
        // F6 is built without extras and reads its repairs from the core.
        FastTrackRepairActivity f6 = Robolectric.buildActivity(FastTrackRepairActivity.class).setup().get();
        ExpandableListView list = view(f6, R.id.explistofF6);
        assertTrue(await(() -> list.getExpandableListAdapter() != null));
        // One group, because in the seed only the first fault has a fast-track repair.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // `getGroupView` is called on the adapter directly with no recycled view, so the row is
        // inflated without the list laying it out.
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals(state.path("Faults").get(0).path("FaultTitle").asText(),
                ((TextView) group.findViewById(R.id.txtvwBucketName)).getText().toString());
        View solution = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Reprogram the engine control module", ((TextView) solution.findViewById(R.id.ABRsolution)).getText().toString());

        // once the faults are cleared, no repair is left to offer
        Activity f5 = Robolectric.buildActivity(F5ClearFaultsActivity.class, clearAllFaults()).setup().get();
        // Waiting for F5's next intent ensures the clear has run before F6 is opened again.
        StartApp.waitForNext(f5);
        FastTrackRepairActivity again = Robolectric.buildActivity(FastTrackRepairActivity.class).setup().get();
        assertTrue(await(() -> ((ExpandableListView) view(again, R.id.explistofF6)).getExpandableListAdapter() != null));
        // The zero-repairs layout is shown once the core has no faults left.
        assertEquals(View.VISIBLE, view(again, R.id.f6layoutZero).getVisibility());
    }

    @Test
    public void theRepairsBannerOpensTheSmartServices() throws Exception {
        F1FaultAndAnalysisActivity f1 = openF1();
        // `r -> true` takes the first laid-out row that holds a `layoutSmartService` view, which
        // is the banner.
        StartApp.tap(inF1List(f1, R.id.layoutSmartService, r -> true));
        Intent smart = StartApp.waitForNext(f1);
        assertEquals(F7SmartServiceViewActivity.class.getName(), smart.getComponent().getClassName());

        Activity f7 = Robolectric.buildActivity(F7SmartServiceViewActivity.class, smart).setup().get();
        // F7 adds one child per repair, so 1 matches the single repair in the seed.
        assertTrue(await(() -> ((ViewGroup) view(f7, R.id.layoutLLFastTrackRepairsDetails)).getChildCount() == 1));
        assertEquals("1", text(f7, R.id.txtvwFastTrackRepairCount));
        assertTrue(texts(view(f7, R.id.layoutLLFastTrackRepairsDetails))
                .contains(state.path("Faults").get(0).path("FaultTitle").asText()));
    }

    /** A search that finds a repair of each of two faults lists and counts both, and a tap opens the tapped fault's repair. */
    @Test
    public void aSearchFindingRepairsOfTwoFaultsOpensTheTappedOne() throws Exception {
        ((ObjectNode) state.path("Faults").get(1)).put("IsABRAvailable", true);
        ((ObjectNode) state.path("FastTrackRepairs")).putArray("415").addObject()
                .put("ABRFaultId", "S-415-1").put("ABRFaultTitle", "Reprogram the oil pressure sensor");
        // After the two edits, fault 415 also has a repair, so F7 lists two.
        F1FaultAndAnalysisActivity f1 = openF1();
        StartApp.tap(inF1List(f1, R.id.layoutSmartService, r -> true));
        Activity f7 = Robolectric.buildActivity(F7SmartServiceViewActivity.class, StartApp.waitForNext(f1)).setup().get();
        ViewGroup details = view(f7, R.id.layoutLLFastTrackRepairsDetails);
        assertTrue(await(() -> details.getChildCount() == 2));

        // Opening the search and typing "reprogram" matches both repair titles, so the list and
        // the count stay at two.
        StartApp.tap(StartApp.view(f7, R.id.layoutSearchIcon));
        ((TextView) StartApp.view(f7, R.id.edttxtSearch)).setText("reprogram");
        assertEquals(2, details.getChildCount());
        assertEquals("2", text(f7, R.id.txtvwFastTrackRepairCount));
        StartApp.tap(details.getChildAt(0)); // closes the repairs the search opened
        // The second tap on the first child opens only that one, the repair of fault 111.
        StartApp.tap(details.getChildAt(0));

        // `visibleTexts` counts only shown views, so the closed 415 repair's title must be absent.
        List<String> shown = StartApp.visibleTexts(details);
        assertTrue(shown.toString(), shown.contains("Reprogram the engine control module"));
        assertFalse(shown.toString(), shown.contains("Reprogram the oil pressure sensor"));
    }
    @Test
    public void aFaultCodeWithHelpOpensItsInformationPage() throws Exception {
        ((ObjectNode) state.path("Faults").get(0)).put("IsHelpAvailable", true);
        F1FaultAndAnalysisActivity f1 = openF1();
        // The row is matched on the code view itself, the same view the helper returns.
        View code = inF1List(f1, R.id.txtxvwfaultcode, r -> "111".contentEquals(((TextView) r.findViewById(R.id.txtxvwfaultcode)).getText()));
        StartApp.tap(code);
        Intent browser = StartApp.waitForNext(f1);
        // The page opens as a plain `ACTION_VIEW` whose address carries 111 as its code query
        // value.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://service-information.example/fault?code=111&pcode=P0606", browser.getDataString());
    }

    @Test
    public void sharedFaultsListTheEquipmentsFaults() throws Exception {
        F1FaultAndAnalysisActivity f1 = openF1();
        // `share()` is called directly rather than through the menu.
        f1.share();
        // `getNextStartedActivity` reads Robolectric's record without waiting, so `share()` must
        // start the chooser before returning.
        Intent chooser = shadowOf(f1).getNextStartedActivity();
        String body = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        // The line for 111 gives title, status, count, SPN and FMI in this exact format; 415 is
        // checked by its code alone.
        assertTrue(body, body.contains("Fault code 111: Engine Control Module Critical Internal Failure (Active, count 3, SPN 629 FMI 12)"));
        assertTrue(body, body.contains("Fault code 415"));
    }
}
