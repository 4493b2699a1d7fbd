/*
 * Points three static fields at the running Application in onCreate; until onCreate runs, all
 * three read null.
 */
package mango.ad.plugin.base;

import android.app.Application;
import android.content.Context;

/** The app's Application base: keeps the running Application where every part can reach it. */
public class BaseApplication extends Application {
    public static Application lelahad_4;
    public static Application application;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        lelahad_4 = this;
        application = this;
        appContext = this;
    }
}
