/*
 * Passes survey model data to a view reached through the inherited viewReference. collectOptions
 * routes on the size of the list from JNIDtsCfgAndr_setNativeLibPath: fewer than two entries go to
 * collectSingleOption, two or more to collectTwoOptions. Both send the model's two strings and the
 * first one or two list entries to the view. collectAnnouncement shows or hides an asset based on
 * hasOptions, then calls SolveRo on each group item with that item's first entry. Each view call
 * is skipped if the reference or its referent is null.
 */
package o;

import java.lang.ref.Reference;
import java.util.ArrayList;

public class SurveyPropertyCollector extends ViewHoldingPresenter {

    public SurveyPropertyCollector(SurveyPropertyView view) {
        super(view);
    }

    public void collectSingleOption(com.instabug.survey.announcements.models.c surveyModel) {
        // Both strings are read before the list check but are used only when the list has at least
        // one entry.
        String title = surveyModel.JNIDtsCfgAndr_getPduApiTracePath();
        String surveyToken = surveyModel.JNIDtsCfgAndr_getDtsInstallPath();
        // If the list is empty, which collectOptions can pass for a size of 0, nothing is shown.
        // Only entry 0 is sent.
        if (surveyModel.JNIDtsCfgAndr_setNativeLibPath() != null && surveyModel.JNIDtsCfgAndr_setNativeLibPath().size() > 0) {
            String optionOne = (String) surveyModel.JNIDtsCfgAndr_setNativeLibPath().get(0);
            // The view may already have been released, so both the reference and the object it
            // returns are checked.
            Reference reference = viewReference;
            if (reference != null) {
                SurveyPropertyView view = (SurveyPropertyView) reference.get();
                if (view != null) {
                    view.showSingleOption(title, surveyToken, optionOne);
                }
            }
        }

    }

    public void collectAnnouncement(com.instabug.survey.announcements.models.c surveyModel, com.instabug.survey.announcements.models.a surveyGroup) {
        // The null checks below repeat those in hasOptions, so in this branch the asset string is
        // known to be non-empty.
        if (hasOptions(surveyModel)) {
            Reference reference = viewReference;
            if (reference != null) {
                SurveyPropertyView view = (SurveyPropertyView) reference.get();
                if (view != null && surveyModel.JNIDtsCfgAndr_getApkName() != null && surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath() != null && surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath() != null) {
                    view.showAsset(surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath());
                }
            }
        } else {
            Reference reference = viewReference;
            if (reference != null) {
                SurveyPropertyView view = (SurveyPropertyView) reference.get();
                if (view != null) {
                    view.hideAsset();
                }
            }
        }
        // Runs in both branches, even when no view is available.
        selectFirstOptions(surveyGroup);
    }

    private void selectFirstOptions(com.instabug.survey.announcements.models.a surveyGroup) {
        if (surveyGroup.JNIDtsCfgAndr_getDtsInstallPath() != null) {
            for (com.instabug.survey.announcements.models.c item : (ArrayList<com.instabug.survey.announcements.models.c>) surveyGroup.JNIDtsCfgAndr_getDtsInstallPath()) {
                if (item.JNIDtsCfgAndr_setNativeLibPath() != null && item.JNIDtsCfgAndr_setNativeLibPath().size() > 0) {
                    // Items with a null or empty option list are skipped.
                    item.SolveRo((String) item.JNIDtsCfgAndr_setNativeLibPath().get(0));
                }
            }
        }
    }

    public void collectOptions(com.instabug.survey.announcements.models.c surveyModel) {
        // A null list does nothing. A size of 1 shows one option and a size of 0 shows nothing. A
        // size of 3 shows two options and drops the third.
        if (surveyModel.JNIDtsCfgAndr_setNativeLibPath() != null) {
            if (surveyModel.JNIDtsCfgAndr_setNativeLibPath().size() < 2) {
                collectSingleOption(surveyModel);
            } else {
                collectTwoOptions(surveyModel);
            }
        }
    }

    boolean hasOptions(com.instabug.survey.announcements.models.c surveyModel) {
        // True only when JNIDtsCfgAndr_getApkName(), its JNIDtsCfgAndr_getDtsInstallPath(), and
        // that object's JNIDtsCfgAndr_getDtsInstallPath() string are all non-null and the string
        // is not empty.
        return (surveyModel.JNIDtsCfgAndr_getApkName() == null || surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath() == null || surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath() == null || surveyModel.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath().isEmpty()) ? false : true;
    }

    public void collectTwoOptions(com.instabug.survey.announcements.models.c surveyModel) {
        String title = surveyModel.JNIDtsCfgAndr_getPduApiTracePath();
        String surveyToken = surveyModel.JNIDtsCfgAndr_getDtsInstallPath();
        // Needs at least two entries. When called directly with fewer, it shows nothing, and
        // entries past the second are ignored.
        if (surveyModel.JNIDtsCfgAndr_setNativeLibPath() != null && surveyModel.JNIDtsCfgAndr_setNativeLibPath().size() > 1) {
            String optionOne = (String) surveyModel.JNIDtsCfgAndr_setNativeLibPath().get(0);
            String optionTwo = (String) surveyModel.JNIDtsCfgAndr_setNativeLibPath().get(1);
            Reference reference = viewReference;
            if (reference != null) {
                SurveyPropertyView view = (SurveyPropertyView) reference.get();
                if (view != null) {
                    view.showTwoOptions(title, surveyToken, optionOne, optionTwo);
                }
            }
        }

    }
}
