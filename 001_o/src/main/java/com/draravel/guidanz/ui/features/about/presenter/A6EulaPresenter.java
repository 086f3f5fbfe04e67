/*
 * Drives the EULA screen: it loads the current state for display, records either acceptance or a
 * chosen language through the PIC layer, and then routes onward from the subscription info.
 * requestData runs the current-state call asynchronously with this presenter as callback and hands
 * the result to the observer. Both onAgreeSelected overloads send an update-setting call and then
 * start checkSubscriptionExipre, which fetches subscription info and transitions to the
 * subscription notification screen or the landing screen. Cancel asks the observer to close the
 * application.
 */
package com.draravel.guidanz.ui.features.about.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.about.view.IA6EulaObserver;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.ui.features.settings.view.Q6SubscriptionNotificationActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;

import java.util.List;

public class A6EulaPresenter extends BasePresenter<GetCurrentState> {


    private IA6EulaObserver ia6EulaObserver;

    public A6EulaPresenter(IA6EulaObserver ia6EulaObserver) {
        super(ia6EulaObserver);
        this.ia6EulaObserver = ia6EulaObserver;
    }

    /**
     * Accepting the EULA writes the is-EULA-accepted setting as true before the subscription check
     * decides the next screen.
     */
    public void onAgreeSelected() {
        InputBuilder pic = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        pic.WithArgument(SettingArgsConstants.PIC_INPUT_ARGS_IS_EULA_ACCEPTED, SettingArgsConstants.VALUE_TRUE);
        callPIC(pic, UpdateSetting.class);
        checkSubscriptionExipre();
    }


    /**
     * This overload writes the language setting instead of the EULA flag, then follows the same
     * subscription check.
     */
    public void onAgreeSelected(String language) {
        InputBuilder pic = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        pic.WithArgument(SettingArgsConstants.LANGUAGE, language);
        callPIC(pic, UpdateSetting.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ForB10BackButton", true);
        checkSubscriptionExipre();

    }



    public void onCancelSelected() {
        ia6EulaObserver.closeApplication();
    }

    @Override
    public void requestData() {
        // Calls the base overload with the retrieving-data message before the asynchronous
        // current-state request, whose result arrives in onPICExecutionSucceeded below.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder pic = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        PICAdapter.Instance().ExecuteAsync(pic, GetCurrentState.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(GetCurrentState pic) {
        // The base handler runs first, then the observer receives the current state to display.
        super.onPICExecutionSucceeded(pic);
        ia6EulaObserver.onDataAvailable(pic);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // Failures get only the base handling here; no navigation happens.
        super.onPICExecutionFailed(e);
    }

    // Shows the subscription notification when a subscription has expired or is about to expire
    public void checkSubscriptionExipre() {
        // Uses the same retrieving-data message as requestData; the callbacks below hide the
        // indicator on failure and on the has-subscription path.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder pic = new InputBuilder("GetQ6SubscriptionInfo");
        // An anonymous callback is used, so these results do not reach the presenter's own
        // onPICExecutionSucceeded.
        PICAdapter.Instance().ExecuteAsync(pic, SubscriptionManagement.class, new IPICCallback<SubscriptionManagement>() {
            @Override
            public void onPICExecutionSucceeded(SubscriptionManagement pic) {
                // Routing: no subscription goes to the landing screen; a subscription with any
                // section typed exactly "Expired" or "AboutToExpire" goes to the notification
                // screen; any other case, including a null section list, goes to the landing
                // screen. For sections of type "Active" then "AboutToExpire", the loop stops at
                // the second and the notification is shown.
                if (pic.isHasSubscription()) {
                    boolean shouldShowNotification = false;
                    List<SubscriptionSection> sections = pic.getSubscriptionSections();
                    if (sections != null) {
                        for (SubscriptionSection section : pic.getSubscriptionSections()) {
                            if (section.getSectionType().equals("Expired") ||
                                    section.getSectionType().equals("AboutToExpire")) {
                                shouldShowNotification = true;
                                break;
                            }
                        }
                    }
                    if (shouldShowNotification) {
                        Bundle bundle = new Bundle();
                        // The whole subscription result travels under "Q6Data", with a flag
                        // telling the notification screen it was opened from this EULA step.
                        bundle.putSerializable("Q6Data", pic);
                        bundle.putBoolean(SettingArgsConstants.IS_NAVIGATED_FROM_A6, true);
                        iDataObserver.transitionTo(Q6SubscriptionNotificationActivity.class, bundle);
                    } else {
                        iDataObserver.transitionTo(C1LandingInterstitialActivity.class);
                    }
                    // Hidden only after the transition has been requested.
                    iDataObserver.hideDelayIndicator();
                } else {
                    iDataObserver.transitionTo(C1LandingInterstitialActivity.class);
                }
            }

            @Override
            public void onMLSAuthorizationRequired(SubscriptionManagement pic) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                // A failed subscription lookup only hides the indicator, leaving the user on the
                // EULA screen.
                iDataObserver.hideDelayIndicator();
            }
        });
    }
}
