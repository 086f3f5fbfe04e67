/*
 * Builds the share tab of a screen hosted by a BaseActivity by inflating tab2_share and wiring an
 * email row, an optional contact row, an attach-data check box and two ECM image export rows, each
 * of which hands the real work to the hosting activity. The attach-data flag lives in the
 * activity: the check box writes it on click and on back handling, and it is reset to false
 * whenever the tab becomes visible. Each export row sends a PICCommand through PICAdapter, and on
 * success the returned file paths go to customizedShare on the UI thread. pendingAction is shared
 * between the click handlers, the PIC callbacks and JNIDtsCfgAndr_setNativeLibPath, which reposts
 * the matching notification. setContactEnabled must run before onCreateView to have any effect.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;

/**
 * ShareTabFragment class file
 * This class file is used for the share tab 2 view.
 * @see BaseActivity
 */
public class ShareTabFragment extends Fragment implements ScreenView {

    /** The activity share */
    private BaseActivity activityShare;
    
    /** The parent activity share */
    private BaseActivity parentShare;

    /** The contact enabled */
    private Boolean contactEnabled = false;
    
    /** Check box for "Attach data to email" functionality. */
    CheckBox  attachDataCheckBox = null;
    
    /** ECMImageId of Connected Image . */
    String ecmImageId = "";
    
