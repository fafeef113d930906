/*
 * Draws vector paths, each in an optional color of its own, as a drawable sized to their combined
 * pixel extent. setPathStrings parses strings and calls updateFromPaths, which measures that
 * extent into the offsets and size and records the unscaled size as the base. setBounds rescales
 * the parsed paths by the ratio of the new size to the base size and measures again. Translucent
 * drawing goes through a cached bitmap.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

import app.graphics.BaseDrawable;

public class PathDrawable extends BaseDrawable {
    /**
     * Off-screen copy of the paths, used only when the paint is translucent.
     */
    public Bitmap cacheBitmap;
    public boolean bitmapDirty;

    /**
     * Reuses the cache while its size matches, so repeated translucent draws at one size skip
     * allocation and repainting.
     */
    public final void ensureBitmap(int width, int height){
        if(cacheBitmap == null || width != cacheBitmap.getWidth() || height != cacheBitmap.getHeight()){
            cacheBitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            bitmapDirty = true;
        }
    }

    public int width = 1;
    public int height = 1;
    /**
     * Unscaled size; setBounds divides the requested size by it to get the scale ratios.
     */
    public int baseWidth;
    public int baseHeight;
    public int offsetX = 0;
    public int offsetY = 0;

    public void setOffsetAndSize(int x, int y, int width, int height){
        this.offsetX = x;
        this.offsetY = y;
        this.baseWidth = this.width = width;
        this.baseHeight = this.height = height;
        Rect b = getBounds();
        super.setBounds(b.left, b.top, b.left + width, b.top + height);
    }

    public final void drawPaths(Canvas canvas){
        // Puts the extent's top-left corner at the canvas origin.
        canvas.translate(-offsetX, -offsetY);
        if(paths != null){
            for(int i = 0; i < paths.size(); i++) {
                // Colors match paths by index; a path without an entry keeps the paint's last
                // color.
                if(pathColors != null && i < pathColors.size()) {
                    paint.setColor(pathColors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int width = b.width();
        int height = b.height();
        if (paint.getAlpha() == 255) {
            // Normal drawing
            canvas.save();
            // Moves to the bounds' corner and removes the extent offset in one step: left 100 with
            // offsetX 10 gives a shift of 90.
            canvas.translate(b.left - offsetX, b.top - offsetY);
            if(paths != null){
                for(int i = 0; i < paths.size(); i++) {
                    if(pathColors != null && i < pathColors.size()) {
                        paint.setColor(pathColors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            // Alpha applied with bitmap so one takes parent's alpha
            ensureBitmap(width, height);
            if(bitmapDirty) {
                // Paths go into the cache opaque, and the saved alpha is applied once by
                // drawBitmap, so overlapping paths do not blend with each other.
                int alpha = paint.getAlpha();
                paint.setAlpha(255);
                cacheBitmap.eraseColor(0x00000000);
                Canvas bitmapCanvas = new Canvas(cacheBitmap);
                drawPaths(bitmapCanvas);
                paint.setAlpha(alpha);
                bitmapDirty = false;
            }
            canvas.drawBitmap(cacheBitmap, b.left, b.top, paint);
        }
    }

    /**
     * parsedPaths is the unscaled parse of pathStrings; paths is what gets drawn, and it is the
     * same list until setBounds swaps in a scaled one.
     */
    public List<Path> parsedPaths;
    public List<Path> paths;
    public List<Integer> pathColors;
    public List<String> pathStrings;

    /**
     * One work region is shared by all instances; the clip is wide enough that setPath keeps every
     * path whole.
     */
    public static final Region scratchRegion = new Region();
    public static final Region unboundedRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * For one path spanning left 10, top 20, right 50, bottom 80, this yields offsetX 10, offsetY
     * 20, width 40, height 60, and bounds of that size at the current left and top. A null path
     * list or an empty extent returns false, with width and height forced to 1.
     */
    public boolean updateFromPaths(){
        Integer minX = null;
        Integer minY = null;
        Integer maxX = null;
        Integer maxY = null;
        if(paths != null){
            for(Path p : paths){
                scratchRegion.setPath(p, unboundedRegion);
                Rect b = scratchRegion.getBounds();
                // minX collects tops and minY collects lefts; offsetX then takes minY and offsetY
                // takes minX.
                minX = Math.min(minX != null ? minX : b.top, b.top);
                minY = Math.min(minY != null ? minY : b.left, b.left);
                maxX = Math.max(maxX != null ? maxX : b.right, b.right);
                maxY = Math.max(maxY != null ? maxY : b.bottom, b.bottom);
            }
        }
        offsetX = minY != null ? minY : 0;
        offsetY = minX != null ? minX : 0;
        width = maxX != null ? (maxX - offsetX) : 0;
        height = (maxY != null ? (maxY - offsetY) : 0);

        // Only the first measurement after a reset fixes the base size.
        if(baseWidth == 0) baseWidth = width;
        if(baseHeight == 0) baseHeight = height;

        Rect b = getBounds();

        if(width == 0 || height == 0){
            if(baseWidth == 0) baseWidth = 1;
            if(baseHeight == 0) baseHeight = 1;

            width = height = 1;

            return false;
        } else {
            super.setBounds(b.left, b.top, b.left + width, b.top + height);
            return true;
        }
    }

    public void setPathColors(int... paths){
        pathColors = new ArrayList<>();
        for(int cMod : paths){
            pathColors.add(cMod);
        }
    }

    public boolean setPathStrings(String... strings){
        // Zeroing the base makes updateFromPaths adopt the new extent as the base.
        baseHeight = baseWidth = 0;
        pathStrings = new ArrayList<>();
        parsedPaths = new ArrayList<>();
        paths = parsedPaths;
        for(String s : strings){
            pathStrings.add(s);
            parsedPaths.add(PathParser.parse(s));
        }
        return updateFromPaths();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Rescales only when there are parsed paths and the size differs from the current extent;
        // otherwise the bounds just move.
        if(parsedPaths != null && parsedPaths.size() > 0 && (width != this.width || height != this.height)) {
            int tox = offsetX;
            int toy = offsetY;
            // Base 40x60 resized to 80x120 gives mx 2 and my 2; scaling always starts from the
            // unscaled parsedPaths.
            float mx = width * 1f / baseWidth;
            float my = height * 1f /baseHeight;

            paths = PathParser.scale(mx, my, parsedPaths, pathStrings);
            // On success, updateFromPaths has already set the bounds from the scaled extent,
            // at the requested left and top. On failure, the requested bounds are used and the old offsets
            // are scaled: tox 10 becomes 20 at a ratio of 2.
            super.setBounds(left, top, right, bottom);
            if(!updateFromPaths()){
                // translate too
                this.width = width;
                this.height = height;
                offsetX = (int) (tox * 1f * width / baseWidth);
                offsetY = (int) (toy * 1f * height / baseHeight);
                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void scaleToHeight(int height) {
        Rect r = getBounds();
        float scale = height * 1f / r.height();
        // All four edges are scaled, so the position moves along with the size. For example,
        // (0,0,40,60) scaled to height 120 gives scale = 2 and (0,0,80,120).
        setBounds((int)(r.left * scale), (int)(r.top * scale), (int)(r.right * scale), (int)(r.bottom * scale));
    }

    public void scaleToWidth(int width) {
        Rect r = getBounds();
        // Same all-edge scaling, driven by width: (10,0,50,60) scaled to width 80 gives scale 2
        // and (20,0,100,120).
        float scale = width * 1f / r.width();
        setBounds((int)(r.left * scale), (int)(r.top * scale), (int)(r.right * scale), (int)(r.bottom * scale));
    }
}
