/*
 * Holds direct references to the form's views: area-code picker, mobile, verify-code and password
 * fields. They are looked up once from a root view, and one click listener is wired to the
 * tappable ones. The toolbar has its own small binding, searched under toolbar_layout.
 */
package cn.briroza.robot.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.briroza.robot.R;
import cn.briroza.xframework.core.widget.TitleBar;

public class ActivityRegisterBinding {

    private final View mRoot;
    public final LayoutToolbarBinding toolbarLayout;
    public final View arealayout;
    public final TextView phonecode;
    public final EditText mobile;
    public final EditText verifyCode;
    public final TextView getVerifyCode;
    public final EditText password;

    public ActivityRegisterBinding(View root) {
        mRoot = root;
        // If toolbar_layout is absent, the nested constructor gets null and throws on its own
        // lookup.
        toolbarLayout = new LayoutToolbarBinding(root.findViewById(R.id.toolbar_layout));
        arealayout = root.findViewById(R.id.arealayout);
        phonecode = root.findViewById(R.id.phonecode);
        mobile = root.findViewById(R.id.mobile);
        verifyCode = root.findViewById(R.id.verify_code);
        getVerifyCode = root.findViewById(R.id.get_verify_code);
        password = root.findViewById(R.id.password);
    }

    public void setClickListener(View.OnClickListener listener) {
        // login, user_protocol and privacy_protocol have no field and are looked up only here.
        // Each id must exist under mRoot, or findViewById gives null and setOnClickListener
        // throws.
        for (int id : new int[]{R.id.phonecode, R.id.get_verify_code, R.id.login, R.id.user_protocol, R.id.privacy_protocol}) {
            mRoot.findViewById(id).setOnClickListener(listener);
        }
    }

    public static class LayoutToolbarBinding {

        public final TitleBar titleBar;

        /**
         * Searches for title_bar inside the toolbar view only, not the whole screen.
         */
        LayoutToolbarBinding(View root) {
            titleBar = root.findViewById(R.id.title_bar);
        }
    }
}
