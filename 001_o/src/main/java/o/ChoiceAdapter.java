/*
 * Binds a question's option strings to recycled list rows. The constructor seeds the selection
 * from the question's previous answer. getView styles each row through the selected or unselected
 * path, whose colors come from the abstract hooks, and adds click handlers and an accessibility
 * delegate when a listener exists. A click stores the index, rebinds all rows, announces the
 * choice and only then calls the listener. Every method fetches the option list through question's
 * getter and keeps no copy of its own.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.library.InstabugColorTheme;
import com.instabug.survey.R;

/**
 * Base adapter for a single-choice option list. Subclasses supply the colors and extra styling for
 * selected and unselected rows. This class keeps one selected position and wires up clicks and
 * accessibility.
 */
public abstract class ChoiceAdapter extends BaseAdapter {

    /**
     * A value of -1 means nothing is selected, and getSelectedItem then returns null.
     */
    private int selectedPosition = -1;
    /**
     * Built once from the activity and used only when getView has no recycled row to reuse.
     */
    private final LayoutInflater inflater;
    /**
     * Supplies the option list through JNIDtsCfgAndr_getPduApiInstallPath and the previous answer
     * through JNIDtsCfgAndr_getDtsInstallPath; the constructor and getView dereference it
     * directly, so it must be non-null when they run.
     */
    private com.instabug.survey.models.b question;
    /**
     * Protected so subclasses can resolve resources with it; applyUnselectedStyle checks it for
     * null before resolving the theme text color.
     */
    protected Context context;
    /**
     * Assigned after initSelection and possibly null; getView reads it on every bind to decide
     * whether rows get click handlers.
     */
    private OptionListener listener;

    /**
     * Called only from applySelectedStyle; the returned color goes through Colors.withAlpha with
     * 25 or 50 before it becomes the row background.
     */
    protected abstract int getSelectedBackground(ViewHolder holder);

    /**
     * Runs after the selected background and text color are set, so a subclass can override either
     * one here.
     */
    protected abstract void applySelectedExtras(ViewHolder holder);

    /**
     * Used unchanged as the unselected row background, with no alpha applied, unlike the selected
     * background.
     */
    protected abstract int getUnselectedBackground(ViewHolder holder);

    /**
     * Only the selected path asks for a text color, while the unselected path reads a theme
     * attribute instead.
     */
    protected abstract int getSelectedTextColor(ViewHolder holder);

    /**
     * Runs last in applyUnselectedStyle, after the background and the theme text color.
     */
    protected abstract void applyUnselectedExtras(ViewHolder holder);


