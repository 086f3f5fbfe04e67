/*
 * Shows a confirmation screen for one queued import (an image, a template or a ZIP file) and, when
 * the user confirms, passes the file to ImportPresenter. onCreate takes the path and file name
 * from the static ImportQueue and clears the queued path. It then binds the views, loads the
 * current state and the user list through PICAdapter, and picks texts and visibilities for that
 * state and the queued file type. The action button goes to the user profiles screen, starts the
 * import, or leaves the screen. onDataAvailable sends the user to the matching list screen once a
 * result arrives. The awaitingResult and writeError flags are set by onContinue, onWriteError and
 * onDataAvailable, and read by handlePendingWrite on onStop to pick the notification shown while
 * the app is in the background.
 */
package app;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.utils.Constant;

/**
 * Implements ImportView, and this instance is passed to ImportPresenter as its view in bindViews.
 */
public class ImportActivity extends BaseActivity<BaseViewModel> implements ImportView {

    /**
     * Represents the page elements of the view pages.
     */

    TextView iconText;
    private TextView titleText;

    private TextView descriptionText;

    private TextView actionButton;

    private TextView cancelButton;

    private TextView toolAccessText;

    private TextView toolAccessIcon;
    /**
     * Holds the note input; it is made visible for ZIP imports, whose text onContinue sends along
     * with the cal file.
     */
    LinearLayout addNoteLayout;
    EditText noteEditText;
    /**
     * Busy indicator; shown in place of iconText only when the active user is busy and a ZIP is
     * queued.
     */
    FrameLayout busyLayout;

    /**
     * Inflated layout; bindViews looks up every view inside it, so it must be set before bindViews
     * runs.
     */
    private View rootView;
    /**
     * The presenter.
     */
    private ImportPresenter presenter;

    /**
     * Current state read in loadModels; the code treats it as possibly null and then skips every
     * subscription and EULA check.
     */
    private com.draravel.guidanz.ui.common.GetCurrentState state;
    /**
     * User list read in loadModels; when null, updateStatusViews skips the busy-user check
     * entirely.
     */
    private com.draravel.guidanz.ui.features.idm.model.Users users;
    /**
     * Queued file path; it is set back to null after onContinue and on cancel, so later taps start
     * no second import.
     */
    private String importPath = null;
    /**
     * Set just before an import starts in the subscribed branch of onContinue, and cleared by
     * onDataAvailable on any result.
     */
    private boolean awaitingResult = false;
    /**
     * Set by onWriteError and never cleared in this class; handlePendingWrite then shows the error
     * notification.
     */
    private boolean writeError = false;
    private String selectedFileName = null;
    /**
     * Note typed for a ZIP import, read from noteEditText at the moment the import starts.
     */
    private String noteText;

    //region Life Cycle Methods

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setView then installs this root as the screen content.
        rootView = getLayoutInflater().inflate(R.layout.activity_import_image, null);
        setView(rootView);
        initialize();

        // Copies the queued path before it is cleared below; if nothing is queued, importPath
        // keeps its null default.
        if (null != ImportQueue.filePath) {
            importPath = ImportQueue.filePath;
        }
        if (ImportQueue.fileName != null) {
            selectedFileName = ImportQueue.fileName;
        }
        // Only the path is cleared, so fileName and fileType stay in ImportQueue; fileType is read
        // again by later methods of this screen.
        ImportQueue.filePath = null;

