/*
 * Draws straight onto an Android Canvas that is attached with init and dropped with reset, so init
 * must come before any drawing call. Style, font and image arguments are cast to the Canvas types
 * (CanvasPen, CanvasBrush, CanvasFont, BitmapResource), and the work is handed to those objects or
 * to the canvas. Two reusable builders collect shapes: one turns consecutive points into line
 * segments drawn in one pen call at end, the other turns points into a path of strip triangles
 * filled at end. The rect and paint fields are scratch values that each call overwrites.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.ColorUtil;

final class CanvasDrawer extends RenderContext {
  private Canvas canvas;
  private int width;
  private int height;
  /**
   * Scratch rectangle reused by the fill, stroke and texture calls instead of allocating one per
   * shape.
   */
  private final RectF rect = new RectF();
  /**
   * Used only to carry the opacity of texture draws.
   */
  private final Paint paint = new Paint();

  // Collects line segments and hands them to the pen in one batch.
  private ShapeBuilder pointsDrawer = new ShapeBuilder() {
    // Holds the accumulated segments until end passes them to the pen.
    private final FloatValues buffer = new FloatValues();
    private final float[] segment = new float[4];
    private float prevX;
    private float prevY;
    private CanvasPen target;

    // Only records the start point; no segment exists until the first addPoint.
    @Override public final ShapeBuilder begin(DrawStyle output, float x, float y) {
      this.target = (CanvasPen) output;
      this.prevX = x;
      this.prevY = y;
      return this;
    }

    @Override public final void end() {
      // The whole buffer goes out in one call and is then cleared, so the builder can be reused by
      // the next beginLines.
      target.drawLines(
          canvas,
          buffer.getItemsArray(),
          0,
          buffer.size()
      );
      buffer.clear();
    }

    @Override
    public ShapeBuilder addPoints(float[] srcX, int start, int end) {
      // The end argument acts as a count of floats, not an end index: start 4 with end 6 reads the
      // pairs at 4, 6 and 8.
      for (int i = 0, count = end / 2; i < count; i++) {
        int j = i * 2 + start;
        addPoint(srcX[j], srcX[j + 1]);
      }
      return this;
    }

    @Override public final ShapeBuilder addPoint(
        float x,
        float y
    ) {
      float[] s = this.segment;
      s[0] = prevX;
      s[1] = prevY;
      s[2] = x;
      s[3] = y;
      buffer.add(s);
      // The new point becomes the start of the next segment, so (0,0), (1,1), (2,0) give the
      // segments (0,0)-(1,1) and (1,1)-(2,0).
      prevX = x;
      prevY = y;
      return this;
    }
  };

  // Builds a triangle strip as a path and fills it with the brush.
  private final ShapeBuilder pathDrawer = new ShapeBuilder() {
    private Path path;
    private float pivotX;
    private float pivotY;
    private float prevX;
    private float prevY;
    private CanvasBrush target;

    {
      this.path = new Path();
    }

    @Override public final ShapeBuilder begin(DrawStyle output, float x, float y) {
      this.target = (CanvasBrush) output;
      // Pivot and previous point both start at the first vertex, so the first addPoint adds a
      // zero-area triangle and a strip needs three points before anything visible is filled.
      this.pivotX = this.prevX = x;
      this.pivotY = this.prevY = y;
      return this;
    }

    @Override public final void end() {
      // The path is filled once and then reset, so the same Path object serves every strip.
      this.target.fillPath(canvas, this.path);
      this.path.reset();
    }

    @Override
    public ShapeBuilder addPoints(float[] srcX, int start, int end) {
      for (int i = 0, count = end / 2; i < count; i++) {
        int j = i * 2 + start;
        addPoint(srcX[j], srcX[j + 1]);
      }
      return this;
    }

    @Override public final ShapeBuilder addPoint(
        float x,
        float y
    ) {
      // Each triangle is its own closed subpath. After begin(0,0), addPoint(1,0) and
      // addPoint(0,1), the second call adds the triangle (0,0), (1,0), (0,1), and the pivot moves
      // to (1,0).
      path.moveTo(pivotX, pivotY);
      path.lineTo(prevX, prevY);
      path.lineTo(x, y);
      path.lineTo(pivotX, pivotY);
      pivotX = prevX;
      pivotY = prevY;
      prevX = x;
      prevY = y;
      return this;
    }
  };

  /**
   * These are the sizes given to init, not read from the canvas. drawRect uses them to skip shapes
   * lying outside.
   */
  @Override public final int getHeight() {
    return height;
  }

  @Override public final int getWidth() {
    return width;
  }

  public void init(Canvas output, int width, int height) {
    this.canvas = output;
    this.width = width;
    this.height = height;
  }

  /**
   * After this the canvas is null, so init must run again before any drawing call.
   */
  public void reset() {
    this.canvas = null;
    this.width = 0;
    this.height = 0;
  }

  /**
   * Returns the single shared triangle builder, so only one strip can be built at a time. begin
   * does not reset the path, so end must close each strip before the next one starts.
   */
  @Override public final ShapeBuilder beginTriangles(
      Brush paintInputStyle,
      float x,
      float y
  ) {
    return pathDrawer.begin(paintInputStyle, x, y);
  }

  /**
   * Returns the single shared line builder. Its buffer is cleared only in end.
   */
  @Override public final ShapeBuilder beginLines(
      Pen lineRenderableSeriesInputStyle,
      float x,
      float y
  ) {
    return pointsDrawer.begin(lineRenderableSeriesInputStyle, x, y);
  }

  @Override public final void translate(float x, float y) {
    canvas.translate(x, y);
  }

  @Override public final void scale(float scaleX, float scaleY) {
    canvas.scale(scaleX, scaleY);
  }

  @Override public final void save() {
    canvas.save();
  }

  @Override public final void rotate(float degrees) {
    canvas.rotate(degrees);
  }

  @Override public final void restore() {
    canvas.restore();
  }

  @Override public final void clipRect(
      float left,
      float top,
      float right,
      float bottom
  ) {
    canvas.clipRect(left, top, right, bottom);
  }

  @Override public final void clear() {
    // Colour 0 with CLEAR mode sets every pixel inside the current clip to fully transparent.
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
  }

  @Override public void flush() {
    // Drawing goes straight to the canvas, so there is nothing to flush.
  }

  @Override public final void editImage(
      EditableImage image,
      Callback<Canvas> edit
  ) {
    final BitmapResource bitmapImage = (BitmapResource) image;
    // The callback draws on a fresh canvas over the image's bitmap, not on this drawer's canvas,
    // and the bitmap is cleared first so each edit starts blank.
    final Canvas canvas = new Canvas(bitmapImage.bitmap);
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    edit.invoke(canvas);
  }

  @Override public final void drawText(
      Font font,
      float x,
      float y,
      int color,
      String text
  ) {
    Paint paint = ((CanvasFont) font).paint;
    float textSize = paint.getTextSize();
    // The colour is set on the font's own paint, so it stays set on that font after this call.
    paint.setColor(color);
    // y is taken as the top of the text, while Canvas.drawText expects the baseline, so it is
    // shifted down by the text size, e.g. y 10 with size 12 draws at baseline 22.
    canvas.drawText(text, x, y + textSize, paint);
  }

  @Override public final void fillRect(
      float left,
      float top,
      float right,
      float bottom,
      Brush paintOutputStyle
  ) {
    rect.set(left, top, right, bottom);
    // sort orders the edges, so corners given in reverse still fill the same area.
    rect.sort();
    ((CanvasBrush) paintOutputStyle).fillRect(canvas, rect);
  }

  @Override public final void fillEllipse(
      float centerX,
      float centerY,
      float width,
      float height,
      Brush paintOutputStyle
  ) {
    // Centre and size become edges, e.g. centre 10 with width 4 spans 8 to 12.
    rect.set(
        centerX - width / 2f,
        centerY - height / 2f,
        centerX + width / 2f,
        centerY + height / 2f
    );
    ((CanvasBrush) paintOutputStyle).fillOval(
        canvas,
        rect
    );
  }

  @Override public final void drawEllipses(
      float[] src,
      int start,
      int end,
      float width,
      float height,
      Pen lineRenderableSeriesInputStyle,
      Brush paintOutputStyle
  ) {
    // src holds x,y centre pairs, and end counts floats from start.
    for (int i = 0, count = end / 2; i < count; i++) {
      int j = i * 2 + start;
      drawEllipse(src[j], src[j + 1], width, height,
          lineRenderableSeriesInputStyle, paintOutputStyle);
    }
  }

  @Override public final void drawEllipse(
      float centerX,
      float centerY,
      float width,
      float height,
      Pen lineRenderableSeriesInputStyle,
      Brush passInputStyle
  ) {
    // Fill comes before stroke so the outline lies on top of the fill.
    rect.set(
        centerX - width / 2f,
        centerY - height / 2f,
        centerX + width / 2f,
        centerY + height / 2f
    );
    ((CanvasBrush) passInputStyle).fillOval(canvas, rect);
    ((CanvasPen) lineRenderableSeriesInputStyle).drawOval(
        canvas,
        rect
    );
  }

  @Override public final void writePixels(
      WritableImage image,
      int[] pixels,
      int offset
  ) {
    final Bitmap bitmap = ((BitmapResource) image).bitmap;
    int width = bitmap.getWidth();
    // The stride equals the bitmap width and the whole bitmap is written, so pixels must hold at
    // least offset + width × height values.
    bitmap.setPixels(pixels, offset, width, 0, 0, width, bitmap.getHeight());
  }

  @Override public final void writePixelRegion(
      WritableImage image,
      int x,
      int y,
      int width,
      int height,
      int[] dest,
      int destOffset
  ) {
    final Bitmap bitmap = (((BitmapResource) image).bitmap);
    // The stride is the full bitmap width, so the source array is read as rows as wide as the
    // bitmap, not as wide as the region.
    bitmap.setPixels(dest, destOffset, bitmap.getWidth(), x, y, width, height);
  }

  @Override public final void fillEllipses(
      float[] x,
      int start,
      int end,
      float width,
      float height,
      Brush paintOutputStyle
  ) {
    for (int i = 0, count = end / 2; i < count; i++) {
      int j = i * 2 + start;
      fillEllipse(x[j], x[j + 1], width, height, paintOutputStyle);
    }
  }

  @Override
  public void strokeEllipse(
      float centerX,
      float centerY,
      float width,
      float height,
      Pen output
  ) {
    rect.set(
        centerX - width / 2f,
        centerY - height / 2f,
        centerX + width / 2f,
        centerY + height / 2f
    );
    ((CanvasPen) output).drawOval(canvas, rect);
  }

  @Override public final void drawRects(
      float[] srcX,
      int start,
      int end,
      Pen lineRenderableSeriesInputStyle
  ) {
    // Each rectangle takes four floats (left, top, right, bottom), and end counts floats, so end 8
    // draws two rectangles.
    for (int i = 0, count = end / 4; i < count; i++) {
      int j = i * 4 + start;
      drawRect(srcX[j], srcX[j + 1], srcX[j + 2], srcX[j + 3],
          lineRenderableSeriesInputStyle);
    }
  }

  @Override public final void strokeEllipses(
      float[] x,
      int start,
      int end,
      float width,
      float height,
      Pen output
  ) {
    for (int i = 0, count = end / 2; i < count; i++) {
      int j = i * 2 + start;
      strokeEllipse(x[j], x[j + 1], width, height, output);
    }
  }

  @Override public final void fillRects(
      float[] srcX,
      int start,
      int end,
      Brush paintOutputStyle
  ) {
    for (int i = 0, count = end / 4; i < count; i++) {
      int j = i * 4 + start;
      fillRect(srcX[j], srcX[j + 1], srcX[j + 2], srcX[j + 3],
          paintOutputStyle);
    }
  }

  @Override public final void fillTriangleStrip(
      float[] src,
      int start,
      int end,
      Brush paintOutputStyle
  ) {
    // The first pair starts the builder, so the loop begins at pair 1 to avoid adding it twice.
    ShapeBuilder builder = beginTriangles(paintOutputStyle, src[start], src[start + 1]);
    for (int i = 1, count = end / 2; i < count; i++) {
      int j = i * 2 + start;
      builder.addPoint(src[j], src[j + 1]);
    }
    builder.end();
  }

  @Override public final void drawLine(
      float x1,
      float y1,
      float x2,
      float y2,
      Pen lineRenderableSeriesInputStyle
  ) {
    ((CanvasPen) lineRenderableSeriesInputStyle).drawLine(canvas, x1, y1, x2, y2);
  }

  @Override public final void drawLines(
      float[] srcX,
      int start,
      int end,
      Pen lineRenderableSeriesInputStyle
  ) {
    ((CanvasPen) lineRenderableSeriesInputStyle).drawLines(canvas, srcX, start, end);
  }

  @Override public final void drawRect(
      float left,
      float top,
      float right,
      float bottom,
      Pen lineRenderableSeriesInputStyle
  ) {
    // Skip rectangles lying entirely outside the canvas.
    if (left < 0f && right < 0f)
      return;

    if (top < 0f && bottom < 0f)
      return;

    if (top > height && bottom > height)
      return;

    if (left > width && right > width)
      return;

    float x1, x2, y1, y2;

    // x1 ends up the larger and x2 the smaller value, e.g. left 30 and right 10 give x2 10 and x1
    // 30, so the pen always gets the edges in min-then-max order.
    if (left > right) {
      x1 = left;
      x2 = right;
    } else {
      x1 = right;
      x2 = left;
    }

    if (top > bottom) {
      y1 = top;
      y2 = bottom;
    } else {
      y1 = bottom;
      y2 = top;
    }

    ((CanvasPen) lineRenderableSeriesInputStyle).drawRect(canvas, x2, y2, x1, y1);
  }

  @Override public final void drawLineStrip(
      float[] srcX,
      int start,
      int end,
      Pen lineRenderableSeriesInputStyle
  ) {
    ((CanvasPen) lineRenderableSeriesInputStyle).drawLineStrip(canvas, srcX, start,
        end);
  }

  @Override public final TextDrawer beginText(
      Font text,
      int argb
  ) {
    // A new TextPainter per call. It keeps the font's paint with the colour already applied.
    return new TextPainter()
        .begin(text, argb);
  }

  @Override public final void drawTextureAt(
      Texture image,
      float left,
      float top,
      float opacity
  ) {
    BitmapResource bitmapImage = (BitmapResource) image;
    Bitmap bitmap = bitmapImage.bitmap;
    Rect bitmapSrcRect = bitmapImage.bounds;
    // Opacity is turned into an alpha on the shared paint, which drawBitmap then applies.
    paint.setAlpha(ColorUtil.opacityToAlpha(opacity));
    // The target size is the texture's own size, so the whole bitmap is drawn unscaled with its
    // top-left corner at (left, top).
    rect.set(left, top, left + image.getWidth(),
        top + image.getHeight());
    canvas.drawBitmap(bitmap, bitmapSrcRect, rect, paint);
  }

  @Override public final void drawTexturesAt(
      Texture image,
      float[] srcX,
      int start,
      int end,
      float opacity
  ) {
    for (int i = 0, count = end / 2; i < count; i++) {
      int j = i * 2 + start;
      drawTextureAt(image, srcX[j], srcX[j + 1], opacity);
    }
  }

  @Override public final void drawTextures(
      Texture image,
      float[] srcX,
      int start,
      int end,
      float opacity
  ) {
    // Each quad is four floats, left, top, right, bottom. Reversed pairs make drawTexture mirror
    // the image.
    for (int i = 0, count = end / 4; i < count; i++) {
      int j = i * 4 + start;
      drawTexture(image, srcX[j], srcX[j + 1], srcX[j + 2], srcX[j + 3], opacity);
    }
  }

  @Override public final void drawTexture(
      Texture image,
      float left,
      float top,
      float right,
      float bottom,
      float opacity
  ) {
    final BitmapResource bitmapImage = (BitmapResource) image;
    final Bitmap bitmap = bitmapImage.bitmap;
    Rect bitmapSrcRect = bitmapImage.bounds;

    final boolean flipX = left > right;
    final boolean flipY = top > bottom;

    paint.setAlpha(ColorUtil.opacityToAlpha(opacity));

    // With edges in normal order no transform is needed, so the canvas state is left alone.
    if (!flipX && !flipY) {
      rect.set(left, top, right, bottom);
      canvas.drawBitmap(bitmap, bitmapSrcRect, rect, paint);
      return;
    }

    // Saving here lets the restore below undo the mirroring scale.
    canvas.save();

    // Reversed coordinates mirror the bitmap around the centre of the target area.
    if (flipX) {
      canvas.scale(-1f, 1f, (left + right) / 2f, 0f);
    } else {
      // Without a horizontal flip the edges are swapped anyway, because the rect below takes right
      // as its left edge.
      float temp = right;
      right = left;
      left = temp;
    }

    if (flipY) {
      // For a vertical flip the edges are swapped right away, so top holds the smaller y.
      canvas.scale(1f, -1f, 0f, (top + bottom) / 2f);
      float temp = bottom;
      bottom = top;
      top = temp;
    }

    // After the swaps right holds the smaller x and top the smaller y. For example, left 30 and
    // right 10 mirrored about x 20 give the rectangle 10 to 30, showing the image reversed.
    rect.set(right, top, left, bottom);
    canvas.drawBitmap(bitmap, bitmapSrcRect, rect, paint);
    canvas.restore();
  }

  /**
   * Keeps the font's paint and text size between begin and each drawText. end has nothing to
   * release.
   */
  class TextPainter implements TextDrawer {
    private Paint paint;
    private float textSize;

    private TextPainter() {
    }

    @Override public final TextDrawer begin(
        Font font,
        int argb
    ) {
      paint = ((CanvasFont) font).paint;
      paint.setColor(argb);
      this.textSize = paint.getTextSize();
      return this;
    }

    @Override public final TextDrawer drawText(
        float x,
        float y,
        String text
    ) {
      // Same top-to-baseline shift as the drawer's own drawText.
      canvas.drawText(text, x, y + textSize, paint);
      return this;
    }

    @Override public final void end() {
    }
  }

  @Override public final void drawTriangles(
      float[] vertices,
      int start,
      int end,
      Texture texture
  ) {
    final Bitmap bitmap = ((BitmapResource) texture).bitmap;
    // A new paint per call carries a repeating shader of the texture bitmap, so coordinates past
    // its edges tile the image.
    final Paint texturePaint = new Paint();
    texturePaint.setShader(new android.graphics.BitmapShader(bitmap,
        android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT));
    // end is passed as the vertex count, which Canvas reads as a number of floats, two per vertex.
    // The same array and offset serve as texture coordinates, so each vertex samples the bitmap at
    // its own position in pixels.
    canvas.drawVertices(Canvas.VertexMode.TRIANGLE_STRIP, end, vertices, start, vertices, start,
        null, 0, null, 0, 0, texturePaint);
  }
}
