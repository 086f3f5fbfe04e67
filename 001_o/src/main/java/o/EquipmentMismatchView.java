package o;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants.C5DialogType;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;

/**
 * Equipment mismatch (C5) view. Its content and buttons depend on the
 * [C5DialogType] it is created with, and it shows itself in its own
 * dialog through [showDialog].
 */
public class EquipmentMismatchView
  extends LinearLayout
{

  /**
   * Pointer to context/view's housing activity
   * Will be used for calls to housing activity functions
   */
  private Context context;

  /**
   * This indicates the type of appearance of view
   * which will help in showing view as per dialog type
   * as expected
   */
  private C5DialogType dialogType;

  /**
   * Receives the reconnect request when the reconnect button is pressed.
   */
  private ReconnectCallback user;

  /**
   * Current connection state, checked when a new event folder is started.
   */
  private GetCurrentState state;

  /**
   * Argument passed on to the device status screen after disconnecting.
   */
  private String argument;

  /**
   * Message text, which depends on [C5DialogType]
   */
  private TextView contentView;

  private TextView reconnectButton;

  private TextView startNewFolderButton;

  private TextView startOverButton;

  private TextView cancelButton;

  private Dialog dialog;

  /**
   * Leaves argument null, so the device status screen receives a null value under KEY_ARGUMENT.
   */
  public EquipmentMismatchView(Context context, C5DialogType dialogType, ReconnectCallback user, GetCurrentState state) 
  {
    super(context);
    this.context = context;
    this.dialogType = dialogType;
    this.user = user;
    this.state = state;
    // The order matters: setUI and setListener use the views that inflateLayout looks up, so
    // inflation must come first.
    inflateLayout();
    setUI();
    setListener();
  }

  /**
   * Like above, this also receives [argument], which is passed on
   * to the device status screen.
   */
  public EquipmentMismatchView(Context context, C5DialogType dialogType, ReconnectCallback user, GetCurrentState state, String argument) 
  {
    super(context);
    this.context = context;
    this.dialogType = dialogType;
    this.user = user;
    this.state = state;
    this.argument = argument;
    inflateLayout();
    setUI();
    setListener();
  }

  /**
   * This will inflate the layout and initialise fields associated with it
   */
  public void inflateLayout() 
  {
    inflate((Context) context, R.layout.c5_equipment_mismatch_dialog, this);
    contentView = (TextView) findViewById(R.id.txtvwC5Content);
    reconnectButton = (TextView) findViewById(R.id.txtvwC5Reconnected);
    startNewFolderButton = (TextView) findViewById(R.id.txtvwC5StartNewEventFolder);
    cancelButton = (TextView) findViewById(R.id.txtvwC5CancelConnection);
    startOverButton = (TextView) findViewById(R.id.txtvwC5StartOver);
  }

  /**
   * Different UI based on [dialogType]. The message text is picked
   * based on [dialogType] and its placeholders are filled in.
   *
   */
  public void setUI() 
  {
    // Any type other than C5bDialog, including null, gets the C5a message.
    String text = dialogType == C5DialogType.C5bDialog ? context.getResources().getString(R.string.str_c5b_message) : context.getResources().getString(R.string.str_c5a_message);
    text = text.replace("%1$s", NavigationManager.getInstance().getFirstMessageValue());
    // These are literal text replacements, not String.format, so every occurrence of each marker
    // is replaced and other format specifiers stay as they are.
    text = text.replace("%2$s", NavigationManager.getInstance().getSecondMessageValue());
    contentView.setText((CharSequence) text);
  }

  /**
   * This is transition function that will take a call to next activity [DeviceStatusActivity]
   * that is device status screen
   */
  private void proceedToDeviceStatus() 
  {
    // Only acts once showDialog has run; before that, the delay indicator stays up and no screen
    // change happens.
    if (dialog != null) 
    {
      ((BaseActivity) context).hideDelayIndicator();
      dialog.dismiss();
      Bundle bundle = new Bundle();
      // Null when the four-argument constructor was used.
      bundle.putString(EventFolderArgsConstants.KEY_ARGUMENT, argument);
      Intent intent = new Intent(context, DeviceStatusActivity.class);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

  /**
   * This will disconnect device and on successful/failure, proceed further
   * to device status screen
   */
  private void disconnectDevice() 
  {
    // The context must be a BaseActivity, or this cast throws ClassCastException.
    BaseActivity activity = (BaseActivity) context;
    String deviceLabel = activity.getString(R.string.str_d1_event_folder_equipment_label);
    String[] message = new String[1];
    message[0] = deviceLabel;
    // The indicator shown here is hidden again in proceedToDeviceStatus, on both success and
    // failure.
    activity.showDelayIndicator(activity.getStringFromId(R.string.delay_ind_disconnecting_device, message));
    PicRequestInfo pic = new PicRequestInfo(PicRequestNames.DISCONNECT);
    // The DISCONNECT request is asynchronous; the screen change waits for its outcome.
    PICAdapter.getInstance().executeWithCallback((PicRequestInfo) pic, DisconnectAdapter.class, (PicExecutionCallback) new PicExecutionCallback() 
    {
      @Override
      public void onMLSAuthorizationRequired(Object requestData) 
      {
        handleAuthorization((ConnectionStatus) requestData);
      }

      @Override
      public void onPICExecutionSucceeded(Object successData) 
      {
        handleSuccess((ConnectionStatus) successData);
      }

      public void handleSuccess(ConnectionStatus successData) 
      {
        proceedToDeviceStatus();
      }

      @Override
      public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception error) 
      {
        // A failed disconnect still moves on to the device status screen, so Cancel always leaves
        // this dialog once the request completes.
        proceedToDeviceStatus();
      }

      // An authorization request leads to no navigation, so the delay indicator stays up.
      public void handleAuthorization(ConnectionStatus authorizationData) 
      {
      }
    });
  }

  /**
   * All click and event listeners are set here
   *
   */
  public void setListener() 
  {
    // Reconnect asks for another connection attempt and closes the dialog
    final View.OnClickListener reconnectClickListener = new View.OnClickListener() 
    {
      public void onClick(View view) 
      {
        // The callback is told before the dialog closes.
        user.reconnectTryAgain();
        if (dialog != null) 
        {
          dialog.dismiss();
        }
      }
    };
    reconnectButton.setOnClickListener((View.OnClickListener) reconnectClickListener);
    // Set button listeners and visibilities in case of C5b dialog
    // Start new event folder moves on and closes the dialog; start over is hidden
    if (dialogType == C5DialogType.C5bDialog) 
    {
      final View.OnClickListener startNewFolderClickListener = new View.OnClickListener() 
      {
        public void onClick(View view) 
        {
          // The path is set before the request and the transition are started.
          NavigationManager.getInstance().setCurrentPath(GuidanzPaths.ANALYSEEQUIPMENT);
          PicRequestInfo info = new PicRequestInfo("CreateEventFolder");
          // Runs without a callback, so the transition below does not wait for the folder to be
          // created.
          PICAdapter.getInstance().execute((PicRequestInfo) info, StatusData.class);
          // Data intake opens only when it is required and the connection type name matches
          // COREII, ignoring case. Every other case goes to analysis.
          if (state.getDataIntakeRequired() && state.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) 
          {
            ((BaseActivity) context).transitionTo(DataIntakeActivity.class);
          } 
          else 
          {
            ((BaseActivity) context).transitionTo(AnalyseEquipmentActivity.class);
          }
          if (dialog != null) 
          {
            dialog.dismiss();
          }
        }
      };
      startNewFolderButton.setOnClickListener((View.OnClickListener) startNewFolderClickListener);
      // C5b offers "start new event folder" instead of "start over".
      startOverButton.setVisibility(View.GONE);
    } 
    else 
    {
      // Otherwise start over is shown instead of start new event folder
      final View.OnClickListener startOverClickListener = new View.OnClickListener() 
      {
        public void onClick(View view) 
        {
          ((BaseActivity) context).transitionTo(StartOverActivity.class);
          if (dialog != null) 
          {
            dialog.dismiss();
          }
        }
      };
      startOverButton.setOnClickListener((View.OnClickListener) startOverClickListener);
      // Only the C5b type shows "start new event folder".
      startNewFolderButton.setVisibility(View.GONE);
    }
    // Cancel Button triggers disconnection of connected equipment and further
    // will move to Device status screen
    final View.OnClickListener cancelClickListener = new View.OnClickListener() 
    {
      public void onClick(View view) 
      {
        // This does not dismiss the dialog itself; dismissal happens when the disconnect
        // completes.
        disconnectDevice();
      }
    };
    cancelButton.setOnClickListener((View.OnClickListener) cancelClickListener);
  }

  /**
   * Shows this view in a cancelable dialog without a title that is not
   * closed by touches outside of it.
   *
   */
  public void showDialog() 
  {
    // Each call creates a new dialog and replaces the field, so the buttons only dismiss the most
    // recent one.
    dialog = new Dialog((Context) context);
    dialog.requestWindowFeature(1);
    // Back cancels the dialog, but touches outside it do not.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView((View) this);
    dialog.show();
  }
}
