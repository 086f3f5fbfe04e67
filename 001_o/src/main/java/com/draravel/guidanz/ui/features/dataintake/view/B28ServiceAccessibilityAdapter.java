/*
 * Shows one row per SelectionItem in codeList, followed by one trailing footer row, so positions 0
 * to size-1 are rows and position size is the footer. The toggleDesc flag decides two things
 * together: whether rows show their description and whether the footer offers the see or the hide
 * link text. Taps on a row, on its checkbox and on the footer link are all passed to the observer
 * with the bound position. The adapter never changes selection or the flag on its own; setData
 * replaces both the list and the flag and then redraws every row.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;
import o.SelectionItem;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists service accessibility codes with one row per code, followed by a single footer row whose
 * link toggles whether descriptions are shown.
 */
public class B28ServiceAccessibilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only in the footer branch, to read string and color resources.
     */
    private Context context;
    /**
     * Replaced by the constructor argument and later by setData. getItemCount and isPositionFooter
     * read its size, so it must be non-null whenever the list is laid out.
     */
    private List<SelectionItem> codeList = new ArrayList<>();
    private IB28ServiceAccessibilityObserver ib28ServiceAccessibilityObserver;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * When false, rows hide their descriptions and the footer shows the see-description text; when
     * true, the reverse. Within this class, only setData writes it.
     */
    boolean toggleDesc=false;

    public B28ServiceAccessibilityAdapter(Context context, List<SelectionItem> codeList, IB28ServiceAccessibilityObserver ib28ServiceAccessibilityObserver) {
        this.context =context;
        this.codeList =codeList;
        this.ib28ServiceAccessibilityObserver =ib28ServiceAccessibilityObserver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView =null;
        if (viewType == TYPE_ITEM) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b28_service_accessibility_code, parent, false);
            InsiteUtil.setAllTextView(parent.getContext(),(ViewGroup) layoutView);
            return new MyViewHolder(layoutView);
        } else if (viewType == TYPE_FOOTER) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_accessibility_code_footer, parent, false);
            InsiteUtil.setAllTextView(parent.getContext(),(ViewGroup) layoutView);
            return new FooterViewHolder(layoutView);
        }
        // Not reached in practice, because getItemViewType only returns TYPE_ITEM or TYPE_FOOTER.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        // Any exception during binding is printed and then ignored, so the holder keeps whatever
        // it was given before the failure.
        try {
            if (holder instanceof FooterViewHolder) {

                final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                // Descriptions are showing, so the footer offers to hide them.
                if(toggleDesc){
                    String title = context.getResources().getString(R.string.str_b28_hide_description);
                    SpannableString content = new SpannableString(title);
                    content.setSpan(new UnderlineSpan(), 0, title.length(), 0);

                    // The resource text is parsed as HTML and then copied into a new
                    // SpannableString, so the link spans can be added on top of the parsed text.
                    footerViewHolder.linktob28.setText(Html.fromHtml(content.toString()));
                    SpannableString wordToSpan = new SpannableString(footerViewHolder.linktob28.getText());

                    ClickableSpan clickableSpan3 = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Here index is the footer position, which equals codeList.size() at
                            // bind time.
                            ib28ServiceAccessibilityObserver.onFooterClick(view, index);
                        }
                    };

                    String linkToB28 = StringProvider.getString(R.string.str_b28_hide_description_link_text);

                    // The link text is searched for in the same HTML-parsed resource that is
                    // shown, so the offsets line up with wordToSpan. For example, if the link text
                    // starts at 12 and is 9 characters long, the spans cover 12 to 21.
                    CharSequence sequence = Html.fromHtml(StringProvider.getString(R.string.str_b28_hide_description));
                    String strBuilder = sequence.toString();
                    int startIndex = strBuilder.indexOf(linkToB28);
                    int endIndex = startIndex + linkToB28.length();

                    // If the link text is not found, startIndex is -1 and setSpan throws; the
                    // outer catch prints the error and the footer is left without a link.
                    wordToSpan.setSpan(clickableSpan3,startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    wordToSpan.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Italic covers the whole footer text, while the underline, click and color
                    // spans cover only the link part.
                    wordToSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, wordToSpan.length(), 0);
                    wordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_light_blue)), startIndex, endIndex, 0);

                    footerViewHolder.linktob28.setText(wordToSpan);
                    // The ClickableSpan only gets taps once LinkMovementMethod is installed on the
                    // TextView.
                    footerViewHolder.linktob28.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    // Descriptions are hidden, so the footer uses the see-description strings,
                    // with the same span steps as above.
                    String title = context.getResources().getString(R.string.str_b28_see_description);
                    SpannableString content = new SpannableString(title);
                    content.setSpan(new UnderlineSpan(), 0, title.length(), 0);

                    footerViewHolder.linktob28.setText(Html.fromHtml(content.toString()));
                    SpannableString wordToSpan = new SpannableString(footerViewHolder.linktob28.getText());

                    ClickableSpan clickableSpan3 = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            ib28ServiceAccessibilityObserver.onFooterClick(view, index);
                        }
                    };

                    String linkToB28 = StringProvider.getString(R.string.str_b28_see_description_link_text);

                    CharSequence sequence = Html.fromHtml(StringProvider.getString(R.string.str_b28_see_description));
                    String strBuilder = sequence.toString();
                    int startIndex = strBuilder.indexOf(linkToB28);
                    int endIndex = startIndex + linkToB28.length();

                    wordToSpan.setSpan(clickableSpan3,startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    wordToSpan.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordToSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, wordToSpan.length(), 0);
                    wordToSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_light_blue)), startIndex, endIndex, 0);

                    footerViewHolder.linktob28.setText(wordToSpan);
                    footerViewHolder.linktob28.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Marking the holder non-recyclable stops RecyclerView from reusing it for another
                // position, even though its spans and listeners were built for this one.
                holder.setIsRecyclable(false);

            } else if (holder instanceof MyViewHolder) {

                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The checkbox reports clicks to the observer with isFromCheckBox true. Its
                // checked state is set again from SelectionItem.getSelected on every bind.
                myViewHolder.chkboxlistServCode.setOnClickListener(onStateChangedListener(myViewHolder.chkboxlistServCode, index));

                // With an empty list, getItemCount is 1 and position 0 is the footer, so this
                // branch only acts as a guard.
                if (codeList.size() == 0 || codeList == null) {

                } else {
                    // The footer is last, so an item index maps directly into codeList.
                    SelectionItem code = codeList.get(index);
                    myViewHolder.txtvvListServCodeTitleId.setText(code.getId());
                    myViewHolder.txtvvListServCodeTitle.setText(code.getTitle());


                    if(toggleDesc){
                        myViewHolder.txtvvListServCodeTitleDesc.setVisibility(View.VISIBLE);
                        myViewHolder.txtvvListServCodeTitleDesc.setText(code.getDescription());
                    }else {
                        myViewHolder.txtvvListServCodeTitleDesc.setVisibility(View.GONE);
                    }

                    // A click listener is used rather than a checked-change listener, so setting
                    // the state here does not call the observer.
                    myViewHolder.chkboxlistServCode.setChecked(code.getSelected());
                }

                // This also passes true for isFromCheckBox, just as the checkbox listener does, so
                // that flag cannot tell a row tap from a checkbox tap.
                myViewHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ib28ServiceAccessibilityObserver.onItemClickListener(view, index, true);
                    }
                });

                holder.setIsRecyclable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer. With 3 codes there are 4 items: rows at 0 to 2 and the
        // footer at 3.
        return codeList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }


    /**
     * The footer sits just past the last code, so an empty list puts it at 0.
     */
    private boolean isPositionFooter(int position) {
        return position == codeList.size();
    }

    /**
     * Caches the id, title and description TextViews, the checkbox and the clickable parent layout
     * of one code row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutParent;
        private TextView txtvvListServCodeTitleId, txtvvListServCodeTitle, txtvvListServCodeTitleDesc;
        private CheckBox chkboxlistServCode;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtvvListServCodeTitleId = (TextView) itemView.findViewById(R.id.txtvvListServCodeTitleId);
            txtvvListServCodeTitle = (TextView) itemView.findViewById(R.id.txtvvListServCodeTitle);
            txtvvListServCodeTitleDesc = (TextView) itemView.findViewById(R.id.txtvvListServCodeTitleDesc);
            chkboxlistServCode = (CheckBox) itemView.findViewById(R.id.chkboxlistServCode);
            layoutParent = (LinearLayout) itemView.findViewById(R.id.layoutParent);
        }
    }

    /**
     * Holds the single TextView that carries the footer's link text.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView linktob28;

        public FooterViewHolder(View footerView) {
            super(footerView);
            linktob28 = (TextView) itemView.findViewById(R.id.linktob28);
        }
    }

    /**
     * Takes the list from code.getCodes() and stores the new flag. notifyDataSetChanged then
     * rebinds every row and the footer, which picks up the new description visibility and link
     * text.
     */
    public void setData(AccessibilityCode code, boolean toggleDesc) {
        codeList = code.getCodes();
        this.toggleDesc=toggleDesc;
        notifyDataSetChanged();
    }

    /**
     * The position is fixed when the listener is created at bind time.
     */
    private View.OnClickListener onStateChangedListener(CheckBox chkBox, final int position) {
        return new View.OnClickListener() {
            public void onClick(final View view) {
                ib28ServiceAccessibilityObserver.onCheckBoxSelectListener(view, position, true);
            }
        };
    }
}
