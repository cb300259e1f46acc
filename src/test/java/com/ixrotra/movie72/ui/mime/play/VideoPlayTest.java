/*
 * Robolectric tests of video playback reached from the main screen's second tab: a typed link is
 * refused or opens VideoShowActivity, and a picked local file opens it with its first frame as the
 * poster. Each test builds MainActivity through tabTwo, then acts through play or the picker. It
 * reads the next started Intent from the application shadow and builds the player screen from it.
 * Checks then go through the VideoView found inside the mJC player. The main looper only moves
 * when idle is called, so every tap is followed by one before its effects are read.
 */
package com.ixrotra.movie72.ui.mime.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.luck.picture.lib.basic.PickerActivity;
import com.pandajianji.csykt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    /**
     * Shared with play, which reads started activities from the application shadow rather than
     * from the activity's own shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every main-looper task due within the next 2 seconds of simulated time, so delayed
     * posts from a tap or tab switch are done before the test looks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Builds MainActivity through to resumed, switches to the second tab and idles so its views
     * exist before any findViewById.
     */
    private static MainActivity tabTwo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_two).performClick();
        idle();
        return activity;
    }

    /**
     * Types the link and taps the play icon; returns the Intent the tap started, or null when the
     * screen refused it. Each call consumes that Intent, so two calls in one test see only their
     * own starts.
     */
    private Intent play(MainActivity activity, String link) {
        ((EditText) activity.findViewById(R.id.et_two_link)).setText(link);
        activity.findViewById(R.id.iv_two_link).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Scans the player's direct children in order and returns the first VideoView; callers rely on
     * the mJC player holding one.
     */
    private static VideoView videoViewOf(Activity show) {
        ViewGroup player = show.findViewById(R.id.mJC);
        for (int i = 0; ; i++) {
            if (player.getChildAt(i) instanceof VideoView) return (VideoView) player.getChildAt(i);
        }
    }

    @Test
    public void emptyAndWebPageLinksAreRefused() {
        // Both refusals must start nothing, so play returns null, and each leaves its own toast as
        // the latest one.
        MainActivity activity = tabTwo();
        assertNull(play(activity, ""));
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        assertNull(play(activity, "https://example.com/watch?v=1"));
        assertEquals("请勿直接输入视频网站的网页链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoLinkOpensThePlayerSetUpWithIt() {
        String url = "https://example.com/a.mp4";
        // The Intent must name VideoShowActivity, and building that screen from it must hand the
        // same URL to the embedded VideoView.
        Intent intent = play(tabTwo(), url);
        assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());
        Activity show = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(videoViewOf(show)).getVideoPath());
    }

    @Test
    public void pickedFileOpensThePlayerWithItsFirstFrameAndLeavingReleasesIt() throws Exception {
        // The file only has to exist and be listed; its duration and first frame come from the
        // metadata shadow, not from its (empty) contents.
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, "a.mp4");
        file.createNewFile();
        // 5000 ms is the duration the retriever shadow reports for this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // A solid red 8x6 bitmap at time 0 gives the poster check below one exact bitmap to
        // compare against.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 0, frame);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        tabTwo().findViewById(R.id.iv_two_bd).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), started.getComponent().getClassName());
        // Tapping the first list row picks the only video, which starts VideoShowActivity.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, started).setup().get();
        ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<VideoShowActivity> show = Robolectric.buildActivity(VideoShowActivity.class, intent).setup();
        ImageView poster = ((JZVideoPlayerStandard) show.get().findViewById(R.id.mJC)).thumbImageView;
        // The poster is filled after work that idling the looper alone does not finish, so the
        // loop sleeps real time between idles and gives up after 5 seconds; a null drawable after
        // that fails on the cast below.
        for (long deadline = System.currentTimeMillis() + 5000; poster.getDrawable() == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // sameAs compares size, config and pixels, so the poster must be exactly the red frame.
        assertTrue(frame.sameAs(((BitmapDrawable) poster.getDrawable()).getBitmap()));
        VideoView video = videoViewOf(show.get());
        assertEquals(file.getAbsolutePath(), shadowOf(video).getVideoPath());
        // Tapping the player starts the VideoView; pausing the screen must then stop it, which is
        // what releasing the video means here.
        show.get().findViewById(R.id.mJC).performClick();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        show.pause();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
