/*
 * Presents the app's language choices as a list in a dialog and checks the row for the stored
 * language. On a tap it stores the matching code, switches the app locale and, when the picCall
 * argument is true, also hands the presenter a language tag. The presenter is created with this
 * dialog as its observer and calls back through dismissR6Dialog and refreshActivity. Display names
 * and codes come from two parallel string arrays, so one row position indexes both.
 */
package com.draravel.guidanz.ui.features.settings.view;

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
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.presenter.R6LanguageSelectionPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Arrays;
import java.util.Locale;

/**
 * The type R 6 language selection dialog is used for handling logical flow for R6Language Selection Dialog
 */
public class R6LanguageSelectionDialog extends GuidanzBaseDialog<Settings> implements IR6LanguageSelectionObserver {

    protected final int REQUEST_CUSTOM_LOCK = 44;
    /**
     * Read from the picCall argument; when true, each language pick is also forwarded to the
     * presenter.
     */
    boolean isPicCall;
    /**
     * The Txtvw cancel.
     */
    TextView txtvwSave, txtvwCancel;

    IR1SettingsAndPreferencesObserver iR1SettingsAndPreferencesObserver;

    private ListView listView;
    private ArrayAdapter arrayAdapter;
    private String[] filllist;
    private String [] fillcodelist;
    /**
     * Position of the last tapped row; it indexes fillcodelist, so both arrays must keep the same
     * length and order.
     */
    private int languagePosition = 0;
    R6LanguageSelectionPresenter r6LanguageSelectionPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an arguments bundle; a missing picCall key reads as false.
        isPicCall = getArguments().getBoolean("picCall");
        Log.e("**current language**", "" + getResources().getConfiguration().locale);

        View view = inflater.inflate(R.layout.dialog_r6_language_settings, null);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
        r6LanguageSelectionPresenter = new R6LanguageSelectionPresenter(R6LanguageSelectionDialog.this);
        txtvwCancel = view.findViewById(R.id.txtvwCancel);

        filllist = getResources().getStringArray(R.array.str_r6_language_list_array);
        fillcodelist = getResources().getStringArray(R.array.language_list_array_code);
        listView = view.findViewById(R.id.listLanguage);
        arrayAdapter = new ArrayAdapter(getActivity().getApplicationContext(),
                R.layout.list_r6_dialog_layout, filllist);
        // Rows are drawn by an anonymous adapter over the same names, which recolors each row's
        // text from the theme.
        listView.setAdapter(new ArrayAdapter(getActivity().getApplicationContext(),
                R.layout.list_r6_dialog_layout, filllist) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view= super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                TypedValue tv = new TypedValue();
                // Resolves baseThemeTextColor on every row bind, so the text color follows
                // whichever theme the activity currently uses.
                getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, tv, true);
                textView.setTextColor(tv.data);
                return view;
            }
        });
        // Both calls must come after listView, fillcodelist and the presenter are assigned above,
        // since both use them.
        setListnerToDialog();
        setDefaultLanguage();
        return view;
    }

    @Override
    public void dismissR6Dialog() {
        // Closes the dialog first, then asks the presenter to refresh.
        dismiss();
        r6LanguageSelectionPresenter.refreshView();
    }

    public void setListnerToDialog(){

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                languagePosition =  position;

                // Takes the code at the same index as the tapped name. For example, tapping the
                // row whose code is "fr" stores "fr", and the locale becomes fr_CA.
                String la = fillcodelist[languagePosition];
                PreferenceHelper.getInstance().setAppLanguage(la);
                Log.e("******", "la: " + la);
                setLocale(la);
                // Maps the stored code by exact match to a tag for the presenter; any code other
                // than the four listed falls back to the last tag.
                if (isPicCall) {
                    if( PreferenceHelper.getInstance().getAppLanguage().toString().equals("fr")){
                        r6LanguageSelectionPresenter.setLanguageForPIC("fr-CA-FRC");
                    } else if(PreferenceHelper.getInstance().getAppLanguage().toString().equals("es")){
                        r6LanguageSelectionPresenter.setLanguageForPIC("es-419");
                    }else if(PreferenceHelper.getInstance().getAppLanguage().toString().equals("hi")){
                        r6LanguageSelectionPresenter.setLanguageForPIC("hi-IN-439");
                    }else if(PreferenceHelper.getInstance().getAppLanguage().toString().equals("zh")){
                        r6LanguageSelectionPresenter.setLanguageForPIC("zh-Hans-CN");
                    }else {
                        r6LanguageSelectionPresenter.setLanguageForPIC("en-US-ENU");
                    }

                }

            }
        });

        txtvwCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; a language already tapped stays stored.
                R6LanguageSelectionDialog.this.dismiss();
            }
        });

    }
    public void setDefaultLanguage(){

         String selectedlang = PreferenceHelper.getInstance().getAppLanguage();
        r6LanguageSelectionPresenter.requestData();
        // Looks up the stored code in the code array; a code that is not found gives -1, which
        // falls back to the first row.
        int position = Arrays.asList(fillcodelist).indexOf(selectedlang);

        if (position < 0) position = 0;

        listView.setItemChecked(position, true);


        View view = arrayAdapter.getView(position, null, listView);
        if (view instanceof CheckedTextView) {
            CheckedTextView btn = (CheckedTextView) view;
            btn.setChecked(true);

        }

    }
    public void setLocale(String language) {
        Locale myLocale;
        // Builds the locale from the stored preference, which the click handler writes just before
        // calling this. It pairs fr with CA, es with US, hi with IN, zh with CN, and anything else
        // with US, ignoring case.
        String selectedLan = PreferenceHelper.getInstance().getAppLanguage();
        if (selectedLan.equalsIgnoreCase("fr")) {
             myLocale = new Locale(selectedLan, "CA");
        } else if (selectedLan.equalsIgnoreCase("es")) {
             myLocale = new Locale(selectedLan, "US");
        } else if (selectedLan.equalsIgnoreCase("hi")) {
             myLocale = new Locale(selectedLan, "IN");
        }else if (selectedLan.equalsIgnoreCase("zh")) {
            myLocale = new Locale(selectedLan, "CN");
        } else {
             myLocale = new Locale(selectedLan, "US");
        }
        Configuration config = new Configuration();
        config.locale = myLocale;
        config.setLocale(myLocale);
        // Updating the application context's resources makes later resource lookups use the new
        // locale; Locale.setDefault does the same for locale-dependent formatting.
        getActivity().getApplicationContext().getResources().updateConfiguration(config, getActivity().getApplicationContext().getResources().getDisplayMetrics());
        Locale.setDefault(myLocale);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar and keeps touches outside the dialog from closing it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDataAvailable(Settings data) {
        super.onDataAvailable(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void refreshActivity() {
        // Restarts the host activity with its own intent, so its views are rebuilt in the new
        // locale. The activity class named here is the exception: it receives a broadcast carrying
        // the updateView extra instead.
        if (!getActivity().getClass().getName().equals("com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity")) {
            getActivity().finish();
            startActivity(getActivity().getIntent());
        } else {
            Intent intent = new Intent("android.intent.action.MAIN").putExtra("updateView", "updateView");
            getActivity().sendBroadcast(intent);

        }
    }

    @Override
    public void transitionTo(final Class activity) {

    }

    @Override
    public void transitionTo(Class activity, Bundle bundle) {

    }
}
