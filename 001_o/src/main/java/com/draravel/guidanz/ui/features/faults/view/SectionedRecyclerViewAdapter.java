/*
 * Flattens a list of sections into one RecyclerView list. Every adapter call rebuilds each
 * section's row-kind list with rowsOf and walks the sections, subtracting their row counts until
 * the position falls inside one. Counts, types and bindings therefore always follow each section's
 * current flags and item total. A view type packs the section index and the row kind together, so
 * onCreateViewHolder recovers both without a stored table. A section added while the list is
 * showing appears only after a notify call.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView list made of sections. Each section shows, in this order, the banners whose
 * flags it sets, its header, its content rows (when it has a content layout) and its footer.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds, each below KINDS; rowsOf adds them in this same order.
     */
    private static final int ERROR_BANNER = 0;
    private static final int SERVICE_NOW_BANNER = 1;
    private static final int DIAGNOSTIC_SESSION_BANNER = 2;
    private static final int ANALYTICAL_REPAIRS_BANNER = 3;
    private static final int CLEAR_FAULTS_SUCCESS_BANNER = 4;
    private static final int HEADER = 5;
    private static final int ITEM = 6;
    private static final int FOOTER = 7;
    /**
     * Stride of the packed view type: viewType = sectionIndex * KINDS + kind. Every kind must
     * therefore stay below KINDS.
     */
    private static final int KINDS = 8;

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    /** The row kinds of one section, in display order. */
    private static List<Integer> rowsOf(StatelessSection section) {
        List<Integer> rows = new ArrayList<>();
        if (section.hasErrorBanner) rows.add(ERROR_BANNER);
        if (section.hasBannerServiceNow) rows.add(SERVICE_NOW_BANNER);
        if (section.hasBannerDiagnosticSession) rows.add(DIAGNOSTIC_SESSION_BANNER);
        if (section.hasBannerAnalyticalRepairs) rows.add(ANALYTICAL_REPAIRS_BANNER);
        if (section.hasBannerClearFaultsSuccess) rows.add(CLEAR_FAULTS_SUCCESS_BANNER);
        if (section.hasHeader) rows.add(HEADER);
        // A section with itemResourceId 0 shows no content rows, even when getContentItemsTotal is
        // above zero.
        if (section.itemResourceId != 0) {
            for (int i = 0; i < section.getContentItemsTotal(); i++) rows.add(ITEM);
        }
        if (section.hasFooter) rows.add(FOOTER);
        return rows;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += rowsOf(section).size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: sections of 3 and 4 rows with position 5. The first section takes 3, which
        // leaves 2 in the second section (s = 1), so row kind k gives the type 8 + k.
        for (int s = 0; s < sections.size(); s++) {
            List<Integer> rows = rowsOf(sections.get(s));
            if (position < rows.size()) {
                return s * KINDS + rows.get(position);
            }
            position -= rows.size();
        }
        // Reached when the position is at or past getItemCount().
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unpacks the view type: 21 gives section 21 / 8 = 2 and kind 21 % 8 = 5, a HEADER.
        StatelessSection section = sections.get(viewType / KINDS);
        int kind = viewType % KINDS;
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutOf(section, kind), parent, false);
        switch (kind) {
            case ERROR_BANNER: return section.getErrorBannerViewHolder(view);
            case SERVICE_NOW_BANNER: return section.getBannerServiceNowViewHolder(view);
            case DIAGNOSTIC_SESSION_BANNER: return section.getBannerDiagnosticSessionViewHolder(view);
            case ANALYTICAL_REPAIRS_BANNER: return section.getBannerAnalyticalRepairsViewHolder(view);
            case CLEAR_FAULTS_SUCCESS_BANNER: return section.getBannerClearFaultsSuccessViewHolder(view);
            case HEADER: return section.getHeaderViewHolder(view);
            case FOOTER: return section.getFooterViewHolder(view);
            default: return section.getItemViewHolder(view);
        }
    }

    private static int layoutOf(StatelessSection section, int kind) {
        switch (kind) {
            case ERROR_BANNER: return section.customBannerLayoutId;
            case SERVICE_NOW_BANNER: return section.serviceNowBannerLayoutId;
            case DIAGNOSTIC_SESSION_BANNER: return section.diagnosticSessionBannerLayoutId;
            case ANALYTICAL_REPAIRS_BANNER: return section.analyticalRepairsBannerLayoutId;
            case CLEAR_FAULTS_SUCCESS_BANNER: return section.clearFaultsSuccessLayoutId;
            case HEADER: return section.headerResourceId;
            case FOOTER: return section.footerResourceId;
            default: return section.itemResourceId;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (StatelessSection section : sections) {
            List<Integer> rows = rowsOf(section);
            if (position < rows.size()) {
                int kind = rows.get(position);
                switch (kind) {
                    // Banner, header and footer binders receive the position within this section,
                    // not the adapter position.
                    case ERROR_BANNER: section.onBindErrorBannerViewHolder(holder, position); break;
                    case SERVICE_NOW_BANNER: section.onBindBannerServiceNowViewHolder(holder, position); break;
                    case DIAGNOSTIC_SESSION_BANNER: section.onBindBannerDiagnosticSessionViewHolder(holder, position); break;
                    case ANALYTICAL_REPAIRS_BANNER: section.onBindBannerAnalyticalRepairsViewHolder(holder, position); break;
                    case CLEAR_FAULTS_SUCCESS_BANNER: section.onBindBannerClearFaultsSuccessViewHolder(holder, position); break;
                    case HEADER: section.onBindHeaderViewHolder(holder, position); break;
                    case FOOTER: section.onBindFooterViewHolder(holder, position); break;
                    // Content rows get an index counted from the section's first ITEM row. With
                    // rows [error banner, header, item, item, item], position 3 minus
                    // indexOf(ITEM) 2 binds content item 1.
                    default: section.onBindItemViewHolder(holder, position - rows.indexOf(ITEM));
                }
                return;
            }
            // Removing this section's rows leaves the position relative to the next section. A
            // position past every section binds nothing.
            position -= rows.size();
        }
    }
}
