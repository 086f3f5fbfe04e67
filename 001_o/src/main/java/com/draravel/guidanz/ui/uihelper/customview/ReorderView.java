/*
 * Shows a vertical list of IModelDataOM rows that the user can reorder, each row with up and down
 * arrow controls, followed by one blank spacer row at the bottom. Tapping an arrow or dragging a
 * row (the drag starts on a long press) swaps entries directly in the shared list, so the list
 * passed to updateList is changed in place. The first change also restyles and enables a save
 * button supplied from outside. setBtnSave must be called before any reordering, because each move
 * reads btnSave.isEnabled().
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.GroupParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reorder View customised RecyclerView with Up and Down buttons . <br>
 *
 * @see RecyclerView
 */
public class ReorderView extends RecyclerView
{
    /**
     * Shared by the adapter and the row holders. The adapter shows one more position than this
     * list holds, so before updateList is called only the spacer row appears.
     */
    private List<IModelDataOM> list = new ArrayList<IModelDataOM>();

    private Context context;
    private ReorderAdapter adapter;
    /**
     * Stays null until setBtnSave is called, and every move method uses it.
     */
    private ImageTextCustomView btnSave;
    /**
     * Kept as a field so that a row's long-click handler can start a drag by hand, since the
     * callback turns off the helper's own long-press dragging.
     */
    private ItemTouchHelper myItemTouchHelper;

    /**
     * ReorderView constructor for the class
     *
     * @param context representing the context.
     */
    public ReorderView(Context context)
    {
        super(context);
        this.context = context;
        init();

    }

    /**
     * ReorderView constructor for the class
     *
     * @param context representing the context.
     * @param attr    representing the AttributeSet.
     */
    public ReorderView(Context context, @Nullable AttributeSet attr)
    {
        super(context, attr);
        this.context = context;
        init();
    }

    /**
     * Initialize the ReorderView . <br>
     * Setting the adapter .
     */
    @SuppressWarnings("deprecation")
	public void init()
    {
        setLayoutManager(new LinearLayoutManager(context));
        setItemAnimator(new DefaultItemAnimator());
        adapter = new ReorderAdapter();

        // The callback sends drag moves to the adapter field and rebinds all rows when a drag
        // ends.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback();
        myItemTouchHelper = new ItemTouchHelper(callback);
        myItemTouchHelper.attachToRecyclerView(this);

        setAdapter(adapter);
    }

