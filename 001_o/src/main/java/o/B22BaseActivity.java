/*
 * Shows a shared screen that wraps a subclass's body layout in a common frame with a continue
 * button, and watches a code as it is typed. onCreate inflates the frame, finds its views, inserts
 * the body from getBodyLayoutId and wires the button to onContinue. As a TextWatcher,
 * afterTextChanged enables continue only for a valid eight-character entry. For any other entry it
 * restarts a four-second countdown whose finish shows the warning text.
 */
package o;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

public abstract class B22BaseActivity extends BaseActivity<BaseModel> implements B22View, TextWatcher {

	@Override
	protected boolean hasChyron() {
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}


	LinearLayout bodyLayout;
	TextView continueButton;
	View contentView;

	CountDownTimer countDownTimer;
	TextView warningText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.activity_b22_base, null);
		setSwipeDown(false);
		initialize();
		// Must run before inflateBody and setContinueListener, which use the bodyLayout and
		// continueButton fields found here.
		initViews(view);
		setView(view);
		inflateBody();
		setContinueListener();

	}

	protected void initViews(View view) {
		bodyLayout = (LinearLayout) view.findViewById(R.id.bodyLayoutForB22);
		continueButton = (TextView) view.findViewById(R.id.txtvwB22JContinue);
		// Shows the warning once the entry has stayed invalid for four seconds.
		countDownTimer = new CountDownTimer(4000, 4000) {
			// The tick interval equals the total duration, so only onFinish does any work.
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				setWarningVisible(true);
			}
		};

	}

	abstract public void onContinue();

	protected void setContinueListener() {
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onContinue();
			}
		});
	}

	protected abstract int getBodyLayoutId();

	private void inflateBody() {
		contentView = getLayoutInflater().inflate(getBodyLayoutId(), null);
		// Clears the container first so that only the subclass body is shown.
		bodyLayout.removeAllViews();
		bodyLayout.addView(contentView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideSmartServiceAndNotificationOnMenu();
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
	}


	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (warningText.getVisibility() == View.VISIBLE) {
			setWarningVisible(false);
		}
		// Only entries of exactly eight characters, other than the one excluded string, are
		// accepted. For example, seven typed characters disable continue and restart the timer, so
		// a four-second pause then shows the warning.
		if (s == null || s.length() != 8 || s.toString().equals("00000000")) {
			setContinueEnabled(false);
			// Cancelling before starting restarts the full four seconds on each invalid edit, so
			// an earlier countdown cannot finish early.
			countDownTimer.cancel();
			countDownTimer.start();
		} else {
			setContinueEnabled(true);
			// A valid entry stops any pending countdown so the warning does not appear.
			countDownTimer.cancel();
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}


	protected void setContinueEnabled(boolean enabled) {
		continueButton.setEnabled(enabled);
		if (enabled) {
			continueButton.setBackgroundResource(R.drawable.gradients_button_dark_green);
		} else {
			continueButton.setBackgroundResource(R.color.color_gray);
		}
	}

	protected void setWarningVisible(boolean visible) {
		if (visible) {
			warningText.setVisibility(View.VISIBLE);
		} else {
			warningText.setVisibility(View.GONE);
		}
	}



	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
