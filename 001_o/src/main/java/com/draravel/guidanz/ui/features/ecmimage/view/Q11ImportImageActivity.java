/*
 * Shows a confirmation screen for importing the file queued in ImportQueue: an image, a template,
 * or a ZIP of calibration files. The import itself runs through Q11ImportImagePresenter. onCreate
 * takes the path and name from ImportQueue's static fields and builds the views. It then queries
 * the current state and the user list through PICAdapter, and picks titles, button labels and
 * visibility from the active user's busy flags, the subscriptions and the user type. The action
 * button's label decides whether a tap opens the user picker or calls the presenter. Results
 * arrive in onDataAvailable, which leaves for a properties or calibration-files screen on success.
 * isImporting and hasException, set along that path, decide which notification onStop posts while
 * the app is in the background.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibrationselection.view.J13aImportCalFilesActivity;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportImage;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportTemplate;
import com.draravel.guidanz.ui.features.ecmimage.presenter.Q11ImportImagePresenter;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

public class Q11ImportImageActivity extends GuidanzBaseActivity<IModelDataOM> implements IQ11ImportImageObserver
{

    private View view;
    private TextView txtvwQ11ToolAccess;
    private TextView txtvwQ11PageTitle;
    private TextView txtvwQ11PageDescription;
    private TextView txtQ11ActionButton;
    private TextView txtQ11CancelButton;
    private TextView imgvwQ11ToolAccess;
    private Q11ImportImagePresenter q11ImportImagePresenter;

    /**
     * Copied from ImportQueue in onCreate and cleared after each import attempt and on cancel. The
     * Change User path writes it back to ImportQueue before leaving, so the queued path outlives
     * this screen only there.
     */
    private String FILE_PATH = null;
    /**
     * Set to true just before an image, template or ZIP import starts on the SRV/BTGF path, and
     * reset in onDataAvailable. ZIP imports started without those subscriptions leave it false, so
     * onStop posts no progress notification for them.
     */
    private boolean isImporting = false;
    /**
     * Set only by onExceptionHandle and never reset in this class, so every later background stop
     * during an import takes the error branch.
     */
    private boolean hasException = false;
    /**
     * Appended to the selected-file label in the ZIP layouts. If ImportQueue held no name it stays
     * null, and Java string concatenation then renders it as the text "null".
     */
    private String fileName = null;
    /**
     * users and getCurrentState are filled by getUsersAndCurrentState before setValues reads them.
     * Both readers check for null.
     */
    private Users users;
    private GetCurrentState getCurrentState;
    TextView imgvwIcon;
    LinearLayout llAddNote;
    EditText edttxtAddNote;
    /**
     * Holds the note field's text as read at tap time; it is passed to importCalFile alongside the
     * path.
     */
    private String calImportNote;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        view = getLayoutInflater().inflate(R.layout.activity_import_image, null);
        setView(view);
        initialize();
        // The path is copied and the static slot cleared, so a later launch does not reuse it
        // unless something writes it again. FILE_NAME is copied but not cleared here.
        if(ImportQueue.FILE_PATH != null)
            FILE_PATH = ImportQueue.FILE_PATH;
        if (ImportQueue.FILE_NAME != null)
            fileName = ImportQueue.FILE_NAME;
        ImportQueue.FILE_PATH = null;
        // The order matters. init must find the views before setListener and setValues touch them,
        // and getUsersAndCurrentState must fill users and getCurrentState before setValues
        // branches on them. setContact runs last; setValues only changes the tool-access view's
        // visibility, not its text.
        init();
        setListener();
        getUsersAndCurrentState();
        setValues();
        setContact();
    }

    /**
     * These base-class hooks switch off the options menu, the chyron and the back button for this
     * screen.
     */
    @Override
    protected boolean hasOptionsMenu()
    {
        return false;
    }

    @Override
    protected boolean hasChyron()
    {
        return false;
    }

    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    /**
     * Left empty; hasChyron returns false for this screen.
     */
    @Override
    protected void configureChyronTabs()
    {

    }

    public void init()
    {
        imgvwIcon  = view.findViewById(R.id.imgvwIcon);

        /* initialize the screen design components*/
        txtvwQ11PageTitle = view.findViewById(R.id.txtvwQ11PageTitle);
        txtvwQ11PageDescription = view.findViewById(R.id.txtvwQ11PageDescription);
        txtQ11ActionButton = view.findViewById(R.id.txtQ11ActionButton);
        txtQ11CancelButton = view.findViewById(R.id.txtQ11CancelButton);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags the layout already set and only
        // adds the underline.
        txtQ11CancelButton.setPaintFlags(txtQ11CancelButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtvwQ11ToolAccess = view.findViewById(R.id.txtvwQ11ToolAccess);
        imgvwQ11ToolAccess = view.findViewById(R.id.imgvwQ11ToolAccess);
        llAddNote = view.findViewById(R.id.llAddNote);
        edttxtAddNote = view.findViewById(R.id.edttxtAddNote);

        /* initialize the presenter class and other setups*/
        q11ImportImagePresenter = new Q11ImportImagePresenter(this);
        setPresenter(q11ImportImagePresenter);
        /* fall back to NOPATH when the navigation manager has no path set */
        if(NavigationManager.getInstance().getGuidanzPath() == null){
            NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NOPATH);
        }
    }

    /**
     * This method is to set the values into the screen design components.
     **/
    public void setValues(){
        // The layout is chosen in priority order: a busy active user, then the subscription list,
        // then a guest with an assigned EULA. If none of these match, the layout's own texts stay
        // in place.
        if(users != null){
            User activeUser = null;
            // Only the first user whose profile status is ACTIVE is considered; any later active
            // users are ignored.
            for(User u : users.getUsers()){
                if(u.getProfileStatus().equals(User.ProfileStatus.ACTIVE)){
                    activeUser = u;
                    break;
                }
            }
            if(activeUser != null) {
                // A critical operation or a busy flag on that user selects the busy layout. The
                // early return stops the subscription checks below from overwriting it. Example:
                // an active user with getBusy() true and an IMAGE queued gets the image problem
                // title and only an abort button.
                if(activeUser.getCriticalOperationInProgress() || activeUser.getBusy()){
                    if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_image_import_problem);
                        String description = StringProvider.formatToString(R.string.str_q11b_image_import_description,activeUser.getCriticalOperationText());
                        txtvwQ11PageDescription.setText(description);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        // INVISIBLE keeps the action button's space in the layout, while the ZIP
                        // branch uses GONE and also hides the note box.
                        txtQ11ActionButton.setVisibility(View.INVISIBLE);
                        txtvwQ11ToolAccess.setVisibility(View.GONE);
                        imgvwQ11ToolAccess.setVisibility(View.GONE);
                    } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                        txtvwQ11PageTitle.setText(R.string.str_guidanz_busy);
                        String description = StringProvider.formatToString(R.string.str_q11b_image_import_description,activeUser.getCriticalOperationText());
                        txtvwQ11PageDescription.setText(description);
                        txtQ11ActionButton.setVisibility(View.GONE);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        llAddNote.setVisibility(View.GONE);
                        txtvwQ11ToolAccess.setVisibility(View.GONE);
                        imgvwQ11ToolAccess.setVisibility(View.GONE);
                        // ZIP layouts put a glyph from the icon font into imgvwIcon instead of its
                        // default content.
                        imgvwIcon.setText(new String(Character.toChars(0xea0a)));
                        imgvwIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    } else {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_template_import_problem);
                        String description = getResources().getString(R.string.str_q11b_template_import_description,activeUser.getCriticalOperationText());
                        txtvwQ11PageDescription.setText(description);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        txtQ11ActionButton.setVisibility(View.INVISIBLE);
                        txtvwQ11ToolAccess.setVisibility(View.GONE);
                        imgvwQ11ToolAccess.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
        // With no current state, every label keeps its layout default.
        if (getCurrentState != null) {
            if (!getCurrentState.getSubscriptions().isEmpty()) {
                // An SRV or BTGF subscription offers the import directly. The tool-access row is
                // hidden after the branch for all three file types.
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) ||
                        getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.BTGF)) {
                    if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                        txtvwQ11PageTitle.setText(R.string.str_q11a_image_import);
                        txtvwQ11PageDescription.setText(getResources().getString(R.string.str_q11a_image_import_description));
                        txtQ11ActionButton.setText(R.string.str_q11a_import);
                        txtQ11CancelButton.setText(R.string.str_cancel_text);
                        llAddNote.setVisibility(View.GONE);
                    } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                            txtvwQ11PageTitle.setText(R.string.str_q11d_import_cal_files);
                            // The description is the selected-file label followed directly by
                            // fileName. The note box is shown so a comment can travel with the
                            // calibration import.
                            txtvwQ11PageDescription.setText(getResources().getString(R.string.str_j13a_selected_file) + fileName);
                            txtQ11ActionButton.setText(R.string.str_q11a_import);
                            txtQ11CancelButton.setText(R.string.str_cancel_text);
                            llAddNote.setVisibility(View.VISIBLE);
                            imgvwIcon.setText(new String(Character.toChars(0xea0a)));
                            imgvwIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));

                    }
                    else {
                        txtvwQ11PageTitle.setText(R.string.str_q11a_template_import);
                        txtvwQ11PageDescription.setText(R.string.str_q11a_template_import_description);
                        txtQ11ActionButton.setText(R.string.str_q11a_import);
                        txtQ11CancelButton.setText(R.string.str_cancel_text);
                        llAddNote.setVisibility(View.GONE);
                    }
                    txtvwQ11ToolAccess.setVisibility(View.GONE);
                    imgvwQ11ToolAccess.setVisibility(View.GONE);
                } else {
                    if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_image_import_problem);
                        txtvwQ11PageDescription.setText(R.string.str_q11c_image_import_description);
                        txtQ11ActionButton.setText(R.string.str_q11c_change_user);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        txtvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        imgvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        llAddNote.setVisibility(View.GONE);
                    } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                            txtvwQ11PageTitle.setText(R.string.str_q11d_import_cal_files);
                            txtvwQ11PageDescription.setText(getResources().getString(R.string.str_j13a_selected_file) + fileName);
                            txtQ11ActionButton.setText(R.string.str_q11a_import);
                            txtQ11CancelButton.setText(R.string.str_cancel_text);
                            llAddNote.setVisibility(View.VISIBLE);
                            txtvwQ11ToolAccess.setVisibility(View.GONE);
                            imgvwQ11ToolAccess.setVisibility(View.GONE);
                            imgvwIcon.setText(new String(Character.toChars(0xea0a)));
                            imgvwIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                    else {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_template_import_problem);
                        txtvwQ11PageDescription.setText(R.string.str_q11c_template_import_description);
                        txtQ11ActionButton.setText(R.string.str_q11c_change_user);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        txtvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        imgvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        llAddNote.setVisibility(View.GONE);
                    }
                }
            } else {
                // Empty subscriptions only change the layout for a GUEST user with a EULA
                // assigned. Any other user type, or a guest without a EULA, keeps the layout
                // defaults.
                if (getCurrentState.getUserType().equals(GetCurrentState.UserType.GUEST) && getCurrentState.getEulaAssigned()) {
                    if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_image_import_problem);
                        txtvwQ11PageDescription.setText(R.string.str_q11c_image_import_description);
                        txtQ11ActionButton.setText(R.string.str_q11c_change_user);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        txtvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        imgvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        llAddNote.setVisibility(View.GONE);
                    } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                        txtvwQ11PageTitle.setText(R.string.str_q11d_import_cal_files);
                        txtvwQ11PageDescription.setText(getResources().getString(R.string.str_j13a_selected_file) + fileName);
                        txtQ11ActionButton.setText(R.string.str_q11a_import);
                        txtQ11CancelButton.setText(R.string.str_cancel_text);
                        txtvwQ11ToolAccess.setVisibility(View.GONE);
                        imgvwQ11ToolAccess.setVisibility(View.GONE);
                        llAddNote.setVisibility(View.VISIBLE);
                        imgvwIcon.setText(new String(Character.toChars(0xea0a)));
                        imgvwIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    }
                    else {
                        txtvwQ11PageTitle.setText(R.string.str_q11b_template_import_problem);
                        txtvwQ11PageDescription.setText(R.string.str_q11c_template_import_description);
                        txtQ11ActionButton.setText(R.string.str_q11c_change_user);
                        txtQ11CancelButton.setText(R.string.str_q11b_abort_import);
                        txtvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        imgvwQ11ToolAccess.setVisibility(View.VISIBLE);
                        llAddNote.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * This method is to set the listener for all the actionable view components*/
    public void setListener()
    {
        // Which branch runs depends on the button's current label, compared case-insensitively
        // with the Change User string, so the texts set in setValues drive the behaviour.
        txtQ11ActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* the action button either offers "Change User" or starts the import */
                if(txtQ11ActionButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.str_q11c_change_user))){
                    // The path is put back into ImportQueue before finishing, so the queued file
                    // is not lost when the user changes.
                    transitionTo(B8UserPickerActivity.class);
                    ImportQueue.FILE_PATH = FILE_PATH;
                    finish();
                }
                else {
                    /* to import the file when file is not null*/
                    if (getCurrentState != null
                            && (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)
                            || getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.BTGF))) {

                        // If free device space is below Constant.MINFILESIZE, no import starts and
                        // isImporting is not set.
                        if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                            checkStorageStatus("generate_report");
                        } else {
                            // isImporting is set before the presenter calls so that a stop during
                            // the import can post the progress notification. A null FILE_PATH
                            // still sets the flag but starts nothing.
                            isImporting = true;
                            // The file types are distinct, so at most one of these three
                            // independent checks matches.
                            if (FILE_PATH != null && ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE))
                                q11ImportImagePresenter.importECMImageFile(FILE_PATH, "0");

                            if (FILE_PATH != null && ImportQueue.fileType.equals(ImportQueue.FileType.TEMPLATE))
                                q11ImportImagePresenter.importECMTemplateFile(FILE_PATH, "0");

                            if (FILE_PATH != null && ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                                calImportNote = edttxtAddNote.getText().toString();
                                q11ImportImagePresenter.importCalFile(FILE_PATH, calImportNote);
                            }
                        }
                    } else if (FILE_PATH != null && ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                        calImportNote = edttxtAddNote.getText().toString();
                        q11ImportImagePresenter.importCalFile(FILE_PATH, calImportNote);
                    } else {
                        // Any other case goes to the user picker without writing the path back to
                        // ImportQueue, unlike the Change User branch.
                        transitionTo(B8UserPickerActivity.class);
                        finish();
                    }
                    // Cleared after every non-Change-User tap. A repeated tap therefore finds no
                    // path and starts no import.
                    FILE_PATH = null;
                }
            }
        });

        /* when it is canceled by user on the on screen components */
        txtQ11CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling drops the path without returning it to ImportQueue, so nothing
                // remains queued.
                FILE_PATH = null;
                finish();
            }
        });
    }

    @Override
    public void onDataAvailable(IModelDataOM om)
    {
        super.onDataAvailable(om);
        // Reset for every result, successful or not, so a later stop no longer counts as an import
        // in progress.
        isImporting = false;
        // Any status other than "Success" (in any case) leaves the user on this screen, and only
        // a successful import posts the completed notification.
        if(om instanceof ImportImage){
            if(((ImportImage) om).getStatus().equalsIgnoreCase("Success")){
                sendImportingCompletedNotification();
                Bundle bundle = new Bundle();
                // The image properties screen receives a boolean under this key in its bundle; the
                // template branch uses its own key the same way.
                bundle.putBoolean("IMPORT_IMAGE_SUCCESS_BANNER",true);
                transitionTo(V4A1ImagePropertiesActivity.class, bundle);
                finish();
            }
        }
        if(om instanceof ImportTemplate){
            if(((ImportTemplate) om).getStatus().equalsIgnoreCase("Success")){
                sendImportingCompletedNotification();
                Bundle bundle = new Bundle();
                bundle.putBoolean("IMPORT_TEMPLATE_SUCCESS_BANNER",true);
                transitionTo(V4ATemplatePropertiesActivity.class, bundle);
                finish();
            }
        }
        if(om instanceof ImportCalFile){
            if(((ImportCalFile) om).getStatus().equalsIgnoreCase("Success")){
                sendImportingCompletedNotification();
                // The calibration-files screen is opened without a bundle.
                transitionTo(J13aImportCalFilesActivity.class);
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Called on every stop; sendImportingNotification decides whether anything is posted.
        sendImportingNotification();
    }

    public void sendImportingNotification() {
        // Nothing is posted unless an import is in progress and the app is in the background.
        // Within that, an earlier exception switches to the error notification instead of the
        // progress one.
        if (isImporting && InsiteUtil.isAppBackground(this)) {
            if (isImporting && !hasException) {
                String notificationType = getResources().getString(R.string.str_notification_guidanz_is_writing);
                // Any existing notification is cancelled before the new one is sent. The progress
                // notification targets this activity's own class through getClass().
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(getClass(), getApplicationContext(), notificationType);
            } else {
                if (hasException) {
                    sendErrorViewNotification();
                }
            }
        }
    }

    public void sendImportingCompletedNotification() {
        // This posts only while the app is in the background.
        if (InsiteUtil.isAppBackground(this)) {
            String notificationType;
            // Any file type other than IMAGE or ZIP falls into the template branch. Example: a
            // TEMPLATE file posts the template-imported text, and the notification targets
            // V4ATemplatePropertiesActivity.
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)){
                notificationType = getResources().getString(R.string.str_notification_image_imported);}
            else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                notificationType = getResources().getString(R.string.str_notification_cal_imported);}
            else {
                notificationType = getResources().getString(R.string.str_notification_template_imported);}
            // The text and the target activity are picked by the same three-way fileType test, so
            // the two always describe the same file type.
            CustomNotificationManager.getInstance().cancelNotification();
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)){
                CustomNotificationManager.getInstance().sendNotification(V4A1ImagePropertiesActivity.class, getApplicationContext(), notificationType);}
            else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)){
                CustomNotificationManager.getInstance().sendNotification(J13aImportCalFilesActivity.class, getApplicationContext(), notificationType);}
            else {
                CustomNotificationManager.getInstance().sendNotification(V4ATemplatePropertiesActivity.class, getApplicationContext(), notificationType);}
        }
    }

    public void getUsersAndCurrentState()
    {
        // Both queries run through PICAdapter and return at once, each cast from getDataOM.
        // setValues tolerates either result being null.
        InputBuilder builder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        getCurrentState = (GetCurrentState) PICAdapter.Instance().Execute(builder, GetCurrentState.class).getDataOM();

        InputBuilder builder2 = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        users = (Users) PICAdapter.Instance().Execute(builder2, Users.class).getDataOM();
    }

    public void setContact() {
        // The link is added only when the tool-access text is non-empty and contains the
        // str_q4_title string. Otherwise the text stays plain.
        if (!txtvwQ11ToolAccess.getText().toString().isEmpty() && txtvwQ11ToolAccess.getText().toString().contains(this.getString(R.string.str_q4_title))) {
            SpannableString originalSpan = new SpannableString(txtvwQ11ToolAccess.getText().toString());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Tapping the linked words opens the contact activity.
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };

            String clickedHyperlink = getString(R.string.str_q4_title);

            // indexOf finds the first occurrence only. Example: a 7-character title found at index
            // 20 gives a span from 20 to 27, the end being exclusive.
            int startSpan = txtvwQ11ToolAccess.getText().toString().indexOf(clickedHyperlink);
            int endSpan = (startSpan + clickedHyperlink.length());

            originalSpan.setSpan(clickableSpan, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originalSpan.setSpan(new UnderlineSpan(), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span uses flags 0, while the click and underline spans use
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            originalSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startSpan, endSpan, 0);

            txtvwQ11ToolAccess.setText(originalSpan);
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so
            // without this line the link would not respond.
            txtvwQ11ToolAccess.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onExceptionHandle() {
        // The flag is read by sendImportingNotification when the activity stops.
        hasException = true;
    }
}
