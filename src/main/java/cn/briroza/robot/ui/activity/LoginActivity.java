/*
 * An empty activity with no layout or behaviour; only its class is used as a start target.
 */
package cn.briroza.robot.ui.activity;

import android.app.Activity;

public class LoginActivity extends Activity {
}