        // Order matters: bindViews creates the views and presenter used by everything after it,
        // and loadModels must fill state and users before updateStatusViews reads them.
        bindViews();
        setClickListeners();
        loadModels();
        updateStatusViews();
        // Works on the text from the layout, since updateStatusViews changes only the visibility
        // of toolAccessText.
        linkTitleSpan();
    }

    //endregion

    //region Presenter Initialization

    /**
     * Initializes the presenter and the views.
     */
    public void bindViews() {

        iconText = rootView.findViewById(R.id.imgvwIcon);
        titleText = rootView.findViewById(R.id.txtvwQ11PageTitle);

        descriptionText = rootView.findViewById(R.id.txtvwQ11PageDescription);

        actionButton = rootView.findViewById(R.id.txtQ11ActionButton);

        cancelButton = rootView.findViewById(R.id.txtQ11CancelButton);
        // ORs the underline flag into the existing paint flags, so any flags already set stay in
        // place.
        cancelButton.setPaintFlags(cancelButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        toolAccessText = rootView.findViewById(R.id.txtvwQ11ToolAccess);

        toolAccessIcon = rootView.findViewById(R.id.imgvwQ11ToolAccess);
        addNoteLayout = rootView.findViewById(R.id.llAddNote);
        noteEditText = rootView.findViewById(R.id.edttxtAddNote);
        busyLayout = rootView.findViewById(R.id.busyIconLayout);

        // The presenter exists only after this line, so setClickListeners and onContinue depend on
        // bindViews having run first.
        presenter = new ImportPresenter(this);
        setPresenter(presenter);

        // Falls back to NOPATH only when no navigation path is set yet; an existing path is left
        // untouched.
        if (NavigationManager.getInstance().getCurrentPath() == null) {
            NavigationManager.getInstance().setCurrentPath(NavigationManager.GuidanzPaths.NOPATH);
        }
    }

    /**
     * Sets the texts and views for the active user's and the subscription state.
     */
    public void updateStatusViews() {

        // Find the active user
        com.draravel.guidanz.ui.features.idm.model.User activeUser = null;
        // Without a user list the busy check is skipped, and the subscription checks below decide
        // the texts.
        if (null != users) {

            // Takes the first user whose profile status is ACTIVE; if none matches, activeUser
            // stays null and the busy branch is skipped.
            for (com.draravel.guidanz.ui.features.idm.model.User currentUser : users.getUsers()) {
                if (currentUser.getProfileStatus().equals(com.draravel.guidanz.ui.features.idm.model.User.ProfileStatus.ACTIVE)) {
                    activeUser = currentUser;
                    break;
                }
            }

            /*********************************************
             * Critical Operation in Progress
             ********************************************/
            if (null != activeUser && (activeUser.getCriticalOperationInProgress() || activeUser.getBusy())) {

                // Busy user: each file type gets an explanation that includes the active user's
                // critical operation text, plus an abort button only.
                if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                    titleText.setText(R.string.str_q11b_image_import_problem);

                    // Formats the description with the critical operation text as its argument;
                    // the template branch below does the same through getResources.
                    String text = ResourceUtils.getString(R.string.str_q11b_image_import_description, activeUser.getCriticalOperationText());
                    descriptionText.setText(text);

                    cancelButton.setText(R.string.str_q11b_abort_import);
                    // INVISIBLE hides the button but keeps its space in the layout, unlike GONE
                    // used for the ZIP case.
                    actionButton.setVisibility(View.INVISIBLE);
                    toolAccessText.setVisibility(View.GONE);
                    toolAccessIcon.setVisibility(View.GONE);

                } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                    titleText.setText(R.string.str_guidanz_busy);

                    String text = ResourceUtils.getString(R.string.str_q11b_zip_import_description, activeUser.getCriticalOperationText());
                    descriptionText.setText(text);

                    actionButton.setVisibility(View.GONE);
                    cancelButton.setText(R.string.str_q11b_abort_import);
                    addNoteLayout.setVisibility(View.GONE);

                    toolAccessText.setVisibility(View.GONE);
                    toolAccessIcon.setVisibility(View.GONE);
                    // Sets a fixed glyph from the icon font loaded on the next line; the typeface
                    // is needed for the code point to draw as the icon.
                    iconText.setText(new String(Character.toChars(59914)));
                    iconText.setTypeface(FontUtils
                            .getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));

                    // For ZIP the busy indicator replaces the icon, so the glyph set above is not
                    // visible here.
                    busyLayout.setVisibility(View.VISIBLE);
                    iconText.setVisibility(View.GONE);

                } else {
                    titleText.setText(R.string.str_q11b_template_import_problem);

                    String text = getResources().getString(R.string.str_q11b_template_import_description, activeUser.getCriticalOperationText());
                    descriptionText.setText(text);

                    cancelButton.setText(R.string.str_q11b_abort_import);
                    actionButton.setVisibility(View.INVISIBLE);
                    toolAccessText.setVisibility(View.GONE);
                    toolAccessIcon.setVisibility(View.GONE);
                }
                // Returns so that the subscription branches below cannot overwrite the busy texts.
                return;
            }
        }
        // An empty subscription set falls through to the EULA check; if that fails too, the texts
        // from the layout stay as they are.
        if ((null != state) && (!state.getSubscriptions().isEmpty())) {
            /*********************************************
             * Available Subscriptions
             ********************************************/
            if (state.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV)
                    || state.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.BTGF)) {

                // With SRV or BTGF, every file type gets an import button; only ZIP shows the note
                // field.
                if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                    titleText.setText(R.string.str_q11a_image_import);
                    descriptionText.setText(getResources().getString(R.string.str_q11a_import_description));
                    actionButton.setText(R.string.str_q11a_import);
                    cancelButton.setText(R.string.str_cancel_text);
                    addNoteLayout.setVisibility(View.GONE);

                } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                    titleText.setText(R.string.str_q11d_import_cal_files);

                    // Appends the file name right after the resource text, with no separator added
                    // in code.
                    descriptionText.setText(getResources().getString(R.string.str_j13a_selected_file) + selectedFileName);
                    actionButton.setText(R.string.str_q11a_import);
                    cancelButton.setText(R.string.str_cancel_text);
                    addNoteLayout.setVisibility(View.VISIBLE);
                    iconText.setText(new String(Character.toChars(59914)));
                    iconText.setTypeface(FontUtils
                            .getFont(getApplicationContext(),
                                    R.font.cmi_mobile_icon_font));

                } else {
                    titleText.setText(R.string.str_q11a_template_import);
                    descriptionText.setText(R.string.str_q11a_template_import_description);
                    actionButton.setText(R.string.str_q11a_import);
                    cancelButton.setText(R.string.str_cancel_text);
                    addNoteLayout.setVisibility(View.GONE);
                }

                // Runs for all three file types in this branch, so the tool access link is never
                // shown to subscribed users.
                toolAccessText.setVisibility(View.GONE);
                toolAccessIcon.setVisibility(View.GONE);
            }
            /*********************************************
             * No SRV or BTGF Subscription
             ********************************************/
            else {

                // Without SRV or BTGF, images and templates get a change-user button and the tool
                // access link, while ZIP still gets an import button.
                if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                    titleText.setText(R.string.str_q11b_image_import_problem);
                    descriptionText.setText(R.string.str_q11c_image_import_description);
                    actionButton.setText(R.string.str_q11c_change_user);
                    cancelButton.setText(R.string.str_q11b_abort_import);
                    toolAccessText.setVisibility(View.VISIBLE);
                    toolAccessIcon.setVisibility(View.VISIBLE);
                    addNoteLayout.setVisibility(View.GONE);

                } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                    // ZIP keeps an import action here because onContinue imports ZIP files even
                    // without SRV or BTGF.
                    titleText.setText(R.string.str_q11d_import_cal_files);

                    descriptionText.setText(getResources().getString(R.string.str_j13a_selected_file) + selectedFileName);
                    actionButton.setText(R.string.str_q11a_import);
                    cancelButton.setText(R.string.str_cancel_text);
                    addNoteLayout.setVisibility(View.VISIBLE);

                    toolAccessText.setVisibility(View.GONE);
                    toolAccessIcon.setVisibility(View.GONE);
                    iconText.setText(new String(Character.toChars(59914)));
                    iconText.setTypeface(FontUtils
                            .getFont(getApplicationContext(),
                                    R.font.cmi_mobile_icon_font));

                } else {
                    titleText.setText(R.string.str_q11b_template_import_problem);
                    descriptionText.setText(R.string.str_q11c_template_import_description);
                    actionButton.setText(R.string.str_q11c_change_user);
                    cancelButton.setText(R.string.str_q11b_abort_import);
                    toolAccessText.setVisibility(View.VISIBLE);
                    toolAccessIcon.setVisibility(View.VISIBLE);
                    addNoteLayout.setVisibility(View.GONE);
                }
            }
            /*********************************************
             * EULA Assigned
             ********************************************/
        } else if ((null != state) && (state.getEulaAssigned())) {

            // Reached only when state has no subscriptions but has a EULA assigned; the texts
            // match the branch without SRV or BTGF.
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                titleText.setText(R.string.str_q11b_image_import_problem);
                descriptionText.setText(R.string.str_q11c_image_import_description);
                actionButton.setText(R.string.str_q11c_change_user);
                cancelButton.setText(R.string.str_q11b_abort_import);
                toolAccessText.setVisibility(View.VISIBLE);
                toolAccessIcon.setVisibility(View.VISIBLE);
                addNoteLayout.setVisibility(View.GONE);

            } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                titleText.setText(R.string.str_q11d_import_cal_files);

                descriptionText.setText(getResources().getString(R.string.str_j13a_selected_file) + selectedFileName);
                actionButton.setText(R.string.str_q11a_import);
                cancelButton.setText(R.string.str_cancel_text);

                toolAccessText.setVisibility(View.GONE);
                toolAccessIcon.setVisibility(View.GONE);
                addNoteLayout.setVisibility(View.VISIBLE);
                iconText.setText(new String(Character.toChars(59914)));
                iconText.setTypeface(FontUtils
                        .getFont(getApplicationContext(),
                                R.font.cmi_mobile_icon_font));

            } else {
                titleText.setText(R.string.str_q11b_template_import_problem);
                descriptionText.setText(R.string.str_q11c_template_import_description);
                actionButton.setText(R.string.str_q11c_change_user);
                cancelButton.setText(R.string.str_q11b_abort_import);
                toolAccessText.setVisibility(View.VISIBLE);
                toolAccessIcon.setVisibility(View.VISIBLE);
                addNoteLayout.setVisibility(View.GONE);
            }

        }

    }

    public void setClickListeners() {

        // The action button runs only when no other multi-feature task is active, and first
        // cancels any pending operation or request.
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Shows an alert naming the active feature and returns, so no cancel and no
                // onContinue happen.
                if (FeatureManager.getInstance().isMultiFeatureInProgress()) {
                    AppUtils.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getString(R.string.str_multi_feature_DT_message),
                                    FeatureManager.getInstance().getActiveFeatureName()),
                            getString(R.string.str_f5_ok),
                            ImportActivity.this);
                    return;
                }
                if (FeatureManager.getInstance().isOperationPending()) {
                    // Cancels the pending operation through the presenter before the new import
                    // starts.
                    presenter.cancelOperation();

                }
                if (FeatureManager.getInstance().isRequestPending()) {
                    presenter.cancelRequest();

                }
                // Runs whether or not anything was cancelled above.
                onContinue();

            }

        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Drops the path before finishing; the queued path was already cleared in
                // onCreate, so the file is not offered again.
                importPath = null;
                finish();

            }

        });
    }

    //endregion

    //region View Population Methods

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDataAvailable(BaseViewModel viewModel) {
        super.onDataAvailable(viewModel);
        // Cleared for any model, including one with a failed status, so handlePendingWrite stops
        // sending the writing notification.
        awaitingResult = false;
        // The "imported" notification is posted only in the routing branches below, once the
        // result counts as imported.

        // Routing code follows
        if (viewModel instanceof com.draravel.guidanz.ui.features.ecmimage.model.ImportImage) {
            // Status is compared with "Success" ignoring case; any other status leaves this screen
            // open without routing.
            if (((com.draravel.guidanz.ui.features.ecmimage.model.ImportImage) viewModel).getStatus().equalsIgnoreCase("Success")) {
                Bundle bundle = new Bundle();
                // The notification is shown first, and only while the app is in the background;
                // the transition and finish follow either way.
                showImportNotification();
                // Passes a flag under the key IMPORT_IMAGE_SUCCESS_BANNER to ImageListActivity in
                // the bundle.
                bundle.putBoolean("IMPORT_IMAGE_SUCCESS_BANNER", true);
                transitionTo(ImageListActivity.class, bundle);
                finish();
            }
        }

        if (viewModel instanceof com.draravel.guidanz.ui.features.ecmimage.model.ImportTemplate) {
            if (((com.draravel.guidanz.ui.features.ecmimage.model.ImportTemplate) viewModel).getStatus().equalsIgnoreCase("Success")) {
                Bundle bundle = new Bundle();
                showImportNotification();
                // Same pattern as for images, using the key IMPORT_TEMPLATE_SUCCESS_BANNER and
                // TemplateListActivity.
                bundle.putBoolean("IMPORT_TEMPLATE_SUCCESS_BANNER", true);
                transitionTo(TemplateListActivity.class, bundle);
                finish();
            }
        }

        // Cal file results route to CalFileListActivity without a status check and without a
        // bundle.
        if (viewModel instanceof com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile) {
            showImportNotification();
            transitionTo(CalFileListActivity.class);
            finish();
        }
    }

    //endregion

    //region Notifications

    /**
     * Override default onStop behavior to manage writing data in background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the base class stop handling, so a running write is reported once the screen
        // is no longer visible.
        handlePendingWrite();
    }

    /**
     * Check if writing is still in progress. Send error or waiting notification, depending on status.
     */

    public void handlePendingWrite() {
        // Acts only while a result is awaited and the app is in the background; otherwise no
        // notification is sent.
        if (awaitingResult && AppUtils.isAppInBackground(this)) {
            //  Send waiting notification
            if (awaitingResult && !writeError) {
                // Existing notifications are cancelled first, so only the writing notification,
                // which targets this activity's class, remains.
                String notificationMessage = getResources().getString(R.string.str_notification_guidanz_is_writing);
                NotificationUtils
                        .getInstance()
                        .cancelNotifications();

                NotificationUtils
                        .getInstance().showNotification(getClass(), getApplicationContext(), notificationMessage);
            }

            // Send error notification
            else if (writeError) {
                // Reached when a write error was reported; sendErrorViewNotification builds the
                // message.
                sendErrorViewNotification();
            }
        }
    }

    /**
     * Shows a notification, informing the user that the file has been imported.
     */
    public void showImportNotification() {
        // In the foreground no notification is sent, because onDataAvailable already moves to the
        // list screen.
        if (AppUtils.isAppInBackground(this)) {
            String notificationMessage;

            // Any file type other than IMAGE or ZIP gets the template message and, below, the
            // template list as target.
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                notificationMessage = getResources().getString(R.string.str_notification_image_imported);
            } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                notificationMessage = getResources().getString(R.string.str_notification_cal_imported);

            } else {
                notificationMessage = getResources().getString(R.string.str_notification_template_imported);
            }
            // Clears earlier notifications, such as the writing one from handlePendingWrite,
            // before the imported one is shown.
            NotificationUtils
                    .getInstance()
                    .cancelNotifications();

            // Each notification targets the list screen that onDataAvailable also opens for the
            // same file type.
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                NotificationUtils
                        .getInstance().showNotification(ImageListActivity.class, getApplicationContext(), notificationMessage);
            } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                NotificationUtils
                        .getInstance().showNotification(CalFileListActivity.class, getApplicationContext(), notificationMessage);
            } else {
                NotificationUtils
                        .getInstance().showNotification(TemplateListActivity.class, getApplicationContext(), notificationMessage);
            }
        }
    }
    //endregion

    @Override
    protected boolean hasChyron() {
        // Turns off the chyron for this screen; configureChyronTabs below is therefore left empty.
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    public void loadModels() {
        //  Subscriptions
        DataRequest requestDetails = new DataRequest(StateRequests.CURRENT_STATE);
        // Fetches the current state through PICAdapter for a CURRENT_STATE request and casts the
        // returned data model.
        state = (com.draravel.guidanz.ui.common.GetCurrentState) PICAdapter
                .getInstance()
                .getResponse(requestDetails, com.draravel.guidanz.ui.common.GetCurrentState.class)
                .getDataOM();

        // User statuses
        requestDetails = new DataRequest(UserRequests.USERS);
        // Same request pattern for the USERS request; updateStatusViews searches the result for
        // the active user.
        users = (com.draravel.guidanz.ui.features.idm.model.Users) PICAdapter
                .getInstance()
                .getResponse(requestDetails, com.draravel.guidanz.ui.features.idm.model.Users.class)
                .getDataOM();
    }

    /**
     * Turns the title inside the tool access text into a clickable link.
     */

    public void linkTitleSpan() {
        // Acts only when the tool access text contains the title string; otherwise the plain text
        // is left as it is.
        if (!toolAccessText.getText().toString().isEmpty() && toolAccessText.getText().toString().contains(getString(R.string.str_q4_title))) {
            // Copies the text into a SpannableString, because spans must be attached to the copy
            // and then set back on the view.
            SpannableString span = new SpannableString(toolAccessText.getText().toString());

            ClickableSpan opSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    transitionTo(ToolAccessActivity.class);
                }
            };
            String title = getString(R.string.str_q4_title);
            // Only the first occurrence is linked; for example, a title of length 11 found at
            // index 4 spans 4 to 15, with 15 excluded.
            int startIndex = toolAccessText.getText().toString().indexOf(title);
            int endIndex = startIndex + title.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link span.
            span.setSpan(opSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour follows _currentTheme; for any other theme no ForegroundColorSpan is
            // added, and the ClickableSpan's default link styling applies.
            if (_currentTheme == R.style.AppTheme){
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_light_blue)), startIndex, endIndex, 0);
            }
            else if (_currentTheme == R.style.AppThemeLight){
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_teal)), startIndex, endIndex, 0);
            }
            toolAccessText.setText(span);
            // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the
            // text only looks like a link.
            toolAccessText.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Called when the action button is clicked: changes the user, starts the import
     * or leaves the screen.
     */
    @Override
    public void onContinue() {
        // Chooses the branch by comparing the button text with the change-user string, so this
        // relies on updateStatusViews having set that text.
        if (actionButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.str_q11c_change_user))) {
            transitionTo(UserProfilesActivity.class);
            // Puts the path back into ImportQueue, so a later ImportActivity can pick up the same
            // file.
            ImportQueue.filePath = importPath;
            finish();
            return;
        }
        // Images and templates are imported only with an SRV or BTGF subscription
        if ((null != state) &&
                (state.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV) ||
                        state.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.BTGF))) {

            // When free storage is below Constant.MIN_AVAILABLE_STORAGE, checkStorageStatus runs
            // instead of the import, and awaitingResult stays false.
            if (AppUtils.getAvailableStorage() < Constant.MIN_AVAILABLE_STORAGE) {
                checkStorageStatus("generate_report");
            } else {
                // Set before the presenter call, so a write that is still running when onStop
                // happens counts as pending.
                awaitingResult = true;
                if (importPath != null && ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                    // Each file type starts at most one import here, and only when a path was
                    // queued.
                    presenter.importImage(importPath, "0");
                }
                if (importPath != null && ImportQueue.fileType.equals(ImportQueue.FileType.TEMPLATE)) {
                    presenter.importTemplate(importPath, "0");
                }
                if (importPath != null && ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                    // The note is read at tap time, so later edits are not sent.
                    noteText = noteEditText.getText().toString();
                    presenter.importCalFile(importPath, noteText);
                }
            }
        } else if (importPath != null && ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
            // A ZIP imports even without SRV or BTGF; awaitingResult stays false here, so no
            // writing notification follows.
            noteText = noteEditText.getText().toString();
            presenter.importCalFile(importPath, noteText);
        } else {
            // Images or templates without SRV or BTGF go to the user profiles screen, and the path
            // is not put back.
            transitionTo(UserProfilesActivity.class);
            finish();
        }
        // Cleared on every path that reaches here, including the low-storage case, so later taps
        // start no new import from this screen.
        importPath = null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onWriteError() {
        // Only records the error; handlePendingWrite turns it into a notification when the screen
        // stops in the background.
        writeError = true;
    }

}