    /** Selects the export notification shown later: 1 while generating, 2 once the data was shared. */
  private int pendingAction = 0;   
       
    
    /**
     * Constructs the view.
     *
     * @param inflater the inflater
     * @param container the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        View mView = inflater.inflate(R.layout.tab2_share, container, false);
        AppUtils.styleViews(Z_().getApplicationContext(), (ViewGroup) mView);
        TextView emailShareText = (TextView) mView.findViewById(R.id.txtvwTab2Mail);
        TextView screenText = (TextView) mView
                .findViewById(R.id.txtvwTab2ScreenText);
        // Replaces any activity passed to withShare with the Z_() result cast to BaseActivity. The
        // cast throws ClassCastException for any other type, so the null check only guards a null
        // result.
        activityShare = (BaseActivity) Z_();
        if (activityShare != null) {
            screenText.setText(activityShare.getPageTitle());
        }
        TextView contactCumminsText = (TextView) mView
                .findViewById(R.id.txtvwTab2ContactCummins);
        RelativeLayout contactCumminsLayout = (RelativeLayout) mView
                .findViewById(R.id.layoutTab2ContactCummins);
        
        // Get the handle for generate csv view
        RelativeLayout layoutDisConnected = (RelativeLayout) mView
                .findViewById(R.id.layoutDisConnected);
        RelativeLayout layoutConnected = (RelativeLayout) mView
                .findViewById(R.id.layoutConnected);
        
        LinearLayout encryptedImageRowLinearLayout = (LinearLayout) 
                mView.findViewById(R.id.layoutEncryptedImageRow);
        LinearLayout layoutSpreadsheetRow = (LinearLayout) 
				mView.findViewById(R.id.layoutSpreadsheetRow);
        
        TextView txtvwencry = (TextView) mView
				.findViewById(R.id.txtvwencry);
        
        View line = (View) mView
				.findViewById(R.id.viewLine);
        attachDataCheckBox = (CheckBox) mView.findViewById(R.id.chckboxAttachDataToMail);
        // The check box shows only for a ReportActivity whose report type is "TRIP_INFO", an
        // AttachableDataActivity or an AttachableDataDetailActivity. Because && binds tighter than
        // ||, the report-type test applies only to ReportActivity.
        if((activityShare instanceof ReportActivity) && (((ReportActivity)activityShare).getReportType().equals("TRIP_INFO")) ||
        		(activityShare instanceof AttachableDataActivity) || (activityShare instanceof AttachableDataDetailActivity)){
        	attachDataCheckBox.setVisibility(View.VISIBLE);
        }else{
        	attachDataCheckBox.setVisibility(View.GONE);
        }

        emailShareText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // For a ShareTrackingActivity the share-requested flag is set before share() runs.
                // If activityShare is null at click time, the U_() result cast to BaseActivity is
                // stored and used instead.
                if(activityShare instanceof ShareTrackingActivity)
					((ShareTrackingActivity) activityShare).setShareRequested(true);
                if (activityShare != null) {
					activityShare.share();
				} else {
					activityShare = (BaseActivity) U_();
					activityShare.share();
				}
            }
        });

        // contactEnabled is read only here, so a later setContactEnabled does not change a view
        // already built. When it is false, the whole contact layout is hidden rather than left
        // without a listener.
        if (contactEnabled == true) {
            contactCumminsText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    activityShare.getChyronManager().hide();
                    activityShare.transitionTo(ContactSupportActivity.class);

                }
            });

        } else {
            contactCumminsLayout.setVisibility(View.GONE);
        }
        
        // Each click copies the checked state straight into the activity's attach-data flag, so
        // the activity holds the value rather than the fragment.
        attachDataCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
				if (attachDataCheckBox.isChecked()) {
					activityShare.setAttachDataToMail(true);
				} else {
					activityShare.setAttachDataToMail(false);
				}
            }
        });
        
        // The PIC state is read only inside an EcmImageActivity. When an ECM image is connected,
        // layoutDisConnected is shown and the connected image id is kept for the export rows.
        // Otherwise layoutConnected is shown and ecmImageId keeps its initial empty string, which
        // both export rows then send as is.
        if(Z_() instanceof EcmImageActivity){
        	GetCurrentState currentState = ((BaseActivity) Z_()).fetchPICData();
        	if (currentState.getECMImageConnected()){
        		layoutDisConnected.setVisibility(View.VISIBLE);
        		layoutConnected.setVisibility(View.GONE);
        		ecmImageId = currentState.getConnectedECMImageId();
        	} else {
        		layoutDisConnected.setVisibility(View.GONE);
        		layoutConnected.setVisibility(View.VISIBLE);
        	}
        }
        
        layoutSpreadsheetRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Below Constant.MIN_FREE_STORAGE no export starts, and the activity's storage
            	// check runs under the "generate_report" key. The chyron is hidden in either
            	// branch.
            	if(AppUtils.getAvailableStorage() < Constant.MIN_FREE_STORAGE)
            	{
            		((BaseActivity) U_()).checkStorageStatus("generate_report");
            	}
            	else
            	{
            		 // Set before the command starts so that a later
            		 // JNIDtsCfgAndr_setNativeLibPath call can repost the generating notification.
            		 // When notifications are enabled, that notification is also posted right away
            		 // and replaces any earlier one.
            		 pendingAction = 1;       		
                	if(AppUtils.isNotificationEnabled(Z_().getApplicationContext())){
            		  NotificationHelper.getInstance().clearNotification();
                      NotificationHelper.getInstance().showNotification(
							EcmImageActivity.class, Z_().getApplicationContext(),
							getResources().getString(R.string.str_p4_loading,
									new Object[] {"ECM Image"}));
                	}
  					sendEcmImageCsv(ecmImageId);
            	}
            	
                ((BaseActivity) U_()).getChyronManager().hide();
                
            }
        });
        
        encryptedImageRowLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
          		if(AppUtils.getAvailableStorage() < Constant.MIN_FREE_STORAGE)
            	{
            		((BaseActivity) U_()).checkStorageStatus("generate_report");
            	}
            	else
            	{
                		// Unlike the spreadsheet row, this row posts no generating notification on
                		// click, yet pendingAction still becomes 1.
                		pendingAction = 1;
  					sendEcmImageEif(ecmImageId);
            	}
            	
                ((BaseActivity) U_()).getChyronManager().hide();
                
            }
        });
        
        
        
        
        {
        	// Here it can be any BaseActivity
        	 parentShare = (BaseActivity) U_();
             {
                 // These three views are made visible whatever activity hosts the tab. parentShare
                 // comes from U_() here and later receives the CSV share call.
                 layoutSpreadsheetRow.setVisibility(View.VISIBLE);
     			 line.setVisibility(View.VISIBLE);
     			 txtvwencry.setVisibility(View.VISIBLE);
             }
        }
        
        
        return mView;

    }//end of onCreateView()


    /**
     * Back handling copies the current check box state into the activity. The copy is skipped
     * while either the activity or the check box is unset.
     */
    @Override
    public void accessonBackPresseds1027565324() {
        super.accessonBackPresseds1027565324();
        if(activityShare != null && attachDataCheckBox !=null) {
			if (attachDataCheckBox.isChecked()) {
				activityShare.setAttachDataToMail(true);
			} else {
				activityShare.setAttachDataToMail(false);
			}
		}
    }
    
    /**
     * Function to start the export dialog.
     * 
     * @param ecmImageId
     *            the id of the ECM image
     * @param controllerName
     *            the value passed as the ECM image time stamp
     */
    private void startExportDialog( String ecmImageId,String controllerName) {

        Bundle bArgs = new Bundle();
        bArgs.putString("ECMImageId", ecmImageId);
        bArgs.putString("ECMImageTimeStamp", controllerName);
        // Intent to start the ecm image export dialog
        ExportDialog exportDialog = new ExportDialog();
        exportDialog.GetApkName(bArgs);
        exportDialog.JNIDtsCfgAndr_getPduApiInstallPath(SetSamtecPduApiOptionStr(),"v5CSVExportDialog");
    }
    
