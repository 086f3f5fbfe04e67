/*
 * Runs the engine serial number (ESN) entry screen. Each edit of the ESN field saves the value,
 * refreshes the current state and asks the presenter to look the ESN up. onEsnInfoReceived then
 * records the lookup's flags in PreferenceHelper. From the message id, subscription state and
 * exception code, it shows an error header, opens the Q9 message screen, asks the user to confirm
 * a mismatched ESN, or moves on through proceedToNextScreen. A confirmed ESN is resubmitted
 * through the presenter, and onEsnSubmitResult routes submit results in the same way.
 * proceedToNextScreen either starts ECM image creation or runs a calibration check whose callbacks
 * open the Q9 campaign screen.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dataintake.presenter.B22JEngineInformationPresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;

import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

import o.Q9MessageActivity;

public class EngineInformationActivity extends GuidanzBaseActivity<IModelDataOM> implements EngineInformationView {
    /**
     * Layout inflated in onCreate, so it must hold every view id that bindViews looks up.
     */
    protected int getLayoutResId() {
        return R.layout.activity_b22_jengine_information;
    }

    // UI Objects
    EditText esnInput;
    /**
     * Set to this activity in bindViews and passed to the presenter, so the presenter reports back
     * through the EngineInformationView callbacks of this screen.
     */
    EngineInformationView esnWatcher;

    LinearLayout b22jLayout;
    LinearLayout b22jEsnLayout;
    private EditText esnEditText;
    private TextView esnErrorText;

    RelativeLayout errorHeaderLayout;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;
    /**
     * Read from the launch extras and only forwarded to the ECM image progress screen in
     * proceedToNextScreen.
     */
    private boolean dataIntakeRequired = false;
    LinearLayout b22jaLayout;
    private boolean isFromB22ja = false;
    B22JEngineInformationPresenter presenter;
    /**
     * When true, the screen was opened from J7a5. This shows a back button instead of the options
     * menu, makes back pop the stack, and is forwarded in every Q9 message bundle.
     */
    private boolean isFromJ7a5 = false;
    private String pendingEsn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the inflater does not apply the root view's layout_* attributes.
        // setView then receives the bare inflated tree.
        setView(getLayoutInflater().inflate(getLayoutResId(), null));

        // Must run before the presenter is built, because bindViews assigns esnWatcher, which the
        // presenter constructor receives.
        bindViews();

        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);

        addListeners();

        // The presenter gets both the watcher and the activity, and setPresenter hands it to the
        // base class.
        presenter = new B22JEngineInformationPresenter(esnWatcher, this);
        setPresenter(presenter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each flag keeps its false default unless the matching key is present in the extras.
            if(extras.containsKey("isFromJ7a5")) {
                isFromJ7a5 = extras.getBoolean("isFromJ7a5");
            }
            if(extras.containsKey("dataIntakeRequired")) {
                dataIntakeRequired = extras.getBoolean("dataIntakeRequired");
            }
            if(extras.containsKey("isFromB22ja")) {
                // The mere presence of the isFromB22ja key switches to the b22ja layout, with the
                // ESN row aligned left. The boolean value is stored but does not change which
                // layout is shown.
                if (extras.containsKey("isFromB22ja")) {
                    b22jaLayout.setVisibility(View.VISIBLE);
                    isFromB22ja = extras.getBoolean("isFromB22ja");
                    b22jLayout.setVisibility(View.GONE);
                    b22jEsnLayout.setGravity(Gravity.LEFT);
                } else {
                    b22jaLayout.setVisibility(View.GONE);
                    b22jLayout.setVisibility(View.VISIBLE);
                    b22jEsnLayout.setGravity(Gravity.RIGHT);
                }
            }
        }

        // The menu, back button and chyron, once the extras have set what decides them.
        initialize();

        // The return value is not used here. The call only sets up the offline error header for
        // the first display.
        checkInternetConnection();

    }

    /**
     * Bind UI Views
     */
    public void bindViews() {
        // The activity itself is the watcher, so the presenter calls back into the same object
        // that owns the views.
        esnWatcher = this;
        // esnEditText and esnInput are bound to the same view id, so both refer to one field.
        esnEditText = findViewById(R.id.edttxtESNumber);
        esnErrorText = findViewById(R.id.txtvwB22JCustomerESNErrorText);

        // Find the Views in the layout
        esnInput = findViewById(R.id.edttxtESNumber);
        b22jaLayout = findViewById(R.id.b22jaLayout);
        b22jEsnLayout = findViewById(R.id.b22jESNLayout);
        b22jLayout = findViewById(R.id.b22jLayout);

        //Error display for not connected Internet
        errorHeaderLayout = findViewById(R.id.layoutErrorHeader);
        errorTitleView = findViewById(R.id.txtvwErrorTitle);
        errorMessageView = findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = findViewById(R.id.txtvwErrorCode);

        // Turns on pull-to-refresh, which ends in refreshView.
        enableSwipeTorefresh();
    }

    public void addListeners() {
        // The activity is registered as the text watcher, so every edit of the field reaches
        // onEsnChanged.
        esnEditText.addTextChangedListener(this);
    }

    /**
     * Event for ESN value change
     */
    @Override
    public void onEsnChanged() {
        // Validate the ESN
        presenter.setData(esnEditText.getText().toString(), "", "");
        // The ESN is stored in the preferences before the fetch, and the current state is refreshed ahead
        // of the request.
        PreferenceHelper.getInstance().setEsn(esnEditText.getText().toString());
        // The state is refreshed before the lookup starts, so the subscription checks in
        // onEsnInfoReceived work from a state read at least at request time.
        getCurrentState=fetchPICData();
        // The text is read again at each use. Since this runs on every edit, typing "ABC" makes
        // three lookups, for "A", "AB" and "ABC".
        presenter.fetchEsnInfo(esnEditText.getText().toString());
    }



    @Override
    public void onCalCampaignFailed() {
        // runOnUiThread posts the work to the main thread, or runs it at once if already there.
        // View calls are then always made on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the indicator shown by proceedToNextScreen before the calibration check. A
                // failure leaves the user on this screen with no other change.
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalCampaignSucceeded(CalibrationCampaign campaign) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();

                Bundle data = new Bundle();
                // The campaign screen (Q9) receives either "CampaignModel" or
                // "CalibrationUpdateCheck", together with "EngineSerialNumber". The ESN is read
                // from the field when the callback runs, not when the request was made.
                data.putSerializable("CampaignModel", campaign);
                data.putSerializable("EngineSerialNumber", esnEditText.getText().toString());
                // The campaign is passed under "CampaignModel". This is the route taken for the
                // CHECKENGINECALIBRATION path and for the default case in proceedToNextScreen.
                transitionTo(Q9CalCampaignInterstitialActivity.class, data);

            }
        });

    }

    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As with a campaign failure, only the delay indicator is cleared.
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalUpdateSucceeded(CalibrationUpdateCheck calibrationUpdateCheck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();

                Bundle data = new Bundle();

                // The update check goes under its own key, so the Q9 screen can tell this result
                // from a campaign result.
                data.putSerializable("CalibrationUpdateCheck", calibrationUpdateCheck);
                data.putSerializable("EngineSerialNumber", esnEditText.getText().toString());
                transitionTo(Q9CalCampaignInterstitialActivity.class, data);

            }
        });
    }

    @Override
    public void share() {
        // The subject and header come from the base class. Only the ESN line and the footer are
        // built here.
        String subject = buildSubjectForShare();
        String bodtxt = buildHeaderForShare();
        // For an ESN of 12345678, the body reads the header, a newline, then the localized ESN
        // label, " : 12345678" and a newline.
        String body = bodtxt + "\n" + getResources().getString(R.string.str_b22_customer_information_esn) + " : " + esnEditText.getText().toString() + "\n";
        body = body + Constant.SHARE_LINE_SEPERATOR + "\n";
        body = body + "\n" + getResources().getString(R.string.str_share_footer_text) + "\n";
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle mail. The
        // subject and text go in as extras.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        // The chooser title uses pageTitle, which this class does not set in the code shown.
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }


    @Override
    protected boolean hasOptionsMenu() {
        // The options menu is hidden exactly when the J7a5 flag is set, the reverse of
        // hasBackButton.
        if(isFromJ7a5){
            return false;
        } else {
            return true;
        }
    }

    // The chyron of the data-intake screens (as B22's).
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // Job summary, share and connection tabs are enabled. Refresh is disabled because this
        // screen refreshes through the swipe gesture.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasBackButton() {
        // The back button is shown only for the J7a5 entry, where back pops to the caller.
        if(isFromJ7a5){
            return true;
        } else {
            return false;
        }
    }

    /**
     * With isFromJ7a5, back returns to the previous screen. Otherwise it starts the home screen (C1) with
     * FLAG_ACTIVITY_CLEAR_TOP. If the home screen already exists in the task, the activities above
     * it, including this one, are closed.
     */
    @Override
    public void onBackPressed() {
        if(isFromJ7a5) {
            super.onBackPressed();
        } else {
            // The intent is built from the application context. No FLAG_ACTIVITY_NEW_TASK is
            // added, so it relies on startActivity being called on this activity.
            Intent j11IntentNew = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
            j11IntentNew.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(j11IntentNew);
        }
    }

    @Override
    public void onEsnInfoReceived(MakeInfo makeinfo) {
        // Every UI change and navigation after the lookup happens inside this posted block.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The preference values and the product id are only overwritten when the response
                // carries BO info. Otherwise the previous lookup's values stay in place.
                if(makeinfo != null && makeinfo.getBoResponseInfo()!= null) {
                    PreferenceHelper.getInstance().setEsnExemptionFlag(makeinfo.getBoResponseInfo().getEsnExemptionFlag());
                    PreferenceHelper.getInstance().setHardwareUpdateRequiredFlag(makeinfo.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                    PreferenceHelper.getInstance().setRecommendedBaseCode(makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    PreferenceHelper.getInstance().setApprovedBaseCode(makeinfo.getBoResponseInfo().getApprovedBaseCode());
                    PreferenceHelper.getInstance().setBomessageId(makeinfo.getBoResponseInfo().getMessageId());
                    NavigationManager.getInstance().setProductId(makeinfo.getBoResponseInfo().getProductId());
                }

                // The ESN flag written to the preferences is "true" in two cases: the status code is
                // empty and the exception code contains 0359, or the device is offline and the
                // status code is empty. Every other case writes "false". contains() matches
                // substrings, so an error code such as "10359" also counts.
                if((makeinfo != null && makeinfo.getBoResponseInfo()!= null && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")) && (makeinfo != null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("0359"))){
                    // The string "true" is stored, not a boolean, so readers must compare against
                    // the text.
                    PreferenceHelper.getInstance().setEsnValidated("true");
                }else if(!InternetConnectivityChecker.isConnectingToInternet(getApplicationContext()) && makeinfo != null && makeinfo.getBoResponseInfo() != null && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")){
                    PreferenceHelper.getInstance().setEsnValidated("true");
                }else {
                    PreferenceHelper.getInstance().setEsnValidated("false");
                }

                // Refresh getCurrentState before branching, because every subscription check below
                // reads it.
                getCurrentState=fetchPICData();
                // Any exception wins over all later branches unless the BO message id is "006". So
                // the 0359 and "050" branches further down can only be reached with a "006"
                // message while the subscription is neither active nor pending.
                if(makeinfo != null && makeinfo.getException() != null
                        && (makeinfo.getBoResponseInfo() == null || !makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("006"))) {
                    // display error message
                    errorHeaderLayout.setVisibility(View.VISIBLE);
                    errorTitleView.setVisibility(View.VISIBLE);
                    errorTitleView.setText(makeinfo.getException().getTitle());
                    // The error code is shown with an "e" prefix; for example, code 0421 is
                    // displayed as "e0421".
                    errorCodeView.setText("e"+makeinfo.getException().getErrorCode());
                    setTextViewHTML(errorMessageView, makeinfo.getException().getMessage(), makeinfo.getException());
                    // stay on same screen

                }else if(makeinfo == null || makeinfo.getBoResponseInfo() == null){
                    // no response info to act on: stay on same screen
                }else if((makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("004") ||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("005")||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("007")||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("008"))
                        && (SubscriptionChecker.isActive(getCurrentState) || SubscriptionChecker.isPending(getCurrentState))
                        && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)){
                    // The header is hidden before leaving, so the error header is not still
                    // showing when the user comes back to this screen.
                    errorHeaderLayout.setVisibility(View.GONE);
                    errorTitleView.setVisibility(View.GONE);
                    // Every Q9 message route builds the same seven keys: esnValue, smn,
                    // recommendedBaseCode, messageId, isECMCodeAvailableLocally, Partnumber and
                    // isFromJ7a5.
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(Q9MessageActivity.class, bundle);
                }
                else if((SubscriptionChecker.isActive(getCurrentState) || SubscriptionChecker.isPending(getCurrentState)) && ((makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("001") ||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("002")))){
                    // Unlike the "004" to "008" group, ids "001" and "002" need an active or
                    // pending subscription but no SRV type. For example, an active subscription
                    // with only IAS and id "002" still lands here.
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(Q9MessageActivity.class, bundle);
                }
                else if((SubscriptionChecker.isActive(getCurrentState) || SubscriptionChecker.isPending(getCurrentState)) && (makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("006"))){
                    // Id "006" is handled here only when the subscription is active or pending.
                    // Otherwise it falls through to the checks below.
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(Q9MessageActivity.class, bundle);
                }
                else if(makeinfo.getBoResponseInfo()!= null
                        && makeinfo.getBoResponseInfo().getStatusCode()!= null
                        && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("001")
                        && makeinfo.getBoResponseInfo().getMessageId() != null
                        && makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("003")
                        && (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)
                        || getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.IAS))) {
                    // ESN mismatch: ask the user to confirm the entered ESN
                    showEsnMismatchDialog(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else if (makeinfo!= null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("0359")) {
                    // With error code 0359 (and, as traced above, a "006" message), the user still
                    // moves on, and the error header is left as it was.
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else if (makeinfo!= null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("050")) {
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else {
                    // This is the default route for any response that matched no earlier branch.
                    // Any error from a previous lookup is cleared before moving on.
                    errorHeaderLayout.setVisibility(View.GONE);
                    errorTitleView.setVisibility(View.GONE);
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);
                }
            }
        });
    }


    public void showEsnMismatchDialog(String messageId,MakeInfo makeinfo) {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        // requestFeature has to run before setContentView, because window features cannot be
        // requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_esn_mismatch);
        // The width is stretched to the screen after the content is set, so the dialog takes its
        // layout's height but the full screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps cannot close the dialog, so only Edit or Confirm can dismiss it.
        dialog.setCancelable(false);

        Button editButton = (Button) dialog.findViewById(R.id.btntxtEdit);
        Button confirmButton = (Button) dialog.findViewById(R.id.btnConfirm);

        TextView descText = (TextView) dialog.findViewById(R.id.txtvwESNMismatchDesc);
        // The message shows the ESN as it stands in the field when the dialog opens.
        descText.setText(getResources().getString(R.string.str_esn_mismatch_dialog_edit, esnEditText.getText().toString()));


        TextView noteText = (TextView) dialog.findViewById(R.id.txtvwESNMismatchNote);
        noteText.setText(getResources().getString(R.string.str_esn_mismatch_dialog_note));


        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit only closes the dialog and leaves the field as it is for the user to
                // correct. The next edit starts a new lookup.
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm resubmits the field's current ESN together with the mismatch message id
                // and the original lookup result.
                presenter.submitEsn(esnEditText.getText().toString(), messageId,makeinfo);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Results whose sharable is not a MakeInfo are ignored entirely. The flags stored in
     * the preferences are taken from the sharable, not from result.
     */
    @Override
    public void onEsnSubmitResult(String message, MakeInfo result, IModelDataOM sharable) {
        // From here on, makeInfo is the sharable and result is the second argument. The code reads
        // flags from one and navigation data from the other.
        if(sharable instanceof MakeInfo){
            MakeInfo makeInfo = (MakeInfo)sharable;

            // The preference writes happen on the calling thread. Only the view work below is
            // posted to the main thread.
            if(result != null && result.getBoResponseInfo()!= null) {
                PreferenceHelper.getInstance().setEsnExemptionFlag(makeInfo.getBoResponseInfo().getEsnExemptionFlag());
                PreferenceHelper.getInstance().setHardwareUpdateRequiredFlag(makeInfo.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                PreferenceHelper.getInstance().setRecommendedBaseCode(makeInfo.getBoResponseInfo().getRecommendedBaseCode());
                PreferenceHelper.getInstance().setApprovedBaseCode(makeInfo.getBoResponseInfo().getApprovedBaseCode());
                PreferenceHelper.getInstance().setBomessageId(makeInfo.getBoResponseInfo().getMessageId());
                NavigationManager.getInstance().setProductId(makeInfo.getBoResponseInfo().getProductId());
            }

            if((makeInfo != null && makeInfo.getBoResponseInfo()!= null && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase(""))  && (makeInfo != null && makeInfo.getException()!= null && makeInfo.getException().getErrorCode().contains("0359"))){
                PreferenceHelper.getInstance().setEsnValidated("true");
            }else if(!InternetConnectivityChecker.isConnectingToInternet(getApplicationContext()) && result != null && result.getBoResponseInfo() != null && result.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")){
                PreferenceHelper.getInstance().setEsnValidated("true");
            }else {
                PreferenceHelper.getInstance().setEsnValidated("false");
            }

            // The comparison with "Success" is case-sensitive, so a status such as "SUCCESS" goes
            // to the error-code checks instead.
            if(makeInfo.getStatus().equals("Success")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        errorHeaderLayout.setVisibility(View.GONE);
                        errorTitleView.setVisibility(View.GONE);
                        // A successful submit with an active or pending SRV subscription always
                        // sends message id "004". The recommended base code comes from
                        // the preferences, which was set from the same response above.
                        if((SubscriptionChecker.isPending(getCurrentState) || SubscriptionChecker.isActive(getCurrentState) )&& getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)){
                            Bundle bundle = new Bundle();
                            bundle.putString("esnValue", makeInfo.getBoResponseInfo().getEsn());
                            bundle.putString("smn", makeInfo.getBoResponseInfo().getSmn());
                            bundle.putString("recommendedBaseCode", PreferenceHelper.getInstance().getRecommendedBaseCode());
                            bundle.putString("messageId", "004");
                            bundle.putBoolean("isECMCodeAvailableLocally", makeInfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                            bundle.putString("Partnumber", makeInfo.getBoResponseInfo().getEcmPn());
                            bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                            transitionTo(Q9MessageActivity.class, bundle);
                        } else{
                            // Without SRV and an active or pending status, the flow continues as
                            // it does after a normal lookup, using the submit's message and
                            // result.
                            proceedToNextScreen(message,result);
                        }
                    }
                });
            } else if(makeInfo.getBoResponseInfo().getBOErrorCode().equals("0359")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On 0359, a "006" message with a non-empty saved ESN still goes to
                        // the message screen (Q9v). All other cases show the 0359 error on this screen.
                        if (result != null && result.getBoResponseInfo() != null && result.getBoResponseInfo().getMessageId().equalsIgnoreCase("006") && !PreferenceHelper.getInstance().getEsn().equalsIgnoreCase("") ) {
                            Bundle bundle = new Bundle();
                            bundle.putString("esnValue", result.getBoResponseInfo().getEsn());
                            bundle.putString("smn", result.getBoResponseInfo().getSmn());
                            bundle.putString("recommendedBaseCode", result.getBoResponseInfo().getRecommendedBaseCode());
                            bundle.putString("messageId", result.getBoResponseInfo().getMessageId());
                            bundle.putBoolean("isECMCodeAvailableLocally", result.getBoResponseInfo().getIsECMCodeAvailableLocally());
                            bundle.putString("Partnumber", result.getBoResponseInfo().getEcmPn());
                            bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                            transitionTo(Q9MessageActivity.class, bundle);
                        } else{
                            errorHeaderLayout.setVisibility(View.VISIBLE);
                            errorTitleView.setVisibility(View.VISIBLE);
                            errorTitleView.setText(getResources().getString(R.string.str_error_code_title_0359_0360));
                            // The header shows the BO error code with the "e" prefix. The message
                            // text comes from a local exception object that carries only the error
                            // link type used for the message link.
                            errorCodeView.setText("e" + makeInfo.getBoResponseInfo().getBOErrorCode());
                            com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
                            exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINS.toString());
                            setTextViewHTML(errorMessageView, getResources().getString(R.string.str_error_code_description_0359), exception);
                        }
                    }
                });
            }else if (makeInfo.getBoResponseInfo().getBOErrorCode().equals("0360")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        errorHeaderLayout.setVisibility(View.VISIBLE);
                        errorTitleView.setVisibility(View.VISIBLE);
                        errorTitleView.setText(getResources().getString(R.string.str_error_code_title_0359_0360));
                        errorCodeView.setText("e" + makeInfo.getBoResponseInfo().getBOErrorCode());
                        // 0360 shares the title and link type with 0359 but has its own
                        // description, and unlike 0359 it has no "006" exception.
                        com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
                        exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINS.toString());
                        setTextViewHTML(errorMessageView, getResources().getString(R.string.str_error_code_description_0360), exception);
                    }
                });
            }
        }
    }

    /**
     * Refreshes getCurrentState, then picks one of two routes. The ECM image progress screen is reached only when
     * all of these hold: the ESN is saved, the subscription includes SRV, it is registered or in
     * trial, and the connection type is not the excluded one. Every other state runs a calibration
     * check instead.
     */
    private void proceedToNextScreen(String messageId,MakeInfo result) {
        // Check if the ESN is saved and the SRV subscription is registered or in trial
        getCurrentState=fetchPICData();
        // The ESN check reads the saved preference written in onEsnChanged, not the field. The
        // connection type is compared as text, ignoring case, against the excluded type.
        if (!PreferenceHelper.getInstance().getEsn().isEmpty() && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) && (SubscriptionChecker.isRegistered(getCurrentState) || SubscriptionChecker.isTrial(getCurrentState )) && !(getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString()))){
            // Image creation is started and its status checked on the calling thread. Any status
            // other than SUCCESS ends the method without navigation or a calibration check.
            if(presenter.startImageCreation("","").getHeader().getStatus()== Header.Status.SUCCESS){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //transition to the ECM image progress screen
                        Bundle bundle = new Bundle();
                        // "INITIAL_IMAGE" is the image type passed to the progress screen,
                        // together with the ESN from the field and the data-intake flag.
                        bundle.putString("image_type", "INITIAL_IMAGE");
                        bundle.putString("esnValue", esnEditText.getText().toString());
                        bundle.putBoolean("dataIntakeRequired", dataIntakeRequired);
                        transitionTo(ECMImageProgressActivity.class, bundle);
                        // finish() removes this screen, so back from the image progress screen does not
                        // return here.
                        finish();
                    }
                });
            }
        } else{
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    // The indicator stays up until one of the four onCal callbacks in this class
                    // hides it.
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);

                    CalibrationCampaignUtil calibrationChecker = new CalibrationCampaignUtil(EngineInformationActivity.this);
                    // The campaign check runs for CHECKENGINECALIBRATION and for every other path.
                    // Only CHECKCALIBRATIONUPDATE runs the update-status check, which leads to
                    // onCalUpdateSucceeded or onCalUpdateFailed.
                    switch (NavigationManager.getInstance().getGuidanzPath()) {
                        case CHECKENGINECALIBRATION:
                            calibrationChecker.checkCalCampaign(esnEditText.getText().toString());
                            break;
                        case CHECKCALIBRATIONUPDATE:
                            calibrationChecker.checkCalUpdateStatus(esnEditText.getText().toString());
                            break;
                        default:
                            calibrationChecker.checkCalCampaign(esnEditText.getText().toString());
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void refreshView() {
        // After the connection check, the spinner is stopped so the pull gesture finishes even
        // when the device is still offline.
        setSwipeDown(true);
        checkInternetConnection();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public boolean checkInternetConnection() {
        // Offline, the header shows the no-internet title, code and text, written as plain text
        // rather than through setTextViewHTML.
        if(!InternetConnectivityChecker.isConnectingToInternet(this)) {
            errorHeaderLayout.setVisibility(View.VISIBLE);
            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(getResources().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
            errorCodeView.setText(getResources().getString(R.string.str_error_code_no_prioritization_due_to_internet));
            errorMessageView.setText(getResources().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));

            return false;
        } else {
            // When online, this clears and hides the whole error header, including an ESN error
            // from an earlier lookup. A refresh therefore also dismisses that error.
            errorTitleView.setText("");
            errorMessageView.setText("");
            errorCodeView.setText("");
            errorHeaderLayout.setVisibility(View.GONE);
            errorTitleView.setVisibility(View.GONE);
            return true;
        }
    }
}
