/*
 * Keeps the login token in the private "app_data" preferences and exposes the running application
 * through a static set in onCreate. getInstance returns null before the application is created.
 */
package cn.briroza.robot.logic.persistent;

import android.app.Application;
import android.content.SharedPreferences;

// The app itself, so that the stored login has its Context from the start.
public class APPDataPersistent extends Application {

    private static APPDataPersistent sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static APPDataPersistent getInstance() {
        return sInstance;
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("app_data", MODE_PRIVATE);
    }

    public String getToken() {
        return preferences().getString("token", null);
    }

    public void logout() {
        // apply writes to disk in the background, but later getToken calls already see the removal
        // in memory.
        preferences().edit().remove("token").apply();
    }
}
