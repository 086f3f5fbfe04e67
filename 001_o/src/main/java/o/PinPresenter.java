/*
 * Drives pin checking, creation and change for a PinView by sending requests through the
 * PICAdapter singleton, with this presenter as the callback. Each request is a RequestInfo keyed
 * by a RequestCodes value, and the response class passed with it decides which branch of
 * handleResponse runs. setUserData has to come before requestData or changePin, because both read
 * the stored userId and pin. verifyPin and requestData first call the base requestData with a
 * progress message. The view then hears the outcome through onPinVerified, showInvalidPin,
 * onPinCreated or onPinChanged.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.model.ChangePin;
import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;

/**
 * Presenter that facilitates the MVP pattern.
 *
 */
public class PinPresenter extends BasePresenter
{

    private PinView view;
    private int userId;
    private String pin;

    public PinPresenter(PinView view)
    {
        super(view);
        this.view = view;
    }

    /**
     * Verifies the Pin through the PIC using the CheckPin class
     *
     * @param pin
     */
    public void verifyPin(String pin)
    {
        super.requestData(R.string.str_b1_progess_dialog_message);
        RequestInfo requestInfo = new RequestInfo(RequestCodes.CHECK_PIN);
        requestInfo.addParameter("Pin", String.valueOf(pin));
        PICAdapter.getInstance().execute(requestInfo, CheckPin.class, this);
    }

    /**
     * Requests the pin creation if the view allows it, otherwise notifies the view
     */
    public void onCanContinue(boolean canContinue)
    {
        // Whether to create a pin is asked of the view, and a refusal goes back to the view
        // without sending any request.
        if (view.canCreatePin())
            requestData();
        else
            view.onCreatePinRefused();
    }

    /**
     * Updates the user data used by the pin requests
     *
     * @param userId
     * @param pin
     */
    public void setUserData(int userId, String pin)
    {
        this.userId = userId;
        this.pin = pin;
    }

    /**
     * Changes the active users Pin
     */
    public void changePin()
    {
        RequestInfo requestInfo = new RequestInfo(RequestCodes.CHANGE_PIN);
        requestInfo.addParameter(RequestCodes.PIN, String.valueOf(pin));
        PICAdapter.getInstance().execute(requestInfo, ChangePin.class, this);
    }

    @Override
    public void requestData()
    {
        super.requestData(R.string.str_b1_progess_dialog_message);

        RequestInfo requestInfo = new RequestInfo(RequestCodes.CREATE_PIN);
        // The user id is sent as text, so userId 42 becomes the parameter value 42.
        requestInfo.addParameter(RequestCodes.USER_ID, "" + userId);
        // String.valueOf turns a null pin into the text null, so a pin never set through
        // setUserData is still sent.
        requestInfo.addParameter(RequestCodes.PIN, String.valueOf(pin));

        PICAdapter.getInstance().execute(requestInfo, CreatePin.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object result)
    {
        // The cast assumes that every PIC result delivered here is a PinResponse, and
        // handleResponse then sorts it by its concrete type.
        handleResponse((PinResponse) result);
    }

    /**
     * Handles Pin response
     *
     * @param result
     */
    public void handleResponse(PinResponse result)
    {
        // The base success handling runs before any of the view callbacks below.
        super.onPICExecutionSucceeded(result);

        // The three type checks are separate ifs rather than an else chain, so a result that
        // matches none of them reaches only the base handling.
        if (result instanceof CheckPin)
        {
            CheckPin checkPin = (CheckPin) result;
            if (checkPin.getIsValid())
                view.onPinVerified();
            else
                view.showInvalidPin(checkPin);
        }

        if (result instanceof CreatePin)
        {
            CreatePin createPin = (CreatePin) result;

            // A status other than SUCCESS gets no view callback from this method.
            if (createPin.getStatus() == CreatePin.Status.SUCCESS)
            {
                view.onPinCreated();
            }
        }

        if (result instanceof ChangePin)
        {
            ChangePin changePin = (ChangePin) result;

            if (changePin.getStatus() == ChangePin.Status.SUCCESS)
            {
                view.onPinChanged();
            }
        }
    }

    /**
     * Starts PinActivity
     */
    public void openPinActivity()
    {
        view.transitionTo(PinActivity.class);
    }
}
