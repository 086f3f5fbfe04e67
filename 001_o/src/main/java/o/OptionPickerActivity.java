/*
 * Shows a list of options passed in through the launching Intent, checks those that match the
 * current selection, and returns the tapped option's raw value to the caller as an activity
 * result. onCreate sets the layout and title, loads the extras, then builds the recycler adapter,
 * whose click listener reports back through onItemSelected.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.List;

public class OptionPickerActivity extends BaseRecyclerActivity<SelectionItem> implements ItemSelectionListener {
    private String selectedItem;
    private String selectedItemName;
    private List<SelectionItem> selectionList;
    private TextView titleView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private ItemSelectionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_option_picker, null));
        setTitle(getResources().getString(R.string.str_h2_option_picker), true, 0);
        initialize();
        // loadExtras must run before setupRecyclerView, because it sets the recycler view, the
        // listener and the list that the adapter shows.
        loadExtras();
        setupRecyclerView();
    }

    private void loadExtras() {
        // The Intent must carry extras that hold a serializable "SelectionList"; without them this
        // method throws.
        Bundle bundle = getIntent().getExtras();
        selectionList = (List<SelectionItem>) bundle.getSerializable("SelectionList");
        selectedItem = bundle.getString(FnPArgsConstants.SELECTED_ITEM);
        selectedItemName = bundle.getString(FnPArgsConstants.SELECTED_ITEM_NAME);


        listener = this;
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.optionRecyclerview);

        titleView = (TextView) findViewById(R.id.txtvwScreenTitle);
        titleView.setVisibility(View.GONE);

        // Replaces the title set in onCreate with the header text followed by the selected item's
        // name.
        setTitle(AppResources.getString(R.string.str_h2_subfeature_header) + " " + selectedItemName, true, 0);

        // Checks every item whose display value equals the selected item, ignoring case, so
        // several items can be checked; a null selection checks none.
        for (int i = 0; i < selectionList.size(); i++) {
            if (selectionList.get(i).getDisplayValue().equalsIgnoreCase(selectedItem)) {
                selectionList.get(i).setChecked(true);
            }
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        mGenericRecyclerAdapter = new RecyclerAdapterBuilder().create(R.layout.row_option_picker,
                OptionViewHolder.class, SelectionItem.class, listener).build();
        mGenericRecyclerAdapter.setItemClickListener(new
                OptionClickListener(mGenericRecyclerAdapter,listener));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
        mGenericRecyclerAdapter.setItems(selectionList);
    }

    @Override
    public void onItemSelected(SelectionItem selectionItem) {
        mGenericRecyclerAdapter.notifyDataSetChanged();
        selectionItem.getDisplayValue();

        Intent data = new Intent();
        // The caller receives the raw value, while the match on entry used the display value.
        data.putExtra(FnPArgsConstants.SELECTED_ITEM, selectionItem.getRawValue());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns RESULT_CANCELED with an empty Intent, so the caller gets no selected item.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
