/*
 * Drives the phone form. sendValidCode remembers the number and asks the server for a code.
 * confirm submits the typed code and password for that number, toasts the outcome and finishes the
 * activity on success. Subclasses change the server call by overriding submit.
 */
package cn.briroza.robot.logic;

import android.app.Activity;

import cn.briroza.robot.databinding.ActivityRegisterBinding;
import cn.briroza.xframework.core.common.assist.Toastor;
import server.AccountServer;

public class RegisterLogic {

    private final Activity mActivity;
    private final ActivityRegisterBinding mBinding;
    /**
     * Set only by sendValidCode and read by submit. Editing the mobile field after a code was sent
     * doesn't change which number is submitted.
     */
    protected String mPhone;

    public RegisterLogic(Activity activity, ActivityRegisterBinding binding) {
        mActivity = activity;
        mBinding = binding;
    }

    public void sendValidCode(String phone) {
        mPhone = phone;
        AccountServer.sendCode(phone);
        new Toastor(mActivity).showToast("验证码已发送");
    }

    public void confirm() {
        boolean accepted = submit(mBinding.verifyCode.getText().toString(), mBinding.password.getText().toString());
        new Toastor(mActivity).showToast(accepted ? "设置成功" : "验证码错误");
        if (accepted) {
            mActivity.finish();
        }
    }

    protected boolean submit(String code, String password) {
        return AccountServer.register(mPhone, code, password);
    }
}