    /**
     * Method called when tab becomes visible to user.
     * Here we use it to set the check box default value as false;
     * @param isVis whether the tab is visible
     * 
     */
    @Override
    public void JNIDtsCfgAndr_setPduApiInstallPath(boolean isVis) {
        // When the tab is shown and its view exists, the check box is looked up again, unchecked
        // and the activity flag cleared, so each visit starts with attach-data off. The log call
        // and super still run when getView() is null, and super also runs for false.
        if (isVis) {
            if (getView() != null) {
                attachDataCheckBox = (CheckBox) getView().findViewById(R.id.chckboxAttachDataToMail);
                attachDataCheckBox.setChecked(false);
                activityShare.setAttachDataToMail(false);
            }
            Log.e("***" , "tab 2 visible");
        }
        super.JNIDtsCfgAndr_setPduApiInstallPath(isVis);
    }
    

    /**
     * Function called to set and get the Activity Share.
     *
     * @param share            the participant screen
     * @return the fragment
     */
    public Fragment withShare(final BaseActivity share) {
        // Returns this so the call can be chained where the fragment is created. onCreateView
        // later overwrites the stored value.
        this.activityShare = share;
        return this;
    }

    /**
     * On shown.
     */
    @Override
    public void onShown() {
        // Reuses the visibility handler with true so that showing the tab resets the attach-data
        // state.
        JNIDtsCfgAndr_setPduApiInstallPath(true);
    }
    
    

