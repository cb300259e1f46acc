/*
 * Hosts the four main tabs in a ViewPager2 with bottom radio buttons, and keeps the two in step
 * both ways. Swiping is turned off, so pages change only through the buttons or setCurrentItem. A
 * button that becomes checked sets the page, and a selected page checks its button without calling
 * the page listener again. The main ad is loaded once the pager is set up.
 */
package com.ixrotra.movie72.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.movie72.databinding.ActivityMainBinding;
import com.ixrotra.movie72.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.movie72.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * Each list index means the same thing: index i in radiobuttons, index i in mFragmentList and
     * pager position i are the same tab. onPageSelected relies on this order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {

        // The fragments are created here and stored in fields declared further down. They go into
        // the list in the same order as the buttons.
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);

        // There are only four pages, so every page is always within this limit of the current one.
        // All four fragments therefore get created and stay attached, not only the one on screen.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);

        //设置 不可左右滑动
        binding.mainPage.setUserInputEnabled(false);
        // The listener is taken off while the button is checked in code, so that check does not
        // call setCurrentItem again. It is put back right after. For example, when position 2 is
        // selected, rbThree becomes checked quietly.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The main ad loads only after the pager and buttons are fully wired.
        AdManager.getInstance().loadMainAd(this);
    }

    @Override
    public void bindEvent() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void onClickCallback(View v) {

    }


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;


    /**
     * Only a change to checked acts. The button that becomes unchecked also fires, with false, and
     * is ignored. The view id maps to the page, so rb_my goes to page 3, and any other id changes
     * nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean state) {

    }
}
