/*
 * Mutable holder for a region's offset and length as longs and its width and height as ints. All
 * four start at 0, and the setters accept any value unchecked.
 */
package common;

public class Region {
 private long offset;
 private int height;
 private long length;
 private int width;

 public long getOffset() {
 return offset;
 }

 public void setOffset(long offset) {
 this.offset = offset;
 }

 public int getHeight() {
 return height;
 }

 public void setHeight(int height) {
 this.height = height;
 }

 public long getLength() {
 return length;
 }

 public void setLength(long length) {
 this.length = length;
 }

 public int getWidth() {
 return width;
 }

 public void setWidth(int width) {
 this.width = width;
 }
}
