/*
 * Shows a post-test warning screen. onCreate inflates and styles the layout, sets the title and
 * subtitle, binds the views and then asks a PostTestWarningPresenter for data. Data given to
 * onDataAvailable is cast to PostTestWarning and passed to showWarning, which fills the status
 * text and a WebView on the UI thread. Tapping the continue area closes the screen and clears the
 * session flag.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnostictests.model.PostTestWarning;
import com.draravel.guidanz.utils.Constant;

public class PostTestWarningActivity extends BaseActivity
  implements DataAvailableListener
{
	private LinearLayout continueLayout;
	String encoding = "utf-8";
	String mimeType = "text/html";
	PostTestWarningPresenter presenter;
	private TextView statusText;
	WebView warningWebView;

	@Override
	public void onDataAvailable(DataModel data)
	{
		// The cast throws ClassCastException if any other DataModel type is delivered here.
		showWarning((PostTestWarning) data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initialize();
		View view = getLayoutInflater().inflate(R.layout.activity_p8_test_warning, null);		
		setView(view);
		ViewStyler.styleViewGroup(getApplicationContext(), (ViewGroup)view);
		setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 59769);
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getSubtitle(), AppSession.getInstance().getSubtitleDetail(), "");
		// Views are bound before the presenter is created and asked for data, so showWarning does
		// not meet unbound fields when called from this path.
		bindViews();
		this.presenter = new PostTestWarningPresenter(this);
		this.presenter.requestData();
	}

	@Override
	protected void configureChyronTabs()
	{
	}
	

	@Override
	protected boolean hasBackButton()
	{
		return false;
	}

	@Override
	protected boolean hasChyron()
	{
		return false;
	}

	@Override
	protected boolean hasOptionsMenu()
	{
		return false;
	}

	private void bindViews()
	{
		
		this.statusText = ((TextView)findViewById(R.id.txtvwP8TestStatus));
		this.warningWebView = ((WebView)findViewById(R.id.wvP8TestWarning));
		this.continueLayout = ((LinearLayout)findViewById(R.id.layoutP8TestWarningContinue));
		this.continueLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{				
				// finish only schedules the close, so the session flag is still cleared during
				// this same click.
				PostTestWarningActivity.this.finish();
				SessionState.isSessionActive = false;
			}
		});
	}

	public void showWarning(final PostTestWarning warning)
	{		
		// BaseActivity sees the data first. runOnUiThread runs the block at once when already on
		// the UI thread and posts it otherwise, so this method can be called from any thread.
		super.onDataAvailable(warning);
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// A null warning leaves the views unchanged, although the superclass has already
				// been given it.
				if (warning != null)
				{
					PostTestWarningActivity.getStatusText(PostTestWarningActivity.this).setText(warning.getWarningStatus());
					// The text color follows the theme: black for AppThemeLight and white for any
					// other theme.
					String str = "white";
					if (PostTestWarningActivity.this._currentTheme == R.style.AppThemeLight)
					{
						str = "black";
					}
					// The description is prefixed with an opening font tag carrying that color and
					// is loaded with null base and history URLs.
					PostTestWarningActivity.this.warningWebView.loadDataWithBaseURL(null, "<font color='" + str + "'>" + warning.getWarningDescription(), PostTestWarningActivity.this.mimeType, PostTestWarningActivity.this.encoding, null);
					// Color value 0 is fully transparent, so the activity background shows behind
					// the HTML.
					PostTestWarningActivity.this.warningWebView.setBackgroundColor(0);
				}
			}
		});
	}

	/**
	 * Returns the private status field; the Runnable in showWarning reads it through this method.
	 */
	static TextView getStatusText(PostTestWarningActivity activity)
	{
		return activity.statusText;
	}
}