    /**
     * Sets the contact enabled.
     *
     * @param value            the new contact enabled
     */
    public void setContactEnabled(final Boolean value) {
        // Takes effect only when called before onCreateView.
        this.contactEnabled = value;
    }
     
 
    /**
	 * Function Required to Send ECMImage to EIF
	 */
	public void sendEcmImageEif(String ecmImageId) {
		
		// show the delay indicator
		((BaseActivity) Z_())
		.showDelayIndicator(StringHelper.format(R.string.delay_indicator_trip_info_report,
				StringHelper.getString(R.string.str_v2_images)));
		// The command name and the ECMImageId parameter select the EIF export, and the result is
		// parsed as ShareableFiles.
		String piCommand = "ShareECMImageEIF";
		
		PICCommand performanceInfo = new PICCommand(piCommand);
		
		performanceInfo.addParameter("ECMImageId", ecmImageId);
		// Execute the share ecm image pi command.
		PICAdapter.getInstance().executeCommand(performanceInfo,
				ShareableFiles.class, new PICListener() {
					@Override
					public void onPICExecutionSucceeded(final Object data) {
						
						// If Z_() is null when the result arrives, the callback returns without
						// sharing or hiding the indicator, and pendingAction stays at its earlier
						// value.
						if (Z_() == null) {
							return;
						}
						((BaseActivity) Z_()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Runs on the UI thread through runOnUiThread. Value 2 makes later
								// JNIDtsCfgAndr_setNativeLibPath calls show the completed
								// notification. The file paths then go to customizedShare with an
								// empty last argument.
								pendingAction = 2;
								((BaseActivity) Z_()).customizedShare(null,
										((ShareableFiles) data).getFilePaths(), "");
								((BaseActivity) Z_()).hideDelayIndicator();
							}
						});
					}
					
					// Failure hides the indicator, shows the error and resets pendingAction, so a
					// later call shows nothing.
					@Override
					public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception e) {
						if (Z_() == null) {
							return;
						}
						((BaseActivity) Z_()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								pendingAction = 0;
								((BaseActivity) Z_()).hideDelayIndicator();
								((BaseActivity) Z_()).showErrorView(e);
							}
						});
					}
					
					
					// Authorization requests are ignored, so if no other callback follows, the
					// delay indicator stays up and pendingAction is unchanged.
					@Override
					public void onMLSAuthorizationRequired(Object command) {
					}
				});
		
	}
    	

	/**
	 * Function Required to Send ECMImage as CSV
	 */
	public void sendEcmImageCsv(String ecmImageId) {
		
		// show the delay indicator
		((BaseActivity) Z_())
		.showDelayIndicator(StringHelper.format(R.string.delay_indicator_trip_info_report,
				StringHelper.getString(R.string.str_v2_images)));
		// Follows the EIF export flow but with the CSV command. On success it also posts a
		// completed notification and passes a controller name to the share.
		String piCommand = "ShareECMImageCSV";
		
		PICCommand performanceInfo = new PICCommand(piCommand);
		
		performanceInfo.addParameter("ECMImageId", ecmImageId);
		// Execute the share ecm image pi command.
		PICAdapter.getInstance().executeCommand(performanceInfo,
				ShareableFiles.class, new PICListener() {
					@Override
					public void onPICExecutionSucceeded(final Object data) {
						
						if (Z_() == null) {
							return;
						}
						((BaseActivity) Z_()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								
								// On CSV success the completed notification is posted and
								// pendingAction is moved to 2.
								pendingAction = 2;
								if(AppUtils.isNotificationEnabled(Z_())){
					        		NotificationHelper.getInstance().clearNotification();
					        		NotificationHelper.getInstance().showNotification(
											EcmImageActivity.class, Z_(), StringHelper
											.format(R.string.str_notification_completed_data_export,
													getResources().getString(R.string.str_v2_images)));
					        	}
								
								// State is read from activityShare, while the share itself goes to
								// parentShare, which was taken from U_() in onCreateView.
								GetCurrentState currentState = activityShare.fetchPICData();
								
								String controllerName = "";
								
								// When connected, the name is the equipment identifier, then " -
								// ", then the ECM image string; for example "EQ7" gives "EQ7 - "
								// followed by that text. Without state or a connection the name
								// stays empty.
								if (currentState != null && currentState.getConnected()) {
									controllerName = currentState.getEquipmentIdentifier()
											+ " - " + getResources().getString(R.string.str_d2_ecm_image);
								} else {
									controllerName = "";
								}
								
								parentShare.customizedShare(null,
										((ShareableFiles) data).getFilePaths(), controllerName);
								((BaseActivity) Z_()).hideDelayIndicator();
							}
						});
					}
					
					@Override
					public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception e) {
						if (Z_() == null) {
							return;
						}
						((BaseActivity) Z_()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								pendingAction = 0;
								// On failure the generating notification is cleared before the
								// error is shown.
								if(AppUtils.isNotificationEnabled(Z_())){
									NotificationHelper.getInstance().clearNotification();
								}
								((BaseActivity) Z_()).hideDelayIndicator();
								((BaseActivity) Z_()).showErrorView(e);
							}
						});
					}
					
					
					@Override
					public void onMLSAuthorizationRequired(Object command) {
					}
				});
		



	}
	
	@Override
	public void JNIDtsCfgAndr_setNativeLibPath() {
	    super.JNIDtsCfgAndr_setNativeLibPath();
	    // 0 shows nothing, 1 shows "generating" and 2 shows "completed". The old notification is
	    // cleared first so only one remains. pendingAction is reset only when an export fails, so
	    // otherwise every call shows it again.
	    if(pendingAction == 1){
	    	// Both reposted notifications open DataExportActivity, whereas the one posted on the
	    	// spreadsheet click opens EcmImageActivity.
	    	if(AppUtils.isNotificationEnabled(Z_())){
	    	  NotificationHelper.getInstance().clearNotification();
	          NotificationHelper.getInstance().showNotification(DataExportActivity.class, Z_(),StringHelper
	                  .format(R.string.str_notification_generating_data_export,getResources().getString(R.string.str_v2_images)));
	    	}
	    }else if(pendingAction == 2){
	    	if(AppUtils.isNotificationEnabled(Z_())){
    		  NotificationHelper.getInstance().clearNotification();
              NotificationHelper.getInstance().showNotification(DataExportActivity.class, Z_(),StringHelper
                      .format(R.string.str_notification_completed_data_export,getResources().getString(R.string.str_v2_images)));
	    	}
	    }
	}
	
	
	/**
	 * The fragment's own delay indicator methods do nothing; the export code drives the indicator
	 * on the Z_() activity instead.
	 */
	@Override
	public void showDelayIndicator(String message)
    {
    }

    @Override
    public void showDelayIndicator(int messageId)
    {
    }

    @Override
    public void showDelayIndicator()
    {
    }

    @Override
    public void hideDelayIndicator()
    {
    }

    @Override
    public String getStringFromId(int id, String... params)
    {
        // Returns null for every id and parameter list.
        return null;
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception e){

    }

    @Override
    public void onDataAvailable(SharingData shareableFiles)
    {
        // do nothing
    }

    /**
     * Search, reset and refresh callbacks are ignored by this tab.
     */
    @Override
    public void isSearchResultFound(boolean searchResultFound){

    }

    @Override
    public void isSearchPage(){

    }

    @Override
    public void resetView()
    {

    }

    @Override
    public void refreshView()
    {

    }
    
    /**
     * Navigation through the fragment does nothing; the contact row navigates through
     * activityShare.transitionTo instead.
     */
    @Override
    public void transitionTo(Class destinationPage)
    {
    }
    
    /**
     * Module info and domain unlock events are ignored.
     */
    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo)
    {

    }

    @Override
    public void onDomainUnlocked(int domainId, String statusMessage) {

    }
    @Override
	public void transitionTo(Class destinationPage, Bundle extraBundle) {
		
	}
    
}
