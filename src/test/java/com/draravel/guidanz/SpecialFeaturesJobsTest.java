/*
 * Robolectric tests that drive the special-feature screens against the JSON tree from
 * StartApp.freshCore(). The tests edit that tree before opening a screen and read it back
 * afterwards to check what the screens stored. Most tests open N4 through feature(), which builds
 * it with the two extras and waits for a given text. The list tests instead walk N1 to N2 to N7,
 * building each activity from the intent the previous one started. Taps, waits and layout all go
 * through StartApp, and results are checked as rendered text via shows() or as state nodes via
 * stored().
 */
package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.specialfeatures.view.N1AdvancedFeatureActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N2ManageFeatureListActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N7ReorderFavoritesListActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The special-feature controls, each on N4 as N1's list opens it: the password box, the
 * change-password row, the refresh tab's start of a feature and trip information's drop-down.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpecialFeaturesJobsTest {

    /**
     * JSON tree shared by a test and the screens it opens: tests seed it (FavoriteFeatures, chart
     * items, a removed InputSection) and then assert on what the screens wrote into it, such as
     * the SpecialFeatureActions count or a stored Password.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        // Runs before each test, so state is reassigned from freshCore() every time; the device is
        // prepared before the tree is taken.
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        // as after the app's start: each screen then checks the licence on resume, which the stand-in refuses
        MainApplication.setPICInitialised(true);
    }

    /** N4 with the extras N1's row puts, once the feature's page shows. */
    private N4IndividualFeaturesActivity feature(String id, String name, String shown) throws Exception {
        // setup() takes the activity through create, start and resume. The feature's page fills in
        // later, so the test polls with await and fails through assertTrue if the text never
        // appears.
        Intent open = new Intent().putExtra("FeatureId", id).putExtra("SpecialFeatureName", name);
        final N4IndividualFeaturesActivity page = Robolectric.buildActivity(N4IndividualFeaturesActivity.class, open).setup().get();
        assertTrue(StartApp.await(() -> shows(page, shown)));
        return page;
    }

    /**
     * A substring match on the string form of every text the page shows when rendered at 1600, so
     * the phrase only needs to be part of one of those texts.
     */
    private static boolean shows(N4IndividualFeaturesActivity page, String text) {
        return StartApp.texts(StartApp.page(page, 1600)).toString().contains(text);
    }

    private static <V extends View> V control(N4IndividualFeaturesActivity page, String tag, int id) {
        // Each input on N4 is found first by its tag (such as "Password" or "NewPassword") and
        // then by the id inside it. findViewWithTag returns null for an unknown tag, so a wrong
        // tag fails here with a NullPointerException.
        return StartApp.page(page, 1600).findViewWithTag(tag).findViewById(id);
    }

    /** Types into the password box and presses the keyboard's Done. */
    private static void enter(N4IndividualFeaturesActivity page, String tag, String password) {
        EditText box = control(page, tag, R.id.edtvwInputControlNewValue);
        box.setText(password);
        // The Done action, not setText, is the step these tests rely on to hand the value to the
        // page.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private JsonNode stored(String id) {
        // Linear scan of the SpecialFeatures array by Id. path() yields a missing node rather than
        // null, so an absent array loops zero times and the method returns null, which callers
        // then dereference.
        for (JsonNode feature : state.path("SpecialFeatures")) {
            if (feature.path("Id").asText().equals(id)) {
                return feature;
            }
        }
        return null;
    }

    @Test
    public void passwordEnteredInAntiTheftUnlocksTheEngine() throws Exception {
        final N4IndividualFeaturesActivity page = feature("ANTITHEFT", "Anti-Theft Protection", "The engine is locked.");
        enter(page, "Password", "482916");

        assertTrue(StartApp.await(() -> shows(page, "The password was accepted: the engine is unlocked.")));
    }

    @Test
    public void passwordChangedTwiceTheSameIsKeptByTheEcm() throws Exception {
        // The password row sits on the same page as the locked message, so the test waits for the
        // row's own label before tapping it.
        final N4IndividualFeaturesActivity page = feature("ANTITHEFT", "Anti-Theft Protection", "Change password");
        StartApp.tap(control(page, "ChangePassword", R.id.llvwNewPassword));
        assertTrue(StartApp.await(() -> shows(page, "Enter the new password twice, then save it.")));
        enter(page, "NewPassword", "731055");
        // SpecialFeatureActions grows by one for each handled entry: waiting for 2 and then 3
        // makes sure the core took the new password before the confirmation is typed, and settle()
        // lets the page update before the next input is looked up.
        assertTrue(StartApp.await(() -> state.path("SpecialFeatureActions").size() == 2));
        StartApp.settle();
        enter(page, "ConfirmPassword", "731055");
        assertTrue(StartApp.await(() -> state.path("SpecialFeatureActions").size() == 3));
        StartApp.settle();
        StartApp.tap(control(page, "SavePassword", R.id.btnActionViewButton));

        assertTrue(StartApp.await(() -> shows(page, "The password was changed.")));
        // The saved password is read back from the feature's node in state, not from the screen.
        assertEquals("731055", stored("ANTITHEFT").path("Password").asText());
    }

    /** A chart of the type as the core sends it on a feature's page (titled by its type). */
    private static JsonNode chart(String type) throws Exception {
        // The JSON is written with single quotes, and every one is replaced by a double quote at
        // the end, so the Java literal needs no escapes. The axis template is filled three times
        // with Speed, Load and Time, and the chart carries one Load series of two points.
        String axis = "{'Title':'%s','Values':[{'Key':0,'Label':'0'},{'Key':50,'Label':'50'}]}";
        return new ObjectMapper().readTree(("{'Title':'" + type + "','IsTitleEditable':false,'Type':'" + type + "','X-Axis':"
                + String.format(axis, "Speed") + ",'Y-Axis':" + String.format(axis, "Load") + ",'Z-Axis':" + String.format(axis, "Time")
                + ",'Annotations':[],'DataSeries':[{'Name':'Load','Color':'Blue','Thickness':2.0,"
                + "'Values':[{'X':0.0,'Y':10.0,'Z':0.0},{'X':1.0,'Y':30.0,'Z':50.0}]}]}").replace('\'', '"'));
    }

    @Test
    public void reloadedFeatureKeepsOneChartPerBoxAndSharesEachOnce() throws Exception {
        final N4IndividualFeaturesActivity page = feature("ANTITHEFT", "Anti-Theft Protection", "The engine is locked.");
        // N4's charts look their boxes up on the window
        StartApp.pageBackOnTheWindow(page);
        // the ECM's page now carries a bar, a 3D bar and a line chart; each accepted password loads it again
        ((ObjectNode) stored("ANTITHEFT").path("Page").path("FeatureSections").path("GraphChartSection")).putArray("GraphChartItems")
                .add(chart("2DBar")).add(chart("BarChart3D")).add(chart("2DLine"));
        // Loading twice is what exercises the reload: after load n the action count is n (1, then
        // 2), and settle() lets the charts redraw before the next password.
        for (int load = 1; load <= 2; load++) {
            enter(page, "Password", "482916");
            final int actions = load;
            assertTrue(StartApp.await(() -> state.path("SpecialFeatureActions").size() == actions));
            StartApp.settle();
        }
        // Exactly one child per chart box after two loads shows that each load replaced the box's
        // chart rather than adding a second one.
        for (int box : new int[]{R.id.chart_layout2Dbar, R.id.chart_layout3Dbar, R.id.chart_layout2DLine}) {
            assertEquals(1, ((ViewGroup) page.findViewById(box)).getChildCount());
        }

        // the menu's Share (the refusal hides the menu) opens the chyron's share tab, whose mail attaches a picture of each 2D chart
        Intent mail = ShellJobsTest.mailFromTheMenusShare(page);
        // Three charts are on the page but two pictures are expected: the 2D bar and the 2D line
        // are attached, and the 3D bar is not.
        assertEquals(2, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri.class).size());
    }

    @Test
    public void featureStartedFromTheRefreshTabRuns() throws Exception {
        final N4IndividualFeaturesActivity page = feature("CYLINDERCUTOUT", "Cylinder Cutout", "Cuts out one cylinder");
        // The private flag isIAMErrorShown is read by reflection; it turns true once the licence
        // refusal has been shown, and the tab states below depend on it.
        assertTrue(StartApp.await(() -> ReflectionHelpers.<Boolean>getField(page, "isIAMErrorShown")));
        StartApp.settle();
        // the chyron opened on its connection tab; the feature's data enables the refresh tab (setChyronTabs) when it
        // lands after the licence refusal, which disables it (the core answers each on a thread of its own)
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) page.findViewById(R.id.chyronTabLayout)).getChildAt(0);
        // The tab strip is the first child of the chyron's tab layout, and its children are the
        // tabs in order; index 2 is tapped first, then index 4, which is the tab held under
        // TAB_REFRESH.
        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();
        // Which answer lands last decides whether the refresh tab is enabled, so both orders are
        // handled: a direct tap, or the helper that reaches a control the refusal page disabled or
        // hid.
        if (tabStrip.getChildAt(4).isEnabled()) {
            StartApp.tap(tabStrip.getChildAt(4));
        } else {
            StartApp.tapWhatTheRefusalPageDisabledOrHid(page, tabStrip.getChildAt(4));
        }
        StartApp.settle();
        // tabsInfo maps each GuidanzTab to its entry, whose fragment holds the refresh tab's
        // views.
        Fragment tab = page.getChyronManager().tabsInfo.get(ChyronManager.GuidanzTab.TAB_REFRESH).fragment;
        assertEquals("Start the cutout", ((TextView) tab.getView().findViewById(R.id.txtvwTab5AdvanceFeatureStartTest)).getText().toString());
        StartApp.tap(tab.getView().findViewById(R.id.layoutStartTest));

        assertTrue(StartApp.await(() -> shows(page, "Cylinder Cutout is running.")));
        // Starting the feature is checked in two places: the page's running message and
        // FeatureStatus set to Active in state.
        assertEquals("Active", stored("CYLINDERCUTOUT").path("Page").path("FeatureStatus").asText());
        assertEquals(page.getString(R.string.str_q1d1_advance_feature_stop_message),
                ((TextView) tab.getView().findViewById(R.id.txtvwTab5AdvanceFeatureMessage)).getText().toString());
    }

    @Test
    public void tripTotalsPickedInTheDropDownAreShown() throws Exception {
        final N4IndividualFeaturesActivity page = feature("TRIP_INFO", "Trip Information", "Trip totals");
        // The drop-down control is a TextView that shows the current pick; before any tap it reads
        // the default choice.
        TextView totals = StartApp.page(page, 1600).findViewById(R.id.spDropDownControl);
        assertEquals("Since the last reset", totals.getText().toString());
        StartApp.tap(totals);
        StartApp.settle();
        // The drop-down opens as a DialogFragment under the tag "DropDownViewDialog", and its
        // choices are a RecyclerView inside the dialog.
        RecyclerView choices = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("DropDownViewDialog")).getDialog()
                .findViewById(R.id.listvwDropDownView);
        // Without a layout pass the RecyclerView has no children, and getChildAt(1) would return
        // null.
        StartApp.layOut(choices, 400);
        // The second choice (index 1) is picked through its radio button, which should switch the
        // page to lifetime totals.
        StartApp.tap(choices.getChildAt(1).findViewById(R.id.rbRadioButton));

        assertTrue(StartApp.await(() -> shows(page, "Lifetime totals")));
        assertEquals("Engine lifetime", ((TextView) StartApp.page(page, 1600).findViewById(R.id.spDropDownControl)).getText().toString());
    }

    /** Turned while its drop-down is open, trip information's page takes the pick from the drop-down its control opens again. */
    @Test
    public void tripTotalsPickedAfterTheScreenTurnedAreShown() throws Exception {
        // The controller is kept, rather than just the activity, so the test can call recreate()
        // on it.
        ActivityController<N4IndividualFeaturesActivity> turned = Robolectric.buildActivity(N4IndividualFeaturesActivity.class,
                new Intent().putExtra("FeatureId", "TRIP_INFO").putExtra("SpecialFeatureName", "Trip Information")).setup();
        assertTrue(StartApp.await(() -> shows(turned.get(), "Trip totals")));
        StartApp.tap(StartApp.page(turned.get(), 1600).findViewById(R.id.spDropDownControl));
        StartApp.settle();

        // recreate() destroys the activity and builds a new one, as a screen turn does;
        // turned.get() then returns the new instance, which is why page is fetched again.
        turned.recreate();
        N4IndividualFeaturesActivity page = turned.get();
        assertTrue(StartApp.await(() -> shows(page, "Trip totals")));
        // the drop-down does not come back without the control that takes its pick
        assertNull(page.getSupportFragmentManager().findFragmentByTag("DropDownViewDialog"));
        // The control opened again shows a new dialog under the same tag, and that dialog's pick
        // must reach the recreated page.
        StartApp.tap(StartApp.page(page, 1600).findViewById(R.id.spDropDownControl));
        StartApp.settle();
        RecyclerView choices = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("DropDownViewDialog")).getDialog()
                .findViewById(R.id.listvwDropDownView);
        StartApp.layOut(choices, 400);
        StartApp.tap(choices.getChildAt(1).findViewById(R.id.rbRadioButton));

        assertTrue(StartApp.await(() -> shows(page, "Lifetime totals")));
    }

    @Test
    public void featureWithoutAnInputSectionShowsItsInformation() throws Exception {
        // the ECM's page for this feature offers nothing to enter or press
        ((ObjectNode) stored("ENGINEPROTECTION").path("Page").path("FeatureSections")).remove("InputSection");
        // feature() asserts the text itself, so a page that renders without its InputSection is
        // the whole test.
        feature("ENGINEPROTECTION", "Engine Protection", "Engine protection events");
    }

    @Test
    public void tripInformationIsMailedWithItsReportAttached() throws Exception {
        StartApp.connected(state);
        // the core writes the report into the writable folder the app gives it at start
        state.putObject("Instance").put("WritablePath", Environment.getExternalStorageDirectory() + "/Android/data/com.draravel.guidanz/files");
        final N4IndividualFeaturesActivity page = feature("TRIP_INFO", "Trip Information", "Trip totals");

        // the menu's share (the refusal hides the menu) opens the share tab, whose box attaches the report
        StartApp.tapWhatTheRefusalPageDisabledOrHid(page, page.findViewById(R.id.imageViewMenu));
        ShellJobsTest.pickFromTheOpenMenu(page, R.string.str_menu_share);
        StartApp.tap(page.findViewById(R.id.chckboxAttachDataToMail));
        StartApp.tap(page.findViewById(R.id.txtvwTab2Mail));

        // The share starts a chooser whose EXTRA_INTENT carries the actual mail intent.
        Intent mail = StartApp.waitForNext(page).getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is passed as the assertion message so that a failure shows the actual value.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("EQ-0001"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Distance: 1,250 mi"));
        java.util.List<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, attached.size());
        // The attachment is read back through the content resolver, and try-with-resources closes
        // the stream even if the check fails.
        try (java.io.InputStream in = page.getContentResolver().openInputStream(attached.get(0))) {
            String report = new String(in.readAllBytes(), "UTF-8");
            assertTrue(report, report.contains("Equipment: EQ-0001"));
        }
    }

    @Test
    public void manageIconOfTheFeatureListOpensItsListAndTheFavoritesReorder() throws Exception {
        ((ObjectNode) state).put("FavoriteFeatures", "ANTITHEFT,CYLINDERCUTOUT");
        final Activity features = Robolectric.buildActivity(N1AdvancedFeatureActivity.class).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(features, 1600)).contains("Engine Protection")));
        StartApp.tap(StartApp.view(features, R.id.imgtxtvwManageFeatureList));
        // The test builds each next screen itself from the intent the previous one started.
        Intent next = StartApp.waitForNext(features);
        assertEquals(N2ManageFeatureListActivity.class.getName(), next.getComponent().getClassName());

        // N2: every feature under ALL, the favorites folded under their heading
        final Activity manage = Robolectric.buildActivity(N2ManageFeatureListActivity.class, next).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(manage, 1600)).contains("Trip Information")));
        assertTrue(StartApp.texts(StartApp.page(manage, 1600)).containsAll(java.util.List.of("FAVORITES", "ALL", "Engine Protection",
                "Trip Information", "Anti-Theft Protection", "Cylinder Cutout")));
        ExpandableListView list = StartApp.view(manage, R.id.explistvwManageList);
        // Tapping group 0 (FAVORITES) unfolds it; child 1 of that group is the second favorite,
        // Cylinder Cutout, whose row opens an options dialog.
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)));
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)));
        // The options dialog is the newest dialog shown, and its change-position entry should
        // start N7.
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.imgtxtvwChangePositionInFavorites));
        Intent reorder = StartApp.waitForNext(manage);

        assertEquals(N7ReorderFavoritesListActivity.class.getName(), reorder.getComponent().getClassName());
        final Activity favorites = Robolectric.buildActivity(N7ReorderFavoritesListActivity.class, reorder).setup().get();
        // Both favorites seeded in state must be listed on the reorder page.
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(favorites, 1600)).contains("Cylinder Cutout")));
        assertTrue(StartApp.texts(StartApp.page(favorites, 1600)).contains("Anti-Theft Protection"));
    }

    /** N1 as C3 opens it, once it lists the features. */
    private static Activity featureList() throws Exception {
        final Activity features = Robolectric.buildActivity(N1AdvancedFeatureActivity.class).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(features, 1600)).contains("Engine Protection")));
        return features;
    }

    @Test
    public void featureAddedInTheManageListIsReorderedAndTheFeatureListKeepsTheOrder() throws Exception {
        ((ObjectNode) state).put("FavoriteFeatures", "ANTITHEFT");
        Activity features = featureList();
        StartApp.tap(StartApp.view(features, R.id.imgtxtvwManageFeatureList));
        final Activity manage = Robolectric.buildActivity(N2ManageFeatureListActivity.class, StartApp.waitForNext(features)).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(manage, 1600)).contains("Cylinder Cutout")));
        // Cylinder Cutout under ALL, added: with two favorites N2 opens the reorder page itself
        ExpandableListView list = StartApp.view(manage, R.id.explistvwManageList);
        // Child 3 of group 1 (ALL) is Cylinder Cutout in the list's order, and adding it from the
        // options dialog leads N2 to start N7.
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 3)));
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.imgtxtvwAddToFavorites));
        Intent reorder = StartApp.waitForNext(manage);
        assertEquals(N7ReorderFavoritesListActivity.class.getName(), reorder.getComponent().getClassName());

        // N7: the new favorite first; moved down and saved, N2 shows the core's message
        final Activity favorites = Robolectric.buildActivity(N7ReorderFavoritesListActivity.class, reorder).setup().get();
        final android.view.ViewGroup rows = StartApp.view(favorites, R.id.reorderView);
        // Rows fill in later, so the wait checks both that rows exist and that the new favorite is
        // first.
        assertTrue(StartApp.await(() -> StartApp.texts(rows).size() > 0 && StartApp.texts(rows).get(0).equals("Cylinder Cutout")));
        // Moving the first row down puts Anti-Theft Protection back above Cylinder Cutout, and
        // that order is what is saved.
        StartApp.tap(rows.getChildAt(0).findViewById(R.id.txtDown));
        StartApp.tap(StartApp.view(favorites, R.id.imgtxtvwSave));
        Intent back = StartApp.waitForNext(favorites);
        assertEquals(N2ManageFeatureListActivity.class.getName(), back.getComponent().getClassName());
        Activity manageAgain = Robolectric.buildActivity(N2ManageFeatureListActivity.class, back).setup().get();
        // The confirmation is on the N2 built from the intent that N7 started after the save.
        assertTrue(StartApp.texts(StartApp.page(manageAgain, 1600)).contains("Feature reordered in the favorites."));

        // N1 opened again: the favorites, unfolded, in the saved order
        ExpandableListView again = StartApp.view(featureList(), R.id.expListSpecialFeatures);
        // Row 0 is the favorites heading, and tapping it unfolds the group so its features appear
        // in the list's texts.
        StartApp.tapRow(again, 0);
        java.util.List<String> shown = StartApp.texts(again);
        // The >= 0 check keeps a missing Anti-Theft entry (indexOf -1) from passing the order
        // comparison.
        assertTrue(shown.toString(), shown.indexOf("Anti-Theft Protection") >= 0
                && shown.indexOf("Anti-Theft Protection") < shown.indexOf("Cylinder Cutout"));
    }
}
