/* Replacement for the B4A runtime's CanvasWrapper; the app only uses its BitmapWrapper. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            InitializeSample(dir, file, 0, 0);
        }

        /** Loads the bitmap, subsampled by a power of two while it stays at least width x height. */
        public void InitializeSample(String dir, String file, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            if (width > 0 && height > 0) {
                o.inJustDecodeBounds = true;
                decode(dir, file, o);
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height)
                    o.inSampleSize *= 2;
            }
            Bitmap b = decode(dir, file, o);
            if (b == null)
                throw new IOException("Error loading bitmap: " + file);
            setObject(b);
        }

        private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
            InputStream in = File.OpenInput(dir, file).getObject();
            try {
                return BitmapFactory.decodeStream(in, null, o);
            } finally {
                in.close();
            }
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }
}
