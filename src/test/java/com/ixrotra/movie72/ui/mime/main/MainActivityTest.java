/*
 * Clicks each bottom radio button of MainActivity and checks three things: the ViewPager2 shows
 * that page, the fragment for it is the expected class and resumed, and one view from that page is
 * really on screen. Each click gets a second of virtual time so the page change and fragment
 * lifecycle settle.
 */
package com.ixrotra.movie72.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.movie72.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.TwoMainFragment;
import com.pandajianji.csykt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void radioButtonsSwitchTheTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        int[] views = {R.id.tv_one_tq, R.id.iv_two_link, R.id.fragment_container, R.id.ll_mine_about_us};
        Class<?>[] tabs = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // Tab 0 is visited last, so it is reached by switching back from another tab rather than
        // being the page shown at start.
        for (int i : new int[] {1, 2, 3, 0}) {
            main.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which
            // here equals the position.
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(tabs[i].isInstance(tab) && tab.isResumed());
            // getGlobalVisibleRect returns true only if part of the view is visible on screen, not
            // merely present in the tree.
            assertTrue(tab.getView().findViewById(views[i]).getGlobalVisibleRect(new Rect()));
        }
    }
}
