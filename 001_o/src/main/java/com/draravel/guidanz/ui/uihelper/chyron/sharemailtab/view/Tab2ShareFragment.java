/*
 * Fragment behind the share tab that sends the current page by mail, optionally opens a contact
 * screen, and exports the connected ECM image as a CSV spreadsheet or an encrypted EIF file. It
 * finds its host by casting its context to GuidanzBaseActivity. Every action goes through that
 * host: share(), setAttachDataToMail, customizedShare, the delay indicator and the chyron manager.
 * Each export sends a named request through PICAdapter.ExecuteAsync with the image id that
 * onCreateView read from the host's state, and the result comes back on the UI thread. fileCreated
 * follows each export so that onStop can post a matching notification if the app goes to the
 * background.
 */
package com.draravel.guidanz.ui.uihelper.chyron.sharemailtab.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.FnP.view.H2EngineSettingActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V5CSVExportDialog;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Registered as an ITabEventObserver; among the tab and page callbacks, only onTabVisible has a
 * body, and the rest are left empty.
 */
public class Tab2ShareFragment extends Fragment implements ITabEventObserver {
    /**
     * Host activity. Whatever setPageActivity stores is replaced in onCreateView by the fragment's
     * context cast to GuidanzBaseActivity.
     */
    private GuidanzBaseActivity activity;
    private ECMImageDetails ecmImageDetails;
    /**
     * Set from getActivity() at the end of onCreateView; the CSV success callback shares through
     * this reference rather than through activity.
     */
    private GuidanzBaseActivity guidanzBaseActivity;
    /**
     * Read only in onCreateView, so it must be set before the view is created to show or hide the
     * contact row.
     */
    private Boolean showContactCummins = false;
    /**
     * Null until onCreateView inflates the layout; onResume checks for null before reading it.
     */
    CheckBox chckboxAttachDataToMail = null;
    /**
     * Stays empty unless the host is the device dashboard with an ECM image connected; it is sent
     * as the "ECMImageId" argument of both export requests.
     */
    String connectedEcmImageId = "";
   /**
    * Captured from the same state object as the image id, only when an ECM image is connected.
    */
   String ecmImageTimeStamp="";
   private int fileCreated=0;


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public Tab2ShareFragment() {
    }

