/*
 * Loads named native libraries through System.loadLibrary at most once per name, remembering each
 * successful load in a static list. The convenience methods fix the library names, and the 3D
 * variant loads the core library before its own.
 */
package o;

import java.util.ArrayList;

public final class ModuleLoader {
    public static final String CORE = "core";
    public static final String CHARTING = "charting";
    public static final String CHARTING_3D = "charting3d";
    public static final String DRAWING = "drawing";
    public static final String DATA = "data";
    /**
     * Names are added only after loadLibrary returns, so a name whose load threw is tried again on
     * the next call.
     */
    private final static ArrayList<String> LOADED_LIBRARIES = new ArrayList<String>();
    
    public static void load(String s) throws java.lang.UnsatisfiedLinkError {
        if (ModuleLoader.LOADED_LIBRARIES.contains(s)) {
            return;
        }
        System.loadLibrary(s);
        ModuleLoader.LOADED_LIBRARIES.add(s);
    }
    
    public static void loadCharting() {
        ModuleLoader.load(ModuleLoader.CHARTING);
    }
    
    public static void loadCore() {
        ModuleLoader.load(ModuleLoader.CORE);
    }
    
    public static void loadCoreAndCharting3d() {
        ModuleLoader.loadCore();
        ModuleLoader.load(ModuleLoader.CHARTING_3D);
    }
    
    public static void loadData() {
        ModuleLoader.load(ModuleLoader.DATA);
    }
    
    public static void loadDrawing() {
        ModuleLoader.load(ModuleLoader.DRAWING);
    }
    
}
