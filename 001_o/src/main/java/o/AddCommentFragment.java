/*
 * Runs the screen for adding a comment to a feature request: a form with a required comment field
 * and name and email fields, each paired with an underline view that is restyled on focus and on
 * validation errors. The feature id arrives in the fragment arguments and is read in onCreate,
 * which also creates the CommentPresenter that initViews needs. Focus and text listeners set up in
 * setupListeners keep the underline styling, the error messages and the enabled state of the post
 * action in step with what the user types. The post and close menu entries forward to the
 * presenter. The overridden AddCommentView methods (validateAndSubmit, showSnackbar,
 * onCommentSubmitted, closeScreen and the text getters and setters) are the surface through which
 * the presenter drives the screen.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.featuresrequest.R;

public class AddCommentFragment extends _findSecondary implements AddCommentView {

    /**
     * Read from the "featureId" argument in onCreate and sent with every submitted comment; it
     * stays 0 if the fragment was created without arguments.
     */
    private long featureId;

    // Main views
    private CommentSnackbar snackbar;
    /**
     * Post action view, looked up by its label in initViews; it stays null until then, so
     * setPostEnabled does nothing before the views exist.
     */
    private TextView postCommentView;
    private InputEditText commentEditText;
    private View commentUnderline;
    private InputFieldLayout nameLayout;
    private InputFieldLayout emailLayout;
    private InputEditText emailEditText;
    private TextView emailDisclaimer;
    private View emailUnderline;
    private CommentPresenter presenter;
    private InputEditText nameEditText;
    private View nameUnderline;
    private InputFieldLayout commentLayout;

    /**
     * Focus listener for the comment field. A focused field gets a 2dp underline in the error
     * color if the layout has an error enabled, and in the primary color otherwise. On blur the
     * underline returns to 1dp in the themed underline color, and the box color is reset to
     * primary even while an error is set.
     */
    private void updateCommentUnderline(View v, boolean hasFocus) {
        InputFieldLayout textInputLayout = commentLayout;
        View commentUnderlineView = commentUnderline;
        if (getContext() == null || commentUnderlineView == null) {
            return;
        }

        if (hasFocus) {
            // use the error color while the field has an error, the primary color otherwise
            commentUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 2.0f);
            if (textInputLayout != null && textInputLayout.isErrorEnabled()) {
                TextInputColors.setBoxColor(textInputLayout, ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
                commentUnderlineView.setBackgroundColor(ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
            } else {
                TextInputColors.setBoxColor(textInputLayout, ColorProvider.getInstance().getPrimaryColor());
                commentUnderlineView.setBackgroundColor(ColorProvider.getInstance().getPrimaryColor());
            }

        } else {
            // change the underline to edittext underline color form style
            TextInputColors.setBoxColor(textInputLayout, ColorProvider.getInstance().getPrimaryColor());
            commentUnderlineView.setBackgroundColor(ThemeAttributes.getColorAttr(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            commentUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 1.0f);
        }

        // The height is changed through the existing layout params, so a layout pass must be
        // requested for the new thickness to show.
        commentUnderlineView.requestLayout();
        commentUnderline = commentUnderlineView;
        commentLayout = textInputLayout;
    }

    /**
     * The "featureId" key must match the key read in onCreate.
     */
    public static AddCommentFragment newInstance(long featureId) {
        AddCommentFragment fragment = new AddCommentFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setEmailRequired(boolean isRequired) {
        InputFieldLayout emailInputLayout = emailLayout;
        if (emailInputLayout == null) {
            return;
        }
        // show required sign (*) next to the hint if email is required
        if (isRequired) {
            emailInputLayout.setHint(getString(R.string.ib_email_label) + "*");
        } else {
            emailInputLayout.setHint(getString(R.string.ib_email_label));
        }
    }

    @Override
    public void setNameText(String name) {
        EditText nameTextView = nameEditText;
        if (nameTextView != null) {
            nameTextView.setText(name);
        }
    }

    /**
     * When isError is true this enables the error, shows the message and paints both the box and
     * the underline in the error color. Otherwise it clears the error and colors the underline by
     * focus: the primary color if the layout's edit text is focused, the themed underline color if
     * not. Nothing changes when there is no context or no layout.
     */
    private void setFieldError(boolean isError, InputFieldLayout fieldLayout, View fieldUnderline, String errorMessage) {
        if(getContext() == null) {
            return;
        }
        if (fieldLayout != null) {
            if (isError) {
                // Set error color
                fieldLayout.setErrorEnabled(true);
                fieldLayout.setError(errorMessage);
                TextInputColors.setBoxColor(fieldLayout, ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
                fieldUnderline.setBackgroundColor(ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));

            } else {
                TextInputColors.setBoxColor(fieldLayout, ColorProvider.getInstance().getPrimaryColor());
                // The error text is cleared before the error state is disabled.
                fieldLayout.setError(null);
                fieldUnderline.setBackgroundColor(fieldLayout.getEditText() != null && fieldLayout.getEditText().isFocused() ? ColorProvider.getInstance().getPrimaryColor() : ThemeAttributes.getColorAttr(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                fieldLayout.setErrorEnabled(false);
            }
        }
    }

    /**
     * Enables the post action with white text, or disables it with dark gray text so that it looks
     * inactive.
     */
    private void setPostEnabled(Boolean isEnabled) {
        if (postCommentView == null) {
            return;
        }
        if (isEnabled) {
            postCommentView.setEnabled(true);
            postCommentView.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            postCommentView.setEnabled(false);
            postCommentView.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    @Override
    public void setEmailText(String email) {
        EditText emailTextView = emailEditText;
        if (emailTextView != null) {
            emailTextView.setText(email);
        }
    }

    /**
     * The activity is told about the submission and the screen is closed only when the activity
     * implements CommentSubmitListener; with any other activity this does nothing.
     */
    @Override
    public void onCommentSubmitted() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof CommentSubmitListener) {
            ((CommentSubmitListener) getActivity()).onCommentSubmitted();
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getNameText() {
        if (nameEditText != null && nameEditText.getText() != null) {
            return nameEditText.getText().toString();
        }
        return "";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ib_fr_add_comment_fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        commentLayout = (InputFieldLayout) view.findViewById(R.id.feature_request_comment_text_input_layout);
        nameLayout = (InputFieldLayout) view.findViewById(R.id.feature_request_name_text_input_layout);
        emailLayout = (InputFieldLayout) view.findViewById(R.id.feature_request_email_text_input_layout);

        commentEditText = (InputEditText) view.findViewById(R.id.feature_request_comment_edittext_layout);
        if (commentLayout != null) {
            // The comment is always required, so its hint always carries the "*".
            commentLayout.setHint(getString(R.string.add_feature) + "*");
        }
        nameEditText = (InputEditText) view.findViewById(R.id.feature_request_name_edittext_layout);
        emailEditText = (InputEditText) view.findViewById(R.id.feature_request_email_edittext_layout);

        commentUnderline = view.findViewById(R.id.feature_requests_comment_text_underline);
        nameUnderline = view.findViewById(R.id.feature_requests_name_text_underline);
        emailUnderline = view.findViewById(R.id.feature_requests_email_text_underline);
        emailDisclaimer = (TextView) view.findViewById(R.id.feature_request_email_disclaimer);
        TextInputColors.setBoxColor(commentLayout, ColorProvider.getInstance().getPrimaryColor());
        TextInputColors.setBoxColor(nameLayout, ColorProvider.getInstance().getPrimaryColor());
        TextInputColors.setBoxColor(emailLayout, ColorProvider.getInstance().getPrimaryColor());

        setupListeners();

        // With the comment flow disabled, the name and email views are hidden and the presenter's
        // onViewCreated is skipped; start is called in both cases.
        if (FeatureFlags.getInstance().isCommentFlowEnabled()) {
            presenter.onViewCreated();
        } else {
            hideEmailViews();
            hideNameViews();
        }
        presenter.start();

        // The post action is found through the same string resource that addMenuItems uses for its
        // label. It starts disabled, and only the text watchers set up above can enable it.
        postCommentView = (TextView) findViewByStringId(R.string.feature_request_str_post_comment);
        setPostEnabled(false);
    }

    @Override
    public String getEmailText() {
        if (emailEditText != null && emailEditText.getText() != null) {
            return emailEditText.getText().toString();
        }
        return "";
    }

    @Override
    protected com.instabug.featuresrequest.ui.custom.e getCloseItem() {
        return new com.instabug.featuresrequest.ui.custom.e(R.drawable.ibg_core_ic_close, R.string.close,  new com.instabug.featuresrequest.ui.custom.e.JNIDtsCfgAndr_getPduApiInstallPath() {
            @Override
            public void JNIDtsCfgAndr_getDtsInstallPath() {
                presenter.onCancelClicked();
            }
        }, com.instabug.featuresrequest.ui.custom.e.b.ICON);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.feature_request_comments);
    }

    @Override
    public void closeScreen() {
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void hideSnackbar() {
        if (snackbar != null && snackbar.isShowing()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showSnackbar() {
        if (snackbar != null) {
            if (!snackbar.isShowing()) {
                snackbar.show();
            }
            return;
        }

        if (getActivity() == null) {
            return;
        }

        snackbar = new CommentSnackbar.Builder()
                .setBackgroundColor(ColorProvider.getInstance().getPrimaryColor())
                .setMessage(getString(R.string.feature_request_str_adding_your_comment))
                .build(getActivity());

        snackbar.show();
    }

    @Override
    public void validateAndSubmit() {
        if (!validateComment()) {
            return;
        }
        if (presenter.isEmailRequired()) {
            // only validate the email if it's required, this will do nothing if email is not required
            if (!validateEmail()) {
                return;
            }
        }
        if (commentEditText != null && nameEditText != null && emailEditText != null
                && commentEditText.getText() != null && nameEditText.getText() != null && emailEditText.getText() != null) {
            // Passes the feature id, the comment, the name and the email, in that order, to the
            // object handed to the presenter.
            presenter.submitComment(new com.instabug.featuresrequest.models.d(
                    featureId,
                    commentEditText.getText().toString(),
                    nameEditText.getText().toString(),
                    emailEditText.getText().toString()
            ));
        }
    }

    @Override
    public void showInvalidCommentError() {
        if (getActivity() == null) {
            return;
        }

        Toast.makeText(getActivity(), R.string.feature_request_str_add_comment_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommentPresenter(this);

        if (getArguments() != null) {
            featureId = getArguments().getLong("featureId");
        }
    }

    @Override
    protected void addMenuItems() {
        menuItems.add(new com.instabug.featuresrequest.ui.custom.e(-1, R.string.feature_request_str_post_comment, new com.instabug.featuresrequest.ui.custom.e.JNIDtsCfgAndr_getPduApiInstallPath() {
            @Override
            public void JNIDtsCfgAndr_getDtsInstallPath() {
                presenter.onPostClicked();
            }
        }, com.instabug.featuresrequest.ui.custom.e.b.TEXT));
    }

    private void hideNameViews() {
        if (nameLayout != null) {
            nameLayout.setVisibility(View.GONE);
        }
        if (nameUnderline != null) {
            nameUnderline.setVisibility(View.GONE);
        }
    }

    private boolean validateEmail() {
        if (emailLayout == null || emailUnderline == null) {
            return false;
        }
        if (emailEditText != null && emailEditText.getText() != null) {
            if (TextUtils.isEmpty(emailEditText.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                setFieldError(true, emailLayout, emailUnderline, getString(R.string.feature_request_str_add_comment_valid_email));
                emailEditText.requestFocus();
                return false;
            } else {
                setFieldError(false, emailLayout, emailUnderline, null);
                return true;
            }
        }
        return false;

    }

    /**
     * An empty comment sets the empty-comment error, focuses the comment layout and returns false.
     * Any other text clears the error and returns true. Missing context, field or underline
     * returns false, and a null text counts as valid.
     */
    private boolean validateComment() {
        if (getContext() == null) {
            return false;
        }
        View commentUnderlineView = commentUnderline;
        if (commentEditText == null || commentUnderlineView == null) {
            return false;
        }
        if (commentEditText.getText() != null && TextUtils.isEmpty(commentEditText.getText().toString())) {
            setFieldError(true, commentLayout, commentUnderlineView, getString(R.string.feature_request_str_add_comment_comment_empty));
            if (commentLayout != null) {
                commentLayout.requestFocus();
            }
            commentUnderlineView.setBackgroundColor(ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
            return false;
        }
        setFieldError(false, commentLayout, commentUnderlineView, null);
        commentUnderline = commentUnderlineView;
        return true;
    }

    private void hideEmailViews() {
        if (emailLayout != null) {
            emailLayout.setVisibility(View.GONE);
        }
        if (emailUnderline != null) {
            emailUnderline.setVisibility(View.GONE);
        }
        if (emailDisclaimer != null) {
            emailDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Focus listener for the name field. It sets a 2dp primary underline on focus and a 1dp themed
     * one on blur; unlike the comment and email fields, the name field has no error state to
     * reflect.
     */
    private void updateNameUnderline(View view, boolean hasFocus) {
        View nameUnderlineView = nameUnderline;
        if (getContext() == null || nameUnderlineView == null) {
            return;
        }

        if (hasFocus) {
            // focused: thicker underline in the primary color
            nameUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 2.0f);
            nameUnderlineView.setBackgroundColor(ColorProvider.getInstance().getPrimaryColor());
        } else {
            // change the underline to edittext underline color form style
            nameUnderlineView.setBackgroundColor(ThemeAttributes.getColorAttr(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            nameUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 1.0f);
        }

        nameUnderlineView.requestLayout();
        nameUnderline = nameUnderlineView;
    }

    /**
     * Focus listener for the email field. It follows the same 2dp/1dp scheme as the comment field,
     * but does nothing unless both the email and the name layouts exist.
     */
    private void updateEmailUnderline(View view, boolean hasFocus) {
        View emailUnderlineView = emailUnderline;
        if (getContext() == null || emailUnderlineView == null) {
            return;
        }
        InputFieldLayout emailInputLayout = emailLayout;
        if (emailInputLayout == null || nameLayout == null) {
            return;
        }

        if (hasFocus) {
            // use the error color while the field has an error, the primary color otherwise
            emailUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 2.0f);
            if (emailLayout.isErrorEnabled()) {
                nameLayout.setErrorEnabled(true);
                TextInputColors.setBoxColor(emailLayout, ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
                emailUnderlineView.setBackgroundColor(ResourceColors.getColor(getContext(), R.color.ib_fr_add_comment_error));
            } else {
                nameLayout.setErrorEnabled(false);
                TextInputColors.setBoxColor(emailLayout, ColorProvider.getInstance().getPrimaryColor());
                emailUnderlineView.setBackgroundColor(ColorProvider.getInstance().getPrimaryColor());
            }
        } else {
            // change the underline to edittext underline color form style
            TextInputColors.setBoxColor(emailInputLayout, ColorProvider.getInstance().getPrimaryColor());
            emailUnderlineView.setBackgroundColor(ThemeAttributes.getColorAttr(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            emailUnderlineView.getLayoutParams().height = (int) DimenUtils.dpToPx(getContext(), 1.0f);
        }

        emailUnderlineView.requestLayout();
        emailUnderline = emailUnderlineView;
    }

    /**
     * Listeners are attached in a chain: a missing comment field stops all of them, and a missing
     * name field stops the email listeners. The comment text watcher is attached only after the
     * email listeners, so a missing email field also leaves the comment field without a text
     * watcher.
     */
    private void setupListeners() {
        final InputEditText commentField = commentEditText;
        if (commentField == null) {
            return;
        }

        commentField.setOnFocusChangeListener(this::updateCommentUnderline);
        // add on focus listener
        if (nameEditText == null) {
            return;
        }
        nameEditText.setOnFocusChangeListener(this::updateNameUnderline);

        if (emailEditText == null) {
            return;
        }
        emailEditText.setOnFocusChangeListener(this::updateEmailUnderline);

        emailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (presenter == null) {
                    return;
                }

                EditText mainCommentField = commentEditText;
                // enable/disable post
                if (presenter.isEmailRequired() && !s.toString().equals(presenter.getSavedEmail())) {
                    // This check also shows or clears the email error on every keystroke. A valid
                    // email enables post only if the comment has non-blank text; an invalid one
                    // always disables it.
                    if (validateEmail()) {
                        if (mainCommentField != null && mainCommentField.getText() != null && !mainCommentField.getText().toString().trim().isEmpty()) {
                            setPostEnabled(true);
                        }
                    } else {
                        setPostEnabled(false);
                    }
                }
                if (emailDisclaimer == null) {
                    return;
                }
                // The disclaimer is visible only while the email field is empty and hidden once
                // anything is typed.
                boolean isEmailFilled = !TextUtils.isEmpty(s.toString());
                emailDisclaimer.setVisibility(isEmailFilled ? View.GONE : View.VISIBLE);
            }
        });

        commentField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                View commentUnderlineView = commentUnderline;
                InputEditText emailField = AddCommentFragment.this.emailEditText;
                InputFieldLayout commentInputLayout = AddCommentFragment.this.commentLayout;
                if(commentUnderlineView == null){
                    return;
                }
                if (commentField.getText() != null && commentField.getText().toString().trim().isEmpty()) {
                    setFieldError(true, commentInputLayout, commentUnderlineView, getString(R.string.feature_request_str_add_comment_comment_empty));
                    setPostEnabled(false);
                } else {
                    // The error is cleared here, so the message argument is not shown.
                    setFieldError(false, commentInputLayout, commentUnderlineView, getString(R.string.feature_request_str_add_comment_comment_empty));

                    // force update post
                    if (emailField != null && presenter.isEmailRequired()) {
                        Editable emailText = emailField.getText();
                        boolean enabled = emailText != null && !emailText.toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailText.toString()).matches();
                        setPostEnabled(enabled);
                    } else {
                        setPostEnabled(true);
                    }
                }
                AddCommentFragment.this.emailEditText = emailField;
                AddCommentFragment.this.commentLayout = commentInputLayout;
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
