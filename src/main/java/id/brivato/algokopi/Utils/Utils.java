package id.brivato.algokopi.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshot helpers for the share buttons.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Draws the activity's whole window into a bitmap of its size.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        // The decor view must already be laid out. A width or height of 0 makes createBitmap
        // throw.
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG to the given path, replacing any file there.
     */
    public static void savePic(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write is only logged. The caller gets no error and may find a partial file.
            Log.e(TAG, "savePic: " + path, e);
        }
    }
}
