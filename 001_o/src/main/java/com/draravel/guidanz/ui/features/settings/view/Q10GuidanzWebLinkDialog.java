/*
 * Builds an alert dialog whose message names the support URL and whose positive button opens that
 * URL with an ACTION_VIEW intent.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;

/**
 * The Guidanz web link the home screen (C1) offers: it names the web page and opens it in the
 * browser on request.
 */
public class Q10GuidanzWebLinkDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getString formats SUPPORT_URL into str_q10_message, and the intent parses the same
        // constant, so the shown text and the opened page always match. The negative button has no
        // listener and only closes the dialog; it reuses the F5 OK label.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.str_c1_guidanz_web)
                .setMessage(getString(R.string.str_q10_message, Constant.AboutInsiteUrls.SUPPORT_URL))
                .setPositiveButton(R.string.str_q10_open, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.AboutInsiteUrls.SUPPORT_URL))))
                .setNegativeButton(R.string.str_f5_ok, null)
                .create();
    }
}
