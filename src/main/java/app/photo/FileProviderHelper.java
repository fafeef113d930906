/*
 * Derives the FileProvider authority as the package name plus ".fileprovider".
 */
package app.photo;

import android.content.Context;

public class FileProviderHelper {

    public static final String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
