/*
 * Builds the shareable text of the RPM map page and, when no error is given, sends it through an
 * email share chooser. The activity calls setData once data is ready, and calls
 * shareMapUploadSteps either to share or, with an error, only to get the text.
 */
package com.draravel.guidanz.ui.features.maps.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

public class L2UploadingRPMMapsAdapter {
    Context context;
    MapDashboard mapDashboard;
    private LayoutInflater inflater = null;
    IL2UploadingRPMMapsObserver iL2RPMmapInstallObserver;

    public L2UploadingRPMMapsAdapter(Context context, IL2UploadingRPMMapsObserver iIL2UploadingRPMMapsObserver) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        iL2RPMmapInstallObserver = iIL2UploadingRPMMapsObserver;
    }
    /**
     * Replaces the constructor's context, so later share intents start from the given one.
     */
    public void setData(Context context, MapDashboard model) {
        this.context = context;
        this.mapDashboard = model;
    }
    public String  shareMapUploadSteps(com.draravel.guidanz.pic.Exception exception) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.str_l3_share_email_subject));
        i.setType("message/rfc822");
        // Page contents are converted from HTML to plain text and the footer is appended as is;
        // the combined text is parsed as HTML again for EXTRA_TEXT.
        String mapPageContent = Html.fromHtml(context.getResources().getString(R.string.str_l2_map_page_contents)).toString();
        mapPageContent += context.getString(R.string.str_share_guidanz_email_footer);
        // A non-null error suppresses the chooser; the content is returned in both cases.
        if(exception == null) {
            // Send the email
            i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mapPageContent));
            context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.str_share_intent_title)));
        }
        return mapPageContent;


    }
}
