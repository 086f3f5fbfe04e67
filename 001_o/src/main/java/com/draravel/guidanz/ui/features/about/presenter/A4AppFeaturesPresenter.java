/*
 * Turns the features screen's two actions into observer calls: the link handler opens one fixed
 * web address through navigateToBrowser, and continue calls transitionTo with null so the activity
 * picks the next screen.
 */
package com.draravel.guidanz.ui.features.about.presenter;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.about.view.IA4AppFeaturesObserver;

public class A4AppFeaturesPresenter extends BasePresenter {

    private IA4AppFeaturesObserver ia4AppFeaturesObserver;

    public A4AppFeaturesPresenter(IA4AppFeaturesObserver ia4AppFeaturesObserver) {
        super(ia4AppFeaturesObserver);
        this.ia4AppFeaturesObserver = ia4AppFeaturesObserver;
    }


    public void onLinkCumminsInsiteClick()
    {
        ia4AppFeaturesObserver.navigateToBrowser("https://diagnostics.example/");
    }
    public void onContinueClick()
    {
        ia4AppFeaturesObserver.transitionTo(null);
    }
}
