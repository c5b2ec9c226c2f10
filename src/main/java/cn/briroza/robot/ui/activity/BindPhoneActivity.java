/*
 * Phone-binding screen. Clicks are routed through onClick: the code button sends a verification
 * code through BindPhoneLogic, the login button calls its confirm step, and the area button opens
 * CountryActivity under request code 1002, whose result sets the area-code text. Leaving the
 * screen by the toolbar or back press logs the user out and opens LoginActivity.
 */
package cn.briroza.robot.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.briroza.robot.R;
import cn.briroza.robot.common.basic.BasicActivity;
import cn.briroza.robot.databinding.ActivityRegisterBinding;
import cn.briroza.robot.logic.BindPhoneLogic;
import cn.briroza.robot.logic.persistent.APPDataPersistent;
import cn.briroza.robot.utils.LogUtil;
import cn.briroza.xframework.core.common.assist.Toastor;

public class BindPhoneActivity extends BasicActivity<ActivityRegisterBinding> {
    BindPhoneLogic mLogic;


    @Override
    protected void createViewBinding() {
        // The logic object shares the same binding, so it can read the inputs this screen fills
        // in.
        mLogic = new BindPhoneLogic(this, mViewDataBinding);
        mViewDataBinding.setClickListener(this);
        mViewDataBinding.toolbarLayout.titleBar.setTitle("绑定手机号");
        mViewDataBinding.toolbarLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.toolbarLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        // The area-code row is hidden by default in the shared register layout and shown here.
        mViewDataBinding.arealayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        String phoneNumber;
        switch (view.getId()) {
            case R.id.get_verify_code:  //获取验证码
                String number = mViewDataBinding.mobile.getText().toString();
                // With area text "+86" only the mobile digits are sent; any other prefix is joined
                // on, e.g. "+1" and "5551234" give "+15551234".
                if (mViewDataBinding.phonecode.getText().equals("+86")) {
                    phoneNumber = mViewDataBinding.mobile.getText().toString();
                } else {
                    phoneNumber = mViewDataBinding.phonecode.getText() + mViewDataBinding.mobile.getText().toString();
                }
                // Only the typed mobile field is checked for emptiness, not the combined number.
                if (!TextUtils.isEmpty(number)) {
                    mLogic.sendValidCode(phoneNumber);
                    // The button is restyled after the request is issued, whatever its outcome.
                    mViewDataBinding.getVerifyCode.setTextColor(getResources().getColor(R.color.newcolorPrimary));
                    mViewDataBinding.getVerifyCode.setBackground(getDrawable(R.drawable.baisebanyuan));
                } else
                    new Toastor(this).showSingletonToast("手机号码不能为空");
                break;
            case R.id.login:
                // Passwords under 6 characters return before confirm() is called, so no request is
                // made.
                if (mViewDataBinding.password.getText().length() < 6) {
                    new Toastor(this).showToast("密码不能少于6位");
                    return;
                }
                mLogic.confirm();
                break;
            case R.id.phonecode://选择地区
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                // 1002 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 1002);
                break;
            case R.id.privacy_protocol:
                bannerUrlActivity.startActivity(this, "https://www.robot-vendor.example/index/book/privacy_policy.html");
                break;
            case R.id.user_protocol:
                bannerUrlActivity.startActivity(this, "https://www.robot-vendor.example/index/book/use_agreement.html");
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        LogUtil.debug("BindPhoneActivity返回");
        // The session is cleared before LoginActivity starts, so backing out never leaves a
        // half-bound account signed in.
        APPDataPersistent.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        super.onBackPressedSupport();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取地区区号
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Expects the result intent to carry a "countryNumber" extra; that value replaces the
            // shown area code, which the next code request then uses.
            Bundle bundle = data.getExtras();
            String number = bundle.getString("countryNumber");
            mViewDataBinding.phonecode.setText(number);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
