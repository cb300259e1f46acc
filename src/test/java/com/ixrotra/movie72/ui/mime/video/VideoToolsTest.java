/*
 * End-to-end Robolectric tests of the video tools: audio extraction, rotation, compression,
 * reversing, GIF and container conversion, plus camera recording and the playback progress bars.
 * Most tests reach a tool through TestVideo.open with the ffmpeg-made clip. They confirm the save
 * and wait for the success or failure toast. ffprobe then checks the file written to the tool's
 * output folder. The failure and progress-bar tests build the tool screens directly from an Intent
 * with a "videoPath" extra instead.
 */
package com.ixrotra.movie72.ui.mime.video;

import static com.ixrotra.movie72.ui.mime.video.TestVideo.open;
import static com.ixrotra.movie72.ui.mime.video.TestVideo.output;
import static com.ixrotra.movie72.ui.mime.video.TestVideo.probe;
import static com.ixrotra.movie72.ui.mime.video.TestVideo.saveWithProgress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixrotra.movie72.ui.mime.camera.CameraActivity;
import com.ixrotra.movie72.ui.mime.format.FormatActivity;
import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.ixrotra.movie72.widget.BlackVideoProgress;
import com.ixrotra.movie72.widget.VideoProgress;
import com.pandajianji.csykt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    @Test
    public void extractAudioSavesAnMp3OfAudioOnly() throws Exception {
        VideoToAudio2Activity screen = open(R.id.rb_one, R.id.tv_one_tq, VideoToAudio2Activity.class);
        assertEquals("保存成功", saveWithProgress(screen, "音频提取"));
        // ffprobe must list a single stream, and it must be audio.
        assertEquals(List.of("audio"), probe(output("dearxy", ".mp3").getPath(), "stream=codec_type"));
    }

    @Test
    public void extractAudioInTheFormatChosenFromThePop() throws Exception {
        VideoToAudio2Activity screen = open(R.id.rb_one, R.id.tv_one_tq, VideoToAudio2Activity.class);
        screen.findViewById(R.id.tv_format).performClick();
        // The fourth item of the format list must set the label to "m4a" and give an .m4a file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("m4a", ((TextView) screen.findViewById(R.id.tv_format)).getText().toString());
        assertEquals("保存成功", saveWithProgress(screen, "音频提取"));
        assertEquals(List.of("audio"), probe(output("dearxy", ".m4a").getPath(), "stream=codec_type"));
    }

    @Test
    public void rotateRefusesAtZeroThenSavesTheTurnedVideo() throws Exception {
        VideoRotateActivity screen = open(R.id.rb_one, R.id.tv_one_xz, VideoRotateActivity.class);
        // The media-player shadow needs a duration registered for this path before the screen's
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestVideo.path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ((TextureView) screen.findViewById(R.id.texture_view)).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        screen.findViewById(R.id.ic_play).performClick();
        screen.findViewById(R.id.tv_title_right).performClick();
        // Saving before any rotation is chosen is refused with a toast.
        assertEquals("请先旋转再进行保存", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.radiobutton_three).performClick();
        TestVideo.save(screen);
        // Waits for either outcome toast directly instead of through saveWithProgress, so no
        // progress dialog is required here.
        assertEquals("保存成功", TestVideo.toast("保存成功", "视频旋转失败"));
        // A quarter turn swaps the sides: the 320x240 source comes out 240 wide and 320 high.
        assertEquals(List.of("240", "320"), probe(output("dearxy", ".mp4").getPath(), "stream=width,height"));
    }

    @Test
    public void compressSavesAReEncodedVideoOfTheSourceSize() throws Exception {
        CompressVideo2Activity screen = open(R.id.rb_one, R.id.tv_one_ys, CompressVideo2Activity.class);
        // The label comes from the width and height that tellMetadata gave the retriever.
        assertEquals("320 * 240", ((TextView) screen.findViewById(R.id.tv_ratio)).getText().toString());
        assertEquals("保存成功", saveWithProgress(screen, "视频压缩"));
        File out = output("视频压缩", ".mp4");
        assertEquals(List.of("320", "240"), probe(out.getPath(), "stream=width,height"));
        // Files.mismatch returns -1 only for identical files, so a value of 0 or more shows the
        // output was re-encoded rather than copied.
        assertTrue(Files.mismatch(out.toPath(), new File(TestVideo.path).toPath()) >= 0);
    }

    @Test
    public void compressUsesTheChosenResolutionAndBitrate() throws Exception {
        CompressVideo2Activity screen = open(R.id.rb_one, R.id.tv_one_ys, CompressVideo2Activity.class);
        // These two choices must give a 640x480 output whose stream bit rate is lower than the
        // source's.
        screen.findViewById(R.id.radio06).performClick();
        screen.findViewById(R.id.radio10).performClick();
        assertEquals("保存成功", saveWithProgress(screen, "视频压缩"));
        List<String> v = probe(output("视频压缩", ".mp4").getPath(), "stream=width,height,bit_rate");
        assertEquals(List.of("640", "480"), v.subList(0, 2));
        assertTrue(Integer.parseInt(v.get(2)) < Integer.parseInt(probe(TestVideo.path, "stream=bit_rate").get(0)));
    }

    @Test
    public void reverseSavesAVideoOfTheSameLength() throws Exception {
        Upend2Activity screen = open(R.id.rb_one, R.id.tv_one_df, Upend2Activity.class);
        assertEquals("保存成功", saveWithProgress(screen, "视频倒放"));
        // The reversed clip must last as long as the 2-second source, give or take 0.1 seconds.
        assertEquals(2.0, Double.parseDouble(probe(output("exampleuser", ".mp4").getPath(), "format=duration").get(0)), 0.1);
    }

    @Test
    public void aFailedFfmpegRunIsReportedAsAFailure() throws Exception {
        // Text under a video name, so ffmpeg starts but fails on it.
        File notVideo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "not a video.mp4");
        Files.writeString(notVideo.toPath(), "text");
        Map<Class<? extends Activity>, String> tools = Map.of(Upend2Activity.class, "视频倒放",
                VideoToAudio2Activity.class, "音频提取", VideoRotateActivity.class, "视频旋转");
        for (Map.Entry<Class<? extends Activity>, String> tool : tools.entrySet()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool.getKey()).putExtra("videoPath", notVideo.getPath());
            Activity screen = Robolectric.buildActivity(tool.getKey(), intent).setup().get();
            // Rotation refuses to save until a rotation is chosen, so one is chosen first to reach
            // ffmpeg.
            if (screen instanceof VideoRotateActivity) screen.findViewById(R.id.radiobutton_three).performClick();
            TestVideo.save(screen);
            // Both toasts are waited for, so a wrong success fails the assertion instead of timing
            // out.
            assertEquals(tool.getValue() + "失败", TestVideo.toast("保存成功", tool.getValue() + "失败"));
        }
    }

    @Test
    public void progressBarsSeekWhereToldAndTickOnlyWhilePlayingOnScreen() {
        // Time for computation-scheduler work moves only through advanceTimeBy, so the test
        // decides when the bars tick.
        TestScheduler clock = new TestScheduler();
        AtomicInteger ticks = new AtomicInteger();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Wraps every scheduled task so each run is counted; ticks is how the test sees whether a
        // timer still fires.
        RxJavaPlugins.setScheduleHandler(r -> () -> { ticks.incrementAndGet(); r.run(); });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Upend2Activity.class).putExtra("videoPath", "video.mp4");
            ActivityController<Upend2Activity> controller = Robolectric.buildActivity(Upend2Activity.class, intent).setup();
            VideoProgress bar = controller.get().findViewById(R.id.video_progress);
            // Made in code and added to the screen's content, so it sits in the same activity as
            // the bar from the layout and can be checked the same way.
            BlackVideoProgress black = new BlackVideoProgress(controller.get(), null);
            ((ViewGroup) controller.get().findViewById(android.R.id.content)).addView(black);
            VideoView one = new VideoView(controller.get()), two = new VideoView(controller.get());
            bar.setVideoView(one);
            black.setVideoView(two);
            // a speed change before the video is ready, while nothing plays, starts no timer
            bar.setSpeed(1);
            black.setSpeed(1);
            // Three simulated seconds without any setup: nothing may run, and the later "00:01"
            // shows no time was counted here.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            for (VideoView video : new VideoView[]{one, two}) {
                shadowOf(video).setDuration(10_000);
                // The shadow gives a 10-second duration, and firing the prepared listener by hand
                // is what readies each bar.
                shadowOf(video).getOnPreparedListener().onPrepared(null);
            }
            bar.findViewById(R.id.ic_play).performClick();
            black.findViewById(R.id.ic_play).performClick();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // One second of play must read "00:01" on both bars.
            assertEquals("00:01", ((TextView) bar.findViewById(R.id.spend)).getText().toString());
            assertEquals("00:01", ((TextView) black.findViewById(R.id.spend)).getText().toString());
            bar.setSeekTo(4000);
            black.setSeekTo(4000);
            // setSeekTo must move each bar's own VideoView to the position it is given, in
            // milliseconds.
            assertEquals(4000, one.getCurrentPosition());
            assertEquals(4000, two.getCurrentPosition());
            controller.destroy();
            int before = ticks.get();
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            // After the screen is destroyed, advancing the clock must run no task at all.
            assertEquals("no tick once the screen is gone", before, ticks.get());
        } finally {
            // Restores the default schedulers even when an assertion fails, so later tests are not
            // left on the test clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void toGifSavesAGif() throws Exception {
        VideoToGif2Activity screen = open(R.id.rb_one, R.id.iv_one_gif, VideoToGif2Activity.class);
        assertEquals("保存成功", saveWithProgress(screen, "视频转GIF"));
        assertEquals(List.of("gif"), probe(output("dearxy", ".gif").getPath(), "format=format_name"));
    }

    @Test
    public void formatFromTabOneSavesTheChosenContainerUnderTheTypedName() throws Exception {
        FormatActivity screen = open(R.id.rb_one, R.id.iv_one_gs, FormatActivity.class);
        screen.findViewById(R.id.tv_title_right).performClick();
        // An empty name is refused before anything is saved.
        assertEquals("请输入视频名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("my clip");
        screen.findViewById(R.id.tv_avi).performClick();
        assertEquals("保存成功", saveWithProgress(screen, "格式转换"));
        // Checking the file by its full typed name proves the name was used, and ffprobe must read
        // it as AVI.
        assertEquals(List.of("avi"), probe(output("格式转换", "my clip.avi").getPath(), "format=format_name"));
    }

    @Test
    public void formatFromTabTwoSavesTheChosenContainerUnderTheTypedName() throws Exception {
        FormatActivity screen = open(R.id.rb_two, R.id.iv_two_gs, FormatActivity.class);
        ((EditText) screen.findViewById(R.id.et_name)).setText("clip2");
        screen.findViewById(R.id.tv_mkv).performClick();
        assertEquals("保存成功", saveWithProgress(screen, "格式转换"));
        // "matroska,webm" is the format name ffprobe gives Matroska files.
        assertEquals(List.of("matroska,webm"), probe(output("格式转换", "clip2.mkv").getPath(), "format=format_name"));
    }

    @Test
    public void cameraRecordsAndSaves() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        TestVideo.idle();
        main.findViewById(R.id.iv_two_ps).performClick();
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) screen.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // The fake holder never creates a surface by itself, so each registered callback is told
        // it exists, which the camera needs before recording.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        TextView record = screen.findViewById(R.id.tv_record);
        record.performClick();
        // The first tap starts recording and the label changes; the second stops it, restores the
        // label and toasts success.
        assertEquals("停止录制", record.getText().toString());
        record.performClick();
        assertEquals("开始录制", record.getText().toString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
