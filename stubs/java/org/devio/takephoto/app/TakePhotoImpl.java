// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): starts the system picker
// (ACTION_PICK) or camera (ACTION_IMAGE_CAPTURE into the given Uri) for a result; onActivityResult turns the answer
// into file paths (content is copied into the cache), compresses when onEnableCompress was given a config, and reports
// a TResult to the TakeResultListener. Cropping is left out.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TExceptionType;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the camera target Uri across activity recreation through onSaveInstanceState and onCreate,
 * so a capture answered after a rebuild still finds its file. Picks are ignored while
 * permissionNotify last gave WAIT. A compress config only applies if it is set before the result
 * arrives. Results with other request codes are passed over, and a result that is not OK reports
 * takeCancel.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int RC_CAPTURE = 1003, RC_GALLERY = 1006;
    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(TContextWrap.of(activity), listener);
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this(TContextWrap.of(fragment), listener);
    }

    private TakePhotoImpl(TContextWrap contextWrap, TakeResultListener listener) {
        this.contextWrap = contextWrap;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outPutUri = savedInstanceState.getParcelable("outPutUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        permissionType = type;
    }

    private boolean waiting() {
        return PermissionManager.TPermissionType.WAIT.equals(permissionType);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromGallery() {
        if (!waiting()) start(new Intent(Intent.ACTION_PICK).setType("image/*"), RC_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        if (waiting()) return;
        this.outPutUri = outPutUri;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), RC_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        if (contextWrap.getFragment() != null) contextWrap.getFragment().startActivityForResult(intent, requestCode);
        else contextWrap.getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        TImage image;
        try {
            image = requestCode == RC_CAPTURE ? TImage.of(toPath(outPutUri), TImage.FromType.CAMERA)
                    : TImage.of(toPath(data == null ? null : data.getData()), TImage.FromType.OTHER);
        } catch (TException e) {
            listener.takeFail(null, e.getDetailMessage());
            return;
        }
        if (compressConfig != null) compress(image);
        listener.takeSuccess(TResult.of(image));
    }

    /** A file Uri gives its path; other content is copied into the cache directory. */
    private String toPath(Uri uri) throws TException {
        if (uri == null) throw new TException(TExceptionType.TYPE_URI_NULL);
        if ("file".equals(uri.getScheme())) {
            if (!new File(uri.getPath()).exists()) throw new TException(TExceptionType.TYPE_NO_FIND);
            return uri.getPath();
        }
        Activity activity = contextWrap.getActivity();
        File out = new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new TException(TExceptionType.TYPE_NO_FIND);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (TException e) {
            throw e;
        } catch (Exception e) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        return out.getAbsolutePath();
    }

    /** Scales to maxPixel and lowers the JPEG quality until the file fits maxSize; small files are kept as they are. */
    private void compress(TImage image) {
        File src = new File(image.getOriginalPath());
        if (src.length() <= compressConfig.getMaxSize()) {
            image.setCompressPath(src.getPath());
            image.setCompressed(true);
            return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), opts);
        opts.inJustDecodeBounds = false;
        // Doubles the sample size until one more doubling would bring the longer side below
        // maxPixel. For a 4000-pixel side and maxPixel 1000 this goes 1, 2, 4 and stops, because
        // 4000/8 = 500 is below 1000.
        opts.inSampleSize = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= compressConfig.getMaxPixel()) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), opts);
        if (bitmap == null) return;
        File out = new File(contextWrap.getActivity().getCacheDir(), "compress_" + src.getName());
        for (int quality = 90; quality >= 10; quality -= 10) {
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            } catch (Exception e) {
                return;
            }
            if (out.length() <= compressConfig.getMaxSize()) break;
        }
        image.setCompressPath(out.getPath());
        image.setCompressed(true);
    }
}
