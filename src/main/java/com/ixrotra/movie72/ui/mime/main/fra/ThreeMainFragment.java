/*
 * Hosts the HMS video editor's template home screen for this tab. initView sets the shared
 * "HMSisInit" preference to false. onResume then initialises the module if the flag is still false
 * and puts a TemplateHomeFragment into fragment_container. The isInit field makes that replace
 * happen once per instance of this fragment, even when OneMainFragment has already set the flag.
 * Each resume then reports this tab's ad place.
 */
package com.ixrotra.movie72.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlace;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.ixrotra.movie72.databinding.FraMainThreeBinding;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * Set true once the template fragment has been placed, so later resumes of the same instance
     * do not replace it again.
     */
    private boolean isInit = false;

    //------ Fragment key func life ----
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        // Setting the flag false here means the next flag check, in this fragment's onResume or in
        // OneMainFragment's edit flow, calls HmsVeModule.init again, even if an earlier run left
        // the flag true.
        SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", false);

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("com.example.ACTION_TCP_DATA");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.example.ACTION_TCP_DATA")) {
                    String data = intent.getStringExtra("data");
                }
            }
        };
        mContext.registerReceiver(receiver, filter);

    }


    @Override
    public void onResume() {
        super.onResume();
        // There are two paths. If the flag is false, the module is initialised, the flag is set
        // and the template is placed. If the flag is true but this instance has not placed the
        // template yet, only the template is placed. For example, if the edit button in
        // OneMainFragment set the flag first, this tab takes the second path.
        if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
            HmsVeModule.init(mContext);
            SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
            isInit = true;
            // 开始事务
            FragmentManager fragmentManager = mContext.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 替换容器内容
            transaction.replace(R.id.fragment_container, new TemplateHomeFragment());
            // commit schedules the replace rather than running it right away, so the template
            // fragment appears after this onResume returns.
            transaction.commit(); // 提交事务
        } else {
            if (!isInit) {
                isInit = true;
                // 开始事务
                FragmentManager fragmentManager = mContext.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // 替换容器内容
                transaction.replace(R.id.fragment_container, new TemplateHomeFragment());
                transaction.commit(); // 提交事务
            }
        }
        // THREE_MAIN is this tab's ad place, sent on every resume after the template check.
        AdManager.getInstance().onResume(getLifecycleActivity(), AdPlace.THREE_MAIN);
    }
}
