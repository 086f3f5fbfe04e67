package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.idm.view.B1H1SignOnWebViewActivity;
import com.draravel.guidanz.ui.features.idm.view.B1H2ChinaSignOnActivity;
import com.draravel.guidanz.ui.features.idm.view.B1kSignOnRegionActivity;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.settings.view.Q6SubscriptionNotificationActivity;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import o.AboutActivity;
import o.EulaActivity;

/**
 * The jobs from the app's start: the first run (A1, sign-in B1g/B1H1, PIN B7, EULA A6, home
 * C1) and the returning user (B8, PIN B9, home C1), with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FirstRunJobsTest {

    static final String PIN = "482916";

    private ObjectNode state;

    @Before
    public void seed() {
        state = StartApp.freshCore();
    }

    /** Starts the screen the given one started last, with the Intent it put. */
    /** A first start's welcome screen A1, continued to the sign-in page B1g it opens. */
    static Activity signInPage() throws Exception {
        Activity a1 = StartApp.launch();
        StartApp.tap(view(a1, R.id.layoutA1Continue));
        return next(a1);
    }

    static Activity next(Activity from) throws Exception {
        Intent intent = StartApp.waitForNext(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A view of the screen's own page. Every screen checks the active user's licence on resume and
     * the stand-in refuses it, so the refusal covers the page: the jobs are tried behind it.
     */
    static <V extends View> V view(Activity activity, int id) {
        V view = StartApp.view(activity, id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static DialogFragment dialog(Activity activity, String tag) throws Exception {
        settle();
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The sign-in page sends the browser back to the app with its auth code. */
    static void signInPageRedirects(Activity b1h1, String authCode) {
        WebView web = view(b1h1, R.id.wvloadURL);
        shadowOf(web).getWebViewClient().onReceivedError(web, -10, "net::ERR_UNKNOWN_URL_SCHEME",
                "guidanz://signin?code=" + authCode + "&state=1");
    }

    /** Enters the PIN in the PIN dialog and, once the core has accepted it and the confirm field shows, confirms it. */
    static void createPin(DialogFragment pinDialog, String pin, String confirmation) throws Exception {
        View v = pinDialog.getView();
        ((EditText) v.findViewById(R.id.edttxtCreatePin)).setText(pin);
        StartApp.tap(v.findViewById(R.id.btnNextStep));
        assertTrue("the confirm field does not show", StartApp.await(() -> v.findViewById(R.id.edttxtConfirmPin).isShown()));
        ((EditText) v.findViewById(R.id.edttxtConfirmPin)).setText(confirmation);
        StartApp.tap(v.findViewById(R.id.btnContinue));
    }

    @Test
    public void firstRunSignsInCreatesPinAgreesAndLandsHome() throws Exception {
        Activity a1 = StartApp.launch();
        assertEquals(AboutActivity.class, a1.getClass());

        StartApp.tap(view(a1, R.id.layoutA1Continue));
        Activity b1g = next(a1);
        assertEquals(B1gSignOnGlobalChinaActivity.class, b1g.getClass());

        // the first sign-on type (e-mail) opens the sign-in page the core names
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        assertEquals(B1H1SignOnWebViewActivity.class, b1h1.getClass());
        assertEquals("http://localhost/iam/signin?type=GlobalEmail", shadowOf((WebView) view(b1h1, R.id.wvloadURL)).getLastLoadedUrl());

        signInPageRedirects(b1h1, "AC-0001");
        DialogFragment pin = dialog(b1h1, "PinDialog");
        JsonNode user = state.path("Users").get(0);
        assertEquals("tech1@localhost", user.path("Email").asText());

        createPin(pin, PIN, PIN);
        Activity a6 = next(b1h1);
        assertEquals(EulaActivity.class, a6.getClass());
        assertEquals(CPortableINSITECore.getInstance().state().path("Users").get(0).path("PIN").asText(),
                MainApplication.EncryptValue(PIN.toCharArray()));

        StartApp.tap(view(a6, R.id.policyCheckBox));
        StartApp.tap(view(a6, R.id.btnAgree));
        Activity home = next(a6);
        assertEquals(C1LandingInterstitialActivity.class, home.getClass());
        assertTrue(state.path("CurrentState").path("EulaAssigned").asBoolean());
    }

    /** The core refuses the sign-in page: B1H1 shows the refusal's error page (it threw before its views were looked up). */
    @Test
    public void refusedSignInPageShowsTheErrorPage() throws Exception {
        ((ObjectNode) state.path("SignIn").path("Pages")).remove("GlobalEmail");
        Activity b1g = signInPage();

        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Intent signIn = StartApp.waitForNext(b1g);
        assertEquals(B1H1SignOnWebViewActivity.class.getName(), signIn.getComponent().getClassName());
        // caught as it is created: the licence refusal of its resume covers it next
        Activity b1h1 = Robolectric.buildActivity(B1H1SignOnWebViewActivity.class, signIn).create().get();

        java.util.List<String> shown = StartApp.texts(b1h1.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Sign-in not available"));
        assertTrue(shown.toString(), shown.contains("No sign-in page for GlobalEmail."));
    }

    /** A redirect whose code is its last parameter (no '&' after it) signs in with the whole code. */
    @Test
    public void redirectWithTheCodeLastSignsIn() throws Exception {
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        WebView web = view(b1h1, R.id.wvloadURL);
        shadowOf(web).getWebViewClient().onReceivedError(web, -10, "net::ERR_UNKNOWN_URL_SCHEME",
                "guidanz://signin?code=AC-0001");
        assertNotNull(dialog(b1h1, "PinDialog"));
    }

    /** A redirect whose code the sign-in service turns down shows why, instead of leaving the page waiting. */
    @Test
    public void redirectWithARefusedCodeShowsTheRefusal() throws Exception {
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        signInPageRedirects(b1h1, "AC-0002");
        assertTrue(StartApp.await(() -> StartApp.texts(b1h1.getWindow().getDecorView())
                .contains("The sign-in service did not accept these credentials.")));
    }

    /** A redirect that carries another parameter before the code signs in with the code. */
    @Test
    public void redirectWithAParameterBeforeTheCodeSignsIn() throws Exception {
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        WebView web = view(b1h1, R.id.wvloadURL);
        shadowOf(web).getWebViewClient().onReceivedError(web, -10, "net::ERR_UNKNOWN_URL_SCHEME",
                "guidanz://signin?state=1&code=AC-0001");
        assertNotNull(dialog(b1h1, "PinDialog"));
    }

    @Test
    public void pinDialogRefusesAWeakPinAndAMismatchedConfirmation() throws Exception {
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        signInPageRedirects(b1h1, "AC-0001");
        DialogFragment pin = dialog(b1h1, "PinDialog");
        View v = pin.getView();

        // fewer than six digits leave the next step shut
        ((EditText) v.findViewById(R.id.edttxtCreatePin)).setText("48291");
        assertFalse(v.findViewById(R.id.btnNextStep).isEnabled());

        // the core's PIN rules turn down a run of digits
        ((EditText) v.findViewById(R.id.edttxtCreatePin)).setText("123456");
        StartApp.tap(v.findViewById(R.id.btnNextStep));
        settle();
        assertEquals(View.VISIBLE, v.findViewById(R.id.layoutCreatePinErrorBanner).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.layoutCreatePin).getVisibility());
        assertEquals("The PIN must not be a run of consecutive digits.",
                ((TextView) v.findViewById(R.id.txtvwCreatePinErrorBannerDescription)).getText().toString());

        // a confirmation that differs is refused and nothing is stored
        createPin(pin, PIN, "482917");
        settle();
        assertEquals(View.VISIBLE, v.findViewById(R.id.layoutCreatePinErrorBanner).getVisibility());
        assertTrue(state.path("Users").get(0).path("PIN").isMissingNode());
        assertNull(StartApp.waitForNext(b1h1));
    }

    @Test
    public void chinaRegionSignsOnWithUserNameThroughB1H2() throws Exception {
        Activity b1g = signInPage();

        // the region selector B1k: China
        StartApp.tap(view(b1g, R.id.txtvw_b1g_region_header));
        Activity b1k = next(b1g);
        assertEquals(B1kSignOnRegionActivity.class, b1k.getClass());
        // the region buttons look themselves up on the screen: the try puts the page back in front
        // of the licence refusal
        ReflectionHelpers.callInstanceMethod(GuidanzBaseActivity.class, b1k, "switchToOriginalViewFromInterstitial");
        ((RadioButton) b1k.findViewById(R.id.radioBtnChina)).setChecked(true);
        Activity china = Robolectric.buildActivity(B1gSignOnGlobalChinaActivity.class).setup().get();

        // the first China sign-on type (user name) asks for the user name on B1H2
        StartApp.tap(view(china, R.id.layout_B1g_ListItem_row));
        Activity b1h2 = next(china);
        assertEquals(B1H2ChinaSignOnActivity.class, b1h2.getClass());
        ((EditText) view(b1h2, R.id.edttxuserId)).setText("tech1");
        StartApp.tap(view(b1h2, R.id.btnNext));
        Activity b1h1 = next(b1h2);

        assertEquals("http://localhost/iam/signin?type=ChinaUsername&user=tech1",
                shadowOf((WebView) view(b1h1, R.id.wvloadURL)).getLastLoadedUrl());
    }

    /** The China corporate row (titled as the global one) asks for the user name, then opens the corporate sign-in page. */
    @Test
    public void chinaCorporateRowSignsOnThroughB1H2() throws Exception {
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.txtvw_b1g_region_header));
        Activity b1k = next(b1g);
        ReflectionHelpers.callInstanceMethod(GuidanzBaseActivity.class, b1k, "switchToOriginalViewFromInterstitial");
        ((RadioButton) b1k.findViewById(R.id.radioBtnChina)).setChecked(true);
        Activity china = Robolectric.buildActivity(B1gSignOnGlobalChinaActivity.class).setup().get();

        android.support.v7.widget.RecyclerView rows = view(china, R.id.rvwB1gSignOnType);
        StartApp.tap(rows.getChildAt(1).findViewById(R.id.layout_B1g_ListItem_row));
        Activity b1h2 = next(china);
        assertEquals(B1H2ChinaSignOnActivity.class, b1h2.getClass());
        ((EditText) view(b1h2, R.id.edttxuserId)).setText("wwid42");
        StartApp.tap(view(b1h2, R.id.btnNext));

        assertEquals("http://localhost/iam/signin?type=ChinaCorporate&user=wwid42",
                shadowOf((WebView) view(next(b1h2), R.id.wvloadURL)).getLastLoadedUrl());
    }

    @Test
    public void registerLinkOpensTheRegistrationPageInTheBrowser() throws Exception {
        Activity b1g = signInPage();

        StartApp.tap(view(b1g, R.id.txtvwRegister));

        Intent browser = StartApp.waitForNext(b1g);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("IAM_NewRegistration"));
    }

    @Test
    public void anExpiredSubscriptionSendsTheAgreementToTheSubscriptionNotice() throws Exception {
        ((ObjectNode) state.path("SubscriptionSections").get(0)).put("SectionType", "Expired");
        Activity b1g = signInPage();
        StartApp.tap(view(b1g, R.id.layout_B1g_ListItem_row));
        Activity b1h1 = next(b1g);
        signInPageRedirects(b1h1, "AC-0001");
        createPin(dialog(b1h1, "PinDialog"), PIN, PIN);
        Activity a6 = next(b1h1);

        StartApp.tap(view(a6, R.id.policyCheckBox));
        StartApp.tap(view(a6, R.id.btnAgree));

        assertEquals(Q6SubscriptionNotificationActivity.class, next(a6).getClass());
    }
}
