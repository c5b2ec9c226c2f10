// Stand-in for the xframework library's TitleBar, which can't be had; the whole bar takes the left click.
package cn.briroza.xframework.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitleBar extends TextView {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }

    public void setLeftImageResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
