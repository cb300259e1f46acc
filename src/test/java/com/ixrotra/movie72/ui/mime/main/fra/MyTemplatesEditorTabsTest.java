/*
 * Robolectric tests for the "my" tab entries, the templates tab and the editor entry of
 * MainActivity. The helpers build the activity, switch tabs and give two seconds of virtual time
 * for posted and delayed work. They also pop the next activity started by a click from the
 * application's queue. One test covers the recommendation switch, which must persist across a
 * destroyed and rebuilt activity. Others cover the about page, clearing the cache with and without
 * confirming, empty feedback, and the agreement and privacy pages. The rest check that the
 * template page is added only once and that the media picker opens only when permissions are
 * granted.
 */
package com.ixrotra.movie72.ui.mime.main.fra;

import static com.ixrotra.movie72.ui.mime.launcher.LauncherActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyTemplatesEditorTabsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // idleFor also runs tasks delayed up to two seconds, unlike a plain idle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static MainActivity onTab(ActivityController<MainActivity> controller, int radioId) {
        MainActivity activity = controller.setup().get();
        activity.findViewById(radioId).performClick();
        idle();
        return activity;
    }

    /**
     * Reads the intent from the application's queue and removes it, so two calls in a row return
     * the two starts in order. It returns null if the click started nothing.
     */
    private Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void recommendationSwitchChangesTheSettingAndKeepsItAcrossARelaunch() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = onTab(first, R.id.rb_my);
        Switch gxh = activity.findViewById(R.id.st_gxh);
        // The switch starts checked, and one click turns the setting off at once.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(AdManager.getInstance().isPersonalRecommendEnabled(activity));
        // The first activity is destroyed before a new one is built, so the unchecked state of the
        // second can only come from the stored setting.
        first.pause().stop().destroy();

        MainActivity again = onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_my);
        assertFalse(((Switch) again.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() throws Exception {
        Intent intent = clickAndGetStarted(onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_my), R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // The expected version comes from the package manager, not a fixed string.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        String shown = ((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains(app.getString(R.string.app_name)) && shown.contains(version));
    }

    @Test
    public void clearCacheEmptiesTheCacheFoldersOnlyAfterConfirming() throws Exception {
        MainActivity activity = onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_my);
        // A file in a subfolder checks that clearing removes nested content too; 64 bytes give the
        // cache a nonzero size.
        File inner = new File(app.getCacheDir(), "img/a.tmp");
        inner.getParentFile().mkdirs();
        Files.write(inner.toPath(), new byte[64]);
        File external = new File(app.getExternalCacheDir(), "b.tmp");
        Files.write(external.toPath(), new byte[64]);

        activity.findViewById(R.id.ll_mine_qlhc).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        idle();
        // Cancelling leaves both files in place.
        assertTrue(inner.exists() && external.exists());

        activity.findViewById(R.id.ll_mine_qlhc).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        // A zero count means the img subfolder is gone as well, not just emptied.
        assertEquals(0, app.getCacheDir().listFiles().length);
        assertEquals(0, app.getExternalCacheDir().listFiles().length);
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label reads "0KB".
        assertEquals("0KB", ((TextView) activity.findViewById(R.id.tv_cache)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyText() {
        Intent intent = clickAndGetStarted(onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_my), R.id.ll_mine_message);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        withText(feedback.getWindow().getDecorView(), "提交").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Submitting empty text shows a toast and leaves the feedback screen open.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPage() {
        MainActivity activity = onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_my);
        Intent agreement = clickAndGetStarted(activity, R.id.ll_mine_tiaokuan);
        // Both clicks happen before any assertion; the popped intents come back in click order.
        Intent privacy = clickAndGetStarted(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
    }

    @Test
    public void templatesTabPlacesTheTemplatePageOnce() {
        // Starts on the templates tab, switches away and back, then counts TemplateHomeFragment
        // instances. There must be exactly one, hosted in fragment_container.
        MainActivity activity = onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_three);
        activity.findViewById(R.id.rb_one).performClick();
        idle();
        activity.findViewById(R.id.rb_three).performClick();
        idle();
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TemplateHomeFragment) {
                count++;
                assertEquals(R.id.fragment_container, ((View) fragment.getView().getParent()).getId());
            }
        }
        assertEquals(1, count);
    }

    @Test
    public void editorOpensTheMediaPickerOnceThePermissionsAreGranted() {
        // READ_PHONE_STATE is granted along with storage, so the click goes straight to
        // MediaPickActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent intent = clickAndGetStarted(onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_one), R.id.iv_one_bj);
        assertEquals(MediaPickActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void editorOpensNothingWhenThePermissionsAreRefused() {
        MainActivity activity = onTab(Robolectric.buildActivity(MainActivity.class), R.id.rb_one);
        activity.findViewById(R.id.iv_one_bj).performClick();
        // Without permissions, a dialog is shown first; confirming it leads to the system
        // permission request.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Robolectric records a permission request as a started activity with this action. Popping
        // it here means the final null check sees only what follows the denial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        // Builds a denied result for each requested permission, in the same order and of the same
        // length, and passes it back through the activity's result callback.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        // After the denial nothing further is started, so the picker never opens.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
