package app.photo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.R;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TIntentWap;

import com.soundcloud.android.crop.Crop;

/**
 * 拍照辅助类
 */

public class TakePhotoHelper {

    /**
     * This tag comes from CropIntentFactory's class name and is shared with PathResolver.
     */
    public static final String TAG=CropIntentFactory.class.getName();

    /**
     * 将选择的图片转换成相机中的fileprovider
     */
    public static ArrayList<Uri> toFileProviderUris(Context context, ArrayList<Image> mDataList) throws TException {
        // Builds one uri per image under this app's FileProvider authority, keeping list order; an
        // empty list gives an empty result. FileProvider.getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        for (Image image : mDataList) {
            File file = new File(image.path);
            Uri providerUri = FileProvider.getUriForFile(context, FileProviderHelper.getFileProviderAuthority(context), file);
            uriArrayList.add(providerUri);
        }
        return uriArrayList;
    }

    /**
     * 裁切图片
     */
    public static void startCrop(TContextWrap takeWrap, Uri fromUri, Uri outConfigUri, CropOptions options) {
        // This intent only tests whether any activity handles the system crop action. When none
        // does, the bundled Crop crops instead. Otherwise a fresh identical intent is
        // launched with request code 1001.
        Intent cropIntent = CropIntentFactory.buildCropIntent(fromUri, outConfigUri, options);

        PackageManager pm = takeWrap.getActivity().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(cropIntent, PackageManager.MATCH_ALL);
        if (list.isEmpty()) {//说明系统中不存在这种调用方式
            cropWithLibrary(takeWrap, fromUri, outConfigUri, options);
        } else {
            TIntentWap wrap = new TIntentWap(CropIntentFactory.buildCropIntent(fromUri, outConfigUri, options), 1001);
            startIntentForResult(takeWrap, wrap);
        }
    }

    /**
     * Aspect ratio wins over output size, and each is used only when its product is positive.
     * Failing both, the library defaults apply. A non-null getFragment() is passed along with getActivity(); otherwise
     * getActivity() alone starts the crop.
     */
    public static void cropWithLibrary(TContextWrap takeWrap, Uri fromUri, Uri outUri, CropOptions options) {

        if (options.getAspectX() * options.getAspectY() > 0) {

            if (takeWrap.getFragment() != null) {
                Crop.of(fromUri, outUri).withAspect(options.getAspectX(), options.getAspectY()).start(takeWrap.getActivity(), takeWrap.getFragment());
            } else {
                Crop.of(fromUri, outUri).withAspect(options.getAspectX(), options.getAspectY()).start(takeWrap.getActivity());
            }

        } else if (options.getOutputX() * options.getOutputY() > 0) {

            if (takeWrap.getFragment() != null) {
                Crop.of(fromUri, outUri).withMaxSize(options.getOutputX(), options.getOutputY()).start(takeWrap.getActivity(), takeWrap.getFragment());
            } else {
                Crop.of(fromUri, outUri).withMaxSize(options.getOutputX(), options.getOutputY()).start(takeWrap.getActivity());
            }
        } else {

            if (takeWrap.getFragment() != null) {
                Crop.of(fromUri, outUri).asSquare().start(takeWrap.getActivity(), takeWrap.getFragment());
            } else {
                Crop.of(fromUri, outUri).asSquare().start(takeWrap.getActivity());
            }
        }
    }

    /**
     * Gives one TImage per image path, in list order, all tagged with fromType.
     */
    public static ArrayList<TImage> toTakePhotoImages(ArrayList<Image> mDataList, TImage.FromType fromType) {
        ArrayList<TImage> images = new ArrayList<>();

        for (Image image : mDataList) {
            images.add(TImage.of(image.path, fromType));
        }
        return images;
    }

    /**
     * uri转图片
     */
    public static ArrayList<TImage> uriListToTakePhotoImages(ArrayList<Uri> mDataList, TImage.FromType fromType) {
        // Gives one TImage per uri, in list order, all tagged with fromType.
        ArrayList<TImage> images = new ArrayList<>();

        for (Uri uri : mDataList) {
            images.add(TImage.of(uri, fromType));
        }
        return images;
    }


    /**
     * True when the manufacturer contains "lenovo" in any letter case; an empty manufacturer gives
     * false. The release and SDK level are logged on every call.
     */
    public static boolean isLenovoDevice() {
        String release = android.os.Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;

        Log.i(TAG,"release:" + release+ "sdk:" + sdk);
        String BRAND = Build.MANUFACTURER;
        //判断是否是联想的设备
        return !TextUtils.isEmpty(BRAND) && BRAND.toLowerCase().contains("lenovo");
    }

    /**
     * Returns null without showing anything when the activity is null or finishing, so callers
     * must check. Only the first message is used, and the default title is tip_tips. The dialog
     * cannot be cancelled by the user, so code must dismiss it.
     */
    public static ProgressDialog showProgressDialog(Activity activity, String... message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        String msg = activity.getResources().getString(R.string.tip_tips);
        if (message != null && message.length > 0) {
            msg = message[0];
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();

        return progressDialog;
    }

    /**
     * Starts from getFragment() when it is non-null, otherwise from getActivity(). The result is delivered to
     * whichever one started the activity.
     */
    public static void startIntentForResult(TContextWrap takeWrap, TIntentWap wrap) {
        if (takeWrap.getFragment() != null) {
            takeWrap.getFragment().startActivityForResult(wrap.getIntent(), wrap.getRequestCode());
        } else {
            takeWrap.getActivity().startActivityForResult(wrap.getIntent(), wrap.getRequestCode());
        }

    }
}
