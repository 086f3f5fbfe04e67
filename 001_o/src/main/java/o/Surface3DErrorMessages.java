/*
 * Holds plain String constants only. Nothing here tests a condition, so the code that detects a
 * failure picks the message. The three axis messages differ only in the axis they name and share
 * the same remedy text.
 */
package o;

/**
 * fixed messages naming why a 3D chart cannot render: missing axes, series or data, a null or zero
 * visible range, a zero-sized viewport, or no vertex-texture support.
 */
public final class Surface3DErrorMessages {

   public static final String NO_DATA_SERIES = "None of the IxveVioSurface3D.RenderableSeries has a DataSeries assigned";
   public static final String NO_VERTEX_TEXTURES = "Device does not support vertex textures.";
   /**
    * Covers both a null and an empty series collection, and names setting every axis's
    * VisibleRange as the way to show a blank chart instead.
    */
   public static final String RENDERABLE_SERIES_EMPTY = "IxveVioSurface3D.RenderableSeries collection is null or empty. Please ensure that you have set some RenderableSeries with RenderableSeries.DataSeries assigned, or you have set Axis.VisibleRange for all axes in order to view a blank chart.";
   /**
    * The message gives a zero size only as one example of an invalid viewport.
    */
   public static final String VIEWPORT_SIZE_INVALID = "Viewport3D Size is not valid (e.g. 0 sized)";
   /**
    * a zero range counts as invalid just like a null one.
    */
   public static final String VISIBLE_RANGE_NULL = "VisibleRange on X or Y or Z Axis is null, zero or undefined.";
   public static final String X_AXIS_NULL = "IxveVio3DSurface.XAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set";
   public static final String Y_AXIS_NULL = "IxveVio3DSurface.YAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set";
   public static final String Z_AXIS_NULL = "IxveVio3DSurface.ZAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set";

}
