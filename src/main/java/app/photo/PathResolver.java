/*
 * Turns a picked image uri into a local file path. resolvePath copies document content uris into a
 * temp file through ImageFiles and sends every other uri to resolveImagePath. resolveImagePath
 * asks uriToFile for a file, then checks the MIME type. uriToFile reads the MediaStore DATA column
 * for content uris and falls back to getCameraPhotoPath for this app's own FileProvider uris. For
 * file uris it uses the uri's path as is.
 */
package app.photo;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;

/**
 * 路径解析
 */
public class PathResolver {
    public static final String TAG = CropIntentFactory.class.getName();

    /**
     * 解析存储路径
     */
    public static String resolvePath(Uri uri, Activity activity) throws TException {
        // Returns null only when uri is null; the other failures throw TException.
        String organizedPath = null;
        if (uri == null) {
            Log.e(TAG, "uri is null,activity may have been recovered?");
            return organizedPath;
        }
        String uriSchema = uri.getScheme();
        // Content uris whose path contains "document" are copied into a temp file, and the copy's
        // path is returned. A source that cannot be opened becomes TException with TYPE_NO_FIND. All
        // other uris go through resolveImagePath.
        if ("content".equals(uriSchema) && uri.getPath().contains("document")) {
            File file = ImageFiles.getTempFile(activity, uri);
            try {
                InputStream is = activity.getContentResolver().openInputStream(uri);
                ImageFiles.writeToFile(is, file);
                organizedPath = file.getPath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new TException(TExceptionType.TYPE_NO_FIND);
            }
        } else {
            organizedPath = resolveImagePath(uri, activity);
        }
        return organizedPath;
    }

    /**
     * Checks run in order: a null uri, then an empty or unresolved path, then a MIME type that
     * fails checkMimeType. Each failure throws TException with its own type.
     */
    public static String resolveImagePath(Uri selectedImage, Activity activity) throws TException {
        if (selectedImage == null) {
            Log.w(TAG, "uri is null,activity may have been recovered?");
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        // uriToFile returns null for any scheme other than content and file, so a uri such as an
        // http one fails here as TYPE_URI_PARSE_FAIL.
        File file = uriToFile(selectedImage, activity);
        String imagePath = file == null ? null : file.getPath();
        if (TextUtils.isEmpty(imagePath)) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        String sizeString = ImageFiles.getMimeType(activity, selectedImage);
        if (!ImageFiles.checkMimeType(activity, sizeString)) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        return imagePath;
    }

    /**
     * Returns null when no path is found. That happens on a null or empty cursor, on a missing
     * DATA column under a foreign authority, or when the path is empty.
     */
    public static File uriToFile(Uri selectedImage, Activity activity) {
        File path = null;
        String uriSchema = selectedImage.getScheme();
        String filePath = null;
        if ("content".equals(uriSchema)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            try {
            if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A negative index means the query result has no DATA column. Only uris under this
            // app's FileProvider authority are then mapped through getCameraPhotoPath.
            if (columnIndex < 0) { // 从文件中选择
                if (TextUtils.equals(selectedImage.getAuthority(), FileProviderHelper.getFileProviderAuthority(activity))) {
                    filePath = getCameraPhotoPath(activity, selectedImage);
                }
            } else {
                filePath = cursor.getString(columnIndex);
            }
            }
            } finally {
                // Closing in finally releases the cursor even when getString or the authority
                // lookup throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(uriSchema)) {
            filePath = selectedImage.getPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            path = new File(filePath);
        }
        return path;
    }

    /**
     * For this app's authority, every "camera_photos/" is removed and the result made absolute, so
     * "/camera_photos/x/a.jpg" becomes "/x/a.jpg". Other authorities get the raw uri path.
     */
    public static String getCameraPhotoPath(Context context, Uri uri) {

        if (uri == null) {
            return null;
        }

        return TextUtils.equals(uri.getAuthority(), FileProviderHelper.getFileProviderAuthority(context)) ?
                new File(uri.getPath().replace("camera_photos/", "")).getAbsolutePath() : uri.getPath();
    }
}
