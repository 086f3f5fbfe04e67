/*
 * Shared string keys and numbers for the special-feature screens, plus enums whose toString gives
 * the string each section, input or sub-section type is matched by. Several values appear twice
 * under different names, such as LoadSpecialFeature, UnloadSpecialFeature, FeatureName,
 * Instruction and SpecialFeatureDashboard, so either name reads the same text. Five of the String
 * fields are not final and can be reassigned at run time, which changes the value for every
 * reader.
 */
package com.draravel.guidanz.ui.features.specialfeatures;

public class SpecialFeatureConstants {
    // Read by the screens under these names; they stood nowhere.
    public static final String METHOD_LOAD_SPECIAL_FEATURE = "LoadSpecialFeature";
    public static final String METHOD_UNLOAD_SPECIAL_FEATURE = "UnloadSpecialFeature";
    /**
     * Same text as featureNameKey and instructionKey further down, so each pair is equal under
     * equals.
     */
    public static final String N4_FEATURE_NAME_TITLE = "FeatureName";
    public static final String N4_INSTRUCTION = "Instruction";


    public static final String favNamesKey = "FavNames";

    /**
     * Plain int values whose names carry their own number; being static final with literal values,
     * they are compile-time constants inlined into callers.
     */
    public static final int value100 = 100;
    public static final String calledFromChangePositionKey = "CALLED_FROM_CHANGE_POSITION";
    public static final String isNavigatedFromTripInfoResetKey = "isNavigatedFromTripInfoReset";
    public static final String isNavigatedFromAdvancedFeatureKey = "isNavigatedFromAdvancedFeature";
    public static final String isNavigatedFromAdvancedFeatureResetKey = "isNavigatedFromAdvancedFeatureReset";
    public static final String isFromJ4Key = "isFromJ4";
    public static final int value101 = 101;
    /**
     * These digit values are Strings, so they must be compared with equals against string data and
     * never equal an int of the same number.
     */
    public static final String zeroValue = "0";
    public static final String isShowBannerKey = "isShowBanner";

    public static final String resetKey = "RESET";
    public static final String successKey = "Success";
    public static final String failedKey = "Failed";

    public static final String fromKeyCycleKey = "fromkeycycle";
    public static final String dmlGraphKey = "DMLGraph";

    public static final String oneValue = "1";

    public static final String twoValue = "2";

    public static final String dropdownInputKey = "DROPDOWN_INPUT";
    /**
     * The mm:ss is part of the key text itself, so a lookup must spell it with the colon.
     */
    public static final String timeFormatKey = "TimeFormat_mm:ss";
    public static final String imageImportKey = "ImageImport";
    public static final int value102 = 102;
    public static final String ecmImageNameKey = "ECMImageName";

    public static final String importButtonNameKey = "ImportButton";
    /**
     * Key matching with equals is case sensitive, so IMPORTBUTTON and ImportButton are different
     * keys even though they spell the same words.
     */
    public static final String importButtonKey = "IMPORTBUTTON";
    public static final String engineProtectionKey = "ENGINEPROTECTION";
    public static final String tripFuelReportKey = "TRIPFUELREPORT";

    public static final String autosetKey = "AUTOSET";
    public static final String barChart2DKey = "2DBar";
    public static final String barChart3DKey = "BarChart3D";
    public static final String lineChart2DKey = "2DLine";
    public static final String startKey = "Start";
    public static final String stopKey = "Stop";
    public static final String radioButtonKey = "RadioButton";
    public static final String oldValueKey = "OldValue";
    public static final String newValueKey = "NewValue";
    public static final String statusMessageKey = "StatusMessage";
    public static final String resetMessageKey = "ResetMessage";
    public static final String applyKey = "APPLY";
    /**
     * Same text as specialFeatureDashboardKey below, so either constant serves the same lookup.
     */
    public static final String featureDashboardKey = "SpecialFeatureDashboard";

