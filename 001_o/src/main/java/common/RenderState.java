/*
 * Groups six references (an ImmediateMesh, a Mesh, a StartMarker, a VisibleRange, a TextureCoord
 * and a FileOutputStream) into one mutable holder. Nothing is created here, so each field stays
 * null until its setter is called. The holder never opens, writes to or closes the stream it
 * carries.
 */
package common;
import o.Mesh;

import java.io.FileOutputStream;

public class RenderState {
 private ImmediateMesh immediateMesh;
 private StartMarker start;
 private VisibleRange range;
 private FileOutputStream stream;
 private TextureCoord coord;
 private Mesh mesh;

 public Mesh getMesh() {
 return mesh;
 }

 public void setMesh(Mesh mesh) {
 this.mesh = mesh;
 }

 public ImmediateMesh getImmediateMesh() {
 return immediateMesh;
 }

 public void setImmediateMesh(ImmediateMesh immediateMesh) {
 this.immediateMesh = immediateMesh;
 }

 public StartMarker getStart() {
 return start;
 }

 public void setStart(StartMarker start) {
 this.start = start;
 }

 public VisibleRange getRange() {
 return range;
 }

 public void setRange(VisibleRange range) {
 this.range = range;
 }

 public FileOutputStream getStream() {
 return stream;
 }

 public void setStream(FileOutputStream stream) {
 this.stream = stream;
 }

 public TextureCoord getCoord() {
 return coord;
 }

 public void setCoord(TextureCoord coord) {
 this.coord = coord;
 }
}
