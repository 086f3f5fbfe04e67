/*
 * Handles the help and registration clicks of a region choice, passing each to the observer
 * together with a link. The registration target depends on two inputs: the build type reported by
 * MainApplication and the region selection passed in.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.view.IB1gSignOnListObserver;

public class B1gSignOnGlobalChinaPresenter extends BasePresenter<IModelDataOM> {

    IB1gSignOnListObserver ib1gSignOnListObserver;

    public B1gSignOnGlobalChinaPresenter(IB1gSignOnListObserver ib1gSignOnListObserver) {
       this.ib1gSignOnListObserver = ib1gSignOnListObserver;
    }

    /**
     * Opens the same help link that the sign-on dialog uses for password reset.
     */
    public void onClickNeedHelp(){
        ib1gSignOnListObserver.navigateToBrowser(IDMArgsConstants.B1H1_B1H2_GET_HELP_BROWSER);
    }

    public void onClickRegister(boolean isGlobalRegSelection){
        // There are four cases. In production, global opens the browser and the other choice opens
        // the in-app China screen. Non-production builds do the same with other links.
        if(MainApplication.IsProductionBuild()){
            if(isGlobalRegSelection){
               ib1gSignOnListObserver.navigateToBrowser("https://mylogin.vendor.example/web/IAM_NewRegistration?appid=APP_ID_PLACEHOLDER");
            }
            else{
               ib1gSignOnListObserver.navigateToB1gSignOnChinaActivity("https://cma-prod-h5.vendor.example/Guidanz/#/entry/login");
            }
        }
        else{
              if(isGlobalRegSelection){
                 ib1gSignOnListObserver.navigateToBrowser("https://fulluat-vendorcss.vendor.example/cw/IAM_NewRegistration?appid=APP_ID_PLACEHOLDER");
              }
                 else{
                 ib1gSignOnListObserver.navigateToB1gSignOnChinaActivity("http://cma-h5-uat.vendor.example:9300/#/entry/login");
              }
            }
    }

}
