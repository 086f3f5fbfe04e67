/*
 * Shows a panel of file-option buttons for one calibration entry inside a title-less dialog and
 * routes each press to a Host callback. The constructor inflates the layout, sets icons and wires
 * listeners. A caller then stores the entry's values with setValues, calls setUI to show or hide
 * buttons from the options the Host returns, and calls show to build the Dialog. Listeners read
 * fields at click time through static accessors, so values set after construction are the ones
 * used. Most listeners dismiss the dialog and open another screen; install first picks a
 * connected, flagged or smart-device flow from session state and the part number.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFileOptions;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

/**
 * One instance is its own dialog content; the index given at construction is handed back to the
 * Host only through openNote.
 */
public class FeatureValue extends LinearLayout {

    /**
     * Found in initViews, shown or hidden by setUI and given handlers in setListener.
     */
    private IconView downloadButton, deleteButton, installButton, propertiesButton, editNoteButton, addNoteButton,
            revisionButton, manageEsnButton;

    /**
     * Source of the Context, the file options and every navigation or file action the buttons
     * trigger.
     */
    private Host host;
    private String ecmPn;
    private String calCode;
    private String esn;
    /**
     * Decides which note button appears and whether delete goes by package name or by part number.
     */
    boolean showTrace;
    Context context;
    /**
     * Null until show() runs, so most listeners test it before dismissing.
     */
    private Dialog dialog;
    private String apkName;
    /**
     * Filled by setUI from the Host lookup; the install listener also reads its product id.
     */
    private CalibrationFileOptions fileOptions;
    private String pduPath;
    /**
     * Set in setUI to the inverse of the download option and passed to the revision screen; stays
     * false when no options were found.
     */
    private boolean noDownload = false;
    /**
     * The delete confirmation; it and its builder are rebuilt on every delete press.
     */
    private DialogManager dialogManager = null;
    private DialogManager.Builder builder = null;
    private int index;
    private TextView cancelText;


    /**
     * Buttons keep the visibility the layout gives them until setUI runs.
     */
    public FeatureValue(Host host, int index) {
        super(host.getContext());
        context = host.getContext();
        this.host = host;
        this.index = index;
        initViews();
        setIcon();
        setListener();
    }

    /**
     * Inflating with this view as root makes the new children searchable by findViewById; each
     * IconView cast relies on the layout using that type for the id.
     */
    public void initViews() {
        inflate(context, R.layout.dialog_j10a_calibration_file_option, this);

        cancelText = (TextView) findViewById(R.id.txtvwJ10aCancel);
        revisionButton = (IconView) findViewById(R.id.txtimgJ10a_revision_history);
        installButton = (IconView) findViewById(R.id.txtimgJ10a_install);
        propertiesButton = (IconView) findViewById(R.id.txtimgJ10a_properties);
        downloadButton = (IconView) findViewById(R.id.txtimgJ10a_download);
        addNoteButton = (IconView) findViewById(R.id.txtimgJ10aAddNote);
        editNoteButton = (IconView) findViewById(R.id.txtimgJ10aEditNote);
        deleteButton = (IconView) findViewById(R.id.txtimgJ10a_delete);
        manageEsnButton = (IconView) findViewById(R.id.txtimgJ10a_manageESN);

    }

    /**
     * Each code is handed to IconView.setImage as is; add-note, edit-note and manage-ESN share one
     * code.
     */
    public void setIcon() {
        revisionButton.setImage(0x1F440);
        installButton.setImage(0xE9A6);
        propertiesButton.setImage(0xE998);
        downloadButton.setImage(0xEA06);
        addNoteButton.setImage(0x270F);
        editNoteButton.setImage(0x270F);
        deleteButton.setImage(0x1F5D1);
        manageEsnButton.setImage(0x270F);
    }


    /**
     * Builds a new Dialog on each call with this view as content; the back key cancels it but
     * touches outside do not.
     */
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
    /**
     * Only stores values; nothing on screen changes until setUI, which reads ecmPn, calCode, esn
     * and the trace flag set here.
     */
    public void setValues(String ecmPN, String calCode,
                          String esn, boolean isTraceableFlag, String apkName, String pduPath) {
        this.ecmPn = ecmPN;
        this.calCode = calCode;
        this.esn = esn;
        this.showTrace = isTraceableFlag;
        this.apkName = apkName;
        this.pduPath = pduPath;
    }

