/*
 * Holds an item's mode and flags as ints, three long identifiers (main, sub and parent) and an int
 * index, all in plain getters and setters. The identifiers and the index start at -1, while mode
 * and flags start at Java's default 0.
 */
package common;

public class ItemState {
 private int mode;
 private int flags;
 private long mainId = -1;
 private long subId = -1;
 private long parentId = -1;

 public int getMode() {
 return mode;
 }

 public void setMode(int mode) {
 this.mode = mode;
 }

 public int getFlags() {
 return flags;
 }

 public void setFlags(int flags) {
 this.flags = flags;
 }

 public long getMainId() {
 return mainId;
 }

 public void setMainId(long mainId) {
 this.mainId = mainId;
 }

 public long getSubId() {
 return subId;
 }

 public void setSubId(long subId) {
 this.subId = subId;
 }

 public long getParentId() {
 return parentId;
 }

 public void setParentId(long parentId) {
 this.parentId = parentId;
 }

 public int getIndex() {
 return index;
 }

 public void setIndex(int index) {
 this.index = index;
 }

 /**
  * Declared after its accessors, but, like the identifier fields, this field starts at -1 rather
  * than 0.
  */
 private int index = -1;
}
