/*
 * Saves an image as a JPEG in DCIM/Camera on external storage, asks the media scanner to index it,
 * and shows a toast with the result. All state lives in static fields: start2 stores the context
 * and URL, then runs saveDownloadedTask on a new thread. Each task downloads and decodes the URL
 * into bitmap when a URL is set, writes the file, sets message to a success or failure text, and
 * posts to handler. handler's handleMessage shows message. saveNamedTask does the same but writes
 * to the name held in fileName.
 */
package app.display;

import com.velriria.aiteacher.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class ScreenshotSaver 
{

	/**
	 * These static fields carry input and output between start2, the worker thread and the
	 * handler; each start2 call overwrites context and imageUrl.
	 */
	public static Context context;
	public static String imageUrl;
	public static Bitmap bitmap;
	public static String fileName;
	// 默认提示文字，在首次调用时从 context 读取
	public static String message;

    public static String getImageUrl() 
    {
        return imageUrl;
    }  

    public static Bitmap getBitmap() 
    {
        return bitmap;
    }

    public static Bitmap setBitmap(Bitmap bitmap) 
    {
        ScreenshotSaver.bitmap = bitmap;
        return bitmap;
    }  

    public static String getMessage() 
    {
        return message;
    }  

    public static String setMessage(String message) 
    {
        ScreenshotSaver.message = message;
        return message;
    }  

    public static Context getContext() 
    {
        return context;
    }  

    public static Runnable saveDownloadedTask = new Runnable() 
    {  
        public void run() 
        {  
	        try 
	        {
	        	// With an empty URL nothing is downloaded, and whatever bitmap is already stored
	        	// is saved instead.
	        	if(!TextUtils.isEmpty(getImageUrl()))
	        	{
	        		URL url = new URL(getImageUrl());  
			        //打开输入流
			        InputStream is=url.openStream();
			        try
			        {
			        	//对网上资源进行下载转换位图图像 
			        	setBitmap(BitmapFactory.decodeStream(is));
			        }
			        finally
			        {
			        	is.close();
			        }
	        	}
		        //保存图片到sdcard  
		        saveBitmap(getBitmap());
		        
		        setMessage(getContext().getString(R.string.save_image_success));
		        
	        } 
	        catch (IOException e)
	        {
	        	// IOException and other exceptions, such as a null bitmap from an undecodable
	        	// stream, set the failure text.
	        	setMessage(getContext().getString(R.string.save_image_fail));
				e.printStackTrace();
			}
	        catch (Exception e)
	        {
	        	setMessage(getContext().getString(R.string.save_image_fail));
				e.printStackTrace();
			}
	        // The message is posted after success and after failure alike, so each run ends in one
	        // toast.
	        getHandler().sendMessage(getHandler().obtainMessage()); 
        }  
    };
    
    public static Runnable saveNamedTask = new Runnable() 
    {  
        public void run() 
        {  
	        try 
	        {
	        	// Same steps as saveDownloadedTask, except the file name comes from fileName,
	        	// which must carry its own extension.
	        	if(!TextUtils.isEmpty(getImageUrl()))
	        	{
	        		URL url = new URL(getImageUrl());  
			        //打开输入流
			        InputStream is=url.openStream();
			        try
			        {
			        	//对网上资源进行下载转换位图图像 
			        	setBitmap(BitmapFactory.decodeStream(is));
			        }
			        finally
			        {
			        	is.close();
			        }
	        	}
		        //保存图片到sdcard  
		        saveBitmapNamed(getBitmap(), getFileName());
		        
		        setMessage(getContext().getString(R.string.save_image_success));
		        
	        } 
	        catch (IOException e)
	        {
	        	setMessage(getContext().getString(R.string.save_image_fail));
				e.printStackTrace();
			}
	        catch (Exception e)
	        {
	        	setMessage(getContext().getString(R.string.save_image_fail));
				e.printStackTrace();
			}
	        getHandler().sendMessage(getHandler().obtainMessage()); 
        }  
    };
    
    /**
     * new Handler() binds to the Looper of the thread that first loads this class, and
     * handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
	public static Handler handler = new Handler() 
    {  
        @Override  
        public void handleMessage(Message msg) 
        {  
            //更新UI  
            ToastUtils.showShort(getMessage());  
        }  
    };  
      
    public static Handler getHandler() 
    {  
        return handler;  
    }  

    public static String getFileName() 
    {
        return fileName;
    }
    
	public static void saveBitmap(Bitmap mBitmap) throws IOException
    {
        File filePic;
        
        File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        
        if(!filePath.exists())
        {
        	filePath.mkdirs();
        }
        
        // A random UUID names the file, so each save adds a new file rather than replacing one.
        String imageUrl = UUID.randomUUID().toString();
        
        String fileName = imageUrl + ".jpg";
        filePic = new File(Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePic));
        try
        {
            // JPEG at quality 80; the stream is flushed here and closed even when compress throws.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        }
        finally
        {
            bos.close();
        }
        // The scan broadcast lets the gallery list the new file; it uses the static context, so
        // start2 or a direct assignment must have set it first.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(filePic));
        context.sendBroadcast(intent);;
    }
	
	public static void saveBitmapNamed(Bitmap mBitmap, String fileName) throws IOException
    {
        File filePic;
        
        File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        
        if(!filePath.exists())
        {
        	filePath.mkdirs();
        }
        
        // fileName is used as given, so the caller supplies the extension, and an existing file
        // of that name is replaced.
        filePic = new File(Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePic));
        try
        {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        }
        finally
        {
            bos.close();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(filePic));
        context.sendBroadcast(intent);;
    }
	
	//调用方法
	public static void start2(Context context, String imageUrl)
	{
	    ScreenshotSaver.context = context;
	    ScreenshotSaver.imageUrl = imageUrl;
	    // The failure text becomes the default message only the first time; every finished run
	    // then overwrites it.
	    if (message == null)
	    {
	    	message = context.getString(R.string.save_image_fail);
	    }
	    // The download and file writes run on a new thread, off the caller's thread, since opening
	    // a URL on the main thread raises NetworkOnMainThreadException.
	    new Thread(saveDownloadedTask).start(); 
	}
}
