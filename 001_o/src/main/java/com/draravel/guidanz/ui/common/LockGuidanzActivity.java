/*
 * Base activity that locks the app after a period without touches, or after the app has been in
 * the background too long, or when the phone is unlocked. To lock, it asks the presenter for the
 * user list and opens the user picker. On resume it loads the account settings through
 * LockGuidanzPresenter, which calls setUsrAccountSetting to fill in the lock modes and times.
 * doSetupTimeout then applies keep-awake and starts the countdown. Touches restart the countdown
 * and onPause cancels it and records the pause time. After onStop marks the app as backgrounded,
 * the next resume compares the elapsed time with the background limit.
 */
package com.draravel.guidanz.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import o.Setting;
import com.draravel.guidanz.utils.DeviceState;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LockGuidanzActivity <IModelDataOM> extends AppCompatActivity implements ILockGuidanzObserver {

    /**
     * Holds the last settings model passed in by setUsrAccountSetting; it stays null until the
     * first successful load.
     */
    public AccountSettings accountSettings;

    /**
     * Static, so it is shared by every activity built on this class. onWindowFocusChanged writes
     * it and applicationbackgroundIdentifier reads it when the app stops.
     */
    public static boolean isWindowFocused = false;
    public static boolean isBackPressed = false;
    public static String keyEventFoldersSortOrder;
    public static String keyDiagnosticSessionInfoSortOrder;

    protected static final String TAG = LockGuidanzActivity.class.getName();
    private List<Setting> settings = new ArrayList<>();
    /**
     * Wall-clock milliseconds of the last onPause. It stays zero until the first pause, and
     * setUpTimeout treats zero as never paused.
     */
    private long mLastGoToOnPause;
    boolean isVisible = false;
    LockGuidanzActivity.PhoneUnlockedReceiver mPhoneUnlockedReceiver;
    private LockGuidanzPresenter lockGuidanzPresenter;
    /**
     * Set in onStop when the window had lost focus, and cleared by the next setUpTimeout after the
     * background check. Because it is static, the flag survives a move between different
     * subclasses.
     */
    public static boolean isAppWentToBg = false;

    /**
     * Gates three things: the settings load and timeout setup in onResume, and the lock that the
     * unlock broadcast triggers.
     */
    public static boolean mIsCheckForLocking = true;
    Intent activityAlert;

    private boolean isBackgroundMode;
    private boolean isForegroundMode;
    private boolean keepAwakeEnable;
    CountDownTimer mCountDownTimer;
    protected final int REQUEST_FOR_LOCK = 4124;

    //time measured in seconds
    protected int backgroundTime = 90;
    protected int foregroundTime = 90;
    private String mCurrBackgroundLockValue = "";
    private String mCurrForegroundLockValue = "";

    // Constants
    static final String LAST_ONPAUSE = "LastGoToOnPause";
    static final String BACKGROUND_LOCK_MODE = "isbackGroundEnable";
    static final String BACKGROUND_LOCK_TIME = "isbackGroundLockTime";

    protected boolean isQ11 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockGuidanzPresenter = new LockGuidanzPresenter(this);
        // Restores the pause time, background mode and limit after recreation, so time spent in
        // the background is still measured against the values saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            mLastGoToOnPause = savedInstanceState.getLong(LAST_ONPAUSE);
            isBackgroundMode = savedInstanceState.getBoolean(BACKGROUND_LOCK_MODE);
            backgroundTime = savedInstanceState.getInt(BACKGROUND_LOCK_TIME);
        }
        registerReciever();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putLong(LAST_ONPAUSE, mLastGoToOnPause);
        savedInstanceState.putBoolean(BACKGROUND_LOCK_MODE,isBackgroundMode);
        savedInstanceState.putInt(BACKGROUND_LOCK_TIME, backgroundTime);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void backgroundLockEnabledMode( Boolean isBackgroundMode) {
        this.isBackgroundMode = isBackgroundMode;
    }
    public void foregroundLockEnabledMode(Boolean isForegroundMode) {
        this.isForegroundMode = isForegroundMode;
    }
    public void keepAwakeEnabledMode(Boolean keepAwakeEnable) {
        this.keepAwakeEnable = keepAwakeEnable;
    }
    public void setForegroundTime( int foregroundTime) {
        this.foregroundTime = foregroundTime;
    }
    public void  setBackgroundLockTime(int time ) {
        backgroundTime = time;
    }

    /**
     * Converts the seconds from settings to the milliseconds CountDownTimer expects, e.g. the
     * default 90 becomes 90000.
     */
    private int getForegroundLockTime() {
        return foregroundTime * 1000;
    }

    public int getBackgroundLockTime() {
        return backgroundTime * 1000;
    }

    public void registerReciever() {
        mPhoneUnlockedReceiver = new LockGuidanzActivity.PhoneUnlockedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Each activity instance registers its own receiver here and removes it in onDestroy; only
        // a visible instance acts on it.
        registerReceiver(mPhoneUnlockedReceiver, filter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch restarts the full foreground countdown, so the lock only fires after
        // foregroundTime seconds with no input.
        resetTimer();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Settings and timers depend on PIC, so nothing lock-related starts until it is
        // initialised.
        if (MainApplication.IsPICInitialised()) {
            if (mIsCheckForLocking) {
                // The settings are fetched with a synchronous Execute, and runOnUiThread called
                // from the UI thread runs at once. So the new modes and times are already set when
                // doSetupTimeout reads them on the next line.
                lockGuidanzPresenter.requestDataAccountSettingData();
                doSetupTimeout();
            }
        }
        isVisible = true;
        if (MainApplication.IsPICInitialised()) {
            setIsAppWentToBg(isVisible);
        }

    }

    @Override
    protected void onStop() {
        // Only marks the app as backgrounded when InsiteUtil reports it in the background, so a
        // move to another activity inside the app doesn't count.
        if (InsiteUtil.isAppBackground(this))
            applicationbackgroundIdentifier();
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Cancels the countdown so a hidden activity never locks. The pause time recorded below is
        // what setUpTimeout later measures the background time from.
        stopTimeout();
        super.onPause();
        mLastGoToOnPause = System.currentTimeMillis();
        isVisible = false;
        if (MainApplication.IsPICInitialised()) {
            setIsAppWentToBg(isVisible);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.isWindowFocused = hasFocus;
        // A focus loss that follows a back press is treated as still focused, so onStop won't flag
        // the app as backgrounded for it. isBackPressed is consumed here.
        if (isBackPressed && !hasFocus) {
            isBackPressed = false;
            isWindowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }


    public boolean applicationbackgroundIdentifier() {
        // The flag is only ever raised here, never cleared. Clearing is left to setUpTimeout.
        if (isWindowFocused == false) {
            isAppWentToBg = true;
        }
        return isAppWentToBg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering happens once, and nulling the field keeps a second onDestroy from trying
        // again.
        if (mPhoneUnlockedReceiver != null) {
            try {
                unregisterReceiver(mPhoneUnlockedReceiver);
            } catch (Throwable e) {
                e.getStackTrace();
            }
            mPhoneUnlockedReceiver = null;
        }
    }

    public class PhoneUnlockedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_USER_PRESENT arrives when the keyguard is dismissed. The lock is requested
            // only while this instance is visible and locking is on. Screen-off is registered, but
            // its branch does nothing.
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                if (mIsCheckForLocking && isVisible)
                    showCustomActivity();
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            }
        }
    }

    public void showCustomActivity() {
        // Locking starts with the asynchronous user-list request; the picker opens in
        // lockedOnDataAvailable when the result arrives.
        lockGuidanzPresenter.requestData();
    }

    public void keepAwake() {
        if (keepAwakeEnable) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * keepAwake runs first so the screen flag matches the freshly loaded KeepAwake setting before
     * the timers start.
     */
    public void doSetupTimeout() {
        keepAwake();
        setUpTimeout();
    }

    public void setUpTimeout() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        // The timer is always rebuilt with the current foreground limit, so a changed
        // ForegroundLockTime takes effect on the next setup. The timer is kept even when
        // foreground mode is off, so that resetTimer has something to cancel.
        mCountDownTimer = new CountDownTimer(getForegroundLockTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showCustomActivity();
            }
        };
        if (isForegroundMode)
            mCountDownTimer.start();
        // Example: paused at 1,000,000 ms and resumed at 1,095,000 ms gives 95,000 ms, which is at
        // least the default limit of 90,000 ms, so the lock is shown. The flag is cleared either
        // way, so each trip to the background is checked only once.
        if (isAppWentToBg) {
            long foregroundtime = System.currentTimeMillis() - mLastGoToOnPause;
            if ((isBackgroundMode) && mLastGoToOnPause > 0 && (foregroundtime >= getBackgroundLockTime())) {
                showCustomActivity();
            }
            isAppWentToBg = false;
        }
    }

    /**
     * Does nothing before setUpTimeout has created a timer. With foreground mode off it only
     * cancels.
     */
    public void resetTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();

            if (isForegroundMode) {
                mCountDownTimer.start();
            }
        }
    }

    public void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
    public void stopTimeout() {
        cancelCountDownTimer();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void setUsrAccountSetting(final AccountSettings model) {
        // The activity keeps the model, while the values are applied on the UI thread because they
        // change window flags and timer state.
        accountSettings = model;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Settings are matched by name and unknown names are skipped. Boolean.parseBoolean
                // gives true only for "true" in any case, and anything else is false.
                settings = model.getActiveUserSettings();
                for (int i = 0; i < settings.size(); i++) {
                    switch (settings.get(i).getName()) {
                        case "KeepAwake":
                            Boolean keepAwake = Boolean.parseBoolean(settings.get(i).getValue());
                            keepAwakeEnabledMode(keepAwake);
                            break;
                        case "BackgroundLockEnabled":
                            Boolean backgroundLockEnabledMode = Boolean.parseBoolean(settings.get(i).getValue());
                            backgroundLockEnabledMode(backgroundLockEnabledMode);
                            break;
                        case "ForegroundLockEnabled":
                            Boolean foregroundLockEnabledMode = Boolean.parseBoolean(settings.get(i).getValue());
                            foregroundLockEnabledMode(foregroundLockEnabledMode);
                            break;
                        case "BackgroundLockTime":
                            mCurrBackgroundLockValue = settings.get(i).getValue();
                            // The value is in seconds, e.g. "120" becomes a 120000 ms limit. A
                            // non-numeric value throws NumberFormatException here.
                            int backgroundTime = Integer.parseInt(String.valueOf(mCurrBackgroundLockValue));
                            setBackgroundLockTime(backgroundTime);
                            break;
                        case "EventFoldersSortOrder":
                            // The sort orders go into static fields so other screens can read the
                            // user's choice.
                            keyEventFoldersSortOrder = settings.get(i).getValue().toString();
                            Log.e("***", "" + keyEventFoldersSortOrder);
                            break;
                        case "DiagnosticSessionInfoSortOrder":
                            keyDiagnosticSessionInfoSortOrder = settings.get(i).getValue().toString();
                            Log.e("***", "" + keyDiagnosticSessionInfoSortOrder);
                            break;
                        case "ForegroundLockTime":
                            mCurrForegroundLockValue = settings.get(i).getValue();
                            int foregroundTime = Integer.parseInt(String.valueOf(mCurrForegroundLockValue));
                            setForegroundTime(foregroundTime);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void lockedOnDataAvailable(Users users) {
        // An empty or null user list leaves the screen unlocked. Otherwise isQ11 records that the
        // picker was opened.
        if (users.getUsers() != null && users.getUsers().size() != 0) {
            isQ11 = true;
            activityAlert = new Intent(this, B8UserPickerActivity.class);
            // setFlags replaces every flag. A guest first in the list reuses a picker already on
            // top, while any other user brings an existing picker forward.
            if (users.getUsers().get(0).getIsGuest())
                activityAlert.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            else
                activityAlert.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(activityAlert);
        }
    }

    /**
     * Reports to PIC whether the application is in the foreground.
     */
    public void setIsAppWentToBg(boolean isAppwentToBG) {
        InputBuilder inputBuilder = new InputBuilder("DeviceState");
        inputBuilder.WithArgument("Foreground", isAppwentToBG ? "True" : "False");
        // The report is sent without waiting for a reply.
        callPIC(inputBuilder, DeviceState.class);
    }

    private void callPIC(InputBuilder inputBuilder, Class claz) {
        // All three callbacks are empty, so both success and failure of the report are ignored.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, claz, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object dataOM) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object inputs) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
            }
        });
    }
}