    /**
     * Looks up options for the stored part number and cal code; when the Host returns null every
     * button keeps its layout visibility and noDownload is left unchanged.
     */
    public void setUI() {
        fileOptions = host.findFileOptions(ecmPn, calCode);
        if (fileOptions != null) {
            noDownload = !(fileOptions.isShowDownLoad());
            if (fileOptions.isShowRevisionHistory()) {
                revisionButton.setVisibility(VISIBLE);
            } else {
                revisionButton.setVisibility(GONE);
            }
            if (fileOptions.isShowInstall()) {
                installButton.setVisibility(VISIBLE);
            } else {
                installButton.setVisibility(GONE);
            }
            if (fileOptions.isShowProperties()) {
                propertiesButton.setVisibility(VISIBLE);
            } else {
                propertiesButton.setVisibility(GONE);
            }
            if (fileOptions.isShowDownLoad()) {
                downloadButton.setVisibility(VISIBLE);
            } else {
                downloadButton.setVisibility(GONE);
            }
            if (fileOptions.isShowDelete()) {
                deleteButton.setVisibility(VISIBLE);
            } else {
                deleteButton.setVisibility(GONE);
            }

            // Note buttons appear only for traceable entries: an empty ESN shows add, any other
            // ESN shows edit, so at most one of the two is visible.
            if (showTrace) {
                if (esn.equals("")) {
                    addNoteButton.setVisibility(VISIBLE);
                    editNoteButton.setVisibility(GONE);
                } else {
                    addNoteButton.setVisibility(GONE);
                    editNoteButton.setVisibility(VISIBLE);
                }
            }else{
                editNoteButton.setVisibility(GONE);
                addNoteButton.setVisibility(GONE);
            }

            if (fileOptions.isManageESN()) {
                manageEsnButton.setVisibility(VISIBLE);
            } else {
                manageEsnButton.setVisibility(GONE);
            }
        }
    }


