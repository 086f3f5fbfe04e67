package com.draravel.guidanz.ui.features.dataintake;

import com.draravel.guidanz.ui.common.NavigationManager;

import static com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT;
import static com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.NEWASSESSMENT;
import static com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS;

/*
* DataIntakeManager is used for managing data intake screens
* */
public class DataIntakeManager {

    private static DataIntakeManager mInstance;
    private boolean isCoreII;
    private boolean IsMultiModule;

    /*
    * singleton for singleton pattern
    * */
    public static DataIntakeManager getInstance() {
        // Created on the first call. Both flags start false until set, so before setIsCoreII is
        // called the ECU reads as coreI and single-module.
        if (mInstance == null) {
            mInstance = new DataIntakeManager();
        }
        return mInstance;
    }


    /*  sets whether the connected ECU is a coreII ECU
    *   true for coreII, false for coreI
    * */
    public void setIsCoreII(boolean isCoreII) {
        this.isCoreII = isCoreII;
    }


    /*
    * to check the current ECU is coreII or coreI
    * return true if it is coreII
    * else return false
    * */
    public boolean isCoreII() {
        return isCoreII;
    }


    /*
     * sets whether the connected ECU is MultiModule
     * true for MultiModule, false for SingleModule
     * */
    public void setIsMultiModule(boolean isMultiModule) {
        IsMultiModule = isMultiModule;
    }


    /*
     * to check the current ECU is MultiModule or SingleModule
     * return true if it is MultiModule
     * else return false
     * */
    public boolean isMultiModule() {
        return IsMultiModule;
    }

    /*
    *   To check data intake screen is mandatory to be shown or optional
    *   only for CoreII, we will show Data intake as mandatory except for Analyse equipment
    *   in case of coreI, it will be optional
    * */
    public boolean isDataIntakeMandatory() {

        // Reduces to "path is not ANALYSEEQUIPMENT and isCoreII". Once the first branch fails, the
        // second path check is always true, so only isCoreII decides.
        boolean isMandatory;
        if(NavigationManager.getInstance().getGuidanzPath() == ANALYSEEQUIPMENT){
            isMandatory=false;
        }else  if (NavigationManager.getInstance().getGuidanzPath() != ANALYSEEQUIPMENT && isCoreII)
            isMandatory = true;
        else
            isMandatory = false;

        return isMandatory;
    }

    /*
    * for Singlemodule CoreII on new assessment or pending appointments, the Faultsdashboard will be shown directly
    * for other conditions it will not be shown
    * */
    public boolean navigateToFaultsDashboard() {
        // True only if all three hold: coreII, not multi-module, and path NEWASSESSMENT or
        // PENDINGAPPOINTMENTS. For example, coreII multi-module on NEWASSESSMENT gives false.
        return isCoreII() && !isMultiModule() && (NavigationManager.getInstance().getGuidanzPath() == NEWASSESSMENT || NavigationManager.getInstance().getGuidanzPath() == PENDINGAPPOINTMENTS);
    }

}
