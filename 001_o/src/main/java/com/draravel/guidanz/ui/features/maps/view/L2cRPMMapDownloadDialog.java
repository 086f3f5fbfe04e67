/*
 * Shows a custom download prompt with Cancel and Download buttons; Download closes it and opens a
 * fixed web address in an app that handles browsable links.
 */
package com.draravel.guidanz.ui.features.maps.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.regex.Matcher;

public class L2cRPMMapDownloadDialog extends DialogFragment{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mView = getActivity().getLayoutInflater().inflate(R.layout.rpm_map_download_dailog, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) mView);
        // Keeps this fragment instance across configuration changes instead of recreating it.
        setRetainInstance(true);
        Button btnCancel = (Button)mView.findViewById(R.id.btnCancel);
        Button btnDownload = (Button)mView.findViewById(R.id.btnDownload);
        final AlertDialog rpmDownloadAlert = new AlertDialog.Builder(getActivity()).setView(mView).create();
        rpmDownloadAlert.setCancelable(true);
        // Back still cancels the dialog, but a touch outside it does not.
        rpmDownloadAlert.setCanceledOnTouchOutside(false);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rpmDownloadAlert.dismiss();
            }
        });
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://support.example/electronic-service-tools-support/adept-support";
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                // Each WEB_URL match overwrites the intent data, so the last match wins; with no
                // match the intent carries no data.
                Matcher matcher = Patterns.WEB_URL.matcher(url);
                while(matcher.find())
                {
                    intent.setData(Uri.parse(matcher.group()));
                }
                // The dialog is dismissed before the browser intent starts.
                rpmDownloadAlert.dismiss();
                startActivity(intent);
            }
        });
        // The window resizes when the soft keyboard appears.
        rpmDownloadAlert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return rpmDownloadAlert;
    }
}
