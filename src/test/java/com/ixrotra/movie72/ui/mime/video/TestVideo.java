/*
 * Shared steps for the video tool tests: make a real 2-second clip with ffmpeg, pick it from a tab
 * of the main screen, confirm a save and wait for the outcome. open calls make, grants storage
 * permissions and drives MainActivity and the picker. Only then does it call tellMetadata, whose
 * values come from ffprobe. The static path ties these together and is read by the tests as well.
 * save, saveWithProgress and toast are then used in that order on the tool screen, and output with
 * probe check the file that ffmpeg wrote.
 */
package com.ixrotra.movie72.ui.mime.video;

import static com.ixrotra.movie72.ui.mime.launcher.LauncherActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;

import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.luck.picture.lib.basic.PickerActivity;
import com.pandajianji.csykt.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** A 2-second test video made by ffmpeg, picked from a tab of the main screen, and the steps the tool tests share. */
final class TestVideo {
    /**
     * Absolute path of the clip; null until make has run, and every later step and test reads it.
     */
    static String path;

    /** Makes the video where the picker lists videos. */
    static void make() throws Exception {
        // Placed in the app's Movies folder, where the picker lists it; the space in the name also
        // exercises paths the tools pass on to ffmpeg.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "test video.mp4");
        file.getParentFile().mkdirs();
        // A 320x240, 15 fps test pattern with a 440 Hz tone, cut to 2 seconds; -shortest stops at
        // the shorter input, and -y overwrites so a repeated make reuses the same file.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        path = file.getAbsolutePath();
    }

    /**
     * Tells MediaMetadataRetriever what ffprobe reads from the video. Done after the pick: the picker
     * leaves out videos known to be shorter than the app's 3-second minimum.
     */
    static void tellMetadata() throws Exception {
        // The four values are read by position, in the order width, height, duration, bit rate, so
        // the entries string and the indexes must change together.
        List<String> v = probe(path, "stream=width,height:format=duration,bit_rate");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, v.get(0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, v.get(1));
        // ffprobe gives seconds and the retriever key holds milliseconds, e.g. "2.000000" becomes
        // 2000 and "2.0234" becomes 2023.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(Double.parseDouble(v.get(2)) * 1000)));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, v.get(3));
    }

    /** Opens the main screen, goes to the tab, taps the tool and picks the test video; returns the tool's screen. */
    static <T extends Activity> T open(int tab, int tool, Class<T> screen) throws Exception {
        make();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before MainActivity is built, so the tool tap goes straight to the picker
        // instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        idle();
        main.findViewById(tool).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), started.getComponent().getClassName());
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, started).setup().get();
        ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The tool must receive the picked file's path under the "videoPath" extra.
        assertEquals(path, intent.getStringExtra("videoPath"));
        tellMetadata();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps 保存 in the title bar and 确定 in the confirm dialog; returns the dialog shown then. */
    static Dialog save(Activity screen) {
        // Idling lets the confirm dialog appear before it is looked up as the latest dialog.
        screen.findViewById(R.id.tv_title_right).performClick();
        idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Read again after the tap, so it is whatever dialog the confirmation opened, not the
        // confirm dialog itself.
        return ShadowDialog.getLatestDialog();
    }

    /** Saves; the progress dialog shows while ffmpeg runs, gets its progress and closes after. Returns the toast. */
    static String saveWithProgress(Activity screen, String tool) throws InterruptedException {
        // The dialog must be an FFmepgProgressDialog and showing as soon as the save is confirmed,
        // before any idling lets ffmpeg finish.
        Dialog progress = save(screen);
        assertTrue(progress instanceof FFmepgProgressDialog && progress.isShowing());
        String toast = toast("保存成功", tool + "失败");
        // Once a toast appears the dialog must be closed, yet the progress it last showed must
        // have moved above 0.
        assertFalse(progress.isShowing());
        assertTrue(progressOf(progress.getWindow().getDecorView()) > 0);
        return toast;
    }

    /**
     * Depth-first search of a view tree for the highest ProgressBar value; -1 when the tree has
     * none. E.g. bars at 30 and 100 give 100.
     */
    private static int progressOf(View view) {
        if (view instanceof ProgressBar) return ((ProgressBar) view).getProgress();
        int max = -1;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) max = Math.max(max, progressOf(((ViewGroup) view).getChildAt(i)));
        }
        return max;
    }

    /** Waits for one of the toasts and returns it. */
    static String toast(String... texts) throws InterruptedException {
        // Up to 120 seconds of real time, since the tools run ffmpeg for real.
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end) {
            idle();
            // String.valueOf turns a missing toast into "null", which matches none of the texts,
            // so the loop keeps waiting instead of failing.
            String text = String.valueOf(ShadowToast.getTextOfLatestToast());
            if (Arrays.asList(texts).contains(text)) return text;
            Thread.sleep(50);
        }
        fail("no toast of " + Arrays.toString(texts) + ", latest: " + ShadowToast.getTextOfLatestToast());
        // Never reached, because fail throws.
        return null;
    }

    /** The one file with the extension in the app's output folder. */
    static File output(String folder, String ext) {
        // Matches on the end of the name, so a full name such as "my clip.avi" can be given as the
        // extension; listFiles returns null when the folder was never made.
        File[] files = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder).listFiles((d, n) -> n.endsWith(ext));
        assertNotNull(files);
        // Exactly one match is required, so an extra or missing output shows the files found in
        // the failure message.
        if (files.length != 1) fail(Arrays.toString(files));
        return files[0];
    }

    /** ffprobe's values for the entries, one a line. */
    static List<String> probe(String file, String entries) throws Exception {
        // nw=1:nk=1 drops the section wrappers and the keys, leaving one bare value a line; trim
        // removes the last newline so no empty entry follows.
        return Arrays.asList(run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", file).trim().split("\n"));
    }

    static void idle() {
        // A shorter step than the play tests use, because toast calls it in a loop while ffmpeg
        // works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String run(String... cmd) throws Exception {
        // Merging stderr into stdout keeps ffmpeg's error text in the one stream, and reading it
        // all before waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) fail(String.join(" ", cmd) + "\n" + out);
        return out;
    }
}
