/*
 * Wraps one IPortableINSITECore, obtained when the class loads, in a singleton that sends
 * InputBuilder requests as strings and turns the JSON replies into GenericDataOM objects.
 * initialize sends the Initialize request through createInstance, and the other calls go through
 * execute or monitor on the same core. A request can run on the caller's thread, run on a new
 * thread that reports through IPICCallback, or run on a new thread that the caller joins.
 * Monitoring runs a Start, repeated GetValue, Stop sequence on its own thread, and the
 * IPICMonitorCallback answers steer that sequence. Null or empty replies and thrown errors are
 * reported through a generic Exception built from string resources.
 */
package com.draravel.guidanz.pic;

import android.util.Log;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.draravel.picwrapper.CPortableINSITECore;
import com.draravel.picwrapper.IPortableINSITECore;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.utils.StringProvider;

/**
 * PICAdapter provides APIs to make request and receive response from PIC
 */

public class PICAdapter {
    /**
     * Created eagerly during class initialisation, so the core is fetched once here and every
     * caller of getInstance or Instance gets this same object.
     */
    private static PICAdapter INSTANCE = new PICAdapter();
    /**
     * Shared by every request, including those sent from the worker threads started below; nothing
     * in this class locks around it.
     */
    private IPortableINSITECore core;

    /**
     * Private, so INSTANCE is the only PICAdapter that can exist.
     */
    private PICAdapter() {
        core = CPortableINSITECore.getInstance();
    }

    /**
     * Call this method to create an instance of PIC within your app
     *
     * @param resourceFolderPath             Path to the folder containing the resource files
     * @param languageExtension              Language extension used for the resource files
     * @param externalStoragePath            External storage directory for use by PIC
     * @param toolBuildDate                  Build date of this tool
     * @param installPath                    Installation path of this application
     * @param writablePath                   Writable folder for use by PIC
     * @param platform                       Identification of the device platform
     * @param estimatedAvailableDiskSpaceKb  Estimated available disk space
     */
    public static void initialize(String resourceFolderPath,
                                  String languageExtension,
                                  String externalStoragePath,
                                  String toolBuildDate,
                                  String installPath,
                                  String writablePath,
                                  String platform,
                                  String estimatedAvailableDiskSpaceKb) {
        // Builds the single Initialize request. Every argument is passed through as a string under
        // a fixed key, and ToolVersion comes from MainApplication rather than from the caller.
        InputBuilder input = new InputBuilder("Initialize");
        input.WithArgument("ResourceFolderPath", resourceFolderPath)
                .WithArgument("LanguageExtension", languageExtension)
                .WithArgument("ToolBuildDate", toolBuildDate)
                .WithArgument("ToolVersion", MainApplication.getVersionName())
                .WithArgument("ExternalStorageDirectory", externalStoragePath)
                .WithArgument("InstallationPath", installPath)
                .WithArgument("WritablePath", writablePath)
                .WithArgument("Platform", platform)
                .WithArgument("EFPADiskSpaceAvailable", estimatedAvailableDiskSpaceKb);
        // The whole request text, including every path argument, is written to the Android log at
        // info level before it is sent.
        Log.i("PICAdapter", "CreateInstance: input.toString()::" +input.toString());

        // Uses createInstance rather than execute, and its return value is discarded, so
        // initialize reports neither success nor failure to its caller.
        INSTANCE.core.createInstance(input.toString());
    }

    /**
     * Returns the same object as Instance.
     */
    public static PICAdapter getInstance() {
        return INSTANCE;
    }

