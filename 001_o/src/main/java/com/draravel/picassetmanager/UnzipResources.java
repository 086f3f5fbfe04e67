package com.draravel.picassetmanager;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipResources {

    private static final String TAG = UnzipResources.class.getName();

    private static final int BUFFER_SIZE = 4096;

    /**
     * Extracts a zip stream to the given folders.
     *
     * @param zipFile    input zip stream
     * @param rootFolder zip file output folder
     * @param dtsFolder  output folder for DTS8 and OTXExecutorConfig entries
     */
    public void unzip(InputStream zipFile, String rootFolder, String dtsFolder) throws IOException {
        File unzipFolder = new File(rootFolder);
        if (!unzipFolder.exists()) {
            // mkdir creates only the last level, so the parent folder must already exist.
            unzipFolder.mkdir();
        }

        ZipInputStream zipInputStream = new ZipInputStream(zipFile);
        ZipEntry zipEntry = zipInputStream.getNextEntry();

        while (zipEntry != null) {
            //DTS8 and OTXExecutorConfig entries go to the DTS folder, the rest to the root folder
            String destFolder = zipEntry.getName().contains(PICWrapperArgsConstants.DTS8) || zipEntry.getName().contains(PICWrapperArgsConstants.OTXExecutorConfig) ? dtsFolder : rootFolder;
            String resourceName = destFolder + File.separator + zipEntry.getName();
            Log.i("UnzipResource::", "ResourceName - " + resourceName);
            // Parents are never created, so directory entries must come before their files in the
            // zip. Otherwise opening the output file fails and extractFile throws.
            if (!zipEntry.isDirectory()) {
                extractFile(zipInputStream, resourceName, destFolder);
            } else {
                File directory = new File(resourceName);
                try {
                    ensureZipPathSafety(directory, destFolder);
                } catch (Exception e) {
                    Log.e(TAG, "Exception occurred: ", e);
                    // A directory that resolves outside destFolder ends the whole extraction, and
                    // entries already written stay.
                    return;
                }
                directory.mkdir();
            }
            zipInputStream.closeEntry();
            zipEntry = zipInputStream.getNextEntry();
        }

        zipInputStream.close();
    }

    /**
     * A file resolving outside the destination is logged and skipped while extraction goes on.
     * Write errors are passed to the caller, and a partial file may remain.
     */
    private void extractFile(ZipInputStream inputStream, String destFilePath, String destinationDirectory) throws IOException {
        BufferedOutputStream outputStream = null;
        try {
            File folder = new File(destFilePath);
            ensureZipPathSafety(folder, destinationDirectory);
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
            return;
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(destFilePath));
            byte[] bytesIn = new byte[BUFFER_SIZE];
            int read;
            while ((read = inputStream.read(bytesIn)) != -1) {
                outputStream.write(bytesIn, 0, read);
            }
            outputStream.close();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ex) {
             // ignore
            }
        }
    }

    /**
     * Throws when the canonical output path does not lie within the canonical destination, which
     * rejects names that climb out with "..".
     */
    private void ensureZipPathSafety(File outputFile, String destinationDirectory) throws Exception { 
        String destDirCanonicalPath = (new File(destinationDirectory)).getCanonicalPath(); 
        String outputFileCanonicalPath = outputFile.getCanonicalPath(); 
        if (!outputFileCanonicalPath.equals(destDirCanonicalPath) && !outputFileCanonicalPath.startsWith(destDirCanonicalPath + File.separator)) { 
                throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", outputFileCanonicalPath)); 
        }        
    } 
    
    
    /**
     * Same as the three-argument unzip, except every entry goes under folderLocation.
     */
    public void unzip(InputStream appData, String folderLocation) throws IOException {
        File unzipFolder = new File(folderLocation);
        if (!unzipFolder.exists()) {
            unzipFolder.mkdir();
        }

        ZipInputStream zin = new ZipInputStream(appData);
        ZipEntry ze = zin.getNextEntry();

        while (ze != null) {
            String resourceName = folderLocation + File.separator + ze.getName();
            Log.i("UnzipResource::", "ResourceName - " + resourceName);
            if (ze.isDirectory()) {
                File directory = new File(resourceName);
                try {
                    ensureZipPathSafety(directory, folderLocation);
                } catch (Exception e) {
                   Log.e(TAG, "Exception occurred: ", e);
                   return;
                }
                directory.mkdir();
            } else {extractFile(zin, resourceName, folderLocation);
            }
            zin.closeEntry();
            ze = zin.getNextEntry();
        }
        zin.close();
    }
}
