/*
 * Shows one SAR report row. The constructor looks up the row's views and installs click handlers,
 * and bindData fills them from the bound report, hiding each optional line whose value is missing.
 * A shared status flag lets one bind highlight an Active report in green for three seconds before
 * the regular styling comes back. Both the click handlers and the highlight call back into the
 * EatonSarActivity passed in as the adapter link.
 */
package app;

import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;
import java.util.Objects;

import o.EatonSarActivity;
import o.SarOptionsView;
import o.StatusFlags;

/**
 * Binds one EatonSARDetails row; tapping the row or its menu selects the report and opens the
 * report options (SarOptionsView) for it.
 */
public class EatonSarViewHolder extends GenericViewHolder {

    private EatonSarActivity adapterInteractionListener;
    private TextView reportNameView;
    private TextView repairOrderView;
    private TextView vinView;
    private TextView reportStatusView;
    private TextView inServiceDateView;
    private TextView notesView;
    private TextView menuView;
    /**
     * Report from the most recent bindData call; both click handlers read it when a click happens,
     * not when they are installed.
     */
    private EatonSARDetails details;
    private LinearLayout itemLayout;
    private LinearLayout summaryLayout;
    /**
     * Theme text color resolved in applyStatusColors and read later by its delayed restore.
     */
    TypedValue typedValue;
    private RelativeLayout reportNameLayout;
    private List<EatonSARDetails> items;

    public EatonSarViewHolder(View itemView, IDataObserver adapterLinkImpl) {
        super(itemView, adapterLinkImpl);
        // The adapter link must be the report list; otherwise a ClassCastException is thrown.
        adapterInteractionListener = (EatonSarActivity) adapterLinkImpl;
        reportNameView = itemView.findViewById(R.id.txtvwEatonReportName);
        repairOrderView = itemView.findViewById(R.id.txtvwRepairOrder);
        vinView = itemView.findViewById(R.id.txtvwVIN);
        reportStatusView = itemView.findViewById(R.id.txtvwReportStatus);
        inServiceDateView = itemView.findViewById(R.id.txtvwVehicleInServiceDate);
        notesView = itemView.findViewById(R.id.txtvwTechnicianNotes);
        menuView = itemView.findViewById(R.id.imgvwEatonSARMenu);
        itemLayout = itemView.findViewById(R.id.layoutV17ListItem);
        reportNameLayout = itemView.findViewById(R.id.layoutEatonReportName);
        summaryLayout = itemView.findViewById(R.id.linearLayoutEatonSARSummary);
        bindClickListeners();
    }

    @Override
    public void bindData(Object itemData, int currentPosition) {
        details = (EatonSARDetails) itemData;
        reportNameView.setText(details.getReportName());
        // The flag lives in a singleton and is cleared before highlighting, so only the first row
        // bound after it is set gets the highlight.
        if (StatusFlags.getInstance().isStatusChanged()) {
            StatusFlags.getInstance().setStatusChanged(false);
            applyStatusColors();
        }

        // Each optional line sets its visibility in both branches, so a holder bound again for
        // another report does not keep the previous report's state; values go into the HTML
        // unescaped.
        if (details.getVIN() != null && !details.getVIN().isEmpty()) {
            vinView.setText(Html.fromHtml(StringProvider.getString(R.string.str_tab1_vin_label_text) + " <b>" + details.getVIN() + "</b>"));
            vinView.setVisibility(View.VISIBLE);
        } else {
            vinView.setVisibility(View.GONE);
        }

        if (details.getRepairOrder() != null && !details.getRepairOrder().isEmpty()) {
            repairOrderView.setText(Html.fromHtml(StringProvider.getString(R.string.str_v17_repair_order) + " <b>" + details.getRepairOrder() + "</b>"));
            repairOrderView.setVisibility(View.VISIBLE);
        } else {
            repairOrderView.setVisibility(View.GONE);
        }

        // Unlike the other fields, the status is shown whenever it is non-null, even when it is
        // empty.
        if (details.getReportStatus() != null) {
            reportStatusView.setText(Html.fromHtml(StringProvider.getString(R.string.str_v17_reportStatus) + " <b>" + details.getReportStatus() + "</b>"));
            reportStatusView.setVisibility(View.VISIBLE);
        } else {
            reportStatusView.setVisibility(View.GONE);
        }

        if (details.getDate() != null && !Objects.equals(details.getDate(), "")) {
            inServiceDateView.setText(Html.fromHtml(StringProvider.getString(R.string.str_eaton_v4d_in_service_date) + " <b>" + details.getDate() + "</b>"));
            inServiceDateView.setVisibility(View.VISIBLE);
        } else {
            inServiceDateView.setVisibility(View.GONE);
        }

        if (details.getNotes() != null && !details.getNotes().isEmpty()) {
            // Notes get no label; the whole text is shown in bold.
            notesView.setText(Html.fromHtml("<b>" + details.getNotes() + "</b>"));
            notesView.setVisibility(View.VISIBLE);
        } else {
            notesView.setVisibility(View.GONE);
        }
    }

    public void bindClickListeners() {
        // The menu icon and the whole row share the same action: select the report on the
        // activity, then build an options dialog filled from it and show it.
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EatonSarActivity imp = adapterInteractionListener;
                imp.selectReport(details);
                SarOptionsView menu = new SarOptionsView(imp);
                menu.setValues(details);
                menu.setUI();
                menu.showDialog();
            }
        });
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EatonSarActivity imp = adapterInteractionListener;
                imp.selectReport(details);
                SarOptionsView menu = new SarOptionsView(imp);
                menu.setValues(details);
                menu.setUI();
                menu.showDialog();
            }
        });
    }

    /**
     * Always selects the report first, but only a status equal to Active, ignoring case, changes
     * colors, so getReportStatus must be non-null when this runs.
     */
    public void applyStatusColors() {
        final EatonSarActivity imp = adapterInteractionListener;
        imp.selectReport(details);
        if (details.getReportStatus().equalsIgnoreCase("Active")) {
            itemLayout.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_green)));
            menuView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            vinView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            reportNameView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            repairOrderView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            reportStatusView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            inServiceDateView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            notesView.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
            // Resolved again on each Active call, replacing any earlier value that a still-pending
            // restore would read.
            typedValue = new TypedValue();
            imp.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            // Restore the regular item styling after the highlight has been shown for 3 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 3000 ms later on the Looper of the thread that called
                    // applyStatusColors; name and menu return to the theme color, the other lines
                    // get LightBlueSmallTextStyle, and the row gets its bordered background back.
                    reportNameView.setTextColor(typedValue.data);
                    repairOrderView.setTextAppearance(imp.context, R.style.LightBlueSmallTextStyle);
                    reportStatusView.setTextAppearance(imp.context, R.style.LightBlueSmallTextStyle);
                    inServiceDateView.setTextAppearance(imp.context, R.style.LightBlueSmallTextStyle);
                    menuView.setTextColor(typedValue.data);
                    vinView.setTextAppearance(imp.context, R.style.LightBlueSmallTextStyle);
                    itemLayout.setBackgroundResource(R.drawable.bottom_white_border);
                    notesView.setTextAppearance(imp.context, R.style.LightBlueSmallTextStyle);
                }
            }, 3000);
        }
    }
}
