/*
 * Fragment screen that fills inherited status widgets from the properties of the feature at
 * `featurePosition`. `onCreateView` calls the superclass, calls `populateViews` and returns
 * `rootView`. `populateViews` fetches the current state once, then walks each KeyValue and matches
 * its key against string resources. A match sets the calibration label and value, the status
 * message and icon, the new-code value, or the ready-to-install view. At the end, the status
 * section is hidden when both the message and the new code are empty.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import o.KeyValue;

public class Links extends StatusFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        populateViews();

        return rootView;
    }

    public void populateViews() {
        // Null when the request header is not SUCCESS; the loop below treats that the same as a
        // connection other than PDDI_SMART_DEVICES.
        GetCurrentState currentState = getCurrentState();
        int features = 59913; // icon font glyph code point
        featureIcon.setTypeface(FontLoader.getFont(this.getContext(), R.font.cmi_mobile_icon_font));
        featureIcon.setText(new String(Character.toChars(features)));
        int groupPosition = featurePosition;
        for (int j = 0; j < featureList.get(groupPosition).getProperties().size(); j++) {
            KeyValue item = featureList.get(groupPosition).getProperties().get(j);
            if (item.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key))) {
                // With no state, or a connection type other than PDDI_SMART_DEVICES (compared by
                // `toString`, ignoring case), the value goes under the calibrate label. Otherwise
                // it goes under the installed-part-number label.
                if (currentState == null || !currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                    calibrationLabel.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_name)));
                    calibrationValue.setText(formatValue(item.getValue()));
                } else {
                    calibrationValue.setText(formatValue(item.getValue()));
                    calibrationLabel.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_installed_part_number)));
                }
            }
            // Only key2 or key4 with a non-empty value changes the status. key4 shows the
            // ready-to-install view and hides the icon; key2 shows the warning glyph and hides the
            // ready view. Both put the value into `newCodeValue`.
            if ((item.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key2)) ||
                    item.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key4)))
                    && (item.getValue() != null && !item.getValue().isEmpty())) {
                if (item.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key4))) {
                    statusMessage.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_k1_rpm_new_ready_to_install)));
                    readyToInstallView.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                } else {
                    statusMessage.setText(TextUtils.concat(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_new_rpm_code_available)));
                    int warning = 59910; // icon font glyph code point
                    statusIcon.setText((new String(Character.toChars(warning))));
                    readyToInstallView.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                }
                newCodeValue.setText(formatValue(item.getValue()));


            }
            // key3 replaces the message with the raw value, sets the check glyph and hides
            // `newCodeValue`. Because items are handled in list order, whichever matching key
            // comes later decides these shared views.
            if (item.getKey().equals(MediaBrowserCompatItemReceiver().getString(R.string.str_c3_calibrate_rpm_key3))) {
                statusMessage.setText(item.getValue());
                int check = 9745; // ballot box with check
                statusIcon.setText((new String(Character.toChars(check))));
                newCodeValue.setVisibility(View.GONE);
            }
        }
        // Reads back what the loop wrote: if no message and no new code were set, the whole status
        // section is hidden.
        if (statusMessage.getText().toString().isEmpty() &&
                newCodeValue.getText().toString().isEmpty()) {
            statusLayout.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs a CURRENT_STATE request synchronously through PICAdapter and casts the payload. It
     * returns null on any non-SUCCESS header, so callers must check for null.
     */
    public GetCurrentState getCurrentState() {
        PicRequest request = new PicRequest(RequestType.CURRENT_STATE);
        GenericDataOM response = PICAdapter.getInstance().
                execute(request, GetCurrentState.class);
        if(response.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (GetCurrentState) response.getDataOM();
        } else {
            return null;
        }
    }

}
