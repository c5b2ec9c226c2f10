/*
 * Registration and password-reset screen: it builds a RegisterLogic from the view binding, then
 * routes taps on the bound views through onClick. A sign-up tap checks the password length before
 * calling RegisterLogic.confirm. A verification-code tap builds the phone number with its country
 * prefix before calling RegisterLogic.sendValidCode. Tapping the country code opens
 * CountryActivity, and the code it returns in onActivityResult is used by later verification-code
 * requests.
 */
package cn.briroza.robot.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.briroza.robot.R;
import cn.briroza.robot.common.basic.BasicActivity;
import cn.briroza.robot.databinding.ActivityRegisterBinding;
import cn.briroza.robot.logic.RegisterLogic;
import cn.briroza.xframework.core.common.assist.Toastor;

public class RegisterActivity extends BasicActivity<ActivityRegisterBinding> {

    /**
     * Set in createViewBinding; the sign-up and verification-code branches of onClick call into
     * it.
     */
    RegisterLogic mLogic ;

    @Override
    protected void createViewBinding() {
        mLogic = new RegisterLogic(this,mViewDataBinding) ;
        // Makes this activity the binding's click listener, so taps on the layout's clickable
        // views arrive at onClick below.
        mViewDataBinding.setClickListener(this);
        mViewDataBinding.toolbarLayout.titleBar.setTitle("注册/重置密码") ;
        mViewDataBinding.toolbarLayout.titleBar.setLeftImageResource(R.drawable.ic_back);
        mViewDataBinding.toolbarLayout.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the country-code area, whose phonecode view opens CountryActivity when tapped.
        mViewDataBinding.arealayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view) ;
        switch (view.getId()){
            case R.id.login:
                // Passwords shorter than 6 characters stop here with a toast, so confirm is never
                // reached with one.
                if ( mViewDataBinding.password.getText().length() < 6){
                    new Toastor(this).showToast("密码不能少于6位");
                    return;
                }
                mLogic.confirm();
                break ;
            case R.id.get_verify_code :
                String phone = mViewDataBinding.mobile.getText().toString();
                String phoneNumber;
                // With the +86 prefix only the bare mobile number is sent; any other prefix is
                // prepended, so +1 and 5551234 become +15551234.
                if (mViewDataBinding.phonecode.getText().equals("+86")){
                    phoneNumber = mViewDataBinding.mobile.getText().toString();
                }else{
                    phoneNumber = mViewDataBinding.phonecode.getText() + mViewDataBinding.mobile.getText().toString();
                }
                // The emptiness check looks at the mobile field alone, so a prefix with no number
                // still only shows the toast.
                if (!TextUtils.isEmpty(phone)){
                    mLogic.sendValidCode(phoneNumber) ;
                    // The button is restyled only after a request has been passed to the logic.
                    mViewDataBinding.getVerifyCode.setTextColor(getResources().getColor(R.color.newcolorPrimary));
                    mViewDataBinding.getVerifyCode.setBackground(getDrawable(R.drawable.baisebanyuan));
                } else {
                    new Toastor(this).showSingletonToast("手机号码不能为空");
                }
                break ;
            case R.id.user_protocol:
                bannerUrlActivity.startActivity(RegisterActivity.this, "https://www.company.example/index/book/use_agreement.html");
                break;
            case R.id.privacy_protocol:
                bannerUrlActivity.startActivity(RegisterActivity.this, "https://www.company.example/index/book/privacy_policy.html");
                break;
            case R.id.phonecode:
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                // Request code 1002 ties this launch to the check in onActivityResult.
                startActivityForResult(intent,1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only a successful return from the country picker changes the prefix; cancelling keeps
        // the code already shown.
        if(requestCode == 1002 && resultCode == Activity.RESULT_OK){
            //获取返回的数据
            Bundle bundle = data.getExtras();
            String number = bundle.getString("countryNumber");
            //处理返回的数据，修改显示
            mViewDataBinding.phonecode.setText(number);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register ;
    }


}
