/*
 * Builds requests for the data intake screen and hands them to the PICAdapter singleton, then
 * reports progress and results through the ScreenNavigator. fetchData and fetchDataB24 send a
 * fetch-data request and then may send a customer request. That customer request, like requestData
 * and requestCustomerInfo, names this presenter as its callback, so successes pass through
 * onPICExecutionSucceeded and onResponse to the screen. lookupMake uses its own anonymous callback
 * instead. createEcmImage returns the adapter's result to its caller.
 */
package ui;

import android.content.Context;
import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;

public class DataIntakePresenter extends BaseRequestScreen
{
    /**
     * Kept apart from the base class so this class can call navigation and delay-indicator methods
     * directly.
     */
    private ScreenNavigator screen;
    /**
     * Used only to check Preferences.hasSavedState when deciding whether to mark requests as
     * registered.
     */
    private Context context;

    public DataIntakePresenter(ScreenNavigator screenNavigator, Context _context)
    {
        super(screenNavigator);

        screen = screenNavigator;
        context = _context;
    }

    public void navigateToResults(Bundle bundle)
    {
        screen.transitionTo(ResultsScreen.class, bundle);
    }

    public void navigateToFocus()
    {
        screen.transitionTo(FocusScreen.class);
    }

    /**
     * Shows the reading indicator and sends fetch-data with the given identifiers. Odometer and
     * image type go out empty. type must be non-null, since equalsIgnoreCase is called on it.
     */
    public void fetchData(String esn, String model, String customerId, String techName, String techPhoneNumber, String VIN, String type, boolean bClearFlag, boolean bAutoTroublecodeRetrieval)
    {
        screen.showDelayIndicator(R.string.delay_ind_reading_data);

        RequestInfo requestInfo = new RequestInfo(RequestKey.ACTION_FETCH_DATA);
        // The technician phone number travels under the NOTES key.
        requestInfo.addParam(RequestKey.ESN, esn)
                .addParam(RequestKey.MODEL, model)
                .addParam(RequestKey.VIN, VIN)
                .addParam(RequestKey.CUSTOMER_ID, customerId)
                .addParam(RequestKey.TECHNICIAN, techName)
                .addParam(RequestKey.NOTES, techPhoneNumber)
                .addParam(RequestKey.ODOMETER, "")
                .addParam(RequestKey.IMAGE_TYPE, "");
        // REGISTERED is added only when Preferences reports no saved state for this context;
        // lookupMake uses the same rule.
        if (!Preferences.hasSavedState(context))
        {
            requestInfo.addParam(RequestKey.REGISTERED, "True");
        }

        // Both optional flags carry an empty value, so only the key's presence marks them.
        if (bClearFlag)
        {
            requestInfo.addParam(RequestKey.CLEAR_FLAG, "");
        }
        if (bAutoTroublecodeRetrieval)
        {
            requestInfo.addParam(RequestKey.RESET_FLAG, "");
        }
        // The value returned by execute is not kept here; only the customer request below reports
        // back through this presenter.
        PICAdapter.getInstance().execute(requestInfo, SetIntakeInfo.class);

        // then fetch customer if a registered user is logged in, else finish.
        if (UserSession.getInstance().isLoggedIn() && type.equalsIgnoreCase(GetCurrentState.UserType.REGISTERED.toString()))
        {
            // This request carries no parameters; its result is parsed as MakeInfo.
            requestInfo = new RequestInfo(RequestKey.ACTION_FETCH_CUSTOMER);
            PICAdapter.getInstance().requestWithCallback(requestInfo, MakeInfo.class, this);
        }
        else
        {
            // Without the customer request nothing would end the fetch, so the screen is told it
            // finished.
            screen.finishFetch();
        }
    }

    /**
     * Unlike fetchData, this always marks the request registered, adds READ "true" and omits
     * odometer, image type and the auto-retrieval flag. It also always sends the customer request,
     * whatever the login state.
     */
    public void fetchDataB24(String esn, String model, String customerId, String techName, String techPhoneNumber, String VIN, String type, boolean bClearFlag)
    {
        screen.showDelayIndicator(R.string.delay_ind_b24_connecting_data);

        RequestInfo requestInfo = new RequestInfo(RequestKey.ACTION_FETCH_DATA);
        requestInfo.addParam(RequestKey.ESN, esn)
                .addParam(RequestKey.MODEL, model)
                .addParam(RequestKey.VIN, VIN)
                .addParam(RequestKey.CUSTOMER_ID, customerId)
                .addParam(RequestKey.TECHNICIAN, techName)
                .addParam(RequestKey.NOTES, techPhoneNumber)
                .addParam(RequestKey.READ, "true")
                .addParam(RequestKey.REGISTERED, "True");

        if (bClearFlag)
        {
            requestInfo.addParam(RequestKey.CLEAR_FLAG, "");
        }

        PICAdapter.getInstance().execute(requestInfo, SetIntakeInfo.class);

        // then fetch customer information
        requestInfo = new RequestInfo(RequestKey.ACTION_FETCH_CUSTOMER);
        // Here the customer request is marked registered too; fetchData sends it bare.
        requestInfo.addParam(RequestKey.REGISTERED, "True");
        PICAdapter.getInstance().requestWithCallback(requestInfo, MakeInfo.class, this);
    }

