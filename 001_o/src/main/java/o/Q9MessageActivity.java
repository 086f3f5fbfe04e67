/*
 * Shows a calibration message screen whose text and buttons depend on a message id and other
 * values passed in the launching intent, then sends the user on to a calibration install, download
 * or browse activity. onCreate inflates the layout, reads the extras into fields, and only then
 * builds the views, because setupViews both looks up views in the inflated layout and branches on
 * those fields. The begin-process button forwards the incoming extras plus two added values, while
 * the browse button starts a fresh bundle. A phrase inside the install message can also become a
 * link to the Q4 contact screen.
 */
package o;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.PreferenceHelper;

import app.SubscriptionChecker;

public class Q9MessageActivity extends GuidanzBaseActivity<IModelDataOM> {
    /**
     * Filled by readIntentExtras; the begin-process handler rereads getIntent().getExtras()
     * instead of this field.
     */
    Bundle intentExtras;
    /**
     * Empty-string defaults stand when a key is absent, so an intent with no messageId matches no
     * branch in setupViews and the layout's own visibility and text stay in place.
     */
    String smn = "", esnValue = "";
    String recommendedBaseCode = "", messageId = "", partNumber = "";
    String activeUserId;
    /**
     * isCalAvailableLocally chooses install over download in the begin-process handler and is
     * forwarded to the calibration files screen.
     */
    boolean isCalAvailableLocally = false,isFromJ7a5=false;
    TextView campMessageText, installMessageText, beginProcessText, browseCalText;

