/*
 * Abstract base for one block of rows in a RecyclerView list, keeping its load state, display
 * flags, row counts and layout ids, and giving out view holders and bind callbacks per row kind.
 * Subclasses must supply createContentViewHolder, bindLoaded and getContentCount; the other
 * factories default to a SectionViewHolder.Holder and the other hooks to doing nothing.
 * getTotalCount says how many rows the section takes for its current load state and flags, and
 * bind sends each row to the callback for that same state, so the two agree only while the state
 * is unchanged between calls.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.view.View;

import android.support.v7.widget.RecyclerView;


public abstract class Section {

	public enum State {LOADING, LOADED, FAILED}

	/**
	 * New sections start LOADED, so they count and bind content rows until setLoadState changes
	 * it.
	 */
	private State loadState = State.LOADED;
	boolean enabled = true;
	/**
	 * Each of expanded and headerShown adds one row to getTotalCount; expanded is public, so it
	 * can change without going through setExpanded.
	 */
	public boolean expanded = false;
	protected boolean headerShown = false;
	protected boolean footerShown = false;
	protected boolean selectable = false;
	protected boolean clickable = false;
	protected boolean focusable = false;
	protected boolean collapsed = false;

	/**
	 * Stored as given; getTotalCount does not use these, taking its content rows from
	 * getContentCount instead.
	 */
	protected int headerCount;
	protected int itemCount ;
	protected int footerCount ;
	protected int spanCount;
	protected int priority ;
	protected int sectionId ;
	/**
	 * Boxed and left null unless a sectionId constructor sets them; getMaxCount and getOffset then
	 * return null, and unboxing that into an int throws NullPointerException.
	 */
	private Integer maxCount;
	private Integer offset ;
	/**
	 * Null unless the nine- or ten-argument constructor sets them, with the same unboxing concern.
	 */
	protected Integer loadingCount ;
	protected Integer errorCount;

	// Layouts of the header, footer and content rows (0: none) and of the five banners a section
	// can show above them; the banner flags say which banners the adapter draws.
	protected int headerResourceId;
	protected int footerResourceId;
	protected int itemResourceId;
	protected boolean hasHeader = false;
	protected boolean hasFooter = false;
	protected int customBannerLayoutId;
	protected int serviceNowBannerLayoutId;
	protected int diagnosticSessionBannerLayoutId;
	protected int analyticalRepairsBannerLayoutId;
	protected int clearFaultsSuccessLayoutId;
	protected boolean hasErrorBanner = false;
	protected boolean hasBannerServiceNow = false;
	protected boolean hasBannerDiagnosticSession = false;
	protected boolean hasBannerAnalyticalRepairs = false;
	protected boolean hasBannerClearFaultsSuccess = false;


	/**
	 * Leaves every int count at zero and every boxed count null.
	 */
	public Section() {}

	public Section(int headerCount, int itemCount, int footerCount, int spanCount, int priority) {

		this.headerCount = headerCount;
		this.itemCount = itemCount;
		this.footerCount = footerCount;
		this.spanCount = spanCount;
		this.priority = priority;
	}

	public Section(int sectionId, int maxCount, int offset, int headerCount, int itemCount, int footerCount, int spanCount, int priority) {

		this.sectionId = sectionId;
		this.maxCount = maxCount;
		this.offset = offset;
		this.headerCount = headerCount;
		this.itemCount = itemCount;
		this.footerCount = footerCount;
		this.spanCount = spanCount;
		this.priority = priority;
	}

	/**
	 * Delegates the shared fields, then sets loadingCount and turns expanded on, so getTotalCount
	 * counts one extra row from the start.
	 */
	public Section(int loadingCount, int sectionId, int maxCount, int offset, int headerCount, int itemCount, int footerCount, int spanCount, int priority) {

		this(sectionId, maxCount, offset, headerCount, itemCount, footerCount, spanCount, priority);
		this.loadingCount = loadingCount;
		this.expanded = true;

	}

	/**
	 * Goes through the nine-argument constructor, so expanded is also on, then turns headerShown
	 * on: a loaded section with 3 content rows totals 3 + 1 + 1 = 5.
	 */
	public Section(int loadingCount, int errorCount, int sectionId, int maxCount, int offset, int headerCount, int itemCount, int footerCount, int spanCount, int priority) {

		this(loadingCount, sectionId, maxCount, offset, headerCount, itemCount, footerCount, spanCount, priority);
		this.errorCount = errorCount;
		this.headerShown = true;

	}

	/**
	 * Switches which branch bind and getTotalCount take; passing null makes both throw
	 * NullPointerException at their switch.
	 */
	public final void setLoadState(State state) {
		loadState = state;
	}

	public final State getLoadState() {
		return loadState;
	}

	public final boolean isEnabled() { return  enabled; }

	public final void setEnabled(boolean enabled) { this.enabled = enabled; }

	public final boolean isExpanded() { return expanded; }

	public final void setExpanded(boolean expanded) { this.expanded = expanded; }

	public final boolean isHeaderShown() {
		return headerShown;
	}

	public final void setHeaderShown(boolean headerShown) {
		this.headerShown = headerShown;
	}

	public final boolean isCollapsed() { return collapsed; }

	public final void setCollapsed(boolean collapsed) { this.collapsed = collapsed; }

	public final boolean isFooterShown() {
		return footerShown;
	}

	public final void setFooterShown(boolean footerShown) {
		this.footerShown = footerShown;
	}

	public final boolean isSelectable() {
		return selectable;
	}

	public final void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public final boolean isClickable() {
		return clickable;
	}

	public final void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public final boolean isFocusable() { return focusable; }

	public final void setFocusable(boolean focusable) { this.focusable = focusable; }

	public final Integer getLoadingCount() {
		return loadingCount;
	}

	public final Integer getErrorCount() {
		return errorCount;
	}

	public final int getSectionId() {
		return sectionId;
	}

	public final Integer getMaxCount() {
		return maxCount;
	}

	public final Integer getOffset() {
		return offset;
	}

	public final int getPriority() {
		return priority;
	}

	public final int getHeaderCount() {
		return headerCount;
	}

	public final int getItemCount() {
		return itemCount;
	}

	public final int getFooterCount() {
		return footerCount;
	}

	public final int getSpanCount() {
		return spanCount;
	}

	/**
	 * Each row-kind factory returns a new SectionViewHolder.Holder around the given view unless
	 * overridden; only createContentViewHolder must be supplied by a subclass.
	 */
	public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createLoadingViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createFailedViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createItemViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createFooterViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createLoadedViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createEmptyViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createErrorViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder createDividerViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public abstract RecyclerView.ViewHolder createContentViewHolder(View view);

	/**
	 * Returns 0 for every position unless overridden; spanCount is not consulted here.
	 */
	public int getSpanSize(int position) {
		return 0;
	}

	/**
	 * These bind hooks do nothing unless a subclass overrides them; bind itself only ever calls
	 * bindLoading, bindLoaded and bindFailed.
	 */
	public void bindHeader(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindFooter(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindEmpty(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindItem(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindDivider(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindLoading(RecyclerView.ViewHolder holder) {
	}

	public void bindFailed(RecyclerView.ViewHolder holder) {
	}

	public void bindError(RecyclerView.ViewHolder holder, int position) {
	}

	public void bindContent(RecyclerView.ViewHolder holder, int position) {

	}

	/**
	 * bind hands this the position it received unchanged; getContentCount sets how many rows a
	 * LOADED section contributes to getTotalCount.
	 */
	public abstract void bindLoaded(RecyclerView.ViewHolder holder, int position);

	public abstract int getContentCount();

	/**
	 * Being final, subclasses cannot change the routing: LOADING and FAILED bind without a
	 * position, while LOADED forwards it to bindLoaded.
	 */
	public final void bind(RecyclerView.ViewHolder holder, int position) {

		switch (loadState) {

			case LOADING:
				bindLoading(holder);
				break;

			case LOADED:
				bindLoaded(holder,position);
				break;

			case FAILED:
				bindFailed(holder);
				break;

			default:
				throw new IllegalStateException("Invalid state");
		}
	}

	public final int getTotalCount() {

		// Loading and failed states take a single row; loaded shows the content rows.
		int count = 0;

		switch (loadState) {

			case LOADING:
				count = 1;
				break;

			case LOADED:
				count = getContentCount();
				break;

			case FAILED:
				count = 1;
				break;

			default:
				throw new IllegalStateException("Invalid state");
		}

		// Examples: LOADING with both flags on gives 1 + 1 + 1 = 3; LOADED with getContentCount 0
		// and both flags off gives 0.
		return count + (expanded ? 1 : 0) + (headerShown ? 1 : 0);

	}

	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
	}

	/**
	 * Drops the position and calls the one-argument form, so a subclass may override either;
	 * overriding this one alone means the one-argument hook is no longer reached.
	 */
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindHeaderViewHolder(holder);
	}

	public RecyclerView.ViewHolder getFooterViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
	}

	/**
	 * Same pattern as the header: the position is dropped before calling the one-argument hook.
	 */
	public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindFooterViewHolder(holder);
	}

	/**
	 * Banner factories default to a plain holder, and the banner bind hooks below do nothing
	 * unless overridden.
	 */
	public RecyclerView.ViewHolder getErrorBannerViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder getBannerServiceNowViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder getBannerDiagnosticSessionViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder getBannerAnalyticalRepairsViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public RecyclerView.ViewHolder getBannerClearFaultsSuccessViewHolder(View view) {
		return new SectionViewHolder.Holder(view);
	}

	public void onBindErrorBannerViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	public void onBindBannerServiceNowViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	public void onBindBannerDiagnosticSessionViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	public void onBindBannerAnalyticalRepairsViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	public void onBindBannerClearFaultsSuccessViewHolder(RecyclerView.ViewHolder holder, int position) {
	}
}