    /**
     * Inflates the tab, wires every row to the host activity, and picks which rows are visible for
     * the current host screen and build type.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.tab2_share, container, false);
        InsiteUtil.setAllTextView(getContext().getApplicationContext(), (ViewGroup) v);
        TextView txtvwMail = v.findViewById(R.id.txtvwTab2Mail);

        TextView txtvwTab2ScreenText= v.findViewById(R.id.txtvwTab2ScreenText);
        // Throws ClassCastException if the fragment is hosted by anything other than a
        // GuidanzBaseActivity.
        activity = (GuidanzBaseActivity) getContext();

        if (activity != null)
        {
            txtvwTab2ScreenText.setText(activity.getPageTitle());
        }

        TextView txtvwContactCummins = v.findViewById(R.id.txtvwTab2ContactCummins);

        RelativeLayout layoutTab2ContactCummins = v.findViewById(R.id.layoutTab2ContactCummins);
        RelativeLayout layoutDisConnected = v.findViewById(R.id.layoutDisConnected);
        RelativeLayout layoutConnected = v.findViewById(R.id.layoutConnected);
        LinearLayout layoutEncryptedImageRow = v.findViewById(R.id.layoutEncryptedImageRow);
        LinearLayout layoutSpreadsheetRow = v.findViewById(R.id.layoutSpreadsheetRow);
        TextView txtvwEcryptedImage=v.findViewById(R.id.txtvwencry);
        View viewLine=v.findViewById(R.id.viewLine);

        // In the visibility test below, && binds tighter than ||, so the TRIP_INFO check applies
        // only to N4IndividualFeaturesActivity; H1 and H2 hosts always show the checkbox.
        chckboxAttachDataToMail = v.findViewById(R.id.chckboxAttachDataToMail);
        //Display chckboxAttachDataToMail only in few features.
        if(activity instanceof N4IndividualFeaturesActivity && ((N4IndividualFeaturesActivity)activity).getFeatureId().equals("TRIP_INFO") ||
                activity instanceof H1DeviceSettingsActivity || activity instanceof H2EngineSettingActivity) {
            chckboxAttachDataToMail.setVisibility(View.VISIBLE);

        } else{
            chckboxAttachDataToMail.setVisibility(View.GONE);
        }

        // Flags the P4 test screen that the share came from its button, then delegates to the
        // host's share(); if activity is null it falls back to getActivity().
        txtvwMail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (activity instanceof P4IndividualTestActivity) {
                    ((P4IndividualTestActivity) activity).setClickOnShareButton(true);
                }

                if (activity != null) {
                    activity.share();
                } else {
                    activity = (GuidanzBaseActivity) getActivity();
                    activity.share();
                }
            }
        });
        // When the contact option is off, the whole row is hidden and gets no listener; when on, a
        // click closes the chyron before moving to the contact activity.
        if (showContactCummins) {
            txtvwContactCummins.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    activity.getChyronManager().hideChyron();
                    activity.transitionTo(Q4ContactCumminsActivity.class);

                }
            });
        } else {
            layoutTab2ContactCummins.setVisibility(View.GONE);
        }
        // Copies the checkbox state to the host on each click; onResume repeats this so the host
        // matches the box after the fragment comes back.
        chckboxAttachDataToMail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (chckboxAttachDataToMail.isChecked()) {
                    activity.setAttachDataToMail(true);
                } else {
                    activity.setAttachDataToMail(false);
                }

            }
        });
        // Only the dashboard reads the live connection state; on other hosts both layouts keep
        // their XML visibility and the image id stays empty.
        if(getContext() instanceof C3DeviceDashboardActivity) {
            GetCurrentState activityState = ((GuidanzBaseActivity) getContext()).fetchPICData();

            if (activityState.getECMImageConnected()) {
                layoutDisConnected.setVisibility(View.VISIBLE);
                layoutConnected.setVisibility(View.GONE);
                connectedEcmImageId = activityState.getConnectedECMImageId();
                ecmImageTimeStamp = activityState.getConnectedECMImageTimeStamp();
            } else {
                layoutDisConnected.setVisibility(View.GONE);
                layoutConnected.setVisibility(View.VISIBLE);
            }
        }

        // Export is refused when free space is below Constant.MINFILESIZE; the host's
        // checkStorageStatus("generate_report") handles that case instead. Otherwise fileCreated
        // becomes 1 and, if the app is already in the background, a loading notification replaces
        // any earlier one. The chyron is hidden either way.
        layoutSpreadsheetRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE){
                    ((GuidanzBaseActivity)getActivity()).checkStorageStatus("generate_report");
                }else {
                    fileCreated =1;
                    if(InsiteUtil.isAppBackground(getContext().getApplicationContext())) {
                        CustomNotificationManager.getInstance().cancelNotification();
                        CustomNotificationManager.getInstance().sendNotification(C3DeviceDashboardActivity.class, getContext().getApplicationContext(), getResources().getString(R.string.str_p4_loading, "ECM Image"));
                    }
                    shareCSVFile(connectedEcmImageId);
                }
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
            }
        });
        // Same storage check and fileCreated step as the spreadsheet row, but no loading
        // notification is posted before the EIF request starts.
        layoutEncryptedImageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE){
                    ((GuidanzBaseActivity)getActivity()).checkStorageStatus("generate_report");
                }else {
                    fileCreated =1;
                    shareEIFFile(connectedEcmImageId);
                }
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
            }
        });

        guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
        // Production builds hide the spreadsheet row, its divider line and the encrypted-image
        // label; other builds show all three.
        if(MainApplication.IsProductionBuild())
        {
            layoutSpreadsheetRow.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            txtvwEcryptedImage.setVisibility(View.GONE);
        }
        else
        {
            layoutSpreadsheetRow.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            txtvwEcryptedImage.setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * Pushes the checkbox state to the host again, since the host's flag may have changed while
     * this fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (activity != null && chckboxAttachDataToMail != null) {
            if (chckboxAttachDataToMail.isChecked()) {
                activity.setAttachDataToMail(true);
            } else {
                activity.setAttachDataToMail(false);
            }
        }
    }

    /**
     * Interface stub: always returns null, so callers get no string from this fragment.
     */
    @Override
    public String getStringFromId(int id, String... inputArguments) {
        return null;
    }