    /**
     * update List data
     *
     * @param list representing list to be loaded.
     */
    public void updateList(List<IModelDataOM> list)
    {
        // The reference is stored as given, not copied, so later swaps reorder the caller's list.
        // A full refresh rebinds every row, which also resets which arrows are enabled.
        this.list = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * set save button  .
     *
     * @param btnSave ImageTextCustomView to be set .
     * @see ImageTextCustomView
     */
    public void setBtnSave(ImageTextCustomView btnSave)
    {
        this.btnSave = btnSave;
    }

    /**
     * @return List
     */
    public List<IModelDataOM> getList()
    {
        // Returns the same list object that the view reorders, so it shows the current order.
        return list;
    }

    /**
     * set Enable save button  .
     */
    public void setSaveButtonEnable()
    {
        // Enabling and disabling set the same icon code; only the colours, the text style and the
        // enabled flag differ.
        btnSave.setImage(0x21f2);
        btnSave.getImgCustomView().setTextColor(getResources().getColor(R.color.color_white));
        btnSave.getTxtCustomView().setTextAppearance(context, R.style.BoldLargeTextStyle);
        btnSave.getTxtCustomView().setTextColor(getResources().getColor(R.color.color_white));
        btnSave.setBackgroundColor(getResources().getColor(R.color.color_medium_blue));
        // The adapter checks this enabled flag so that the button is restyled only on the first
        // move, not on every move.
        btnSave.setEnabled(true);
    }

    /**
     * set Disable save button  .
     */
    public void setSaveButtonDisable()
    {
        btnSave.setImage(0x21f2);
        btnSave.getImgCustomView().setTextColor(getResources()
                .getColor(R.color.color_light_gray));
        btnSave.getTxtCustomView().setTextAppearance(context, R.style.BoldLargeTextStyle);
        btnSave.getTxtCustomView().setTextColor(getResources()
                .getColor(R.color.color_light_gray));
        btnSave.setBackgroundColor(getResources().getColor(R.color.color_gray));
        btnSave.setEnabled(false);
    }

    /**
     * ListView item view holder  .
     *
     * @see RecyclerView.ViewHolder
     */
    class ListItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {

        public View view;
        private TextView textView;
        private TextView txtUp;
        private TextView txtDown;
        /**
         * The bound item; arrow taps look up its current index from it instead of using the
         * holder's position.
         */
        private IModelDataOM model;

        public ListItem(View itemView)
        {
            super(itemView);
            view = itemView;
            init();
            txtUp.setOnClickListener(this);
            txtDown.setOnClickListener(this);
            // A long press starts a manual drag through the touch helper.
            view.setOnLongClickListener(this);
        }

        /**
         * initialize item view and there attribute .
         */
        public void init()
        {
            textView = (TextView) view.findViewById(R.id.textView);
            txtUp = (TextView) view.findViewById(R.id.txtUp);
            txtDown = (TextView) view.findViewById(R.id.txtDown);
        }

        /**
         * Set data to in item view  .
         *
         * @param model representing data instance.
         * @see IModelDataOM
         */
        public void setValue(IModelDataOM model)
        {
            this.model = model;

            // Resolves the theme's light gray, which marks unsupported items.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.lightGrayColor, typedValue, true);

            TypedValue color = new TypedValue();
            Resources.Theme theme1 = context.getTheme();
            theme1.resolveAttribute(R.attr.baseThemeTextColor, color, true);
            // Holders are reused, so the normal text colour is set again on every bind; otherwise
            // a reused row could stay gray.
            textView.setTextColor(color.data);

            String name = null;

            // The three type checks do not exclude each other; when more than one matches, the
            // last one decides the name and can turn the row gray.
            if (model instanceof MonitorGroupInfo)
            {
                name = ((MonitorGroupInfo) model).getName();
            }

            if (model instanceof GroupParameter)
            {
                GroupParameter temp = ((GroupParameter) model);
                name = temp.getName();
                if (!temp.getSupported()) {
                    textView.setTextColor(typedValue.data);
                }
            }

            if (model instanceof IFeatureChildContainer)
            {
                IFeatureChildContainer container = ((IFeatureChildContainer) model);
                name = container.getName();
                final String supported = container.isSupported();
                // The supported flag is a string and is compared to "false" without regard to
                // case.
                if (supported.equalsIgnoreCase("false")) {
                    textView.setTextColor(typedValue.data);
                }
            }

            // When no name is found or it is empty, the text view keeps whatever it already
            // showed.
            if (name != null && !name.isEmpty())
                textView.setText(name);
        }

        /**
         * Set position of up and down button based on listitem position  .
         *
         * @param position representing item view position.
         */
        public void setPosition(int position)
        {
            // The first row hides and disables its up arrow, and the last real row hides and
            // disables its down arrow. For example, with 3 items row 0 has only down, row 2 has
            // only up, and row 1 has both; with a single item both are disabled.
            if (position == 0)
            {
                txtUp.setText("");
                txtUp.setEnabled(false);
            }
            else
            {
                txtUp.setText(new String(Character.toChars(0x25B2)));
                txtUp.setEnabled(true);
            }

            if (position == list.size() - 1)
            {
                txtDown.setText("");
                txtDown.setEnabled(false);
            }
            else
            {
                txtDown.setText(new String(Character.toChars(0x2193)));
                txtDown.setEnabled(true);
            }
        }

        /**
         * Clear item view after moving from source position to destination position  .
         */
        public void onItemClear()
        {
            // During a drag the adapter only reports item moves and does not rebind rows, so a
            // full refresh here updates the arrows for the new positions.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View view)
        {
            // One listener serves both arrows, so the clicked view's id decides the direction.
            if (view.getId() == R.id.txtUp)
            {
                adapter.moveListItemUp(model);
            }
            if (view.getId() == R.id.txtDown)
            {
                adapter.moveListItemDown(model);
            }
        }

        @Override
        public boolean onLongClick(View v)
        {
            myItemTouchHelper.startDrag(this);
            // Returning false means the long click is not reported as consumed.
            return false;
        }

    }

    /**
     * ReorderAdapter class extends RecyclerView.Adapter  .
     *
     * @see RecyclerView.Adapter
     */
    class ReorderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        /**
         * View-type codes: list rows use LIST_ITEM, and the last adapter position uses
         * BLANK_SPACE.
         */
        private final int LIST_ITEM = 0;
        private final int BLANK_SPACE = 1;

        ReorderAdapter()
        {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            switch (viewType)
            {
                case LIST_ITEM:
                    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                    View view = layoutInflater.inflate(R.layout.reorder_view_list_item, parent, false);
                    return new ListItem(view);

                case BLANK_SPACE:
                    // The spacer is a transparent full-width view whose height comes from a
                    // dimension resource, leaving empty space below the last row.
                    View blankspaceView = new View(context);
                    float height = getResources().getDimension(R.dimen.margin_bottom_spacing);
                    blankspaceView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));
                    blankspaceView.setBackgroundColor(Color.TRANSPARENT);
                    return new BottomSpaceView(blankspaceView);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position)
        {
            // With 3 items, getItemCount is 4; positions 0 to 2 are rows and position 3 is the
            // spacer.
            if (position == getItemCount() - 1)
            {
                return BLANK_SPACE;
            }
            else
            {
                return LIST_ITEM;

            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The spacer has no data, so only real rows are bound.
            if (position != getItemCount() - 1)
            {
                ListItem listItem = (ListItem) holder;
                listItem.setValue(list.get(position));
                listItem.setPosition(position);
            }
        }

        @Override
        public int getItemCount()
        {
            return list.size() + 1;
        }

        public void onItemDismiss(int position)
        {
        }

        public void onItemMove(int fromPosition, int toPosition)
        {
            // A drag target equal to list.size() is the spacer; the move is ignored there, so the
            // spacer always stays last.
            if (toPosition == list.size())
            {
                return;
            }
            Collections.swap(list, fromPosition, toPosition);
            // This animates the move without rebinding; the arrows are refreshed when the drag
            // ends.
            notifyItemMoved(fromPosition, toPosition);
            if (!btnSave.isEnabled())
                setSaveButtonEnable();

        }

        /**
         * Change data position up in ListView  .
         *
         * @param model representing dat instance
         * @see IModelDataOM
         */
        public void moveListItemUp(IModelDataOM model)
        {
            // The index is found with indexOf on the bound model. The up arrow is disabled on row
            // 0, so the swap is with an index of at least 0; for example, an item at index 2 swaps
            // with index 1.
            int position = list.indexOf(model);
            Collections.swap(list, position, position - 1);
            notifyDataSetChanged();
            if (!btnSave.isEnabled())
                setSaveButtonEnable();
        }

        /**
         * Change data position Down in ListView  .
         *
         * @param model representing dat instance
         * @see IModelDataOM
         */
        public void moveListItemDown(IModelDataOM model)
        {
            int position = list.indexOf(model);
            // The down arrow is disabled on the last row, so position + 1 stays inside the list;
            // for example, index 1 swaps with index 2 in a list of 3.
            Collections.swap(list, position, position + 1);
            notifyDataSetChanged();
            if (!btnSave.isEnabled())
                setSaveButtonEnable();
        }
    }

    /**
     * Holder for the spacer row; it has nothing to bind.
     */
    class BottomSpaceView extends RecyclerView.ViewHolder
    {
        public BottomSpaceView(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * ItemTouchHelperCallback class extends ItemTouchHelper.Callback  .
     *
     * @see ItemTouchHelper.Callback
     */
    class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback
    {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
        {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Swipe directions are declared here, but swiping from touch is turned off by
            // isItemViewSwipeEnabled.
            int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
        {
            // Adapter positions are passed on; the adapter ignores a drop on the spacer position,
            // but true is returned either way.
            adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
        {
            adapter.onItemDismiss(viewHolder.getAdapterPosition());
        }

        @Override
        public boolean isLongPressDragEnabled()
        {
            // Dragging starts only from the row's own long-click listener, not from the helper's
            // built-in long-press detection.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled()
        {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
        {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
        {
            super.clearView(recyclerView, viewHolder);
            // The spacer holder is skipped; for a row, the whole list is refreshed after the drag.
            if (viewHolder instanceof ListItem)
            {
                ListItem itemViewHolder = (ListItem) viewHolder;
                itemViewHolder.onItemClear();
            }
        }
    }
}
