/*
 * Positions an axis and its title inside the space given to the axis. When attached, it reads the
 * axis model and picks one of six position calculators from the title placement, or from the axis
 * alignment when placement is Auto. measure first measures both panels, then lets the calculator
 * set the axis thickness and the margins reserved for the title. layout grows the axis layout
 * rectangle by the margins in the axis's layout size and lets the calculator split that area into
 * axis and title rectangles before laying out both panels. measure and layout read the axis and
 * calculator without checks, so they need attachTo first; detach sets both to null.
 */
package chart;

import android.graphics.Rect;
import android.view.Gravity;

final class DefaultAxisTitleLayoutManager implements AxisTitleLayoutManager {
    /**
     * Null before attachTo and after detach.
     */
    private PositionCalculator currentCalculator;
    private AxisModel axis;
    private boolean isAttached;
    /**
     * Scratch rectangles overwritten on every layout pass: the enlarged bounds, then the axis and
     * title slots the calculator writes into.
     */
    private final Rect boundsRect = new Rect();
    private final Rect axisRect = new Rect();
    private final Rect titleRect = new Rect();
    // title to the left of the axis
    static final PositionCalculator TITLE_LEFT = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            // The axis keeps its own thickness and the title's measured width is reserved as a
            // left margin; all other margins are zeroed so no value from an earlier calculator
            // remains.
            layoutSize.axisSize = axisSize;
            layoutSize.leftMargin = titlePanel.getMeasuredWidth();
            layoutSize.rightMargin = 0;
            layoutSize.bottomMargin = 0;
            layoutSize.topMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            // 117 = FILL_VERTICAL | RIGHT, 115 = FILL_VERTICAL | LEFT
            Gravity.apply(117, axisWidth, axisHeight, bounds, axisRect);
            Gravity.apply(115, titleWidth, titleHeight, bounds, titleRect);
        }
    };
    // title to the right of the axis
    static final PositionCalculator TITLE_RIGHT = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            layoutSize.axisSize = axisSize;
            layoutSize.rightMargin = titlePanel.getMeasuredWidth();
            layoutSize.leftMargin = 0;
            layoutSize.bottomMargin = 0;
            layoutSize.topMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            // Mirror of TITLE_LEFT: the axis takes the left edge of the bounds and the title the
            // right edge.
            Gravity.apply(115, axisWidth, axisHeight, bounds, axisRect);
            Gravity.apply(117, titleWidth, titleHeight, bounds, titleRect);
        }
    };
    // title above the axis
    static final PositionCalculator TITLE_TOP = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            layoutSize.axisSize = axisSize;
            // Reserves the title's measured height above the axis.
            layoutSize.topMargin = titlePanel.getMeasuredHeight();
            layoutSize.bottomMargin = 0;
            layoutSize.rightMargin = 0;
            layoutSize.leftMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            // 87 = BOTTOM | FILL_HORIZONTAL, 55 = TOP | FILL_HORIZONTAL
            Gravity.apply(87, axisWidth, axisHeight, bounds, axisRect);
            Gravity.apply(55, titleWidth, titleHeight, bounds, titleRect);
        }
    };
    // title below the axis
    static final PositionCalculator TITLE_BOTTOM = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            layoutSize.axisSize = axisSize;
            layoutSize.bottomMargin = titlePanel.getMeasuredHeight();
            layoutSize.topMargin = 0;
            layoutSize.rightMargin = 0;
            layoutSize.leftMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            // Mirror of TITLE_TOP: the axis sits at the top of the bounds and the title below it.
            Gravity.apply(55, axisWidth, axisHeight, bounds, axisRect);
            Gravity.apply(87, titleWidth, titleHeight, bounds, titleRect);
        }
    };
    // title drawn inside a horizontal axis
    static final PositionCalculator INSIDE_HORIZONTAL_AXIS = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            // Nothing is reserved outside the axis; instead the axis grows to at least the title's
            // height. E.g. an axis of 30 px and a title of 40 px give an axis size of 40 with all
            // margins 0.
            layoutSize.axisSize = Math.max(axisSize, titlePanel.getMeasuredHeight());
            layoutSize.rightMargin = 0;
            layoutSize.leftMargin = 0;
            layoutSize.bottomMargin = 0;
            layoutSize.topMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            // Axis and title share the whole bounds, so the title is drawn over the axis area.
            axisRect.set(bounds);
            titleRect.set(bounds);
        }
    };
    // title drawn inside a vertical axis
    static final PositionCalculator INSIDE_VERTICAL_AXIS = new PositionCalculator() {
        @Override
        public void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
            // Same as the horizontal case, but the title's width is compared, since a vertical
            // axis is sized by width.
            layoutSize.axisSize = Math.max(axisSize, titlePanel.getMeasuredWidth());
            layoutSize.rightMargin = 0;
            layoutSize.leftMargin = 0;
            layoutSize.bottomMargin = 0;
            layoutSize.topMargin = 0;
        }

        @Override
        public void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds) {
            axisRect.set(bounds);
            titleRect.set(bounds);
        }
    };

    /**
     * Strategy for one title placement: measure fills the layout size from measured sizes, and
     * layout places axis and title within the given bounds.
     */
    interface PositionCalculator {
        void layout(int axisWidth, int axisHeight, int titleWidth, int titleHeight, Rect axisRect, Rect titleRect, Rect bounds);

        void measure(int axisSize, TitlePanel titlePanel, AxisLayoutSize layoutSize);
    }

    DefaultAxisTitleLayoutManager() {
    }

    @Override
    public final boolean isAttached() {
        return this.isAttached;
    }

    @Override
    public void attachTo(ServiceProvider serviceProvider) {
        // The axis model is looked up once here and kept until detach.
        AxisModel axisModel = serviceProvider.getService(AxisModel.class);
        this.axis = axisModel;
        this.isAttached = true;
        selectCalculator(axisModel);
    }

    @Override
    public void update() {
        // When detached there is no axis to read, so an update does nothing.
        if (this.isAttached) {
            selectCalculator(this.axis);
        }
    }

    @Override
    public void detach() {
        this.isAttached = false;
        this.axis = null;
        this.currentCalculator = null;
    }

    private void selectCalculator(AxisModel axisModel) {
        // Explicit placements map directly; Inside depends on axis orientation and Auto defers to
        // alignment. Any other value leaves the current calculator unchanged.
        switch (axisModel.getAxisTitlePlacement()) {
            case Left:
                this.currentCalculator = TITLE_LEFT;
                return;
            case Top:
                this.currentCalculator = TITLE_TOP;
                return;
            case Right:
                this.currentCalculator = TITLE_RIGHT;
                return;
            case Bottom:
                this.currentCalculator = TITLE_BOTTOM;
                return;
            case Inside:
                selectInsideCalculator(axisModel);
                return;
            case Auto:
                selectCalculatorByAlignment(axisModel);
                return;
            default:
                return;
        }
    }

    @Override
    public void measure(AxisPanel axisPanel, TitlePanel titlePanel, AxisLayoutSize layoutSize) {
        // Both panels are measured first because the calculator reads their measured sizes.
        axisPanel.measure();
        titlePanel.measure();
        // Axis thickness is measured across the axis: height for a horizontal axis, width for a
        // vertical one.
        int axisSize = this.axis.isHorizontalAxis() ? axisPanel.getMeasuredHeight() : axisPanel.getMeasuredWidth();
        this.currentCalculator.measure(axisSize, titlePanel, layoutSize);
    }

    @Override
    public void layout(LayoutHost host, AxisPanel axisPanel, TitlePanel titlePanel) {
        Rect layoutRect = this.axis.getLayoutRect();
        AxisLayoutSize layoutSize = this.axis.getLayoutSize();
        // Bounds are the axis layout rectangle grown by the title margins. E.g. layoutRect
        // (0,100,400,130) with bottomMargin 20 gives bounds (0,100,400,150), leaving a 20 px strip
        // for a bottom title.
        this.boundsRect.set(layoutRect);
        this.boundsRect.left -= layoutSize.leftMargin;
        this.boundsRect.top -= layoutSize.topMargin;
        this.boundsRect.right += layoutSize.rightMargin;
        this.boundsRect.bottom += layoutSize.bottomMargin;
        int width;
        int height;
        // The axis spans the full layout length along its direction and its measured thickness
        // across it.
        if (this.axis.isHorizontalAxis()) {
            width = layoutRect.width();
            height = axisPanel.getMeasuredHeight();
        } else {
            width = axisPanel.getMeasuredWidth();
            height = layoutRect.height();
        }
        // The calculator writes into axisRect and titleRect, which are then handed to the panels.
        this.currentCalculator.layout(width, height, titlePanel.getMeasuredWidth(), titlePanel.getMeasuredHeight(), this.axisRect, this.titleRect, this.boundsRect);
        axisPanel.layout(host, this.axisRect);
        titlePanel.layout(host, this.titleRect);
    }

    private void selectCalculatorByAlignment(AxisModel axisModel) {
        switch (axisModel.getAxisAlignment()) {
            case Left:
                this.currentCalculator = TITLE_LEFT;
                return;
            case Top:
                this.currentCalculator = TITLE_TOP;
                return;
            case Right:
                this.currentCalculator = TITLE_RIGHT;
                return;
            case Bottom:
                this.currentCalculator = TITLE_BOTTOM;
                return;
            case Auto:
                // With Auto alignment too, an X axis gets its title below and any other axis gets
                // it on the right.
                if (axisModel.isXAxis()) {
                    this.currentCalculator = TITLE_BOTTOM;
                    return;
                } else {
                    this.currentCalculator = TITLE_RIGHT;
                    return;
                }
            default:
                return;
        }
    }

    private void selectInsideCalculator(AxisModel axisModel) {
        // The inside calculators differ only in which title dimension they compare against the
        // axis thickness.
        if (axisModel.isHorizontalAxis()) {
            this.currentCalculator = INSIDE_HORIZONTAL_AXIS;
        } else {
            this.currentCalculator = INSIDE_VERTICAL_AXIS;
        }
    }
}