    /**
     * notifyDataSetChanged rebinds the rows, so both the old and the new row get restyled.
     */
    private void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }

        // The text is read from the current list at call time, so it follows any change to the
        // options made after the click.
        return getOptionText(selectedPosition);
    }

    /**
     * When the list is null this returns the string "null", not null. Otherwise the index must be
     * below getCount.
     */
    public String getOptionText(int i) {
        if (question.JNIDtsCfgAndr_getPduApiInstallPath() == null)
            return "null";
        return ((String) question.JNIDtsCfgAndr_getPduApiInstallPath().get(i));
    }

    /**
     * visibleIndex is one-based for speech, and position is zero-based for lookup. For example,
     * the third row is read as "3 of getCount()".
     */
    private String buildItemDescription(Resources resources, int visibleIndex, String state, int position) {
        int total = getCount();
        String optionText = getOptionText(position);
        // The format arguments are the position number, the total, the option text and the state;
        // for the third of five options this passes 3, 5, that option's text and the state string.
        return resources.getString(
                R.string.ib_msq_item_description,
                visibleIndex,
                total,
                optionText,
                state
        );
    }

    /**
     * The selection is stored and the rows are refreshed before the listener is told. listener is
     * non-null here because getView only attaches click handlers when it is set.
     */
    private void onItemClicked(int position, String optionText, View v) {
        setSelectedPosition(position);
        // The spoken text is the option followed by the localized selected string, joined by one
        // space.
        AccessibilityAnnouncer.announce(optionText + " " + v.getResources().getString(R.string.ib_selected));
        listener.onOptionClick(v, optionText);
    }

    private View.OnClickListener createItemClickListener(String optionText, int position) {
        // The lambda captures the text and position of this bind; when the row is recycled, the
        // next bind replaces it with one for the new position.
        return v -> onItemClicked(position, optionText, v);
    }

    /**
     * isSelected is captured when the row is bound. A selection change rebinds every row, which
     * replaces this delegate with one holding the new state.
     */
    private void setupAccessibility(int visibleIndex, LinearLayout itemContainer, boolean isSelected) {
        // A new delegate is installed on every bind and replaces whatever the recycled container
        // held.
        ViewAccessibility.setAccessibilityDelegate(itemContainer, new NodeInfoDelegate() {
            @Override
            public void onInitializeNodeInfo(View host, NodeInfo info) {
                super.onInitializeNodeInfo(host, info);

                Resources resources = host.getResources();
                String state = SelectionStateText.describe(resources, isSelected);
                String desc = buildItemDescription(resources, visibleIndex + 1, state, visibleIndex);

                info.setClickable(true);
                info.setDescription(desc);

                // Gives the standard click action a spoken label from ib_action_select, so
                // assistive services announce what a tap does.
                info.addAction(
                        new NodeInfo.Action(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                resources.getString(R.string.ib_action_select)
                        )
                );
            }
        });
    }

    /**
     * The match ignores case and the first match wins. A null or empty item, or no match, leaves
     * the selection unchanged. Nothing is refreshed here, so rows restyle only on their next bind.
     */
    public void setSelectedItem(String item) {
        if (item == null || item.isEmpty()) return;

        // getCount is evaluated on every pass, so a zero count or a null list skips the loop
        // entirely.
        for (int i = 0; i < getCount(); i++) {
            if (item.equalsIgnoreCase(getOptionText(i))) {
                selectedPosition = i;
                break;
            }
        }
    }

    /**
     * The match is case-sensitive and the first match wins. This runs from the constructor, before
     * any row is bound.
     */
    private void initSelection(com.instabug.survey.models.b question) {
        if (question.JNIDtsCfgAndr_getPduApiInstallPath() == null) {
            return;
        }
        //Finds the position of previous answer
        for (int i = 0; i < question.JNIDtsCfgAndr_getPduApiInstallPath().size(); i++) {
            // A null previous answer fails every comparison, so selectedPosition stays at -1 and
            // no row starts selected.
            if (question.JNIDtsCfgAndr_getDtsInstallPath() != null && question.JNIDtsCfgAndr_getDtsInstallPath().equals(question.JNIDtsCfgAndr_getPduApiInstallPath().get(i))) {
                selectedPosition = i;
                return;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when options before it are added or
        // removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getOptionText(position);
    }

    @Override
    public int getCount() {
        // Returns zero when the question or its list is null, so the list shows empty.
        return question == null || question.JNIDtsCfgAndr_getPduApiInstallPath() == null ? 0 : question.JNIDtsCfgAndr_getPduApiInstallPath().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Row views are recycled and the holder caches the lookups. Because of that, every state
        // set below must be set on both paths.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.instabug_survey_mcq_item, null);

            holder.container = convertView.findViewById(R.id.mcq_item);
            holder.textView = convertView.findViewById(R.id.survey_optional_answer_textview);
            holder.selectorImage = convertView.findViewById(R.id.selector_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A view may be missing from the inflated layout, so each holder field is null-checked
        // before use.
        if (question.JNIDtsCfgAndr_getPduApiInstallPath() != null && holder.textView != null) {
            holder.textView.setText((CharSequence) question.JNIDtsCfgAndr_getPduApiInstallPath().get(position));
        }

        // Both branches always run because a recycled view may still carry the other state.
        final boolean selected = position == selectedPosition;

        if (selected) {
            applySelectedStyle(holder);
        } else {
            applyUnselectedStyle(holder);
        }

        // Without a listener, rows get no click handlers and no accessibility delegate.
        if (listener != null && question.JNIDtsCfgAndr_getPduApiInstallPath() != null) {

            if (holder.container != null) {
                // The container, text and image each get their own listener for the same position,
                // so a tap on any part of the row selects it.
                holder.container.setOnClickListener(
                        createItemClickListener((String) question.JNIDtsCfgAndr_getPduApiInstallPath().get(position), position));

                // Passes the selection state computed above, so the spoken state matches the
                // styling just applied.
                setupAccessibility(position, holder.container, selected);

            }

            if (holder.textView != null) {
                holder.textView.setOnClickListener(
                        createItemClickListener((String) question.JNIDtsCfgAndr_getPduApiInstallPath().get(position), position));

                // The text and image are hidden from accessibility so the container is announced
                // once, as a single item.
                ViewAccessibility.setImportantForAccessibility(holder.textView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            if (holder.selectorImage != null) {
                holder.selectorImage.setOnClickListener(
                        createItemClickListener((String) question.JNIDtsCfgAndr_getPduApiInstallPath().get(position), position));

                ViewAccessibility.setImportantForAccessibility(holder.selectorImage, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }

        return convertView;
    }

    private void applySelectedStyle(ViewHolder holder) {
        // In the light theme the alpha is (int)(255 * 0.10) = 25. The other themes use 50, which
        // gives a stronger tint.
        if (ThemeSettings.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            if (holder.container != null) {
                ViewBackgrounds.setColor(
                        holder.container,
                        Colors.withAlpha(getSelectedBackground(holder), (int) (255 * 0.10))
                );
            }
        } else {
            if (holder.container != null) {
                ViewBackgrounds.setColor(
                        holder.container,
                        Colors.withAlpha(getSelectedBackground(holder), 50)
                );
            }
        }

        if (holder.textView != null) {
            holder.textView.setTextColor(getSelectedTextColor(holder));
        }

        // The hook runs last, so the subclass sees the row already styled and can adjust it.
        applySelectedExtras(holder);
    }

    private void applyUnselectedStyle(ViewHolder holder) {
        if (holder.container != null) {
            ViewBackgrounds.setColor(holder.container, getUnselectedBackground(holder));
        }

        // When context is null, the text color keeps whatever value the view already had.
        if (context != null && holder.textView != null) {
            holder.textView.setTextColor(
                    ThemeAttributes.resolveColor(context, R.attr.instabug_survey_mcq_text_color)
            );
        }

        applyUnselectedExtras(holder);
    }

    /**
     * initSelection runs before the listener is assigned and derives the starting selection from
     * the question's previous answer.
     */
    public ChoiceAdapter(Activity activity, com.instabug.survey.models.b question, OptionListener listener) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.question = question;
        initSelection(question);
        this.listener = listener;
    }


    /**
     * Holds the three row views found at inflate time; any of them is null if the layout lacks
     * that id, and every use checks for that.
     */
    protected static class ViewHolder {

        LinearLayout container;
        TextView textView;
        ImageView selectorImage;
    }

    public interface OptionListener {

        /**
         * Receives the tapped view, which may be the container, the text or the image, and the
         * option's text, after the selection is stored.
         */
        void onOptionClick(View v, String selectedAnswer);
    }
}
