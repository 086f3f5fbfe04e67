package core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.faults.view.Section;

/**
 * Section preset with the five banner layouts. Header and footer binding is final, so subclasses
 * always get Section's behaviour.
 */
public abstract class BannerSectionPresenter extends Section {

    public BannerSectionPresenter() {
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
    public BannerSectionPresenter(int itemResourceId) {
        this.itemResourceId = itemResourceId;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    public BannerSectionPresenter(int headerResourceId, int itemResourceId) {
        // Chains to the item constructor, which already set the banner ids; the repeated
        // assignments store the same values.
        this(itemResourceId);
        this.headerResourceId = headerResourceId;
        this.hasHeader = true;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    public BannerSectionPresenter(int headerResourceId, int footerResourceId, int itemResourceId) {
        // Chains through the header form, so header, footer and item are all set and hasHeader and
        // hasFooter are both true.
        this(headerResourceId, itemResourceId);
        this.footerResourceId = footerResourceId;
        this.hasFooter = true;
        this.customBannerLayoutId = R.layout.custom_banner_view;
        this.serviceNowBannerLayoutId = R.layout.listitem_banner_servicenow;
        this.diagnosticSessionBannerLayoutId = R.layout.listitem_banner_diagnostic_session;
        this.analyticalRepairsBannerLayoutId = R.layout.listitem_banner_analytical_repairs;
        this.clearFaultsSuccessLayoutId = R.layout.listitem_clearfaults_success_message;
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindHeaderViewHolder(holder);
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return super.getHeaderViewHolder(view);
    }

    @Override
    public final void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        super.onBindFooterViewHolder(holder);
    }

    @Override
    public final RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return super.getFooterViewHolder(view);
    }
}
