/*
 * Tracks whether a series' points stay in order and evenly spaced as values are added or changed,
 * and keeps the last accepted gap in lastSpacing. Each overridden hook runs one of three checks:
 * updateSpacing rescans every point, checkSpacing examines only a tail of newly added points, and
 * checkSpacingRange examines a span that starts at a given index, along with the gaps at its
 * edges. Each hook then calls finishIfNotValid, so the flags it reads are always the ones the
 * check just produced. The incremental checks can only clear the two flags; within this class only
 * the constructor and updateSpacing can set them back to true.
 */
package o;

import java.util.Collection;

/**
 * Keeps two inherited flags for a series and the last spacing seen.
 * JNIDtsCfgAndr_getPduApiInstallPath is the order flag that finishIfNotValid tests.
 * SolveRo is cleared whenever a gap departs from lastSpacing by more than the tolerance.
 */
public final class JsonSchema<TX extends Comparable<TX>> extends JsonValueFormat<TX> {
    /**
     * Starts at 1.0 and returns to 1.0 on the no-argument override; it also scales the tolerance
     * of lastSpacing * 1.25E-4, so a spacing of 1.0 allows a deviation of 0.000125 and a spacing
     * of 4.0 allows 0.0005.
     */
    private double lastSpacing = 1.0d;

    public JsonSchema() {
        JNIDtsCfgAndr_getPduApiInstallPath = true;
        SolveRo = true;
    }

    /**
     * Caps valuesCount by the limit of a setCollapsedTitleTextAppearance that unwrap finds from
     * pointView, so a limit of 100 with 250 values gives 100; if unwrap finds none, the count
     * passes through unchanged.
     */
    private int countLimit(setExpandedTitleColor<TX> pointView, int valuesCount) {
        setCollapsedTitleTextAppearance valueLimited = unwrap.JNIDtsCfgAndr_getApkName(pointView, setCollapsedTitleTextAppearance.class);
        return valueLimited != null ? Math.min(valueLimited.JNIDtsCfgAndr_getPduApiInstallPath(), valuesCount) : valuesCount;
    }

