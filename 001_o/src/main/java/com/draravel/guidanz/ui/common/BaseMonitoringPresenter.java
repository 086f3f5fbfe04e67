package com.draravel.guidanz.ui.common;

import android.util.Log;

import com.draravel.guidanz.pic.IPICMonitorCallback;

/**
 * We need to be able to notify the view when new snapshots are received
 * to update with new data
 */

public abstract class BaseMonitoringPresenter<T extends IModelDataOM> extends BasePresenter<T> implements IPICMonitorCallback<T> {
    /**
     * False until prepareForMonitoring() is called. The default onMonitorStarted and onDataChanged
     * return this flag.
     */
    protected boolean continueMonitoring;
    /**
     * Independent of continueMonitoring; continueRecording() reports it.
     */
    protected boolean startRecording;

    public BaseMonitoringPresenter(IDataObserver dataObserver) {
        super(dataObserver);
    }

    @Override
    public boolean continueMonitoring() {
        // should be overridden if the specific page has some navigation 
        // behaviour to take place when monitoring is supposed to be stopped
        return continueMonitoring;
    }

    public boolean continueRecording() {
        return startRecording;
    }

    @Override
    public boolean onDataChanged(T data) {
        Log.d("MONITOR", "onDataChanged");
        return continueMonitoring;
    }

    @Override
    public boolean onMonitorStarted(T data) {
        Log.d("MONITOR", "onMonitorStarted");
        return continueMonitoring;
    }

    @Override
    public void onMonitorStopped() {
        Log.d("MONITOR", "onMonitorStopped");
        // base implementation of no op
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception ex) {
        Log.d("MONITOR", "onMonitorError");
        // base implementation of no op
    }

    public void prepareForMonitoring() {
        continueMonitoring = true;
    }

    /**
     * Only clears the flag. It takes effect the next time the monitor reads continueMonitoring or
     * a callback return value.
     */
    public void stopMonitoring() {
        continueMonitoring = false;
    }

    @Override
    public void onMonitorWaiting() {
        Log.d("MONITOR", "onMonitorWaiting");
        // default base implementation is no op
        // can be overridden to do something on a specific page like back off a timeout
        // or update a progress bar to let the user know we are in the waiting phase
    }

    @Override
    public void onBeforeRefreshingData() {
        Log.d("MONITOR", "onBeforeRefreshingData");
        // default base implementation is no op
        // can be overridden to do something on a specific page like update a progress bar
    }

    public void startRecording() {
        startRecording = true;
    }

    public void stopRecording() {
        startRecording = false;
    }
}
