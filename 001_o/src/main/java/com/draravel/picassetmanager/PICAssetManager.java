/*
 * Prepares app storage for the native PIC runtime, with initAssetManager driving the whole
 * sequence. It opens the shared preferences, re-extracts the bundled resources archive when the
 * stored version code differs from the built-in one, points COS at the DTS and D-PDU roots, loads
 * the native libraries, and finally copies top-level assets into the files directory. Only
 * initAssetManager sets the preferences field, so copyIxtaraResources depends on being called from
 * it.
 */
package com.draravel.picassetmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cos.COS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PICAssetManager {
    private static final String TAG = PICAssetManager.class.getName();

    /**
     * Application context given at construction; every file, asset and preference access goes
     * through it.
     */
    Context appContext;

    String dtsRootPath = "";

    SharedPreferences picWrapperSharedPreferences;


    /**
     * Keeps only the context; paths and preferences are set up later by initAssetManager.
     */
    public PICAssetManager(Context appCtx, String dpduRootPath) {
        appContext = appCtx;
    }

    /**
     * Configures the DTS and D-PDU API root paths and initializes COS with them.
     **/
    private void configureDtsPath() {
        // For example, a files dir of /x/files gives a DTS root of /x/files/DTS8.
        dtsRootPath = appContext.getFilesDir().getPath().toString() + PICWrapperArgsConstants.DTSROOT;
        Log.i("PICWrapper", "dtsRootPath = " + dtsRootPath);

        String dpduRootPath = PICWrapperArgsConstants.ExternalStorageLocation + PICWrapperArgsConstants.DPDUROOT;
        Log.i("PICWrapper", "pduRootPath = " + dpduRootPath);
        try {
            Log.i("PICWrapper", "init COS");
            // Any exception from COS.initDts is logged and swallowed, so initialization still goes
            // on to loadLibs even if COS was not set up.
            COS.initDts(dtsRootPath, dpduRootPath);
        } catch (Exception e) {
            Log.i("PICWrapper", "Loading native library failed");
        }
    }

    /**
     * Load the native PIC libraries.
     **/
    public void loadLibs() {
        // load library
        System.loadLibrary("cil7r32");
        // Libraries load in the listed order; a missing one throws UnsatisfiedLinkError, which is
        // not an IOException, so it escapes initAssetManager and the libraries after it are not
        // loaded.
        System.loadLibrary("cimr32");
        System.loadLibrary("cim16r32");
        System.loadLibrary("nbl2r32");
        System.loadLibrary("culn3r32");
        System.loadLibrary("cmlnr32");
        System.loadLibrary("ssl");
        System.loadLibrary("crypto");
        System.loadLibrary("vecomfwandr32rp12");
        System.loadLibrary("PDUAPI");
        System.loadLibrary("ZStd");
        System.loadLibrary("cppApi");
        System.loadLibrary("JWrap");
        System.loadLibrary("xerces");
        System.loadLibrary("OtxTranslate");
        System.loadLibrary("DtsOtxRuntime");
        System.loadLibrary("PortableINSITECore");
    }

    /*
    * This method handles the list of files from the Asset Folder:
    * files are copied to the application context folder.
    * Returns true when the asset list could be read.
    * */
    public boolean initAssetManager() {
        boolean bIsCopied = false;
        // Must be set before copyIxtaraResources, which reads the saved version from it.
        picWrapperSharedPreferences = appContext.getSharedPreferences(PICWrapperArgsConstants.PICWRAPPERPREFERENCES, Context.MODE_PRIVATE);

        // Resources are extracted before COS gets the DTS root and before the libraries load, and
        // assets are copied last. copyIxtaraResources handles its own IOException, so the catch
        // below only sees a failure of the asset listing.
        try {
            /*
            * Copy IxtaraResources only once everytime when the app is installed/upgraded
            * */
            copyIxtaraResources(appContext);

            configureDtsPath();

            loadLibs();

            // An empty path lists only the top-level asset names, not files inside asset
            // subfolders.
            String[] listOfFiles = appContext.getAssets().list("");

            if (null != listOfFiles) {
                for (String fileName : listOfFiles) {
                    // Takes this branch for a .db already present in the files dir, or for
                    // appData.zip. For example, an existing ServerInfo.db is handled inside, while
                    // on first run it falls through and is copied below.
                    if ((fileName.endsWith(".db") && isFileExistedInAppContext(fileName, appContext)) || fileName.equals(PICWrapperArgsConstants.IxtaraResourceName)) {
                        // These five databases are overwritten from assets on every call; any
                        // other .db already present keeps its existing copy.
                        if(fileName.equals(PICWrapperArgsConstants.GuidanzNonStandardMetadata) 
                        		|| fileName.equals(PICWrapperArgsConstants.GuidanzStandardMetadata)
                        		|| fileName.equals(PICWrapperArgsConstants.GuidanzCSARStandardMetadata)
                        		|| fileName.equals(PICWrapperArgsConstants.ServerInfo)
                        		|| fileName.equals(PICWrapperArgsConstants.Metadata)) {
                            Log.println(Log.INFO, "JNIWrapper-AssetManager", "Replacing DB file from Asset Manager = " + fileName);
                            CopyAssetToAppContext(appContext, fileName);
                        }

                        continue; //do not copy the asset if existed in ApplicationContent
                    }
                    // Reached for non-.db assets on every call, and for .db assets not yet in the
                    // files dir, so non-database assets are rewritten each time.
                    CopyAssetToAppContext(appContext, fileName);
                }
                // Set once the listing succeeds, even if individual copies failed, because
                // CopyAssetToAppContext results are not checked.
                bIsCopied = true;
            } else {
                Log.println(Log.INFO, "JNIWrapper-AssetManager", "Asset Folder is empty.");
            }

        } catch (IOException e) {
            Log.println(Log.INFO, "JNIWrapper-AssetManager", "Failed to list the files asset manager fails");
        }

        return bIsCopied;
    }

    private boolean isFileExistedInAppContext(String fileName, Context appContext) {
        File file = appContext.getFileStreamPath(fileName);
        return file != null && file.exists();
    }

    /**
     * Returns true only after the whole asset is written and both streams are closed; any failure
     * is logged, may leave a partial file, and returns false.
     */
    private boolean CopyAssetToAppContext(Context appContext, String fileName) {
        boolean bIsCopied = false;
        String appContextStorage;
        InputStream in = null;
        OutputStream out = null;
        try {
            File imagePath;
            appContextStorage = appContext.getFilesDir().getPath().toString();

            //create directory it doesn't exist
            imagePath = new File(appContextStorage);
            if (!imagePath.exists())
                imagePath.mkdirs();

            in = appContext.getAssets().open(fileName);
            out = new FileOutputStream(appContextStorage + "/" + fileName);
            int size = in.available();
            // available() may return 0; keeping the buffer at least 1 byte long stops read from
            // returning 0 forever, so the loop can reach -1.
            byte[] buffer = new byte[Math.max(size, 1)];

            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            bIsCopied = true;
        } catch (FileNotFoundException e) {
            Log.println(Log.ERROR, "JNIWrapper-AssetManager", "Failed in copying " + fileName + " Not found");
        } catch (Exception e) {
            Log.println(Log.ERROR, "JNIWrapper-AssetManager", "Failed in copying " + fileName + " from asset folder to application context folder");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
            }
        }
        return bIsCopied;
    }

    /**
     * Responsible for Copying the Ixtara resources to APPContext only once :
     * By comparing last saved version in the Shared preference with current version code of the GuidanZ app.
     *
     * @param appContext
     */
    private boolean copyIxtaraResources(Context appContext) throws IOException {

        boolean bIxtaraResourcesCopied = true;
        try {
            // The default "0" means a fresh install or cleared preferences always differs from the
            // current code and triggers extraction.
            String strLastGzAppVersion = picWrapperSharedPreferences.getString(PICWrapperArgsConstants.GuidanzAppVersionCode, "0");
            Log.i("PICAssetManager", "strLastGzAppVersion" + strLastGzAppVersion);

            // current app version code
            String strCurrentGzAppVersion = String.valueOf(70306341);
            Log.i("PICAssetManager", "strCurrentGzAppVersion" + strCurrentGzAppVersion);


            // For example, a stored "0" differs from the built-in code, so the archive is
            // extracted; once the code is saved, later calls log and skip.
            if (!strLastGzAppVersion.equals(strCurrentGzAppVersion)) {
                Log.i("PICAssetManager", "Ixtara Resources will be copied to appContext");

                //Read  Ixtara Resource into the local variable
                InputStream isIxtaraResources = appContext.getAssets().open("d");
                UnzipResources zipResources = new UnzipResources();
                Log.i("PICAssetManager", "Application Mode = Guidanz_APP");
                // Entries go under the external app-data folder, except those whose names contain
                // DTS8 or OTXExecutorConfig, which go under the files dir.
                zipResources.unzip(isIxtaraResources, PICWrapperArgsConstants.ExternalStorageLocation, this.appContext.getFilesDir().getPath().toString());

                //Save the current app version in the shared preferences.
                SharedPreferences.Editor editor = appContext.getSharedPreferences(PICWrapperArgsConstants.PICWRAPPERPREFERENCES, Context.MODE_PRIVATE).edit();
                // The version is saved only after unzipping succeeds, so a failed unzip is
                // retried on the next call.
                editor.putString(PICWrapperArgsConstants.GuidanzAppVersionCode, strCurrentGzAppVersion);
                editor.apply();
            } else {
                Log.i("PICAssetManager", "Ixtara Resources already exists.Not copying them again");
            }
        } catch (IOException e) {
            // The version is not saved on this path, so extraction is tried again on the next
            // call; initAssetManager does not check the false result.
            bIxtaraResourcesCopied = false;
            Log.e(TAG, "Exception occurred: ", e);
        }
        return bIxtaraResourcesCopied;
    }
}
