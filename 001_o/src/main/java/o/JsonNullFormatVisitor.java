/*
 * Keeps one x column and four y columns of equal length in step. Inserts, appends, removes and the
 * (startIndex, count) call change all five at the same positions, while the update methods change
 * only the four y columns. Each changing method runs its column calls between an opening call and
 * a closing call on JNIDtsCfgAndr_getPduApiInstallPath, then calls SolveRo(1). The inserting and
 * appending methods then pass the x column, start index and count to
 * JNIDtsCfgAndr_getSamtecPduApiOptionStr. Range queries read only the second and third y columns.
 * The x values live in the inherited JNIDtsCfgAndr_setDtsInstallPath.
 */
package o;

public class JsonNullFormatVisitor<TX extends Comparable<TX>, TY extends Comparable<TY>> extends optionalProperty<TX, TY> implements expectObjectFormat<TX, TY>, keyFormat<TX, TY> {
  /**
   * First y column, filled from y1 or yValues1, and handed out by write().
   */
  private setExpandedTitleColor<TY> pduApiTracePathList;
  
  /**
   * Second y column, returned by SetPduApiInstallPath. Its value and the third column's value are
   * the only y values used by the range query and by the single-target fill.
   */
  private setExpandedTitleColor<TY> dtsInstallPathList;
  
  /**
   * Third y column, returned by read().
   */
  private setExpandedTitleColor<TY> samtecPduApiOptionStrList;
  
  /**
   * Fourth y column, returned by both MediaDescriptionCompat and SetNativeLibPath.
   */
  private setExpandedTitleColor<TY> pduApiTracePathSetList;
  
  public JsonNullFormatVisitor(Class<TX> xType, Class<TY> yType, JsonValueFormatVisitor<TX> visitor) {
    super(xType, yType, visitor);
    // All four y columns come from the same factory call with yType and 128, so they start out
    // alike. SetDtsInstallPath rebuilds them with the inherited field in place of yType.
    this.pduApiTracePathList = setTitleEnabled.SolveRo(yType, 128);
    this.dtsInstallPathList = setTitleEnabled.SolveRo(yType, 128);
    this.samtecPduApiOptionStrList = setTitleEnabled.SolveRo(yType, 128);
    this.pduApiTracePathSetList = setTitleEnabled.SolveRo(yType, 128);
  }
  
