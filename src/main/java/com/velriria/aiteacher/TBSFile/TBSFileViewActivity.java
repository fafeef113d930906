/*
 * Opens a file whose path comes in an Intent extra and draws it in a scrolling column built in
 * code. A PDF is rendered page by page into bitmaps, and a .txt file is decoded as UTF-8 text.
 * Anything else is tried as a picture, with a text notice of its saved path when decoding fails.
 * The branch is chosen by the lowercase file extension, and a read error adds a failure notice
 * under the file name.
 */
package com.velriria.aiteacher.TBSFile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a downloaded file inside the app: pictures and PDF pages as images, text files as text. Other documents
 * (Word, PowerPoint, Excel) cannot be drawn here, so the screen names the file and says where it was saved.
 */
public class TBSFileViewActivity extends Activity {

    public static final String EXTRA_PATH = "path";

    public static void viewFile(Context context, String path) {
        Intent intent = new Intent(context, TBSFileViewActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        File file = path == null ? null : new File(path);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
        // A missing extra, or a path that is not a regular file, shows the not-found notice and
        // stops.
        if (file == null || !file.isFile()) {
            pages.addView(text("文件不存在"));
            return;
        }
        setTitle(file.getName());
        pages.addView(text(file.getName()));
        String name = file.getName().toLowerCase();
        try {
            if (name.endsWith(".pdf")) {
                showPdf(file, pages);
            } else if (name.endsWith(".txt")) {
                pages.addView(text(readText(file)));
            } else {
                // decodeFile returns null for anything it cannot read as an image, which sends the
                // file to the notice branch.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    pages.addView(image(bitmap));
                } else {
                    pages.addView(text(file.getName() + "\n暂不支持预览此类文件，文件已保存到：\n" + file.getAbsolutePath()));
                }
            }
        } catch (IOException | RuntimeException e) {
            // Views added before the failure stay above this notice, for example PDF pages
            // rendered before a bad page.
            pages.addView(text("文件打开失败：" + file.getName()));
        }
    }

    private void showPdf(File file, LinearLayout pages) throws IOException {
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // Every page stays on screen, so all of them together take at most a quarter of the heap.
            long pageBytes = Runtime.getRuntime().maxMemory() / 4 / Math.max(1, renderer.getPageCount());
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Each page is closed before the next one opens, since PdfRenderer allows only one
                // open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Fits the page to the screen width and keeps its aspect: a 612 by 792 page on
                    // a 1080 px screen becomes 1080 by 1397 (integer division).
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    // Shrinks both sides by a square root so the ARGB_8888 bitmap (4 bytes a
                    // pixel) fits pageBytes, and never scales up. With a 256 MB heap and 20 pages,
                    // pageBytes is 3,355,443 against 6,035,040 needed, so the scale is 0.746 and
                    // the bitmap is 805 by 1041.
                    double scale = Math.min(1, Math.sqrt(pageBytes / (4.0 * width * height)));
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), Bitmap.Config.ARGB_8888);
                    // Filled white first, so areas the page leaves undrawn show white rather than
                    // transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    pages.addView(image(bitmap));
                }
            }
        }
    }

    private static String readText(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The whole file is held in memory before decoding as UTF-8.
        return out.toString("UTF-8");
    }

    private View image(Bitmap bitmap) {
        ImageView view = new ImageView(this);
        // Keeps the bitmap's aspect ratio when the view sizes itself.
        view.setAdjustViewBounds(true);
        view.setImageBitmap(bitmap);
        return view;
    }

    private View text(String content) {
        TextView view = new TextView(this);
        // 16 dp of padding in pixels; for example, 44 px at density 2.75.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(content);
        return view;
    }
}
