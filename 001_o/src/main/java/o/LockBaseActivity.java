/*
 * Lifecycle callbacks drive a per-activity CountDownTimer and a few static flags. onPause cancels
 * the timer and records the pause time, and onStop may mark the app as backgrounded. onResume asks
 * LockPresenter to check the lock state, then rebuilds the timer, which also measures the time
 * spent away. Touches restart the foreground countdown, and its finish, a long enough background
 * stay or an unlock broadcast all end in LockPresenter.requestData. setUsrAccountSetting changes
 * the limits and modes used at the next setup, and lockedOnDataAvailable opens UserPickerActivity
 * when users come back.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.utils.DeviceState;

import java.util.ArrayList;
import java.util.List;

/**
 * Locks the app after idle time in the foreground, or after a long enough stay in the background,
 * by asking LockPresenter for data; subclasses inherit the timers, the unlock receiver and the
 * settings handling.
 */
public abstract class LockBaseActivity<IModelDataOM> extends ActivityBase implements UserDataListener {

    protected static final String TAG = "com.draravel.guidanz.ui.common.LockGuidanzActivity";
    /**
     * onSaveInstanceState and onCreate must use the same keys. If a key is absent, getLong and
     * getInt return 0 and getBoolean returns false.
     */
    static final String LAST_ONPAUSE = "LastGoToOnPause";
    static final String BACKGROUND_LOCK_MODE = "isbackGroundEnable";
    static final String BACKGROUND_LOCK_TIME = "isbackGroundLockTime";
    /**
     * Static, so one switch covers every activity; both onResume and PhoneUnlockReceiver read it
     * before locking.
     */
    public static boolean mIsCheckForLocking = true;
    /**
     * Static. applicationbackgroundIdentifier sets it when the activity stops, and the next
     * setUpTimeout clears it, possibly in another activity.
     */
    public static boolean isAppWentToBg = false;
    /**
     * Static and overwritten by whichever activity's window changed focus last;
     * applicationbackgroundIdentifier reads it to decide whether a stop means backgrounding.
     */
    public static boolean isWindowFocused;
    /**
     * onWindowFocusChanged consumes this flag. A true value turns the next focus loss into a
     * focused state and resets the flag to false.
     */
    public static boolean isBackPressed = false;
    public AccountSettings accountSettings;
    /**
     * Both sort orders are static, so every activity shares them. They stay null until
     * setUsrAccountSetting sees the matching setting names.
     */
    public static String keyEventFoldersSortOrder ;
    public static String keyDiagnosticSessionInfoSortOrder ;
    /**
     * True from the end of onResume until onPause. PhoneUnlockReceiver uses it so only the
     * activity on screen locks.
     */
    boolean isVisible = false;
    Intent activityAlert;
    /**
     * Stays null until the first setUpTimeout and is replaced on each later call, so resetTimer
     * and cancelCountDownTimer do nothing before then.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis at the last pause. Its value of 0
     * before any pause makes setUpTimeout skip the background check.
     */
    private long mLastGoToOnPause;
    PhoneUnlockReceiver mPhoneUnlockedReceiver;
    /**
     * Created in onCreate; onResume and showCustomActivity use it and depend on that order.
     */
    private LockPresenter lockGuidanzPresenter;
    private boolean isBackgroundMode;
    private boolean isForegroundMode;
    private boolean keepAwakeEnable;
    private List<Setting> settings = new ArrayList<>();
    protected final int REQUEST_FOR_LOCK = 4124;
    /**
     * Both times are in seconds and the getters convert them to milliseconds, so the default of 90
     * becomes 90000 ms.
     */
    protected int backgroundTime = 90;
    protected int foregroundTime = 90;
    /**
     * These keep the raw setting text as received, before it is parsed into seconds.
     */
    private String mCurrBackgroundLockValue = "";
    private String mCurrForegroundLockValue = "";
    /**
     * lockedOnDataAvailable sets this to true when it launches the picker, and nothing in this
     * class sets it back.
     */
    protected boolean isQ11 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its listener, which is how lockedOnDataAvailable can
        // be called back.
        lockGuidanzPresenter = new LockPresenter(this);