  @Override
  public void SolveRo(int startIndex, int count) {
    // Opening call of a pair. The closing call in the finally block runs even when a column call
    // throws.
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // The x column is changed first, then the y columns in a fixed order. If one call throws,
      // the columns before it are already changed and the ones after it are not.
      this.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_setDtsInstallPath(startIndex, count);
      this.pduApiTracePathList.JNIDtsCfgAndr_setDtsInstallPath(startIndex, count);
      this.dtsInstallPathList.JNIDtsCfgAndr_setDtsInstallPath(startIndex, count);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_setDtsInstallPath(startIndex, count);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_setDtsInstallPath(startIndex, count);
      // SolveRo(1) runs inside the try, after all columns change and before the
      // notification that follows.
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getApkName();
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public boolean GetDtsInstallPath() {
    // Holds only when the parent's check passes and every y column has at least one value. One
    // empty y column alone makes this false.
    return (super.GetDtsInstallPath() && this.pduApiTracePathList.size() > 0 && this.dtsInstallPathList.size() > 0 && this.samtecPduApiOptionStrList.size() > 0 && this.pduApiTracePathSetList.size() > 0);
  }
  
  @Override
  protected void GetNativeLibPath() {
    // The parent clears its own state first, including the x column it owns, and then the four y
    // columns are emptied.
    super.GetNativeLibPath();
    this.pduApiTracePathList.clear();
    this.dtsInstallPathList.clear();
    this.samtecPduApiOptionStrList.clear();
    this.pduApiTracePathSetList.clear();
  }
  
  @Override
  public void JNIDtsCfgAndr_getApkName(int index, Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // An Iterable has no size, so the x column's size is read before and after the insert. j - i
      // is the number of values that actually went in: 10 before and 3 inserted gives j = 13 and a
      // count of 3.
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getNativeLibPath(index, xValues);
      int j = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.pduApiTracePathList.JNIDtsCfgAndr_getNativeLibPath(index, yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getNativeLibPath(index, yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getNativeLibPath(index, yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getNativeLibPath(index, yValues4);
      SolveRo(1);
      // The count comes only from the x column. The y iterables are expected to yield the same
      // number of values.
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_setDtsInstallPath, index, j - i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getApkName(TX x, TY y1, TY y2, TY y3, TY y4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // Appends one point by adding to the end of all five columns, so the new point gets the same
      // position in each.
      this.JNIDtsCfgAndr_setDtsInstallPath.add(x);
      this.pduApiTracePathList.add(y1);
      this.dtsInstallPathList.add(y2);
      this.samtecPduApiOptionStrList.add(y3);
      this.pduApiTracePathSetList.add(y4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getDtsInstallPath(this.JNIDtsCfgAndr_setDtsInstallPath, x, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  protected void JNIDtsCfgAndr_getDtsInstallPath(int size) {
    // The parent runs first. Then each y column is replaced with one from
    // setCollapsedTitleTypeface, built from the inherited JNIDtsCfgAndr_setNativeLibPath and the
    // given size.
    super.JNIDtsCfgAndr_getDtsInstallPath(size);
    this.pduApiTracePathList = setCollapsedTitleTypeface.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setNativeLibPath, size);
    this.dtsInstallPathList = setCollapsedTitleTypeface.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setNativeLibPath, size);
    this.samtecPduApiOptionStrList = setCollapsedTitleTypeface.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setNativeLibPath, size);
    this.pduApiTracePathSetList = setCollapsedTitleTypeface.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setNativeLibPath, size);
  }
  
  @Override
  public setContentScrimResource<TY> JNIDtsCfgAndr_getNativeLibPath(setExpandedTitleTextColor range, boolean flag) {
    // Clamps the range to valid positions, and the +1 makes the range's end an exclusive bound. A
    // range of 5..20 with IconCompatParcelizer() at 12 gives i = 5 and j = 12, and a start of -3
    // gives i = 0.
    int i = Math.max(range.GetDtsInstallPath().intValue(), 0);
    int j = Math.min(range.JNIDtsCfgAndr_setApkName().intValue() + 1, IconCompatParcelizer());
    setContentScrimResource result = HideBottomViewOnScrollBehavior.JNIDtsCfgAndr_getNativeLibPath(this.JNIDtsCfgAndr_setNativeLibPath);
    // Read path: this opens with JNIDtsCfgAndr_getNativeLibPath and closes with SolveRo in the
    // finally block. That is a different pair from the one used by the changing methods.
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getNativeLibPath();
    try {
      Comparable comparable1;
      Comparable comparable2;
      // flag picks which of the two column methods fills result, and the same choice applies to
      // both columns.
      if (flag) {
        this.dtsInstallPathList.JNIDtsCfgAndr_getNativeLibPath(i, j, result);
        // These two values are read between the two passes, so they hold what the second-column
        // pass left in result. They are handed back to result after the third-column pass.
        comparable1 = result.GetDtsInstallPath();
        comparable2 = result.JNIDtsCfgAndr_setApkName();
        this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getNativeLibPath(i, j, result);
      } else {
        this.dtsInstallPathList.JNIDtsCfgAndr_getApkName(i, j, result);
        comparable1 = result.GetDtsInstallPath();
        comparable2 = result.JNIDtsCfgAndr_setApkName();
        this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getApkName(i, j, result);
      } 
      result.JNIDtsCfgAndr_getPduApiInstallPath(comparable1, comparable2);
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.SolveRo();
    } 
    return result;
  }
  
  @Override
  public void JNIDtsCfgAndr_getNativeLibPath(int index, TX x, TY y1, TY y2, TY y3, TY y4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // Inserts one point at index in every column, x first, so the columns stay aligned at that
      // position.
      this.JNIDtsCfgAndr_setDtsInstallPath.add(index, x);
      this.pduApiTracePathList.add(index, y1);
      this.dtsInstallPathList.add(index, y2);
      this.samtecPduApiOptionStrList.add(index, y3);
      this.pduApiTracePathSetList.add(index, y4);
      SolveRo(1);
      // Passes index and x so the receiver knows where the single new point went.
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setDtsInstallPath, index, x, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  protected void JNIDtsCfgAndr_getNativeLibPath(setContentScrimResource<TY> target) {
    // Only the second and third y columns reach target. The first and fourth are not consulted.
    TY value = this.dtsInstallPathList.JNIDtsCfgAndr_getDtsInstallPath();
    target.SolveRo(this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getNativeLibPath(), value);
  }
  
  @Override
  public void JNIDtsCfgAndr_getPduApiInstallPath(int index) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // The same index is removed from all five columns, so a point's x and its four y values
      // leave together.
      this.JNIDtsCfgAndr_setDtsInstallPath.remove(index);
      this.pduApiTracePathList.remove(index);
      this.dtsInstallPathList.remove(index);
      this.samtecPduApiOptionStrList.remove(index);
      this.pduApiTracePathSetList.remove(index);
      SolveRo(1);
      // Unlike the insert paths, this call gets no arguments, so no index or count is passed on.
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getApkName();
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getPduApiInstallPath(int index, TY y1, TY y2, TY y3, TY y4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // The x column is left as is, and only the y values at index are replaced. No
      // JNIDtsCfgAndr_getSamtecPduApiOptionStr call follows.
      this.pduApiTracePathList.set(index, y1);
      this.dtsInstallPathList.set(index, y2);
      this.samtecPduApiOptionStrList.set(index, y3);
      this.pduApiTracePathSetList.set(index, y4);
      SolveRo(1);
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public setExpandedTitleColor<TY> MediaDescriptionCompat() {
    // Same column that SetNativeLibPath returns.
    return this.pduApiTracePathSetList;
  }
  
  @Override
  protected void SetDtsInstallPath() {
    super.SetDtsInstallPath();
    // Same rebuild as the constructor, but keyed on the inherited JNIDtsCfgAndr_setNativeLibPath.
    // The parent runs first.
    this.pduApiTracePathList = setTitleEnabled.SolveRo(this.JNIDtsCfgAndr_setNativeLibPath, 128);
    this.dtsInstallPathList = setTitleEnabled.SolveRo(this.JNIDtsCfgAndr_setNativeLibPath, 128);
    this.samtecPduApiOptionStrList = setTitleEnabled.SolveRo(this.JNIDtsCfgAndr_setNativeLibPath, 128);
    this.pduApiTracePathSetList = setTitleEnabled.SolveRo(this.JNIDtsCfgAndr_setNativeLibPath, 128);
  }
  
  @Override
  public setExpandedTitleColor<TY> SetNativeLibPath() {
    return this.pduApiTracePathSetList;
  }
  
  @Override
  public setExpandedTitleColor<TY> SetPduApiInstallPath() {
    return this.dtsInstallPathList;
  }
  
  @Override
  public com.ixvevio.charting.model.dataSeries.DataSeriesType SetSamtecPduApiOptionStr() {
    // Always reports the Ohlc data series type, whatever the columns hold.
    return com.ixvevio.charting.model.dataSeries.DataSeriesType.Ohlc;
  }
  
  @Override
  public setExpandedTitleColor<TY> read() {
    return this.samtecPduApiOptionStrList;
  }
  
  @Override
  public setExpandedTitleColor<TY> write() {
    return this.pduApiTracePathList;
  }
  
  public JsonNullFormatVisitor(Class<TX> xType, Class<TY> yType) {
    // Supplies a new JsonSchema as the visitor for the three-argument constructor.
    this(xType, yType, new JsonSchema());
  }
  
  @Override
  public void JNIDtsCfgAndr_getDtsInstallPath(int index, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // Replaces y values starting at index from each Iterable. The x column is untouched.
      this.pduApiTracePathList.JNIDtsCfgAndr_getApkName(index, yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getApkName(index, yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getApkName(index, yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getApkName(index, yValues4);
      SolveRo(1);
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void SolveRo(Iterable<TX> xValues, Iterable<TY> yValues1, Iterable<TY> yValues2, Iterable<TY> yValues3, Iterable<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // The size before appending is where the new values start. A column of 10 points that gets
      // an append passes 10 as the start index.
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.JNIDtsCfgAndr_setDtsInstallPath.SolveRo(xValues);
      this.pduApiTracePathList.SolveRo(yValues1);
      this.dtsInstallPathList.SolveRo(yValues2);
      this.samtecPduApiOptionStrList.SolveRo(yValues3);
      this.pduApiTracePathSetList.SolveRo(yValues4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getDtsInstallPath(this.JNIDtsCfgAndr_setDtsInstallPath, i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void SolveRo(int index, TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      // Same before-and-after size bracket as the Iterable insert. j - i counts what the x column
      // actually accepted from the array.
      this.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getPduApiInstallPath(index, xValues);
      int j = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.pduApiTracePathList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_setDtsInstallPath, index, j - i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getApkName(int index, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // Array version of the y-only update. Each y column is overwritten from index with its own
      // array.
      this.pduApiTracePathList.SolveRo(index, yValues1);
      this.dtsInstallPathList.SolveRo(index, yValues2);
      this.samtecPduApiOptionStrList.SolveRo(index, yValues3);
      this.pduApiTracePathSetList.SolveRo(index, yValues4);
      SolveRo(1);
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getDtsInstallPath(TX[] xValues, TY[] yValues1, TY[] yValues2, TY[] yValues3, TY[] yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // i marks where the appended arrays begin in the x column, so it can be passed on as the
      // start index.
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.JNIDtsCfgAndr_setDtsInstallPath.SolveRo(xValues);
      this.pduApiTracePathList.SolveRo(yValues1);
      this.dtsInstallPathList.SolveRo(yValues2);
      this.samtecPduApiOptionStrList.SolveRo(yValues3);
      this.pduApiTracePathSetList.SolveRo(yValues4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_setDtsInstallPath, i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void SolveRo(int index, SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues1, SafeParcelReaderParseException<TY> yValues2, SafeParcelReaderParseException<TY> yValues3, SafeParcelReaderParseException<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      // Same before-and-after bracket as the other insert overloads, applied to the
      // SafeParcelReaderParseException sources.
      this.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getPduApiInstallPath(index, xValues);
      int j = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      this.pduApiTracePathList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getPduApiInstallPath(index, yValues4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.SolveRo(this.JNIDtsCfgAndr_setDtsInstallPath, index, j - i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getApkName(int index, SafeParcelReaderParseException<TY> yValues1, SafeParcelReaderParseException<TY> yValues2, SafeParcelReaderParseException<TY> yValues3, SafeParcelReaderParseException<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      // y-only update from SafeParcelReaderParseException sources. The x column and its size stay
      // the same.
      this.pduApiTracePathList.JNIDtsCfgAndr_getApkName(index, yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getApkName(index, yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getApkName(index, yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getApkName(index, yValues4);
      SolveRo(1);
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_getDtsInstallPath(SafeParcelReaderParseException<TX> xValues, SafeParcelReaderParseException<TY> yValues1, SafeParcelReaderParseException<TY> yValues2, SafeParcelReaderParseException<TY> yValues3, SafeParcelReaderParseException<TY> yValues4) {
    JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
    try {
      int i = this.JNIDtsCfgAndr_setDtsInstallPath.size();
      // The old size i is taken before appending, so it marks the first new position in the x
      // column.
      this.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getDtsInstallPath(xValues);
      this.pduApiTracePathList.JNIDtsCfgAndr_getDtsInstallPath(yValues1);
      this.dtsInstallPathList.JNIDtsCfgAndr_getDtsInstallPath(yValues2);
      this.samtecPduApiOptionStrList.JNIDtsCfgAndr_getDtsInstallPath(yValues3);
      this.pduApiTracePathSetList.JNIDtsCfgAndr_getDtsInstallPath(yValues4);
      SolveRo(1);
      JNIDtsCfgAndr_getSamtecPduApiOptionStr.JNIDtsCfgAndr_getDtsInstallPath(this.JNIDtsCfgAndr_setDtsInstallPath, i, xValues, JNIDtsCfgAndr_getDtsInstallPath());
    } finally {
      JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath();
    } 
  }
}
