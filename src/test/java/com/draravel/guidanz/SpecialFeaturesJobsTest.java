package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.app.Activity;
import android.view.View;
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
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Issue 19's special-feature controls, each on N4 as N1's list opens it: the password box, the
 * change-password row and the refresh tab's start of a feature.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpecialFeaturesJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        // as after the app's start: each screen then checks the licence on resume, which the stand-in refuses
        MainApplication.setPICInitialised(true);
    }

    /** N4 with the extras N1's row puts, once the feature's page shows. */
    private N4IndividualFeaturesActivity feature(String id, String name, String shown) throws Exception {
        Intent open = new Intent().putExtra("FeatureId", id).putExtra("SpecialFeatureName", name);
        final N4IndividualFeaturesActivity page = Robolectric.buildActivity(N4IndividualFeaturesActivity.class, open).setup().get();
        assertTrue(StartApp.await(() -> shows(page, shown)));
        return page;
    }

    private static boolean shows(N4IndividualFeaturesActivity page, String text) {
        return StartApp.texts(StartApp.page(page, 1600)).toString().contains(text);
    }

    private static <V extends View> V control(N4IndividualFeaturesActivity page, String tag, int id) {
        return StartApp.page(page, 1600).findViewWithTag(tag).findViewById(id);
    }

    /** Types into the password box and presses the keyboard's Done. */
    private static void enter(N4IndividualFeaturesActivity page, String tag, String password) {
        EditText box = control(page, tag, R.id.edtvwInputControlNewValue);
        box.setText(password);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private JsonNode stored(String id) {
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
        final N4IndividualFeaturesActivity page = feature("ANTITHEFT", "Anti-Theft Protection", "Change password");
        StartApp.tap(control(page, "ChangePassword", R.id.llvwNewPassword));
        assertTrue(StartApp.await(() -> shows(page, "Enter the new password twice, then save it.")));
        enter(page, "NewPassword", "731055");
        assertTrue(StartApp.await(() -> state.path("SpecialFeatureActions").size() == 2));
        StartApp.settle();
        enter(page, "ConfirmPassword", "731055");
        assertTrue(StartApp.await(() -> state.path("SpecialFeatureActions").size() == 3));
        StartApp.settle();
        StartApp.tap(control(page, "SavePassword", R.id.btnActionViewButton));

        assertTrue(StartApp.await(() -> shows(page, "The password was changed.")));
        assertEquals("731055", stored("ANTITHEFT").path("Password").asText());
    }

    @Test
    public void featureStartedFromTheRefreshTabRuns() throws Exception {
        final N4IndividualFeaturesActivity page = feature("CYLINDERCUTOUT", "Cylinder Cutout", "Cuts out one cylinder");
        ChyronManager.TabEntry refresh = page.getChyronManager().tabsInfo.get(ChyronManager.GuidanzTab.TAB_REFRESH);
        assertTrue((Boolean) ReflectionHelpers.getField(refresh, "enabled"));
        // the refresh tab tapped: its control, attached as the chyron's pager attaches it
        Fragment tab = refresh.fragment;
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "chyron").commitNow();
        assertEquals("Start the cutout", ((TextView) tab.getView().findViewById(R.id.txtvwTab5AdvanceFeatureStartTest)).getText().toString());
        StartApp.tap(tab.getView().findViewById(R.id.layoutStartTest));

        assertTrue(StartApp.await(() -> shows(page, "Cylinder Cutout is running.")));
        assertEquals("Active", stored("CYLINDERCUTOUT").path("Page").path("FeatureStatus").asText());
        assertEquals(page.getString(R.string.str_q1d1_advance_feature_stop_message),
                ((TextView) tab.getView().findViewById(R.id.txtvwTab5AdvanceFeatureMessage)).getText().toString());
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

        Intent mail = StartApp.waitForNext(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("EQ-0001"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Distance: 1,250 mi"));
        java.util.List<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, attached.size());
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
        Intent next = StartApp.waitForNext(features);
        assertEquals(N2ManageFeatureListActivity.class.getName(), next.getComponent().getClassName());

        // N2: every feature under ALL, the favorites folded under their heading
        final Activity manage = Robolectric.buildActivity(N2ManageFeatureListActivity.class, next).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(manage, 1600)).contains("Trip Information")));
        assertTrue(StartApp.texts(StartApp.page(manage, 1600)).containsAll(java.util.List.of("FAVORITES", "ALL", "Engine Protection",
                "Trip Information", "Anti-Theft Protection", "Cylinder Cutout")));
        ExpandableListView list = StartApp.view(manage, R.id.explistvwManageList);
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)));
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)));
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.imgtxtvwChangePositionInFavorites));
        Intent reorder = StartApp.waitForNext(manage);

        assertEquals(N7ReorderFavoritesListActivity.class.getName(), reorder.getComponent().getClassName());
        final Activity favorites = Robolectric.buildActivity(N7ReorderFavoritesListActivity.class, reorder).setup().get();
        assertTrue(StartApp.await(() -> StartApp.texts(StartApp.page(favorites, 1600)).contains("Cylinder Cutout")));
        assertTrue(StartApp.texts(StartApp.page(favorites, 1600)).contains("Anti-Theft Protection"));
    }
}
