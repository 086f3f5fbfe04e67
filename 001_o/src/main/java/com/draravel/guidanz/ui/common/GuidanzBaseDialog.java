/*
 * Base DialogFragment that implements IDataObserver with empty default callbacks and one shared
 * progress dialog. The three showDelayIndicator overloads differ only in how they get the message:
 * the default retrieving-data text, a literal string, or a string resource. All three create the
 * dialog on first use, reuse it afterwards and mark it not cancelable, so hideDelayIndicator is
 * what closes it. The registration, EULA and connection flags start as true and are only stored
 * here. transitionTo starts activities using the host activity as the context.
 */
package com.draravel.guidanz.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

/**
 * Base Dialog class using PIC core functionalities.
 */
public class GuidanzBaseDialog<T extends IModelDataOM> extends DialogFragment implements IDataObserver<T> {
    /**
     * Created on the first call to showDelayIndicator and reused by later calls, so only one
     * instance exists for each dialog.
     */
    public CustomProgressDialog customProgressDialog = null;
    /**
     * Boxed Boolean, so the setter can store null; a caller that unboxes the getter's result would
     * then throw a NullPointerException.
     */
    private Boolean isRegisteredUser = true;
    private Boolean isEULAAccepted = true;
    private Boolean isConnected = true;


    public Boolean getRegisteredUser() {
        return isRegisteredUser;
    }

    public void setRegisteredUser(Boolean registeredUser) {
        isRegisteredUser = registeredUser;
    }

    public Boolean getEULAAccepted() {
        return isEULAAccepted;
    }

    public void setEULAAccepted(Boolean EULAAccepted) {
        isEULAAccepted = EULAAccepted;
    }

    public Boolean getConnected() {
        return isConnected;
    }

    public void setConnected(Boolean connected) {
        isConnected = connected;
    }

    public GuidanzBaseDialog() {
        // Required empty public constructor
    }

    @Override
    public void refreshView(){

    }

    @Override
    public void onDataAvailable(T data) {

    }

    @Override
    public void showDelayIndicator() {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(getResources().getString(R.string.delay_ind_retrieving_data));
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(String labelText  ) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(labelText);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(int resourceId) {
        String labelText = null;
        // getString throws Resources.NotFoundException for an unknown id such as 0. The empty
        // catch lets the fallback below handle that case.
        try {
            labelText = getResources().getString(resourceId);
        } catch (Exception e) {

        }
        // Example: resourceId 0 fails the lookup and leaves labelText null, so the default
        // retrieving-data text is shown. An id whose string is empty gets the same default.
        if (labelText == null || labelText.isEmpty()) {
            labelText=getResources().getString(R.string.delay_ind_retrieving_data);
        }

        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(labelText);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void hideDelayIndicator() {
        // Because of the isShowing check, calling this twice, or before anything was shown, does
        // nothing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception e) {

    }

    @Override
    public String getStringFromId(int resourceId, String... formatArgs) {
        // The cast passes the whole array as the varargs array, so each string fills one format
        // placeholder in order.
        return getResources().getString(resourceId, (Object[]) formatArgs);
    }

    @Override
    public void transitionTo(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void transitionTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDomainUnlocked(int domainId, String domainName) {

    }

    @Override
    public void isSearchPage() {

    }

    @Override
    public void isSearchResultFound(boolean isResultFound) {

    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {

    }
    /**
     * Empty hooks that subclasses may override.
     */
    public void setPerformanceEndTime()
    {}
    public void setPerformanceInfo(String str)
    {}
}
