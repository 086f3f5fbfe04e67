/*
 * Loads job classes whose bytes arrive in memory, as single class files or as jars, and stores
 * them by name in classBytes. getJobClass and getJobClassFromUrls fill that map and then call
 * loadClass, which asks the parent first and then reaches findClass. findClass defines the class
 * from the stored bytes or falls back to the URL search path. Resource lookups read the same map,
 * through a bytes URL whose connection serves the stored array. The entry points lock on the
 * loader, and close empties the map.
 */
package jobs;

import asam.d.MCDException;

import com.ixtara.dts.DtsJavaProgCodeInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

// Class loader that serves classes and resources from jar or class contents held in memory.
public class JobClassLoader extends URLClassLoader {
    /**
     * Keys are entry names. For class entries, slashes become dots, so "a/b/C.class" is stored as
     * "a.b.C.class". Other resources keep their path. The map is read without the lock in resource
     * lookups.
     */
    protected Map<String, byte[]> classBytes = new ConcurrentHashMap<>();

    public JobClassLoader(ClassLoader classLoader) {
        // The URL list starts empty; only getJobClassFromUrls adds to it.
        super(new URL[0], classLoader);
    }

    /**
     * Directory entries are skipped. The first bytes stored for a name win; later duplicates, also
     * from other jars, are ignored.
     */
    public void addJarBytes(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        JarInputStream jarInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(byteArrayInputStream);
            jarInputStream = new JarInputStream(bufferedInputStream);
            while (true) {
                // A null entry means the jar has no more entries, which takes the else branch that
                // closes the streams and returns.
                JarEntry nextJarEntry = jarInputStream.getNextJarEntry();
                if (nextJarEntry != null) {
                    if (!nextJarEntry.isDirectory()) {
                        String name = nextJarEntry.getName();
                        if (name.endsWith(".class")) {
                            // The ".class" suffix stays, matching the name + ".class" key used by
                            // findClass.
                            name = name.replace('/', '.').replace('\\', '.');
                        }
                        if (!this.classBytes.containsKey(name)) {
                            byte[] bArr2 = new byte[2048];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            while (true) {
                                int read = jarInputStream.read(bArr2);
                                // Each entry is copied in 2048-byte chunks until read reports the
                                // entry's end.
                                if (read <= 0) {
                                    break;
                                }
                                byteArrayOutputStream.write(bArr2, 0, read);
                            }
                            // For a 5000-byte entry read in full chunks, the loop takes 2048, 2048
                            // and 904 bytes, then read returns -1 and all 5000 bytes are stored.
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            this.classBytes.put(name, byteArray);
                            byteArrayOutputStream.close();
                        }
                    }
                } else {
                    // On a normal end both streams are closed before returning.
                    jarInputStream.close();
                    bufferedInputStream.close();
                    return;
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException while reading ends the scan quietly, and entries stored
            // before it stay in the map.
            jarInputStream.close();
            bufferedInputStream.close();
            return;
        } catch (Throwable th) {
            // Any other failure closes the streams and is rethrown to the caller; entries already
            // stored are kept here too.
            jarInputStream.close();
            bufferedInputStream.close();
            throw th;
        }
    }

    /**
     * The main file is stored directly when its name ends in ".class", otherwise it is unpacked as
     * a jar. The file is not read again when the class bytes are already present. Library jars are
     * scanned on every call, but names already present keep their bytes.
     */
    public Class<?> getJobClass(DtsJavaProgCodeInfo dtsJavaProgCodeInfo, String str) throws ClassNotFoundException, MCDException, IOException {
        Class<?> loadClass;
        // The loader's lock makes the check, the put into classBytes and the class loading one
        // step for concurrent callers.
        synchronized (this) {
            // The key matches findClass's lookup: for str "a.b.Job" it is "a.b.Job.class".
            String str2 = str + ".class";
            if (this.classBytes.get(str2) == null) {
                if (dtsJavaProgCodeInfo.getJarFileName().endsWith(".class")) {
                    // A lone class file is stored under the requested name, whatever name its file
                    // had.
                    this.classBytes.put(str2, dtsJavaProgCodeInfo.getJarFile());
                } else {
                    // From a jar, the requested class is found only if the jar holds it under the
                    // matching path.
                    addJarBytes(dtsJavaProgCodeInfo.getJarFile());
                }
            }
            // The library count is cast to int before looping.
            int noOfLibraryFiles = (int) dtsJavaProgCodeInfo.getNoOfLibraryFiles();
            for (int i = 0; i < noOfLibraryFiles; i++) {
                // Library files are fetched by index, from 0 up to the count minus 1.
                addJarBytes(dtsJavaProgCodeInfo.getLibraryFile(i));
            }
            loadClass = loadClass(str);
        }
        return loadClass;
    }

    public Class<?> getJobClassFromUrls(URL[] urlArr, String str) throws ClassNotFoundException, FileNotFoundException, IOException {
        Class<?> loadClass;
        synchronized (this) {
            // Only the first URL is checked. If it ends in ".class", only that file is read into
            // memory; otherwise every URL joins the search path. An empty array takes this branch
            // too.
            if (urlArr.length <= 0 || !urlArr[0].getPath().endsWith(".class")) {
                for (int i = 0; i < urlArr.length; i++) {
                    // addURL adds to the list, so URLs from earlier calls stay in the search path.
                    super.addURL(urlArr[i]);
                }
                // The class can still come from classBytes, because findClass checks the map
                // before it searches the URLs.
                loadClass = super.loadClass(str);
            } else {
                // The file is read once per class name; later calls reuse the stored bytes.
                if (this.classBytes.get(str + ".class") == null) {
                    // The URL's path is read as a local file path, and the bytes are stored under
                    // the requested name plus ".class".
                    this.classBytes.put(str + ".class", readFileBytes(urlArr[0].getPath()));
                }
                loadClass = loadClass(str);
            }
        }
        return loadClass;
    }

    /**
     * Standard delegation asks the parent first, so findClass is reached only when the parent
     * fails.
     */
    public Class<?> loadClass(String str) throws ClassNotFoundException {
        return super.loadClass(str);
    }

    public InputStream getResourceAsStream(String str) {
        // Class entries are stored with dots, so a slashed path such as "a/b/C.class" misses the
        // map and goes to the parent and the URLs.
        byte[] bArr = this.classBytes.get(str);
        // In-memory entries shadow resources of the same name from the parent and URLs.
        return bArr != null ? new ByteArrayInputStream(bArr) : super.getResourceAsStream(str);
    }

    public URL getResource(String str) {
        try {
            if (this.classBytes.get(str) != null) {
                return new URL((URL) null, "bytes:///" + str, new BytesURLStreamHandler());
            }
        } catch (MalformedURLException e) {
        }
        // Reached when the name is not stored, or when building the URL failed.
        return super.getResource(str);
    }

    /**
     * The name "a.b.C" is looked up as "a.b.C.class". When nothing is stored, the URL search path
     * is used.
     */
    public Class<?> findClass(String str) throws ClassNotFoundException {
        Class<?> defineClass;
        synchronized (this) {
            // Class names arrive with dots, so the key matches the dotted keys stored from jars.
            byte[] bArr = this.classBytes.get(str + ".class");
            if (bArr != null) {
                defineClass = defineClass(str, bArr, 0, bArr.length);
            } else {
                // URLClassLoader's search throws ClassNotFoundException when no URL has the class.
                defineClass = super.findClass(str);
            }
        }
        return defineClass;
    }

    /**
     * In-memory entries are dropped before the URL resources are closed.
     */
    public void close() throws IOException {
        // Classes already defined stay loaded; only later lookups of stored bytes miss.
        this.classBytes.clear();
        super.close();
    }

    /**
     * The size is taken once, up front, as an int. A file shorter than that size throws
     * IOException.
     */
    private byte[] readFileBytes(String str) throws FileNotFoundException, IOException {
        FileInputStream fileInputStream = new FileInputStream(new File(str));
        int length = (int) new File(str).length();
        byte[] bArr = new byte[length];
        int i = 0;
        while (i < length) {
            // The loop repeats because one read may return fewer bytes than asked, and it
            // continues until the whole length is filled.
            int read = fileInputStream.read(bArr, i, length - i);
            // read returns -1 at end of file.
            if (read < 0) {
                break;
            }
            i += read;
        }
        if (i < length) {
            throw new IOException("Could not completely read file " + str);
        }
        fileInputStream.close();
        return bArr;
    }

    /**
     * An inner class, so each connection reads the map of the loader that made its URL.
     */
    class BytesURLConnection extends URLConnection {
        /**
         * There is nothing to connect, since the data is already in memory.
         */
        public void connect() throws IOException {
        }

        public BytesURLConnection(URL url) {
            super(url);
        }

        public InputStream getInputStream() throws IOException {
            // The path "/a/b.txt" becomes the key "a/b.txt". A key missing from the map, for
            // example after close, makes the ByteArrayInputStream constructor throw
            // NullPointerException.
            return new ByteArrayInputStream(JobClassLoader.this.classBytes.get(getURL().getPath().substring(1)));
        }
    }

    class BytesURLStreamHandler extends URLStreamHandler {
        /**
         * Every bytes URL made by getResource opens through this handler.
         */
        protected URLConnection openConnection(URL url) throws IOException {
            return new BytesURLConnection(url);
        }
    }
}
