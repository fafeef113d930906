/*
 * Cache subdirectory paths under the app's external cache directory, computed once when the class
 * loads.
 */
package app.util;

import com.velriria.aiteacher.App;

public class CacheDirs {

    public final static String fileDir = App.getAppContext().getExternalCacheDir() + "/file/";
    public final static String audioDir = App.getAppContext().getExternalCacheDir() + "/audio/";
}
