/*
 * Shows a language-picker dialog built from two parallel string arrays, one of display names and
 * one of language codes, which must match in order. The current language is checked when the
 * dialog opens. Tapping a row stores its code and pushes a matching `Locale` into the application
 * resources and the JVM default. For a PIC call it also passes a longer language tag to
 * `localeSetter`. The host's name decides whether it is finished and restarted with its intent or
 * sent an "updateView" broadcast.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.Settings;

import java.util.Arrays;
import java.util.Locale;

public class B2AdapterChooserActivity20 extends setTextViewHTML implements onEventFolderCreationFailed {
    /**
     * Read from the "picCall" argument; it decides whether taps also forward a language tag to
     * `localeSetter`.
     */
    boolean isPicCall;
    TextView cancelView;
    showC5EquipmentMismatchDialog localeSetter;
    private ArrayAdapter languageAdapter;
    private String[] languageNames;
    private ListView listView;
    /**
     * Indexed by the same position as `languageNames`, so row n of the list maps to code n.
     */
    private String[] languageCodes;
    private int selectedIndex = 0;

    @Override
    public void onDataAvailable(supportsFileSharing viewModel) {
        Settings settings = (Settings) viewModel;
        handleSettings(settings);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        isPicCall = getArguments().getBoolean("picCall");

        Log.e("**current language**", "" + MediaBrowserCompatItemReceiver().getConfiguration().locale);
        final View rootView = inflater.inflate(R.layout.dialog_r6_language_settings, null);
        setCustomerUnitNumber.JNIDtsCfgAndr_getApkName(Z_(), ((ViewGroup) rootView));


        // Created before `selectCurrentLanguage`, which calls `localeSetter.requestData`.
        localeSetter = new showC5EquipmentMismatchDialog(this);
        cancelView = (TextView) rootView.findViewById(R.id.txtvwCancel);
        languageNames = MediaBrowserCompatItemReceiver().getStringArray(R.array.str_r6_language_list_array);

        languageCodes = MediaBrowserCompatItemReceiver().getStringArray(R.array.language_list_array_code);

        listView = ((ListView) rootView
                .findViewById(R.id.listLanguage));

        // Kept apart from the list's own adapter and used only to build a row view in
        // `selectCurrentLanguage`.
        languageAdapter = new ArrayAdapter<String>(U_().getApplicationContext(),
                R.layout.list_r6_dialog_layout, languageNames);

        listView.setAdapter(new ArrayAdapter<String>(U_()
                .getApplicationContext(),
                R.layout.list_r6_dialog_layout, languageNames) {

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                // visual settings for the list item
                TextView listItem = (TextView) super.getView(position,
                        convertView, parent);


                // Resolves the theme's text colour for every row; with reference resolution on,
                // `typedValue.data` holds the final colour value.
                TypedValue typedValue = new TypedValue();
                U_().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                int color = typedValue.data;


                listItem.setTextColor(color);

                return listItem;
            }

        });

        // Listeners are attached before the current row is checked.
        setupListeners();
        selectCurrentLanguage();
        return rootView;
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath() {
        j_();
        localeSetter.SolveRo();
    }

    public void setupListeners() {


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position is used as an index into `languageCodes`, so both arrays
                // need the same length.
                selectedIndex = position;
                String la = languageCodes[selectedIndex];
                // The code is stored before `applyLocale`, because that method reads the stored
                // language rather than its argument.
                setIsESNMismatch.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiTracePath(la);
                Log.e("******", "la: " + la);
                applyLocale(la);

                // Maps the stored language to a longer tag; for example "es" sends "es-419", and
                // any code not listed sends "en-US-ENU".
                if (isPicCall) {
                    if (setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName().toString().equals("fr")) {
                        localeSetter.SolveRo("fr-CA-FRC");
                    } else if (setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName().toString().equals("es")) {
                        localeSetter.SolveRo("es-419");
                    } else if (setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName().toString().equals("hi")) {
                        localeSetter.SolveRo("hi-IN-439");
                    } else if (setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName().toString().equals("zh")) {
                        localeSetter.SolveRo("zh-Hans-CN");
                    } else {
                        localeSetter.SolveRo("en-US-ENU");
                    }
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                j_();
            }
        });
    }

    public void selectCurrentLanguage() {

        String currentLanguage;
        currentLanguage = setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName();

        localeSetter.requestData();

        // `indexOf` returns -1 for a code that is not listed or is null, and row 0 is then checked
        // instead.
        int index = Arrays.asList(languageCodes).indexOf(currentLanguage);
        if (index < 0) {
            index = 0;
        }
        listView.setItemChecked(index, true);
        View view = languageAdapter.getView(index, null, listView);
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(true);
        }

    }

    public void applyLocale(String la) {

        Locale locale;
        String localeset;
        // The locale comes from the stored language, not from the argument
        localeset = setIsESNMismatch.JNIDtsCfgAndr_getApkName().GetApkName();
        // Chooses a country for each language: "fr" becomes fr_CA, "hi" becomes hi_IN and "zh"
        // becomes zh_CN, while "es" and every other code get US.
        if (localeset.equalsIgnoreCase("fr")) {
            locale = new Locale(localeset, "CA");

        } else if (localeset.equalsIgnoreCase("es")) {
            locale = new Locale(localeset, "US");
        } else if (localeset.equalsIgnoreCase("hi")) {
            locale = new Locale(localeset, "IN");
        } else if (localeset.equalsIgnoreCase("zh")) {
            locale = new Locale(localeset, "CN");
        } else {
            locale = new Locale(localeset, "US");
        }
        // A fresh `Configuration` carries only the locale; the application context's resources and
        // `Locale.setDefault` are both updated, so the change reaches beyond this dialog.
        Configuration config = new Configuration();
        config.locale = locale;
        config.setLocale(locale);
        U_().getApplicationContext().getResources().
                updateConfiguration(config, U_().getApplicationContext().getResources().getDisplayMetrics());
        Locale.setDefault(locale);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No title bar, and touches outside the dialog do not close it, so only a row or Cancel
        // ends it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void handleSettings(Settings settings) {
        super.onDataAvailable(settings);
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath() {

        // Any host other than `B9UnlockCurrentUserActivity` is finished and then passed its own
        // intent through `SolveRo`; that activity instead gets a MAIN-action broadcast with an
        // "updateView" extra.
        if (!U_().getClass().getName().equals("com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity")) {
            U_().finish();
            SolveRo(U_().getIntent());
        } else {
            Intent createReportIntent = new Intent("android.intent.action.MAIN").putExtra("updateView", "updateView");
            U_().sendBroadcast(createReportIntent);
        }
    }

    /**
     * Both `transitionTo` overloads have empty bodies, so transition requests made to this dialog
     * do nothing.
     */
    @Override
    public void transitionTo(Class activityClassToTransitionTo) {

    }

    @Override
    public void transitionTo(Class activityClassToTransitionTo, Bundle data) {

    }

}
