/*
 * Shows a list of selectable code items in a RecyclerView, followed by one footer row that holds a
 * tappable link. The shared showDescription flag decides two things: whether each item shows its
 * description, and which of two link texts the footer shows. Taps are passed to the
 * SelectionListener with the adapter position. A row tap goes to onItemSelected, a checkbox tap to
 * onCheckClick, and a link tap to onItemClick. updateCodes swaps the list and the flag together,
 * then rebinds every row. For example, with three items there are four positions: 0 to 2 are items
 * and 3 is the footer.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityAdapter";
    private List<SelectionItem> items = new ArrayList<>();
    private SelectionListener listener;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * Package-private and read on every bind. After the constructor, it only changes through
     * updateCodes, which also triggers the rebind that makes a new value visible.
     */
    boolean showDescription = false;
    private Context context;

    public AccessibilityCodeAdapter(Context context, List<SelectionItem> selectionItems, SelectionListener listener) {
        this.context = context;
        // Keeps the caller's list reference as given, so changes made to it elsewhere appear on
        // the next bind.
        this.items = selectionItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b28_service_accessibility_code, parent, false);
            LayoutDecorator.decorate(parent.getContext(), (ViewGroup) view);
            return new ItemViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_accessibility_code_footer, parent, false);
            LayoutDecorator.decorate(parent.getContext(), (ViewGroup) view);
            return new FooterViewHolder(view);
        } else {
            // getItemViewType only ever returns the two handled types, so this branch is reached
            // only if a caller asks for some other type.
            throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                if (showDescription) {
                    String seeDescText = context.getResources().getString(R.string.str_b28_hide_description);
                    SpannableString spannable = new SpannableString(seeDescText);
                    spannable.setSpan(new UnderlineSpan(), 0, seeDescText.length(), 0);
                    // toString() drops the UnderlineSpan added just above, so what is shown is the
                    // resource string parsed as HTML.
                    footerViewHolder.linkView.setText(Html.fromHtml(spannable.toString()));

                    // Copies the parsed, displayed text so the link spans can be laid over it. The
                    // offsets below are counted in this HTML-stripped text.
                    SpannableString spannableText = new SpannableString(footerViewHolder.linkView.getText());
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            listener.onItemClick(view, position);
                        }
                    };

                    String linkString = ResourceText.getString(R.string.str_b28_hide_description_link_text);
                    // The offsets come from the HTML-stripped string that ResourceText returns for
                    // the same id. They match the displayed text only when both lookups give the
                    // same string. If the link text is not found, start is -1, setSpan throws, and
                    // the catch logs it while the plain text stays shown.
                    int start = Html.fromHtml(ResourceText.getString(R.string.str_b28_hide_description)).toString().indexOf(linkString);
                    int end = start + linkString.length();
                    spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableText.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Italics cover the whole footer text, while the underline, colour and click
                    // target cover only the link range.
                    spannableText.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableText.length(), 0);
                    spannableText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_light_blue)), start, end, 0);

                    footerViewHolder.linkView.setText(spannableText);
                    // Without LinkMovementMethod, the ClickableSpan would not get touch events.
                    footerViewHolder.linkView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    String seeDescText = context.getResources().getString(R.string.str_b28_see_description);
                    SpannableString spannable = new SpannableString(seeDescText);
                    spannable.setSpan(new UnderlineSpan(), 0, seeDescText.length(), 0);
                    footerViewHolder.linkView.setText(Html.fromHtml(spannable.toString()));

                    SpannableString spannableText = new SpannableString(footerViewHolder.linkView.getText());
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            listener.onItemClick(view, position);
                        }
                    };

                    String linkString = ResourceText.getString(R.string.str_b28_see_description_link_text);
                    // The same offset rule as the hide-description branch, applied to the
                    // see-description strings.
                    int start = Html.fromHtml(ResourceText.getString(R.string.str_b28_see_description)).toString().indexOf(linkString);
                    int end = start + linkString.length();
                    spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableText.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableText.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableText.length(), 0);
                    spannableText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_light_blue)), start, end, 0);

                    footerViewHolder.linkView.setText(spannableText);
                    footerViewHolder.linkView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // A non-recyclable holder is not reused for another position, so the position
                // captured by its listeners stays the one it was bound with.
                holder.setIsRecyclable(false);
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The checkbox listener is attached before the list check, so it is set even when
                // no item data is bound.
                itemViewHolder.checkBox.setOnClickListener(checkListener(itemViewHolder.checkBox, position));

                if (items.size() != 0 && items != null) {
                    SelectionItem item = items.get(position);

                    // The code id and title are written on every bind, so an item's new values
                    // appear after updateCodes.
                    itemViewHolder.codeIdView.setText(item.getId());
                    itemViewHolder.titleView.setText(item.getTitle());

                    // When descriptions are off, the view is GONE rather than merely emptied, so
                    // it takes no space and the row shrinks.
                    if (showDescription) {
                        itemViewHolder.descView.setVisibility(View.VISIBLE);
                        itemViewHolder.descView.setText(item.getDescription());
                    } else {
                        itemViewHolder.descView.setVisibility(View.GONE);
                    }

                    // Set checkbox checked property
                    itemViewHolder.checkBox.setChecked(item.getSelected());
                }

                // Set click event to LinearLayout
                itemViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the whole row reports a selection for this position, separately
                        // from the checkbox listener.
                        listener.onItemSelected(view, position, true);
                    }
                });

                holder.setIsRecyclable(false);
            }
        } catch (java.lang.Exception e) {
            // Any exception while binding is only logged, and the row keeps whatever it showed
            // before.
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still yields a single footer row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private boolean isFooter(int position) {
        // The footer sits at the index equal to the list size, one past the last item.
        return position == items.size();
    }

    public void updateCodes(AccessibilityCode accessibilityCode, boolean showDescription) {
        // Takes the list returned by getCodes as the new backing list. notifyDataSetChanged then
        // rebinds all rows, so the footer text and description visibility follow the new flag.
        this.items = accessibilityCode.getCodes();
        this.showDescription = showDescription;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView codeIdView, titleView, descView;
        private CheckBox checkBox;
        private LinearLayout parentLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            codeIdView = itemView.findViewById(R.id.txtvvListServCodeTitleId);
            titleView = itemView.findViewById(R.id.txtvvListServCodeTitle);
            descView = itemView.findViewById(R.id.txtvvListServCodeTitleDesc);
            checkBox = itemView.findViewById(R.id.chkboxlistServCode);
            parentLayout = itemView.findViewById(R.id.layoutParent);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView linkView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            linkView = itemView.findViewById(R.id.linktob28);
        }
    }

    private View.OnClickListener checkListener(CheckBox checkBox, int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the clicked view and bound position. The flag argument is always true
                // here.
                listener.onCheckClick(view, position, true);
            }
        };
    }
}