    /**
     * Leads to a full rescan, and start and end are ignored because updateSpacing reads every
     * point from index 0.
     */
    @Override
    public final void SolveRo(setExpandedTitleColor<TX> pointView, int start, int end, Iterable<TX> xValue, boolean isSeriesAnimating) {
        updateSpacing(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * Counts the Iterable and checks that many points at the tail of pointView.
     */
    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(setExpandedTitleColor<TX> pointView, int start, Iterable<TX> xValue, boolean isSeriesAnimating) {
        checkSpacing(pointView, countOf(xValue));
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * A single value at start also leads to a full rescan rather than a local check.
     */
    @Override
    public final void SolveRo(setExpandedTitleColor<TX> pointView, int start, TX xValue, boolean isSeriesAnimating) {
        updateSpacing(pointView, start, 1);
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * Checks the one-point span at start together with the gaps on either side of it.
     */
    @Override
    public final void JNIDtsCfgAndr_getApkName(setExpandedTitleColor<TX> pointView, int start, TX xValue, boolean isSeriesAnimating) {
        checkSpacingRange(pointView, start, 1);
        finishIfNotValid(isSeriesAnimating);
    }

    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(setExpandedTitleColor<TX> pointView, TX xValue, boolean isSeriesAnimating) {
        checkSpacing(pointView, 1);
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * Nothing is called while the series is animating, even if the order flag is already false.
     */
    private void finishIfNotValid(boolean isSeriesAnimating) {
        if (!this.JNIDtsCfgAndr_getPduApiInstallPath && !isSeriesAnimating) {
            schemaItemDefinition.JNIDtsCfgAndr_getDtsInstallPath();
        }
    }

    /**
     * The end argument is used as a count, not an index: checkSpacingRange adds it to start, so
     * start 3 with end 2 covers indices 3 and 4.
     */
    @Override
    public final void JNIDtsCfgAndr_getPduApiInstallPath(setExpandedTitleColor<TX> pointView, int start, int end, Iterable<TX> xValue, boolean isSeriesAnimating) {
        checkSpacingRange(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    @Override
    public final void SolveRo(setExpandedTitleColor<TX> pointView, int start, int end, TX[] xValue, boolean isSeriesAnimating) {
        updateSpacing(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * The array length is the tail count, so a null array throws a NullPointerException here.
     */
    @Override
    public final void JNIDtsCfgAndr_getPduApiInstallPath(setExpandedTitleColor<TX> pointView, int start, TX[] xValue, boolean isSeriesAnimating) {
        checkSpacing(pointView, xValue.length);
        finishIfNotValid(isSeriesAnimating);
    }

    @Override
    public final void JNIDtsCfgAndr_getApkName(setExpandedTitleColor<TX> pointView, int start, int end, TX[] xValue, boolean isSeriesAnimating) {
        checkSpacingRange(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath() {
        // The superclass runs first, and then the spacing returns to 1.0, so the next tolerance is
        // 0.000125 again.
        super.JNIDtsCfgAndr_getPduApiInstallPath();
        this.lastSpacing = 1.0d;
    }

    @Override
    public final void SolveRo(setExpandedTitleColor<TX> pointView, int start, int end, SafeParcelReaderParseException<TX> inputParcel, boolean isSeriesAnimating) {
        checkSpacingRange(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(setExpandedTitleColor<TX> pointView, int start, int end, SafeParcelReaderParseException<TX> inputParcel, boolean isSeriesAnimating) {
        updateSpacing(pointView, start, end);
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * The size of inputParcel is used as the tail count, in the same way as the array and Iterable
     * variants.
     */
    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(setExpandedTitleColor<TX> pointView, int start, SafeParcelReaderParseException<TX> inputParcel, boolean isSeriesAnimating) {
        checkSpacing(pointView, inputParcel.size());
        finishIfNotValid(isSeriesAnimating);
    }

    /**
     * Uses the Collection's size when unwrap yields one; otherwise it walks the whole Iterable
     * once, which costs linear time.
     */
    private static int countOf(Iterable<?> iterable) {
        Collection collection = unwrap.JNIDtsCfgAndr_getApkName(iterable, Collection.class);
        if (collection != null) {
            return collection.size();
        }
        int count = 0;
        for (Object item : iterable) {
            count++;
        }
        return count;
    }

    protected void updateSpacing(setExpandedTitleColor<TX> pointView, int start, int end) {
        int valuesCount = pointView.size();
        // The check over all points from index 0 is assigned directly to the order flag, which
        // lets a full rescan restore it.
        this.JNIDtsCfgAndr_getPduApiInstallPath = pointView.JNIDtsCfgAndr_getDtsInstallPath(0, valuesCount);
        if (this.JNIDtsCfgAndr_getPduApiInstallPath) {
            double spacing = pointView.JNIDtsCfgAndr_getPduApiInstallPath(0, valuesCount, this.lastSpacing * 1.25E-4d);
            // The result also counts as a failure when it is NaN, because the comparison with 0.0
            // is then false.
            this.SolveRo = spacing >= 0.0d;
            if (!this.SolveRo) {
                // On failure the previous spacing is kept, so a rejected result never becomes the
                // baseline.
                spacing = this.lastSpacing;
            }
            this.lastSpacing = spacing;
            return;
        }
        // A series that fails the order check is never marked evenly spaced, and lastSpacing is
        // left unchanged.
        this.SolveRo = false;
    }

    /**
     * Treats the last valuesCount points as a freshly added tail: with 10 points and 3 added,
     * startIndex is 7, and both the tail 7..9 and the pair 6..7 must pass the check to keep the
     * order flag.
     */
    protected void checkSpacing(setExpandedTitleColor<TX> pointView, int valuesCount) {
        boolean isRangeSorted;
        boolean isSpacingCorrect;
        int limitedCount = countLimit(pointView, valuesCount);
        int totalCount = pointView.size();
        int startIndex = totalCount - limitedCount;
        boolean arePointsCorrectlySorted = true;
        if (this.JNIDtsCfgAndr_getPduApiInstallPath) {
            if (limitedCount == 1 || pointView.JNIDtsCfgAndr_getDtsInstallPath(startIndex, limitedCount)) {
                isRangeSorted = true;
            } else {
                isRangeSorted = false;
            }
            // The boundary pair is skipped when the tail starts at index 0 or the series holds
            // only one point.
            if (totalCount <= 1 || startIndex <= 0 || pointView.JNIDtsCfgAndr_getDtsInstallPath(startIndex - 1, 2)) {
                isSpacingCorrect = true;
            } else {
                isSpacingCorrect = false;
            }
            this.JNIDtsCfgAndr_getPduApiInstallPath = isRangeSorted && isSpacingCorrect;
        }
        // relative tolerance used when comparing spacings
        double threshold = this.lastSpacing * 1.25E-4d;
        // A single added point has no internal gap, so 1.0 stands in; a negative or NaN result
        // marks the tail as uneven.
        double newSpacing = limitedCount == 1 ? 1.0d : pointView.JNIDtsCfgAndr_getPduApiInstallPath(startIndex, limitedCount, threshold);
        if (!(newSpacing >= 0.0d)) {
            arePointsCorrectlySorted = false;
        }
        if (!arePointsCorrectlySorted) {
            this.SolveRo = false;
        }
        // The tail's own spacing must match lastSpacing only when older points exist; a series
        // made up entirely of new points sets the baseline instead.
        if (totalCount > limitedCount && limitedCount >= 2 && Math.abs(this.lastSpacing - newSpacing) > threshold) {
            this.SolveRo = false;
        }
        // Compares the gap across the tail's left edge: with lastSpacing 1.0, values 9 and 10
        // followed by 11 give a gap of 1.0 and keep the flag, while 11.5 gives 1.5 and clears it.
        // With only two points in total, only a zero gap clears it.
        if (startIndex > 0) {
            newSpacing = pointView.JNIDtsCfgAndr_getApkName(startIndex) - pointView.JNIDtsCfgAndr_getApkName(startIndex - 1);
            if (totalCount > 2) {
                if (Math.abs(newSpacing - this.lastSpacing) > threshold) {
                    this.SolveRo = false;
                }
            } else if (newSpacing == 0.0d) {
                this.SolveRo = false;
            }
            // Once the series is found uneven, the old spacing is kept as the baseline.
            if (!this.SolveRo) {
                newSpacing = this.lastSpacing;
            }
        } else if (startIndex == 0) {
            if (!this.SolveRo) {
                newSpacing = this.lastSpacing;
            }
        } else {
            // A negative startIndex means more values were counted than the series holds, so
            // lastSpacing is left as it is.
            return;
        }
        this.lastSpacing = newSpacing;
    }

    /**
     * Checks a span of end points, capped by countLimit, that starts at start, plus the gaps just
     * outside it.
     */
    protected void checkSpacingRange(setExpandedTitleColor<TX> pointView, int start, int end) {
        int valuesCount = countLimit(pointView, end);
        int totalCount = pointView.size();
        int endIndex = start + valuesCount;
        int nextIndex = endIndex + 1;
        boolean arePointsCorrectlySorted = true;
        if (this.JNIDtsCfgAndr_getPduApiInstallPath) {
            // The span, the pair across its left edge and the pair across its right edge must all
            // pass the check; an edge that lies at either end of the series is skipped.
            this.JNIDtsCfgAndr_getPduApiInstallPath = (valuesCount == 1 || pointView.JNIDtsCfgAndr_getDtsInstallPath(start, valuesCount))
                    && (start == 0 || pointView.JNIDtsCfgAndr_getDtsInstallPath(start - 1, 2))
                    && (endIndex >= totalCount || pointView.JNIDtsCfgAndr_getDtsInstallPath(endIndex - 1, 2));
        }
        // relative tolerance used when comparing spacings
        double threshold = this.lastSpacing * 1.25E-4d;
        double newSpacing;
        if (valuesCount == 1) {
            newSpacing = 1.0d;
        } else {
            // A negative or NaN spacing inside the span marks the series as uneven.
            newSpacing = pointView.JNIDtsCfgAndr_getPduApiInstallPath(start, valuesCount, threshold);
            if (!(newSpacing >= 0.0d)) {
                arePointsCorrectlySorted = false;
            }
        }
        if (!arePointsCorrectlySorted) {
            this.SolveRo = false;
        }
        if (totalCount > valuesCount && valuesCount >= 2 && Math.abs(this.lastSpacing - newSpacing) > threshold) {
            this.SolveRo = false;
        }
        // Checks the left edge in the same way as checkSpacing, but stores the gap immediately
        // when the series is still even.
        if (start > 0) {
            double previous = pointView.JNIDtsCfgAndr_getApkName(start - 1);
            double spacing = pointView.JNIDtsCfgAndr_getApkName(start) - previous;
            if (totalCount > 2) {
                if (Math.abs(spacing - this.lastSpacing) > threshold) {
                    this.SolveRo = false;
                }
            } else if (spacing == 0.0d) {
                this.SolveRo = false;
            }
            this.lastSpacing = this.SolveRo ? spacing : this.lastSpacing;
        }
        int lastIndex = totalCount - 1;
        // Compares the gap between the points at endIndex + 1 and endIndex + 2: start 3 and count
        // 2 on 10 points give endIndex 5, so points 6 and 7 are compared. The condition keeps
        // endIndex + 2 within the series.
        if (nextIndex < lastIndex) {
            double next = pointView.JNIDtsCfgAndr_getApkName(nextIndex);
            double spacing = pointView.JNIDtsCfgAndr_getApkName(endIndex + 2) - next;
            if (totalCount > 2) {
                if (Math.abs(spacing - this.lastSpacing) > threshold) {
                    this.SolveRo = false;
                }
            } else if (spacing == 0.0d) {
                this.SolveRo = false;
            }
            this.lastSpacing = this.SolveRo ? spacing : this.lastSpacing;
        }
        // When the span starts at 0 and ends at most one point short of the last, the span's own
        // spacing becomes the baseline, provided the series is still even.
        if (start == 0 && nextIndex >= lastIndex) {
            this.lastSpacing = this.SolveRo ? newSpacing : this.lastSpacing;
        }
    }
}
