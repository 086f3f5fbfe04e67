/*
 * Sends a load-test request for a stored id through the PIC adapter after showing a loading
 * message. requestApkName starts a monitor on the extraction-state request. Results return through
 * the overridden callbacks, which hand each state to both the superclass and the listener.
 * clearStatus and forceStop halt updates, and forceStop also passes a faults-info request to the
 * adapter's forceStop. setTestId and setLoadingText must run before requestData, or their fields
 * are still null when used.
 */
package app;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;

public class TestLoadState extends PicDataState {

    private String           testId;

    private String           loadingText;

    private PicStateListener callback;

    public TestLoadState( PicStateListener callback ) {

        super( callback );

        this.callback = callback;
    }


    public void setTestId( String mTestId ) {

        // String.valueOf turns a null argument into the text "null", so testId is never null after
        // this call.
        this.testId = String.valueOf( mTestId );
    }

    public void setLoadingText( String loadingText ) {

        this.loadingText = String.valueOf( loadingText );
    }

    @Override
    public void onPICExecutionSucceeded( Object result ) {

        forwardDataAvailable( (GetCurrentState) result );
    }

    public void forwardDataAvailable( GetCurrentState response ) {

        super.onPICExecutionSucceeded( response );

        // The superclass handles the response first, then the listener receives the same object.
        callback.onDataAvailable( response );
    }

    @Override
    public void requestData() {

        super.requestData( callback.getStringFromId( R.string.str_p4_loading, loadingText ) );

        PicRequest request = new PicRequest( DiagnosticTestConstants.LOAD_TEST );

        request.addParameter( "TestId", testId );

        PICAdapter.getInstance().execute( request, LoadTest.class, this );

    }

    public void requestApkName() {

        super.startUpdates();

        PicRequest getEFPAExtractionStateRequest = new PicRequest( "GetEFPAExtractionState" );

        PICAdapter.getInstance().startMonitor( getEFPAExtractionStateRequest, GetCurrentState.class,
                3000, this );

    }

    public void clearStatus() {

        super.stopUpdates();

    }

    public void forceStop() {

        super.stopUpdates();
        Log.d( "GUIDANZ", "Force stop called from UI" );

        PicRequest info = new PicRequest( "FaultsInfo" );

        PICAdapter.getInstance().forceStop( info, this );
    }

    @Override
    public void onMonitorError( Exception exception ) {

        // Updates are stopped before the superclass failure handling runs.
        clearStatus();
        super.onPICExecutionFailed( exception );
    }

    @Override
    public void onMonitorStopped() {

        super.onMonitorStopped();
    }

    @Override
    public void onPICExecutionFailed( Exception exception ) {

        // stop delayed update state
        iDataObserver.hideDelayIndicator();
        super.onPICExecutionFailed( exception );
    }

    @Override
    public boolean onDataChanged( PicResponse response ) {

        return forwardDataChanged( (GetCurrentState) response );
    }

    public boolean forwardDataChanged( GetCurrentState state ) {

        // The listener sees the new state before the superclass does; the returned flag is the
        // superclass's answer.
        callback.onStateChanged( state );

        return super.onDataChanged( state );
    }
}