    public static final String manageFeaturesKey = "ManageFeatures";
    public static final String performSfActionKey = "PerformSFAction";
    public static final String getSpecialFeatureStateKey = "GetSpecialFeatureState";
    public static final String updateFeatureIntoFavoritesKey = "UpdateFeatureIntoFavorites";
    public static final String favOrdersKey = "FavOrders";
    public static final String favIdsKey = "FavIds";
    public static final String featureIdKey = "FeatureId";
    /**
     * Not final, unlike its neighbours: featureDescriptionKey, instructionKey,
     * loadSpecialFeatureKey, unloadSpecialFeatureKey and featureNameKey can be reassigned, and
     * while final literal constants are inlined at compile time, these are read from the field at
     * run time.
     */
    public static String featureDescriptionKey = "FeatureDescription";
    public static String instructionKey = "Instruction";
    public static String loadSpecialFeatureKey = "LoadSpecialFeature";
    public static String unloadSpecialFeatureKey = "UnloadSpecialFeature";
    public static final String graphChartSectionKey = "GraphChartSection";
    public static final String controlTypeKey = "ControlType";
    public static final String controlActionKey = "ControlAction";
    public static final String controlNameKey = "ControlName";
    public static final String operationKey = "Operation";
    public static final String featureKey = "feature";
    public static final String graphChartItemsKey = "GraphChartItems";
    public static final String getDataKey = "GetData";
    public static final String specialFeatureDashboardKey = "SpecialFeatureDashboard";
    public static final String resetButtonKey = "ResetButton";
    public static final String cancelSelectionButtonKey = "CancelSelectionButton";
    public static final String applyButtonKey = "ApplyButton";
    public static final String DateTimeKey = "DateTime";
    public static final String horizontalRadioButtonsKey = "HorizontalRadioButtons";
    public static final String isResetResponsePositiveKey = "IsResetResponsePositive";
    public static final String graphHeaderKey = "GraphHeader";
    public static String featureNameKey = "FeatureName";
    public static final String dutyCycleMonitorChartKey = "DutyCycleMonitorChart";
    public static final String resetButtonDataKey = "ResetButtonData";
    public static final String specialFeatureNameKey = "SpecialFeatureName";


    /**
     * Section kinds; toString returns each constant's own name, the same as name(), so valueOf
     * applied to a constant's toString gives back that constant.
     */
    public enum FeatureSectionType {

        InputSection,
        StatusSection,
        SectionButton,
        MonitorSection,
        ChyronItems,
        ActionResultSection,
        FeatureInformationSection;

        @Override
        public String toString() {
            switch (this) {

                case InputSection:
                    return "InputSection";

                case StatusSection:
                    return "StatusSection";

                case ActionResultSection:
                    return "ActionResultSection";

                case ChyronItems:
                    return "ChyronItems";

                case SectionButton:
                    return "SectionButton";

                case FeatureInformationSection:
                    return "FeatureInformationSection";

                case MonitorSection:
                    return "MonitorSection";

            }
            // Reached for no current constant since each case returns, but the compiler needs a
            // return after a switch statement; a new constant added without a case falls back to
            // its name here.
            return super.toString();
        }
    }

    /**
     * Input control kinds; each toString matches the constant's name except for CheckBox.
     */
    public enum InputSectionType {

        Button,
        DropDown,
        CheckBox,
        InputBox,
        InputTimer,
        TabularList,
        DateTime,
        TabularListWithoutSeparator;

        @Override
        public String toString() {
            switch (this) {
                case Button:
                    return "Button";
                case DropDown:
                    return "DropDown";
                case CheckBox:
                    // Returns "Check", not the name, so InputSectionType.valueOf("Check") throws
                    // IllegalArgumentException and code matching this string must compare against
                    // toString, not name().
                    return "Check";
                case InputBox:
                    return "InputBox";
                case InputTimer:
                    return "InputTimer";
                case TabularList:
                    return "TabularList";
                case DateTime:
                    return "DateTime";
                case TabularListWithoutSeparator:
                    return "TabularListWithoutSeparator";
            }
            return super.toString();
        }
    }

    /**
     * Sub-section kinds of an input section; toString returns each constant's own name unchanged,
     * with the trailing return serving as in FeatureSectionType.
     */
    public enum InputSubSectionType {

        Anti_theft_selection,
        Enter_pwd,
        New_pwd,
        New_pwd_add;

        @Override
        public String toString() {
            switch (this) {
                case Anti_theft_selection:
                    return "Anti_theft_selection";
                case Enter_pwd:
                    return "Enter_pwd";
                case New_pwd:
                    return "New_pwd";
                case New_pwd_add:
                    return "New_pwd_add";
            }
            return super.toString();
        }
    }

    /**
     * One-value enum; with no toString override it prints as CLICKED.
     */
    public enum ControlAction {
        CLICKED;
    }
}