    /**
     * Answers false to the base activity's chyron hook; hasBackButton and hasOptionsMenu below
     * answer false to theirs as well.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews runs, since its findViewById calls look up ids
        // in this inflated view.
        setView(getLayoutInflater()
                .inflate(R.layout.activity_q9_message_view, null));
        initialize();
        // Extras are read before setupViews because its branches test messageId and
        // recommendedBaseCode and format esnValue and smn into the message.
        readIntentExtras();
        setupViews();
    }


    private void readIntentExtras() {
        intentExtras = getIntent().getExtras();

        // A missing extras bundle leaves every field at its default; each key is checked on its
        // own, so a partial bundle overwrites only the values it carries.
        if (intentExtras != null) {
            if (intentExtras.containsKey("esnValue")) {
                esnValue = intentExtras.getString("esnValue");
            }
            if (intentExtras.containsKey("smn")) {
                smn = intentExtras.getString("smn");
            }

            if (intentExtras.containsKey("recommendedBaseCode")) {
                recommendedBaseCode = intentExtras.getString("recommendedBaseCode");
            }
            if (intentExtras.containsKey("messageId")) {
                messageId = intentExtras.getString("messageId");
            }
            // The incoming key isECMCodeAvailableLocally fills isCalAvailableLocally; the browse
            // handler later sends it on under the key isCalAvailableLocally.
            if (intentExtras.containsKey("isECMCodeAvailableLocally")) {
                isCalAvailableLocally = intentExtras.getBoolean("isECMCodeAvailableLocally");
            }
            // Bundle keys are case-sensitive, so the sender must use exactly Partnumber.
            if (intentExtras.containsKey("Partnumber")) {
                partNumber = intentExtras.getString("Partnumber");
            }
            if (intentExtras.containsKey("isFromJ7a5")) {
                isFromJ7a5 = intentExtras.getBoolean("isFromJ7a5");
            }
        }

    }

    private void setupViews() {
        campMessageText = (TextView) findViewById(R.id.tvCampMessage);
        installMessageText = (TextView) findViewById(R.id.tvInstallMessage);
        beginProcessText = (TextView) findViewById(R.id.tvBeginProcess);
        browseCalText = (TextView) findViewById(R.id.tvBrowseCal);

        // The install message is rendered from an HTML string resource; the end of this method
        // checks that text for the Q4 title phrase.
        installMessageText.setText(Html.fromHtml(getStringFromId(R.string.str_q9v_install_message)));
        // Fetched once and captured by the begin-process handler, which reads its connection type
        // at click time.
        final GetCurrentState currentState = fetchPICData();
        // Branches are tried in order and the first match wins. Each produces one of two layouts:
        // browse-only, where begin-process is hidden, browse is styled as a button with a right
        // arrow, and the 008 text is shown; or both buttons, with the 004 text and an underlined
        // browse link. For example, messageId 004 with an empty base code gives browse-only when
        // the subscription is active or pending, and otherwise falls to the next branch and shows
        // both buttons.
        if ((SubscriptionChecker.isActive(currentState) || SubscriptionChecker.isPending(currentState)) && messageId.equalsIgnoreCase("004")
                && (recommendedBaseCode == null || recommendedBaseCode.isEmpty())) {
            beginProcessText.setVisibility(View.GONE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setBackground(getDrawable(R.drawable.gradient_download_cal_icon));
            browseCalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_008, esnValue, smn));
        } else if (messageId.equalsIgnoreCase("004")) {
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_004, esnValue, smn, recommendedBaseCode));
            beginProcessText.setVisibility(View.VISIBLE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setText(Html.fromHtml("<u>" + getResources().getString(R.string.str_browse_calibration_files) + "</u>"));
        } else if (messageId.equalsIgnoreCase("008")) {
            beginProcessText.setVisibility(View.GONE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setBackground(getDrawable(R.drawable.gradient_download_cal_icon));
            browseCalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_008, esnValue, smn));
        } else if ((messageId.equalsIgnoreCase("001") || messageId.equalsIgnoreCase("002")) && (recommendedBaseCode == null || recommendedBaseCode.isEmpty())) {
            beginProcessText.setVisibility(View.GONE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setBackground(getDrawable(R.drawable.gradient_download_cal_icon));
            browseCalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_008, esnValue, smn));
        } else if ((messageId.equalsIgnoreCase("001") || messageId.equalsIgnoreCase("002")) && PreferenceHelper.getInstance().getEsn().equalsIgnoreCase("")) {
            beginProcessText.setVisibility(View.GONE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setBackground(getDrawable(R.drawable.gradient_download_cal_icon));
            browseCalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_008, esnValue, smn));
        } else if ((messageId.equalsIgnoreCase("001") || messageId.equalsIgnoreCase("002")) && !PreferenceHelper.getInstance().getEsn().equalsIgnoreCase("")) {
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_004, esnValue, smn, recommendedBaseCode));
            beginProcessText.setVisibility(View.VISIBLE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setText(Html.fromHtml("<u>" + getResources().getString(R.string.str_browse_calibration_files) + "</u>"));
        } else if (messageId.equalsIgnoreCase("006") && !PreferenceHelper.getInstance().getEsn().equalsIgnoreCase("") && !recommendedBaseCode.equalsIgnoreCase("")) {
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_004, esnValue, smn, recommendedBaseCode));
            beginProcessText.setVisibility(View.VISIBLE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setText(Html.fromHtml("<u>" + getResources().getString(R.string.str_browse_calibration_files) + "</u>"));
        } else if (messageId.equalsIgnoreCase("005") || messageId.equalsIgnoreCase("006") || messageId.equalsIgnoreCase("007")) {
            beginProcessText.setVisibility(View.GONE);
            browseCalText.setVisibility(View.VISIBLE);
            browseCalText.setBackground(getDrawable(R.drawable.gradient_download_cal_icon));
            browseCalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
            campMessageText.setText(getStringFromId(R.string.str_q9v_campaign_availability_message_008, esnValue, smn));
        }
        // Both paths add the Q9 navigation flag and the recommended base code, as the new ECM
        // code, to the launching intent's extras. The target is then picked by two tests: local
        // availability selects install over download, and a CSAR connection selects the CSAR
        // variant, giving four possible activities.
        beginProcessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCalAvailableLocally) {
                    final Bundle extras = getIntent().getExtras();
                    extras.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, true);
                    extras.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, recommendedBaseCode);

                    if (currentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) {
                        transitionTo(CSARJ7CalInstallActivity.class, extras);
                        // finish closes this screen after the transition, so Back does not return
                        // to it; every transition in this handler is followed by finish.
                        finish();
                    } else {
                        transitionTo(J7CalInstallActivity.class, extras);
                        finish();
                    }

                } else {
                    final Bundle extras = getIntent().getExtras();
                    extras.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, true);
                    extras.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, recommendedBaseCode);
                    if (currentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) {
                        transitionTo(CSARJ7CalDownloadActivity.class, extras);
                        finish();
                    } else {
                        transitionTo(J7CalDownloadActivity.class, extras);
                        finish();
                    }

                }
            }
        });

        // Unlike begin-process, this builds a new bundle, so only the navigation flag, the
        // availability flag and the ECM part number reach the calibration files screen; esnValue,
        // smn and messageId are not passed.
        browseCalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, true);
                bundle.putBoolean("isCalAvailableLocally", isCalAvailableLocally);
                bundle.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, partNumber);
                transitionTo(J1CalibrationFilesActivity.class, bundle);
                finish();
            }
        });
        // The link is added only when the phrase is present, which also ensures that indexOf below
        // returns a non-negative start.
        if (installMessageText.getText().toString().contains(getString(R.string.str_q4_title_small))) {
            // Built from the plain string, so any styling produced by Html.fromHtml is not carried
            // into the spannable.
            SpannableString contentDownloadSpan = new SpannableString(installMessageText.getText().toString());
            ClickableSpan spanClickForDownload = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    transitionTo(Q4ContactCumminsActivity.class);
                };
            };

            String explicitlyClickableText = getString(R.string.str_q4_title_small);
            String strContentDownload = installMessageText.getText().toString().toString();
            // If the phrase starts at index 12 and is 10 characters long, the spans cover 12 to
            // 22, end exclusive; only the first occurrence is linked.
            int startStringV2 = strContentDownload.indexOf(explicitlyClickableText);
            int endStringV2 = startStringV2 + explicitlyClickableText.length();
            contentDownloadSpan.setSpan(spanClickForDownload, startStringV2, endStringV2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentDownloadSpan.setSpan(new UnderlineSpan(), startStringV2, endStringV2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // _currentTheme is inherited from the base activity. The dark app theme gets white
            // link text and the light theme black; any other theme follows the system night-mode
            // flag, and when that flag is undefined neither case matches and no colour span is
            // added.
            if (_currentTheme == R.style.AppTheme) {
                contentDownloadSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startStringV2, endStringV2, 0);
            } else if (_currentTheme == R.style.AppThemeLight) {
                contentDownloadSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startStringV2, endStringV2, 0);

            } else {
                switch (getResources().getConfiguration().uiMode&Configuration.UI_MODE_NIGHT_MASK) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        contentDownloadSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startStringV2, endStringV2, 0);
                        break;

                    case Configuration.UI_MODE_NIGHT_NO:
                        contentDownloadSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startStringV2, endStringV2, 0);
                        break;
                }
            }

            installMessageText.setText(contentDownloadSpan);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the
            // phrase would be drawn but would not respond.
            installMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }





    /**
     * Left empty, so this screen configures no chyron tabs, in line with hasChyron returning
     * false.
     */
    @Override
    protected void configureChyronTabs() {

    }




    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
