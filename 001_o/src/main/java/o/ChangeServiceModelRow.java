/*
 * Row that shows a status title and a description in which one fixed phrase is a tappable link to
 * the resume screen. The constructor inflates the layout into this view and binds the two text
 * views, and setUI fills them from a dashboard item. The context must implement Navigator, because
 * the link handler casts it.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class ChangeServiceModelRow extends LinearLayout
{
    TextView titleView;
    TextView descriptionView;
    private Context context;
    private CalDashboardItem item;

    public ChangeServiceModelRow(final Context context) {
        super(context);
        this.context = context;
        this.bindViews();
    }

    private void bindViews() {
        final View inflate = inflate(this.context, R.layout.j4_row_change_of_service_model_name, this);
        this.titleView = (TextView)inflate.findViewById(R.id.txtvwJ4ErrorMessage);
        this.descriptionView = (TextView)inflate.findViewById(R.id.txtvwJ4ErrorMessageDescr);
        ViewBinder.bind(this.context, this);
    }

    public void setUI(final CalDashboardItem item) {
        this.item = item;
        // Turns literal backslash-n pairs in the status text into real line breaks, so
        // "Line1\nLine2" stored with a backslash and an n becomes two lines.
        String replace = item.getStatusDesc().replace("\\n", System.getProperty("line.separator"));
        if (replace.contains("<u>") || replace.contains("</u>")) {
            // Underline tags are stripped so they do not show as text, and underlining then comes
            // only from the span on the link phrase.
            replace = replace.replace("<u>", "").replace("</u>", "");
        }

        final SpannableString spannableString = new SpannableString(replace);
        final String string = this.context.getString(R.string.str_q4_title_small);
        // indexOf gives -1 when the link text is absent, and no span is set in that case.
        final int index = replace.indexOf(string);
        // Exclusive end of the link span: a phrase found at index 10 with length 5 covers
        // characters 10 to 14.
        final int n = string.length() + index;
        // The link text inside the description becomes a clickable, underlined span
        if (index >= 0) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span is
        // not pulled into the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View view) {
                ChangeServiceModelRow.this.openService();
            }
        }, index, n, 33);
        spannableString.setSpan(new UnderlineSpan(), index, n, 33);
        spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_light_blue)), index, n, 0);
        }
        this.descriptionView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        this.titleView.setText(item.getStatusTitle());
    }

    /**
     * Throws ClassCastException if the context is not a Navigator.
     */
    private void openService() {
        ((Navigator)this.context).transitionTo(ResumeScreen.class, new Bundle());
    }
}
