/*
 * Dialog that lists sort orders in a RecyclerView and reports the user's pick. A caller must call
 * init first to supply the context, listener, list and current key, because onCreateDialog builds
 * the adapter from those fields. The dialog registers itself as the adapter's item listener, so a
 * tap reaches onItemSelected, which forwards the choice to the SortOrderSelectionListener and
 * closes the dialog; Cancel or a touch outside closes it without reporting.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.SortOrderModel;

import java.util.List;

/**
 * This class is a dialog which displays a list of options.
 */

public class SortOrderDialog extends BaseDialogFragment<SortOrderModel> implements SortOrderAdapter.OnItemSelectedListener {

    private SortOrderSelectionListener selectionListener;
    private Context context;
    private List<SortOrderModel> sortOrders;
    private RecyclerView recyclerView;
    private SortOrderAdapter.OnItemSelectedListener itemListener;
    private SortOrderAdapter adapter;
    private String sortOrderKey;

    /**
     * This method is used to configure the list of sort orders.
     */
    public void init(Context context,
                     SortOrderSelectionListener listener,
                     List<SortOrderModel> sortOrders,
                     String sortOrderKey) {
        // These fields are read only later in onCreateDialog and onItemSelected, so init must come
        // before the dialog is shown or those calls meet null values.
        this.context = context;
        this.selectionListener = listener;
        this.sortOrders = sortOrders;
        // Passed to the adapter, which receives it along with the list when the dialog is built.
        this.sortOrderKey = sortOrderKey;
    }

    /**
     * This method is used to create a custom dialog and display the list of sort orders.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.common_sort_order, null);
        // Styling is applied to the whole inflated tree before the list and cancel views are
        // looked up and wired.
        ViewStyler.style(getActivity().getApplicationContext(), (ViewGroup) dialogView);

        recyclerView = dialogView.findViewById(R.id.rvSortOrder);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // The dialog itself is the adapter's item listener, which routes row taps into
        // onItemSelected.
        itemListener = this;

        adapter = new SortOrderAdapter(sortOrders, itemListener, sortOrderKey);
        recyclerView.setAdapter(adapter);

        TextView cancel = dialogView.findViewById(R.id.txtvwCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        AlertDialog sortOrderDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();
        // A touch outside closes the dialog like Cancel, and no selection is reported.
        sortOrderDialog.setCanceledOnTouchOutside(true);
        return sortOrderDialog;
    }

    /**
     * This method is used to handle the item click event.
     */
    @Override
    public void onItemSelected(String sortOrderName, int position) {
        // The listener is told first and the dialog closed after, so a null listener throws before
        // dismiss runs.
        selectionListener.onSortOrderSelected(sortOrderName, position);
        dismiss();
    }
}
