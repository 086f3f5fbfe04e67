/*
 * Adapts a list of option nodes to rows of a dialog list, one inflated row per node, with row
 * views recycled through a ViewHolder stored as the view's tag. Each row shows the node's title,
 * an optional description and an optional tinted icon, and is then styled by PromptTextStyler with
 * the theme given to the constructor. When the parent is an AbsListView and accessibility is
 * enabled, a click on the row's container is forwarded as an item click on the list. A non-empty
 * description gets an accessibility delegate whose content description depends on the node's
 * JNIDtsCfgAndr_getDtsInstallPath() value.
 */
package app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.bug.R;

import java.util.ArrayList;

public class PromptOptionsAdapter extends BaseAdapter {

    private PromptTheme instantiator;
    /**
     * Held as a raw list: setItems replaces it with whatever list is given, and getNode casts each
     * element back to a node, so a foreign element only fails when its row is read.
     */
    private ArrayList items = new ArrayList<com.instabug.bug.invocation.invocationdialog.i>();

    public PromptOptionsAdapter(PromptTheme instantiator) {
        this.instantiator = instantiator;
    }

    public void setItems(ArrayList data) {
        // Only swaps the reference; nothing here notifies the attached list, and later changes
        // made to the passed list show through.
        this.items = data;
    }

    private com.instabug.bug.invocation.invocationdialog.i getNode(int position) {
        return (com.instabug.bug.invocation.invocationdialog.i) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getNode(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is also what performClick reports to the list.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A null parent yields no row at all, and the caller receives null instead of a view.
        if (parent == null)
            return null;

        View view = convertView;
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.ib_dialog_list_item, parent, false);
            //keep track of children views in convert view to know next time without querying ex: convertView.findViewById(R.id.some_view)
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was inflated, so the child
            // lookups are not repeated.
            holder = (ViewHolder) view.getTag();
        }
        // The click wiring is redone on every bind because the captured position and row view
        // change when a view is recycled for another row.
        if (parent instanceof AbsListView && AccessibilityState.isEnabled()) {
            //in case of lists used, make an implicit performItemClick
            final View finalView = view;
            View.OnClickListener onCellClick = (v) -> performClick(parent, finalView, position, v);
            if (holder.container != null) {
                holder.container.setOnClickListener(onCellClick);
                AccessibilityCompat.setImportance(holder.container, View.FOCUS_BACKWARD);
            }

        }

        final com.instabug.bug.invocation.invocationdialog.i node = getNode(position);
        bindNode(holder, node);

        return view;
    }

    private void bindNode(ViewHolder holder, final com.instabug.bug.invocation.invocationdialog.i node) {
        if (holder.title != null) {
            holder.title.setText(node.JNIDtsCfgAndr_getSamtecPduApiOptionStr());
        }

        if (holder.description != null) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // description.
            if (TextUtils.isEmpty(node.JNIDtsCfgAndr_getPduApiInstallPath())) {
                holder.description.setVisibility(View.GONE);
            } else {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(node.JNIDtsCfgAndr_getPduApiInstallPath());

                // The delegate captures the node bound at this moment, and the spoken description
                // comes from textOf rather than from the visible description text.
                AccessibilityCompat.setDelegate(holder.description, new NodeInfoDelegate() {
                    @Override
                    public void onInitializeNodeInfo(View view, NodeInfo textToContentDescription) {
                        super.onInitializeNodeInfo(view, textToContentDescription);
                        textToContentDescription.setContentDescription(textOf(node));
                    }
                });
            }
        }

        if (holder.icon != null) {
            // A zero resource id means no icon; a non-zero one is shown and its drawable is tinted
            // with the settings' primary color in SRC_IN mode, which keeps only the icon's shape
            // and replaces its colors.
            if (node.JNIDtsCfgAndr_setNativeLibPath() != 0) {
                holder.icon.setImageResource(node.JNIDtsCfgAndr_setNativeLibPath());
                holder.icon.setVisibility(View.VISIBLE);

                holder.icon.getDrawable().setColorFilter(SettingsManager.getInstance().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            } else {
                holder.icon.setVisibility(View.GONE);
                //no icon: reset the margins so the texts line up
                setMargins(holder.title, 0, 0, 0, 0);
                setMargins(holder.description, 0, 4, 0, 0);
            }
        }
        bindExtras(holder);
    }

    private void bindExtras(ViewHolder holder) {
        PromptTextStyler.styleTitle(holder.title, instantiator);
        PromptTextStyler.styleDescription(holder.description, instantiator);
    }

    private String textOf(com.instabug.bug.invocation.invocationdialog.i node) {
        Context context = ContextProvider.getContext();
        // Cases 0 and 1 fall through when the context is null and reach case 3, which returns an
        // empty string, so a missing context gives an empty string for every value; with a
        // context, 0 gives the bug description string and 2 reaches the default.
        switch (node.JNIDtsCfgAndr_getDtsInstallPath()) {
            case (0): //bugs
                if (context != null) {
                    return context.getString(R.string.ib_bug_report_bug_description);
                }
            case (1): //feedback
                if (context != null) {
                    return context.getString(R.string.ib_bug_report_feedback_description);
                }
            case (3): //question
                return context != null ? context.getString(R.string.ib_bug_report_question_description) : "";
            default://other descriptions not visible
                return "";
        }
    }

    private void performClick(ViewGroup parent, View view, int position, View v) {
        ((AbsListView) parent).performItemClick(view, position, getItemId(position));
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose params are not MarginLayoutParams are left unchanged; requestLayout makes
        // the new margins take effect on the next layout pass.
        if (v != null && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    static class ViewHolder {
        public TextView title;
        public TextView description;
        public ImageView icon;
        public View container;

        /**
         * findViewById returns null for any id the inflated layout lacks, which is why bindNode
         * checks each field before using it.
         */
        ViewHolder(View rootView) {
            container = rootView.findViewById(R.id.instabug_prompt_option_container);
            icon = rootView.findViewById(R.id.instabug_prompt_option_icon);
            title = rootView.findViewById(R.id.instabug_prompt_option_title);
            description = rootView.findViewById(R.id.instabug_prompt_option_description);
        }
    }
}
