/*
 * Displays a list of ReorderItem rows that the user can rearrange with per-row up and down arrows,
 * or by long-pressing a row to drag it. The outer view owns the item list, adapter, touch helper
 * and save button. The nested adapter swaps entries in that shared list in place and, on the first
 * change, switches the save button to its enabled look. The adapter reports one extra transparent
 * spacer row after the last item, so position items.size() is the spacer and never an item.
 * setBtnSave must be called before the user can move anything, because every move path
 * dereferences saveButton.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.GroupParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReorderRecyclerView extends RecyclerView {

    /**
     * Row holder for a real item. It handles its own arrow taps and long presses and reaches the
     * outer view's items, adapter and touch helper.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public View itemView;
        private TextView textView;
        private TextView upButton;
        private TextView downButton;
        private ReorderItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            findViews();
            upButton.setOnClickListener(this);
            downButton.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void findViews() {
            textView = itemView.findViewById(com.draravel.guidanz.R.id.textView);
            upButton = itemView.findViewById(R.id.txtUp);
            downButton = itemView.findViewById(R.id.txtDown);
        }

        /**
         * Each bind first resets the text color to the theme's base color, so a recycled row that
         * was grayed for an unsupported item does not keep the gray. The instanceof checks are not
         * exclusive: if an item matched several types, the last match decides the name and color.
         */
        public void bind(ReorderItem item) {

            this.item = item;
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.lightGrayColor, typedValue, true);

            int LightGrayTextColor = typedValue.data;

            TypedValue typedValue1 = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue1, true);

            textView.setTextColor(typedValue1.data);

            String name = null;
            if (item instanceof MonitorGroupInfo) {
                MonitorGroupInfo info = (MonitorGroupInfo) item;
                name = info.getName();

            }
            if (item instanceof GroupParameter) {
                GroupParameter parameter = (GroupParameter) item;
                name = parameter.getName();
                if(parameter.getSupported()==false)
                {
                    textView.setTextColor(LightGrayTextColor);
                }


            }
            if (item instanceof SupportedItem) {
                SupportedItem temp = (SupportedItem) item;
                name = temp.getName();
                // Support is a string here and is compared ignoring case, so "FALSE" also grays
                // the row, while any other value leaves it normal.
                if(((SupportedItem) item).isSupported().equalsIgnoreCase("false"))
                {
                    textView.setTextColor(LightGrayTextColor);
                }
            }

            // Text is set only for a non-empty name, and otherwise the TextView keeps whatever it
            // already held.
            if (name != null && !name.isEmpty()) {
                textView.setText(name);
            }

        }

        /**
         * Hides and disables the up arrow on the first row and the down arrow on the last item
         * row. The spacer is excluded because the check uses items.size() - 1. With a single item,
         * position 0 is both first and last, so both arrows are off.
         */
        public void updateArrows(int position) {
            if(position == 0) {
                upButton.setText("");
                upButton.setEnabled(false);
            } else {
                upButton.setText(new String(Character.toChars(0x25B2)));
                upButton.setEnabled(true);
            }

            if(position == items.size()-1) {
                downButton.setText("");
                downButton.setEnabled(false);
            } else {
                downButton.setText(new String(Character.toChars(0x2193)));
                downButton.setEnabled(true);
            }
        }

        public void refreshAdapter() {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // The two ids differ, so at most one of these branches runs per click.
            if (v.getId() == R.id.txtUp) {
                adapter.moveItemUp(item);
            } if (v.getId() == R.id.txtDown) {
                adapter.moveItemDown(item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Drag is started here explicitly because the callback turns off the helper's own
            // long-press drag.
            ReorderRecyclerView.this.touchHelper.startDrag(this);
            return false;
        }
    }

    class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ReorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_ITEM = 0;
        private static final int VIEW_TYPE_SPACER = 1;


        @Override
        public int getItemViewType(int position) {
            // With three items getItemCount() is 4, so position 3 is the spacer and positions 0 to
            // 2 are items.
            if (position == getItemCount() - 1) {
                return VIEW_TYPE_SPACER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_ITEM:
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.reorder_view_list_item, parent, false);
                    return new ItemViewHolder(view);
                case VIEW_TYPE_SPACER:
                    View spacerView = new View(context);
                    // The spacer's height comes from a dimension resource and leaves room below
                    // the last item.
                    int heightInPixels = (int) ReorderRecyclerView.this.getResources().getDimension(R.dimen.margin_bottom_spacing);
                    spacerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels));
                    spacerView.setBackgroundColor(Color.TRANSPARENT); // Inicialmente transparente
                    return new SpacerViewHolder(spacerView);
                default:
                    throw new IllegalArgumentException("Invalid viewType: " + viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The spacer holder has nothing to bind, and casting it to ItemViewHolder would fail.
            if (position != getItemCount() - 1) {

                ItemViewHolder itemHolder = (ItemViewHolder) holder;

                itemHolder.bind(items.get(position));
                itemHolder.updateArrows(position);
            }
        }

        // One extra row for the spacer at the bottom
        @Override
        public int getItemCount() {
            return items.size() + 1;
        }

        public void onItemDismiss(int position) {
        }

        public void onItemMove(int fromPosition, int toPosition) {

            // During a drag the target may be the spacer at index items.size(). That move is
            // ignored so the spacer stays last and the swap below never indexes past the list.
            if (toPosition == items.size()) {
                return; // No permitir mover hacia el espacio adicional
            }

            // A drag passes over rows one at a time, so each call swaps neighbours.
            // notifyItemMoved animates without rebinding, so the arrows are refreshed later in
            // clearView.
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);

            // Only the first change restyles the save button, because later moves find it already
            // enabled.
            if (!saveButton.isEnabled()) {
                setSaveButtonEnable();
            }
        }

        public void moveItemUp(ReorderItem item) {
            // indexOf returns the first equal element, so items are expected to be distinct. Index
            // 0 never arrives here because its up arrow is disabled, so fromPosition - 1 stays
            // non-negative.
            int fromPosition = items.indexOf(item);
            Collections.swap(items, fromPosition, fromPosition - 1);
            // A full refresh rebinds every row, so the arrows are recomputed for both rows that
            // moved.
            notifyDataSetChanged();

            if (!saveButton.isEnabled()) {
                setSaveButtonEnable();
            }
        }

        public void moveItemDown(ReorderItem item) {
            int fromPosition = items.indexOf(item);
            // The down arrow is disabled on the last item, so fromPosition + 1 stays within items.
            Collections.swap(items, fromPosition, fromPosition + 1);
            notifyDataSetChanged();

            if (!saveButton.isEnabled()) {
                setSaveButtonEnable();
            }
        }
    }

    class ItemTouchCallback extends TouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // These flags are packed by makeMovementFlags. Swiping never starts anyway, because
            // isItemViewSwipeEnabled returns false.
            int dragFlags = 3;
            int swipeFlags = 48;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Forwards adapter positions. Returning true tells the helper the move happened, so it
            // keeps tracking the dragged row.
            adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder source, int direction) {
            adapter.onItemDismiss(source.getAdapterPosition());
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when a dragged row is released. The full refresh redraws arrows that
            // notifyItemMoved left stale, and the spacer holder is skipped.
            if (viewHolder instanceof ItemViewHolder) {
                ((ItemViewHolder) viewHolder).refreshAdapter(); // Llamar a notifyDataSetChanged() después de liberar el elemento
            }
        }
    }




    /**
     * Shared by the adapter and the outer view. setItems replaces it with the caller's own list,
     * which is then reordered in place and returned as is by getItems.
     */
    private List<ReorderItem> items = new ArrayList<>();

    private ReorderAdapter adapter;
    private Context context;
    private ActionButton saveButton;
    private TouchHelper touchHelper;


    public ReorderRecyclerView(Context context) {
        super(context);
        this.context = context;
        setUp();
    }

    public ReorderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUp();
    }

    /**
     * The adapter is created before the touch callback can call into it. Both constructors run
     * this, so the view works whether it is built in code or inflated.
     */
    public void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.setLayoutManager(linearLayoutManager);
        this.setItemAnimator(new ReorderItemAnimator());

        // Adding the adapter
        adapter = new ReorderAdapter();

        ItemTouchCallback callback = new ItemTouchCallback();
        touchHelper = new TouchHelper(callback);
        touchHelper.attachToRecyclerView(ReorderRecyclerView.this);
        this.setAdapter(adapter);
    }




    public void setItems(List<ReorderItem> items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    public void setBtnSave(ActionButton save){
        this.saveButton = save;
    }

    public List<ReorderItem> getItems() {
        return items;
    }

    public void setSaveButtonEnable() {
        this.saveButton.setImage(8690);
        this.saveButton.getTopTextView().setTextColor(this.getResources().getColor(R.color.color_white));
        this.saveButton.getBottomTextView().setTextAppearance(this.context, R.style.BoldLargeTextStyle);
        this.saveButton.getBottomTextView().setTextColor(this.getResources().getColor(R.color.color_white));
        this.saveButton.setBackgroundColor(this.getResources().getColor(R.color.color_medium_blue));
        this.saveButton.setEnabled(true);
    }

    /**
     * Mirrors setSaveButtonEnable with the same image and bottom text style, but with gray colors
     * and the button disabled.
     */
    public void setSaveButtonDisable() {
        this.saveButton.setImage(8690);
        this.saveButton.getTopTextView().setTextColor(this.getResources().getColor(R.color.color_light_gray));
        this.saveButton.getBottomTextView().setTextAppearance(this.context, R.style.BoldLargeTextStyle);
        this.saveButton.getBottomTextView().setTextColor(this.getResources().getColor(R.color.color_light_gray));
        this.saveButton.setBackgroundColor(this.getResources().getColor(R.color.color_gray));
        this.saveButton.setEnabled(false);
    }

}
