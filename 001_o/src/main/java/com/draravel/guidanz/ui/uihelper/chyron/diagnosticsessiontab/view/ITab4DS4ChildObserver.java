/*
 * Callbacks for solution child screens: navigating, opening solutions, and adding a fault from its
 * code parts. They also hold the radio choice and feedback text, and can hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS4ChildObserver extends ITabEventObserver {
    public void navigation(String destination);

    public void callSolution(String solution_num_type);

    public void callingAddFault(String fc_a,String fc_b,String fc_c,String pcode,String codeType);

    public void navigateToOtherSolution(String solutionNumber);

    public String getRadioType();

    public void setRadioType(String radioType);

    public String getUserFeedback();

    public void setUserFeedback(String userFeedback);

    public void hideChyron();
}
