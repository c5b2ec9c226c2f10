/*
 * Reuses the register flow but overrides submit. It binds the number that was sent a code, with
 * the code and password, to the login token stored by APPDataPersistent. Sending and confirming
 * are inherited unchanged.
 */
package cn.briroza.robot.logic;

import android.app.Activity;

import cn.briroza.robot.databinding.ActivityRegisterBinding;
import cn.briroza.robot.logic.persistent.APPDataPersistent;
import server.AccountServer;

public class BindPhoneLogic extends RegisterLogic {

    public BindPhoneLogic(Activity activity, ActivityRegisterBinding binding) {
        super(activity, binding);
    }

    @Override
    protected boolean submit(String code, String password) {
        return AccountServer.bind(APPDataPersistent.getInstance().getToken(), mPhone, code, password);
    }
}