    // The forms the presenters and screens call, on the methods below.
    public static PICAdapter Instance() { return INSTANCE; }
    /**
     * Each capitalised method passes its arguments unchanged to the lower-case method of matching
     * purpose, so behaviour lives only in those.
     */
    public <T extends IModelDataOM> GenericDataOM<T> Execute(InputBuilder input, Class clazz) { return execute(input, clazz); }
    public void ExecuteAsync(InputBuilder input, Class clazz, IPICCallback handler) { executeAsync(input, clazz, handler); }
    public void ExecuteSync(InputBuilder input, Class clazz, IPICCallback handler) { executeSync(input, clazz, handler); }
    public <T extends IModelDataOM> void Monitor(InputBuilder request, Class clazz, int rateMs, IPICMonitorCallback<T> handler) { startMonitoring(request, clazz, rateMs, handler); }
    public <T extends IModelDataOM> void MonitorDML(InputBuilder request, Class clazz, int intervalMs, IPICMonitorCallback<T> handler) { startMonitoringWithDelay(request, clazz, intervalMs, handler); }
    public <T extends IModelDataOM> void StopMonitoring(InputBuilder request, IPICMonitorCallback<T> handler) { stopMonitoring(request, handler); }
    public <T extends IModelDataOM> void ForceStopMonitoring(InputBuilder request, IPICMonitorCallback<T> handler) { forceStopMonitoring(request, handler); }
    public void LogMessage(MessageType messageType, String message) { log(messageType, message); }

    /**
     * Blocks the calling thread until the core replies, and hands the raw reply to GenericDataOM
     * without checking for null, emptiness or header status; the caller must inspect the header
     * itself.
     */
    public <T extends IModelDataOM> GenericDataOM<T> execute(InputBuilder input, Class clazz) {
        String json = core.execute(input.toString());
        return new GenericDataOM<T>(json, clazz);
    }

