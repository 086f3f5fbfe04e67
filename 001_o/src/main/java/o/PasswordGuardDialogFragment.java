/*
 * Shows a confirmation dialog that either asks to remove a domain password or asks to discard
 * changes, picking its text and its visible action button from the "DIALOG_NAME" argument.
 * onCreateDialog inflates and styles the layout, creates the presenter, binds the views and only
 * then reads the arguments, so every text choice rests on those arguments. Clicks go through
 * onClick: Cancel calls presenter.cancel, Discard runs the optional callback and finishes the host
 * activity, and Remove confirms removal through the presenter and opens SavePasswordActivity with
 * the domain id. Presenter results arrive through onError and onDataAvailable, and both close the
 * dialog.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;

public class PasswordGuardDialogFragment extends BaseDialogFragment<MLSOperationResult> implements
		View.OnClickListener, GuardDialogListener {

	private View dialogView;
	TextView headerText;
	TextView descriptionText;
	Button cancelButton;
	Button discardButton;
	Button removeButton;
	String dialogName;
	String domainName;
	/**
	 * Set only by the second constructor; with the no-argument constructor it stays null, and
	 * Discard then just finishes the activity.
	 */
	DiscardCallback discardCallback;
	private int domainId;
	private PasswordGuardPresenter presenter;

	public PasswordGuardDialogFragment() {
	}

	public PasswordGuardDialogFragment(DiscardCallback discardCallback) {
		this.discardCallback = discardCallback;
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_u3c_password_guard, null);
		ActivityHelper.applyStyle(getActivity().getApplicationContext(), (ViewGroup) dialogView);
		presenter = new PasswordGuardPresenter(this);
		bindViews();
		Bundle arguments = getArguments();
		readArguments(arguments);
		// dialogName must not be null here, since equalsIgnoreCase is called on it. "U3c1" and
		// "U3c2" both hide Discard and show Remove; only "U3c1" puts the domain name into its
		// description.
		if (dialogName.equalsIgnoreCase("U3c1")) {
			headerText.setText(getString(R.string.str_u3c_remove_password_title));
			descriptionText.setText(MessageFormatter.format(R.string.str_u3c1_remove_password_description, domainName));
			cancelButton.setText(getString(R.string.str_u3c_cancel_text));
			discardButton.setVisibility(View.GONE);
			removeButton.setVisibility(View.VISIBLE);
			removeButton.setText(getString(R.string.str_u3c_remove_text));
		} else if (dialogName.equalsIgnoreCase("U3c2")) {
			headerText.setText(getString(R.string.str_u3c_remove_password_title));
			descriptionText.setText(getString(R.string.str_u3c2_remove_password_description));
			cancelButton.setText(getString(R.string.str_u3c_cancel_text));
			discardButton.setVisibility(View.GONE);
			removeButton.setVisibility(View.VISIBLE);
			removeButton.setText(getString(R.string.str_u3c_remove_text));
		} else {
			headerText.setText(getString(R.string.str_u3c3_discard_changes_title));
			descriptionText.setText(getString(R.string.str_u3c3_discard_changes_descripton));
			cancelButton.setText(getString(R.string.str_u3c_cancel_text));
			discardButton.setVisibility(View.VISIBLE);
			removeButton.setVisibility(View.GONE);
			discardButton.setText(getString(R.string.str_u3c3_discard_text));
		}
		return new AlertDialog.Builder(getActivity()).setView(dialogView).create();
	}

	private void bindViews() {
		headerText = (TextView) dialogView.findViewById(R.id.txtvwU3cHeader);
		descriptionText = (TextView) dialogView.findViewById(R.id.txtvwU3cDescription);
		cancelButton = (Button) dialogView.findViewById(R.id.btnU3cCancel);
		discardButton = (Button) dialogView.findViewById(R.id.btnU3cDiscard);
		removeButton = (Button) dialogView.findViewById(R.id.btnU3cRemove);
		cancelButton.setOnClickListener(this);
		discardButton.setOnClickListener(this);
		removeButton.setOnClickListener(this);
	}

	public void readArguments(Bundle arguments) {
		dialogName = arguments.getString("DIALOG_NAME");
		// getInt yields 0 when "DomainId" is absent, so a missing id becomes domain 0 in both
		// confirmRemove and the extras passed on.
		domainId = arguments.getInt("DomainId");
		domainName = arguments.getString("DomainName");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnU3cCancel:
				presenter.cancel();
				break;
			case R.id.btnU3cDiscard:
				if (discardCallback != null) {
					discardCallback.onDiscard();
					presenter.cancel();
					getActivity().finish();
				} else {
					getActivity().finish();
				}
				break;
			// Cancel, then confirmRemove with the id as a decimal string, then the transition; the
			// "PasswordStatus" extra makes SavePasswordActivity take its remove-password branch
			// for this domain.
			case R.id.btnU3cRemove:
				presenter.cancel();
				presenter.confirmRemove(String.valueOf(domainId));
				Bundle b = new Bundle();
				b.putString("PasswordStatus", MLSArgsConstants.OperationStatus.REMOVEPASSWORD
						.toString());
				b.putInt("DomainId", domainId);
				transitionTo(SavePasswordActivity.class, b);
		}
	}

	@Override
	public void onError() {
		dismiss();
	}

	@Override
	public void onDataAvailable(MLSOperationResult result) {
		dismiss();
	}

	@Override
	public void onComplete() {
	}
}
