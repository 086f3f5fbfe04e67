/*
 * Gathers the string keys, method names and control-type names that the diagnostic test screens
 * share, plus enums whose text forms serve as values. All members are static and are reached
 * through the class name. Several fields are public and non-final, including isAllSelected,
 * countStateSaved, lambdaInitialized, defaultTimeoutSeconds and some of the Str keys. They
 * therefore act as process-wide state that any caller can change and every later reader sees. Some
 * texts appear twice under different names, and each copy is an independent field.
 */
package com.draravel.guidanz.ui.features.diagnostictests;

/**
 * Every member is static, so the class is used by name and an instance would add nothing.
 */
public class DiagnosticTestConstants {
    // Set when every supported device of a test section is ticked.
    public static boolean isAllSelected = false;
    // Seconds left on the pop-up timer of a test step; PopUpTimerView counts it down to 0.
    public static int countStateSaved = 3;

    // Read by the screens under these names; they stood nowhere.
    public static final String METHOD_POST_TEST_WARNING = "PostTestWarning";

    // Read by the screens under these names; they stood nowhere.
    public static final String DROP_DOWN_DIALOG_ARRAY_LIST = "DropDownDialogArrayList";
    /**
     * The INPUT_ keys carry an Input prefix, so "InputNewValue" and "InputOldValue" are different
     * keys from newValueStr and oldValueStr ("NewValue", "OldValue") and cannot stand in for them.
     */
    public static final String INPUT_CONTROL_ACTION = "InputControlAction";
    public static final String INPUT_CONTROL_ID = "InputControlId";
    public static final String INPUT_CONTROL_TYPE = "InputControlType";
    public static final String INPUT_NEW_VALUE = "InputNewValue";
    public static final String INPUT_OLD_VALUE = "InputOldValue";
    /**
     * These final method names share their text with the non-final getTestStateStr, loadTestStr,
     * performActionStr, unloadTestStr and postTestWarningStr. If a caller reassigns one of those,
     * it no longer matches its final twin here.
     */
    public static final String METHOD_GET_TEST_STATE = "GetTestState";
    public static final String METHOD_LOAD_TEST = "LoadTest";
    public static final String METHOD_PERFORM_ACTION = "PerformAction";
    public static final String METHOD_UNLOAD_TEST = "UnloadTest";