    // Async execution
    public <T extends IModelDataOM> void executeAsync(final InputBuilder input,
                                                  final Class clazz,
                                                  final IPICCallback handler) {
        // A new thread is started for every call, and all handler callbacks run on that thread,
        // not on the thread that called executeAsync.
        Thread asyncThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = core.execute(input.toString());
                    // A null or empty reply counts as failure with the generic exception.
                    // Otherwise the header status chooses one callback: SUCCESS passes the data,
                    // MLSAUTHORIZATIONREQUIRED also passes the data, and any other status passes
                    // the header's exception.
                    if (json != null && json.length() != 0) {
                        GenericDataOM<T> genericDataOM = new GenericDataOM<T>(json, clazz);
                        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                            handler.onPICExecutionSucceeded(genericDataOM.getDataOM());
                        } else if (genericDataOM.getHeader().getStatus() == Header.Status.MLSAUTHORIZATIONREQUIRED) {
                            handler.onMLSAuthorizationRequired(genericDataOM.getDataOM());
                        } else {
                            handler.onPICExecutionFailed(genericDataOM.getHeader().getException());
                        }
                    } else {
                        handler.onPICExecutionFailed(defaultException());
                    }
                } catch (java.lang.Exception e) {
                    handler.onPICExecutionFailed(defaultException());
                }
            }
        });
        asyncThread.start();
    }

    // Sync execution: runs the request on a worker thread and waits for it to finish
    public <T extends IModelDataOM> void executeSync(final InputBuilder input,
                                                  final Class clazz,
                                                  final IPICCallback handler) {
        try {
            // Same outcome logic as executeAsync, but the caller waits on join below, so the
            // handler has already been called by the time executeSync returns normally.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String json = core.execute(input.toString());
                        if (json != null && json.length() != 0) {
                            GenericDataOM<T> genericDataOM = new GenericDataOM<T>(json, clazz);
                            if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                                handler.onPICExecutionSucceeded(genericDataOM.getDataOM());
                            } else if (genericDataOM.getHeader().getStatus() == Header.Status.MLSAUTHORIZATIONREQUIRED) {
                                handler.onMLSAuthorizationRequired(genericDataOM.getDataOM());
                            } else {
                                handler.onPICExecutionFailed(genericDataOM.getHeader().getException());
                            }
                        } else {
                            handler.onPICExecutionFailed(defaultException());
                        }
                    } catch (java.lang.Exception e) {
                        handler.onPICExecutionFailed(defaultException());
                    }
                }
            });
            thread.start();
            // Blocks the calling thread until the worker finishes, so calling this from the UI
            // thread blocks it for the length of the core call.
            thread.join();
        } catch (InterruptedException e) {
            // Reached only if the waiting caller is interrupted; the worker thread is not stopped
            // and may still call the handler later, so the handler can hear of one request twice.
            handler.onPICExecutionFailed(defaultException());
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Monitors values for the provided request
     *
     * @param monitorRequest   InputBuilder
     * @param clazz            Model class.
     * @param monitoringRateMs Monitoring Rate in Millisecond, sleep thread for specified amount of time.
     * @param handler          Receives the monitoring events
     */
    public <T extends IModelDataOM> void startMonitoring(InputBuilder monitorRequest,
                                                      final Class clazz,
                                                      final int monitoringRateMs,
                                                      final IPICMonitorCallback<T> handler) {
        // Start, GetValue and Stop each get their own InputBuilder built from monitorRequest, with a
        // different Action added to each.
        final InputBuilder monitorInputStart = new InputBuilder(monitorRequest);
        // The rate travels as decimal text; for example, 500 ms becomes the argument value "500".
        // The three requests share monitorRequest's arguments and differ only in Action and, for
        // Start, this rate.
        monitorInputStart.WithArgument("Action", "Start")
                .WithArgument("MonitoringRate", String.valueOf(monitoringRateMs));
        final InputBuilder monitorInputGetValue = new InputBuilder(monitorRequest);
        monitorInputGetValue.WithArgument("Action", "GetValue");
        final InputBuilder monitorInputStop = new InputBuilder(monitorRequest);
        monitorInputStop.WithArgument("Action", "Stop");

        Thread monitorThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // canMonitor records whether Start succeeded and so decides whether Stop is sent
                // at the end; monitorStarted decides whether polling goes on and is set by the
                // handler's return values.
                boolean canMonitor = false;
                boolean monitorStarted = false;
                Object dataModel;
                String json;

                // Create a monitoring session
                json = core.monitor(monitorInputStart.toString());
                if (json != null && json.length() != 0) {
                    GenericDataOM genericDataOM = new GenericDataOM(json, clazz);
                    if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                        canMonitor = true;
                        // If onMonitorStarted returns false, polling is skipped, but Stop is still
                        // sent and onMonitorStopped still called because canMonitor is already
                        // true.
                        monitorStarted = handler.onMonitorStarted((T) genericDataOM.getDataOM());

                    } else {
                        // When Start fails, no Stop request is sent and onMonitorStopped is never
                        // called, so the handler only hears about the error.
                        handler.onMonitorError(genericDataOM.getHeader().getException());
                    }
                } else {
                    handler.onMonitorError(defaultException());
                }
                //while UI asks for continue monitoring request new values
                while (monitorStarted && handler.continueMonitoring()) {
                    // Get Monitoring data
                    try {
                        //check continue monitoring again before refreshing data
                        if (handler.continueMonitoring()) {
                            // continueMonitoring is checked again before each step, so a stop
                            // requested between steps skips the rest of this pass, and the while
                            // condition then ends the loop.
                            handler.onBeforeRefreshingData();
                        }
                        if (handler.continueMonitoring()) {
                            //refresh data
                            json = core.monitor(monitorInputGetValue.toString());
                            if (json != null && json.length() != 0) {
                                // The literal reply "Terminated" ends polling quietly, with no
                                // error callback, but Stop is still sent below.
                                if (!json.equals("Terminated")) {
                                    GenericDataOM genericDataOM = new GenericDataOM(json, clazz);
                                    if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                                        dataModel = genericDataOM.getDataOM();
                                        // The handler's return value decides whether to keep
                                        // polling; returning false ends the loop after this
                                        // update.
                                        monitorStarted = handler.onDataChanged((T) dataModel);
                                        if (monitorStarted) {
                                            handler.onMonitorWaiting();
                                            // The whole rate is slept in one call without checking
                                            // continueMonitoring, so a stop can take up to
                                            // monitoringRateMs plus the GetValue time to be seen;
                                            // with a rate of 5000 ms that is at least five
                                            // seconds.
                                            Thread.sleep(monitoringRateMs);
                                        }
                                    } else {
                                        handler.onMonitorError(genericDataOM.getHeader().getException());
                                        monitorStarted = false;
                                    }
                                } else {
                                    monitorStarted = false;
                                }
                            } else {
                                handler.onMonitorError(defaultException());
                                monitorStarted = false;
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep ends polling. The flag is restored for the
                        // thread, and the cleanup below still runs.
                        Log.d("MONITOR EXCEPTION", e.getMessage());
                        Thread.currentThread().interrupt();
                        monitorStarted = false;
                    }
                }
                //stop monitoring
                if (canMonitor) {
                    // Its reply is ignored, and onMonitorStopped follows on this monitor thread
                    // whatever the core answers.
                    core.monitor(monitorInputStop.toString());
                    handler.onMonitorStopped();
                }
            }
        });

        monitorThread.start();
    }

    /**
     * Monitors values for the provided request
     * This method sleep after every data get call provided intervalMs amount of time
     *
     * @param monitorRequest InputBuilder
     * @param clazz          Model class.
     * @param intervalMs     Delay in milliseconds between two data requests
     * @param handler        Receives the monitoring events
     */
    public <T extends IModelDataOM> void startMonitoringWithDelay(InputBuilder monitorRequest,
                                                               final Class clazz,
                                                               final int intervalMs,
                                                               final IPICMonitorCallback<T> handler) {
        // Works like startMonitoring, except for how it waits between GetValue calls; intervalMs
        // is also sent as the MonitoringRate argument.
        final InputBuilder monitorInputStart = new InputBuilder(monitorRequest);
        monitorInputStart.WithArgument("Action", "Start")
                .WithArgument("MonitoringRate", String.valueOf(intervalMs));
        final InputBuilder monitorInputGetValue = new InputBuilder(monitorRequest);
        monitorInputGetValue.WithArgument("Action", "GetValue");
        final InputBuilder monitorInputStop = new InputBuilder(monitorRequest);
        monitorInputStop.WithArgument("Action", "Stop");

        Thread monitorThread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean canMonitor = false;
                boolean monitorStarted = false;
                Object dataModel;
                String json;

                // Create a monitoring session
                json = core.monitor(monitorInputStart.toString());
                if (json != null && json.length() != 0) {
                    GenericDataOM genericDataOM = new GenericDataOM(json, clazz);
                    if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                        canMonitor = true;
                        monitorStarted = handler.onMonitorStarted((T) genericDataOM.getDataOM());

                    } else {
                        handler.onMonitorError(genericDataOM.getHeader().getException());
                    }
                } else {
                    handler.onMonitorError(defaultException());
                }
                //while UI asks for continue monitoring request new values
                while (monitorStarted && handler.continueMonitoring()) {
                    // Get Monitoring data
                    try {
                        //check continue monitoring again before refreshing data
                        if (handler.continueMonitoring()) {
                            handler.onBeforeRefreshingData();
                        }
                        if (handler.continueMonitoring()) {
                            //refresh data
                            json = core.monitor(monitorInputGetValue.toString());
                            if (json != null && json.length() != 0) {
                                if (!json.equals("Terminated")) {
                                    GenericDataOM genericDataOM = new GenericDataOM(json, clazz);
                                    if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
                                        dataModel = genericDataOM.getDataOM();
                                        monitorStarted = handler.onDataChanged((T) dataModel);
                                        if (monitorStarted) {
                                            handler.onMonitorWaiting();
                                            //parse interval for broke monitoring delay into chunks
                                            int pendingInterval = intervalMs;
                                            // Splits the wait into sleeps of at most one second
                                            // and checks continueMonitoring before each, so a stop
                                            // is seen within about a second. For example, 2500 ms
                                            // sleeps 1000, 1000 and then 500; a zero or negative
                                            // interval skips waiting.
                                            while (handler.continueMonitoring() && pendingInterval > 0) {
                                                if(pendingInterval>=1000){
                                                    Thread.sleep(1000);
                                                    pendingInterval = pendingInterval - 1000;
                                                }else{
                                                    Thread.sleep(pendingInterval);
                                                    // Sets pendingInterval to zero, which ends this
                                                    // inner loop after the remainder has been slept.
                                                    pendingInterval = pendingInterval - pendingInterval;
                                                }
                                            }
                                        }
                                    } else {
                                        handler.onMonitorError(genericDataOM.getHeader().getException());
                                        monitorStarted = false;
                                    }
                                } else {
                                    monitorStarted = false;
                                }
                            } else {
                                handler.onMonitorError(defaultException());
                                monitorStarted = false;
                            }
                        }
                    } catch (InterruptedException e) {
                        Log.d("MONITOR EXCEPTION", e.getMessage());
                        Thread.currentThread().interrupt();
                        monitorStarted = false;
                    }
                }
                //stop monitoring
                if (canMonitor) {
                    core.monitor(monitorInputStop.toString());
                    handler.onMonitorStopped();
                }
            }
        });

        monitorThread.start();
    }



    /**
     * Sends Stop on the caller's thread and calls onMonitorStopped at once, whatever the reply. It
     * does not reach the monitor thread, which exits only through its own handler checks or
     * GetValue replies; if its Start had succeeded, that thread then sends its own Stop and calls
     * onMonitorStopped again.
     */
    public <T extends IModelDataOM> void stopMonitoring(InputBuilder monitorRequest,
                                                     final IPICMonitorCallback<T> handler) {
        final InputBuilder monitorInputStop = new InputBuilder(monitorRequest);
        monitorInputStop.WithArgument("Action", "Stop");
        core.monitor(monitorInputStop.toString());
        handler.onMonitorStopped();
    }

    /**
     * Same as stopMonitoring, except that the Action sent is ForceStop; the handler hears
     * onMonitorStopped immediately, and a running monitor thread is left to end by its own checks.
     */
    public <T extends IModelDataOM> void forceStopMonitoring(InputBuilder monitorRequest,
                                                          final IPICMonitorCallback<T> handler) {
        final InputBuilder monitorInputForceStop = new InputBuilder(monitorRequest);
        monitorInputForceStop.WithArgument("Action", "ForceStop");
        core.monitor(monitorInputForceStop.toString());
        handler.onMonitorStopped();
    }

    /**
     * Builds a new model Exception on each call from string resources and two Constant values,
     * with a single Action whose second argument is empty. This is the error handed to callbacks
     * whenever a reply is missing, empty or throws.
     */
    private static Exception defaultException() {
        Exception exception = new Exception();
        Action action = new Action(StringProvider.getString(R.string.str_no_action), "");
        List<Action> actionList = new ArrayList<>();
        actionList.add(action);
        exception.setErrorCode(Constant.GENERIC_ERROR_CODE);
        exception.setTitle(StringProvider.getString(R.string.str_exception_problem_with_app));
        exception.setMessage(StringProvider.getString(R.string.str_exception_generic_exception_message));
        exception.setActionList(actionList);
        exception.setErrorLinkType(Constant.GENERIC_ERROR_LINK_TYPE);
        return exception;
    }

    /**
     * Runs synchronously on the caller's thread and ignores the core's reply. The message also
     * goes to the Android log under the Guidanz tag.
     */
    public void log(MessageType messageType, String message) {
        InputBuilder logMsg = new InputBuilder("LogMessage");
        logMsg.WithArgument("Type", messageType.getLabel());
        logMsg.WithArgument("Message", message);
        Log.d("Guidanz", messageType.getLabel() + " " + message);
        INSTANCE.core.execute(logMsg.toString());
    }

    /**
     * The label, not the constant name, is what log sends as the Type argument; Warning's label is
     * lowercase "warning", unlike the others.
     */
    public enum MessageType {
        Undefined("Undefined"),
        Critical("Critical"),
        Error("Error"),
        Warning("warning"),
        Information("Information"),
        PerformanceLog("PerformanceLog");
        /**
         * Set once by the constructor and only read through getLabel.
         */
        private String label;

        MessageType(String s) {
            label = s;
        }

        public String getLabel() {
            return label;
        }
    }
}
