/*
 * Base for the list sections: it fixes the five banner layouts and lets subclasses supply only
 * their content rows. Every constructor fills the banner layout ids. The header and footer forms
 * also set hasHeader and hasFooter, which SectionedRecyclerViewAdapter reads when it builds a
 * section's rows. Subclasses give the item count, holder and binding through the three abstract
 * methods. The Section content hooks at the end forward to these methods, so the adapter and
 * Section reach the same code.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;

/**
 * Section preset with the five banner layouts. Header and footer binding default to Section's behaviour.
 */
public abstract class StatelessSection extends Section {

    public StatelessSection() {
        // The layouts go to the Section constructor and are also kept in the banner id fields that
        // the other constructors fill.
        super(R.layout.custom_banner_view, R.layout.listitem_banner_servicenow,
                R.layout.listitem_banner_diagnostic_session, R.layout.listitem_banner_analytical_repairs, R.layout.listitem_clearfaults_success_message);

        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    /**
     * Item-only form: no header or footer, and Section's no-argument constructor runs implicitly.
     */
    public StatelessSection(int itemResourceId) {
        // A nonzero id makes the adapter show content rows; 0 hides them.
        this.itemResourceId = itemResourceId;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    public StatelessSection(int headerResourceId, int itemResourceId) {
        // Chains to the item constructor, which already set the banner ids; the repeated
        // assignments store the same values.
        this(itemResourceId);
        this.headerResourceId = headerResourceId;
        // Without this flag the adapter builds no header row, even when headerResourceId is set.
        this.hasHeader = true;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId) {
        // Chains through the header form, so header, footer and item are all set and hasHeader and
        // hasFooter are both true.
        this(headerResourceId, itemResourceId);
        this.footerResourceId = footerResourceId;
        // Likewise, only this flag makes the adapter add a footer row.
        this.hasFooter = true;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    /**
     * The header and footer holder creation and binding add nothing to Section's behaviour; a
     * subclass that needs its own overrides them.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return super.getHeaderViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindFooterViewHolder(holder);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return super.getFooterViewHolder(view);
    }

    /**
     * The number of content rows. The adapter repeats ITEM this many times, and getContentCount
     * reports the same number.
     */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /**
     * position counts from the section's first content row, starting at 0.
     */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Section's content hooks forward to the abstract item methods, so a subclass implements one
     * holder, one binder and one count.
     */
    @Override
    public RecyclerView.ViewHolder createContentViewHolder(View view) {
        return getItemViewHolder(view);
    }

    /**
     * Passes on unchanged the same position that onBindItemViewHolder receives.
     */
    @Override
    public void bindLoaded(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getContentCount() {
        return getContentItemsTotal();
    }
}
