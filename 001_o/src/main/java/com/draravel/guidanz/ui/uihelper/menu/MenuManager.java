/*
 * Wraps a Menu built from the given context and state and passes calls straight through to it,
 * except that configureMenuItemCondition and updateMenuItem skip the MenuAssessmentHistory item.
 * updateMenuItem forwards to the delegate's configureMenuItem. The nested enums give each menu
 * entry a numeric id and each menu condition a single-bit value.
 */
package com.draravel.guidanz.ui.uihelper.menu;

import android.content.Context;

import com.draravel.guidanz.ui.common.GetCurrentState;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Forwards menu handling to a {@link Menu}; the assessment history
 * item is not forwarded.
 */

public class MenuManager {

    /**
     * Set once by the constructor; the forwarding methods read it without a null check, and only
     * dispose checks it.
     */
    Menu delegate = null;

    public MenuManager(Context context, GetCurrentState currentState) {

        this.delegate = new Menu(context, currentState);
    }

    public void setCurrentState(GetCurrentState currentState) {

        this.delegate.setCurrentState(currentState);
    }

    public void show() {
        this.delegate.show();
    }

    public void configureMenuItemCondition(MenuItem menuItem, int menuOptionId) {

        // Items are matched by numeric id; because the ids are unique, only MenuAssessmentHistory
        // (14) is filtered out.
        if (menuItem.getValue() != MenuItem.MenuAssessmentHistory.getValue()) {
            this.delegate.configureMenuItemCondition(menuItem, menuOptionId);
        }
    }

    public void updateMenuItem(MenuItem menuItem, boolean menuItemSelected, boolean isOptionItem) {

        if (menuItem.getValue() != MenuItem.MenuAssessmentHistory.getValue()) {

            this.delegate.configureMenuItem(menuItem, menuItemSelected, isOptionItem);
        }
    }


    public void dispose() {

        if (this.delegate != null) {

            this.delegate.dispose();
        }
    }

    /**
     * Ids are fixed numbers rather than ordinals, and some numbers such as 5, 6, 10 and 12 are not
     * used.
     */
    public enum MenuItem {

        MenuUpgrade(1),
        MenuIntroduction(2),
        MenuDashboard(3),
        MenuDataIntake(4),
        MenuSignOut(7),
        MenuContactCummins(8),
        MenuSettings(9),
        MenuLanguage(11),
        MenuShare(13),
        MenuAssessmentHistory(14),
        MenuConnection(15),
        MenuRefreshFaults(16),
        MenuRefreshNow(17),
        MenuSampleRate(18),
        MenuStart(19),
        MenuUnlockDevice(20),
        MenuManagePasswords(21),
        MenuClearAllFaults(22),
        MenuClearFaultsForECM(23),
        MenuSmartService(24),
        MenuHelp(25);

        int value;

        MenuItem(int value) {

            this.value = value;
        }

        public int getValue() {

            return this.value;
        }
    }

    /**
     * Each value is a distinct power of two from 1 to 512, so every condition occupies its own
     * bit.
     */
    public enum MenuConditionType {
        Connected(1),
        NotConnected(2),
        Guest(4),
        Registered(8),
        EULA(16),
        RPM(32),
        Core2(64),
        J1939(128),
        UpgradeReq(256),
        NotRegistered(512);

        int value;

        public int getInt() {

            return value;
        }

        MenuConditionType(int value) {

            this.value = value;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

}