        // Restores the pause time, background mode and background time so a recreated activity can
        // still measure its background stay.
        if (savedInstanceState != null) {
            mLastGoToOnPause = savedInstanceState.getLong(LAST_ONPAUSE);
            isBackgroundMode = savedInstanceState.getBoolean(BACKGROUND_LOCK_MODE);
            backgroundTime = savedInstanceState.getInt(BACKGROUND_LOCK_TIME);
        }
        // The receiver is registered for the activity's whole life, from onCreate to onDestroy,
        // and not for each resume. That is why it checks isVisible itself.
        registerReciever();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the background values are saved. After recreation, foregroundTime returns to 90 and
        // foreground mode to false until settings arrive again.
        outState.putLong(LAST_ONPAUSE, mLastGoToOnPause);
        outState.putBoolean(BACKGROUND_LOCK_MODE, isBackgroundMode);
        outState.putInt(BACKGROUND_LOCK_TIME, backgroundTime);
        super.onSaveInstanceState(outState);
    }


    /**
     * The Boolean parameters are unboxed on assignment, so passing a null Boolean throws
     * NullPointerException.
     */
    public void backgroundLockEnabledMode(Boolean backgroundEnabled) {
        isBackgroundMode = backgroundEnabled;
    }

    public void foregroundLockEnabledMode(Boolean foregroundEnabled) {
        isForegroundMode = foregroundEnabled;
    }

    public void keepAwakeEnabledMode(Boolean keepAwakeEnabled) {
        keepAwakeEnable = keepAwakeEnabled;
    }

    /**
     * The value is in seconds and takes effect only when setUpTimeout next builds a timer.
     * resetTimer restarts the existing timer with its old duration.
     */
    public void setForegroundTime(int foregroundLock) {
        this.foregroundTime = foregroundLock;
    }

    public void setBackgroundLockTime(int backgroundLock) {

        backgroundTime = backgroundLock;

    }

    private int getForegroundLockTime() {
        // Seconds to milliseconds, e.g. 90 gives 90000; int overflows above 2147483 seconds.
        return foregroundTime * 1000;
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as the foreground getter, so 120 gives
     * 120000.
     */
    public int getBackgroundLockTime() {
        return backgroundTime * 1000;
    }

    public void registerReciever() {
        mPhoneUnlockedReceiver = new PhoneUnlockReceiver();
        IntentFilter filter = new IntentFilter();
        // ACTION_USER_PRESENT arrives after the user unlocks the device. SCREEN_OFF is also in the
        // filter.
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registration errors are swallowed, but the field is already set, so onDestroy guards its
        // unregister call too.
        try {
            // The flagged overload exists from API 33. RECEIVER_NOT_EXPORTED still lets these
            // system broadcasts through but shuts out other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mPhoneUnlockedReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mPhoneUnlockedReceiver, filter);
            }
        } catch (java.lang.Exception ignored) {
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch restarts the foreground countdown before the event is dispatched.
        resetTimer();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // dispatchTouchEvent also calls resetTimer, so one touch restarts the countdown twice, and
        // each restart begins the full duration again.
        resetTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock state is checked before doSetupTimeout because setUpTimeout clears
        // isAppWentToBg after judging the background stay.
        if (AppFeatures.isFeatureEnabled() && mIsCheckForLocking) {
            lockGuidanzPresenter.checkLockState();
            doSetupTimeout();
        }
        // isVisible turns true only after the lock checks, so an unlock broadcast handled during
        // them does not lock this activity.
        isVisible = true;
        // Passes isVisible, so the value sent here is true.
        if (AppFeatures.isFeatureEnabled())
            setIsAppWentToBg(isVisible);

    }

    @Override
    protected void onStop() {
        // A stop counts as going to the background only while the screen is locked.
        if (SecurityUtils.isScreenLocked(this)) {
            applicationbackgroundIdentifier();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        // The countdown must not fire while paused. The pause time recorded below is what
        // setUpTimeout measures the background stay from.
        stopTimeout();
        super.onPause();
        // The time is taken after super.onPause, and this is the start point that setUpTimeout
        // subtracts from when the activity resumes.
        mLastGoToOnPause = System.currentTimeMillis();
        isVisible = false;
        if (AppFeatures.isFeatureEnabled())
            setIsAppWentToBg(isVisible);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Written before the back-press adjustment below, which may override it for a focus loss.
        isWindowFocused = hasFocus;
        // A focus loss right after a back press is treated as focused, so the following stop is
        // not taken as a trip to the background. The flag is consumed once.
        if (isBackPressed && !hasFocus) {
            isBackPressed = false;
            isWindowFocused = true;
        }

        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * The flag it returns may already be true from an earlier stop that no setup has cleared yet.
     */
    public boolean applicationbackgroundIdentifier() {
        // This only sets the flag; setUpTimeout is what clears it.
        if (!isWindowFocused) {
            isAppWentToBg = true;
        }
        return isAppWentToBg;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after a swallowed failure so a repeat call does nothing.
        if (mPhoneUnlockedReceiver != null) {
            try {
                unregisterReceiver(mPhoneUnlockedReceiver);
            } catch (Throwable t) {
                t.getStackTrace();
            }
            mPhoneUnlockedReceiver = null;
        }
    }

    public void showCustomActivity() {
        // Every lock trigger ends here: timer finish, a long background stay and the unlock
        // broadcast. Deciding what follows is left to the presenter.
        lockGuidanzPresenter.requestData();
    }

    /**
     * The window flag follows keepAwakeEnable on every doSetupTimeout, so a changed KeepAwake
     * setting shows at the next resume.
     */
    public void keepAwake() {

        if (keepAwakeEnable) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * keepAwake runs first so the window flag is set before the countdown begins.
     */
    public void doSetupTimeout() {
        keepAwake();
        setUpTimeout();
    }

    public void setUpTimeout() {
        // Cancels the old timer so at most one countdown per activity is running.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The one-second tick is unused. Only onFinish matters, after getForegroundLockTime() ms
        // with no interaction.
        mCountDownTimer = new CountDownTimer(getForegroundLockTime(), 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                showCustomActivity();

            }
        };

        // The timer is always built but only started with foreground lock on; resetTimer follows
        // the same rule.
        if (isForegroundMode) mCountDownTimer.start();

        if (isAppWentToBg) {

            long currentTime = System.currentTimeMillis();
            // Despite its name, timeDiff holds the pause time itself; the difference is worked out
            // inside the condition below.
            long timeDiff = mLastGoToOnPause;

            // Example: paused at 1000000, now 1095000, background time 90 s gives 95000 >= 90000,
            // so the lock is shown. A zero pause time never locks.
            if (isBackgroundMode && timeDiff > 0 && (currentTime - timeDiff) >= getBackgroundLockTime()) {
                {
                    showCustomActivity();
                }
            }
            // Cleared whether or not the lock was shown, so one background stay is judged only
            // once.
            isAppWentToBg = false;
        }
    }

    /**
     * cancel followed by start makes the countdown run the full foreground time again from this
     * moment.
     */
    public void resetTimer() {
        // Does nothing until setUpTimeout has created a timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            if (isForegroundMode) mCountDownTimer.start();
        }

    }

    public void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Only forwards to cancelCountDownTimer; the timer object is kept so that setUpTimeout or
     * resetTimer can reuse or replace it.
     */
    public void stopTimeout() {
        cancelCountDownTimer();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void setUsrAccountSetting(AccountSettings accountSettings) {

        this.accountSettings = accountSettings;

        // Applying the settings on the UI thread keeps them in step with the timer and lifecycle
        // code that runs there. The task runs at once if the caller is already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list from getActiveUserSettings makes settings.size() throw
                // NullPointerException.
                settings = accountSettings.getActiveUserSettings();
                // If a name repeats, the later entry wins. New times apply at the next
                // setUpTimeout.
                for (int size = 0; size < settings.size(); size++) {

                    final String sName = settings.get(size).getName();
                    // A String switch uses exact, case-sensitive equals and throws
                    // NullPointerException when getName returns null.
                    switch (sName) {

                        case "BackgroundLockTime":
                            mCurrBackgroundLockValue = settings.get(size).getValue();
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // value.
                            int backgroundLockTime = Integer.parseInt(String.valueOf(mCurrBackgroundLockValue));
                            setBackgroundLockTime(backgroundLockTime);
                            break;


                        case "ForegroundLockTime":
                            mCurrForegroundLockValue = settings.get(size).getValue();
                            int foregroundLockTime = Integer.parseInt(String.valueOf(mCurrForegroundLockValue));
                            setForegroundTime(foregroundLockTime);
                            break;

                        case "KeepAwake":
                            // Boolean.parseBoolean gives true only for "true", ignoring case; any
                            // other value, including null, gives false.
                            boolean keepAwakeEnable = Boolean.parseBoolean(settings.get(size).getValue());
                            keepAwakeEnabledMode(keepAwakeEnable);
                            break;

                        case "BackgroundLockEnabled":
                            boolean backgroundLockEnable = Boolean.parseBoolean(settings.get(size).getValue());
                            backgroundLockEnabledMode(backgroundLockEnable);
                            break;
                        case "ForegroundLockEnabled":
                            boolean foregroundLockEnable = Boolean.parseBoolean(settings.get(size).getValue());
                            foregroundLockEnabledMode(foregroundLockEnable);
                            break;

                        case "DiagnosticSessionInfoSortOrder":
                            // toString on a null value throws NullPointerException. Log.e writes
                            // the value at error level.
                            keyDiagnosticSessionInfoSortOrder = settings.get(size).getValue().toString();
                            Log.e("***", "" + keyDiagnosticSessionInfoSortOrder);
                            break;


                        case "EventFoldersSortOrder":
                            keyEventFoldersSortOrder = settings.get(size).getValue().toString();
                            Log.e("***", "" + keyEventFoldersSortOrder);
                            break;


                        default:
                            break;

                    }
                }
            }
        });

    }


    @Override
    public void lockedOnDataAvailable(Users data) {
        // With a null or empty user list, no picker is launched.
        if (data.getUsers() != null && data.getUsers().size() != 0) {

            isQ11 = true;

            // The intent is kept in the activityAlert field and not in a local variable.
            activityAlert = new Intent(this, UserPickerActivity.class);
            // Only the first user's guest flag decides the launch flags.
            if (data.getUsers().get(0).getIsGuest()) {
                // SINGLE_TOP avoids a second picker if one is already on top. REORDER_TO_FRONT
                // brings an existing picker instance to the front of the task.
                activityAlert.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                activityAlert.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(activityAlert);

        }

    }


    /**
     * As a non-static inner class, the receiver reads its own activity's isVisible and calls that
     * activity's showCustomActivity.
     */
    public class PhoneUnlockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // equals is called on the action itself, so an intent without an action would throw
            // NullPointerException.
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {

                // Each live activity has its own receiver; isVisible limits the lock to the one on
                // screen.
                if (mIsCheckForLocking && isVisible) showCustomActivity();

            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            }
        }
    }

    // Reports through PIC whether the app is currently in the foreground.
    public void setIsAppWentToBg(boolean isAppWentToBg) {

        PicRequest picRequest = new PicRequest("DeviceState");

        // The parameter value is the capitalised text "True" or "False", not a Java boolean.
        picRequest.addParam("Foreground", isAppWentToBg ? "True" : "False");

        // DeviceState.class is passed to PICAdapter as the expected response type.
        callPIC(picRequest, DeviceState.class);

    }

    /**
     * Works as fire-and-forget: the request goes to the PICAdapter singleton, and all three
     * callback methods have empty bodies.
     */
    private void callPIC(PicRequest request, Class cls) {


        // Result and failure are both ignored.
        PICAdapter.getInstance().execute(request, cls, new PicCallback() {
            @Override
            public void onPICExecutionSucceeded(Object responsePayload) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object payload) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }
        });


    }


}
