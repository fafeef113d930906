/*
 * Builds the implicit intent for the system crop action. It grants read access to the source uri
 * and forwards aspect ratio and output size from CropOptions when they are set. It asks for the
 * cropped result as JPEG written to outUri, and sets return-data from
 * TakePhotoHelper.isLenovoDevice, a manufacturer check.
 */
package app.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import org.devio.takephoto.model.CropOptions;

/**
 * 截图
 */

public class CropIntentFactory {

    public static final String TAG = "wa.b";

    /**
     * 创建截图的Intent
     */
    public static Intent buildCropIntent(Uri uri, Uri outUri, CropOptions options) {

        boolean isReturnData=TakePhotoHelper.isLenovoDevice();
        Log.w(TAG,"getCaptureIntentWithCrop:isReturnData:"+(isReturnData?"true":"false"));

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // Each pair is sent only when its product is positive: aspect 4 and 3 give 12, so both
        // extras go in, while a 0 in either leaves both out.
        if (options.getAspectX() * options.getAspectY() > 0) {
            intent.putExtra("aspectX", options.getAspectX());
            intent.putExtra("aspectY", options.getAspectY());
        }

        if (options.getOutputX() * options.getOutputY() > 0) {
            intent.putExtra("outputX", options.getOutputX());
            intent.putExtra("outputY", options.getOutputY());
        }

        intent.putExtra("scale", true);

        //将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);

        //true:不返回uri，false：返回uri
        intent.putExtra("return-data", isReturnData);

        //四个属性
        // Bitmap.CompressFormat.JPEG;Bitmap.CompressFormat.PNG;
        // Bitmap.CompressFormat.WEBP;Bitmap.CompressFormat.valueOf(String)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        return intent;
    }
}
