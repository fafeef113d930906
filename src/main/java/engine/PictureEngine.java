package engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the picker's images with Glide. One shared instance, handed out under each name the screens use.
 */
public class PictureEngine implements ImageEngine {

    private static final PictureEngine INSTANCE = new PictureEngine();

    public static PictureEngine getInstance() {
        return INSTANCE;
    }

    public static PictureEngine create() {
        return INSTANCE;
    }

    public static PictureEngine createEngine() {
        return INSTANCE;
    }

    public static PictureEngine defaultEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
