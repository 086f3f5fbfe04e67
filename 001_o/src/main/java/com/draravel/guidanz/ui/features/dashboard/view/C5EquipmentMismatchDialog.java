/*
 * Builds a mismatch dialog as a LinearLayout that inflates its layout into itself and is later
 * placed into a Dialog by show. Each constructor stores its inputs and runs init, setUI and
 * setListener in that order, because the later two use the text views that init finds. The dialog
 * type chooses the message and which action, start new event folder or start over, is wired and
 * shown. The click handlers call the reconnect observer, create an event folder, navigate, or
 * disconnect the adapter, and each one dismisses the Dialog once show has created it.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view.IReconnectObserver;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;

import java.util.Objects;

public class C5EquipmentMismatchDialog extends LinearLayout {

    /**
     * Used for inflation, resources and navigation; the start-new and start-over handlers cast it
     * to GuidanzBaseActivity, so it must be one for those clicks.
     */
    private Context context;
    /**
     * Read only by the start-new-event-folder handler, which dereferences it without a null check
     * after the folder is created.
     */
    private GetCurrentState currentState;
    private TextView txtvwC5Content,txtvwC5Reconnected,txtvwC5StartNewEventFolder,txtvwC5CancelConnection,txtvwC5StartOver;
    private EventFolderArgsConstants.C5DialogType dialogType;
    private IReconnectObserver reconnectObserver;
    /**
     * Stays null until show is called; every handler checks it before dismissing.
     */
    private Dialog dialog;
    /**
     * Set only by the second constructor; with the first one it stays null, and the cancel handler
     * passes null as the event folder ID.
     */
    private String eventFolderID;

    public C5EquipmentMismatchDialog(Context context, EventFolderArgsConstants.C5DialogType dialogType1, IReconnectObserver reconnectObserver, GetCurrentState currentState) {
        super(context);
        this.context=context;
        dialogType=dialogType1;
        this.reconnectObserver=reconnectObserver;
        this.currentState=currentState;
        init();
        setUI();
        setListener();
    }

    /**
     * Same as the first constructor, plus the event folder ID that the cancel action's navigation
     * passes on.
     */
    public C5EquipmentMismatchDialog(Context context, EventFolderArgsConstants.C5DialogType dialogType1, IReconnectObserver reconnectObserver, GetCurrentState currentState, String eventFolderId) {
        super(context);
        this.context=context;
        dialogType=dialogType1;
        this.reconnectObserver=reconnectObserver;
        this.currentState=currentState;
        this.eventFolderID = eventFolderId;
        init();
        setUI();
        setListener();
    }

    public void init()
    {
        // Inflates into this layout itself, so the views below are its children and findViewById
        // on this finds them.
        inflate(context, R.layout.c5_equipment_mismatch_dialog,this);

        txtvwC5Content=(TextView)findViewById(R.id.txtvwC5Content);
        txtvwC5Reconnected=(TextView)findViewById(R.id.txtvwC5Reconnected);
        txtvwC5StartNewEventFolder=(TextView)findViewById(R.id.txtvwC5StartNewEventFolder);
        txtvwC5CancelConnection=(TextView)findViewById(R.id.txtvwC5CancelConnection);
        txtvwC5StartOver=(TextView)findViewById(R.id.txtvwC5StartOver);

    }

    public void setUI()
    {
        String content;
        // C5bDialog uses the c5b message; every other type, including null, uses the c5a message.
        if(dialogType== EventFolderArgsConstants.C5DialogType.C5bDialog){
            content=context.getResources().getString(R.string.str_c5b_message);
        }
        else {
            content=context.getResources().getString(R.string.str_c5a_message);

        }
        // Placeholders are replaced as literal text, not by String.format, so other specifiers in
        // the resource stay as written. For example, "%1$s" becomes the work order ID. One not
        // known yet (null, as the home screen leaves the equipment name) becomes empty.
        content=content.replace("%1$s",Objects.toString(NavigationManager.getInstance().getWorkOrderId(), ""));
        content=content.replace("%2$s",Objects.toString(NavigationManager.getInstance().getEquipmentName(), ""));

        txtvwC5Content.setText(content);
    }

    /**
     * Starts the disconnect through ExecuteAsync. All three callbacks are empty, so neither
     * success, failure nor an authorization request changes anything here.
     */
    private void DisconnectAdapter()
    {
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DisconnectAdapter.class, new IPICCallback<ConnectionStatus>() {
            @Override
            public void onPICExecutionSucceeded(ConnectionStatus data)
            {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex)
            {
            }

            @Override
            public void onMLSAuthorizationRequired(ConnectionStatus data) {

            }
        });
    }

    public void setListener()
    {
        txtvwC5Reconnected.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The observer is called before dismissal, so reconnection is requested even when
                // no Dialog was shown.
                reconnectObserver.reconnectTryAgain();

                if(dialog!=null)
                {
                    dialog.dismiss();
                }
            }
        });

        // The same type check as in setUI chooses the buttons: C5bDialog offers a new event folder
        // and hides start over, and any other type does the reverse.
        if(dialogType== EventFolderArgsConstants.C5DialogType.C5bDialog){
            txtvwC5StartNewEventFolder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is set before the folder is created, and it is not reset if
                    // creation fails.
                    NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
                    // The event folder is created synchronously. When it is not created, its error
                    // is shown and the screen stays.
                    InputBuilder inputBuilderCreateEvent = new InputBuilder("CreateEventFolder");
                    GenericDataOM createdEvent = PICAdapter.Instance().Execute(inputBuilderCreateEvent,StatusData.class);
                    if (createdEvent.getHeader().getStatus() != Header.Status.SUCCESS) {
                        ((GuidanzBaseActivity)context).showErrorView(createdEvent.getHeader().getException());
                    }
                    // check for dataintake requirement to navigate to dataintake pages
                    else if(currentState.getDataIntakeRequired() && currentState.getConnectionType()
                            .toString().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
                        ((GuidanzBaseActivity)context).transitionTo(B22CustomerInformationActivity.class);
                    } else {
                        ((GuidanzBaseActivity)context).transitionTo(C2EquipmentDashboardActivity.class);
                    }
                    // The Dialog is dismissed whichever branch ran, including after the error view
                    // is shown.
                    if(dialog!=null)
                    {
                        dialog.dismiss();
                    }

                }
            });

            txtvwC5StartOver.setVisibility(View.GONE);
        }
        else {
            // Start over moves to C1LandingInterstitialActivity through the hosting activity
            // before dismissing.
            txtvwC5StartOver.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GuidanzBaseActivity)context).transitionTo(C1LandingInterstitialActivity.class);
                    if(dialog!=null)
                    {
                        dialog.dismiss();

                    }
                }
            });
            txtvwC5StartNewEventFolder.setVisibility(View.GONE);
        }

        txtvwC5CancelConnection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disconnect is started and not awaited; the navigation below follows at once.
                DisconnectAdapter();
                // The navigation to the event folder details is inside this check, so it happens
                // only if show was called first.
                if(dialog!=null)
                {
                    dialog.dismiss();

                    // navigate to Eventfolder details screen
                    Bundle b=new Bundle();
                    b.putString(EventFolderArgsConstants.EVENT_FOLDER_ID,eventFolderID);//Passing the event folder ID to new activity
                    Intent intent = new Intent(context, D2EventFolderDetailsActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        });
    }

    public void show()
    {
        // Each call builds a new Dialog that holds this view and replaces the field, so the
        // handlers dismiss the latest one.
        dialog=new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);//Can close(cancel) the dialog on back press
        // Touches outside are ignored, so only the buttons or a back press close it; a back press
        // calls no observer.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
}