    public static final String diagnosticTestDashboardStr = "DiagnosticTestDashboard";
    public static final String horizontalRadioButtonsStr = "HorizontalRadioButtons";
    public static final String sectionHeaderViewStr = "SectionHeaderView";
    public static final String radioButtonStr = "RadioButton";
    public static final String starterLockoutStr = "STARTER_LOCKOUT";
    public static final String statusMessageStr = "StatusMessage";
    public static final String aftDieselExhstFluidLeakStr = "AFT_DIESEL_EXHST_FLUID_LEAK";
    public static final String inputTimerStr = "InputTimer";
    public static final String gridHeaterStr = "GRID_HEATER" ;
    /**
     * The prefix is part of the value, so "TimeFormat_mm:ss" is a tag and not a pattern that
     * SimpleDateFormat accepts as written.
     */
    public static final String timeFormatMmSsStr = "TimeFormat_mm:ss";
    /**
     * Non-final, like the other Str keys declared without final, so any assignment changes the key
     * for every class that reads it afterwards.
     */
    public static String controlActionStr = "ControlAction";
    public static String controlNameStr = "ControlName";
    public static final String testIdStr = "TestId";
    public static String getTestStateStr = "GetTestState";
    public static final String checkStr = "Check";
    public static final String cylinderViewStr = "CylinderView";
    public static final String aftScrPerformanceTestV2Str = "AFT_SCR_PERFORMANCE_TEST_V2";
    public static final String calledFromChangePositionStr = "CALLED_FROM_CHANGE_POSITION";
    public static final String dropDownStr = "DropDown";
    public static final String cylindercutoutStr = "CYLINDERCUTOUT";
    /**
     * Holds the same text as diagnosticTestDashboardStr, and both are final, so either name gives
     * "DiagnosticTestDashboard".
     */
    public static final String testDashboardStr = "DiagnosticTestDashboard";
    public static String dropDownDialogControlArrayListStr = "DropDownDialogControlArrayList";
    public static final String datalinkBlkTableStr = "DATALINK_BLK_TABLE";
    public static final String inputBoxStr = "InputBox";
    public static final String timeFormatHhMmSsStr = "TimeFormat_hh:mm:ss";
    public static final String baseMonitorStr = "Base_Monitor";
    public static String postTestWarningStr = "PostTestWarning";
    public static String loadTestStr = "LoadTest";
    public static String performActionStr = "PerformAction";
    public static final String oneStr = "1";
    public static final String outputTimerStr = "OutputTimer";
    public static final String twoStr = "2";
    public static final String newValueStr = "NewValue";
    public static final String monitorExtendedSectionStr = "MonitorExtendedSection";
    public static String unloadTestStr = "UnloadTest";
    public static final String updateTestIntoFavoritesStr = "UpdateTestIntoFavorites";
    public static final String timerStr = "Timer";
    public static final String progressBarStr = "ProgressBar";
    public static final String blankStr = "";
    public static final String navigateToP6Str = "NavigateToP6";
    public static final String blankStr2 = "";
    public static String controlTypeStr = "ControlType";
    public static String getTestStr = "GetTest";
    public static final String isFromKeycycleStr = "isFromKeycyle";
    /**
     * newValueKey and newValueStr both hold "NewValue", but only newValueStr is final, so
     * reassigning newValueKey splits the two apart.
     */
    public static String newValueKey = "NewValue";
    public static final String keyValueStr = "KeyValue";
    public static String oldValueStr = "OldValue";
    /**
     * Has no initializer and so starts false; as a static flag, once set to true it stays true for
     * the whole process until some code resets it.
     */
    public static boolean lambdaInitialized;
    public static final String zeroString = "0";
    public static final String switchSensorIntermittentTestName = "Switch and Sensor Intermittent Connection test";
    /**
     * Non-final, so a change by any caller becomes the default for all later readers.
     */
    public static int defaultTimeoutSeconds = 30;
    public static final String successStr = "Success";
    public static final String supportedDeviceViewStr = "SupportedDeviceView";
    public static final String testNameKey = "TestName";
    public static final String readStr = "";
    public static final String operationStr = "Operation";


    public enum InputType {
        Checkbox,
        Edittext,
        Dropdown,
        Spinner;

        /**
         * Only Checkbox changes its text: it returns "Check", the same text as checkStr, while the
         * other three return their own names. name() still yields "Checkbox", so
         * InputType.valueOf("Check") throws IllegalArgumentException, and going back from text
         * means comparing with toString().
         */
        @Override
        public String toString() {
            switch (this) {
                case Checkbox:
                    return "Check";
                case Edittext:
                    return "Edittext";
                case Dropdown:
                    return "Dropdown";
                case Spinner:
                    return "Spinner";
                default:
                    return super.toString();
            }
        }

    }

    /**
     * There is no toString override, so each constant's text is its name, for example "CHECKED".
     */
    public enum ControlAction {
        CHECKED,
        UNCHECKED,
        CLICKED;
    }

    public enum SectionHeader {
        InputSection,
        StatusSection,
        ActionButtons,
        ChyronButtons,
        SectionButton,
        TestResultSection,
        PostTestWarningSection,
        MonitorSection,
        GraphSection,
        OutputSection,
        PopUpSection,
        InstructionSection,
        PreConditions;

        /**
         * Every listed case returns the constant's own name. PreConditions, the one constant not
         * listed, reaches the default branch and also gets its name, so toString() equals name()
         * for all thirteen constants.
         */
        @Override
        public String toString() {
            switch (this) {
                case InputSection:
                    return "InputSection";
                case StatusSection:
                    return "StatusSection";
                case ActionButtons:
                    return "ActionButtons";
                case ChyronButtons:
                    return "ChyronButtons";
                case SectionButton:
                    return "SectionButton";
                case TestResultSection:
                    return "TestResultSection";
                case MonitorSection:
                    return "MonitorSection";
                case GraphSection:
                    return "GraphSection";
                case PostTestWarningSection:
                    return "PostTestWarningSection";
                case OutputSection:
                    return "OutputSection";
                case PopUpSection:
                    return "PopUpSection";
                case InstructionSection:
                    return "InstructionSection";
                default:
                    return super.toString();
            }
        }
    }

}
