package app.photo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Files of picked images: the image type of a uri and a private copy of its content.
 */
public class ImageFiles {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /**
     * A new file in the app's files directory named after the uri's image type; throws TYPE_NOT_IMAGE for other types.
     */
    public static File getTempFile(Activity activity, Uri uri) throws TException {
        String type = getMimeType(activity, uri);
        if (!checkMimeType(activity, type)) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        File dir = activity.getApplicationContext().getFilesDir();
        dir.mkdirs();
        return new File(dir, UUID.randomUUID() + "." + type);
    }

    public static void writeToFile(InputStream in, File file) throws TException {
        if (in == null) {
            throw new TException(TExceptionType.TYPE_NO_FIND);
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new TException(TExceptionType.TYPE_WRITE_FAIL);
        }
    }

    /**
     * The file extension of the uri's content ("jpg", "png", ...), from its content type or else its path; "" when
     * neither tells.
     */
    public static String getMimeType(Activity activity, Uri uri) {
        String type = null;
        if ("content".equals(uri.getScheme())) {
            type = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        }
        if (TextUtils.isEmpty(type)) {
            type = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return type == null ? "" : type.toLowerCase();
    }

    /**
     * Whether the type is an image type; when it is not, the user is told so.
     */
    public static boolean checkMimeType(Context context, String type) {
        boolean image = !TextUtils.isEmpty(type) && IMAGE_TYPES.contains(type.toLowerCase());
        if (!image) {
            Toast.makeText(context, TExceptionType.TYPE_NOT_IMAGE.getStringValue(), Toast.LENGTH_SHORT).show();
        }
        return image;
    }
}