    /**
     * Passes the reading-data message to the base class, then asks for the customer list, parsed
     * as CustomerInformation.
     */
    @Override
    public void requestData()
    {
        super.requestData(R.string.delay_ind_reading_data);

        RequestInfo requestInfo = new RequestInfo(RequestKey.ACTION_LIST_CUSTOMERS);
        PICAdapter.getInstance().requestWithCallback(requestInfo, CustomerInformation.class, this);
    }

    /**
     * Sends a save request. WRITE "True" is added, keyed by ActionType.WRITE rather than
     * RequestKey, only when bUpdate is true.
     */
    public void requestCustomerInfo(boolean bUpdate)
    {
        super.requestData(R.string.delay_ind_b24_connecting_data);

        RequestInfo requestInfo = new RequestInfo(RequestKey.ACTION_SAVE);

        if (bUpdate)
        {
            requestInfo.addParam(ActionType.WRITE, "True");
        }
        PICAdapter.getInstance().requestWithCallback(requestInfo, CustomerInformation.class, this);
    }

    /**
     * The base success handling runs before the screen receives the data.
     */
    public void onResponse(ResponseData responseData)
    {
        super.onPICExecutionSucceeded(responseData);

        screen.onDataAvailable(responseData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }

    /**
     * Every success for a request that named this presenter as callback arrives here and is cast
     * to ResponseData.
     */
    @Override
    public void onPICExecutionSucceeded(Object o)
    {
        onResponse((ResponseData)o);
    }

    /**
     *  Requests creation of an initial ECM image with the given odometer reading and notes.
     */
    public GenericDataOM<ResponseData> createEcmImage(String odometer, String techNotes)
    {
        // Uses literal keys instead of RequestKey constants. The image name is sent empty and the
        // type is fixed to INITIAL_IMAGE.
        RequestInfo requestInfo = new RequestInfo("CreateECMImage");
        requestInfo.addParam("image_name", "");
        requestInfo.addParam("odometer_reading", odometer);
        requestInfo.addParam("technician_notes", techNotes);
        requestInfo.addParam("image_type", "INITIAL_IMAGE");
        return PICAdapter.getInstance().execute(requestInfo, ECMImageData.class);
    }

    /**
     * vin and makeInfo are final so the anonymous callback can pass them to showMakeInfo.
     * SORT_FLAG is always "Y".
     */
    public void lookupMake(String esn, final String vin, final MakeInfo makeInfo)
    {
        super.requestData(R.string.delay_ind_retrieving_data);

        RequestInfo requestInfo = new RequestInfo(RequestKey.ACTION_LOOKUP_MAKE);
        requestInfo.addParam(RequestKey.ESN, esn);
        if (!Preferences.hasSavedState(context))
        {
            requestInfo.addParam(RequestKey.REGISTERED, "True");
        }
        requestInfo.addParam(RequestKey.SORT_FLAG, "Y");
        PICAdapter.getInstance().requestWithCallback(requestInfo, MakeInfo.class, new ResultCallback()
        {
            @Override
            public void onPICExecutionSucceeded(Object result)
            {
                onMakeInfo((MakeInfo)result);
            }

            @Override
            public void onMLSAuthorizationRequired(Object result)
            {
                onAuthRequired((MakeInfo)result);
            }

            // On failure the indicator is hidden and the user is sent to the focus screen.
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
            {
                screen.hideDelayIndicator();

                screen.transitionTo(FocusScreen.class);
            }

            public void onAuthRequired(MakeInfo info) {}

            // Passes both the caller's MakeInfo and the looked-up one, then hides the indicator.
            public void onMakeInfo(MakeInfo info)
            {
                screen.showMakeInfo(vin, makeInfo, info);
                screen.hideDelayIndicator();
            }
        });
    }
}
