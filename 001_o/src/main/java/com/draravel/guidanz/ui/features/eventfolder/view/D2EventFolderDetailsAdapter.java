/*
 * Renders a RecyclerView of DataLine rows. Each row's type string is compared case-insensitively
 * to choose one of seven integer view types. getItemViewType maps the string to a code,
 * onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder repeats
 * the string test and casts the holder to the class created for that code. Those three methods
 * must stay in agreement or a cast fails. A string matching no known name gets code 4, the blank
 * layout. Key-value rows check their line count after layout and move a wrapped value to a
 * separate line.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

public class D2EventFolderDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Used directly, not copied; the list must be non-null because getItemCount calls size on it.
     */
    private List<DataLine> dataLinesList;
    private Context mContext;

    public D2EventFolderDetailsAdapter(List<DataLine> dataLinesList, Context mContext) {

        this.dataLinesList = dataLinesList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {

        return dataLinesList.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Row type values map to codes: KeyValue 0, Text 1, Comment 2, Actionable 3, Blank 4,
        // Section 5, TextWithComment 6.
        String value=dataLinesList.get(position).getRowType().value();


        Log.e("**value**","" + value);

        // The comparison ignores case, so a value of "keyvalue" also yields 0.
        if("KeyValue".equalsIgnoreCase(value))
        {
            return 0;
        }
        else if("Comment".equalsIgnoreCase(value))
        {
            return 2;
        }
        else if("TextWithComment".equalsIgnoreCase(value))
        {
            return 6;
        }
        else if("Actionable".equalsIgnoreCase(value))
        {
            return 3;
        }
        else if("Section".equalsIgnoreCase(value))
        {
            return 5;
        }
        else if("Blank".equalsIgnoreCase(value))
        {
            return 4;
        }
        else if("Text".equalsIgnoreCase(value))
        {
            return 1;
        }

        // An unrecognised value falls back to the blank layout; in onBindViewHolder it matches no
        // branch, so its row stays empty.
        return 4;
    }

    public static class KeyValueTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * txtvwValueLine is the alternative view used in place of txtvwValue when the value wraps.
         */
        TextView txtvwKey, txtvwValue, txtvwValueLine;

        public KeyValueTypeViewHolder(View itemView) {
            super(itemView);
            txtvwKey = (TextView) itemView.findViewById(R.id.txtvwKey);
            txtvwValue = (TextView) itemView.findViewById(R.id.txtvwValue);
            txtvwValueLine = (TextView) itemView.findViewById(R.id.txtvwValueLine);
        }
    }

    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exactly one of these two layouts is shown per bind, chosen by the line's level.
         */
        RelativeLayout layoutWithoutLevel, layoutWithLevel;
        TextView txtvwTextLevel, txtvwText,imgvwTextImageLevel,  imgvwTextImage;
        public TextTypeViewHolder(View itemView) {
            super(itemView);

            layoutWithoutLevel = (RelativeLayout) itemView.findViewById(R.id.layoutWithoutLevel);
            layoutWithLevel = (RelativeLayout) itemView.findViewById(R.id.layoutWithLevel);


            txtvwTextLevel = (TextView) itemView.findViewById(R.id.txtvwTextLevel);
            txtvwText = (TextView) itemView.findViewById(R.id.txtvwText);

            imgvwTextImageLevel = (TextView) itemView.findViewById(R.id.imgvwTextImageLevel);
            imgvwTextImage = (TextView) itemView.findViewById(R.id.imgvwTextImage);

        }
    }

    public static class SectionTypeViewHolder extends RecyclerView.ViewHolder {

        TextView textvwSectionLabel;

        public SectionTypeViewHolder(View itemView) {
            super(itemView);
            textvwSectionLabel = (TextView) itemView.findViewById(R.id.textvwSectionLabel);

        }
    }

    public static class ActionableTypeViewHolder extends RecyclerView.ViewHolder {

        TextView textvwLabel,  imgvwArrow;
        public ActionableTypeViewHolder(View itemView) {
            super(itemView);
            textvwLabel = (TextView) itemView.findViewById(R.id.textvwLabel);

            imgvwArrow = (TextView) itemView.findViewById(R.id.imgvwArrow);

        }
    }

    public static class CommentedTypeViewHolder extends RecyclerView.ViewHolder {

        TextView txtvwCommentText;

        public CommentedTypeViewHolder(View itemView) {
            super(itemView);
            txtvwCommentText = (TextView) itemView.findViewById(R.id.txtvwCommentText);
        }
    }

    public static class TextWithCommentTypeViewHolder extends RecyclerView.ViewHolder {

        TextView txtvwText, txtvwCommentText;

        public TextWithCommentTypeViewHolder(View itemView) {
            super(itemView);
            txtvwText = (TextView) itemView.findViewById(R.id.txtvwText);
            txtvwCommentText = (TextView) itemView.findViewById(R.id.txtvwCommentText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 through 6, so a case below always assigns the holder; any
        // other code would return null.
        RecyclerView.ViewHolder holder = null;
        View view;

        switch (viewType)
        {
            case 0:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_key_value, parent, false);
                holder = new KeyValueTypeViewHolder(view);
                break;
            }
            case 1:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_text, parent, false);
                holder = new TextTypeViewHolder(view);
                break;
            }
            case 2:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_comment, parent, false);
                holder = new CommentedTypeViewHolder(view);
                break;
            }
            case 3:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_actionable, parent, false);
                holder = new ActionableTypeViewHolder(view);
                break;
            }
            case 4:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_blank, parent, false);
                // Blank rows reuse TextTypeViewHolder on the blank layout; the Blank bind branch
                // reads none of its fields.
                holder = new TextTypeViewHolder(view);
                break;
            }
            case 5:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_section, parent, false);
                holder = new SectionTypeViewHolder(view);
                break;
            }
            case 6:
            {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_text_with_comment, parent, false);
                holder = new TextWithCommentTypeViewHolder(view);
                break;
            }
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final DataLine dataLine = dataLinesList.get(position);

        // The same string test as getItemViewType chooses the branch below, so each cast matches
        // the holder created for that view type.
        String value=dataLinesList.get(position).getRowType().value();


        if (dataLine != null) {

            if("KeyValue".equalsIgnoreCase(value))
            {
                KeyValueTypeViewHolder childHoder =((KeyValueTypeViewHolder)holder);

                childHoder.txtvwKey.setText(dataLine.getKey());
                // The value is set before the posted check so that the line count measured
                // afterwards is for this value.
                childHoder.txtvwValue.setText(dataLine.getValue());

                // Once laid out, values that wrap are moved to the full-width line
                childHoder.txtvwValue.post(new Runnable() {


                        @Override
                        public void run() {

                            // Runs after layout, when getLineCount reflects the real width. For
                            // example, a value wrapping to 2 lines hides txtvwValue and shows it
                            // in txtvwValueLine, while 1 line does the reverse. Both branches set
                            // both visibilities because the holder may be recycled.
                            if(((KeyValueTypeViewHolder)holder).txtvwValue.getLineCount() > 1)
                            {
                                ((KeyValueTypeViewHolder)holder).txtvwValue.setVisibility(View.GONE);


                                ((KeyValueTypeViewHolder)holder).txtvwValueLine.setVisibility(View.VISIBLE);

                                ((KeyValueTypeViewHolder)holder).txtvwValueLine.setText(dataLine.getValue());


                            }
                            else
                            {
                                ((KeyValueTypeViewHolder)holder).txtvwValue.setVisibility(View.VISIBLE);

                                ((KeyValueTypeViewHolder)holder).txtvwValueLine.setVisibility(View.GONE);
                                ((KeyValueTypeViewHolder)holder).txtvwValue.setText(dataLine.getValue());

                            }
                        }


                });



            }
            else if("Comment".equalsIgnoreCase(value))
            {
                CommentedTypeViewHolder childHoder =((CommentedTypeViewHolder)holder);

                // Comment rows show only the line's comment text.
                childHoder.txtvwCommentText.setText(dataLine.getComment());

            }
            else if("TextWithComment".equalsIgnoreCase(value))
            {
                TextWithCommentTypeViewHolder childHoder =((TextWithCommentTypeViewHolder)holder);

                // Text-with-comment rows fill both the text and the comment views from the same
                // line.
                childHoder.txtvwText.setText(dataLine.getText());

                childHoder.txtvwCommentText.setText(dataLine.getComment());

            }
            else if("Actionable".equalsIgnoreCase(value))
            {
                ActionableTypeViewHolder childHoder =((ActionableTypeViewHolder)holder);

                // Actionable rows set only the label; no click listener is attached here.
                childHoder.textvwLabel.setText(dataLine.getActionableText());

            }
            else if("Section".equalsIgnoreCase(value))
            {
                SectionTypeViewHolder childHoder =((SectionTypeViewHolder)holder);

                // Section rows show the line's section title in their single label.
                childHoder.textvwSectionLabel.setText(dataLine.getSectionTitle());

            }
            else if("Blank".equalsIgnoreCase(value))
            {

            }
            else if("Text".equalsIgnoreCase(value))
            {

                // Only level 1 uses the levelled layout and txtvwTextLevel; every other level,
                // including 0, uses the plain layout and txtvwText.
                if(dataLine.getLevel()!=1) {
                    TextTypeViewHolder childHoder = ((TextTypeViewHolder) holder);


                    // Both visibilities are set in each branch because a recycled holder may still
                    // show the other layout.
                    childHoder.layoutWithLevel.setVisibility(View.GONE);
                    childHoder.layoutWithoutLevel.setVisibility(View.VISIBLE);



                    childHoder.txtvwText.setText(dataLine.getText());
                }
                else
                {
                    TextTypeViewHolder childHoder = ((TextTypeViewHolder) holder);

                    childHoder.layoutWithoutLevel.setVisibility(View.GONE);
                    childHoder.layoutWithLevel.setVisibility(View.VISIBLE);



                    childHoder.txtvwTextLevel.setText(dataLine.getText());
                }

            }


        }


    }





}
