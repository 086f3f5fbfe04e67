/*
 * Shows a single-choice list of SelectionItem options passed in the launching intent and returns
 * the chosen one as the activity result. onCreate inflates the layout, then init reads the extras
 * (the list under "SelectionList", the current value and a header name) and marks the matching
 * item checked, and initAdapter binds that list to a RecyclerView through a generic adapter whose
 * rows are OptionPickerViewModel holders. init must run before initAdapter, because initAdapter
 * uses the recycler view and list that init sets. Row taps call back into onSelectedClickListener,
 * which returns the item's raw value with RESULT_OK and finishes.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class OptionPickerActivity extends GuidanzBaseActivity<SelectionItem> implements IOptionPickerObserver {

    private RecyclerView mOptionRecyclerview;
    /**
     * Holds this activity itself, handed to the adapter builder and the search filter as the row
     * callback.
     */
    private IOptionPickerObserver mIOptionPickerObserver;
    private List<SelectionItem> selectionList;
    private String selectedItem;
    private TextView txtvwScreenTitle;
    private String screenHeader;


    /**
     * Base-class hooks: this screen has no chyron, shows a back button and has no options menu.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(this.getLayoutInflater().inflate(R.layout.activity_option_picker, null));
        setTitle(getResources().getString(R.string.str_h2_option_picker), true, 0);
        initialize();
        init();
        initAdapter();

    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // The extra must hold a serializable List of SelectionItem; if it or the extras bundle is
        // missing, a null is dereferenced below and init throws.
        selectionList = (List<SelectionItem>) bundle.getSerializable("SelectionList");
        selectedItem = bundle.getString(FnPArgsConstants.SELECTED_ITEM);
        screenHeader = bundle.getString(FnPArgsConstants.SELECTED_ITEM_NAME);

        mIOptionPickerObserver = this;
        mOptionRecyclerview = (RecyclerView) findViewById(R.id.optionRecyclerview);
        txtvwScreenTitle = (TextView) findViewById(R.id.txtvwScreenTitle);
        txtvwScreenTitle.setVisibility(View.GONE);
        // The header is the resource prefix, one space, then the item name extra, so a missing
        // name extra appears as the text "null".
        String headerText = StringProvider.getString(R.string.str_h2_subfeature_header) + " " + screenHeader;
        setTitle(headerText, true, 0);

        // Mark the currently selected option as checked
        for (int index = 0; index < selectionList.size(); index++) {
            // The match ignores case and compares display values, so a selected value "metric"
            // checks an item displayed as "Metric"; every matching item is checked, and
            // non-matching items keep the checked state they arrived with.
            if (selectionList.get(index).getDisplayValue().equalsIgnoreCase(selectedItem)) {
                selectionList.get(index).setChecked(true);
            }
        }

    }

    private void initAdapter() {
        mOptionRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The builder maps the row layout to OptionPickerViewModel for SelectionItem data, passing
        // this activity so each row can call onSelectedClickListener.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.row_option_picker, OptionPickerViewModel.class,
                        SelectionItem.class, mIOptionPickerObserver).execute();

        mGenericRecyclerAdapter.setFilter(new SearchFilter(mGenericRecyclerAdapter, mIOptionPickerObserver));
        mOptionRecyclerview.setAdapter(mGenericRecyclerAdapter);
        // The list is given after the adapter is attached, so the recycler view draws it with the
        // checked flags set in init.
        mGenericRecyclerAdapter.setList(selectionList);
    }

    @Override
    public void onSelectedClickListener(SelectionItem mSelectionItem) {

        mGenericRecyclerAdapter.notifyDataSetChanged();
        mSelectionItem.getDisplayValue();
        Intent intent = new Intent();

        intent.putExtra(FnPArgsConstants.SELECTED_ITEM, mSelectionItem.getRawValue());
        setResult(RESULT_OK, intent);
        finish();


    }

    /**
     * Leaving with back reports RESULT_CANCELED with an empty intent, so the caller receives no
     * selected item.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Required by the base class; this screen defines no chyron tabs.
     */
    @Override
    protected void configureChyronTabs() {

    }


}
