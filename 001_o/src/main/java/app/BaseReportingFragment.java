/*
 * Runs the bug-report form screen as an abstract fragment base: a message field, an optional email
 * field, a horizontal attachment list, a consents list, two disclaimers and a bottom sheet of
 * attachment buttons (screenshot, gallery, screen recording). Subclasses provide the
 * ReportingPresenter, created once in onCreate, plus the title and send-button resources, and the
 * presenter does the report logic while this class renders what it asks for through the
 * ReportingView methods. onResume starts the presenter, registers a local "refresh.attachments"
 * receiver and a keyboard layout listener, and onPause undoes all three in the same order. The
 * sheet's last settled state is kept in a static field so a re-created view reopens it the same
 * way, and onDestroy clears it.
 */
package app;

import o.AppContext;
import o.ThemeApplier;
import o.ViewHelper;

import o.SdkLogger;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.R;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.model.Attachment;

import java.io.File;
import java.util.List;

/**
 * The fragment is its own click, focus-change and attachment-click listener, so setup code passes
 * "this" to the views and adapters, and each handler tells the sources apart by view id.
 */
public abstract class BaseReportingFragment
        extends BaseFragment
        implements AttachmentsAdapter.OnAttachmentClickListener,
                View.OnClickListener, ReportingView, View.OnFocusChangeListener {
    /**
     * Accessibility delegate for the arrow while the sheet is open. setupArrowHandler installs it,
     * and so does onSlide at slideOffset 1 and the restored expanded state, so TalkBack announces
     * the arrow as the control that collapses the sheet.
     */
    private final NodeInfoDelegate collapseArrowDelegate = new NodeInfoDelegate() {
        @Override
        public void onInitializeNodeInfo(View host, NodeInfo info) {
            super.onInitializeNodeInfo(host, info);
            // The description is looked up each time node info is built, so it follows the SDK
            // locale used by getLocalizedString rather than a value cached at construction.
            info.setDescription(BaseReportingFragment.this.getLocalizedString(R.string.ibg_bug_report_arrow_handler_collapse_description));
        }
    };
    /**
     * Counterpart delegate for the collapsed sheet, installed at slideOffset 0 and when a
     * collapsed state is restored, so TalkBack announces the arrow as the control that expands the
     * sheet.
     */
    private final NodeInfoDelegate expandArrowDelegate = new NodeInfoDelegate() {
        @Override
        public void onInitializeNodeInfo(View host, NodeInfo info) {
            super.onInitializeNodeInfo(host, info);
            info.setDescription(BaseReportingFragment.this.getLocalizedString(R.string.ibg_bug_report_arrow_handler_expand_description));
        }
    };
    /**
     * Number of enabled attachment buttons, from 0 to 3, raised by setupVideoButton,
     * setupScreenshotButton and setupGalleryButton. A count above 1 lets the sheet expand, and
     * exactly 1 hides the arrow. onDestroyView puts it back to 0 because the setup methods run
     * again on every new view and would otherwise count twice.
     */
    private int attachmentButtonsCount = 0;
    private TextView disclaimerText;
    EditText emailEditText;
    private EditText messageEditText;
    protected TextView reproStepsDisclaimerText;
    /**
     * Pending action for an attachment tap, posted with a 200 ms delay. onAttachmentClicked builds
     * one only while this is null, and the runnable sets it back to null when it runs.
     */
    private Runnable attachmentClickRunnable;
    private androidx.recyclerview.widget.RecyclerView consentsRecyclerView;
    private BroadcastReceiver refreshAttachmentsReceiver;
    private LinearLayout addAttachmentLayout;
    private LinearLayout editTextsContainer;
    private PreparingDialog preparingDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private ReportingNavigationListener navigationListener;
    private Callbacks callbacks;
    /**
     * Set by keyboardLayoutListener on every layout pass and read by the bottom-sheet callback to
     * keep the collapsed buttons and unpadded scroll view while the keyboard is up.
     */
    private boolean isKeyboardOpen = false;
    /**
     * Set to the same value as isKeyboardOpen in both branches of the layout listener, and read
     * together with STATE_DRAGGING in the sheet callback.
     */
    private boolean keyboardWasOpen = false;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by onClick and
     * onOptionsItemSelected. A tap on either within 1000 ms of the last accepted one on either is
     * ignored, and it does not move the stamp.
     */
    private long lastClickTime = 0L;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed it. It
     * carries the delayed attachment-click runnable that onDestroy removes.
     */
    private final Handler handler = new Handler();
    private androidx.recyclerview.widget.RecyclerView attachmentsRecyclerView;
    ScrollView scrollView;
    private ImageView arrowHandler;
    private MenuItem actionMenuItem;
    /**
     * Bottom padding in dp applied to the scroll view while the sheet is expanded, converted to
     * pixels with UnitConverter.dpToPx each time it is set.
     */
    private int expandedBottomPadding = 170;
    /**
     * Text from the "bug_message" argument, read in onCreate and written into the message field by
     * initViews when it is not null.
     */
    private String bugMessage;
    private boolean videoItemClicked;
    private AttachmentsAdapter attachmentsAdapter;
    /**
     * Last view that gained focus, passed to KeyboardUtils.hide. Losing focus does not clear it,
     * so it can point to a field that no longer has focus, and onDestroyView sets it to null.
     */
    private View focusedView;
    /**
     * Static, so it outlives a destroyed view and is shared by every instance. -1 means no state
     * has been recorded, and initAttachmentsActionBar then opens the sheet expanded. The sheet
     * callback stores each non-settling state, and onDestroy of any instance resets it.
     */
    private static int bottomSheetState = -1;
    /**
     * Runs on every global layout of the decor view, between addKeyboardListener in onResume and
     * removeKeyboardListener in onPause, and decides whether the soft keyboard is showing from how
     * much of the window is covered.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener can fire while the fragment has no activity or after the view
                    // is gone, and every step below needs both.
                    if (getActivity() != null && rootView != null) {
                        Rect r = new Rect();
                        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // Threshold is 15% of the root height. With a 2000 px screen, any covered
                        // height above 300 px counts as an open keyboard, so 600 does and a 120 px
                        // navigation bar does not.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            isKeyboardOpen = true;
                            if (bottomSheetBehavior != null) {
                                // While the keyboard is open, STATE_COLLAPSED is handed to the
                                // behaviour, and the callback set in initAttachmentsActionBar then
                                // sees keyboardWasOpen and isKeyboardOpen as true.
                                bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            keyboardWasOpen = true;
                            if (arrowHandler == null) {
                                return;
                            }
                            // INVISIBLE rather than GONE, so the arrow still takes up its layout
                            // space while the keyboard is up.
                            arrowHandler.setVisibility(View.INVISIBLE);

                        } else {
                            // keyboard is closed
                            keyboardWasOpen = false;
                            isKeyboardOpen = false;
                            // With one button or none, the arrow is not shown again when the
                            // keyboard closes, which matches hideArrowIfSingleButton for the
                            // single-button case.
                            if (attachmentButtonsCount <= 1) {
                                return;
                            }
                            if (arrowHandler == null) {
                                return;
                            }
                            arrowHandler.setVisibility(View.VISIBLE);

                        }
                    }
                }
            };

    @Override
    public String getLocalizedString(int resId) {
        // Resolves the string for the SDK's configured locale from SdkCore, which may differ from
        // the device locale, so every label in this screen goes through here or
        // getFormattedString.
        return LocaleStrings.getString(SdkCore.getLocale(getContext()), resId, getContext());
    }

    /**
     * A recording duration of -1 means there is nothing to report. Because onResume calls this
     * every time, the announcement repeats on each resume while BugManager still returns a
     * duration and TalkBack is on.
     */
    private void announceRecordingDuration() {
        long recordingDuration = BugManager.getInstance().getRecordingDuration();
        if (recordingDuration != -1 && AccessibilityUtils.isTalkbackEnabled()) {
            AccessibilityUtils.announce(getFormattedString(R.string.ibg_screen_recording_duration_ended_for_accessibility, recordingDuration));
        }
    }

    /**
     * Each label gets the text PlaceHolders.resolve returns for its custom-text key, with the
     * localized resource string passed alongside. A label missing from the layout is skipped
     * instead of failing.
     */
    private void updateAttachmentLabels() {
        TextView tv_photoLibraryLabel = (TextView) findViewById(R.id.instabug_attach_gallery_image_label);
        TextView tv_screenShotLabel = (TextView) findViewById(R.id.instabug_attach_screenshot_label);
        TextView tv_videoLabel = (TextView) findViewById(R.id.instabug_attach_video_label);

        // update each text view
        if (tv_photoLibraryLabel != null) {
            tv_photoLibraryLabel.setText(PlaceHolders.resolve(InstabugCustomTextPlaceHolder.Key.ADD_IMAGE_FROM_GALLERY,
                    getLocalizedString(R.string.instabug_str_pick_media_from_gallery)));
        }

        if (tv_screenShotLabel != null) {
            tv_screenShotLabel.setText(PlaceHolders.resolve(InstabugCustomTextPlaceHolder.Key.ADD_EXTRA_SCREENSHOT,
                    getLocalizedString(R.string.instabug_str_take_screenshot)));
        }

        if (tv_videoLabel != null) {
            tv_videoLabel.setText(PlaceHolders.resolve(InstabugCustomTextPlaceHolder.Key.ADD_VIDEO,
                    getLocalizedString(R.string.instabug_str_record_video)));
        }
    }

    private void addEmailTextWatcherOnMainThread() {
        // prefillEmail runs on a background thread, and text watchers must be attached from the
        // main thread, so the call is handed to ThreadRunner.runOnMain.
        ThreadRunner.runOnMain(this::addEmailTextWatcher);
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        // Same SDK-locale lookup as getLocalizedString, with formatArgs substituted into the
        // resource, as in the recording-duration and file-size messages.
        return LocaleStrings.getFormattedString(SdkCore.getLocale(getContext()), resId, getContext(), formatArgs);
    }

    @Override
    public void openGalleryPicker() {
        ReportingNavigator.openGallery(this);

    }

    @Override
    public void startExtraScreenshotCapture() {
        if (getActivity() != null) {
            // No screenshot is taken without an activity, and the three further arguments are
            // passed through to ExtraScreenshotHelper unchanged.
            ExtraScreenshotHelper.capture(getActivity(), false, false, null);
        }
    }

    @Override
    public void showVideoLengthLimitDialog() {
        // The dialog needs an activity, so nothing is shown while the fragment is detached, and
        // the OK button only dismisses it through dismissVideoLengthDialog.
        if (getActivity() != null) {
            new AlertDialogs.Builder(getActivity())
                    .setTitle(getLocalizedString(R.string.instabug_str_video_length_limit_warning_title))
                    .setMessage(getLocalizedString(R.string.instabug_str_video_length_limit_warning_message))
                    .setPositiveButton(getLocalizedString(R.string.instabug_str_ok), BaseReportingFragment::dismissVideoLengthDialog)
                    .showDialog();
        }
    }

    @Override
    public void showFileSizeLimitDialog() {
        if (getActivity() != null) {
            new AlertDialogs.Builder(getActivity())
                    .setTitle(getLocalizedString(R.string.instabug_str_bugreport_file_size_limit_warning_title))
                    .setMessage(getFormattedString(R.string.instabug_str_bugreport_file_size_limit_warning_message, 50L))
                    .setPositiveButton(getLocalizedString(R.string.instabug_str_ok), BaseReportingFragment::dismissFileSizeDialog)
                    .showDialog();
        }
    }

    @Override
    public void onReportSubmitted() {
        hideKeyboard();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the host has been detached, callbacks is null (see onHostDetached) and the
                // completion notice is dropped.
                if (!BugSettings.getInstance().isSuccessScreenEnabled() || ReportingSession.getInstance().isSuccessScreenSuppressed()) {
                    if (callbacks != null) {
                        callbacks.onSubmitCompleted();
                    }
                } else {
                    Activity currentActivity = getActivity();
                    if (currentActivity != null) {
                        // Started from the activity, not the fragment, so result code 3940 is
                        // delivered to the activity's onActivityResult and not to this fragment's.
                        currentActivity.startActivityForResult(new Intent(currentActivity, SuccessActivity.class), 3940);
                    }
                    return;
                }
                return;
            }
        }, 200);


    }

    @Override
    public void hideDisclaimer() {
        // Uses disclaimerText directly, so it must only be called between initViews and
        // onDestroyView, while the view exists.
        disclaimerText.setVisibility(View.GONE);
    }

    @Override
    public void showAttachments(List<Attachment> attachments) {
        attachmentsAdapter.clear();
        // Never changed below, so the sheet is made VISIBLE whenever the feature checks pass.
        int visibility = View.VISIBLE;

        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i).JNIDtsCfgAndr_setNativeLibPath() != null) {
                if (attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.MAIN_SCREENSHOT) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.EXTRA_IMAGE) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_IMAGE) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.AUDIO) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.EXTRA_VIDEO) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_VIDEO) ||
                        attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO)) {

                    if (attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_VIDEO)) {
                        // Only GALLERY_VIDEO items get JNIDtsCfgAndr_getNativeLibPath(true) before
                        // being added, and this runs again on every refresh of the same object.
                        attachments.get(i).JNIDtsCfgAndr_getNativeLibPath(true);
                    }
                    attachmentsAdapter.addAttachment(attachments.get(i));
                }
                // Any extra or gallery video marks the current bug as having video, provided
                // BugManager currently holds a bug. Nothing here ever sets the flag back to false.
                if ((attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.EXTRA_VIDEO) || attachments.get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_VIDEO)) && BugManager.getInstance().getBug() != null) {
                    BugManager.getInstance().getBug().setHasVideo(true);
                }
            }
        }
        // find the position of the last image attachment
        int imagePosition = -1;
        for (int i = 0; i < attachmentsAdapter.getAttachments().size(); i++) {
            if (attachmentsAdapter.getAttachments().get(i).JNIDtsCfgAndr_setNativeLibPath() != null &&
                    (attachmentsAdapter.getAttachments().get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.MAIN_SCREENSHOT) ||
                            attachmentsAdapter.getAttachments().get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_IMAGE) ||
                            attachmentsAdapter.getAttachments().get(i).JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.EXTRA_IMAGE))) {
                imagePosition = i;
            }
        }
        attachmentsAdapter.setImagePosition(imagePosition);

        // The adapter is set again on every refresh and then notified, so the list redraws after
        // clear() and the re-adds.
        attachmentsRecyclerView.setAdapter(attachmentsAdapter);

        attachmentsAdapter.notifyDataSetChanged();

        // The attachment sheet is shown only when the MULTIPLE_ATTACHMENTS feature is ENABLED and
        // BugSettings allows attachments. Otherwise it is GONE.
        if ((SdkCore.getFeatureState("MULTIPLE_ATTACHMENTS") == Feature.State.ENABLED && BugSettings.getInstance().isAttachmentsEnabled())) {
            if (findViewById(R.id.instabug_attachment_bottom_sheet) != null) {
                findViewById(R.id.instabug_attachment_bottom_sheet).setVisibility(visibility);
            }
        } else {
            if (findViewById(R.id.instabug_attachment_bottom_sheet) != null) {
                findViewById(R.id.instabug_attachment_bottom_sheet).setVisibility(View.GONE);
            }
        }

        // Posted so it runs after the list has laid out the new items. It takes the view returned
        // for the last adapter index and reports its center as fractions of the display size. For
        // example, left 100 and right 300 give anchorX 200, which is about 0.185 of a 1080 px
        // width.
        attachmentsRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (attachmentsRecyclerView != null && attachmentsRecyclerView.GetPduApiTracePath() != null) {
                    View view = attachmentsRecyclerView.GetPduApiTracePath().JNIDtsCfgAndr_getPduApiInstallPath(attachmentsAdapter.getItemCount() - 1);
                    if (view != null && getActivity() != null) {
                        Rect thumbRect = new Rect();
                        view.getGlobalVisibleRect(thumbRect);
                        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getActivity());
                        float anchorX = (thumbRect.right + thumbRect.left) / 2f;
                        float anchorY = (thumbRect.top + thumbRect.bottom) / 2f;
                        callbacks.onThumbnailPositionChanged(anchorX / metrics.widthPixels, anchorY / metrics.heightPixels);
                    }
                }
            }
        });
        // Called after the adapter, sheet visibility and thumbnail post are set up, so anything it
        // does sees the refreshed list.
        afterAttachmentsLoaded();
    }

    private void setEmailOnMainThread(String type) {
        ThreadRunner.runOnMain(() -> setEmail(type));
    }

    public void setVideoPlayIconVisible(boolean visible) {
        // attachmentsAdapter is created in initViews only when a context was available, and the
        // icon exists only once the adapter has bound a video item. A missing icon makes this a
        // no-op.
        if (attachmentsAdapter.getVideoPlayIcon() != null) {
            attachmentsAdapter.getVideoPlayIcon().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismissPreparingDialog() {
        // The dialog is kept after dismissal so showPreparingDialog can show it again, and
        // dismissing is skipped when it is not on screen.
        if (preparingDialog != null && preparingDialog.isShowing()) {
            preparingDialog.dismiss();
        }
    }

    private void setEmail(String type) {
        // The email field is nulled in onDestroyView, and the posted setEmail from prefillEmail
        // can arrive after that, so a null field is ignored.
        if (emailEditText != null) {
            emailEditText.setText(type);
        }
    }

    public void setVideoProgressVisible(boolean visible) {
        if (attachmentsAdapter.getVideoProgressView() != null) {
            attachmentsAdapter.getVideoProgressView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMessageError(String errorMessage) {
        // Focus moves to the message field first, so it is the focused field when the error is
        // set.
        messageEditText.requestFocus();
        messageEditText.setError(errorMessage);
    }

    private static void dismissVideoLengthDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * While a presenter exists and screen recording is disabled, both the full video button and
     * its collapsed icon are hidden whatever visibility is requested. In every other case,
     * including a null presenter, the value is applied to the full button only.
     */
    private void setVideoButtonVisibility(int visibility) {
        if (presenter != null && !((ReportingPresenter) presenter).isScreenRecordingEnabled()) {
            View videoButton = findViewById(R.id.instabug_attach_video);
            View collapsedVideoIcon = findViewById(R.id.ib_bug_attachment_collapsed_video_icon);
            if (videoButton != null) {
                videoButton.setVisibility(View.GONE);
            }
            if (collapsedVideoIcon != null) {
                collapsedVideoIcon.setVisibility(View.GONE);
            }
        } else {
            View videoButton = findViewById(R.id.instabug_attach_video);
            if (videoButton != null) {
                videoButton.setVisibility(visibility);
            }
        }
    }

    public void applyTheme(com.instabug.library.ui.custom.InstabugEditText emailInput,
            com.instabug.library.ui.custom.InstabugEditText messageInput) {
        // Styling is applied only when the base class provides a theme. A zero background or hint
        // color means no override, so those properties keep their layout defaults.
        if (theme != null) {
            int backgroundColor = theme.getBackgroundColor();
            if (backgroundColor != 0) {
                View container = (androidx.coordinatorlayout.widget.CoordinatorLayout) findViewById(R.id.ib_reporting_container);
                if (container != null) {
                    container.setBackgroundColor(backgroundColor);
                }
            }
            if (emailInput != null) {
                ThemeApplier.applyToLabel(emailInput.JNIDtsCfgAndr_getNativeLibPath(), theme);
            }
            if (messageInput != null) {
                ThemeApplier.applyToLabel(messageInput.JNIDtsCfgAndr_getNativeLibPath(), theme);
            }
            ThemeApplier.applyToText(emailEditText, theme);
            if (theme != null && theme.getHintColor() != 0) {
                emailEditText.setHintTextColor(theme.getHintColor());
                messageEditText.setHintTextColor(theme.getHintColor());
            }
            ThemeApplier.applyToText(messageEditText, theme);
            ThemeApplier.applyToText(reproStepsDisclaimerText, theme);
            Typeface typeface = theme != null ? theme.getTypeface() : null;
            // Without a typeface and with a text style of 0, the disclaimer keeps its plain text
            // and the span step is skipped.
            if (typeface == null && (theme == null || theme.getTextStyle() == 0)) {
                return;
            }
            // style the disclaimer link part of the repro steps text
            String disclaimer = reproStepsDisclaimerText.getText().toString();
            SpannableString styledDisclaimer = new SpannableString(reproStepsDisclaimerText.getText());
            // The link text is searched for inside the disclaimer already shown, and the span runs
            // from its first occurrence to the end of the text. For example, with "See steps.
            // Learn more" and the link "Learn more", the span covers characters 11 to 21.
            int linkStart = disclaimer.indexOf(getReproStepsDisclaimerLink());
            if (linkStart != -1) {
                if (typeface != null) {
                    // The span flag value 18 is passed through as it stands, for both spans.
                    styledDisclaimer.setSpan(new TypefaceSpan(typeface), linkStart, styledDisclaimer.length(), 18);
                }
                styledDisclaimer.setSpan(new StyleSpan(theme.getTextStyle()), linkStart, styledDisclaimer.length(), 18);
            }
            reproStepsDisclaimerText.setText(styledDisclaimer);
        }
    }

    @Override
    public void showConsents(List consents) {
        if (consents != null && consentsRecyclerView != null) {
            // The adapter is given updateActionMenuItemState as its callback, so each time it
            // calls back, the visible send or next item is re-enabled or disabled from the
            // presenter's isActionEnabled.
            ConsentsAdapter consentsAdapter = new ConsentsAdapter(consents, () -> updateActionMenuItemState(), theme);
            consentsRecyclerView.setAdapter(consentsAdapter);
        }
    }

    private void tintIcon(ImageView icon, int color) {
        if (icon == null) {
            return;
        }
        // SRC_IN keeps the icon's shape and alpha but replaces its color with the given one.
        // Tinting is done on the drawable itself, and a null ImageView is skipped.
        icon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setChildFragmentActive(boolean active) {
        // The call is forwarded only when the fragment in instabug_fragment_container implements
        // ChildFragmentToggle, and in every other case it does nothing.
        if (getHostFragmentManager() != null && getHostFragmentManager()
                .findFragmentById(R.id.instabug_fragment_container) instanceof ChildFragmentToggle) {
            ((ChildFragmentToggle) getHostFragmentManager()
                    .findFragmentById(R.id.instabug_fragment_container))
                    .setActive(active);
        }
    }

    private void openImageAttachment(View view, Attachment attachment) {
        // An attachment the presenter reports as busy is ignored. An attachment whose
        // JNIDtsCfgAndr_getDtsInstallPath() is null has nothing to open, so it stops after hiding
        // the keyboard.
        if (presenter != null && !((ReportingPresenter) presenter).isAttachmentBusy(attachment)) {
            hideKeyboard();
            if (attachment.JNIDtsCfgAndr_getDtsInstallPath() == null) {
                return;
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.instabug_img_attachment);
            if (imageView != null) {
                // With TalkBack on, annotation goes through the navigation listener with the
                // thumbnail's content description. Otherwise it is a direct fragment transaction
                // with a shared-element transition from the thumbnail.
                if (AccessibilityUtils.isTalkbackEnabled()) {
                    String description = imageView.getContentDescription().toString();
                    requestAnnotation(attachment.JNIDtsCfgAndr_getDtsInstallPath(), description);
                } else if (presenter != null) {
                    openAnnotation(attachment, imageView, ((ReportingPresenter) presenter).getCurrentFragmentTag());
                }
            }
        }
    }

    private void runIfEncoderIdle(Runnable action) {
        // While VideoEncoderState reports busy, the action is dropped rather than queued, and a
        // long toast joins the busy and please-wait strings with ", ". The application context is
        // used so the toast does not hold on to the activity.
        if (VideoEncoderState.getInstance().isBusy()) {
            String message = getLocalizedString(R.string.instabug_str_video_encoder_busy)
                    + ", " + getLocalizedString(R.string.instabug_str_please_wait);
            if (getContext() != null) {
                Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        } else {
            action.run();
        }
    }

    private void createAttachmentClickRunnable(View view, Attachment attachment, int viewId) {
        // Dispatches on the id of the tapped view. The image item and the edit button open the
        // annotation flow, the remove button asks the presenter to remove the attachment, and the
        // video item plays it, but only when the path is known.
        attachmentClickRunnable = new Runnable() {
            @Override
            public void run() {
                if (viewId != R.id.instabug_attachment_img_item
                        && viewId != R.id.instabug_btn_image_edit_attachment) {
                    if (viewId == R.id.instabug_btn_remove_attachment) {
                        if (presenter != null) {
                            ((ReportingPresenter) presenter).removeAttachment(attachment);
                        }
                    } else if (viewId == R.id.instabug_attachment_video_item
                            && attachment.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                        videoItemClicked = true;
                        playVideo(attachment);
                    }
                } else {
                    openImageAttachment(view, attachment);
                }
                // Removing the callbacks while it is already running clears nothing else, and
                // nulling the field lets the next tap in onAttachmentClicked build a new runnable
                // for its own view and attachment.
                if (handler != null && attachmentClickRunnable != null) {
                    handler.removeCallbacks(attachmentClickRunnable);
                }
                attachmentClickRunnable = null;
            }
        };
    }

    public void playVideo(Attachment attachment) {
        // With a path and a host fragment manager, the player is added on top with "add", so this
        // fragment stays underneath and back returns to it. Otherwise the tile switches to its
        // progress view and hides its play icon.
        if (presenter != null && !((ReportingPresenter) presenter).isAttachmentBusy(attachment)) {
            String videoPath = attachment.JNIDtsCfgAndr_getDtsInstallPath();
            if (videoPath != null && getHostFragmentManager() != null) {
                getHostFragmentManager().beginTransaction()
                        .add(R.id.instabug_fragment_container, VideoPlayerFragment.newInstance(videoPath), "video_player")
                        .addToBackStack("play video").commit();
            } else {
                if (!isVideoProgressVisible()) {
                    setVideoProgressVisible(true);
                }
                if (isVideoPlayIconVisible()) {
                    setVideoPlayIconVisible(false);
                }
            }
        }
    }

    private static void dismissFileSizeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void removeAttachmentFromList(Attachment attachment) {
        // Removes the item and redraws the whole list. Before initViews, or after onDestroyView,
        // the adapter is null and the call does nothing.
        if (attachmentsAdapter != null) {
            attachmentsAdapter.removeAttachment(attachment);
            attachmentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachmentClicked(View view, Attachment attachment) {
        // Clears field focus and error popups and hides the keyboard before anything opens, then
        // defers the real work by 200 ms on the shared handler. A new runnable is created only
        // when none is pending.
        clearFieldsFocus();
        if (getActivity() != null) {
            KeyboardUtils.hide(getActivity(), focusedView);
        }
        int viewId = view.getId();
        if (attachmentClickRunnable == null) {
            createAttachmentClickRunnable(view, attachment, viewId);
        }
        handler.postDelayed(attachmentClickRunnable, 200L);
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    private void openAnnotation(Attachment attachment, ImageView imageView, String title) {
        // Without a file path no Uri can be built, so it returns before any transaction starts.
        if (attachment.JNIDtsCfgAndr_getDtsInstallPath() == null) {
            return;
        }
        // The child fragment is deactivated before the annotation fragment replaces it in
        // instabug_fragment_container.
        setChildFragmentActive(false);
        ScreenTransaction transaction = getHostFragmentManager() != null ? getHostFragmentManager().beginTransaction() : null;
        Uri uri = Uri.fromFile(new File(attachment.JNIDtsCfgAndr_getDtsInstallPath()));
        String transitionName = ViewHelper.getTransitionName(imageView);
        if (transitionName != null && transaction != null) {
            transaction.addSharedElement(imageView, transitionName);
        }
        // The annotation screen is committed only when the thumbnail already has a drawable and a
        // transaction could be started, and it is put on the back stack under "annotation" so back
        // returns to the form.
        if ((BitmapDrawable) imageView.getDrawable() != null && transaction != null) {
            transaction.replace(R.id.instabug_fragment_container,
                    AnnotationFragment.newInstance(title, uri, attachment.JNIDtsCfgAndr_getSamtecPduApiOptionStr()),
                    "annotation").addToBackStack("annotation").commit();
        }
    }

    private void requestAnnotation(String path, String description) {
        // The presenter's current fragment tag is used as the title, and the content description
        // is used only when there is no presenter.
        String title = presenter != null ? ((ReportingPresenter) presenter).getCurrentFragmentTag() : description;
        AnnotationRequest request = new AnnotationRequest(title, path, description);
        if (navigationListener != null) {
            navigationListener.showAnnotation(request);
        }
    }

    @Override
    public void showEmailError(String errorMessage) {
        emailEditText.requestFocus();
        emailEditText.setError(errorMessage);
    }

    @Override
    public void showDisclaimer(Spanned disclaimer) {
        // LinkMovementMethod is what makes clickable spans in the disclaimer react to taps.
        disclaimerText.setVisibility(View.VISIBLE);
        disclaimerText.setText(disclaimer);
        disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showPreparingDialog() {
        // A dialog that already exists is not shown again while it is on screen, or once the host
        // fragment manager has saved its state.
        if (preparingDialog != null) {
            if (preparingDialog.isShowing()
                    || getHostFragmentManager() == null
                    || getHostFragmentManager().isStateSaved()) {
                return;
            }
        } else {
            if (getActivity() == null || getHostFragmentManager() == null)
                return;

            // The dialog is built once, on the first call that has an activity and a fragment
            // manager, and reused afterwards. The saved-state check still runs after building it,
            // so the first show can also be skipped.
            preparingDialog = new PreparingDialog.Builder()
                    .withMessage(getLocalizedString(R.string.instabug_str_dialog_message_preparing))
                    .build(getActivity());

            if (getHostFragmentManager().isStateSaved()) {
                return;
            }
        }

        preparingDialog.show();
    }

    @Override
    public void showReproStepsDisclaimer(Spanned disclaimer, String disclaimerLink) {
        reproStepsDisclaimerText.setVisibility(View.VISIBLE);
        reproStepsDisclaimerText.setText(disclaimer);

        if (AccessibilityUtils.isTalkbackEnabled()) {
            ViewHelper.setAccessibilityDelegate(reproStepsDisclaimerText, new NodeInfoDelegate() {
                @Override
                public void onInitializeNodeInfo(View host, NodeInfo info) {
                    super.onInitializeNodeInfo(host, info);
                    info.setText(disclaimerLink);
                    info.addAction(new NodeInfo.Action(AccessibilityNodeInfo.ACTION_CLICK, getLocalizedString(R.string.ibg_bug_report_visual_steps_disclaimer_action_description)));
                }
            });
        }
    }

    public void persistInput() {
        // With no presenter there is nothing to save to, so the call is ignored.
        if (presenter == null) return;
        ((ReportingPresenter) presenter).saveInput();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same bundle, and onViewStateRestored hands it back to the
        // presenter's restoreInstanceState.
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            ((ReportingPresenter) presenter).saveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // ADJUST_RESIZE makes the window resize when the keyboard opens, which changes the
            // visible frame the keyboard listener measures.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (navigationListener != null && presenter != null) {
            // The navigation listener learns which screen is showing by the presenter's current
            // fragment tag each time the view is created.
            navigationListener.onFragmentShown(((ReportingPresenter) presenter).getCurrentFragmentTag());
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the presenter is stopped and the refresh receiver unregistered only
        // when both activity and presenter exist. The keyboard listener is removed in every case.
        super.onPause();
        if (getActivity() != null && presenter != null) {
            ((ReportingPresenter) presenter).stop();
            LocalBroadcasts.getInstance(getActivity()).
                    unregister(refreshAttachmentsReceiver);
        }
        removeKeyboardListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewStateRestored(Bundle outState) {
        super.onViewStateRestored(outState);
        // Receives the bundle that onSaveInstanceState filled, and may receive null when there is
        // no saved state.
        if (presenter != null) {
            ((ReportingPresenter) presenter).restoreInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        // Starts the presenter, registers the receiver for "refresh.attachments" and then
        // refreshes at once, so changes made while paused show up without waiting for a broadcast.
        super.onResume();
        ReportingPresenter presenter = (ReportingPresenter) this.presenter;
        if (getActivity() != null && null != presenter) {
            presenter.start();
            LocalBroadcasts.getInstance(getActivity())
                    .register(refreshAttachmentsReceiver, new IntentFilter("refresh.attachments"));

            presenter.refreshAttachments();
        }
        this.presenter = presenter;
        announceRecordingDuration();
        // Paired with removeKeyboardListener in onPause, so each resume adds the listener once
        // after the previous pause removed it.
        addKeyboardListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 177 is the code used by checkAudioPermissionAndRecord. Media projection is requested
        // whatever the grant result, and any other code goes to super.
        if (requestCode == 177) {
            requestMediaProjection();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ReportingPresenter presenter = (ReportingPresenter) this.presenter;
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The next item always forwards to onSendClicked, since the presenter decides what a send
        // means for a step that has a next screen.
        if (item.getItemId() == R.id.instabug_lanvalin_next && presenter != null) {
            presenter.onSendClicked();
        } else if (item.getItemId() == R.id.instabug_lanvalin_send && presenter != null) {
            if (getHostFragmentManager() != null) {
                // When a NestedReportFragment is among the host's fragments, the send item is left
                // to the framework's normal dispatch instead of sending from here.
                for (Fragment fragment : getHostFragmentManager().getFragments()) {
                    if (fragment instanceof NestedReportFragment) {
                        return super.onOptionsItemSelected(item);
                    }
                }
            }
            presenter.onSendClicked();
        } else if (item.getItemId() == android.R.id.home && getActivity() != null) {
            // The toolbar's home item acts like the system back button.
            getActivity().onBackPressed();
        }
        this.presenter = presenter;
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is recorded, so focusedView keeps the last focused field after focus
        // leaves it.
        if (hasFocus)
            this.focusedView = v;
    }

    @Override
    public void onHostDetached() {
        // The host no longer receives navigation or submit callbacks, and the code that uses these
        // fields checks for null first.
        super.onHostDetached();
        navigationListener = null;
        callbacks = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Focus is cleared before the child views are removed, so no removed field keeps focus.
        if (editTextsContainer != null) {
            editTextsContainer.clearFocus();
            editTextsContainer.removeAllViews();
        }
        // Every view reference is dropped, and the button count starts again from 0 for the next
        // initViews. The presenter, the receiver and bottomSheetState are kept.
        attachmentButtonsCount = 0;
        disclaimerText = null;
        emailEditText = null;
        messageEditText = null;
        reproStepsDisclaimerText = null;
        scrollView = null;
        arrowHandler = null;
        attachmentsRecyclerView = null;
        bottomSheetBehavior = null;
        attachmentsAdapter = null;
        addAttachmentLayout = null;
        editTextsContainer = null;
        focusedView = null;
        consentsRecyclerView = null;
        actionMenuItem = null;
    }

    @Override
    public void onDestroy() {
        // A tap still waiting on the handler is removed, so it cannot run against a destroyed
        // fragment.
        if (attachmentClickRunnable != null && handler != null) {
            handler.removeCallbacks(attachmentClickRunnable);
            attachmentClickRunnable = null;
        }
        super.onDestroy();
        // Resets the shared static state for every instance, so the next report screen opens with
        // the sheet expanded.
        resetBottomSheetState();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both next and send are inflated, and only one is made visible. actionMenuItem is set
        // before updateActionMenuItemState so the enabled check goes to the visible item.
        inflater.inflate(R.menu.instabug_bug_reporting, menu);
        boolean isNextStepMenuItem = false;
        if (presenter != null) {
            isNextStepMenuItem = ((ReportingPresenter) presenter).hasNextStep();
        }
        MenuItem nextItem = menu.findItem(R.id.instabug_lanvalin_next);
        MenuItem sendItem = menu.findItem(R.id.instabug_lanvalin_send);
        actionMenuItem = isNextStepMenuItem ? nextItem : sendItem;

        updateActionMenuItemState();

        if (isNextStepMenuItem) {

            if (sendItem != null) {
                sendItem.setVisible(false);
            }
            if (nextItem != null) {
                nextItem.setVisible(true);
                if (AccessibilityUtils.isTalkbackEnabled()) {
                    // Under TalkBack the next item's title becomes its spoken description.
                    nextItem.setTitle(R.string.ibg_bug_report_next_btn_content_description);
                }
                Drawable icon = nextItem.getIcon();
                // For a right-to-left SDK locale the arrow icon is rotated 180 degrees so it
                // points in reading direction.
                if (getContext() != null && icon != null && LocaleStrings.isRtl(SdkCore.getLocale(getContext()))) {
                    nextItem.setIcon(DrawableUtils.rotate(icon, 180));
                }
            }

        } else {
            nextItem.setVisible(false);
            sendItem.setVisible(true);
            // The send title comes from the subclass through getSendButtonTitleRes.
            sendItem.setTitle(getSendButtonTitleRes());
            Drawable icon = sendItem.getIcon();
            if (getContext() != null && icon != null && LocaleStrings.isRtl(SdkCore.getLocale(getContext()))) {
                menu.findItem(R.id.instabug_lanvalin_send).setIcon(DrawableUtils.rotate(icon, 180));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // beforeCreate runs ahead of super.onCreate, so its effects are in place before the base
        // class's own creation work.
        beforeCreate();
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            bugMessage = bundle.getString("bug_message");

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

        // The receiver is created here so onResume can register it and onPause can unregister it.
        createRefreshAttachmentsReceiver();

        // The presenter is created only when none exists, so a presenter that is already set is
        // kept.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onClick(View view) {
        Runnable onClick = null;
        // ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (view.getId() == R.id.instabug_attach_screenshot) {
            onClick = new Runnable() {
                public void run() {
                    if (BugManager.getInstance().getBug() != null) {
                        // A bug that already holds 4 attachments gets the limit dialog instead of
                        // a capture, and the same check guards the gallery and video buttons.
                        if (BugManager.getInstance().getBug().getAttachmentsCount() >= 4) {
                            showMaxAttachmentsDialog();
                            return;
                        } else if (presenter != null) {
                            ((ReportingPresenter) presenter).takeScreenshot();
                            return;
                        } else {
                            SdkLogger.v("IBG-BR", "Presenter is null");
                            return;
                        }
                    }
                    // Reached when BugManager holds no bug. The tap is logged and does nothing
                    // else.
                    SdkLogger.v("IBG-BR", "Bug is null");
                    return;
                }
            };
        } else if (view.getId() == R.id.instabug_attach_gallery_image) {
            onClick = new Runnable() {
                public void run() {
                    if (BugManager.getInstance().getBug() != null) {
                        if (BugManager.getInstance().getBug().getAttachmentsCount() >= 4) {
                            showMaxAttachmentsDialog();
                            return;
                        } else if (presenter != null) {
                            ((ReportingPresenter) presenter).pickFromGallery();
                            return;
                        } else {
                            SdkLogger.v("IBG-BR", "Presenter is null");
                            return;
                        }
                    }
                    SdkLogger.v("IBG-BR", "Bug is null");
                    return;
                }
            };
        } else if (view.getId() == R.id.instabug_attach_video) {
            onClick = new Runnable() {
                public void run() {
                    if (BugManager.getInstance().getBug() != null) {
                        if (BugManager.getInstance().getBug().getAttachmentsCount() >= 4) {
                            showMaxAttachmentsDialog();
                            return;
                        } else if (BugSettings.getInstance().getAttachmentTypes().isScreenRecordingAllowed()) {
                            // Encoder state is checked again in startScreenRecordingIfPossible,
                            // since the encoder can become busy between the tap and this runnable.
                            startScreenRecordingIfPossible();
                            return;
                        } else {
                            showMaxAttachmentsDialog();
                            return;
                        }
                    }
                    SdkLogger.v("IBG-BR", "Bug is null");

                }
            };
        } else if (view.getId() == R.id.ib_bottomsheet_arrow_layout || view.getId() == R.id.arrow_handler) {
            // The keyboard is hidden first, and the toggle waits 200 ms on a fresh main-thread
            // Handler instead of the shared one, so onDestroy does not cancel it.
            hideKeyboard();
            Handler handler = new Handler();
            onClick = new Runnable() {

                public void run() {
                    // The delayed toggle may run after onDestroyView nulled these fields, so it
                    // stops if they are gone.
                    if (addAttachmentLayout == null || bottomSheetBehavior == null) {
                        return;
                    }
                    // When SolveRo() reports STATE_COLLAPSED, the add-attachment row is hidden and
                    // STATE_EXPANDED is handed to the behaviour. Any other value hands over
                    // STATE_COLLAPSED.
                    if (bottomSheetBehavior.SolveRo() == BottomSheetBehavior.STATE_COLLAPSED) {
                        addAttachmentLayout.setVisibility(View.GONE);
                        bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            };
            handler.postDelayed(onClick, 200);
            return;
        } else if (view.getId() == R.id.instabug_add_attachment) {
            // The add-attachment row only does something while the sheet reports STATE_COLLAPSED.
            // Taps in any other state are ignored.
            if (bottomSheetBehavior == null || bottomSheetBehavior.SolveRo() != BottomSheetBehavior.STATE_COLLAPSED) {
                return;
            }
            hideKeyboard();
            Handler handler = new Handler();
            onClick = new Runnable() {

                public void run() {
                    if (findViewById(R.id.instabug_add_attachment) != null)
                        findViewById(R.id.instabug_add_attachment).setVisibility(View.GONE);
                    if (bottomSheetBehavior != null)
                        bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_EXPANDED);
                }
            };
            handler.postDelayed(onClick, 200);
            return;
        } else if (view.getId() == R.id.instabug_text_view_repro_steps_disclaimer) {
            // The disclaimer tap is handled immediately and is not affected by the encoder check.
            if (navigationListener != null) {
                navigationListener.showReproSteps();
            }
            return;
        } else {
            return;
        }
        // Reached only by the screenshot, gallery and video buttons, because every other branch
        // returns first.
        runIfEncoderIdle(onClick);
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement Callbacks, or attach fails with a ClassCastException
        // naming this class. The navigation listener is optional and set only when the activity
        // implements it.
        super.onAttach(context);
        try {
            callbacks = (Callbacks) context;
            if (getActivity() instanceof ReportingNavigationListener) {
                navigationListener = (ReportingNavigationListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(getClass().getSimpleName() + " must implement BaseReportingFragment.Callbacks");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including gallery picks and media projection, is passed to the
        // presenter, which looks at the request code itself.
        if (presenter != null) {
            ((ReportingPresenter) presenter).handleActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean isVideoProgressVisible() {
        // False when the adapter has not created the progress view yet. Like the play-icon check
        // below, it needs attachmentsAdapter to be non-null.
        return attachmentsAdapter.getVideoProgressView() != null && attachmentsAdapter.getVideoProgressView().getVisibility() == View.VISIBLE;
    }

    public boolean isVideoPlayIconVisible() {
        return attachmentsAdapter.getVideoPlayIcon() != null && attachmentsAdapter.getVideoPlayIcon().getVisibility() == View.VISIBLE;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // The activity is named "presenter" here but is the ReportingHost, which gets the subclass
        // title and a toolbar refresh.
        if (getActivity() instanceof ReportingHost) {
            ReportingHost presenter = (ReportingHost) getActivity();
            presenter.setToolbarTitle(getTitleRes());
            presenter.refreshToolbar();
        }

        scrollView = (ScrollView) findViewById(R.id.ib_bug_scroll_view);
        com.instabug.library.ui.custom.InstabugEditText editTextMessage = (com.instabug.library.ui.custom.InstabugEditText) findViewById(R.id.instabug_edit_text_message);
        // The inner EditText of each custom field comes from SolveRo(), and this fragment listens
        // for its focus changes.
        messageEditText = editTextMessage.SolveRo();
        messageEditText.setOnFocusChangeListener(this);
        com.instabug.library.ui.custom.InstabugEditText editTextEmail = (com.instabug.library.ui.custom.InstabugEditText) findViewById(R.id.instabug_edit_text_email);
        emailEditText = editTextEmail.SolveRo();
        emailEditText.setOnFocusChangeListener(this);
        attachmentsRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.instabug_lyt_attachments_list);
        disclaimerText = (TextView) findViewById(R.id.instabug_text_view_disclaimer);
        reproStepsDisclaimerText = (TextView) findViewById(R.id.instabug_text_view_repro_steps_disclaimer);
        addAttachmentLayout = (LinearLayout) findViewById(R.id.instabug_add_attachment);
        consentsRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.instabug_lyt_consent_list);

        ReportingPresenter presenter = (ReportingPresenter) this.presenter;

        if (AccessibilityUtils.isTalkbackEnabled()) {
            ViewHelper.setAccessibilityDelegate(addAttachmentLayout, new NodeInfoDelegate() {
                @Override
                public void onInitializeNodeInfo(View host, NodeInfo info) {
                    super.onInitializeNodeInfo(host, info);
                    info.setText(BaseReportingFragment.this.getLocalizedString(R.string.ibg_bug_report_add_attachment_content_description));
                }
            });

        }

        editTextsContainer = (LinearLayout) findViewById(R.id.instabug_bug_reporting_edit_texts_container);


        //Init attachment action bar's expanded layout
        initAttachmentsActionBar();


        if(getContext() != null) {
            // The list runs horizontally, and reverse layout is turned on when
            // LocaleLayout.getLayoutDirection returns 1 for the SDK locale. The view's own layout
            // direction is then pinned to 0 by ViewHelper, so ordering comes only from the layout
            // manager.
            attachmentsRecyclerView.setLayoutManager(
                    new androidx.recyclerview.widget.LinearLayoutManager(
                            getContext(),
                            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                            LocaleLayout.getLayoutDirection(
                                    SdkCore.getLocale(
                                            getContext()
                                    )
                            ) == 1
                    )
            );
            ViewHelper.setLayoutDirection(attachmentsRecyclerView, 0);

            // Without a context the adapter stays null, and later calls that use
            // attachmentsAdapter directly would then fail.
            attachmentsAdapter = new AttachmentsAdapter(getContext(), null, this);
        }


        // The hint is worked out once and captured by the accessibility delegate below, so
        // TalkBack reads the same text that is shown.
        final String emailHint = PlaceHolders.resolve(InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT, getLocalizedString(R.string.instabug_str_email_hint));
        emailEditText.setHint(emailHint);
        if (AccessibilityUtils.isTalkbackEnabled()) {
            ViewHelper.setAccessibilityDelegate(emailEditText, new NodeInfoDelegate() {
                @Override
                public void onInitializeNodeInfo(View host, NodeInfo info) {
                    super.onInitializeNodeInfo(host, info);
                    info.setDescription(emailHint);
                    info.setShowingHint(true);
                }
            });

            ViewHelper.setAccessibilityDelegate(messageEditText, new NodeInfoDelegate() {
                @Override
                public void onInitializeNodeInfo(View host, NodeInfo info) {
                    super.onInitializeNodeInfo(host, info);
                    // The delegate asks the presenter for the message hint each time node info is
                    // built, so a changed hint is picked up.
                    if (presenter != null) {
                        info.setDescription(presenter.getMessageHint());
                    }
                    info.setShowingHint(true);
                }
            });
        }

        //Set disclaimer views listeners
        reproStepsDisclaimerText.setOnClickListener(this);


        // When the email field is disabled, its container is hidden, but the inner EditText stays
        // wired for getEmail and the theme.
        if (!BugSettings.getInstance().isEmailFieldEnabled()) {
            editTextEmail.setVisibility(View.GONE);
        }

        if (presenter != null && presenter.getMessageHint() != null) {
            messageEditText.setHint(presenter.getMessageHint());
        }

        // A message passed in the arguments is written into the field, replacing the default text.
        if (bugMessage != null) {
            messageEditText.setText(bugMessage);
        }

        if (BugSettings.getInstance().isEmailFieldEnabled()) {
            // The email is worked out on a background thread, and prefillEmail posts the field
            // update and watcher back to the main thread.
            ThreadRunner.runOnBackground(this::prefillEmail);
        }


        if (presenter != null) {
            // The disclaimer body and link reach the presenter before onViewReady, so they are
            // available to whatever onViewReady triggers.
            presenter.setupReproStepsDisclaimer(getReproStepsDisclaimerBody(), getReproStepsDisclaimerLink());
            presenter.onViewReady();
        }

        this.presenter = presenter;

        hideKeyboard();

        // Compact layout shrinks both fields: the text size comes from DimensionUtils.getTextSize
        // with 5, the padding is 14 dp on every side, and the email field is one line with no
        // minimum height.
        if (isCompactLayout()) {

            float textSize = DimensionUtils.getTextSize(requireContext(), 5);
            int padding = DimensionUtils.toPixels(requireContext(), 14);

            emailEditText.setTextSize(textSize);
            emailEditText.setPadding(padding, padding, padding, padding);

            messageEditText.setTextSize(textSize);
            messageEditText.setPadding(padding, padding, padding, padding);

            emailEditText.setMinimumHeight(0);
            emailEditText.setLines(1);
        }


        messageEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher can fire after detach or after onDestroyView nulled the field, so
                // the presenter is told of the change only while all three exist.
                if (getActivity() != null && presenter != null && messageEditText != null)
                    presenter.onMessageChanged(messageEditText.getText().toString());
            }
        });


        applyTheme(editTextEmail, editTextMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ibg_bug_frgament_reporting_layout;

    }


    /**
     * Called from onCreate only when no presenter is set yet, and the result is stored in the
     * inherited presenter field.
     */
    protected abstract ReportingPresenter createPresenter();

    @Override
    public Activity getViewActivity() {
        // Gives the presenter the hosting activity through the ReportingView interface, and it is
        // null while detached.
        return super.getActivity();
    }

    @Override
    public void hideReproStepsDisclaimer() {
        reproStepsDisclaimerText.setVisibility(View.GONE);
    }

    @Override
    public void showCurrentScreen() {
        ReportingPresenter presenter = (ReportingPresenter) this.presenter;
        // Navigation needs both the presenter's current tag and a host fragment manager, so
        // nothing happens without either.
        if (presenter != null && getHostFragmentManager() != null) {
            String currentFragmentTag = presenter.getCurrentFragmentTag();
            ReportingNavigator.showScreen(getHostFragmentManager(), currentFragmentTag);
        }
        this.presenter = presenter;
    }

    @Override
    public String getEmail() {
        // Reads the field directly, so it must only be called while the view exists.
        return emailEditText.getText().toString();
    }

    protected abstract int getTitleRes();

    private void removeKeyboardListener() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().
                    removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    protected abstract int getSendButtonTitleRes();

    /**
     * Contract the host context must meet, checked in onAttach. onThumbnailPositionChanged
     * receives the last thumbnail's center as fractions of the display size, and onSubmitCompleted
     * is called when no success screen is shown.
     */
    public interface Callbacks {

        void onThumbnailPositionChanged(float x, float y);

        void onSubmitCompleted();
    }

    private static void resetBottomSheetState() {
        // Resets the shared state to the "none recorded" value, so the next
        // initAttachmentsActionBar starts with the sheet expanded.
        bottomSheetState = -1;
    }

    private void startScreenRecordingIfPossible() {
        // A busy encoder gets a short toast and no recording. When it is idle, the audio
        // permission is checked before projection is requested.
        if (!VideoEncoderState.getInstance().isBusy()) {
            checkAudioPermissionAndRecord();
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext().getApplicationContext(), R.string.instabug_str_video_encoder_busy, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showMaxAttachmentsDialog() {
        if (getActivity() != null) {
            // Needs an activity. The OK label goes through the custom-text key for the attachment
            // dialog, and the button gets no listener.
            new AlertDialogs.Builder(getActivity())
                    .setTitle(getLocalizedString(R.string.instabug_str_alert_title_max_attachments))
                    .setMessage(getLocalizedString(R.string.instabug_str_alert_message_max_attachments))
                    .setPositiveButton(
                            PlaceHolders.resolve(
                                    InstabugCustomTextPlaceHolder.Key.BUG_ATTACHMENT_DIALOG_OK_BUTTON,
                                    getLocalizedString(R.string.instabug_str_ok)
                            ),
                            null
                    )
                    .showDialog();
        }
    }

    private boolean isCompactLayout() {
        // Compact only when DimensionUtils is in compact mode and BugSettings holds an extended
        // report config whose string form is not empty.
        return DimensionUtils.isCompactMode()
                && BugSettings.getInstance().getExtendedReportConfig() != null
                && !(BugSettings.getInstance().getExtendedReportConfig().toString().equals(""));
    }

    /**
     * (re)set menu items enabled/disabled status according to current presenter state
     */
    private void updateActionMenuItemState() {
        // Does nothing before the menu exists or without a presenter, and afterwards mirrors
        // isActionEnabled onto whichever item is visible.
        if (actionMenuItem != null && presenter != null) {
            actionMenuItem.setEnabled(((ReportingPresenter) presenter).isActionEnabled());
        }
    }

    private void setupAttachmentButtons() {
        // Each setup method raises attachmentButtonsCount when its button is enabled, so the count
        // is complete only after all three have run.
        setupVideoButton();
        setupScreenshotButton();
        setupGalleryButton();
    }

    private void requestMediaProjection() {
        if (getActivity() != null) {
            // Projection is requested only when there is an activity and the system service is
            // available.
            MediaProjectionManager mediaProjectionManager =
                    (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (mediaProjectionManager != null) {
                ReportingNavigator.requestMediaProjection(mediaProjectionManager, this);
            }
        }
    }

    private void checkAudioPermissionAndRecord() {
        if (getActivity() == null) return;
        // A result of 0 from Permissions.checkSelfPermission goes straight to the projection
        // request. Otherwise RECORD_AUDIO is requested with code 177, which
        // onRequestPermissionsResult picks up.
        if (Permissions.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == 0) {
            requestMediaProjection();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 177);
        }
    }

    private void addKeyboardListener() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().
                    addOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    private void prefillEmail() {
        // Prefill order: a non-empty email from the bug state wins, then a non-empty stored user
        // email, and otherwise the field is left alone. Nothing is prefilled without a current
        // bug, but the watcher is attached in every case.
        String fallbackTitle = UserStore.getUserEmail();
        if (BugManager.getInstance().getBug() != null) {
            com.instabug.library.model.State state = BugManager.getInstance().getBug().getState();
            String stateEmail = state != null ? state.ActivityViewModelLazyKtviewModels2() : null;
            if (stateEmail != null && !stateEmail.isEmpty()) {
                fallbackTitle = stateEmail;
            } else if (fallbackTitle == null || fallbackTitle.isEmpty()) {
                fallbackTitle = null;
            }
            // Only the field write goes to the main thread, since this method runs in the
            // background.
            if (fallbackTitle != null) setEmailOnMainThread(fallbackTitle);
        }
        addEmailTextWatcherOnMainThread();
    }

    private void addEmailTextWatcher() {
        if (emailEditText != null) {
            // Skipped after onDestroyView has nulled the field.
            emailEditText.addTextChangedListener(new EmailTextWatcher(this));
        }
    }

    private void setupVideoButton() {
        // add video recording button
        if (presenter != null && ((ReportingPresenter) presenter).isScreenRecordingEnabled()) {
            attachmentButtonsCount++;
            if (findViewById(R.id.instabug_attach_video) != null) {
                findViewById(R.id.instabug_attach_video).setOnClickListener(this);
            }
            ImageView videoIcon1 = (ImageView) findViewById(R.id.instabug_attach_video_icon);
            ImageView videoIcon2 = (ImageView) findViewById(R.id.ib_bug_attachment_collapsed_video_icon);
            tintIcon(videoIcon1, SdkSettings.getInstance().getPrimaryColor());
            if (getContext() != null) {
                tintIcon(videoIcon2, SdkSettings.getInstance().getPrimaryColor());
            }
        } else {
            setVideoButtonVisibility(View.GONE);
            if (findViewById(R.id.ib_bug_attachment_collapsed_video_icon) != null) {
                findViewById(R.id.ib_bug_attachment_collapsed_video_icon).setVisibility(View.GONE);
            }

            if (findViewById(R.id.ib_bug_videorecording_separator) != null) {
                findViewById(R.id.ib_bug_videorecording_separator).setVisibility(View.GONE);
            }
        }

    }

    private void createRefreshAttachmentsReceiver() {
        // Created once per fragment instance in onCreate. It is registered and unregistered around
        // each resume and pause, and on each broadcast it asks the presenter to reload the
        // attachment list.
        refreshAttachmentsReceiver = new BroadcastReceiver() {
            // reloads the attachments when the refresh broadcast is received
            @Override
            public void onReceive(Context context, Intent intent) {
                SdkLogger.v("IBG-BR", "Refreshing Attachments");
                if (getActivity() != null && presenter != null) {
                    ((ReportingPresenter) presenter).refreshAttachments();
                }
            }
        };
    }

    private void setupGalleryButton() {
        // Gallery availability comes from BugSettings rather than the presenter, unlike the video
        // and screenshot buttons.
        if (!BugSettings.getInstance().getAttachmentTypes().isGalleryAllowed()) {
            View v = findViewById(R.id.instabug_attach_gallery_image);
            View galleryImageIcon2 = findViewById(R.id.ib_bug_attachment_collapsed_photo_library_icon);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
            if (galleryImageIcon2 != null) {
                galleryImageIcon2.setVisibility(View.GONE);
            }
        } else {
            attachmentButtonsCount++;
            View v = findViewById(R.id.instabug_attach_gallery_image);
            ImageView galleryImageIcon1 = (ImageView) findViewById(R.id.instabug_attach_gallery_image_icon);
            ImageView galleryImageIcon2 = (ImageView) findViewById(R.id.ib_bug_attachment_collapsed_photo_library_icon);
            if (v != null) {
                v.setOnClickListener(this);
            }
            if (getContext() != null) {
                tintIcon(galleryImageIcon2, SdkSettings.getInstance().getPrimaryColor());
            }
            tintIcon(galleryImageIcon1, SdkSettings.getInstance().getPrimaryColor());
        }
    }

    private void setupScreenshotButton() {
        // When the presenter enables screenshots, the button is counted, wired and tinted.
        // Otherwise the button, its collapsed icon and its separator are hidden.
        if (presenter != null && ((ReportingPresenter) presenter).isScreenshotEnabled()) {
            attachmentButtonsCount++;
            if (findViewById(R.id.instabug_attach_screenshot) != null) {
                findViewById(R.id.instabug_attach_screenshot).setOnClickListener(this);
            }
            ImageView screenshotIcon1 = (ImageView) findViewById(R.id.instabug_attach_screenshot_icon);
            ImageView screenshotIcon2 = (ImageView) findViewById(R.id.ib_bug_attachment_collapsed_screenshot_icon);
            tintIcon(screenshotIcon1, SdkSettings.getInstance().getPrimaryColor());
            if (getContext() != null) {
                tintIcon(screenshotIcon2, SdkSettings.getInstance().getPrimaryColor());
            }
        } else {
            if (findViewById(R.id.instabug_attach_screenshot) != null) {
                findViewById(R.id.instabug_attach_screenshot).setVisibility(View.GONE);
            }
            if (findViewById(R.id.ib_bug_attachment_collapsed_screenshot_icon) != null) {
                findViewById(R.id.ib_bug_attachment_collapsed_screenshot_icon).setVisibility(View.GONE);
            }
            if (findViewById(R.id.ib_bug_screenshot_separator) != null) {
                findViewById(R.id.ib_bug_screenshot_separator).setVisibility(View.GONE);
            }
        }

    }

    private void initAttachmentsActionBar() {
        // The whole setup is wrapped so any exception is logged under "IBG-BR" and the remaining
        // steps are skipped, leaving the form usable without a configured sheet.
        try {
            // update attachments bottom sheet color
            int targetColor = 0;
            // A zero value means no background override, so the sheet and arrow row keep their
            // layout colors.
            if (theme != null) {
                int sdkColor = theme.getBackgroundColor();
                if (sdkColor != 0) {
                    targetColor = sdkColor;
                }
            }
            View bottomSheetLayout = findViewById(R.id.instabug_attachment_bottom_sheet);
            if (bottomSheetLayout != null && targetColor != 0) {
                bottomSheetLayout.setBackgroundColor(targetColor);
            }

            // style the add attachment label
            TextView addAttachmentLabel = (TextView) findViewById(R.id.instabug_add_attachment_label);
            ThemeApplier.applyToLabel(addAttachmentLabel, theme);
            setupArrowHandler();

            // get attachment add icon (+)
            ImageView addIcon = (ImageView) findViewById(R.id.instabug_add_attachment_icon);
            // Get the bottom sheet behaviour and set its peek height
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            bottomSheetBehavior.JNIDtsCfgAndr_getDtsInstallPath(UnitConverter.dpToPx(AppContext.get(), 100));

            LinearLayout v = (LinearLayout) findViewById(R.id.instabug_add_attachment);
            if (v != null) {
                v.setOnClickListener(this);
            }

            LinearLayout arrowLayout = (LinearLayout) findViewById(R.id.ib_bottomsheet_arrow_layout);
            if (arrowLayout != null) {
                arrowLayout.setOnClickListener(this);

                if (targetColor != 0) {
                    arrowLayout.setBackgroundColor(targetColor);

                }
            }

            if (addIcon != null) {
                int addIconColor = SdkSettings.getInstance().getPrimaryColor();
                tintIcon(addIcon, addIconColor);
            }

            TextView tv_videoLabel = (TextView) findViewById(R.id.instabug_attach_video_label);
            ThemeApplier.applyToLabel(tv_videoLabel, theme);
            TextView tv_screenShotLabel = (TextView) findViewById(R.id.instabug_attach_screenshot_label);
            ThemeApplier.applyToLabel(tv_screenShotLabel, theme);
            TextView tv_photoLibraryLabel = (TextView) findViewById(R.id.instabug_attach_gallery_image_label);
            ThemeApplier.applyToLabel(tv_photoLibraryLabel, theme);

            setupAttachmentButtons();

            // The add-attachment row starts INVISIBLE, and later calls to showCollapsedButtons
            // make it visible.
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }

            // With two or more buttons the sheet can change state, and the scroll view starts with
            // the expanded padding so the form content can scroll past the sheet.
            if (attachmentButtonsCount > 1) {
                scrollView.setPadding(0, 0, 0,
                        UnitConverter.dpToPx(AppContext.get(),
                                expandedBottomPadding)
                );
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior
                            .JNIDtsCfgAndr_getDtsInstallPath(new BottomSheetBehavior.BottomSheetCallback() {
                                @Override
                                public void onStateChanged(View bottomSheet, int newState) {
                                    // STATE_SETTLING is skipped, so bottomSheetState only ever
                                    // holds a state the sheet actually reached, and the callback
                                    // does nothing once the view is gone.
                                    if (scrollView == null || newState == BottomSheetBehavior.STATE_SETTLING) {
                                        return;
                                    }

                                    bottomSheetState = newState;

                                    // The padding drops to 0 only when the sheet is collapsed and
                                    // the keyboard is closed, and returns to expandedBottomPadding
                                    // when it is expanded.
                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED && !isKeyboardOpen) {
                                        scrollView.setPadding(
                                                0, 0,
                                                0, UnitConverter.dpToPx(AppContext.get(),
                                                        0));
                                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                        scrollView.setPadding(
                                                0, 0,
                                                0, UnitConverter.dpToPx(AppContext.get(), expandedBottomPadding));
                                    }

                                    // && binds tighter than ||, so this reads as (dragging while
                                    // keyboardWasOpen) or isKeyboardOpen. Whenever the keyboard is
                                    // open, the collapsed buttons are shown whatever the new
                                    // state.
                                    if (newState == BottomSheetBehavior.STATE_DRAGGING && keyboardWasOpen || isKeyboardOpen) {
                                        showCollapsedButtons();
                                        return;
                                    }
                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        showCollapsedButtons();
                                    } else {
                                        showExpandedButtons();
                                    }

                                }

                                @Override
                                public void onSlide(View bottomSheet, float slideOffset) {

                                    if (arrowHandler != null) {

                                        // slideOffset 0 gives 180 degrees, 0.5 gives 90 and 1
                                        // gives 0, so the arrow turns as the sheet moves.
                                        arrowHandler.setRotation((1 - slideOffset) * 180f);

                                        if (AccessibilityUtils.isTalkbackEnabled()) {
                                            // The delegates swap only at exactly 0 and 1, the two
                                            // ends, and keep the previous description in between.
                                            if (slideOffset == 0) {
                                                ViewHelper.setAccessibilityDelegate(arrowHandler, expandArrowDelegate);
                                            } else if (slideOffset == 1) {
                                                ViewHelper.setAccessibilityDelegate(arrowHandler, collapseArrowDelegate);

                                            }
                                        }
                                    }
                                }
                            });
                }
            } else {
                scrollView.setPadding(0, 0, 0,
                        UnitConverter.dpToPx(AppContext.get(), 0F)
                );
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior
                            .JNIDtsCfgAndr_getDtsInstallPath(new BottomSheetBehavior.BottomSheetCallback() {
                                @Override
                                public void onStateChanged(View bottomSheet, int newState) {
                                    // With one button or none, every state change the behaviour
                                    // reports is answered by handing over STATE_COLLAPSED again.
                                    if (bottomSheetBehavior != null) {
                                        bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                }

                                @Override
                                public void onSlide(View bottomSheet, float slideOffset) {
                                }
                            });
                }
            }

            if (bottomSheetBehavior != null) {
                // With no recorded state (-1) the sheet starts expanded. Otherwise the last
                // settled state from an earlier view is reused.
                bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(bottomSheetState == -1 ? BottomSheetBehavior.STATE_EXPANDED : bottomSheetState);
            }
            // A restored collapsed state also needs the collapsed buttons, the arrow turned to 180
            // degrees and the expand description, because the callbacks do not fire for a state
            // set during setup.
            if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                showCollapsedButtons();
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_COLLAPSED);

                }

                if (arrowHandler != null) {

                    arrowHandler.setRotation(180f);

                    if (AccessibilityUtils.isTalkbackEnabled()) {
                        ViewHelper.setAccessibilityDelegate(arrowHandler, expandArrowDelegate);
                    }
                }

            } else {
                showExpandedButtons();
                if (arrowHandler != null) {
                    arrowHandler.setRotation(0);
                    if (AccessibilityUtils.isTalkbackEnabled()) {
                        ViewHelper.setAccessibilityDelegate(arrowHandler, collapseArrowDelegate);
                    }
                }
            }

            updateAttachmentLabels();


            if (getActivity() != null) {
                // Landscape always starts collapsed, overriding any restored state, but the
                // arrow's accessibility delegate is left as set above.
                if (ScreenUtils.isLandscape(getActivity())) {
                    showCollapsedButtons();
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.JNIDtsCfgAndr_getNativeLibPath(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    if (arrowHandler != null) {
                        arrowHandler.setRotation(180f);
                    }
                }
            }

            // Runs after the button count is final.
            hideArrowIfSingleButton();
            arrowHandler = arrowHandler;
        }catch (Exception e){
            SdkLogger.e("IBG-BR", "Error in initAttachmentsActionBar", e);
        }
    }

    private void hideKeyboard() {
        // Hides the keyboard for the window through the last focused field, and does nothing
        // without an activity.
        if (getActivity() != null) {
            KeyboardUtils.hide(getActivity(), focusedView);
        }
    }

    private void setupArrowHandler() {
        final ImageView arrow = (ImageView) findViewById(R.id.arrow_handler);
        arrowHandler = arrow;
        if (arrow != null) {
            // Rotation 0 with the collapse description matches an expanded sheet, and
            // initAttachmentsActionBar adjusts both when it restores or forces a collapsed state.
            arrow.setRotation(0);
            arrow.setOnClickListener(this);

            if (AccessibilityUtils.isTalkbackEnabled()) {
                ViewHelper.setAccessibilityDelegate(arrow, collapseArrowDelegate);
            }

        }
    }

    private void hideArrowIfSingleButton() {
        // Applies only when exactly one button is enabled. Then the arrow and the add-attachment
        // row are removed, since there is nothing to expand into.
        if (arrowHandler != null && attachmentButtonsCount == 1) {
            arrowHandler.setVisibility(View.GONE);

            if (findViewById(R.id.instabug_add_attachment) != null) {
                findViewById(R.id.instabug_add_attachment).setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method is used to get the actionLink from the custom texts or the android strings.
     *
     * @return link for the actionLink
     */
    private String getReproStepsDisclaimerLink() {
        // applyTheme searches the shown disclaimer for this same string to place its spans, so
        // both have to resolve the same way.
        return PlaceHolders.resolveOrResource(getContext(), InstabugCustomTextPlaceHolder.Key.REPORT_REPRO_STEPS_DISCLAIMER_LINK,
                R.string.IBGReproStepsDisclaimerLink);
    }

    /**
     * This method is used to get the actionBody from the custom texts or the android strings.
     *
     * @return link for the actionBody
     */
    private String getReproStepsDisclaimerBody() {
        return PlaceHolders.resolveOrResource(getContext(), InstabugCustomTextPlaceHolder.Key.REPORT_REPRO_STEPS_DISCLAIMER_BODY,
                R.string.IBGReproStepsDisclaimerBody);
    }

    private void showExpandedButtons() {
        // Sheet callbacks can arrive after the view is gone, and the lookups below need rootView.
        if (rootView == null) return;
        // Expanded with recording enabled: the add row becomes INVISIBLE and the video button
        // visible. Without recording both are GONE, and setVideoButtonVisibility hides the
        // collapsed video icon as well.
        if (presenter != null && ((ReportingPresenter) presenter).isScreenRecordingEnabled()) {
            if (findViewById(R.id.instabug_add_attachment) != null) {
                findViewById(R.id.instabug_add_attachment).setVisibility(View.INVISIBLE);
            }
            setVideoButtonVisibility(View.VISIBLE);
        } else {
            if (findViewById(R.id.instabug_add_attachment) != null) {
                findViewById(R.id.instabug_add_attachment).setVisibility(View.GONE);
            }
            setVideoButtonVisibility(View.GONE);
        }
    }

    private void showCollapsedButtons() {

        // Same rootView guard as showExpandedButtons, for callbacks that arrive late.
        if (rootView == null) {
            return;
        }
        if (findViewById(R.id.instabug_add_attachment) != null) {
            findViewById(R.id.instabug_add_attachment).setVisibility(View.VISIBLE);
        }
        boolean isScreenRecordingEnabled = presenter != null
                && ((ReportingPresenter) presenter).isScreenRecordingEnabled();
        // INVISIBLE keeps the video button's space in the collapsed row when recording is enabled,
        // and GONE removes it otherwise.
        setVideoButtonVisibility(isScreenRecordingEnabled ? View.INVISIBLE : View.GONE); // if screen recording isn't enabled
    }

    private void clearFieldsFocus() {
        // Clears focus and any error popup on both fields, so an attachment action does not start
        // with a field still focused or flagged.
        if (emailEditText != null) {
            emailEditText.clearFocus();
            emailEditText.setError(null);
        }
        if (messageEditText != null) {
            messageEditText.clearFocus();
            messageEditText.setError(null);
        }
    }
}
