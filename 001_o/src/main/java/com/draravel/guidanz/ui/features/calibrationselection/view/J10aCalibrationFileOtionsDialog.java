/*
 * Builds a custom options popup for one downloaded calibration file and sends each choice back to
 * the owning J1aDownlodedCodesFragment. The constructor binds the views, sets the icons and
 * attaches the listeners. Callers then pass the file's data through setValues, call setUI to
 * decide which options are visible, and call show to wrap this view in a Dialog. The listeners
 * read the fields set by setValues, so setValues must run before any click, and most listeners
 * dismiss the Dialog before or after handing off to the fragment. Install asks the PIC layer for
 * the current connection state and picks one of three install routes from it.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFileOptions;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import o.CSARJ7CalInstallActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;

public class J10aCalibrationFileOtionsDialog extends LinearLayout {

    private String smnName;
    private String marketName;
    private String partNumber;
    private String ECMCode;
    private String replacementCode;
    private Dialog dialog;
    private String importNote;
    private String path;

    private TextView txtvwJ10aCancel;
    private TextImageCustomView txtimgJ10a_revision_history, txtimgJ10a_install, txtimgJ10a_properties, txtimgJ10a_download, txtimgJ10aAddNote, txtimgJ10aEditNote, txtimgJ10a_delete;

    Context context;
    private int position;
    private J1aDownlodedCodesFragment fragment;
    boolean isSwitchOn;
    private String id;
    private boolean isDownlaoded = false;
    private AlertDialog alertDialog = null;
    private AlertDialog.Builder alertDialogBuilderJ12 = null;

    /**
     * Uses the fragment's activity as the view context, so the fragment must be attached when this
     * is created. init must run first because setIcon and setListener use the views it looks up.
     */
    public J10aCalibrationFileOtionsDialog(J1aDownlodedCodesFragment fragment, int position) {
        super(fragment.getActivity());
        context = fragment.getActivity();
        this.fragment = fragment;
        this.position = position;
        init();
        setIcon();
        setListener();
    }

    /**
     * Method to map controls by id with the layout
     */

    public void init() {
        // Inflates the layout into this LinearLayout itself, which is why the findViewById calls
        // below find the option views on this object.
        inflate(context, R.layout.dialog_j10a_calibration_file_option, this);

        txtvwJ10aCancel = (TextView) findViewById(R.id.txtvwJ10aCancel);

        txtimgJ10a_revision_history = (TextImageCustomView) findViewById(R.id.txtimgJ10a_revision_history);
        txtimgJ10a_install = (TextImageCustomView) findViewById(R.id.txtimgJ10a_install);
        txtimgJ10a_properties = (TextImageCustomView) findViewById(R.id.txtimgJ10a_properties);
        txtimgJ10a_download = (TextImageCustomView) findViewById(R.id.txtimgJ10a_download);
        txtimgJ10aAddNote = (TextImageCustomView) findViewById(R.id.txtimgJ10aAddNote);
        txtimgJ10aEditNote = (TextImageCustomView) findViewById(R.id.txtimgJ10aEditNote);
        txtimgJ10a_delete = (TextImageCustomView) findViewById(R.id.txtimgJ10a_delete);

    }

    /**
     * Method to set icons
     */
    public void setIcon() {
        // Each option gets an icon code that is passed straight to TextImageCustomView; the Add
        // Note and Edit Note rows share the same code.
        txtimgJ10a_revision_history.setImage(128064);
        txtimgJ10a_install.setImage(59814);
        txtimgJ10a_properties.setImage(59800);
        txtimgJ10a_download.setImage(59910);
        txtimgJ10aAddNote.setImage(9999);
        txtimgJ10aEditNote.setImage(9999);
        txtimgJ10a_delete.setImage(128465);

    }

    /**
     * Method for show the dialog.
     */

    public void show() {
        // A new Dialog is created on each call and this view becomes its content. The dialog field
        // is what the listeners dismiss, so listeners that null-check it skip dismissal until show
        // has run.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back can cancel the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    /**
     * Stores the values that setUI and the listeners read. id is used for deletion when isSwitchOn
     * is true and ECMCode otherwise, and path is sent only on the CSAR install route.
     */
    public void setValues(String ecmCode, String replacementCode, String importNote, boolean isSwitchOn, String id, String path) {
        this.smnName = smnName;
        this.marketName = marketName;
        this.partNumber = partNumber;
        this.ECMCode = ecmCode;
        this.replacementCode = replacementCode;
        this.importNote = importNote;
        this.isSwitchOn = isSwitchOn;
        this.id = id;
        this.path = path;
    }


    /**
     * Method to show or hide the options.
     */

    public void setUI() {

        // Option flags come from the fragment for this ECM code and replacement code pair. If the
        // fragment returns null, no visibility changes here and the layout's defaults stay.
        CalibrationFileOptions calibrationFileOptions = fragment.getJ10aCalFileOptions(ECMCode, replacementCode);
        if (calibrationFileOptions != null) {
            // Derived as the inverse of the download flag. When the download option is shown,
            // isDownlaoded becomes false; when it is hidden, it becomes true. The revision history
            // click passes this value on.
            isDownlaoded = calibrationFileOptions.isShowDownLoad() ? false : true;

            if (calibrationFileOptions.isShowRevisionHistory()) {
                txtimgJ10a_revision_history.setVisibility(VISIBLE);
            } else {
                txtimgJ10a_revision_history.setVisibility(GONE);
            }
            if (calibrationFileOptions.isShowInstall()) {
                txtimgJ10a_install.setVisibility(VISIBLE);
            } else {
                txtimgJ10a_install.setVisibility(GONE);
            }
            if (calibrationFileOptions.isShowProperties()) {
                txtimgJ10a_properties.setVisibility(VISIBLE);
            } else {
                txtimgJ10a_properties.setVisibility(GONE);
            }
            if (calibrationFileOptions.isShowDownLoad()) {
                txtimgJ10a_download.setVisibility(VISIBLE);
            } else {
                txtimgJ10a_download.setVisibility(GONE);
            }
            if (calibrationFileOptions.isShowDelete()) {
                txtimgJ10a_delete.setVisibility(VISIBLE);
            } else {
                txtimgJ10a_delete.setVisibility(GONE);
            }

            // Note options depend on isSwitchOn and importNote. With the switch on, an empty note
            // shows only Add Note, and a note such as "checked" shows only Edit Note. With the
            // switch off, both are hidden.
            if (isSwitchOn) {
                if (importNote.equals("")) {
                    txtimgJ10aAddNote.setVisibility(VISIBLE);
                    txtimgJ10aEditNote.setVisibility(GONE);

                } else {
                    txtimgJ10aAddNote.setVisibility(GONE);
                    txtimgJ10aEditNote.setVisibility(VISIBLE);

                }
            } else {
                txtimgJ10aEditNote.setVisibility(GONE);
                txtimgJ10aAddNote.setVisibility(GONE);

            }
        }

    }

    /**
     * Method for Set listeners
     */
    public void setListener() {
        // Revision history opens J5CalibrationDetailsActivity in the selected-ECM-code status,
        // flagged as coming from this dialog. It carries the downloaded flag from setUI, which
        // stays false if setUI never ran or found no options.
        txtimgJ10a_revision_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J10, true);
                bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ECMCode);
                bundle.putBoolean(CalibrationSelectionArgsConstants.IS_DOWNLOADED, isDownlaoded);
                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, CalDashboardItem.enumCalDashboardStatus.SELECTED_ECM_CODE.toString());
                fragment.transitionTo(J5CalibrationDetailsActivity.class, bundle);
            }
        });

        txtimgJ10a_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The confirmation is a support AlertDialog built on this view's context and shown
                // after the options dialog has been dismissed.
                alertDialogBuilderJ12 = new AlertDialog.Builder(getContext());

                alertDialogBuilderJ12.setTitle(getResources().getString(R.string.str_d2_delete_file_title));
                alertDialogBuilderJ12.setMessage(getResources().getString(R.string.str_j12_alert_error_desc_single_file));
                alertDialogBuilderJ12.setPositiveButton(getResources().getString(R.string.str_delete_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // With the switch on, the file is deleted by the id from setValues;
                        // otherwise it is deleted by its ECM code.
                        if (isSwitchOn) {

                            fragment.deleteCalFiles(id);
                        } else {

                            fragment.deleteCalFiles(ECMCode);

                        }

                        // Both confirmation buttons close only the AlertDialog; the options dialog
                        // was already dismissed when Delete was tapped.
                        dialogInterface.dismiss();
                    }
                });
                alertDialogBuilderJ12.setNegativeButton(getResources().getString(R.string.str_cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog = alertDialogBuilderJ12.create();
                alertDialog.show();

            }
        });

        txtimgJ10a_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing follows the current connection type, compared by name ignoring case.
                // PDDI_SMART_DEVICES goes to K4, and CSAR opens CSARJ7CalInstallActivity with the
                // ECM code and file path. Any other type, or a null state from a failed query,
                // goes to J10b.
                GetCurrentState currentState = fetchPICData();
                if (currentState != null && currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                    fragment.navigateToK4(ECMCode);
                } else if (currentState != null && currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {

                    Bundle bundle = new Bundle();
                    bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ECMCode);
                    bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
                    fragment.transitionTo(CSARJ7CalInstallActivity.class, bundle);
                } else {
                    fragment.navigateToJ10b(ECMCode);
                }
                dialog.dismiss();
            }
        });

        txtimgJ10a_properties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Hands both the ECM code and the replacement code to the fragment's J5d
                // navigation, after the dialog is closed.
                fragment.navigateToJ5d(ECMCode, replacementCode);
            }
        });

        txtimgJ10aAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add Note and Edit Note both pass the row position given at construction to the
                // fragment, which handles the notes view. The fragment is called before the dialog
                // is dismissed.
                fragment.handleNotesView(position);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txtimgJ10aEditNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.handleNotesView(position);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        txtvwJ10aCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Queries the PIC adapter singleton for the current state and returns the result directly. Any
     * header status other than SUCCESS yields null, which the install listener routes to J10b.
     */
    public GetCurrentState fetchPICData() {
        InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);

        GenericDataOM dataOM = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);

        if (dataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (GetCurrentState) dataOM.getDataOM();
        } else {
            return null;
        }
    }

}
