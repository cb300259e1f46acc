/*
 * Runs the "mine" tab. A switch reads and writes the ad manager's personalised-recommendation
 * setting. Clicks on rows open the about, feedback, agreement or privacy pages, clear the cache
 * after a confirm dialog, or open the system permission page. Each resume reports this tab's ad
 * place to the ad manager.
 */
package com.ixrotra.movie72.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlace;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.common.App;
import com.ixrotra.movie72.databinding.FraMainMyBinding;
import com.ixrotra.movie72.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    //------ Fragment key func life ----
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch gets its starting value before the listener is attached, so loading the
        // stored value does not write it back.
        boolean enable = AdManager.getInstance().isPersonalRecommendEnabled(getLifecycleActivity());
        binding.stGxh.setChecked(enable);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new value to the ad manager at once; nothing here keeps a
                // copy of the value.
                AdManager.getInstance().setPersonalRecommendEnabled(getLifecycleActivity(),isChecked);
            }
        });

        //隐藏隐私权限设置入口
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The data-binding layout sends every row's clicks to onClickCallback, which tells rows
        // apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                //跳转"关于我们"页面
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_qlhc:
                //缓存
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // After clearing, the label is set straight to "0KB" rather than measured
                        // again.
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label changes only on confirm. Cancel leaves the cache and the label
                        // as they were.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
            case R.id.ll_mine_message:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                //服务协议
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // These are the same extras the launch screen's consent dialog sends, so the
                // agreement page looks the same from both places.
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "示范企业集团");
                intent2.putExtra("replayAppName", "熊猫微剪");
                intent2.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent2);
                break;
            case R.id.ll_mine_yinsi:
                //跳转"隐私政策"页面
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示范企业集团");
                intent.putExtra("replayAppName", "熊猫微剪");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                //跳去隐私权限设置页
                new JumpPermissionManagement(getLifecycleActivity()).jumpPermissionPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each tab passes its own AdPlace value here on every resume.
        AdManager.getInstance().onResume(getLifecycleActivity(), AdPlace.MY_MAIN);
    }
}
