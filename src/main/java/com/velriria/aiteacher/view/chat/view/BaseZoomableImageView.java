package com.velriria.aiteacher.view.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of a preview page. clear() drops the image when the page is removed.
 */
public class BaseZoomableImageView extends ImageView {

    public BaseZoomableImageView(Context context) {
        super(context);
    }

    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        setImageDrawable(null);
    }
}