    @Override
    public void onDataAvailable(IModelDataOM dataOM) {

    }

    @Override
    public void onDomainUnlocked(int domainId, String error) {

    }

    @Override
    public void isSearchPage() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception error) {

    }

    /**
     * Passes the image id and timestamp to V5CSVExportDialog under the keys "ECMImageId" and
     * "ECMImageTimeStamp", then shows it with the tag "v5CSVExportDialog".
     */
    private void showV5Dialog(String connectedECMImageId,String ecmImageTimeStamp) {

        Bundle bundle=new Bundle();
        bundle.putString("ECMImageId",connectedECMImageId);
        bundle.putString("ECMImageTimeStamp",ecmImageTimeStamp);
        V5CSVExportDialog v5CSVExportDialog=new V5CSVExportDialog();
        v5CSVExportDialog.setArguments(bundle);
        v5CSVExportDialog.show(getFragmentManager(),"v5CSVExportDialog");

    }

    @Override
    public void showDelayIndicator() {

    }

    @Override
    public void showDelayIndicator(int resourceID) {

    }

    @Override
    public void showDelayIndicator(String message) {

    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo moduleInfo) {

    }

    /**
     * Each time the tab becomes visible, the checkbox is looked up again and unchecked. setChecked
     * does not fire the OnClickListener, so the host's attach flag is not cleared here; it updates
     * on the next click or the next onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (getView() != null) {
                chckboxAttachDataToMail = (CheckBox) getView().findViewById(R.id.chckboxAttachDataToMail);
                chckboxAttachDataToMail.setChecked(false);

            }
            Log.e("***", "tab 2 visible");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Routes the tab-host event through setUserVisibleHint, so showing the tab resets the attach
     * checkbox.
     */
    @Override
    public void onTabVisible() {
        setUserVisibleHint(true);
    }

    @Override
    public void onTabInVisible() {

    }

    @Override
    public void transitionTo(Class moduleClass) {

    }

    @Override
    public void transitionTo(Class moduleClass, Bundle bundle) {

    }

    /**
     * Returns this so the call can be chained when the fragment is built; onCreateView later
     * overwrites the stored activity.
     */
    public Fragment setPageActivity(GuidanzBaseActivity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Has effect only if called before onCreateView, because the flag is not read again.
     */
    public void setShowContactCummins(Boolean value) {
        showContactCummins = value;
    }

    @Override
    public void hideDelayIndicator() {

    }

    @Override
    public void isSearchResultFound(boolean isFound) {

    }
    /**
     * Shows the delay indicator, then sends the "ShareECMImageEIF" request with the given image id
     * and expects ShareableFiles back.
     */
    public void shareEIFFile(final String connectedEcmImageId) {

        ((GuidanzBaseActivity)getContext()).showDelayIndicator(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_images)));
        InputBuilder shareECMImageEIF = new InputBuilder("ShareECMImageEIF");
        shareECMImageEIF.WithArgument("ECMImageId",connectedEcmImageId);
        // PIC runs asynchronously, so each callback posts back to the UI thread before it touches
        // the delay indicator or starts a share. On failure the indicator is hidden, the error is
        // shown and fileCreated goes back to 0.
        PICAdapter.Instance().ExecuteAsync(shareECMImageEIF, ShareableFiles.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                // The host is read once, before posting, so the runnable uses that activity and
                // does not call getContext() again. A detached fragment drops the result, and
                // fileCreated stays at 1.
                final GuidanzBaseActivity host = (GuidanzBaseActivity) getContext();
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fileCreated =2;
                        // The EIF share passes no image details and an empty subject, unlike the
                        // CSV share.
                        host.customizedShare(null, ((ShareableFiles) o).getFilePaths(), "");
                        host.hideDelayIndicator();
                    }
                });
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                if (getContext() == null) {
                    return;
                }
                ((GuidanzBaseActivity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fileCreated =0;
                        ((GuidanzBaseActivity) getContext()).hideDelayIndicator();
                        ((GuidanzBaseActivity) getContext()).showErrorView(e);
                    }
                });
            }

            // MLS authorization requests are not handled by either export.
            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }
        });

    }
    /**
     * Follows the same request pattern as shareEIFFile with "ShareECMImageCSV". The success path
     * also posts a completion notification when the app is in the background, and builds a mail
     * subject.
     */
    public void shareCSVFile(final String connectedEcmImageId) {

        ((GuidanzBaseActivity)getContext()).showDelayIndicator(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_images)));
        InputBuilder shareECMImageCSV = new InputBuilder("ShareECMImageCSV");
        shareECMImageCSV.WithArgument("ECMImageId",connectedEcmImageId);
        PICAdapter.Instance().ExecuteAsync(shareECMImageCSV, ShareableFiles.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
            // If the fragment has detached, the result is dropped and fileCreated stays at 1.
            if (getContext() == null) {
                return;
            }
            ((GuidanzBaseActivity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fileCreated =2;
                    // Replaces the loading notification posted at click time with a completed one;
                    // it opens C3DeviceDashboardActivity.
                    if(InsiteUtil.isAppBackground(getContext())) {
                        CustomNotificationManager.getInstance().cancelNotification();
                        CustomNotificationManager.getInstance().sendNotification(C3DeviceDashboardActivity.class, getContext(),
                                StringProvider.formatToString(R.string.str_notification_completed_data_export, getResources().getString(R.string.str_v2_images)));
                    }

                    // The subject stays empty unless the host reports a connection. For example,
                    // equipment identifier "E1" gives "E1 - " followed by the ECM image string.
                    String subjectString = "";
                    GetCurrentState activityState = activity.fetchPICData();
                    if (activityState != null && activityState.getConnected()) {
                        subjectString = activityState.getEquipmentIdentifier() + " - " + getResources().getString(R.string.str_d2_ecm_image);
                    }

                    guidanzBaseActivity.customizedShare(ecmImageDetails, ((ShareableFiles) o).getFilePaths(), subjectString);
                    ((GuidanzBaseActivity)getContext()).hideDelayIndicator();
                }
            });
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                if (getContext() == null) {
                    return;
                }
                ((GuidanzBaseActivity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure resets the flag so onStop posts nothing, and cancels any loading
                        // notification left in the background.
                        fileCreated =0;
                        if(InsiteUtil.isAppBackground(getContext())) {
                            CustomNotificationManager.getInstance().cancelNotification();
                        }
                        ((GuidanzBaseActivity) getContext()).hideDelayIndicator();
                        ((GuidanzBaseActivity) getContext()).showErrorView(e);
                    }
                });
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }
        });

    }

    /**
     * These notifications open V2ECMImageListActivity, while the ones posted from the CSV click
     * and callbacks open C3DeviceDashboardActivity.
     */
    @Override
    public void onStop() {
        super.onStop();
        // fileCreated acts as a three-state flag: 0 means nothing has been requested, 1 means an
        // export was started, and 2 means the exported file reached the share sheet. A
        // notification is posted only while the app is in the background. Any earlier notification
        // is cancelled first, so only one is ever shown.
        if(fileCreated ==1 && InsiteUtil.isAppBackground(getContext())){
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V2ECMImageListActivity.class,getContext(),StringProvider.formatToString(R.string.str_notification_generating_data_export, getResources().getString(R.string.str_v2_images)));
        }else if (fileCreated ==2 && InsiteUtil.isAppBackground(getContext())){
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V2ECMImageListActivity.class,getContext(),StringProvider.formatToString(R.string.str_notification_completed_data_export, getResources().getString(R.string.str_v2_images)));
        }

    }
}
