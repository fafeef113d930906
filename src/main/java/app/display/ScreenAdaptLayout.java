/*
 * Places four corner ImageViews on the edges of a background image shown full screen without
 * stretching. fitImagesToScreen reads the screen size from the "screen" preferences cache. It
 * compares screen and image ratios to decide whether the spare space lies at the sides or at the
 * top and bottom, and takes half of it as one margin. applyMargins then writes that margin onto
 * the corner views' layout params.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class ScreenAdaptLayout 
{

	// 图片全屏显示，并且不进行图片拉伸适配全屏
	public static void fitImagesToScreen(Activity activity,
			int backgroundImageWidth,
			int backgroundImageHeight,
			int notchHeight,
			boolean isFillScreen,
			ImageView topLeft,
			ImageView topRight,
			ImageView bottomLeft,
			ImageView bottomRight,
			View root)
	{
		boolean isHorizontal = false;
		root.setFitsSystemWindows(false);

		int screenWidth;
		int screenHeight;

		// A missing key reads as -1, so the size is measured and stored only on the first call;
		// later calls reuse the stored size.
		if (SPUtils.getInstance("screen").getInt("screenTotalWidth") != -1
				&& SPUtils.getInstance("screen").getInt("screenTotalHeight") != -1)
		{
			// 读缓存的屏幕属性，避免重复读取
			screenWidth = SPUtils.getInstance("screen").getInt("screenTotalWidth");
			screenHeight = SPUtils.getInstance("screen").getInt("screenTotalHeight");
		}
		else
		{
			// 重新分析屏幕长宽
			screenWidth = ScreenUtils.getScreenWidth();
			screenHeight = ScreenUtils.getScreenHeight();
			// 缓存屏幕信息
			SPUtils.getInstance("screen").put("screenTotalWidth", screenWidth);
			SPUtils.getInstance("screen").put("screenTotalHeight", screenHeight);
		}

		if (screenWidth == -1 || screenHeight == -1)
		{
			return;
		}

		int backgroundImageMargin = 0;

		if (isFillScreen)
		{
			// Image keeping full screen
			if((float)screenWidth / (float)backgroundImageWidth > (float)notchHeight / (float)backgroundImageHeight)
			{
				isHorizontal = true;
				// Screen horizontal
			}
			
			if(isHorizontal)
			{
				// Screen horizontal
				backgroundImageMargin = (int)(screenWidth - backgroundImageWidth * ((float)notchHeight / (float)backgroundImageHeight)) / 2;
			}
			else
			{
				// Screen vertical
				backgroundImageMargin = (int)(notchHeight - backgroundImageHeight * ((float)screenWidth / (float)backgroundImageWidth)) / 2;
			}
		}
		else
		{
			// Add notification bar margin
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        	{
        		// From P on, the window's cutout mode is set instead of reducing the height; below
        		// P, a notched screen loses the status bar height.
        		Window win = activity.getWindow();
        		WindowManager.LayoutParams lp = win.getAttributes();
	
        		lp.layoutInDisplayCutoutMode = 1;
				win.setAttributes(lp);
        	}
			else
        	{
        		if(NotchScreenUtils.hasNotch(activity))
        		{
					int statusBarHeight = getStatusBarHeight(activity);
					if(statusBarHeight != 0)
					{
						screenHeight = screenHeight - statusBarHeight;
					}
        		}
        	}

			// This comparison pairs screen height with image width. Example: screen 1080x2340 with
			// image width 1920 and height 1080 gives 1.22 against 1.0, so the horizontal case
			// applies; the margin is (2340 - 1920) / 2 = 210, set on the left and right.
			if((float)screenHeight / (float)backgroundImageWidth > (float)(screenWidth) / (float)backgroundImageHeight)
			{
				isHorizontal = true;
				// Screen horizontal
			}
			
			if(isHorizontal)
			{
				// Screen horizontal
				backgroundImageMargin = (int)(screenHeight - backgroundImageWidth * ((float)(screenWidth) / (float)backgroundImageHeight)) / 2;
			}
			else
			{
				// Screen vertical
				backgroundImageMargin = (int)((screenWidth) - backgroundImageHeight * ((float)screenHeight / (float)backgroundImageWidth)) / 2;
			}
		}

		applyMargins(backgroundImageMargin, topLeft, topRight, bottomLeft, bottomRight, isHorizontal);
	}

	public static int getStatusBarHeight (Context context)
	{
		int resourceId = context.getResources()
				.getIdentifier("status_bar_height", "dimen", "android");
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	// 按横竖方向给四个角的图片设置边距
	public static void applyMargins(int backgroundImageMargin,
			ImageView topLeft,
			ImageView topRight,
			ImageView bottomLeft,
			ImageView bottomRight,
			boolean isHorizontal)
	{
		// The casts require each corner view's params to be RelativeLayout params; each setMargins
		// call replaces all four margins, so the unlisted sides become 0.
		ViewGroup.MarginLayoutParams params1 = 
				(RelativeLayout.LayoutParams)topLeft.getLayoutParams();
		ViewGroup.MarginLayoutParams params2 = 
				(RelativeLayout.LayoutParams)topRight.getLayoutParams();
		ViewGroup.MarginLayoutParams params3 = 
				(RelativeLayout.LayoutParams)bottomLeft.getLayoutParams();
		ViewGroup.MarginLayoutParams params4 = 
				(RelativeLayout.LayoutParams)bottomRight.getLayoutParams();
		
		if(isHorizontal)
		{
			params1.setMargins(backgroundImageMargin, 0, 0, 0);
			params2.setMargins(0, 0, backgroundImageMargin, 0);
			params3.setMargins(backgroundImageMargin, 0, 0, 0);
			params4.setMargins(0, 0, backgroundImageMargin, 0);
		}
		else
		{
			params1.setMargins(0, backgroundImageMargin, 0, 0);
			params2.setMargins(0, backgroundImageMargin, 0, 0);
			params3.setMargins(0, 0, 0, backgroundImageMargin);
			params4.setMargins(0, 0, 0, backgroundImageMargin);
		}
		
		topLeft.setLayoutParams(params1);
		topRight.setLayoutParams(params2);
		bottomLeft.setLayoutParams(params3);
		bottomRight.setLayoutParams(params4);
	}
}
