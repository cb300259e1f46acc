/*
 * Launches the app's home-screen activity under Robolectric with native graphics and saves a PNG
 * picture of its window, with any showing dialog drawn on top.
 */
package com.ixrotra.movie72;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as the home screen would and writes what it shows to target/screens/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the ACTION_MAIN/CATEGORY_LAUNCHER intent inside this package, so the activity
        // under test is whatever the manifest marks as the launcher. It throws if no activity
        // matches.
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        // The resolved class name is loaded and checked to be an Activity; setup() runs it through
        // create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        // Runs the main-looper work the activity posted during startup, so delayed layout and any
        // dialog exist before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the decor view was never laid out and its width or height
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Centres the dialog over the screen. For example, a 320x470 screen and a 280x200
            // dialog shift the canvas by (20, 135).
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File("target/screens/launch.png");
        // Creates target/screens if it is missing; the stream below would fail without it.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println(info.name + " -> " + out.getAbsolutePath());
    }
}
