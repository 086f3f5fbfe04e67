/*
 * Lists Monitors sections in a RecyclerView. Visible entries render as expandable headers, each
 * with a nested child list, and hidden entries render as zero-size spacers, so positions still
 * match the list. Binding or expanding a header fills its child adapter and sets the child list's
 * height by measuring its rows with a shared cache of scratch holders. After a toggle, the parent
 * RecyclerView is re-laid out through ViewUtils. The expanded flag is stored on the Monitors
 * model, so a rebind restores it.
 */
package o;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.Monitors;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MonitorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 1001;
    /**
     * Index 6 is the seventh row; measureChildList counts rows 0 to 5 in full and then half of
     * this one.
     */
    private static final int VISIBLE_ROW_LIMIT = 6;
    /**
     * Holds one scratch holder per child view type, shared by every header. Measurement binds into
     * these holders, which are never attached to a list.
     */
    HashMap<Integer, RecyclerView.ViewHolder> holderCache = new HashMap<>();


    private final List<Monitors> monitorList;

    /**
     * Supplies the width used to measure child rows and is the view re-laid out after a toggle.
     */
    private final RecyclerView parentRecycler;
    public MonitorsAdapter(List<Monitors> monitorList, RecyclerView parentRecycler)  {
        this.monitorList = monitorList;
        this.parentRecycler = parentRecycler;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_multi_monitors_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            return createSpacerViewHolder(parent);
        }
    }    @Override
    public int getItemViewType(int position) {
        Monitors monitors = monitorList.get(position);
        return monitors.isVisible ? VIEW_TYPE_HEADER : 0;
    }

    /**
     * Child items are set and the adapter notified before measuring, because measureChildList
     * reads the item count and binds through that adapter. The click listener is reset on each
     * bind so it captures the Monitors object for this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Monitors monitors = monitorList.get(position);

        if (!(holder instanceof HeaderViewHolder)) return;

        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.title.setText(monitors.getSectionHeader());

        headerHolder.itemView.setOnClickListener(view -> toggleSection(monitors, headerHolder,view));

        headerHolder.arrow.setText(monitors.isExpanded ? "▲" : "↓");

        if(monitors.isExpanded) {
            headerHolder.listContainer.setVisibility(View.VISIBLE);
        }else {
            headerHolder.listContainer.setVisibility(View.GONE);
        }

        headerHolder.childList.setNestedScrollingEnabled(true);
        headerHolder.childAdapter.setItems(monitors.getMonitorItems());

        headerHolder.childAdapter.notifyDataSetChanged();
        measureChildList(headerHolder.childList,parentRecycler);
        if (isLastVisibleRow(position) ) {
            headerHolder.divider.setVisibility(View.GONE);
        } else {
            headerHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is flipped on the model so later binds agree. The list is measured before it is
     * shown, and the parent refresh is posted so it runs after this visibility change.
     */
    private void toggleSection(Monitors monitors , HeaderViewHolder headerHolder,View view) {
        monitors.isExpanded = !monitors.isExpanded;
        headerHolder.arrow.setText(monitors.isExpanded ? "▲" : "↓");
        if(monitors.isExpanded) {
            measureChildList(headerHolder.childList,parentRecycler);
            headerHolder.listContainer.setVisibility(View.VISIBLE);
        }else {
            headerHolder.listContainer.setVisibility(View.GONE);
        }
        headerHolder.itemView.post(() -> {
                refreshLayout();
        });
    }
    private void refreshLayout() {
        ViewUtils.refreshLayout(parentRecycler);
    }

    @Override
    public int getItemCount() {
        return monitorList.size();
    }

    /**
     * True for the final position. It is also true for the second-to-last position when the final
     * entry is hidden. For example, with 5 entries and entry 4 hidden, position 3 is true and its
     * divider is hidden.
     */
    boolean isLastVisibleRow(int position) {
        if (position == getItemCount() - 1) return true;

        if (position == monitorList.size() - 2) {
            int next = position + 1;
            return next < monitorList.size() && !monitorList.get(next).isVisible;
        }

        return false;
    }

    /**
     * Zero width and height mean hidden entries take no space. The anonymous subclass is needed
     * because RecyclerView.ViewHolder is abstract.
     */
    private RecyclerView.ViewHolder createSpacerViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams( 0, 0));
        return new RecyclerView.ViewHolder(view) {};
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView arrow;
        View divider;
        View listContainer;
        RecyclerView childList;
        MonitorItemsAdapter childAdapter;

        public HeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtMonitorHeader);
            arrow = view.findViewById(R.id.tvMonitorArrow);
            divider = view.findViewById(R.id.divider_ly);
            childList = view.findViewById(R.id.rvwP4ChildMonitor);
            listContainer = view.findViewById(R.id.lytMonitorListContainer);
            childList.setNestedScrollingEnabled(true);
            childList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            childList.setHasFixedSize(false);

            // Allow inner RecyclerView to scroll without interfering with parent
            childList.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Tell parent to ignore touch events while inner list is touched
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // Continue blocking parent gesture during drag
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow parent to scroll again after user stops interacting
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Ensure touch is also handled by inner RecyclerView
                    v.onTouchEvent(event);
                    // The inner list already received the event through onTouchEvent above;
                    // returning true marks the event as consumed.
                    return true;
                }
            });

            // Starts empty; onBindViewHolder supplies the real items for each section.
            childAdapter = new MonitorItemsAdapter(Collections.emptyList());
            childAdapter.setHasStableIds(true);
            childList.setAdapter(childAdapter);


            RecyclerView.LayoutManager layoutManager = childList.getLayoutManager();
            if (layoutManager instanceof ChildLayoutManager) {
                ((ChildLayoutManager) layoutManager).setFeatureEnabled(false);
            }
        }
    }
    /**
     * Rows are measured at the given view's exact width with unspecified height, and their heights
     * are summed. For example, ten 40px rows give 6×40 + 40/2 = 260; three rows give 120; no rows
     * give 0. view.getWidth() is 0 until that view has been laid out, and then rows are measured
     * at zero width.
     */
    public void measureChildList(RecyclerView childList, View view) {

        RecyclerView.Adapter adapter =
                childList.getAdapter();

        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getWidth(),
                View.MeasureSpec.EXACTLY
        );

        if (adapter == null) return;

        int itemCount = adapter.getItemCount();
        int totalHeight = 0;

        for (int position = 0; position < itemCount; position++) {

            // 1. Get view type
            int viewType = adapter.getItemViewType(position);

            // 2. Get or create ViewHolder from cache
            RecyclerView.ViewHolder holder = holderCache.get(viewType);

            if (holder == null) {
                // Created with childList as parent, but cached and reused for every later
                // measurement of this view type.
                holder = adapter.createViewHolder(childList, viewType);
                holderCache.put(viewType, holder);
            }

            // 3. Bind data
            adapter.bindViewHolder(holder, position);

            // 4. Measure
            View itemView = holder.itemView;
            int widthSpecExact = widthSpec;
            int heightSpecUnspecified =
                    View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                    );

            itemView.measure(widthSpecExact, heightSpecUnspecified);

            // 5. Add height (six full rows, then half of the seventh)
            int itemHeight = itemView.getMeasuredHeight();
            if (position == VISIBLE_ROW_LIMIT)
                itemHeight = itemHeight /2;
            totalHeight += itemHeight;
            // Stops after the half row, so at most seven rows are measured however long the list
            // is.
            if (position == VISIBLE_ROW_LIMIT) break;
        }

        // childList must already have layout params; the measured total becomes its fixed height.
        ViewGroup.LayoutParams params = childList.getLayoutParams();
        params.height = totalHeight;
        childList.setLayoutParams(params);
    }



}
