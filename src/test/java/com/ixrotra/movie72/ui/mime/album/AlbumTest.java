/*
 * Robolectric tests for the album screens reached from the main screen's second tab. One test
 * covers the public album: it picks two fake videos, plays one and removes both. The other covers
 * the private album's password: setting it, logging in and resetting it through the security
 * question. The helpers drain the main looper, pop started intents in order, read visible text out
 * of view trees, and register fake video durations with ShadowMediaMetadataRetriever. Album rows
 * are read back through the DatabaseManager singleton, so rows written in one step are seen by
 * later steps and by rebuilt activities.
 */
package com.ixrotra.movie72.ui.mime.album;

import static com.ixrotra.movie72.ui.mime.launcher.LauncherActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.movie72.dao.DatabaseManager;
import com.ixrotra.movie72.entitys.LocalAlbumEntity;
import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.ixrotra.movie72.ui.mime.play.VideoShowActivity;
import com.ixrotra.movie72.widget.dialog.SetPasswordDialog;
import com.ixrotra.movie72.widget.dialog.LoginDialog;
import com.ixrotra.movie72.widget.dialog.ForgotPasswordDialog;
import com.luck.picture.lib.basic.PickerActivity;
import com.pandajianji.csykt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already queued on the main looper. Adapter updates and dialogs posted by
     * clicks appear only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh MainActivity and switches to the tab whose entry points (iv_two_gk,
     * iv_two_jm) these tests use.
     */
    private MainActivity tabTwo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        idle();
        return main;
    }

    /**
     * getNextStartedActivity removes the intent from the queue. Each call therefore checks the
     * next start in order, and a missing start fails with a NullPointerException.
     */
    private Intent next(String screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen, intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Walks the tree depth first and collects the text of every TextView that is actually shown,
     * so hidden titles do not count.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The durations the grid shows, in order. */
    private static List<String> grid(AlbumActivity album) {
        // Idling first lets the RecyclerView bind and lay out rows after a data change. Only
        // attached children are read, so rows scrolled out of view would be missing.
        idle();
        RecyclerView rec = album.findViewById(R.id.ablumRec);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rec.getChildCount(); i++) out.add(((TextView) rec.getChildAt(i).findViewById(R.id.tv_album_time)).getText().toString());
        return out;
    }

    private static void tap(AlbumActivity album, int pos) {
        // Idling first matters here too: findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and the click would then throw.
        idle();
        ((RecyclerView) album.findViewById(R.id.ablumRec)).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Creates an empty file in the app's Movies folder and registers a duration for its path. For
     * example, "65000" ms is later shown in the grid as "01:05".
     */
    private String video(String name, String ms) throws Exception {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
        return file.getAbsolutePath();
    }

    private static void deleteSelected(AlbumActivity album) {
        album.findViewById(R.id.tv_delete).performClick();
        // Confirms the delete dialog by finding its button through the text "确定".
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void publicAlbumAddsPlaysAndRemovesVideos() throws Exception {
        String a = video("a.mp4", "5000");
        video("b.mp4", "65000");
        // The permissions are granted before the add flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO);
        tabTwo().findViewById(R.id.iv_two_gk).performClick();
        Intent open = next(AlbumActivity.class.getName());
        // Kept in open so the same intent can rebuild the album later and show what was stored.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();
        assertTrue(texts(album.findViewById(R.id.include_album), new ArrayList<>()).contains("公开相册"));
        // Before anything is added, the empty placeholder (box1 with zwtxt) is visible.
        assertTrue(album.findViewById(R.id.box1).isShown() && album.findViewById(R.id.zwtxt).isShown());

        album.findViewById(R.id.ic_add).performClick();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, next(PickerActivity.class.getName())).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        // Selects the first two picker rows. The grid assertion below expects a.mp4 and then
        // b.mp4: 5000 ms becomes "00:05" and 65000 ms becomes "01:05".
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        picker.findViewById(android.R.id.button1).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("00:05", "01:05"), grid(album));
        // After an add, the empty placeholder is hidden.
        assertFalse(album.findViewById(R.id.box1).isShown());

        // A new activity built from the same intent shows the same two rows, so the rows are
        // stored and not held only in the old screen.
        album = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();
        assertEquals(List.of("00:05", "01:05"), grid(album));
        tap(album, 0);
        // Tapping a row outside selection mode plays it; the video_url extra carries the file's
        // absolute path.
        assertEquals(a, next(VideoShowActivity.class.getName()).getStringExtra("video_url"));

        // tv_title_right switches the grid into selection mode. Pressing delete with nothing
        // selected only shows a toast.
        album.findViewById(R.id.tv_title_right).performClick();
        album.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先选择需要移出相册的视频", ShadowToast.getTextOfLatestToast());
        tap(album, 0);
        // The extra idle lets the tapped row rebind before its select mark is checked.
        idle();
        View mark = ((RecyclerView) album.findViewById(R.id.ablumRec)).getChildAt(0).findViewById(R.id.iv_album_select);
        assertTrue(mark.isShown() && mark.isSelected());
        deleteSelected(album);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("01:05"), grid(album));
        // Type 1 holds the public album's rows; one row is left after removing the first.
        assertEquals(1, DatabaseManager.getInstance(app).getLocalAlbumDao().findByType(1).size());

        // Deleting the last one brings the empty placeholder back.
        tap(album, 0);
        deleteSelected(album);
        idle();
        assertTrue(DatabaseManager.getInstance(app).getLocalAlbumDao().findByType(1).isEmpty());
        assertTrue(album.findViewById(R.id.box1).isShown() && album.findViewById(R.id.zwtxt).isShown());
    }

    private static void submit(SetPasswordDialog dialog, String answer, String pwd, String confirm) {
        dialog.getAnswerInput().setText(answer);
        dialog.getPasswordInput().setText(pwd);
        dialog.getConfirmInput().setText(confirm);
        dialog.getSubmitView().performClick();
    }

    private static void forgot(ForgotPasswordDialog dialog, String answer, String pwd) {
        dialog.getAnswerInput().setText(answer);
        dialog.getNewPasswordInput().setText(pwd);
        dialog.getConfirmInput().setText(pwd);
        dialog.getSubmitView().performClick();
    }

    private LoginDialog login(MainActivity main, String pwd) {
        main.findViewById(R.id.iv_two_jm).performClick();
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        dialog.getPasswordInput().setText(pwd);
        dialog.getLoginView().performClick();
        return dialog;
    }

    @Test
    public void privateAlbumIsGuardedByAPasswordThatCanBeReset() {
        // Seeds one row of each type. Only the type 2 row ("00:22") should appear in the private
        // album.
        for (int type = 1; type <= 2; type++) {
            LocalAlbumEntity entity = new LocalAlbumEntity();
            entity.setPath("/v" + type + ".mp4");
            entity.setType(type);
            entity.setTime(type == 1 ? "00:11" : "00:22");
            DatabaseManager.getInstance(app).getLocalAlbumDao().insert(entity);
        }
        MainActivity main = tabTwo();
        // With no password set yet, this entry shows SetPasswordDialog instead of a login dialog.
        main.findViewById(R.id.iv_two_jm).performClick();
        SetPasswordDialog set = (SetPasswordDialog) ShadowDialog.getLatestDialog();
        set.getQuestionSelector().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("你中学的名字是", set.getQuestionView().getText().toString());
        // The checks run in this order: an empty answer fails first, then a 5-digit password, and
        // only a full 6-digit pair succeeds and closes the dialog.
        submit(set, "", "123456", "123456");
        assertEquals("请继续完善", ShadowToast.getTextOfLatestToast());
        submit(set, "一中", "12345", "12345");
        assertEquals("请输入6位数密码", ShadowToast.getTextOfLatestToast());
        submit(set, "一中", "123456", "123456");
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isShowing());

        // A wrong password keeps the login dialog open; the right one closes it and starts
        // AlbumActivity.
        assertTrue(login(main, "654321").isShowing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login(main, "123456").isShowing());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next(AlbumActivity.class.getName())).setup().get();
        assertTrue(texts(album.findViewById(R.id.include_album), new ArrayList<>()).contains("隐私相册"));
        assertEquals(List.of("00:22"), grid(album));

        // Logs in with an empty password only to reach a login dialog that is still open, whose
        // forgot link is used next.
        LoginDialog dialog = login(main, "");
        dialog.getForgotView().performClick();
        ForgotPasswordDialog reset = (ForgotPasswordDialog) ShadowDialog.getLatestDialog();
        assertEquals("你中学的名字是", reset.getQuestionView().getText().toString());
        // The reset first rejects a wrong answer, then rejects a new password equal to the old
        // one, then accepts.
        forgot(reset, "二中", "111111");
        assertEquals("密保答案错误", ShadowToast.getTextOfLatestToast());
        forgot(reset, "一中", "123456");
        assertEquals("输入的密码与前密码一致", ShadowToast.getTextOfLatestToast());
        forgot(reset, "一中", "111111");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The old password no longer works after the reset.
        login(main, "123456");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login(main, "111111").isShowing());
        // The private album is started with a type extra of "private".
        assertEquals("private", next(AlbumActivity.class.getName()).getStringExtra("type"));

        // Removes the seeded rows and checks that both types are empty afterwards.
        DatabaseManager.getInstance(app).getLocalAlbumDao().deleteAll();
        assertTrue(DatabaseManager.getInstance(app).getLocalAlbumDao().findByType(1).isEmpty());
        assertTrue(DatabaseManager.getInstance(app).getLocalAlbumDao().findByType(2).isEmpty());
    }
}
