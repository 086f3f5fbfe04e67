/*
 * Shows an error passed in through the intent, in an activity with no back button, chyron or
 * options menu. On creation it initializes itself, registers as the open activity, and calls
 * showErrorView with any "Exception" extra.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.pic.Exception;

public class ErrorActivity extends BaseActivity<EmptyDataOM> implements ErrorCallback {


    Exception exception;
    Bundle intentExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();

        setOpenActivity(this);

        intentExtras = getIntent().getExtras();

        // With no extras or no "Exception" key, no error view is shown.
        if (intentExtras != null && intentExtras.containsKey("Exception")) {
            exception = (Exception) intentExtras.getSerializable("Exception");
            showErrorView(exception);
        }
    }

    @Override
    protected void configureChyronTabs()
    {

    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }


}
