package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DSEquipmentInformationActivity;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.view.Q8RequiredAppUpgradeActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import o.AboutActivity;

/** The shell: the checks every resumed screen makes, the idle lock and the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShellJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        state = StartApp.freshCore();
    }

    @Test
    public void expiryNoticeOnResumeOpensTheUpgradePage() throws Exception {
        ((ObjectNode) state.path("CurrentState")).putObject("NotifyApplicationExpiry")
                .put("NotificationRequired", true).put("CanSkip", true).put("ExpiryMessage", "This version expires soon.");

        Activity screen = StartApp.launch();

        assertEquals(Q8RequiredAppUpgradeActivity.class, screen.getClass());
    }

    /**
     * A returning user unlocked on B9 and resting on home C1; the screens before it are paused and
     * stopped, as Android leaves a screen that starts the next.
     */
    private Activity home() throws Exception {
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 7).put("Email", "tech7@localhost").put("Initials", "T7")
                .put("IsGuest", false).put("EulaAccepted", true).put("ProfileStatus", "InActive").put("Status", "InActive")
                .put("PIN", MainApplication.EncryptValue(FirstRunJobsTest.PIN.toCharArray()));
        Activity b9 = StartApp.launch();
        ((EditText) StartApp.view(b9, R.id.edttxtEnterPin)).setText(FirstRunJobsTest.PIN);
        StartApp.tap(StartApp.view(b9, R.id.btnUnlock));
        Activity home = FirstRunJobsTest.next(b9);
        assertEquals(C1LandingInterstitialActivity.class, home.getClass());
        StartApp.onTop(home);
        return home;
    }

    @Test
    public void idleScreenLocksToTheUserPickerWhenTheForegroundLockRunsOut() throws Exception {
        ArrayNode settings = (ArrayNode) state.path("UserSettings");
        settings.addObject().put("Key", "ForegroundLockEnabled").put("Value", "True");
        settings.addObject().put("Key", "ForegroundLockTime").put("Value", "60");
        Activity home = home();
        // set aside the permission request home made on resume: the lock is what is looked for
        while (shadowOf(home).getNextStartedActivity() != null) {
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent lock = StartApp.waitForNext(home);

        assertNotNull(lock);
        assertEquals(B8UserPickerActivity.class.getName(), lock.getComponent().getClassName());
    }

    /** The menu's Share (the refusal's error page hides the menu) opens the share tab, whose mail row mails the page: the chooser's mail. */
    static Intent mailFromTheMenusShare(Activity screen) throws Exception {
        StartApp.tapWhatTheRefusalPageDisabledOrHid(screen, screen.findViewById(R.id.imageViewMenu));
        pickFromTheOpenMenu(screen, R.string.str_menu_share);
        StartApp.tap(screen.findViewById(R.id.txtvwTab2Mail));
        return StartApp.waitForNext(screen).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Picks the shown entry with the given title from the screen's open menu. */
    static void pickFromTheOpenMenu(Activity screen, int title) throws Exception {
        StartApp.settle();
        View row = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            row = row != null ? row : find(shown.getWindow().getDecorView(), screen.getString(title));
        }
        assertNotNull("no menu entry " + screen.getString(title), row);
        while (shadowOf(row).getOnClickListener() == null) {
            row = (View) row.getParent();
        }
        StartApp.tap(row);
        StartApp.settle();
    }

    private static View find(View view, String text) {
        // a user sees only the entries shown
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * On the unlock page B9: the screens where the user is chosen skip the licence check, so their menu shows (every
     * other screen's licence refusal hides it).
     */
    @Test
    public void menuLanguageEntryOpensTheLanguageDialogWhichSetsTheLanguageForAppAndCore() throws Exception {
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 7).put("Email", "tech7@localhost").put("Initials", "T7")
                .put("IsGuest", false).put("EulaAccepted", true).put("ProfileStatus", "InActive").put("Status", "InActive")
                .put("PIN", MainApplication.EncryptValue(FirstRunJobsTest.PIN.toCharArray()));
        Activity b9 = StartApp.launch();

        // the language entry reads as the language in use
        StartApp.tap(b9.findViewById(R.id.imageViewMenu));
        pickFromTheOpenMenu(b9, R.string.str_r6_en_us);
        DialogFragment r6 = (DialogFragment) ((FragmentActivity) b9).getSupportFragmentManager().findFragmentByTag("R6LanguageSelectionDialog");
        assertNotNull(r6);
        ListView languages = r6.getView().findViewById(R.id.listLanguage);
        shadowOf(languages).performItemClick(1);
        StartApp.settle();

        assertEquals("fr", PreferenceHelper.getInstance().getAppLanguage());
        assertTrue(state.path("UserSettings").toString().contains("fr-CA-FRC"));
    }

    /** The introduction entry of the expiry notice Q8 that may be skipped opens the welcome screen A1. */
    @Test
    public void menuIntroductionEntryOpensTheWelcomeScreen() throws Exception {
        ((ObjectNode) state.path("CurrentState")).putObject("NotifyApplicationExpiry")
                .put("NotificationRequired", true).put("CanSkip", true).put("ExpiryMessage", "This version expires soon.");
        Activity q8 = StartApp.launch();

        StartApp.tapWhatTheRefusalPageDisabledOrHid(q8, q8.findViewById(R.id.imageViewMenu));
        pickFromTheOpenMenu(q8, R.string.str_menu_introduction);

        assertEquals(AboutActivity.class.getName(), StartApp.waitForNext(q8).getComponent().getClassName());
    }

    @Test
    public void settingsUnitsRowOpensTheUnitsDialogWhoseChoiceBecomesTheCoresUnitGroup() throws Exception {
        Activity home = home();
        StartApp.tap(StartApp.view(home, R.id.layoutSettings));
        Activity r1 = FirstRunJobsTest.next(home);

        StartApp.tap(StartApp.view(r1, R.id.layoutUnitsOfMeasure));

        DialogFragment q2 = FirstRunJobsTest.dialog(r1, "Q2UnitsOfMeasureDialog");
        assertNotNull(q2);
        android.support.v7.widget.RecyclerView groups = q2.getView().findViewById(R.id.rvwQ2UnitsOfMeasure);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 800);
        View metric = groups.getChildAt(1);
        assertEquals("Metric", ((TextView) metric.findViewById(R.id.txtvwUnitsOfMeasure)).getText().toString());
        StartApp.tap(metric.findViewById(R.id.layoutQ2ListItem));
        StartApp.settle();

        assertTrue(state.path("UserSettings").toString().contains("{\"Key\":\"UnitGroupId\",\"Value\":\"2\"}"));
    }

    /**
     * The intake screen B22 of a connected assessment, its chyron opened by a tap on the connection tab: behind the
     * licence refusal only that tab is enabled (showChyronForInterstitial), and with a diagnostic session active also
     * the session tab; returns its tab strip.
     */
    private Activity intake;

    private ViewGroup chyronOfTheIntake() throws Exception {
        return chyronOfTheIntake(false);
    }

    private ViewGroup chyronOfTheIntake(boolean withSession) throws Exception {
        StartApp.launch();
        // as connecting the adapter and the intake leave the core
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", "COREII")
                .put("DeviceName", "X15").put("EquipmentIdentifier", "EQ-0001").put("EventFolderId", "EF-1");
        ((ObjectNode) state.path("AdapterConnection")).put("Status", "Connection_Success").putObject("Adapter")
                .put("Type", "cil7r32").put("MacAddr", "00:11:22:33:44:55").put("Name", "CIL7_42");
        ((ObjectNode) state.path("Intake")).put("CustomerName", "Fleet One").put("ESN", "79000001");
        if (withSession) {
            sessionSavedOnDS1(state);
        }
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);
        intake = Robolectric.buildActivity(B22CustomerInformationActivity.class).setup().get();
        StartApp.settle();

        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) intake.findViewById(R.id.chyronTabLayout)).getChildAt(0);
        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();
        // the first tap on a tab opens the chyron on it
        assertEquals(View.VISIBLE, intake.findViewById(R.id.layoutPager).getVisibility());
        return tabStrip;
    }

    /**
     * A diagnostic session saved on DS1 (opened from DS5 with no session listed) by a user with the service
     * subscription, as the user fills it in: the core keeps it as the active session.
     */
    static void sessionSavedOnDS1(ObjectNode state) throws Exception {
        ((ObjectNode) state.path("CurrentState")).put("CoreIIEngineType", "X15").putArray("Subscriptions").add("SRV");
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        Bundle fromDS5 = new Bundle();
        fromDS5.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
        DSEquipmentInformationActivity ds1 = Robolectric.buildActivity(DSEquipmentInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DSEquipmentInformationActivity.class).putExtras(fromDS5)).setup().get();
        assertTrue(StartApp.await(() -> "79000001".contentEquals(((TextView) StartApp.view(ds1, R.id.txtvwESNValue)).getText())));
        ((EditText) StartApp.view(ds1, R.id.edttxtCustomerName)).setText("Acme Transport");
        StartApp.tap(StartApp.view(ds1, R.id.txtvwDS1Continue));
        assertNotNull(StartApp.waitForNext(ds1));
        assertTrue(state.path("CurrentState").path("HasActiveDiagnosticSession").asBoolean());
    }

    /**
     * The job tab as a user behind the licence refusal reaches it with a diagnostic session active: the chyron, open
     * on the connection tab, is closed (handleChyronClosed gives the error page the session's tabs,
     * showChyronForInterstitialOnDS, which enable the job tab while the equipment is connected); then the job tab.
     */
    static void jobTabThroughTheSessionsTabs(Activity screen, ViewGroup tabStrip) throws Exception {
        assertFalse(tabStrip.getChildAt(0).isEnabled());
        StartApp.tap(screen.findViewById(R.id.btnCloseChyron));
        StartApp.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.layoutPager).getVisibility());
        StartApp.tap(tabStrip.getChildAt(0));
        StartApp.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutPager).getVisibility());
    }

    @Test
    public void chyronJobTabShowsTheAssessmentOfTheCurrentEventFolder() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake(true);

        jobTabThroughTheSessionsTabs(intake, tabStrip);

        // the job tab asked the core for the job summary and lists the assessment's rows
        ViewGroup rows = tabStrip.getRootView().findViewById(R.id.layoutTab1ListItem);
        assertEquals(3, rows.getChildCount());
        assertEquals("EF-1", ((TextView) rows.getChildAt(0).findViewById(R.id.txxtvwTab1JobValue)).getText().toString());
        assertEquals("Fleet One", ((TextView) rows.getChildAt(2).findViewById(R.id.txxtvwTab1JobValue)).getText().toString());
        assertEquals(tabStrip.getContext().getString(R.string.str_tab1_assessment_label_text),
                ((TextView) tabStrip.getRootView().findViewById(R.id.txtvwTab1JobSummaryTitle)).getText().toString());
    }

    @Test
    public void chyronJobTabCreatesTheJobOrderOfTheFolderAssessment() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake(true);
        // an immediate assessment made in the open folder EF-1
        ((ObjectNode) state.path("EventFolders").get(0)).put("IASNumber", "IAS-0001");

        jobTabThroughTheSessionsTabs(intake, tabStrip);
        View page = tabStrip.getRootView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutTab1CreateJob).getVisibility());
        StartApp.tap(page.findViewById(R.id.layoutTab1CreateJob));
        StartApp.settle();

        // the assessment has its job order, which the tab now shows as a job
        assertEquals("JO-1001", state.path("Assessments").get(0).path("JobOrder").asText());
        ViewGroup rows = page.findViewById(R.id.layoutTab1ListItem);
        assertEquals("JO-1001", ((TextView) rows.getChildAt(0).findViewById(R.id.txxtvwTab1JobValue)).getText().toString());
        assertEquals(tabStrip.getContext().getString(R.string.str_tab1_job_title),
                ((TextView) page.findViewById(R.id.txtvwTab1JobSummaryTitle)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.layoutTab1CreateJob).getVisibility());
    }

    @Test
    public void chyronConnectionTabShowsTheAdapterTheCoreIsConnectedThrough() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();

        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();

        View page = tabStrip.getRootView();
        assertEquals("Connected through CIL7_42", ((TextView) page.findViewById(R.id.txtvwTab3AdapterHeader)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutTab3Disconnect).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layoutTab3PickAdapter).getVisibility());
    }

    /** The share tab, which the refusal's error page disables, mails the page: it names the equipment and carries what the page shows. */
    @Test
    public void chyronShareTabMailsThePage() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();

        StartApp.tapWhatTheRefusalPageDisabledOrHid(intake, tabStrip.getChildAt(1));
        StartApp.settle();
        StartApp.tap(intake.findViewById(R.id.txtvwTab2Mail));

        Intent mail = StartApp.waitForNext(intake).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("EQ-0001"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Fleet One"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("CIL7_42"));
    }

    /** Leaving the connection tab for the refresh tab opens the refresh tab's page, the faults' refresh rate. */
    @Test
    public void chyronRefreshTabOpensItsPage() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();

        StartApp.tapWhatTheRefusalPageDisabledOrHid(intake, tabStrip.getChildAt(4));
        StartApp.settle();

        assertEquals(4, ((android.support.v4.view.ViewPager) intake.findViewById(R.id.chyronViewPager)).getCurrentItem());
        assertTrue(intake.findViewById(R.id.txtvwTab5RefreshRateHeader).isShown());
    }

    /** The connection tab of an INLINE 7 whose connection is lost shows the adapter's disconnected icon, not the mini adapter's. */
    @Test
    public void chyronConnectionTabShowsTheLostAdaptersOwnDisconnectedIcon() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();
        ((ObjectNode) state.path("CurrentState")).put("ConnectionToAdapterLost", true);
        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();
        TextView icon = tabStrip.getRootView().findViewById(R.id.imgTab3AdapterIcon);
        assertEquals(((GradientDrawable) intake.getDrawable(R.drawable.adapter_disconnected)).getColor().getDefaultColor(),
                ((GradientDrawable) icon.getBackground()).getColor().getDefaultColor());
    }

    /** The connection tab's Reconnect, shown once the adapter's connection is lost, reconnects it; the same equipment answering, the chyron closes. */
    @Test
    public void chyronConnectionTabReconnectsTheAdapterWhoseConnectionWasLost() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();
        ((ObjectNode) state.path("CurrentState")).put("ConnectionToAdapterLost", true);
        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();
        View reconnect = tabStrip.getRootView().findViewById(R.id.layoutTab3Reconnect);
        assertTrue(reconnect.isShown());

        StartApp.tap(reconnect);
        StartApp.settle();

        assertEquals(false, state.path("CurrentState").path("ConnectionToAdapterLost").asBoolean());
        assertEquals(View.GONE, intake.findViewById(R.id.layoutPager).getVisibility());
    }

    /** The connection tab's Reconnect, once the adapter's connection is lost, reaching other equipment than the intake's. */
    private void reconnectToOtherEquipment(ViewGroup tabStrip) throws Exception {
        ((ObjectNode) state.path("CurrentState")).put("ConnectionToAdapterLost", true).put("EquipmentIdentifier", "EQ-0002");
        StartApp.tap(tabStrip.getChildAt(2));
        StartApp.settle();
        StartApp.tap(tabStrip.getRootView().findViewById(R.id.layoutTab3Reconnect));
        StartApp.settle();
    }

    /** Reconnected to other equipment on a new assessment (no event folder opened from D2), the mismatch dialog C5a shows. */
    @Test
    public void reconnectingToOtherEquipmentShowsTheMismatchDialog() throws Exception {
        reconnectToOtherEquipment(chyronOfTheIntake());

        assertEquals(intake.getString(R.string.str_c5a_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtvwC5Content)).getText().toString());
    }

    /** Reconnected to other equipment on the resume path, C5b's new event folder that the core cannot create shows why instead of moving on. */
    @Test
    public void c5bNewEventFolderTheCoreRefusesShowsTheRefusal() throws Exception {
        ViewGroup tabStrip = chyronOfTheIntake();
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);
        reconnectToOtherEquipment(tabStrip);
        // the connection drops again before the user starts a new event folder
        ((ObjectNode) state.path("CurrentState")).put("Connected", false);
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtvwC5StartNewEventFolder));
        StartApp.settle();

        assertTrue(StartApp.texts(intake.getWindow().getDecorView()).contains("No equipment is connected."));
    }
}
