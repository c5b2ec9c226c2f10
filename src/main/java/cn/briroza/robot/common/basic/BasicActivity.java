/*
 * Base activity that sets the layout from getLayoutId, then builds a binding of type B by
 * reflection and only after that calls createViewBinding, so subclasses can use mViewDataBinding
 * there. Back presses go through onBackPressedSupport, which subclasses can override.
 */
package cn.briroza.robot.common.basic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.lang.reflect.ParameterizedType;

public abstract class BasicActivity<B> extends Activity implements View.OnClickListener {

    protected B mViewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Reads B from the direct superclass's type argument, so a subclass must extend
        // BasicActivity<SomeBinding> directly with a concrete class, or this cast fails.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // B needs a public constructor taking a View. The content frame only holds the
            // inflated layout because setContentView ran first.
            mViewDataBinding = (B) type.getConstructor(View.class).newInstance(findViewById(android.R.id.content));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        createViewBinding();
    }

    protected abstract void createViewBinding();

    protected abstract int getLayoutId();

    @Override
    public void onClick(View view) {
    }

    /**
     * Calls Activity's own back handling directly, so an override that skips super never finishes
     * the activity by default.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
