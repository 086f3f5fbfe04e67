/*
 * Mutable holder for six long coordinates (x, y, z, w, u, v), four int colour channels and a byte
 * array, each behind a getter and setter with no validation. Numbers default to 0 and data to
 * null. getData and setData pass the array reference itself, so a change made through either side
 * shows through the other.
 */
package common;

public class Vector4 {
 private long x;
 private long y;
 private long z;
 private long w;
 private long u;
 private long v;
 private int alpha;
 private int green;
 private int red;
 private int blue;
 private byte[] data;

 public long getX() {
 return x;
 }

 public void setX(long x) {
 this.x = x;
 }

 public long getU() {
 return u;
 }

 public void setU(long u) {
 this.u = u;
 }

 public long getZ() {
 return z;
 }

 public void setZ(long z) {
 this.z = z;
 }

 public long getV() {
 return v;
 }

 public void setV(long v) {
 this.v = v;
 }

 public long getW() {
 return w;
 }

 public void setW(long w) {
 this.w = w;
 }

 public long getY() {
 return y;
 }

 public void setY(long y) {
 this.y = y;
 }

 public int getAlpha() {
 return alpha;
 }

 public void setAlpha(int alpha) {
 this.alpha = alpha;
 }

 public int getGreen() {
 return green;
 }

 public void setGreen(int green) {
 this.green = green;
 }

 public int getRed() {
 return red;
 }

 public void setRed(int red) {
 this.red = red;
 }

 public int getBlue() {
 return blue;
 }

 public void setBlue(int blue) {
 this.blue = blue;
 }

 public byte[] getData() {
 return data;
 }

 public void setData(byte[] data) {
 this.data = data;
 }
}
