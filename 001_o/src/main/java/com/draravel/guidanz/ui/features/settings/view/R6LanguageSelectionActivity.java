/*
 * Shows a language settings screen whose button opens an alert dialog listing the language names
 * from a string-array resource. Each click inflates the dialog layout fresh, applies the shared
 * text styling through InsiteUtil, and binds a plain ArrayAdapter to the dialog's list. The
 * base-class flags ask for the options menu but no chyron and no back button. Loading is marked
 * finished at the end of onCreate and again when settings data arrives.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * The type R 6 language selection activity.
 */
public class R6LanguageSelectionActivity extends GuidanzBaseActivity<Settings> {

    private Button singleChoiceRadioButtonAlertDialog;
    private ListView listView;
    private ArrayAdapter arrayAdapter;
    private String[] filllist;

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_r6_language_settings);

        // The listener builds a new dialog, layout and adapter on every click, so the list always
        // reflects the current resource array.
        singleChoiceRadioButtonAlertDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(R6LanguageSelectionActivity.this);

                View layoutView = getLayoutInflater().inflate(R.layout.dialog_r6_language_settings, null);
                InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) layoutView);
                builder.setView(layoutView);

                filllist = getResources().getStringArray(R.array.language_list_array);

                listView = layoutView.findViewById(R.id.listLanguage);

                arrayAdapter = new ArrayAdapter(getApplicationContext(),
                        R.layout.list_r6_dialog_layout, filllist);

                listView.setAdapter(arrayAdapter);

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        isDataLoading = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports this page class through the base activity's page-loading notification when the
        // screen leaves the foreground.
        sendPageLodingNotification(getClass());
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onDataAvailable(Settings data) {
        isDataLoading = false;
    }

    @Override
    protected void configureChyronTabs() {

    }

}
