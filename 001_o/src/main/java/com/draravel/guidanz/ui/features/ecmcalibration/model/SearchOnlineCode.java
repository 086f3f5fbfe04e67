/*
 * Custom row view for the calibration dashboard that inflates a layout with a warranty link and a
 * redirect area. Tapping the link opens QUICKSERVE_LINK in whatever app handles ACTION_VIEW;
 * tapping the redirect area moves to J1CalibrationFilesActivity, passing the ECM part number
 * stored earlier through setECMPartNumber. The constructor's context is cast to
 * J4CalibrationDashboardActivity and GuidanzBaseActivity, so it must be a hosting activity of
 * those types.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.utils.InsiteUtil;

public class SearchOnlineCode extends LinearLayout {

    LinearLayout layoutJ4redirect;
    TextView txtvwWarrantyQuickServer;

    private Context context;
    String ecmPartNumber;

    CalDashboardItem calDashboardItem;

    public SearchOnlineCode(Context context){
        super(context);
        this.context = context;
        // init must run before setListener, because setListener uses layoutJ4redirect, which stays
        // null until init finds it.
        init();
        setListener();
    }

    private void init(){

        inflate(context, R.layout.j4_row_search_online_code, this);

        txtvwWarrantyQuickServer = (TextView) findViewById(R.id.txtvwWarrantyQuickServer);
        layoutJ4redirect = (LinearLayout) findViewById(R.id.layoutJ4redirect);

        // The bold pass runs before the Hint appearance is set, so the warranty link gets its
        // style last.
        InsiteUtil.setAllTextViewBold(context, this);

        TextViewCompat.setTextAppearance(txtvwWarrantyQuickServer, R.style.Hint);

        // Html.fromHtml turns the markup in the string resource into styled text.
        txtvwWarrantyQuickServer.setText(Html.fromHtml(context.getResources().getString(R.string.str_j4_warranty_quickserve_link)));

        txtvwWarrantyQuickServer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(ECMCalibrationArgsConstants.QUICKSERVE_LINK);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ((J4CalibrationDashboardActivity)context).startActivity(intent);
            }
        });
    }

    private void setListener(){

        layoutJ4redirect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    public void setUI(CalDashboardItem calDashboardItem){

        this.calDashboardItem = calDashboardItem;
    }

    private void navigate(){

        Bundle bundle = new Bundle();
        // ecmPartNumber is whatever setECMPartNumber last stored; if it was never called, the
        // bundle carries null.
        bundle.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, ecmPartNumber);
        ((GuidanzBaseActivity)context).transitionTo(J1CalibrationFilesActivity.class, bundle);
    }

    public void setECMPartNumber(String ecmPartNumber){
        this.ecmPartNumber = ecmPartNumber;
    }

}
