/*
 * Renders one feature group's dashboard status by walking its key/value properties and writing
 * text, icons and visibility into shared views inherited from the base class. onCreateView reads
 * an optional force-hide flag from the arguments and then runs updateStatus. updateStatus is
 * public, so it can be run again to refresh the same views. Each property is matched by a
 * localized resource key or a literal key. A later property in the list overwrites view state set
 * by an earlier one, so list order affects the result. Summary and install views also depend on
 * the host's subscriptions and module count, and a final check decides whether the info container
 * shows at all.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import o.KeyValue;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;

public class DashboardPropertyFragment extends BaseFragment {

    /**
     * Read at the end of updateStatus, where true hides the info container whatever the properties
     * set. It starts as false and is only assigned a primitive, so unboxing it there never meets
     * null.
     */
    private Boolean forceHide = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The arguments may carry a flag that keeps the info container hidden

        Bundle bundle = X_();

        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is absent, so arguments without the
            // flag leave the container to the properties.
            forceHide = bundle.getBoolean(ECMCalibrationArgsConstants.ARG_FORCE_HIDE);
        }

        // Must run after the flag is read, or the first render would ignore it.
        updateStatus();

        return rootView;
    }

    public void updateStatus() {

        // update status message
        for (int i = 0; i < featureList.get(groupPosition).getProperties().size(); i++) {


            // The matching blocks below all write to the same views, so each property can override
            // what an earlier one set; the cast assumes every entry is a KeyValue.
            KeyValue property = (KeyValue) featureList.get(groupPosition).getProperties().get(i);

            // installed ECM code
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key)) || property.getKey().equals("InstalledECMCode")) {

                // Either the localized key or the literal key selects this block; it only changes
                // the title and info text and touches no visibility.
                titleText.setText(TextUtils.concat("" + MediaBrowserCompatItemReceiver().getString(R.string.str_c3_ecm_code_installed)));
                infoText.setText(formatValue(property.getValue()));
            }

            // update available code
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key2)) || property.getKey().equals("AvailableECMCode")) {

                // Three cases by value: a non-empty code shows the label, the code and the value
                // view; an empty string shows the campaign label with the value hidden; null hides
                // both the value and the info container.
                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    infoContainer.setVisibility(View.VISIBLE);
                    valueText.setVisibility((View.VISIBLE));
                    labelText.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_j4_cal_new_available)));
                    valueText.setText(formatValue(property.getValue()));
                    iconText.setText(new String(Character.toChars(0xea06)));
                } else if (property.getValue() != null && property.getValue().isEmpty()) {
                    infoContainer.setVisibility(View.VISIBLE);
                    valueText.setVisibility((View.GONE));
                    labelText.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_new_cal_campaign_available)));
                } else {
                    valueText.setVisibility(View.GONE);
                    infoContainer.setVisibility(View.GONE);
                }
            }

            // new ECM code ready to install
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key4)) || property.getKey().equals("ReadyToInstallECMCode")) {

                // This block and the next two form one else-if chain, so a property triggers at
                // most one of them, and each acts only on a non-empty value.
                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    labelText.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_j4_ecm_new_ready_to_install)));
                    valueText.setText(formatValue(property.getValue()));
                    statusIconView.setVisibility(View.VISIBLE);
                    statusIconText.setText(new String(Character.toChars(0xe9a6)));
                    // Unlike the two branches below, this one does not make valueText visible, so
                    // its visibility stays as an earlier property or run left it.
                    iconText.setVisibility(View.GONE);
                }
            }

            // recommended ECM code ready to install
            else if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key7)) || property.getKey().equals("ReadyToInstallRecommendedECMCode")) {

                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    labelText.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_j4_ecm_code_ready_to_install_title)));
                    valueText.setText(formatValue(property.getValue()));
                    statusIconView.setVisibility(View.VISIBLE);
                    statusIconText.setText(new String(Character.toChars(0xe9a6)));
                    valueText.setVisibility(View.VISIBLE);
                    iconText.setVisibility(View.GONE);
                }
            }

            else if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key8)) || property.getKey().equals("AvailableRecommendedECMCode")) {
                if (property.getValue() != null && !property.getValue().isEmpty()) {
                    labelText.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_j4_recommended_ecm_code_title)));
                    valueText.setText(formatValue(property.getValue()));
                    statusIconView.setVisibility(View.VISIBLE);
                    statusIconText.setText(new String(Character.toChars(0xe989)));
                    valueText.setVisibility(View.VISIBLE);
                    iconText.setVisibility(View.GONE);
                }
            }

            // ECM is up to date
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key3)) || property.getKey().equals("ECMCodeUpToDate")) {

                // The label shows the property's own value rather than a resource string, and the
                // value view is hidden.
                String value = property.getValue();

                labelText.setText(value);
                iconText.setText(new String(Character.toChars(0x2611)));
                iconText.setTextColor(Color.WHITE);
                valueText.setVisibility(View.GONE);
            }

            // summary and install views follow the host's subscriptions and module count
            if (Z_() instanceof DashboardHost) {
                // When the host is not a DashboardHost, this whole block is skipped and the
                // summary, info and install views keep their earlier state; the host data is
                // fetched afresh for every property.
                DashboardHost applicationHost = (DashboardHost) Z_();
                GetCurrentState picData = applicationHost.fetchPICData();

                // This check and the chain below both run for the same property, so the chain can
                // undo it. Example: subscriptions {SRV, CMP}, not summary-only, one module, key5:
                // this shows the summary and install views, then the CMP branch hides the summary
                // again. With SRV alone, the last branch keeps the summary shown and leaves
                // install visible.
                if (picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) &&
                        property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key5)) &&
                        (applicationHost.getModulesInfo() == null || applicationHost.getModulesInfo().getModuleList().size() <= 1)) {
                    summaryView.setVisibility(View.VISIBLE);
                    summaryView.setText(property.getValue());
                    infoContainer.setVisibility(View.GONE);
                    installView.setVisibility(View.VISIBLE);
                }

                if (!picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) &&
                        property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key5))) {
                    // Without SRV, key5 always shows the summary and the info container and hides
                    // install, whatever the module count or summary-only flag.
                    summaryView.setVisibility(View.VISIBLE);
                    summaryView.setText(property.getValue());
                    infoContainer.setVisibility(View.VISIBLE);
                    installView.setVisibility(View.GONE);
                } else if (picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP) &&
                        !featureList.get(groupPosition).getSummaryOnly() &&
                        property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key5)) &&
                        (applicationHost.getModulesInfo() == null || applicationHost.getModulesInfo().getModuleList().size() <= 1)) {
                    summaryView.setVisibility(View.GONE);
                    infoContainer.setVisibility(View.GONE);
                    installView.setVisibility(View.VISIBLE);
                } else if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key5)) || property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key6))) {
                    // Key6 always lands here because the earlier branches test only key5. With
                    // more than one module, the summary is hidden and install shows only for a
                    // feature that is not summary-only. With one module or no module info, the
                    // summary shows the value.
                    if (applicationHost.getModulesInfo() != null && applicationHost.getModulesInfo().getModuleList().size() > 1) {

                        if (featureList.get(groupPosition).getSummaryOnly()) {
                            summaryView.setVisibility(View.GONE);
                            infoContainer.setVisibility(View.GONE);
                            installView.setVisibility(View.GONE);
                        } else {
                            summaryView.setVisibility(View.GONE);
                            infoContainer.setVisibility(View.GONE);
                            installView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        summaryView.setVisibility(View.VISIBLE);
                        summaryView.setText(property.getValue());
                        infoContainer.setVisibility(View.GONE);
                    }
                }
            }

            // ESN mismatch is detected
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_device_dashboard_ESN_Mismatch)) &&
                    featureList.get(groupPosition).getSummaryOnly()) {
                // Applies only to a summary-only feature; the install view is hidden and its
                // button disabled.
                labelText.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_esn_mismatch_detected_banner_msg));
                iconText.setText(new String(Character.toChars(0x26a0)));
                valueText.setVisibility(View.GONE);
                installView.setVisibility(View.GONE);
                installButton.setEnabled(false);
            }

            // change of ECM code
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key9)) || property.getKey().equals("ChangeOfECMCode")) {
                // The install view is shown for a feature that is not summary-only, and for a
                // summary-only one only with SRV; the button is disabled in every case, even when
                // the view is shown.
                labelText.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_j4_change_ecm_code_title));
                iconText.setText(new String(Character.toChars(0x26a0)));
                valueText.setVisibility(View.GONE);

                if (Z_() instanceof DashboardHost) {
                    DashboardHost applicationHost = (DashboardHost) Z_();
                    GetCurrentState picData = applicationHost.fetchPICData();

                    if (!featureList.get(groupPosition).getSummaryOnly()) {

                        installView.setVisibility(View.VISIBLE);

                    } else {

                        if (picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                            installView.setVisibility(View.VISIBLE);
                        } else {
                            installView.setVisibility(View.GONE);
                        }
                    }
                }
                installButton.setEnabled(false);
            }

            // BOESNNotValidated
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key10)) || property.getKey().equals("BOESNNotValidated")) {
                // Same install rules as the change-of-code block, but the label shows the
                // property's own value.
                labelText.setText(property.getValue());
                iconText.setText(new String(Character.toChars(0x26a0)));
                valueText.setVisibility(View.GONE);

                if (Z_() instanceof DashboardHost) {
                    DashboardHost applicationHost = (DashboardHost) Z_();
                    GetCurrentState picData = applicationHost.fetchPICData();

                    if (!featureList.get(groupPosition).getSummaryOnly()) {

                        installView.setVisibility(View.VISIBLE);

                    } else {

                        if (picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                            installView.setVisibility(View.VISIBLE);
                        } else {
                            installView.setVisibility(View.GONE);
                        }
                    }
                }

                installButton.setEnabled(false);
            }


            // BOESNNotValidatedJ4
            if (property.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key11)) || property.getKey().equals("BOESNNotValidatedJ4")) {
                // Same handling as the block above, for the J4 key variant.
                labelText.setText(property.getValue());
                iconText.setText(new String(Character.toChars(0x26a0)));
                valueText.setVisibility(View.GONE);

                if (Z_() instanceof DashboardHost) {
                    DashboardHost applicationHost = (DashboardHost) Z_();
                    GetCurrentState picData = applicationHost.fetchPICData();

                    if (!featureList.get(groupPosition).getSummaryOnly()) {

                        installView.setVisibility(View.VISIBLE);

                    } else {

                        if (picData.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                            installView.setVisibility(View.VISIBLE);
                        } else {
                            installView.setVisibility(View.GONE);
                        }
                    }
                }

                installButton.setEnabled(false);
            }

        }

        // hide the info container when both label and value are empty, or when forced

        if ((labelText.getText().toString().isEmpty() && valueText.getText().toString().isEmpty()) || forceHide) {
            // This final check replaces any infoContainer visibility set in the loop, so the loop
            // affects it only through the label and value text. Neither text is cleared at the
            // start of a run, so text left by an earlier run also counts here.
            infoContainer.setVisibility(View.GONE);
        } else {
            infoContainer.setVisibility(View.VISIBLE);
        }
    }
}
