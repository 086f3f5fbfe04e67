/*
 * Fills the ECM calibration card of a device dashboard from the key/value properties of one
 * supported feature, using the views and list fields it inherits from C3CalibrateFragment. After
 * the parent's onCreateView runs, the fragment reads a no-internet flag from its arguments and
 * then calls setUI. setUI walks the feature's properties in list order, and each recognised key
 * sets text and visibility on the installed-code, available-code, tap-to-scan and next-arrow
 * views. Later properties overwrite what earlier ones set, so the order of the property list
 * decides the final screen. A check after the loop has the last word on whether the available-code
 * block is shown.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import o.KeyValue;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;

public class C3ECMCalibrateFragment extends C3CalibrateFragment {

    /**
     * Comes from the fragment arguments; when true, the available-code block is hidden at the end
     * of setUI whatever the properties say.
     */
    private Boolean isCheckNoInternetJ4 = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent setup has to run before setUI reads the inherited views, list and position;
        // its return value is dropped and the inherited view field is returned below instead.
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getBoolean yields false when the key is absent, so the flag is only on when the
            // caller put it in the arguments.
            isCheckNoInternetJ4 = args.getBoolean(ECMCalibrationArgsConstants.NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED);
        }
        setUI();
        return view;
    }

    /**
     * Each key is matched against either a string resource or a literal name, so properties with
     * either naming drive the same views. Several blocks can act on one property in turn, and the
     * subscription block at the end is evaluated for every property.
     */
    public void setUI() {
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key)) || property.getKey().equals("InstalledECMCode")) {
                txtvwInstalledCode.setText(TextUtils.concat("" + getResources().getString(R.string.str_c3_ecm_code_installed)));
                txtvwInstalledCodeValue.setText(makeTextBold(property.getValue()));
            }

            // The available code has three states. A non-empty value shows the new code, an empty
            // string shows the campaign text with the code view GONE, and null hides the whole
            // block. For example, a value of "" leaves layoutAvailableCode visible but
            // txtvwNewCode hidden.
            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key2)) || property.getKey().equals("AvailableECMCode")) {
                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    layoutAvailableCode.setVisibility(View.VISIBLE);
                    txtvwNewCode.setVisibility(View.VISIBLE);
                    txtvwAvailableCode.setText(TextUtils.concat(getResources().getString(R.string.str_j4_cal_new_available)));
                    txtvwNewCode.setText(makeTextBold(property.getValue()));
                } else if (property.getValue() != null && property.getValue().isEmpty()) {
                    layoutAvailableCode.setVisibility(View.VISIBLE);
                    txtvwNewCode.setVisibility(View.GONE);
                    txtvwAvailableCode.setText(TextUtils.concat(getResources().getString(R.string.str_c3_new_cal_campaign_available)));
                } else {
                    txtvwNewCode.setVisibility(View.GONE);
                    layoutAvailableCode.setVisibility(View.GONE);
                }
            }

            // Only a non-empty ready-to-install value replaces the label and code written by the
            // available-code block; an empty or null value leaves the earlier text as it was.
            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key4)) || property.getKey().equals("ReadyToInstallECMCode")) {
                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    txtvwAvailableCode.setText(TextUtils.concat(getResources().getString(R.string.str_j4_ecm_new_ready_to_install)));
                    txtvwNewCode.setText(makeTextBold(property.getValue()));
                }
            }

            // An up-to-date property puts its own value in the label and shows a marker glyph. It
            // sets the new code INVISIBLE, which keeps its layout space, unlike GONE.
            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key3)) || property.getKey().equals("ECMCodeUpToDate")) {
                txtvwAvailableCode.setText(property.getValue());
                txtUptoDate.setText(new String(Character.toChars(0x2611)));
                txtvwNewCode.setVisibility(View.INVISIBLE);
            }

            // The subscription and module checks need the hosting activity; in any other context
            // this whole block is skipped for each property.
            if (getContext() instanceof GuidanzBaseActivity) {
                GuidanzBaseActivity activity = (GuidanzBaseActivity) getContext();
                GetCurrentState currentState = activity.fetchPICData();
                // The branches are tested in order, with the SRV subscription before CMP. Both
                // apply only to the key5 property when there is no module info or at most one
                // module. With SRV the value becomes the tap-to-scan text and the next arrow
                // appears. With CMP, on a feature that is not summary-only, only the arrow
                // appears.
                if (currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)
                        && property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key5))
                        && (activity.getModulesInfo() == null || activity.getModulesInfo().getModuleList().size() <= 1)) {
                    txtvwC3EcmTapToScan.setVisibility(View.VISIBLE);
                    txtvwC3EcmTapToScan.setText(property.getValue());
                    layoutAvailableCode.setVisibility(View.GONE);
                    imgNext.setVisibility(View.VISIBLE);
                } else if (currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP)
                        && !supportedFeatureList.get(position).getSummaryOnly()
                        && property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key5))
                        && (activity.getModulesInfo() == null || activity.getModulesInfo().getModuleList().size() <= 1)) {
                    txtvwC3EcmTapToScan.setVisibility(View.GONE);
                    layoutAvailableCode.setVisibility(View.GONE);
                    imgNext.setVisibility(View.VISIBLE);
                } else if ((property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key5))
                        || property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key6)))
                        && (activity.getModulesInfo() == null || activity.getModulesInfo().getModuleList().size() <= 1)) {
                    // Reached for key5 or key6 when neither subscription branch matched and there
                    // is at most one module. The value is shown as tap-to-scan text, and the next
                    // arrow is left as it was.
                    txtvwC3EcmTapToScan.setVisibility(View.VISIBLE);
                    txtvwC3EcmTapToScan.setText(property.getValue());
                    layoutAvailableCode.setVisibility(View.GONE);

                } else if ((property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key5))
                        || property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key6)))
                        && (activity.getModulesInfo() != null && activity.getModulesInfo().getModuleList().size() > 1)) {
                    // With more than one module the tap-to-scan text and code block are hidden,
                    // and the arrow is shown unless the feature is summary-only.
                    if (supportedFeatureList.get(position).getSummaryOnly()) {
                        txtvwC3EcmTapToScan.setVisibility(View.GONE);
                        layoutAvailableCode.setVisibility(View.GONE);
                        imgNext.setVisibility(View.GONE);
                    } else {
                        txtvwC3EcmTapToScan.setVisibility(View.GONE);
                        layoutAvailableCode.setVisibility(View.GONE);
                        imgNext.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Runs after every property is processed, so it overrides any visibility the loop set for
        // layoutAvailableCode. With both texts empty, or with the no-internet flag on, the block
        // is hidden. Otherwise it is shown again, even where a branch above set it GONE.
        if ((txtvwAvailableCode.getText().toString().isEmpty() && txtvwNewCode.getText().toString().isEmpty()) || isCheckNoInternetJ4) {
            layoutAvailableCode.setVisibility(View.GONE);
        } else {
            layoutAvailableCode.setVisibility(View.VISIBLE);
        }
    }
}
