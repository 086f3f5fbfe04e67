/*
 * Renders a set of characters in one typeface into a square bitmap, records where each glyph sits
 * as fractions of the atlas size, and builds a Texture from the bitmap that is uploaded and kept
 * until release. The constructor first fits a text size to a square cell that gives each character
 * an equal share of the atlas area. It then draws the glyphs left to right, wrapping to a new row
 * when a glyph would reach the right edge. measureText and getNormalizedFontSize later read the
 * stored widths, line height and text size, divided by a scale the caller gives.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Arrays;

public final class FontAtlas extends ManagedResource {
    // Printable ASCII characters from ' ' up to '}'
    private static final String DEFAULT_CHARACTERS;
    // Four values per character: x, y, width and height, relative to the atlas size
    public final float[] glyphCoords;
    public final Typeface typeface;
    /**
     * Width and height of the atlas in pixels; both are set to atlasSize.
     */
    public final int[] size = new int[2];
    private final float textSize;
    private final float lineHeight;
    public final String characters;
    public final Texture texture;

    static {
        StringBuilder sb = new StringBuilder(94);
        for (int i = 32; i < 126; i++) {
            sb.append((char) i);
        }
        DEFAULT_CHARACTERS = sb.toString();
    }

    public FontAtlas(Typeface typeface) {
        this(typeface, DEFAULT_CHARACTERS, 1024);
    }

    public FontAtlas(Typeface typeface, String characters, int atlasSize) {
        this.typeface = typeface;
        this.characters = characters;
        int length = characters.length();
        this.size[0] = atlasSize;
        this.size[1] = atlasSize;
        this.glyphCoords = new float[(length * 4)];
        // Side of a square cell when the atlas area is shared equally; with 1024 and 94
        // characters, 1048576/94 is 11155 in integer division and its root is about 105.6.
        float cellSize = (float) Math.sqrt((float) ((atlasSize * atlasSize) / length));
        Paint paint = new Paint();
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        // Besides returning the size, this leaves paint and fontMetrics set to the fitted size,
        // which the next lines and the drawing loop rely on.
        this.textSize = fitTextSize(paint, fontMetrics, cellSize, cellSize);
        float ascent = -fontMetrics.top;
        this.lineHeight = fontMetrics.bottom + ascent;
        Bitmap bitmap = Bitmap.createBitmap(atlasSize, atlasSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An opaque black background with white glyphs drawn on top.
        canvas.drawColor(-16777216);
        paint.setColor(-1);
        float[] widths = new float[1];
        float atlasWidth = (float) atlasSize;
        // Every glyph gets the same normalized height: one full line height.
        float glyphHeight = this.lineHeight / atlasWidth;
        int index = 0;
        float x = 0.0f;
        float y = -fontMetrics.top;
        int offset = 0;
        while (index < length) {
            char[] chars = new char[]{characters.charAt(index)};
            paint.getTextWidths(chars, 0, 1, widths);
            float right = x + widths[0];
            // Wrap to the next row when the glyph does not fit
            if (right >= atlasWidth) {
                y += this.lineHeight;
                x = 0.0f;
            }
            canvas.drawText(chars, 0, 1, x, ascent + y, paint);
            float[] coords = this.glyphCoords;
            int next = offset + 1;
            // Both x and y are divided by the width, which also matches the height because the
            // atlas is square.
            coords[offset] = x / atlasWidth;
            coords = this.glyphCoords;
            offset = next + 1;
            coords[next] = y / atlasWidth;
            coords = this.glyphCoords;
            next = offset + 1;
            coords[offset] = widths[0] / atlasWidth;
            this.glyphCoords[next] = glyphHeight;
            index++;
            x += widths[0];
            offset = next + 1;
        }
        // recycle frees the bitmap's pixels, so it comes only after the texture has been built and
        // uploaded.
        this.texture = new Texture(bitmap);
        this.texture.upload();
        bitmap.recycle();
    }

    // Shrinks the text size one step at a time until a line fits into maxHeight
    float fitTextSize(Paint paint, Paint.FontMetrics fontMetrics, float maxHeight, float textSize) {
        paint.setTextSize(textSize);
        paint.getFontMetrics(fontMetrics);
        // Height is taken from top to bottom, the same span the constructor uses for lineHeight.
        if ((-fontMetrics.top) + fontMetrics.bottom > maxHeight) {
            return fitTextSize(paint, fontMetrics, maxHeight, textSize - 1.0f);
        }
        return textSize;
    }

    @Override
    public void release() {
        this.texture.detach();
        this.texture.release();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FontAtlas.class != obj.getClass()) {
            return false;
        }
        FontAtlas fontAtlas = (FontAtlas) obj;
        // Only the inputs that determine the atlas are compared; glyph coordinates, text size and
        // line height all follow from them.
        if (this.characters.equals(fontAtlas.characters) && this.typeface.equals(fontAtlas.typeface) && Arrays.equals(this.size, fontAtlas.size)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal atlases hash alike.
        return (((this.characters.hashCode() * 31) + this.typeface.hashCode()) * 31) + Arrays.hashCode(this.size);
    }

    public void measureText(String text, float scale, Rect rect) {
        int length = text.length();
        float width = 0.0f;
        for (int i = 0; i < length; i++) {
            // Sums the normalized width at offset 2 of each glyph; a character not in characters
            // makes indexOf return -1, giving index -2 and an ArrayIndexOutOfBoundsException.
            width += this.glyphCoords[(this.characters.indexOf(text.charAt(i)) * 4) + 2];
        }
        // Scales the fractional width back to pixels; with a total of 0.05, size 1024 and scale 2,
        // 51.2/2 is 25.6, which truncates to 25.
        rect.set(0, 0, (int) ((this.size[0] * width) / scale), (int) (this.lineHeight / scale));
    }

    public float getNormalizedFontSize(float scale) {
        // The pixel text size fitted in the constructor, divided by the caller's scale.
        return this.textSize / scale;
    }
}
