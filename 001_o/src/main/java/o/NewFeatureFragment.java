/*
 * Runs a form for submitting a new feature request. The form has title, description, name and
 * email inputs, and each input has an input layout and an underline view whose thickness and color
 * follow its focus and error state. initViews binds the views, tints them with the theme's primary
 * color, attaches listeners, disables submit and then starts a presenter, which it stores in the
 * inherited presenter field. Text watchers on the title and email re-check whether submit may be
 * enabled, using the email enabled and mandatory flags from FeatureConfig. Closing through the
 * navigation item asks for confirmation whenever any field holds text.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.e;
import com.instabug.library.InstabugCustomTextPlaceHolder;

public class NewFeatureFragment extends BaseFragment
        implements NewFeatureView, View.OnClickListener {

    /**
     * Dismisses the dialog and then hands back navigation to the activity, so the fragment's own
     * unsaved-input check is not run again. Both discard handlers ignore the button index.
     */
    private static void onDiscardConfirmed(Activity activity, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.onBackPressed();
    }

    private static void onDiscardCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Each InputField is paired with an InputLayout and an underline View. Any of them is null if
     * the inflated layout lacks its id, which is why every use below checks for null first.
     */
    private InputField titleField;
    private InputField emailField;
    private InputLayout titleLayout;
    private InputField descriptionField;
    private InputLayout descriptionLayout;
    private InputLayout emailLayout;
    private InputField nameField;
    private InputLayout nameLayout;
    /**
     * Stays null until initViews looks it up, after the listeners are attached. Until then every
     * setSubmitEnabled call does nothing.
     */
    private TextView positiveButton;
    /**
     * Shown only while the email text is empty, and hidden for good by hideEmailField.
     */
    private TextView bottomHint;

    private RelativeLayout rootLayout;
    private View titleUnderline;
    private View descriptionUnderline;
    private View nameUnderline;
    private View emailUnderline;

    @Override
    protected int getLayoutRes() {
        return R.layout.ib_fr_new_feature_fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Every lookup may return null, and the later code tolerates that.
        rootLayout = view.findViewById(R.id.relativeLayout_new_feature);
        titleLayout = view.findViewById(R.id.input_layout_title);
        if (titleLayout != null) {
            // The trailing asterisk marks the field as required. The email hint gets one too, and
            // setEmailRequired can remove it later.
            titleLayout.setHint(getString(R.string.feature_requests_new_title) + "*");
        }
        descriptionLayout = view.findViewById(R.id.input_layout_description);
        nameLayout = view.findViewById(R.id.name_text_input_layout);
        emailLayout = view.findViewById(R.id.email_text_input_layout);
        if (emailLayout != null) {
            emailLayout.setHint(getString(R.string.ib_email_label) + "*");
        }
        titleField = view.findViewById(R.id.input_title);
        descriptionField = view.findViewById(R.id.input_description);
        nameField = view.findViewById(R.id.input_name);
        emailField = view.findViewById(R.id.input_email);
        titleUnderline = view.findViewById(R.id.title_underline);
        descriptionUnderline = view.findViewById(R.id.description_underline);
        nameUnderline = view.findViewById(R.id.name_underline);
        emailUnderline = view.findViewById(R.id.email_underline);
        bottomHint = view.findViewById(R.id.txtBottomHint);

        TintHelper.setBoxColor(titleLayout, ThemeColors.getInstance().getPrimaryColor());
        TintHelper.setBoxColor(descriptionLayout, ThemeColors.getInstance().getPrimaryColor());
        TintHelper.setBoxColor(nameLayout, ThemeColors.getInstance().getPrimaryColor());
        TintHelper.setBoxColor(emailLayout, ThemeColors.getInstance().getPrimaryColor());

        // Kept in a local until start has run, and only then assigned to the inherited field. If
        // email text is set before that assignment, for example by setEmail during start, the
        // email watcher returns at its first line and skips both validation and the bottom hint
        // update.
        NewFeaturePresenter mPresenter = new NewFeaturePresenter(this);

        setupListeners();
        // the toast is only shown on a fresh start, not when the state is restored
        if (savedInstanceState == null) {
            postNewFeatureToast();
        }
        positiveButton = (TextView) findViewByStringId(R.string.feature_requests_new_positive_button);
        // Submit starts disabled and is enabled only by a text watcher once the title is
        // non-blank.
        setSubmitEnabled(false);
        mPresenter.start();
        presenter = mPresenter;
    }

    private void setupListeners() {
        if (titleField != null) {
            titleField.setOnFocusChangeListener((view, hasFocus) -> updateTitleUnderline(view, hasFocus));
            titleField.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    if (titleField != null) {
                        // The check uses trimmed text, so a title of only spaces counts as empty
                        // and disables submit.
                        if (titleField.getText() != null &&
                                titleField.getText().toString().trim().isEmpty()) {
                            setFieldError(true, titleLayout, titleUnderline,
                                    getString(R.string.feature_requests_new_err_msg_required));
                            setSubmitEnabled(false);
                        } else {
                            setFieldError(false, titleLayout, titleUnderline,
                                    getString(R.string.feature_requests_new_err_msg_required));
                            // When email is disabled or optional, a non-blank title is enough.
                            // Otherwise the email must also be non-blank and match
                            // Patterns.EMAIL_ADDRESS. The match runs on the untrimmed text, so a
                            // trailing space makes an otherwise valid address fail. Text whose
                            // part after the at sign has no dot-separated segment also fails.
                            if (!FeatureConfig.getInstance().isEmailEnabled() || !FeatureConfig.getInstance().isEmailMandatory()) {
                                setSubmitEnabled(true);
                            } else {
                                // if email enabled and mandatory, then check if it's valid
                                if (emailField != null) {
                                    // If emailField is null, the button keeps whatever state it
                                    // had.
                                    setSubmitEnabled(emailField.getText() != null
                                            && !emailField.getText().toString().trim().isEmpty()
                                            && Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches());
                                }
                            }
                        }
                    }
                }
            });
        }

        if (descriptionField != null) {
            descriptionField.setOnFocusChangeListener((view, hasFocus) -> updateDescriptionUnderline(view, hasFocus));
        }

        if (nameField != null) {
            nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // A focus event can arrive after the fragment is detached, and both dpToPx and
                    // the color lookup need a context.
                    if (getContext() == null) return;
                    if (nameUnderline != null) {
                        if (hasFocus) {
                            // The focused underline is 2dp thick and the unfocused one 1dp. Unlike
                            // the title and email rows, the name row has no error color.
                            nameUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 2);
                        } else {
                            nameUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 1);
                        }

                        nameUnderline.setBackgroundColor(!hasFocus ? AttrResolver.getColor(getContext(),
                                R.attr.ib_fr_add_comment_edit_text_underline_color) : ThemeColors.getInstance().getPrimaryColor());
                        // The height is changed on the existing LayoutParams object, so a layout
                        // pass must be requested for the new thickness to take effect.
                        nameUnderline.requestLayout();
                    }
                }
            });
        }

        if (emailField != null) {
            emailField.setOnFocusChangeListener((view, hasFocus) -> {
                updateEmailUnderline(view, hasFocus);
            });
            emailField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Returning here also skips the bottom hint update below.
                    if (presenter == null) return;
                    // Validation runs only while email is enabled and the typed text differs from
                    // the presenter's getEmail value. Text equal to that value leaves the error
                    // and button untouched.
                    if (FeatureConfig.getInstance().isEmailEnabled() &&
                            !editable.toString().equals(((NewFeaturePresenter) presenter).getEmail())) {
                        // getValidEmail sets the field error and requests focus as a side effect,
                        // so an invalid address shows its error while the user is still typing. A
                        // valid email enables submit only if the title is also non-blank.
                        // Otherwise the button keeps its current state. An empty email that is
                        // not mandatory is accepted without validation and its error is cleared.
                        boolean optionalEmpty = !FeatureConfig.getInstance().isEmailMandatory()
                                && editable.toString().trim().isEmpty();
                        if (optionalEmpty) {
                            setFieldError(false, emailLayout, emailUnderline, null);
                        }
                        // The short-circuit keeps getValidEmail from running on an empty optional
                        // email, so no error is set and focus is not pulled. For a mandatory email
                        // with the text "x", getValidEmail returns null, the error shows and
                        // submit is disabled. For an optional email that was just cleared, the
                        // error is cleared and submit is enabled if the title is non-blank.
                        if (!optionalEmpty && getValidEmail() == null) {
                            setSubmitEnabled(false);
                        } else {
                            if (titleField != null && titleField.getText() != null &&
                                    !titleField.getText().toString().trim().isEmpty()) {
                                setSubmitEnabled(true);
                            }
                        }
                    }

                    // The check is not trimmed, so a single space already hides the hint. It runs
                    // even when email is disabled.
                    if (bottomHint != null) {
                        bottomHint.setVisibility(TextUtils.isEmpty(editable.toString())
                                ? View.VISIBLE
                                : View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void setEmail(String s) {
        if (emailField != null) {
            // setText fires the email text watcher, so the rules above apply to this programmatic
            // value as well.
            emailField.setText(s);
        }
    }

    @Override
    public void setName(String s) {
        if (nameField != null) {
            nameField.setText(s);
        }
    }

    @Override
    public void hideEmailField() {
        if (emailLayout != null) {
            emailLayout.setVisibility(View.GONE);
        }

        if (bottomHint != null) {
            bottomHint.setVisibility(View.GONE);
        }

        if (emailUnderline != null) {
            emailUnderline.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        // Both the field and its underline must exist. Without the underline, the method returns
        // null even when a title was typed.
        if (titleField != null && titleUnderline != null) {
            // A non-blank title clears the error and is returned untrimmed. A blank one marks the
            // field in error and moves focus to it. Calling this getter therefore changes the UI.
            if (titleField.getText() != null && !titleField.getText().toString().trim().isEmpty()) {
                setFieldError(false, titleLayout, titleUnderline, null);
                return titleField.getText().toString();

            } else {
                setFieldError(true, titleLayout, titleUnderline, getString(R.string.feature_requests_new_err_msg_required));
                titleField.requestFocus();
            }
        }
        return null;
    }

    @Override
    public String getDescription() {
        // Never returns null. A missing field or missing text yields an empty string, and the
        // description is never validated.
        if (descriptionField != null) {
            if (descriptionField.getText() == null) {
                return "";
            } else {
                return descriptionField.getText().toString();
            }
        } else {
            return "";
        }
    }

    @Override
    public String getName() {
        // Returns the raw, untrimmed name, or an empty string. The name is never validated.
        if (nameField != null && nameField.getText() != null) {
            return nameField.getText().toString();
        }
        return "";
    }

    @Override
    public String getEmail() {
        // Returns the raw email with no format check. getValidEmail is the validating counterpart.
        if (emailField != null && emailField.getText() != null) {
            return emailField.getText().toString();
        }
        return "";
    }

    @Override
    public String getValidEmail() {
        // If any of the three email views is missing, the result is null and no error is shown.
        if (emailField != null && emailLayout != null && emailUnderline != null) {
            if (emailField.getText() == null ||
                    emailField.getText().toString().trim().isEmpty() ||
                    !Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()) {
                // Null, blank or badly formed text sets the valid-email error and moves focus to
                // the field, and the method then returns null.
                setFieldError(true, emailLayout, emailUnderline,
                        getString(R.string.feature_request_str_add_comment_valid_email));
                emailField.requestFocus();

            } else {
                // Clears both the EditText's own error and the layout's error before returning the
                // untrimmed text.
                emailField.setError(null);
                setFieldError(false, emailLayout, emailUnderline, null);
                return emailField.getText().toString();
            }
        }
        return null;
    }

    @Override
    public void hideNameField() {
        if (nameLayout != null) {
            nameLayout.setVisibility(View.GONE);
        }

        if (nameUnderline != null) {
            nameUnderline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity can be null while the fragment is detached, and the helper needs it.
        if (getActivity() != null) {
            ActivityHelper.onFragmentResumed(getActivity());
        }
    }

    /**
     * Forwards the event to the host activity. The cast throws ClassCastException if the host does
     * not implement FeatureHost, and the same holds for the two loading methods below.
     */
    @Override
    public void notifyFeaturePaused() {
        //noinspection ConstantConditions
        if (getActivity() != null) {
            ((FeatureHost) getActivity()).onFeaturePaused();
        }
    }

    @Override
    public void showLoading() {
        //noinspection ConstantConditions
        if (getActivity() != null) {
            ((FeatureHost) getActivity()).onLoadingStarted();
        }
    }

    @Override
    public void hideLoading() {
        //noinspection ConstantConditions
        if (getActivity() != null) {
            ((FeatureHost) getActivity()).onLoadingFinished();
        }
    }

    /**
     * Shows the new feature toast once the content view has been laid out.
     */
    private void postNewFeatureToast() {
        // Without a content view nothing is posted, so no toast appears on this start.
        if (contentView == null) {
            return;
        }
        // post queues the call on the view's message queue, so the snackbar is built after the
        // current layout work rather than during initViews.
        contentView.post(() -> showNewFeatureToast());
    }

    private void showNewFeatureToast() {
        // The posted runnable may run after the fragment is detached, and the string and resource
        // lookups below need a context.
        if (getContext() == null) return;
        // A custom text registered under FEATURES_REQUEST_ADD_FEATURE_TOAST takes precedence. The
        // next line falls back to the built-in string again if this lookup returns null.
        String toastMsg = CustomTextProvider.getText(InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_TOAST,
                getString(R.string.feature_requests_new_toast_message));
        FeatureSnackbar snackbar = FeatureSnackbar.make(rootLayout, toastMsg != null ? toastMsg : getString(R.string.feature_requests_new_toast_message), 0);
        // for styling snack bar
        snackbar.setActionTextColor(Color.WHITE);
        // The close icon goes on the left for right-to-left locales and on the right otherwise,
        // both at 24.
        if (LocaleUtils.isRtl(getContext())) {
            snackbar.setIconLeft(R.drawable.ibg_core_ic_close, 24.0F);
        } else {
            snackbar.setIconRight(R.drawable.ibg_core_ic_close, 24.0F);
        }
        // The duration given to make is replaced here with 3000.
        snackbar.setDuration(3000);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.ib_fr_new_feature_toast_bg));
        TextView textView = view.findViewById(R.id.snackbar_text);
        // The snackbar is shown only if its text view is found. If it is not found, nothing is
        // displayed.
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    public void showDiscardDialog() {
        // The activity is captured once so the positive-button lambda acts on the same instance
        // that built the dialog.
        final Activity activity = getActivity();
        if (activity != null) {
            new AppDialog.DialogBuilder(activity)
                    .setMessage(getString(R.string.feature_request_close_dialog_message))
                    .setPositiveButton(getString(R.string.instabug_alert_dialog_yes),
                            (dialogInterface, i) -> onDiscardConfirmed(activity, dialogInterface, i))
                    .setNegativeButton(getString(R.string.instabug_alert_dialog_no),
                            (dialogInterface, i) -> onDiscardCancelled(dialogInterface, i)).show();
        }
    }

    /**
     * This method does not override an Android callback. It is reached through the navigation
     * item's callback in getNavigationItem.
     */
    public void onBackPressed() {
        if (hasUnsavedInput()) {
            showDiscardDialog();
        } else {
            //noinspection ConstantConditions
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    private boolean hasUnsavedInput() {
        // Returns true when any field has text, untrimmed, so a title of a single space already
        // triggers the discard dialog. If any one of the four fields is null, the result is false
        // even when the others contain text.
        return titleField != null && descriptionField != null && nameField != null
                && emailField != null && ((titleField.getText() != null && !titleField.getText()
                .toString().isEmpty()) || (descriptionField.getText() != null &&
                !descriptionField.getText().toString().isEmpty()) || (nameField.getText() != null
                && !nameField.getText().toString().isEmpty()) ||
                (emailField.getText() != null && !emailField.getText().toString().isEmpty()));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected e getNavigationItem() {
        // The close icon's callback routes through this fragment's onBackPressed, so closing
        // applies the same unsaved-input check as back navigation.
        return new e(R.drawable.ibg_core_ic_close, R.string.close,
                new e.JNIDtsCfgAndr_getPduApiInstallPath() {
                    @Override
                    public void JNIDtsCfgAndr_getDtsInstallPath() {
                        onBackPressed();
                    }
                }, e.b.ICON);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.feature_requests_new_appbar_title);
    }

    @Override
    protected void addMenuItems() {
        // Adds the submit action to the inherited actions list. Its label uses the same string id
        // that initViews passes to findViewByStringId to find positiveButton.
        actions.add(new e(R.drawable.ibg_fr_shape_add_feat_button, R.string.feature_requests_new_positive_button,
                new e.JNIDtsCfgAndr_getPduApiInstallPath() {
                    @Override
                    public void JNIDtsCfgAndr_getDtsInstallPath() {
                        // Taps that arrive before initViews assigns the presenter do nothing.
                        if (presenter != null) {
                            ((NewFeaturePresenter) presenter).submit();
                        }
                    }
                },
                e.b.TEXT));
    }

    @Override
    public void showProgress(int stringRes) {

    }

    @Override
    public void setEmailRequired(boolean required) {
        if (emailLayout != null) {
            // Changes only the hint's asterisk. Whether email is enforced is still decided by the
            // FeatureConfig flags in the watchers.
            emailLayout.setHint(required ? getString(R.string.ib_email_label) + "*" : getString(R.string.ib_email_label));
        }
    }

    private void setFieldError(boolean isError, InputLayout layout, View underline, String msg) {
        // Without a context the color lookups would fail, so the call does nothing and the field
        // keeps its previous look.
        if (getContext() == null) return;
        if (layout != null && underline != null) {
            if (isError) {
                // Error mode is enabled before the message is set and disabled only after the
                // message is cleared. Both the box and the underline take the error color.
                layout.setErrorEnabled(true);
                layout.setError(msg);
                TintHelper.setBoxColor(layout, ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error));
                underline.setBackgroundColor(ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error));
            } else {
                TintHelper.setBoxColor(layout, ThemeColors.getInstance().getPrimaryColor());
                layout.setError(null);
                // After an error is cleared, the underline shows the primary color if the layout's
                // edit text currently has focus, and the neutral attribute color otherwise.
                int color = layout.getEditText() != null && layout.getEditText().isFocused() ?
                        ThemeColors.getInstance().getPrimaryColor() : AttrResolver.getColor(getContext(),
                        R.attr.ib_fr_add_comment_edit_text_underline_color);
                underline.setBackgroundColor(color);

                layout.setErrorEnabled(false);
            }
        }
    }

    private void updateTitleUnderline(View view, boolean hasFocus) {
        if (getContext() == null) return;
        if (titleUnderline != null) {
            if (titleLayout != null) {
                // On focus the underline grows to 2dp and uses the error color while the layout
                // still has error mode enabled, and the primary color otherwise.
                if (hasFocus) {
                    titleUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 2);
                    int color;
                    if (titleLayout.isErrorEnabled()) {
                        TintHelper.setBoxColor(titleLayout, ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error));
                        color = ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        TintHelper.setBoxColor(titleLayout, ThemeColors.getInstance().getPrimaryColor());
                        color = ThemeColors.getInstance().getPrimaryColor();
                    }
                    titleUnderline.setBackgroundColor(color);
                } else {
                    // On losing focus the box goes back to the primary color and the underline to
                    // the neutral color at 1dp, even if error mode is still enabled.
                    TintHelper.setBoxColor(titleLayout, ThemeColors.getInstance().getPrimaryColor());
                    titleUnderline.setBackgroundColor(!hasFocus
                            ? AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color)
                            : ThemeColors.getInstance().getPrimaryColor());
                    titleUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 1);
                }
                titleUnderline.requestLayout();
            }
        }
    }

    private void updateDescriptionUnderline(View view, boolean hasFocus) {
        if (getContext() == null) return;
        if (descriptionUnderline != null) {
            // Applies the same 2dp-focused and 1dp-unfocused rule to the description underline.
            // The error color is used when descriptionLayout has error mode enabled.
            if (hasFocus) {
                descriptionUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 2);
                int color;
                if (descriptionLayout != null && descriptionLayout.isErrorEnabled()) {
                    TintHelper.setBoxColor(titleLayout, ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error));
                    color = ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error);
                } else {
                    TintHelper.setBoxColor(titleLayout, ThemeColors.getInstance().getPrimaryColor());
                    color = ThemeColors.getInstance().getPrimaryColor();
                }
                descriptionUnderline.setBackgroundColor(color);
            } else {
                TintHelper.setBoxColor(titleLayout, ThemeColors.getInstance().getPrimaryColor());
                descriptionUnderline.setBackgroundColor(!hasFocus
                        ? AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color)
                        : ThemeColors.getInstance().getPrimaryColor());
                descriptionUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 1);
            }
            descriptionUnderline.requestLayout();
        }
    }

    private void updateEmailUnderline(View view, boolean hasFocus) {
        if (getContext() == null) return;
        if (emailUnderline != null) {
            // On focus the email underline uses the error color while emailLayout has error mode
            // enabled, for example after getValidEmail rejected the text, and the primary color
            // otherwise.
            if (hasFocus) {
                emailUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 2);
                int color;
                if (emailLayout != null && emailLayout.isErrorEnabled()) {
                    if (nameLayout != null) {
                        nameLayout.setErrorEnabled(true);
                    }
                    TintHelper.setBoxColor(emailLayout, ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error));
                    color = ColorResolver.getColor(getContext(), R.color.ib_fr_add_comment_error);
                } else {
                    if (nameLayout != null) {
                        nameLayout.setErrorEnabled(false);
                    }
                    TintHelper.setBoxColor(emailLayout, ThemeColors.getInstance().getPrimaryColor());
                    color = ThemeColors.getInstance().getPrimaryColor();
                }
                emailUnderline.setBackgroundColor(color);
            } else {
                // On losing focus the email row returns to the primary box color and the neutral
                // 1dp underline.
                TintHelper.setBoxColor(emailLayout, ThemeColors.getInstance().getPrimaryColor());
                emailUnderline.setBackgroundColor(!hasFocus
                        ? AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color)
                        : ThemeColors.getInstance().getPrimaryColor());
                emailUnderline.getLayoutParams().height = DisplayUtils.dpToPx(getContext(), 1);
            }
            emailUnderline.requestLayout();
        }
    }

    private void setSubmitEnabled(Boolean isEnabled) {
        // Does nothing until initViews has found the button. The text color, white when enabled
        // and dark gray when disabled, is the only visual cue of the button's state.
        if (positiveButton != null) {
            if (isEnabled) {
                positiveButton.setEnabled(true);
                positiveButton.setTextColor(getResources().getColor(android.R.color.white));
            } else {
                positiveButton.setEnabled(false);
                positiveButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
            }
        }
    }

}