    /**
     * Each listener fetches fields when clicked, not when registered.
     */
    public void setListener() {

        // Closes the options dialog, then opens the revision screen with the part number, the
        // no-download flag and the selected-ECM dashboard status.
        revisionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getDialog(FeatureValue.this)!= null) {
                    getDialog(FeatureValue.this).dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean(FileOptionArgs.FROM_FILE_OPTIONS, true);
                bundle.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, getEcmPn(FeatureValue.this));
                bundle.putBoolean(FileOptionArgs.NO_DOWNLOAD, isNoDownload(FeatureValue.this));
                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, CalDashboardItem.enumCalDashboardStatus.SELECTED_ECM_CODE.toString());
                getHost(FeatureValue.this).transitionTo(RevisionDateScreen.class, bundle);
            }
        });

        // Swaps the options dialog for a DialogManager confirmation; the file is deleted only from
        // the positive button.
        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getDialog(FeatureValue.this) != null) {
                    getDialog(FeatureValue.this).dismiss();
                }
                setBuilder(FeatureValue.this, new DialogManager.Builder(FeatureValue.this.getContext()));
                getBuilder(FeatureValue.this).setTitle(getResources().getString(R.string.str_d2_delete_file_title));
                getBuilder(FeatureValue.this).setMessage(getResources().getString(R.string.str_j12_alert_error_desc_single_file));
                getBuilder(FeatureValue.this).setPositiveButton(getResources().getString(R.string.str_delete_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Traceable entries are deleted by package name, others by part
                                // number.
                                if (showTrace) {
                                    getHost(FeatureValue.this).deleteFile(getApkName(FeatureValue.this));
                                } else {
                                    getHost(FeatureValue.this).deleteFile(getEcmPn(FeatureValue.this));
                                }
                                dialog.dismiss();
                            }
                        });
                getBuilder(FeatureValue.this).setNegativeButton(getResources().getString(R.string.str_cancel_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                setDialogManager(FeatureValue.this, getBuilder(FeatureValue.this).create());
                getDialogManager(FeatureValue.this).show();
            }
        });

        installButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks between the connected install flow and the flagged flow from the session and ECM part number
                GetCurrentState currentState = getCurrentState();


                // The session ESN feeds the model-segment and exact-match checks below.
                String esnCode = SessionState.getInstance().getEsn();
                String esnModelSegment;
                int ecmModelVersionNum = 0;

                String ecmStringVersion;
                int sessionVersionNum = 0;

                String ecmStringValue = getEcmPn(FeatureValue.this);
                String[] selectedECM;
                String modelNumber;
                boolean isX10 = false;
                // isX10 is set when the part number has a dot and its second dot-separated piece
                // contains a letter, e.g. "1234.5B" gives "5B", so true, while "1234.56" leaves it
                // false. Together with an X or x prefix this marks the parts the flag checks below
                // apply to.
                if (!(ecmStringValue == null || "".equals(ecmStringValue))) {
                    if (ecmStringValue.contains(".")) {
                        String str = getEcmPn(FeatureValue.this).split("\\.")[1];
                        if (str != null && str.matches(".*[a-zA-Z].*")) {
                            isX10 = true;
                        }
                    }
                }

                if (esnCode.isEmpty() && SessionState.getInstance().getMode().equals("007")) {
                    esnCode = SessionState.getInstance().getDefaultEsn();
                }
                // The model segment is the ESN text before the first dot, e.g. "AB.12" gives "AB";
                // an ESN without a dot is used whole.
                String[] esnSegments = esnCode.split("\\.");

                if (esnSegments.length > 1) {
                    esnModelSegment = esnSegments[0];
                } else {
                    esnModelSegment = esnCode;
                }

                // A smart-device connection wins over every other rule; an "AFS" product id from
                // the options comes next and always opens the connected flow.
                if (null != currentState && currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                    getHost(FeatureValue.this).openSmartDevice(getEcmPn(FeatureValue.this));
                } else if (getFileOptions(FeatureValue.this) != null && getFileOptions(FeatureValue.this).getProductId().equalsIgnoreCase("AFS")) {
                    getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                            currentState != null ? currentState.getConnectionType() : null);
                } else if (!((getEcmPn(FeatureValue.this).startsWith("X") || getEcmPn(FeatureValue.this).startsWith("x")) || (isX10)) || !SessionState.getInstance().getFlag().equalsIgnoreCase("N") || !esnModelSegment.isEmpty() && getEcmPn(FeatureValue.this).contains(esnModelSegment)) {
                    if (!((getEcmPn(FeatureValue.this).startsWith("X") || getEcmPn(FeatureValue.this).startsWith("x")) || (isX10)) || !SessionState.getInstance().getFlag2().equalsIgnoreCase("true")) {
                        if (!((getEcmPn(FeatureValue.this).startsWith("X") || getEcmPn(FeatureValue.this).startsWith("x")) || (isX10)) || !SessionState.getInstance().getFlag().equalsIgnoreCase("Y")) {
                            // Modes "001", "002" and "003" connect regardless of ESN or version.
                            if (SessionState.getInstance().getMode().equals("001")
                                    || SessionState.getInstance().getMode().equals("002")
                                    || SessionState.getInstance().getMode().equals("003")) {
                                getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                                        currentState != null ? currentState.getConnectionType() : null);
                            } else if (!(esnModelSegment.equalsIgnoreCase("")) && SessionState.getInstance().getFlag().equalsIgnoreCase("N") && getEcmPn(FeatureValue.this).contains(esnModelSegment)) {
                                getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                                        currentState != null ? currentState.getConnectionType() : null);
                            } else if (SessionState.getInstance().getMode().equals("006") && SessionState.
                                    getInstance().getEsn().equalsIgnoreCase("")) {

                                getHost(FeatureValue.this).openFlagged(true, getEcmPn(FeatureValue.this));
                            } else if (SessionState.getInstance().getMode().equals("008") && (UnitChecks.isCustomerUnit(currentState) || UnitChecks.isAltUnit(currentState))) {
                                getHost(FeatureValue.this).openFlagged(true, getEcmPn(FeatureValue.this));
                            } else {
                                // Falls back to comparing versions: the part number splits into
                                // model and version at its first dot, as does the session version;
                                // a non-numeric version piece leaves its number at 0.
                                selectedECM = getEcmPn(FeatureValue.this).split("\\.");
                                if (selectedECM.length > 1) {
                                    modelNumber = selectedECM[0];
                                    try {
                                        ecmModelVersionNum = Integer.parseInt(selectedECM[1]);
                                    } catch (NumberFormatException ignore) {
                                    }
                                } else {
                                    modelNumber = "";
                                }
                                // sessionVersion
                                ecmStringVersion = SessionState.getInstance().getVersion();
                                if (ecmStringVersion == null) {
                                    ecmStringVersion = "";
                                }
                                // A session version with no dot clears the model to "", so a
                                // non-empty part model cannot match it and the else branch below
                                // runs.
                                String[] sessionVersion = ecmStringVersion.split("\\.");
                                if (sessionVersion.length > 1) {
                                    ecmStringVersion = sessionVersion[0];
                                    try {
                                        sessionVersionNum = Integer.parseInt(sessionVersion[1]);
                                    } catch (NumberFormatException ignore) {
                                    }
                                } else {
                                    ecmStringVersion = "";
                                }
                                // Example: part "4321.12" and session version "4321.10" give model
                                // "4321" and 12 >= 10, so this matches; then an empty ESN or one
                                // exactly "4321" (the whole ESN, not its segment) connects, and
                                // any other ESN opens the flagged flow.
                                if (!modelNumber.isEmpty() && modelNumber.equals(ecmStringVersion) && ecmModelVersionNum >= sessionVersionNum) {
                                    if (esnCode.isEmpty() || modelNumber.equals(esnCode)) {
                                        getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                                                currentState != null ? currentState.getConnectionType() : null);
                                    } else {
                                        getHost(FeatureValue.this).openFlagged(true, getEcmPn(FeatureValue.this));
                                    }
                                } else {
                                    // Without a version match, mode "006" still connects when the
                                    // session product type equals the options' product id.
                                    if (SessionState.getInstance().getMode().equals("006") && SessionState.getInstance().getProductType().
                                            equals(getFileOptions(FeatureValue.this).getProductId()))
                                        getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                                                currentState != null ? currentState.getConnectionType() : null);
                                    else
                                        getHost(FeatureValue.this).openFlagged(true, getEcmPn(FeatureValue.this));
                                }
                            }
                        } else {
                            getHost(FeatureValue.this).openConnected(getEcmPn(FeatureValue.this),
                                    currentState != null ? currentState.getConnectionType() : null);
                        }
                    } else {
                        getHost(FeatureValue.this).openFlagged(true, getEcmPn(FeatureValue.this));
                    }
                } else {
                    getHost(FeatureValue.this).openFlagged(false, getEcmPn(FeatureValue.this));
                }
                // Here the dismiss follows the Host call, whereas most other listeners dismiss
                // first.
                getDialog(FeatureValue.this).dismiss();
            }
        });

        manageEsnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != getDialog(FeatureValue.this)) {
                    getDialog(FeatureValue.this).dismiss();
                }
                // Dismisses first, then hands the part number to the Host's ESN management screen.
                getHost(FeatureValue.this).openManageEsn(getEcmPn(FeatureValue.this));
            }
        });

        propertiesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getDialog(FeatureValue.this)) {
                    getDialog(FeatureValue.this).dismiss();
                }
                // Passes both the part number and cal code, the only listener that uses the cal
                // code.
                getHost(FeatureValue.this).openProperties(getEcmPn(FeatureValue.this), getCalCode(FeatureValue.this));
            }
        });

        // Add and edit note behave alike: both open the note screen for this entry's index and
        // call the Host before dismissing.
        addNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHost(FeatureValue.this).openNote(getIndex(FeatureValue.this));
                if (null != getDialog(FeatureValue.this)) {
                    getDialog(FeatureValue.this).dismiss();
                }
            }
        });
        editNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHost(FeatureValue.this).openNote(getIndex(FeatureValue.this));
                if (null != getDialog(FeatureValue.this)) {
                    getDialog(FeatureValue.this).dismiss();
                }
            }
        });

        // Cancel only closes the dialog; the Host is not called.
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog(FeatureValue.this) != null) {
                    getDialog(FeatureValue.this).dismiss();
                }
            }
        });
    }
    /**
     * Queries the shared PIC adapter for the current state; any header status other than SUCCESS
     * yields null, which install treats as no smart-device connection and forwards as a null
     * connection type.
     */
    public GetCurrentState getCurrentState() {
        PicQuery query = new PicQuery(PicCodes.CURRENT_STATE);
        GenericDataOM dataOM = PICAdapter.getInstance().getData(query, GetCurrentState.class);
        if (dataOM.getHeader().getStatus() == Header.Status.SUCCESS)
            return (GetCurrentState) dataOM.getDataOM();
        return null;
    }
    /**
     * These package-level static accessors let the anonymous listeners read and replace this
     * instance's fields, each taking the instance explicitly.
     */
    static void setBuilder(FeatureValue dialog, DialogManager.Builder builder) {
        dialog.builder = builder;
    }

    static void setDialogManager(FeatureValue dialog, DialogManager dialogManager) {
        dialog.dialogManager = dialogManager;
    }

    static String getCalCode(FeatureValue dialog) {
        return dialog.calCode;
    }

    static int getIndex(FeatureValue dialog) {
        return dialog.index;
    }

    static boolean isNoDownload(FeatureValue dialog) {
        return dialog.noDownload;
    }

    static String getApkName(FeatureValue dialog) {
        return dialog.apkName;
    }

    static Host getHost(FeatureValue dialog) {
        return dialog.host;
    }

    static Dialog getDialog(FeatureValue dialog) {
        return dialog.dialog;
    }

    static CalibrationFileOptions getFileOptions(FeatureValue dialog) {
        return dialog.fileOptions;
    }

    static DialogManager.Builder getBuilder(FeatureValue dialog) {
        return dialog.builder;
    }

    static DialogManager getDialogManager(FeatureValue dialog) {
        return dialog.dialogManager;
    }

    static String getEcmPn(FeatureValue dialog) {
        return dialog.ecmPn;
    }
}
