/*
 * Shows a screen for choosing among three adapter types, each a tappable layout whose click is
 * passed to B10aAdapterSelectionPresenter, plus an info text whose tap opens a support URL. Intent
 * extras are read before any view is filled: a back-button flag, and an optional title and
 * description that, when both are present, fill a green header with white text and an icon glyph.
 * The presenter receives the activity as its observer, and navigation goes through transitionTo,
 * which starts the given activity class. On resume and when data arrives, the options menu is
 * adjusted again.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.presenter.B10aAdapterSelectionPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import android.support.v4.content.res.ResourcesCompat;

import com.draravel.guidanz.utils.Constant;

public class B10AAdapterSelectionActivity extends GuidanzBaseActivity implements View.OnClickListener,IB10AAdapterObserver{

    /**
     * Created in onCreate with this activity as its observer; every adapter tap is delegated to
     * it.
     */
    B10aAdapterSelectionPresenter b10aAdapterSelectionPresenter;

    private RelativeLayout layoutErrorHeader;
    private LinearLayout layoutInline7Selection;
    private LinearLayout layoutInlineMiniSelection;
    private LinearLayout layoutInlineMini16PinSelection;
    private TextView txtvwShortInfo;
    private TextView imgIcAlert;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    private TextView txtvwErrorCode;
    /**
     * Both stay null unless the starting intent carries TITLE and DESCRIPTION; the header is shown
     * only when both are non-null.
     */
    private String errorTitle = null;
    private String errorDescription = null;

    /**
     * Taken from the ForB10BackButton extra, which Bundle.getBoolean reads as false when the key
     * is absent; true makes hasBackButton report false.
     */
    private boolean handleBackButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.activity_b10a_adapterselection, null);
        setView(myView);

        setTitle(getResources().getString(R.string.str_b10a_which_adapter_header), false,0);

        // getExtras is null when the intent carries no extras, and then every field keeps its
        // default.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            handleBackButton = bundle.getBoolean("ForB10BackButton");
            errorTitle = bundle.getString("TITLE");
            errorDescription = bundle.getString("DESCRIPTION");
        }

        initialize();
        imgIcAlert = (TextView) findViewById(R.id.imgIcAlert);
        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        layoutInline7Selection = (LinearLayout) findViewById(R.id.layoutInline7Selection);
        layoutInlineMiniSelection = (LinearLayout) findViewById(R.id.layoutInlineMiniSelection);
        layoutInlineMini16PinSelection = (LinearLayout) findViewById(R.id.layoutInlineMini16PinSelection);
        txtvwShortInfo = (TextView) findViewById(R.id.txtvwShortInfo);
        // An empty string still counts as present here, so the header appears whenever both extras
        // exist, even if they are blank.
        if (errorTitle != null && errorDescription != null) {
            layoutErrorHeader.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorCode.setVisibility(View.GONE);
            layoutErrorHeader.setBackgroundColor(getResources().getColor(R.color.color_green));
            // The glyph is built from a code point and is drawn as an icon only because the next
            // line switches the view to the icon font.
            imgIcAlert.setText(new String(Character.toChars(0x2714)));
            imgIcAlert.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
            imgIcAlert.setTextColor(getResources().getColor(R.color.color_white));
            txtvwErrorTitle.setTextColor(getResources().getColor(R.color.color_white));
            txtvwErrorMesasge.setTextColor(getResources().getColor(R.color.color_white));
            txtvwErrorTitle.setText(errorTitle);
            // The pattern is the literal text backslash-n written twice, not real newlines. Those
            // escaped breaks in the extra become '#'. Example: Paired\n\nRetry becomes
            // Paired#Retry, splits into two parts, and is rejoined with two line separators. With
            // more than one such pair, or a '#' already in the text, the split does not give
            // exactly two parts, and the text keeps its '#' characters.
            errorDescription = errorDescription.replace("\\n\\n","#");
            String[] fullString = errorDescription.split("#");
            if (fullString.length == 2) {
                errorDescription = fullString[0];
                errorDescription = errorDescription + System.getProperty("line.separator") + System.getProperty("line.separator") + fullString[1];
            }
            txtvwErrorMesasge.setText(errorDescription);
        } else {
            layoutErrorHeader.setVisibility(View.GONE);
        }
        b10aAdapterSelectionPresenter = new B10aAdapterSelectionPresenter(this);
        String fullText =  Html.fromHtml(getString(R.string.str_b10a_guidanz_which_adapter_info)).toString();
        String url = getString(R.string.str_b10a_footer_link_learn_about);
        int startPos = fullText.indexOf(url);
        int endPos = startPos + url.length();
        String htmlString = getResources().getString(R.string.str_b10a_guidanz_which_adapter_info);

        // Html.fromHtml turns the string resource into styled text, and LinkMovementMethod makes
        // any links inside it respond to taps.
        txtvwShortInfo.setText(Html.fromHtml(htmlString));
        txtvwShortInfo.setMovementMethod(LinkMovementMethod.getInstance());

        layoutInline7Selection.setOnClickListener(this);
        layoutInlineMiniSelection.setOnClickListener(this);
        layoutInlineMini16PinSelection.setOnClickListener(this);
        // The info text also has a plain click listener, which onClick handles by opening the
        // support URL.
        txtvwShortInfo.setOnClickListener(this);

        // The inherited loading flag is cleared at the end of setup and again in onDataAvailable.
        isDataLoading = false;
    }

    @Override
    public boolean hasOptionsMenu(){
        return true;
    }
    @Override
    public boolean hasBackButton() {
        // Inverted: the screen reports a back button unless the starting intent set
        // ForB10BackButton to true.
        return !handleBackButton;
    }

    @Override
    public void refreshView(){
    }

    @Override
    public void configureChyronTabs(){
    }
    @Override
    public boolean hasChyron(){
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sent with this screen's class each time the activity stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void onDataAvailable(IModelDataOM payload) {
        super.onDataAvailable(payload);

        // The menu change is posted to the main thread, because onDataAvailable may be called on
        // whichever thread delivers the payload.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
            }
        });
        isDataLoading = false;
    }

    @Override
    public void onClick(View view) {
        // Only the three adapter layouts and the info text are registered, so any other id falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.layoutInline7Selection:
                this.b10aAdapterSelectionPresenter.onInline7Select();
                break;
            case R.id.layoutInlineMiniSelection:
                this.b10aAdapterSelectionPresenter.onInlineMiniSelect();
                break;
            case R.id.layoutInlineMini16PinSelection:
                this.b10aAdapterSelectionPresenter.onInlineMini16PinSelect();
                break;
            case R.id.txtvwShortInfo:
                // Opens the support page in whatever app handles ACTION_VIEW for it.
                String url = Constant.SupportUrls.ELECTRONIC_SERVICE_TOOLS_SUPPORT_URL;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
        }
    }

    @Override
    public void transitionTo(Class c) {
        // Starts the target activity with no extras. This screen is not finished, so it stays on
        // the back stack beneath the new one.
        Intent i = new Intent(this, c);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume: smart service and notification items are hidden, three items
        // are configured with both flags true, and assessment history is tied to the Registered
        // condition.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adds no handling of its own; every item goes to the base class.
        return super.onOptionsItemSelected(item);
    }

}
