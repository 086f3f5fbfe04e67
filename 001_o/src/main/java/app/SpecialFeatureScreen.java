/*
 * A screen built on share<supportsFileSharing> that keeps its view references, flags and text
 * values in fields, and exposes them through package-level static setters and getters taking the
 * screen as an explicit argument. Its callback methods have empty bodies, and hasChyron always
 * returns true. Two nested InputFilter classes check each edit against the text it would produce:
 * one accepts only integers inside a range, the other only decimals with limited digits on each
 * side of the point.
 */
package app;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SpecialFeatureScreen extends share<supportsFileSharing> implements ScreenCallback, setExpanded {
    /**
     * Stays null until the static setter at 114 stores a value; 214 returns whatever is held.
     */
    private setSmnPidScopeFlag scopeFlag = null;
    private FeatureController removeUserText;
    public boolean GetDtsInstallPath = false;
    TextView JNIDtsCfgAndr_setSamtecPduApiOptionStr;
    String JNIDtsCfgAndr_getSamtecPduApiOptionStr;
    LoadSpecialFeature JNIDtsCfgAndr_getDtsInstallPath;
    LinearLayout SetSamtecPduApiOptionStr;
    /**
     * Starts as an empty list rather than null, so it can be iterated before anything is added.
     */
    List<com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData> JNIDtsCfgAndr_getNativeLibPath = new ArrayList<>();
    com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems[] JNIDtsCfgAndr_setDtsInstallPath = null;
    ArrayList<Uri> JNIDtsCfgAndr_getPduApiTracePath = new ArrayList<Uri>();
    /**
     * No method here reassigns this key, so the getter at 178 always returns "FeatureId".
     */
    private String pduApiTraceKey="FeatureId";
    /**
     * Returned unchanged by the getter at 198, because nothing in this class writes it.
     */
    private String apkNameKey="ENGINEPROTECTION";
    private B2AdapterChooserActivity22[] chooserItems;
    private boolean addOnUserLeaveHintListener=false;
    private boolean ensureViewModelStore=false;
    private String nativeLibPathValue;
    private String dtsInstallPathValue;
    private String apkNameValue;
    private String addObserverForBackInvoker;
    private View anchorView;
    /**
     * Both level fields start null and are filled only through the setters at 110 and 105.
     */
    private ExperimentalLevel experimentalLevel = null;
    private ExperimentalLevel.JNIDtsCfgAndr_getPduApiInstallPath experimentalLevelEntry = null;
    private TextView onConfigurationChanged;
    TextView JNIDtsCfgAndr_setApkName;
    TextView JNIDtsCfgAndr_setPduApiInstallPath;
    private TextView onActivityResult;
    CheckBox SolveRo;
    LinearLayout GetNativeLibPath;
    LinearLayout GetPduApiInstallPath;
    LinearLayout GetSamtecPduApiOptionStr;
    TextView GetApkName;
    ArrayList<String> JNIDtsCfgAndr_getApkName;
    LinearLayout SetPduApiInstallPath;
    LinearLayout SetDtsInstallPath;
    LinearLayout SetApkName;
    private boolean addOnConfigurationChangedListener=false;
    ScreenCallback JNIDtsCfgAndr_setPduApiTracePath;
    private boolean addOnPictureInPictureModeChangedListener=false;
    setApprovedBaseCode JNIDtsCfgAndr_setNativeLibPath;
    private ScreenPresenter getViewModelStore;
    private LinearLayout getActivityResultRegistry;
    private boolean addOnTrimMemoryListener=false;
    RelativeLayout SetPduApiTracePath;
    LinearLayout SetNativeLibPath;
    private ExpandableListView getFullyDrawnReporter;
    private LinearLayout getOnBackPressedDispatcher;
    private LinearLayout getLastCustomNonConfigurationInstance;
    private ProgressBar getSavedStateRegistry;
    private int getLifecycle=0;
    String GetPduApiTracePath="";
    String JNIDtsCfgAndr_getPduApiInstallPath="";
    /**
     * Written by the boolean overload at 77 and read back by 174; it is false until that setter
     * runs.
     */
    private boolean samtecPduApiOptionEnabled=false;

    /**
     * The static methods from here on share a few names and differ only by parameter type, so the
     * compiler picks the field by the second argument: a boolean call reaches this one, while a
     * String call reaches the one at 85.
     */
    static void JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen, boolean ensureViewModelStore) {
        screen.ensureViewModelStore = ensureViewModelStore;
    }

    static void JNIDtsCfgAndr_getNativeLibPath(SpecialFeatureScreen screen, boolean samtecPduApiOptionEnabled) {
        screen.samtecPduApiOptionEnabled = samtecPduApiOptionEnabled;
    }

    static void SolveRo(SpecialFeatureScreen screen, String dtsInstallPathValue) {
        screen.dtsInstallPathValue = dtsInstallPathValue;
    }

    static void JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen, String addObserverForBackInvoker) {
        screen.addObserverForBackInvoker = addObserverForBackInvoker;
    }

    static void JNIDtsCfgAndr_getPduApiInstallPath(SpecialFeatureScreen screen, String nativeLibPathValue) {
        screen.nativeLibPathValue = nativeLibPathValue;
    }

    /**
     * Shares its name with 77 but takes a String, so it writes apkNameValue instead of the boolean
     * flag.
     */
    static void JNIDtsCfgAndr_getNativeLibPath(SpecialFeatureScreen screen, String apkNameValue) {
        screen.apkNameValue = apkNameValue;
    }

    static void JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen, B2AdapterChooserActivity22[] chooserItems) {
        screen.chooserItems = chooserItems;
    }

    /**
     * Keeps the view only as a reference; nothing here reads it back.
     */
    static void JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen, View view) {
        screen.anchorView = view;
    }

    static void JNIDtsCfgAndr_getApkName(SpecialFeatureScreen screen,
            ExperimentalLevel.JNIDtsCfgAndr_getPduApiInstallPath experimentalLevelEntry) {
        screen.experimentalLevelEntry = experimentalLevelEntry;
    }

    static void JNIDtsCfgAndr_getPduApiInstallPath(SpecialFeatureScreen screen, ExperimentalLevel experimentalLevel) {
        screen.experimentalLevel = experimentalLevel;
    }

    static void JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen, setSmnPidScopeFlag scopeFlag) {
        screen.scopeFlag = scopeFlag;
    }

    /**
     * Each getter returns the field as it is now held. A view field that has not been assigned is
     * still null, so callers must be ready for that.
     */
    static TextView SetNativeLibPath(SpecialFeatureScreen screen) {
        return screen.onConfigurationChanged;
    }

    static TextView SetDtsInstallPath(SpecialFeatureScreen screen) {
        return screen.onActivityResult;
    }

    static int SetPduApiInstallPath(SpecialFeatureScreen screen) {
        return screen.getLifecycle;
    }

    static LinearLayout SetPduApiTracePath(SpecialFeatureScreen screen) {
        return screen.getOnBackPressedDispatcher;
    }

    static ProgressBar SetSamtecPduApiOptionStr(SpecialFeatureScreen screen) {
        return screen.getSavedStateRegistry;
    }

    static ScreenPresenter GetNativeLibPath(SpecialFeatureScreen screen) {
        return screen.getViewModelStore;
    }

    static LinearLayout SetApkName(SpecialFeatureScreen screen) {
        return screen.getActivityResultRegistry;
    }

    static ExpandableListView GetPduApiInstallPath(SpecialFeatureScreen screen) {
        return screen.getFullyDrawnReporter;
    }

    static LinearLayout GetSamtecPduApiOptionStr(SpecialFeatureScreen screen) {
        return screen.getLastCustomNonConfigurationInstance;
    }

    /**
     * These boolean getters report false until the matching field is set, since each field starts
     * as false.
     */
    static boolean GetPduApiTracePath(SpecialFeatureScreen screen) {
        return screen.addOnUserLeaveHintListener;
    }

    static boolean GetDtsInstallPath(SpecialFeatureScreen screen) {
        return screen.addOnTrimMemoryListener;
    }

    static boolean JNIDtsCfgAndr_setPduApiTracePath(SpecialFeatureScreen screen) {
        return screen.addOnPictureInPictureModeChangedListener;
    }

    static boolean GetApkName(SpecialFeatureScreen screen) {
        return screen.addOnConfigurationChangedListener;
    }

    static boolean JNIDtsCfgAndr_setPduApiInstallPath(SpecialFeatureScreen screen) {
        return screen.ensureViewModelStore;
    }

    static boolean JNIDtsCfgAndr_setSamtecPduApiOptionStr(SpecialFeatureScreen screen) {
        return screen.samtecPduApiOptionEnabled;
    }

    static String JNIDtsCfgAndr_getPduApiTracePath(SpecialFeatureScreen screen) {
        return screen.pduApiTraceKey;
    }

    static String JNIDtsCfgAndr_setDtsInstallPath(SpecialFeatureScreen screen) {
        return screen.dtsInstallPathValue;
    }

    static String JNIDtsCfgAndr_getSamtecPduApiOptionStr(SpecialFeatureScreen screen) {
        return screen.addObserverForBackInvoker;
    }

    static String JNIDtsCfgAndr_setNativeLibPath(SpecialFeatureScreen screen) {
        return screen.nativeLibPathValue;
    }

    static String JNIDtsCfgAndr_setApkName(SpecialFeatureScreen screen) {
        return screen.apkNameValue;
    }

    static String JNIDtsCfgAndr_getApkName(SpecialFeatureScreen screen) {
        return screen.apkNameKey;
    }

    static ExperimentalLevel.JNIDtsCfgAndr_getPduApiInstallPath JNIDtsCfgAndr_getPduApiInstallPath(SpecialFeatureScreen screen) {
        return screen.experimentalLevelEntry;
    }

    static ExperimentalLevel JNIDtsCfgAndr_getDtsInstallPath(SpecialFeatureScreen screen) {
        return screen.experimentalLevel;
    }

    static FeatureController JNIDtsCfgAndr_getNativeLibPath(SpecialFeatureScreen screen) {
        return screen.removeUserText;
    }

    static setSmnPidScopeFlag SolveRo(SpecialFeatureScreen screen) {
        return screen.scopeFlag;
    }

    /**
     * Required by the implemented interface; calling it has no effect.
     */
    @Override
    public void JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        //function declared in the interface
    }

    /**
     * A refresh request leaves the screen unchanged, because the body is empty.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }


    // Accepts input only while the resulting number lies between the two bounds.
    static class JNIDtsCfgAndr_getApkName implements InputFilter {
        private int minValue;
        private int maxValue;

        /**
         * Both bounds are parsed once, here, so a non-numeric argument throws
         * NumberFormatException at construction rather than while typing.
         */
        public JNIDtsCfgAndr_getApkName(String min, String max) {
            this.minValue = Integer.parseInt(min);
            this.maxValue = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dest_start, int dest_end) {
            // Any candidate that fails to parse is caught below and refused. Examples are an empty
            // field, a lone minus sign, or a number beyond int range.
            try {


                // The candidate swaps the range dest_start..dest_end for the typed characters.
                // Typing "5" after "2" tests 25.
                int input = Integer.parseInt(dest.subSequence(0, dest_start).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dest_end, dest.length()).toString());
                // With bounds 1 and 100, typing "1", "0", "0" passes each check, but a fourth "0"
                // tests 1000 and is refused.
                if (isInRange(minValue, maxValue, input)) {
                    return null;
                }
            } catch (NumberFormatException ignored) {

            }
            // Returning an empty string drops the typed characters, so the field keeps its
            // previous text.
            return "";
        }

        private boolean isInRange(int min, int max, int value) {
            // The bounds may arrive in either order. For (100, 1), the value 50 takes the second
            // branch, and 1 <= 50 <= 100 accepts it. When both bounds are equal, only that one
            // value passes.
            return max > min ? value >= min && value <= max : value >= max && value <= min;
        }
    }

    public static class SolveRo_2 implements InputFilter {

        /**
         * These limits apply only when the constructor receives null for a digit count.
         */
        private static final int MAX_INTEGER_DIGITS = 100;
        private static final int MAX_FRACTION_DIGITS = 100;

        private Pattern pattern;
        private int integerDigits;
        private int fractionDigits;

        /**
         * Allow to define maximum digits before and after.
         *
         * @param maxIntegerDigits  maximum integer digits
         * @param maxFractionDigits maximum fraction digits
         */
        public SolveRo_2( Integer maxIntegerDigits, Integer maxFractionDigits,String dt, String s) {
            // A null argument falls back to 100 digits, so only a non-null value limits this side
            // of the point.
            integerDigits = maxIntegerDigits != null ? maxIntegerDigits : MAX_INTEGER_DIGITS;
            fractionDigits = maxFractionDigits != null ? maxFractionDigits : MAX_FRACTION_DIGITS;
            // With 3 and 2, "-12.34" matches, while "1234" and "1.234" do not, because matches()
            // needs the whole string to fit. The possessive quantifier stops the integer part from
            // giving back digits. A lone "." also matches through the last alternative.
            pattern = Pattern.compile("-?[0-9]{0," + integerDigits + "}+((\\.[0-9]{0," + fractionDigits + "})?)||(\\.)?");
        }

        /**
         * @see {@link InputFilter#filter(CharSequence, int, int, Spanned, int, int)}
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned destination, int dstart, int dend) {

            // Only the slice start..end of source is new; the rest of source is outside this edit.
            String data = source.subSequence(start, end).toString();

            // As in the range filter, the candidate is the kept prefix, the typed text and the
            // kept suffix. Typing "5" into "12.3" at the end tests "12.35".
            String finalString = destination.subSequence(0, dstart).toString() + data
                    + destination.subSequence(dend, destination.length()).toString();

            // Null accepts the edit exactly as typed.
            if (pattern.matcher(finalString).matches())
                return null;

            // An empty source means a deletion, so returning the replaced slice puts the removed
            // text back. With 3 integer digits, deleting the "." from "12.34" would give "1234",
            // which fails, so the "." stays. Rejected typing returns "" and nothing is inserted.
            return TextUtils.isEmpty(source) ? destination.subSequence(dstart, dend) : "";
        }
    }
}
