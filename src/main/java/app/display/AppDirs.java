/*
 * Returns app-private folders under the files directory, creating each on first request, and
 * builds a multipart body for uploading one file. Each getter joins a subfolder name to the files
 * directory and calls mkdirs when it is absent, so callers can write into the result directly.
 */
package app.display;

import android.content.Context;

import app.util.CacheDirs;
import com.blankj.utilcode.util.FileUtils;
import com.velriria.aiteacher.App;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppDirs {

    public static File getAudioDir(Context context) {
        File file = new File(context.getFilesDir(), CacheDirs.audioDir);
        if (!FileUtils.isFileExists(file))
            file.mkdirs();
        return file;
    }

    public static File getDataDir(Context context) {
        File file = new File(context.getFilesDir(), CacheDirs.fileDir);
        if (!FileUtils.isFileExists(file)) {
            //创建文件夹
            file.mkdirs();
        }
        return file;
    }

    /* 获取资源文件下载路径*/
    public static File getDistDir(Context context){
        // Resolves against App.getInstance()'s files directory rather than the context argument.
        String cacheDir = App.getInstance().getFilesDir().getAbsolutePath();
        File filer = new File(cacheDir,"dist");
        if (!FileUtils.isFileExists(filer)) {
            filer.mkdirs();
        }
        return filer;
    }
    public static MultipartBody createFilePart(File file) {
        // Builds a form-type body holding one part named "file", with the file's own name as
        // filename.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return bodyBuilder.build();
    }
}
