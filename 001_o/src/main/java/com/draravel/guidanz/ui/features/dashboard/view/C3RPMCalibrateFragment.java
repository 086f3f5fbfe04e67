/*
 * Fills the inherited calibrate card with RPM codes. onCreateView lets C3CalibrateFragment build
 * the view first, and then setUI queries the current connection state, sets the icon glyph, and
 * matches each property key against string resources to fill the installed-code and available-code
 * rows. fetchPICData makes a synchronous PIC call and returns null unless the header status is
 * SUCCESS. setUI treats a null state like any connection that is not a smart device.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import o.KeyValue;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;

public class C3RPMCalibrateFragment extends C3CalibrateFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass's return value is discarded; the inherited view field is returned after
        // setUI has filled the inherited text views.
        super.onCreateView(inflater, container, savedInstanceState);
        setUI();

        return view;
    }

    public void setUI(){

        // Fetched once per setUI call, before the loop, so every property sees the same state.
        GetCurrentState getCurrentState = fetchPICData();

        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
        imgDeviceDashboard.setText(new String(Character.toChars(0xea09)));

        // Keys are matched with case-sensitive equals, and different properties can write to the
        // same view; a later property overwrites what an earlier one set.
        for (int i=0; i<supportedFeatureList.get(position).getProperties().size(); i++){
            final KeyValue property=supportedFeatureList.get(position).getProperties().get(i);
            //Setting the Installed & Available rpm code
            if(property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key))){
                // Only the label depends on the connection type: PDDI_SMART_DEVICES gets the
                // installed part number label, while any other type or a null state gets the RPM
                // name label. The value is bold in both cases.
                if (getCurrentState != null && getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())){
                    txtvwInstalledCode.setText(TextUtils.concat("" + getResources().getString(R.string.str_installed_part_number)));
                    txtvwInstalledCodeValue.setText(makeTextBold(property.getValue()));
                }else {
                    txtvwInstalledCode.setText(TextUtils.concat(""+getResources().getString(R.string.str_c3_calibrate_rpm_name)));
                    txtvwInstalledCodeValue.setText(makeTextBold(property.getValue()));
                }
            }

            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key2)) || property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key4))){
               // Null or empty available values are skipped, so the available row keeps any text
               // it already had.
               if (property.getValue() != null && !property.getValue().isEmpty()) {
                    txtvwAvailableCode.setText(TextUtils.concat(getResources().getString(R.string.str_c3_new_rpm_code_available) ));
                    txtvwNewCode.setText(makeTextBold(property.getValue()));
                }
            }

            // key3 writes its value as plain text into the available-code label and hides the
            // new-code view.
            if (property.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key3))){
                txtvwAvailableCode.setText(property.getValue());
                txtvwNewCode.setVisibility(View.GONE);
            }

        }

        // The available row is hidden only when both texts are empty after the loop, for example
        // when nothing wrote to them and the layout left them empty.
        if(txtvwAvailableCode.getText().toString().isEmpty() && txtvwNewCode.getText().toString().isEmpty()){
            layoutAvailableCode.setVisibility(View.GONE);
        }else{
            layoutAvailableCode.setVisibility(View.VISIBLE);
        }

    }

    public GetCurrentState fetchPICData()
    {
        InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        GenericDataOM<GetCurrentState> genericDataOM = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);

        GetCurrentState getCurrentState = null;
        // Any other status leaves the result null instead of throwing, and the header's exception
        // is not read.
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            getCurrentState = genericDataOM.getDataOM();
        }
        return getCurrentState;
    }
}
