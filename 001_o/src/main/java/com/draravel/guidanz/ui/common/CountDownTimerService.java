/*
 * Runs a countdown in a background service and reports its progress by broadcasting one shared
 * intent whose "countdown" extra holds either "m:ss" text or "finish". Each start command
 * (re)starts the timer with the duration passed in the intent. A presenter created in onCreate
 * watches the extraction state and calls back into onTimerMonitoringDataChanged, which hops to the
 * main thread. A "Completed" state ends the countdown early with "finish". Most of the observer
 * interface methods are empty, because the service has no view to update.
 */
package com.draravel.guidanz.ui.common;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;


/**
 * Class name: CountDownTimerService.java
 * 
 * count down timer Service.
 * 
 */
public class CountDownTimerService extends Service implements IServiceObserver {
	CountDownTimerServicePresenter receiverRegistrar;

	@Override
	public void refreshView() {
	}

	public static final String TIMER_ACTION = "ReverseTimerService";

	/**
	 * One intent is reused for every broadcast, so each putExtra overwrites the previous
	 * "countdown" value before the next send.
	 */
	Intent timerIntent = new Intent(TIMER_ACTION);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void showErrorView(com.draravel.guidanz.pic.Exception e) {

	}

	@Override
	public void transitionTo(Class activity) {

	}

	@Override
	public void transitionTo(Class activity, Bundle argumentBundle) {

	}

	@Override
	public void isSearchResultFound(boolean found) {
	}

	@Override
	public void isSearchPage() {
	}

	@Override
	public void showDelayIndicator() {
	}

	@Override
	public void showDelayIndicator(int aStringResourceMessageId) {

	}

	@Override
	public void showDelayIndicator(String message) {

	}

	@Override
	public void hideDelayIndicator() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		receiverRegistrar = new CountDownTimerServicePresenter(this);
		// Receivers registered here are unregistered when extraction reports "Completed" or the
		// service is destroyed.
		receiverRegistrar.getEFPAExtractionState();
	}

	@Override
	public void onDataAvailable(IModelDataOM inputData) {
	}

	@Override
	public void onDomainUnlocked(int domainId, String regGroup) {
	}

	@Override
	public void onModulesInfoAvailable(ModulesInfo modulesInfo) {
	}

	@Override
	public String getStringFromId(int resId, String... formatParams) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// Stops the state monitoring so the presenter no longer calls back into a service that is
		// being destroyed.
		receiverRegistrar.stopMonitoringEFPAState();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// A missing intent or "Milliseconds" extra gives 0, so the timer finishes at once and
		// broadcasts "finish".
		long totalTimeInterval = intent != null ? intent.getLongExtra("Milliseconds", 0) : 0;
		startTimer(totalTimeInterval);
		// START_STICKY lets the system recreate the service after it is killed, possibly with a
		// null intent, which is why the null check above is needed.
		return START_STICKY;
	}

	@Override
	public void onTimerMonitoringDataChanged(final GetCurrentState currentState) {

		// Handling the UI Updates in UI Thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				// A null state is ignored, so the countdown simply keeps running.
				if (currentState != null) {
					handleState(currentState);
				}

			}
		});

	}

	public void handleState(GetCurrentState currentState) {
		// The match ignores case, so "completed" also ends the countdown.
		if (currentState.geteFPAExtractionState().equalsIgnoreCase(
				"Completed")) {
			receiverRegistrar.stopMonitoringEFPAState();
			timerIntent.putExtra("countdown", "finish");
			sendBroadcast(timerIntent);
			// Cancelling after the "finish" broadcast keeps onFinish from sending "finish" a
			// second time.
			countDownTimer.cancel();
		}
	}

	CountDownTimer countDownTimer = null;

	public void startTimer(long totalTimeInterval) {
		// Ticks every 1000 ms, and onTick fires with the remaining time on each tick.
		countDownTimer = new CountDownTimer(totalTimeInterval, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// For example, 125000 ms left gives 125 s, so 2 minutes and 5 seconds, which is
				// sent as " 2:05": minutes are space-padded to two places and seconds zero-padded.
				int current_min = (int) ((millisUntilFinished / 1000) / 60);
				int current_sec = (int) ((millisUntilFinished / 1000) % 60);
				timerIntent.putExtra("countdown",
						String.format("%2d", current_min) + ":"
								+ String.format("%02d", current_sec));
				sendBroadcast(
						timerIntent);

			}

			@Override
			public void onFinish() {
				timerIntent.putExtra("countdown", "finish");
				sendBroadcast(timerIntent);

			}
		}.start();
	}

}
