// Stand-in for the xframework library's Toastor, which can't be had.
package cn.briroza.xframework.core.common.assist;

import android.content.Context;
import android.widget.Toast;

public class Toastor {

    private static Toast sShowing;
    private final Context mContext;

    public Toastor(Context context) {
        mContext = context.getApplicationContext();
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    public void showSingletonToast(String text) {
        if (sShowing != null) {
            sShowing.cancel();
        }
        (sShowing = Toast.makeText(mContext, text, Toast.LENGTH_SHORT)).show();
    }
}
