/*
 * Java side of a JNI bridge: native entry points for the life cycle, touch and sensor input, and
 * an asset cache, plus a helper that feeds Android assets into that cache. RegisterAssetData
 * collapses doubled slashes in the name, opens the asset through the shared static s_Application,
 * reads it into one byte array and passes it to the native RegisterAsset. s_Application must be
 * set before RegisterAssetData runs; otherwise the call throws NullPointerException, which the
 * IOException handler does not catch.
 */
package com.android.twister;

import android.app.Application;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import common.NativeLibraryLoader;

public class TwisterJNILIB {

    static {
        // Runs once when the class is initialized, so the loader is called before any native
        // method below can be invoked.
        NativeLibraryLoader.load();
    }

    //////////////////////////////////////////////////////////////////////////
    // JNI Methods

    // Life Cycle
    public static native void init(int nWidth, int nHeight, String sApkPath );
    public static native void step();
    public static native void shutdown();

    // Input Events
    public static native void touchEvent(float x, float y, int event);
    public static native void touchdelta(float x, float y);
    public static native void updateAcceleration(float x, float y, float z);
    public static native void updateMagneticField(float x, float y, float z);
    public static native void updateGyroscope(float x, float y, float z);
    public static native void updateOrientation(float x, float y, float z);

    // Asset cache
    public static native void RegisterAsset( String sAssetName, byte [] dataToPass, int nDataLen );

    //////////////////////////////////////////////////////////////////////////
    // Helpers

    // Register asset data
    //--------------------------------------------------------------------------------------
    public static void RegisterAssetData( String sFileName )
    {
        // Normalize filename
        String sAssetPath = collapseDoubleSlashes( sFileName );

        // Only IOException is caught: a failure to open or read the asset is logged and the method
        // returns without registering anything.
        try
        {
            // Open the asset
            InputStream fileStream = s_Application.getAssets().open( sAssetPath, AssetManager.ACCESS_BUFFER );
            if ( fileStream == null )
            {
                Log.i( "TwisterActivity", "Could not find asset : " + sAssetPath);
                return;
            }

            // Read in data into buffer
            byte[] buffer = new byte[fileStream.available()];
            fileStream.read(buffer);
            fileStream.close();
            // The native cache gets the name as passed in, not the collapsed path that was used to
            // open the asset.
            RegisterAsset( sFileName, buffer, buffer.length );
        }
        catch ( IOException e ) { Log.i( "TwisterActivity", "Asset not found : " + sAssetPath ); }
    }

    // collapseDoubleSlashes
    //  Takes "path//file" -> "path/file"
    //--------------------------------------------------------------------------------------
    private static String collapseDoubleSlashes( String sFileName )
    {
        String sOut = "";

        for ( int i = 0; i < sFileName.length(); ++i )
        {
            char currentChar = sFileName.charAt( i  );
            sOut += currentChar;
            // Each slash absorbs at most one following slash: "a///b" appends "a/", skips the
            // second slash, then appends the third, giving "a//b".
            if ( currentChar == '/' )
            {
                int nextIdx = i + 1;
                if ( nextIdx < sFileName.length() )
                {
                    char nextChar = sFileName.charAt( nextIdx );
                    if ( nextChar == '/' )
                    {
                        i = nextIdx;
                    }
                }
            }
        }

        return sOut;
    }

    /**
     * Shared by every static helper here and written from outside the class; RegisterAssetData
     * reads assets through it.
     */
    public static Application s_Application;
}
