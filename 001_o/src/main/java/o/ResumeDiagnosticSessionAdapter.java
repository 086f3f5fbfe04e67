/*
 * Drives a session list in which one extra row, view type 1, follows the rows the superclass shows
 * for the items. Type 1 inflates a start-new-session layout, and a click on it opens
 * DiagnosticSessionActivity with START_NEW_SESSION set to true. All other positions are created
 * and bound by the superclass. The click reads the context stored by setContext, so that must run
 * before the row can be used.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;

import java.util.ArrayList;

public class ResumeDiagnosticSessionAdapter extends SearchableRecyclerAdapter {
    private static final String TAG = "com.draravel.guidanz.ui.features.diagnosticsession.view.DS5ResumeDiagnosticSessionAdapter";
    /**
     * Kept equal to the literal 1 that createHolder and getItemViewType check.
     */
    private static final int VIEW_TYPE_START = 1;
    private Context context;
    /**
     * Taken from the first item's action listener by the list constructors, and left null
     * otherwise.
     */
    private ItemActionListener sessionTime;

    public class SessionViewHolder extends GenericViewHolder {
        /**
         * The click listener is attached once, when the holder is created, so rebinding a recycled
         * holder does not add another.
         */
        public SessionViewHolder(View header, ItemActionListener sessionTime) {
            super(header, sessionTime);
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle setData = new Bundle();
                    setData.putBoolean(DiagnosticSessionExtras.START_NEW_SESSION, true);
                    Intent intent = new Intent(ResumeDiagnosticSessionAdapter.this.context, DiagnosticSessionActivity.class);
                    intent.putExtras(setData);
                    ResumeDiagnosticSessionAdapter.this.context.startActivity(intent);
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((GenericViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ResumeDiagnosticSessionAdapter(ArrayList<SearchableItem> itemList, boolean showHeaders) {
        super(itemList, showHeaders);
        // Only the first item's listener is used; a null or empty list, or a null first item or
        // listener, leaves sessionTime null.
        if (!(itemList == null || itemList.isEmpty() || itemList.get(0) == null || itemList.get(0).getActionListener() == null)) {
            this.sessionTime = (ItemActionListener) itemList.get(0).getActionListener();
        }
    }

    public ResumeDiagnosticSessionAdapter(ArrayList<SearchableItem> itemList) {
        super(itemList);
        if (!(itemList == null || itemList.isEmpty() || itemList.get(0) == null || itemList.get(0).getActionListener() == null)) {
            this.sessionTime = (ItemActionListener) itemList.get(0).getActionListener();
        }
    }

    public ResumeDiagnosticSessionAdapter(int resourceId, Class dataModelClazz, Class holderClazz, ItemInvoker invoker) {
        // This constructor never sets sessionTime, so start rows made through it get a null
        // listener.
        super(resourceId, dataModelClazz, holderClazz, invoker);
    }

    @Override
    public GenericViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SessionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_start_new_diagnostic_session, parent, false), this.sessionTime);
        }
        return super.createHolder(parent, viewType);
    }

    @Override
    public void bindHolder(GenericViewHolder holder, int position) {
        // An exception thrown while binding is logged under TAG and not rethrown.
        try {
            if (holder instanceof SessionViewHolder) {
                ((SessionViewHolder) holder).bindData(null, position);
            } else {
                super.bindHolder(holder, position);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    // one extra row after the sessions for starting a new session
    @Override
    public int getItemCount() {
        // For example, three sessions give four rows, positions 0 to 2 for the sessions and 3 for
        // the start row. An empty list gives one row, only the start row, and a null list gives no
        // rows at all.
        if (items == null) {
            return 0;
        }
        if (items.size() == 0) {
            return 1;
        }
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to items.size(), the last one, is the start row.
        if (items == null || position != items.size()) {
            return super.getItemViewType(position);
        }
        return 1;
    }

    /**
     * Returns the stored context, which stays null until setContext is called.
     */
    static Context getContextOf(ResumeDiagnosticSessionAdapter selected) {
        return selected.context;
    }
}
