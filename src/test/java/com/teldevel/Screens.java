/*
 * Draws an activity's window into a bitmap and writes bitmaps out as PNG files, making the parent
 * folders first.
 */
package com.teldevel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Renders an activity's decor view into a Bitmap (real pixels need @GraphicsMode(NATIVE)). */
final class Screens {
    private Screens() {}

    static Bitmap render(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, so the activity must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    static File savePng(Bitmap bitmap, File out) throws IOException {
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
