/*
 * Mutable holder of settings, timestamps, flags and payloads, with one getter and one setter per
 * field and no checks or side effects in any accessor.
 */
package app;

import java.util.ArrayList;

public class ConfigData {
    private int mode;
    private int level;
    private int counter;
    private int index;
    private long base;
    private long endTime;
    private int count;
    private String label;
    private boolean enabled;
    /**
     * Starts at -1, while the other int fields start at 0, so a -1 read means no other value has
     * been stored.
     */
    private int slot = -1;
    private SurfaceNormal surfaceNormal;
    private char[] chars;
    private ArrayList items;
    private boolean flag;
    private ColorValue color;
    /**
     * Explicit false is the same as the default, so isReady() stays false until setReady(true) is
     * called.
     */
    private boolean ready = false;
    private boolean active;
    private byte[] payloadA;
    private byte[] payloadB;
    private byte[] payloadC;
    private int size;
    /**
     * startTime and offset, on the next line, both start at 0L, and their setters accept any long,
     * including negatives.
     */
    private long startTime = 0L;
    private long offset = 0L;

    // --- mode ---
    public int getMode() { return mode; }
    public void setMode(int m) { mode = m; }

    // --- level ---
    public int getLevel() { return level; }
    public void setLevel(int l) { level = l; }

    // --- payloadA ---
    public byte[] getPayloadA() { return payloadA; }
    /**
     * Stores the array reference itself, not a copy, so later writes to the caller's array show
     * through getPayloadA; the same holds for the other array fields.
     */
    public void setPayloadA(byte[] p) { payloadA = p; }

    // --- counter ---
    public int getCounter() { return counter; }
    public void setCounter(int c) { counter = c; }

    // --- index ---
    public int getIndex() { return index; }
    public void setIndex(int i) { index = i; }

    // --- base ---
    public long getBase() { return base; }
    public void setBase(long b) { base = b; }

    // --- endTime ---
    public long getEndTime() { return endTime; }
    public void setEndTime(long t) { endTime = t; }

    // --- offset ---
    public long getOffset() { return offset; }
    public void setOffset(long o) { offset = o; }

    // --- count ---
    public int getCount() { return count; }
    public void setCount(int c) { count = c; }

    // --- size ---
    public int getSize() { return size; }
    public void setSize(int s) { size = s; }

    // --- label ---
    public String getLabel() { return label; }
    /**
     * Null is accepted, and getLabel returns null until a label is set.
     */
    public void setLabel(String l) { label = l; }

    // --- payloadB ---
    public byte[] getPayloadB() { return payloadB; }
    public void setPayloadB(byte[] b) { payloadB = b; }

    // --- enabled ---
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean e) { enabled = e; }

    // --- slot ---
    public int getSlot() { return slot; }
    /**
     * No range check: any int, including -1, is stored as given.
     */
    public void setSlot(int s) { slot = s; }

    // --- surfaceNormal ---
    public SurfaceNormal getSurfaceNormal() { return surfaceNormal; }
    public void setSurfaceNormal(SurfaceNormal n) { surfaceNormal = n; }

    // --- chars ---
    public char[] getChars() { return chars; }
    public void setChars(char[] c) { chars = c; }

    // --- items ---
    public ArrayList getItems() { return items; }
    /**
     * Raw ArrayList with no element type, so callers cast elements themselves; the list is shared,
     * not copied.
     */
    public void setItems(ArrayList i) { items = i; }

    // --- flag ---
    public boolean isFlag() { return flag; }
    public void setFlag(boolean f) { flag = f; }

    // --- color ---
    public ColorValue getColor() { return color; }
    public void setColor(ColorValue c) { color = c; }

    // --- ready ---
    public boolean isReady() { return ready; }
    public void setReady(boolean r) { ready = r; }

    // --- active ---
    public boolean isActive() { return active; }
    public void setActive(boolean a) { active = a; }

    // --- startTime ---
    public long getStartTime() { return startTime; }
    public void setStartTime(long s) { startTime = s; }

    // --- payloadC ---
    public byte[] getPayloadC() { return payloadC; }
    public void setPayloadC(byte[] c) { payloadC = c; }
}
