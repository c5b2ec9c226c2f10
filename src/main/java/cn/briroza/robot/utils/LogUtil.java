/*
 * Sends debug messages to Logcat, all under the single tag "robot".
 */
package cn.briroza.robot.utils;

import android.util.Log;

public class LogUtil {

    public static void debug(String msg) {
        Log.d("robot", msg);
    }
}
