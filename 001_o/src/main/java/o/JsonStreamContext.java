/*
 * Mutable tree node that holds data for one view: the view, bitmap, uri, two rects, two JSON
 * objects, three strings, two flags and an int. Links to a parent and a list of children let nodes
 * form a tree. Setters are overloaded by argument type, and many of their names differ from the
 * getter that reads the same field, so pairs are noted below.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public class JsonStreamContext {
    private JSONObject SolveRo;
    private View view;
    private JSONObject JNIDtsCfgAndr_getApkName;
    private String JNIDtsCfgAndr_getDtsInstallPath;
    private String JNIDtsCfgAndr_getNativeLibPath;
    private String JNIDtsCfgAndr_getPduApiInstallPath;
    private boolean JNIDtsCfgAndr_getPduApiTracePath;
    private JsonStreamContext parent;
    private boolean JNIDtsCfgAndr_setApkName;
    private Bitmap bitmap;
    private Uri uri;
    private Rect JNIDtsCfgAndr_setPduApiTracePath;
    private Rect JNIDtsCfgAndr_setSamtecPduApiOptionStr;
    private ArrayList children = new ArrayList();
    /**
     * Starts at 1; set by the int overload and read by JNIDtsCfgAndr_getPduApiTracePath().
     */
    private int GetApkName = 1;

    public String JNIDtsCfgAndr_getDtsInstallPath() {
        return this.JNIDtsCfgAndr_getDtsInstallPath;
    }

    /**
     * Does not set the child's parent; setParent must be called separately to link both ways.
     */
    public void addChild(JsonStreamContext child) {
        this.children.add(child);
    }

    public String JNIDtsCfgAndr_getPduApiInstallPath() {
        return this.JNIDtsCfgAndr_getNativeLibPath;
    }

    /**
     * Read back by JNIDtsCfgAndr_getPduApiInstallPath(), not by the same-named no-argument method.
     */
    public void JNIDtsCfgAndr_getDtsInstallPath(String value) {
        this.JNIDtsCfgAndr_getNativeLibPath = value;
    }

    public JSONObject JNIDtsCfgAndr_getNativeLibPath() {
        return this.SolveRo;
    }

    /**
     * Read back by JNIDtsCfgAndr_setSamtecPduApiOptionStr().
     */
    public void JNIDtsCfgAndr_getNativeLibPath(String value) {
        this.JNIDtsCfgAndr_getPduApiInstallPath = value;
    }

    public void SolveRo(JSONObject jsonObject) {
        this.SolveRo = jsonObject;
    }

    public void setParent(JsonStreamContext parent) {
        this.parent = parent;
    }

    public void JNIDtsCfgAndr_getApkName(JSONObject jsonObject) {
        this.JNIDtsCfgAndr_getApkName = jsonObject;
    }

    /**
     * Read back by JNIDtsCfgAndr_setPduApiInstallPath().
     */
    public void JNIDtsCfgAndr_getDtsInstallPath(boolean flag) {
        this.JNIDtsCfgAndr_setApkName = flag;
    }

    /**
     * Read back by GetDtsInstallPath().
     */
    public void SolveRo(boolean flag) {
        this.JNIDtsCfgAndr_getPduApiTracePath = flag;
    }

    /**
     * Read back by JNIDtsCfgAndr_getDtsInstallPath().
     */
    public void JNIDtsCfgAndr_getApkName(String value) {
        this.JNIDtsCfgAndr_getDtsInstallPath = value;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Read back by JNIDtsCfgAndr_setPduApiTracePath().
     */
    public void JNIDtsCfgAndr_getApkName(Rect rect) {
        this.JNIDtsCfgAndr_setPduApiTracePath = rect;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Read back by JNIDtsCfgAndr_getSamtecPduApiOptionStr().
     */
    public void JNIDtsCfgAndr_getPduApiInstallPath(Rect rect) {
        this.JNIDtsCfgAndr_setSamtecPduApiOptionStr = rect;
    }

    public void JNIDtsCfgAndr_getDtsInstallPath(int value) {
        this.GetApkName = value;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Drops only the bitmap reference; view, uri, rects and the rest stay set.
     */
    public void clearBitmap() {
        this.bitmap = null;
    }

    public boolean GetDtsInstallPath() {
        return this.JNIDtsCfgAndr_getPduApiTracePath;
    }

    public boolean JNIDtsCfgAndr_setPduApiInstallPath() {
        return this.JNIDtsCfgAndr_setApkName;
    }

    public Rect JNIDtsCfgAndr_setPduApiTracePath() {
        return this.JNIDtsCfgAndr_setPduApiTracePath;
    }

    public View getView() {
        return this.view;
    }

    public String JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        return this.JNIDtsCfgAndr_getPduApiInstallPath;
    }

    public int JNIDtsCfgAndr_getPduApiTracePath() {
        return this.GetApkName;
    }

    public JSONObject JNIDtsCfgAndr_setApkName() {
        return this.JNIDtsCfgAndr_getApkName;
    }

    public JsonStreamContext getParent() {
        return this.parent;
    }

    public Rect JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        return this.JNIDtsCfgAndr_setSamtecPduApiOptionStr;
    }

    /**
     * Returns the field itself, so callers that change the list change this node's children.
     */
    public ArrayList getChildren() {
        return this.children;
    }

    public Uri getUri() {
        return this.uri;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
