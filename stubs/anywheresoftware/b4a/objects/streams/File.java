/* Replacement for the B4A runtime's File: the app's internal folder, and its assets under DirAssets. */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static boolean Exists(String dir, String file) {
        if (dir.equals(ASSETS)) {
            try {
                BA.applicationContext.getAssets().open(file).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, file).exists();
    }

    public static String Combine(String dir, String file) {
        return new java.io.File(dir, file).getPath();
    }

    /** Creates the folder dir/file (and its parents) when missing. */
    public static void MakeDir(String dir, String file) {
        new java.io.File(dir, file).mkdirs();
    }

    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file)
                : new FileInputStream(new java.io.File(dir, file)));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return out;
    }

    public static String ReadString(String dir, String file) throws IOException {
        InputStream in = OpenInput(dir, file).getObject();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(in, out);
        return out.toString("UTF-8");
    }

    /** Copies the stream and closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
        } finally {
            in.close();
            // Unlike B4A's File.Copy2, which closes only the input stream, this stub closes the
            // output stream too.
            out.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) throws IOException {
            setObject(new BufferedWriter(new OutputStreamWriter(out, "UTF-8")));
        }

        public void WriteLine(String text) throws IOException {
            getObject().write(text + "\n");
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
