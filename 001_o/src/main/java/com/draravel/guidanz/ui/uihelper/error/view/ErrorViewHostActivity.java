package com.draravel.guidanz.ui.uihelper.error.view;

import android.os.Bundle;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;

/**
 * Error ViewHost Activity For Showing Error message .<br>
 * 
 * @see GuidanzBaseActivity
 */
public class ErrorViewHostActivity extends GuidanzBaseActivity<EmptyDataOM> implements IOpenActivityObserver
{
	Bundle bundle;
	/**
	 * This is the app's own Exception type from the pic package, not java.lang.Exception.
	 */
	Exception exception;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initialize();
		setOpenActivity(this);

		bundle = getIntent().getExtras();
		// The error view appears only when the intent extras carry an "Exception" entry. Without
		// it the screen opens without an error view.
		if (bundle != null && bundle.containsKey("Exception"))
		{
			exception = (Exception) bundle.getSerializable("Exception");
			showErrorView(exception);
		}
	}

    /**
     * Section used to configure Chyron Tab .<br>
     */
    @Override
    protected void configureChyronTabs()
    {
    }

    /**
     * check back button is needed or not .
     * 
     * @return boolean back button is needed or not.
     */
    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    /**
     * check chyron is needed or not .
     * 
     * @return boolean Indicating whether chyron is needed or not.
     */
    @Override
    protected boolean hasChyron()
    {
        return false;
    }

    /**
     * check OptionsMenu is enable or not.
     * 
     * @return boolean Indicating whether options menu is enable or not.
     */
	@Override
	protected boolean hasOptionsMenu()
	{
		return false;
	}
}
