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

public class EngineInformationActivity extends BaseActivity implements EngineInformationView, Shareable {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_b22_jengine_information;
    }

    // UI Objects
    EditText esnInput;
    EngineInformationView esnWatcher;

    LinearLayout b22jLayout;
    LinearLayout b22jEsnLayout;
    private EditText esnEditText;

    RelativeLayout errorHeaderLayout;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;
    private boolean dataIntakeRequired = false;
    LinearLayout b22jaLayout;
    private boolean isFromB22ja = false;
    EngineInformationPresenter presenter;
    private boolean isFromJ7a5 = false;
    private String pendingEsn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);

        addListeners();

        // The presenter takes esnWatcher, which is set only in bindViews(). bindViews() must
        // therefore run before this line, or the presenter receives null.
        presenter = new EngineInformationPresenter(esnWatcher, this);
        setPresenter(presenter);

        // Flags missing from the extras keep their default of false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("isFromJ7a5")) {
                isFromJ7a5 = extras.getBoolean("isFromJ7a5");
            }
            if(extras.containsKey("dataIntakeRequired")) {
                dataIntakeRequired = extras.getBoolean("dataIntakeRequired");
            }
            if(extras.containsKey("isFromB22ja")) {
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

        // Check connectivity at start-up so that the offline header is visible before any ESN is
        // entered.
        checkInternetConnection();

    }

    /**
     * Bind UI Views
     */
    public void bindViews() {
        // Must be assigned here, because onCreate hands this field to the presenter.
        esnWatcher = this;
        // esnEditText and esnInput both refer to the same edttxtESNumber view.
        esnEditText = contentView.findViewById(R.id.edttxtESNumber);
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

        enableSwipeTorefresh();
    }

    public void addListeners() {
        // Registers this activity as the text watcher on the ESN field.
        esnEditText.addTextChangedListener(this);
    }

    /**
     * Event for ESN value change
     */
    @Override
    public void onEsnChanged() {
        // Validate the ESN
        presenter.validateEsn(esnEditText.getText().toString(), "", "");
        // The ESN is stored in EsnDataHolder before the fetch, and currentState is refreshed ahead
        // of the request.
        EsnDataHolder.getInstance().setEsn(esnEditText.getText().toString());
        currentState=fetchPICData();
        presenter.fetchEsnInfo(esnEditText.getText().toString());
    }



    @Override
    public void onCalCampaignFailed() {
        // Each presenter callback touches views only through runOnUiThread, so the callbacks may
        // be invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                // CalibrationResultActivity receives either "CampaignModel" or
                // "CalibrationUpdateCheck", together with "EngineSerialNumber". The ESN is read
                // from the field when the callback runs, not when the request was made.
                data.putSerializable("CampaignModel", campaign);
                data.putSerializable("EngineSerialNumber", esnEditText.getText().toString());
                transitionTo(CalibrationResultActivity.class, data);

            }
        });

    }

    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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

                data.putSerializable("CalibrationUpdateCheck", calibrationUpdateCheck);
                data.putSerializable("EngineSerialNumber", esnEditText.getText().toString());
                transitionTo(CalibrationResultActivity.class, data);

            }
        });
    }

    /**
     * Sends through ACTION_SENDTO with a bare mailto: URI, so the chooser offers only apps that
     * handle email.
     */
    @Override
    public void share() {
        String subject = buildSubjectForShare();
        String bodtxt = buildHeaderForShare();
        String body = bodtxt + "\n" + getResources().getString(R.string.str_b22_customer_information_esn) + " : " + esnEditText.getText().toString() + "\n";
        body = body + Constant.SHARE_EXTRA_INFO + "\n";
        body = body + "\n" + getResources().getString(R.string.str_share_footer_text) + "\n";
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }


    /**
     * When opened with isFromJ7a5, the screen hides the options menu and shows a back button.
     */
    @Override
    protected boolean hasOptionsMenu() {
        if(isFromJ7a5){
            return false;
        } else {
            return super.hasOptionsMenu();
        }
    }

    @Override
    protected boolean hasBackButton() {
        if(isFromJ7a5){
            return true;
        } else {
            return super.hasBackButton();
        }
    }

    /**
     * With isFromJ7a5, back returns to the previous screen. Otherwise it starts HomeActivity with
     * FLAG_ACTIVITY_CLEAR_TOP. If a HomeActivity already exists in the task, the activities above
     * it, including this one, are closed.
     */
    @Override
    public void onBackPressed() {
        if(isFromJ7a5) {
            super.onBackPressed();
        } else {
            Intent j11IntentNew = new Intent(getApplicationContext(), HomeActivity.class);
            j11IntentNew.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(j11IntentNew);
        }
    }

    @Override
    public void onEsnInfoReceived(MakeInfo makeinfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(makeinfo != null && makeinfo.getBoResponseInfo()!= null) {
                    EsnDataHolder.getInstance().setEsnExemptionFlag(makeinfo.getBoResponseInfo().getEsnExemptionFlag());
                    EsnDataHolder.getInstance().setHardwareUpdateRequiredFlag(makeinfo.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                    EsnDataHolder.getInstance().setRecommendedBaseCode(makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    EsnDataHolder.getInstance().setApprovedBaseCode(makeinfo.getBoResponseInfo().getApprovedBaseCode());
                    EsnDataHolder.getInstance().setMessageId(makeinfo.getBoResponseInfo().getMessageId());
                    EsnDataHolder.getInstance().setProductId(makeinfo.getBoResponseInfo().getProductId());
                }

                // The ESN flag written to EsnDataHolder is "true" in two cases: the status code is
                // empty and the exception code contains 0359, or the device is offline and the
                // status code is empty. Every other case writes "false". contains() matches
                // substrings, so an error code such as "10359" also counts.
                if((makeinfo != null && makeinfo.getBoResponseInfo()!= null && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")) && (makeinfo != null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("0359"))){
                    EsnDataHolder.getInstance().write("true");
                }else if(!InternetChecker.isConnected(getApplicationContext()) && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")){
                    EsnDataHolder.getInstance().write("true");
                }else {
                    EsnDataHolder.getInstance().write("false");
                }

                // Refresh currentState before branching, because every subscription check below
                // reads it.
                currentState=fetchPICData();
                // Branch order matters. Any exception shows the error header and keeps the user on
                // this screen, unless the message id is "006". Only 006 responses with an
                // exception fall through to the branches below.
                if(makeinfo != null && makeinfo.getException() != null
                        && !makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("006")) {
                    // display error message
                    errorHeaderLayout.setVisibility(View.VISIBLE);
                    errorTitleView.setVisibility(View.VISIBLE);
                    errorTitleView.setText(makeinfo.getException().getTitle());
                    errorCodeView.setText("e"+makeinfo.getException().getErrorCode());
                    setTextViewHTML(errorMessageView, makeinfo.getException().getMessage(), makeinfo.getException());
                    // stay on same screen

                }else if((makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("004") ||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("005")||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("007")||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("008"))
                        && (SubscriptionChecker.isActive(currentState) || SubscriptionChecker.isPending(currentState))
                        && currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)){
                    errorHeaderLayout.setVisibility(View.GONE);
                    errorTitleView.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(ContactInfoActivity.class, bundle);
                }
                else if((SubscriptionChecker.isActive(currentState) || SubscriptionChecker.isPending(currentState)) && ((makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("001") ||
                        makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("002")))){
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(ContactInfoActivity.class, bundle);
                }
                else if((SubscriptionChecker.isActive(currentState) || SubscriptionChecker.isPending(currentState)) && (makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("006"))){
                    Bundle bundle = new Bundle();
                    bundle.putString("esnValue",makeinfo.getBoResponseInfo().getEsn());
                    bundle.putString("smn",makeinfo.getBoResponseInfo().getSmn());
                    bundle.putString("recommendedBaseCode",makeinfo.getBoResponseInfo().getRecommendedBaseCode());
                    bundle.putString("messageId", makeinfo.getBoResponseInfo().getMessageId());
                    bundle.putBoolean("isECMCodeAvailableLocally",makeinfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                    bundle.putString("Partnumber", makeinfo.getBoResponseInfo().getEcmPn());
                    bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                    transitionTo(ContactInfoActivity.class, bundle);
                }
                else if(makeinfo.getBoResponseInfo()!= null
                        && makeinfo.getBoResponseInfo().getStatusCode()!= null
                        && makeinfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("001")
                        && makeinfo.getBoResponseInfo().getMessageId() != null
                        && makeinfo.getBoResponseInfo().getMessageId().equalsIgnoreCase("003")
                        && (currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)
                        || currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.IAS))) {
                    // ESN mismatch: ask the user to confirm the entered ESN
                    showEsnMismatchDialog(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else if (makeinfo!= null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("0359")) {
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else if (makeinfo!= null && makeinfo.getException()!= null && makeinfo.getException().getErrorCode().contains("050")) {
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);

                } else {
                    errorHeaderLayout.setVisibility(View.GONE);
                    errorTitleView.setVisibility(View.GONE);
                    proceedToNextScreen(makeinfo.getBoResponseInfo().getMessageId(),makeinfo);
                }
            }
        });
    }


    /**
     * The dialog cannot be cancelled, so only Edit or Confirm closes it.
     */
    public void showEsnMismatchDialog(String messageId,MakeInfo makeinfo) {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        // requestFeature must come before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_esn_mismatch);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        Button editButton = (Button) dialog.findViewById(R.id.btntxtEdit);
        Button confirmButton = (Button) dialog.findViewById(R.id.btnConfirm);

        TextView descText = (TextView) dialog.findViewById(R.id.txtvwESNMismatchDesc);
        descText.setText(getResources().getString(R.string.str_esn_mismatch_dialog_edit, esnEditText.getText().toString()));


        TextView noteText = (TextView) dialog.findViewById(R.id.txtvwESNMismatchNote);
        noteText.setText(getResources().getString(R.string.str_esn_mismatch_dialog_note));


        // Edit only dismisses the dialog, leaving the entered ESN in the field to be corrected.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm resubmits the current field text, along with the message id and response that
        // triggered the dialog.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitEsn(esnEditText.getText().toString(), messageId,makeinfo);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Results whose sharable is not a MakeInfo are ignored entirely. The flags stored in
     * EsnDataHolder are taken from the sharable, not from result.
     */
    @Override
    public void onEsnSubmitResult(String message, MakeInfo result, Sharable sharable) {
        if(sharable instanceof MakeInfo){
            MakeInfo makeInfo = (MakeInfo)sharable;

            if(result != null && result.getBoResponseInfo()!= null) {
                EsnDataHolder.getInstance().setEsnExemptionFlag(makeInfo.getBoResponseInfo().getEsnExemptionFlag());
                EsnDataHolder.getInstance().setHardwareUpdateRequiredFlag(makeInfo.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                EsnDataHolder.getInstance().setRecommendedBaseCode(makeInfo.getBoResponseInfo().getRecommendedBaseCode());
                EsnDataHolder.getInstance().setApprovedBaseCode(makeInfo.getBoResponseInfo().getApprovedBaseCode());
                EsnDataHolder.getInstance().setMessageId(makeInfo.getBoResponseInfo().getMessageId());
                EsnDataHolder.getInstance().setProductId(makeInfo.getBoResponseInfo().getProductId());
            }

            if((makeInfo != null && makeInfo.getBoResponseInfo()!= null && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase(""))  && (makeInfo != null && makeInfo.getException()!= null && makeInfo.getException().getErrorCode().contains("0359"))){
                EsnDataHolder.getInstance().write("true");
            }else if(!InternetChecker.isConnected(getApplicationContext()) && result.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")){
                EsnDataHolder.getInstance().write("true");
            }else {
                EsnDataHolder.getInstance().write("false");
            }

            // Only three outcomes act: "Success", BO error 0359 and BO error 0360. Any other BO
            // error code leaves the screen unchanged.
            if(makeInfo.getStatus().equals("Success")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        errorHeaderLayout.setVisibility(View.GONE);
                        errorTitleView.setVisibility(View.GONE);
                        // A successful submit with an active or pending SRV subscription always
                        // sends message id "004". The recommended base code comes from
                        // EsnDataHolder, which was set from the same response above.
                        if((SubscriptionChecker.isPending(currentState) || SubscriptionChecker.isActive(currentState) )&& currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)){
                            Bundle bundle = new Bundle();
                            bundle.putString("esnValue", makeInfo.getBoResponseInfo().getEsn());
                            bundle.putString("smn", makeInfo.getBoResponseInfo().getSmn());
                            bundle.putString("recommendedBaseCode", EsnDataHolder.getInstance().getRecommendedBaseCode());
                            bundle.putString("messageId", "004");
                            bundle.putBoolean("isECMCodeAvailableLocally", makeInfo.getBoResponseInfo().getIsECMCodeAvailableLocally());
                            bundle.putString("Partnumber", makeInfo.getBoResponseInfo().getEcmPn());
                            bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                            transitionTo(ContactInfoActivity.class, bundle);
                        } else{
                            proceedToNextScreen(message,result);
                        }
                    }
                });
            } else if(makeInfo.getBoResponseInfo().getBOErrorCode().equals("0359")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On 0359, a "006" message with a non-empty saved ESN still goes to
                        // ContactInfoActivity. All other cases show the 0359 error on this screen.
                        if (result.getBoResponseInfo().getMessageId().equalsIgnoreCase("006") && !EsnDataHolder.getInstance().getSavedEsn().equalsIgnoreCase("") ) {
                            Bundle bundle = new Bundle();
                            bundle.putString("esnValue", result.getBoResponseInfo().getEsn());
                            bundle.putString("smn", result.getBoResponseInfo().getSmn());
                            bundle.putString("recommendedBaseCode", result.getBoResponseInfo().getRecommendedBaseCode());
                            bundle.putString("messageId", result.getBoResponseInfo().getMessageId());
                            bundle.putBoolean("isECMCodeAvailableLocally", result.getBoResponseInfo().getIsECMCodeAvailableLocally());
                            bundle.putString("Partnumber", result.getBoResponseInfo().getEcmPn());
                            bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                            transitionTo(ContactInfoActivity.class, bundle);
                        } else{
                            errorHeaderLayout.setVisibility(View.VISIBLE);
                            errorTitleView.setVisibility(View.VISIBLE);
                            errorTitleView.setText(getResources().getString(R.string.str_error_code_title_0359_0360));
                            errorCodeView.setText("e" + makeInfo.getBoResponseInfo().getBOErrorCode());
                            // This new exception carries only the link type that setTextViewHTML
                            // receives.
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
                        com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
                        exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINS.toString());
                        setTextViewHTML(errorMessageView, getResources().getString(R.string.str_error_code_description_0360), exception);
                    }
                });
            }
        }
    }

    /**
     * Refreshes currentState, then picks one of two routes. EcmCodeActivity is reached only when
     * all of these hold: the ESN is saved, the subscription includes SRV, it is registered or in
     * trial, and the connection type is not the excluded one. Every other state runs a calibration
     * check instead.
     */
    private void proceedToNextScreen(String messageId,MakeInfo result) {
        // Check if the ESN is saved and the SRV subscription is registered or in trial
        currentState=fetchPICData();
        if (EsnDataHolder.getInstance().isEsnSaved() && currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) && (SubscriptionChecker.isRegistered(currentState) || SubscriptionChecker.isTrial(currentState )) && !(currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString()))){
            // If the status fetch does not return SUCCESS, nothing happens: no screen change, no
            // indicator and no error.
            if(presenter.fetchStatus("","").getHeader().getStatus()== Header.Status.SUCCESS){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //transition to EcmCodeActivity screen
                        Bundle bundle = new Bundle();
                        bundle.putString("image_type", "INITIAL_IMAGE");
                        bundle.putString("esnValue", esnEditText.getText().toString());
                        bundle.putBoolean("dataIntakeRequired", dataIntakeRequired);
                        transitionTo(EcmCodeActivity.class, bundle);
                        // finish() removes this screen, so back from EcmCodeActivity does not
                        // return here.
                        finish();
                    }
                });
            }
        } else{
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    // The indicator is hidden again in the onCal* callbacks of this class.
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);

                    CalibrationChecker calibrationChecker = new CalibrationChecker(EngineInformationActivity.this);
                    switch (NavigationManager.getCurrentFlow().getType()) {
                        case CHECKENGINECALIBRATION:
                            calibrationChecker.checkEngineCalibration(esnEditText.getText().toString());
                            break;
                        case CHECKCALIBRATIONUPDATE:
                            calibrationChecker.checkCalibrationUpdate(esnEditText.getText().toString());
                            break;
                        // Any other flow type falls back to the engine calibration check.
                        default:
                            calibrationChecker.checkEngineCalibration(esnEditText.getText().toString());
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void refreshView() {
        // A swipe only rechecks connectivity. The refresh spinner stops immediately afterwards.
        setSwipeDown(true);
        checkInternetConnection();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns false and shows the offline header when there is no connection. When connected, it
     * clears the error texts and hides the header. This also removes any error shown earlier for
     * an ESN response.
     */
    public boolean checkInternetConnection() {
        if(!InternetChecker.isConnected(this)) {
            errorHeaderLayout.setVisibility(View.VISIBLE);
            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(getResources().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
            errorCodeView.setText(getResources().getString(R.string.str_error_code_no_prioritization_due_to_internet));
            errorMessageView.setText(getResources().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));

            return false;
        } else {
            errorTitleView.setText("");
            errorMessageView.setText("");
            errorCodeView.setText("");
            errorHeaderLayout.setVisibility(View.GONE);
            errorTitleView.setVisibility(View.GONE);
            return true;
        }
    }
}
