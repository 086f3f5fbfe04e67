package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P1DiagnosticTestActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P2ManageDiagnosticTestListActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P5InstructionsActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P6ReorderFavoritesListActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P8TestWarningsActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5DaignosticsTestFragment;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The diagnostic tests, each screen started the way its caller starts it: the device hub's
 * tile opens the test list P1, a test chosen there opens P4, whose inputs go to the core, and the
 * chyron's Start runs the test through its steps to its results (and P8's warning), or Stop ends it.
 * Every resumed screen's licence check is refused by the stand-in, so the tests act on the page
 * under the refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DiagnosticTestsJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        // as the connection to the equipment and the hub's choice of system leave it
        StartApp.connected(state);
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        MainApplication.setPICInitialised(true);
        P4IndividualTestActivity.navigateToP8 = false;
    }

    /**
     * A test monitor polls once a second and, once stopped, may still ask the screen to unload its
     * test: what it posts runs here, not against the next test's core state.
     */
    @After
    public void settleMonitors() throws InterruptedException {
        until(() -> false, 30);
    }

    /** Lets the core's worker threads (and the test monitor's polls) answer and the main looper run what they post. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        return until(condition, 200);
    }

    private static boolean until(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The screen's own page, which the licence refusal covers. */
    private static View page(Activity screen) {
        return ReflectionHelpers.getField(screen, "originalView");
    }

    private static <V extends View> V view(Activity screen, int id) {
        return page(screen).findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** The rows a recycler on the page shows (its spacers aside), each as its texts joined by " ". */
    private static List<String> rows(Activity screen, int id) {
        RecyclerView list = view(screen, id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildAt(i) instanceof ViewGroup)) {
                continue;
            }
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                line.append(j == 0 ? "" : " ").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(line.toString().trim());
        }
        return rows;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private ActivityController<P4IndividualTestActivity> p4Controller;

    /** P4 on the test P1 hands it (its id and name), with the test loaded. */
    private P4IndividualTestActivity openCylinderCutout() throws InterruptedException {
        Intent fromP1 = new Intent(RuntimeEnvironment.getApplication(), P4IndividualTestActivity.class)
                .putExtra("TestId", "CYLINDER_CUTOUT").putExtra("TestName", "Cylinder Cutout Test");
        p4Controller = Robolectric.buildActivity(P4IndividualTestActivity.class, fromP1).setup();
        P4IndividualTestActivity p4 = p4Controller.get();
        assertTrue(until(() -> text(p4, R.id.txtvwP4TestName).equals("Cylinder Cutout Test")));
        return p4;
    }

    /**
     * The chyron's diagnostic-test controls: the refresh tab's fragment the chyron made for the
     * screen, attached as its pager attaches it when the tab is shown (the pager itself also builds
     * the neighbouring session tab, which is not needed here).
     */
    private static View chyronTab(GuidanzBaseActivity<?> screen) {
        Fragment tab = screen.getChyronManager().tabsInfo.get(ChyronManager.GuidanzTab.TAB_REFRESH).fragment;
        assertTrue(tab instanceof Tab5DaignosticsTestFragment);
        screen.getSupportFragmentManager().beginTransaction().add(tab, "chyron").commitNow();
        return tab.getView();
    }

    private JsonNode run() {
        return state.path("DiagnosticTests").path("Run");
    }

    @Test
    public void hubTileListsTheTestsAndOpensTheChosenOne() throws Exception {
        // the hub's diagnostic-test tile starts P1 without extras
        P1DiagnosticTestActivity p1 = start(P1DiagnosticTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), P1DiagnosticTestActivity.class));
        ExpandableListView list = view(p1, R.id.explistvwManageList);
        // the favorites first, then every test of the ECM (and the list's spacer)
        assertTrue(until(() -> list.getExpandableListAdapter().getGroupCount() == 3));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(1));

        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        TroubleshootingJobsTest.tapRow(page(p1), list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)));
        Intent next = StartApp.waitForNext(p1);
        assertEquals(P4IndividualTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FAN_CLUTCH", next.getStringExtra("TestId"));
        assertEquals("Fan Clutch Test", next.getStringExtra("TestName"));
    }

    @Test
    public void inputsChosenOnTheTestPageGoToTheCore() throws Exception {
        P4IndividualTestActivity p4 = openCylinderCutout();
        // one check box per cylinder and the idle speed, as the test's input section has them
        ViewGroup inputs = view(p4, R.id.layoutP4DynamicComponent);
        CheckBox cylinder2 = inputs.findViewWithTag("2").findViewById(R.id.cbCheckboxView);
        assertEquals("Cylinder 2", cylinder2.getText().toString());

        cylinder2.setChecked(true);
        assertTrue(until(() -> run().path("Values").path("2").asText().equals("Checked")));
        EditText idle = inputs.findViewWithTag("5").findViewById(R.id.edtvwInputControlNewValue);
        assertEquals("750", idle.getText().toString());
        idle.setText("800");
        idle.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(until(() -> run().path("Values").path("5").asText().equals("800")));
        assertEquals("UnChecked", run().path("Values").path("1").asText());
    }

    @Test
    public void startedTestRunsThroughItsStepsToItsResults() throws Exception {
        P4IndividualTestActivity p4 = openCylinderCutout();
        ViewGroup inputs = view(p4, R.id.layoutP4DynamicComponent);
        ((CheckBox) inputs.findViewWithTag("3").findViewById(R.id.cbCheckboxView)).setChecked(true);
        assertTrue(until(() -> run().path("Values").path("3").asText().equals("Checked")));

        // the chyron's Start sends START; the running test's state is then monitored poll by poll
        StartApp.tap(chyronTab(p4).findViewById(R.id.layoutStartTest));
        assertTrue(until(p4::isTestRunning));
        assertFalse(inputs.findViewWithTag("3").findViewById(R.id.cbCheckboxView).isEnabled());
        // past its last step the test has completed: its status lines, its results, and its warning on P8
        assertTrue(until(() -> run().path("Outcome").asText().equals("Completed") && !p4.isTestRunning()));
        Intent warning = StartApp.waitForNext(p4);
        assertEquals(P8TestWarningsActivity.class.getName(), warning.getComponent().getClassName());
        String status = text(p4, R.id.edttxtP4Status);
        assertTrue(status, status.startsWith("Ready to start\nTest started\nCutting out the chosen cylinders\nMeasuring the engine speed"));
        assertTrue(status, status.endsWith("Test completed"));
        List<String> results = rows(p4, R.id.rvwP4TestResults);
        assertTrue(results.toString(), results.contains("Test Completed"));
        assertTrue(results.toString(), results.contains("Cylinder 3 Checked"));
        assertTrue(results.toString(), results.contains("Engine Speed 749 rpm"));
        assertTrue(inputs.findViewWithTag("3").findViewById(R.id.cbCheckboxView).isEnabled());
        // the page's share mails the test with its results
        p4.share();
        Intent mail = StartApp.waitForNext(p4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Cylinder Cutout Test") && body.contains("Engine Speed") && body.contains("749"));

        P8TestWarningsActivity p8 = start(P8TestWarningsActivity.class, warning);
        assertTrue(until(() -> text(p8, R.id.txtvwP8TestStatus).equals("Cycle the key")));
        StartApp.tap(view(p8, R.id.layoutP8TestWarningContinue));
        assertTrue(p8.isFinishing());
        assertFalse(P4IndividualTestActivity.navigateToP8);
    }

    /** Instructions whose text begins with a DOCTYPE line are shared without it. */
    @Test
    public void shareOfATestWhoseInstructionsCarryADoctypeLine() throws Exception {
        ((ObjectNode) state.path("DiagnosticTests").path("Tests").get(0)).put("Instructions",
                "&lt;!DOCTYPE html&gt;<br>Start the engine and let it idle.");
        P4IndividualTestActivity p4 = openCylinderCutout();

        p4.share();
        String body = StartApp.waitForNext(p4).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("\nStart the engine and let it idle.\n") && !body.contains("DOCTYPE"));
    }

    @Test
    public void testAddedToTheFavoritesOnP2IsPlacedOnP6() throws Exception {
        // P1's manage icon opens P2, which lists the same tests for managing
        P1DiagnosticTestActivity p1 = start(P1DiagnosticTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), P1DiagnosticTestActivity.class));
        StartApp.tap(view(p1, R.id.imgtxtvwManageList));
        Intent manage = StartApp.waitForNext(p1);
        assertEquals(P2ManageDiagnosticTestListActivity.class.getName(), manage.getComponent().getClassName());
        P2ManageDiagnosticTestListActivity p2 = start(P2ManageDiagnosticTestListActivity.class, manage);
        ExpandableListView list = view(p2, R.id.explistvwManageList);
        assertTrue(until(() -> list.getExpandableListAdapter().getGroupCount() == 3));

        // a test of the full list: its options add it to the favorites, first in line
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        TroubleshootingJobsTest.tapRow(page(p2), list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2)));
        Dialog options = ShadowDialog.getLatestDialog();
        StartApp.tap(options.findViewById(R.id.imgtxtvwAddToFavorites));
        assertTrue(until(() -> state.path("DiagnosticTests").path("Favorites").asText().equals("INJECTOR_SOLENOID,CYLINDER_CUTOUT")));
        // with two favorites P2 goes on to P6 to place the new one
        Intent reorder = StartApp.waitForNext(p2);
        assertEquals(P6ReorderFavoritesListActivity.class.getName(), reorder.getComponent().getClassName());

        P6ReorderFavoritesListActivity p6 = start(P6ReorderFavoritesListActivity.class, reorder);
        RecyclerView favorites = view(p6, R.id.reorderView);
        assertTrue(until(() -> rows(p6, R.id.reorderView).size() == 2));
        assertTrue(rows(p6, R.id.reorderView).get(0).startsWith("Injector Solenoid Test"));
        // the second favorite moved up, then saved: the core keeps the new order, and P6 hands its message to P2
        StartApp.tap(favorites.getChildAt(1).findViewById(R.id.txtUp));
        StartApp.tap(view(p6, R.id.imgtxtvwSave));
        assertTrue(until(() -> state.path("DiagnosticTests").path("Favorites").asText().equals("CYLINDER_CUTOUT,INJECTOR_SOLENOID")));
        Intent back = StartApp.waitForNext(p6);
        assertEquals(P2ManageDiagnosticTestListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Test reordered in the favorites.", back.getStringExtra("StatusMessage"));
    }

    @Test
    public void instructionsOpenOverTheLoadedTestAndBackUnloadsIt() throws Exception {
        P4IndividualTestActivity p4 = openCylinderCutout();
        StartApp.tap(view(p4, R.id.layoutP4Instructions));
        Intent instructions = StartApp.waitForNext(p4);
        assertEquals(P5InstructionsActivity.class.getName(), instructions.getComponent().getClassName());
        assertTrue(instructions.getStringExtra("Instruction").startsWith("<p>Start the engine and let it idle."));
        P5InstructionsActivity p5 = start(P5InstructionsActivity.class, instructions);
        assertEquals("Cylinder Cutout Test", text(p5, R.id.txtvwTestTitle));

        // leaving for P5 keeps the test loaded; back on P4 unloads it and closes the page
        p4Controller.pause().stop().restart().start().resume();
        assertTrue(run().isObject());
        p4.onBackPressed();
        assertTrue(until(() -> !run().isObject() && p4.isFinishing()));
    }

    @Test
    public void stopEndsTheRunningTest() throws Exception {
        P4IndividualTestActivity p4 = openCylinderCutout();
        View controls = chyronTab(p4);
        StartApp.tap(controls.findViewById(R.id.layoutStartTest));
        assertTrue(until(p4::isTestRunning));
        // the chyron hid itself as the test started: the user opens its tab again, which shows Stop enabled
        p4.getChyronManager().refreshTab(ChyronManager.GuidanzTab.TAB_REFRESH.ordinal());
        StartApp.tap(controls.findViewById(R.id.layoutStopTest));
        assertTrue(until(() -> !p4.isTestRunning()));
        assertEquals("Stopped", run().path("Outcome").asText());
        assertTrue(until(() -> rows(p4, R.id.rvwP4TestResults).contains("Test Stopped")));
        assertTrue(text(p4, R.id.edttxtP4Status).endsWith("Test stopped"));
    }

    @Test
    public void valueOutOfTheInputsRangeIsRefusedAndKept() throws Exception {
        P4IndividualTestActivity p4 = openCylinderCutout();
        EditText idle = ((ViewGroup) view(p4, R.id.layoutP4DynamicComponent)).findViewWithTag("5").findViewById(R.id.edtvwInputControlNewValue);
        idle.setText("1200");
        idle.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // the core's refusal takes the screen's page, and the test runs with the value it had
        assertTrue(until(() -> StartApp.visibleTexts(p4.getWindow().getDecorView()).contains("Value out of range")));
        assertEquals("750", run().path("Values").path("5").asText());
    }

    @Test
    public void timerWhoseValueIsOneDigitOpensItsPicker() throws Exception {
        // a seconds timer among the test's inputs, its value one digit as the core gives it
        ((ArrayNode) state.path("DiagnosticTests").path("Tests").get(0).path("Sections").path("InputSection").path("InputControls"))
                .addObject().put("Id", "6").put("Type", "InputTimer").put("SubType", "").put("Label", "Cutout time")
                .put("Value", "5").put("Unit", "s").put("IsEnabled", "true");
        P4IndividualTestActivity p4 = openCylinderCutout();
        ViewGroup timer = ((ViewGroup) view(p4, R.id.layoutP4DynamicComponent)).findViewWithTag("6");
        StartApp.tap(timer.findViewById(R.id.edttxtStepperControlValueSS));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ((DialogFragment) p4.getSupportFragmentManager().findFragmentByTag("SpeedPickerDialog")).getDialog();
        assertTrue(picker.isShowing());
    }

    @Test
    public void testThatNeedsAKeyCycleIsUnloadedForIt() throws Exception {
        // the fan clutch test, as an ECM whose test ends with a key cycle answers it
        ((ObjectNode) state.path("DiagnosticTests").path("Tests").get(1)).put("HasKeyCycle", true);
        Intent fromP1 = new Intent(RuntimeEnvironment.getApplication(), P4IndividualTestActivity.class)
                .putExtra("TestId", "FAN_CLUTCH").putExtra("TestName", "Fan Clutch Test");
        P4IndividualTestActivity p4 = start(P4IndividualTestActivity.class, fromP1);
        assertTrue(until(() -> text(p4, R.id.txtvwP4TestName).equals("Fan Clutch Test")));
        StartApp.tap(chyronTab(p4).findViewById(R.id.layoutStartTest));

        // once it has completed the test is unloaded and the key-cycle page takes over with the test
        assertTrue(until(() -> !run().isObject() && p4.isFinishing()));
        Intent keyCycle = StartApp.waitForNext(p4);
        assertEquals(KeyCycleResetActivity.class.getName(), keyCycle.getComponent().getClassName());
        assertTrue(keyCycle.getBooleanExtra("isNavigatedFromDiagnosticTest", false));
        assertEquals("FAN_CLUTCH", keyCycle.getStringExtra("TestId"));
        assertEquals("Fan Clutch Test", keyCycle.getStringExtra("TestName"));
    }
}
