/*
 * Robolectric tests for the first-launch consent dialog. Refusing finishes the launcher and starts
 * nothing. The agreement and privacy links open their page with the right extras. Agreeing stores
 * the consent flag, starts MainActivity, and later launches skip the dialog. A further test shows
 * that once consent is given, an uncaught exception on another thread writes one crash report.
 * withText is public and static because the album and "my" tab tests import it to find buttons by
 * label.
 */
package com.ixrotra.movie72.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apm.sdk.core.crash.ReportPaths;
import app.startup.MonitorTestSupport;

import com.ixrotra.movie72.common.App;
import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Depth-first search that returns the first view whose text has exactly the same characters as
     * text, or null if no view matches. contentEquals compares the characters only, so styled text
     * still matches.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Asserts that the latest dialog is showing before searching it, so a closed dialog fails here
     * rather than on a null view.
     */
    private static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return withText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void firstLaunchAsksConsentAndRefusalEndsTheApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        inDialog("不同意").performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Refusing stores no consent.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPage() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        inDialog("《用户协议》").performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        // The two links set different extra keys, app_terms and app_privacy.
        assertEquals(App.TERMS_URL, agreement.getStringExtra("app_terms"));
        inDialog("《隐私政策》").performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        // The page puts a single TextView first under android.R.id.content. Its text starts with
        // the title and includes the URL.
        String shown = ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown.startsWith("隐私政策") && shown.contains(App.PRIVACY_URL));
    }

    @Test
    public void consentOpensMainAndLaterLaunchesSkipTheDialog() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        inDialog("同意").performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The second launch must add no shown dialog, so the count is taken before it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void afterConsentACrashOfTheAppWritesAReport() throws Exception {
        // The default handler is saved and restored in finally, so the no-op handler used here
        // does not carry into later tests.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
            MonitorTestSupport.reset(RuntimeEnvironment.getApplication());
            // MonitorTestSupport is reset and pointed before the launcher starts, so consent is
            // given against that state.
            MonitorTestSupport.pointAt(9);
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            inDialog("同意").performClick();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
            Thread thread = new Thread(() -> {
                throw new RuntimeException("boom");
            });
            thread.start();
            // join waits until the thread has died and its uncaught exception has been handled,
            // before the report folder is counted.
            thread.join();
            // Exactly one report file is expected for one crash.
            assertEquals(1, ReportPaths.getDir(launcher).listFiles().length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
            // Also clears the crash.upload.url system property, so it does not carry into later
            // tests.
            System.clearProperty("crash.upload.url");
        }
    }
}
