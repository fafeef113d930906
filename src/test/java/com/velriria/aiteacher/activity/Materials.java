package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.PictureHeadBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.fragment.FileListFragment;
import app.loading.LoadingDialogManager;

import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;
import testsupport.Await;

/**
 * Set-up shared by the materials tests: the server stand-in (its seed extended where a test needs more
 * rows), teacher 1001 signed in from the launcher, the materials tab or a class hub reached as a user would.
 */
public final class Materials {
    public final AppRun run;
    public Activity main;
    public FileListFragment tab;

    private Materials(AppRun run) {
        this.run = run;
    }

    /** The server stand-in (its seed changed by edit, if given) and teacher 1001 logged in. */
    public static Materials start(Consumer<JsonObject> edit) {
        return new Materials(edit == null ? AppRun.withServer() : HomeworkFlow.withSeed(edit));
    }

    /**
     * Stops the server stand-in. The app's one loading dialog is closed while this test's windows still exist, so
     * the next test does not find it left over.
     */
    public void stop() {
        LoadingDialogManager.getInstance().dismiss();
        run.stop();
    }

    /** Adds n folders of teacher 1001 to a seed, older than the seeded ones. */
    public static void addFolders(JsonObject seed, int n) {
        JsonArray folders = seed.getAsJsonArray("folders");
        for (int i = 1; i <= n; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(900 + i));
            f.addProperty("owner", "1001");
            f.addProperty("title", "练习" + i);
            f.addProperty("cover_url", "");
            f.addProperty("plate_id", "1");
            f.addProperty("subject_id", "2");
            f.addProperty("time_days", -10 - i);
            folders.add(f);
        }
    }

    /** Adds 25 files of a user to class 102 of a seed, named name0.ext..name24.ext: 22 from a day ago, 3 from three days ago. */
    static void addClassFiles(JsonObject seed, int firstId, String user, String name, String ext, String size, String isImg) {
        for (int i = 0; i < 25; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(firstId + i));
            f.addProperty("class_id", "102");
            f.addProperty("user_id", user);
            f.addProperty("file_name", name + i + "." + ext);
            f.addProperty("file_ext", ext);
            f.addProperty("file_size", size);
            f.addProperty("file_url", "{base}/static/" + (firstId + i) + "." + ext);
            f.addProperty("is_img", isImg);
            f.addProperty("create_time_days", i < 22 ? -1 : -3);
            seed.getAsJsonArray("class_files").add(f);
        }
    }

    /** The files under a list's day headers, all days together. */
    static int files(List<PictureHeadBean> days) {
        int n = 0;
        for (PictureHeadBean day : days) n += day.getDataBeans().size();
        return n;
    }

    /** Signs in from the launcher as teacher 1001, opens the materials tab (资料) and waits for its first page. */
    public FileListFragment openTab() {
        main = run.login("teacher", "123456");
        return showTab();
    }

    /** Starts the app again from the launcher (still signed in) and opens the materials tab. */
    public FileListFragment reopenTab() {
        run.launch();
        main = run.follow();
        return showTab();
    }

    private FileListFragment showTab() {
        AppRun.tab(main.findViewById(R.id.tabLayout), 1);
        Await.until(() -> (tab = shownTab()) != null && tab.fileAdapter.getItemCount() > 0);
        return tab;
    }

    private FileListFragment shownTab() {
        Fragment f = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1");
        return f instanceof FileListFragment && f.isResumed() ? (FileListFragment) f : null;
    }

    /** Signs in from the launcher as teacher 1001 and opens a class's hub (班级 tab → the class row). */
    public ClassSetActivity classHub(String className) {
        return ClassesTest.hub(run, "teacher", "123456", className);
    }

    /** The screen opened from the tab has finished; the system brings the tab back to the front. */
    public void backToTab() {
        run.back();
    }

    public List<String> folderTitles() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < tab.fileAdapter.getItemCount(); i++) l.add(tab.fileAdapter.getData().get(i).getTitle());
        return l;
    }

    /** A form POST to the server stand-in with the stored token (test set-up only). */
    public JsonObject post(String path, String form) {
        return SignedIn.post(run, path, form);
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Taps the row showing text in the popup on screen (a list popup or a menu), as a user would. */
    public static void pick(String text) {
        Await.until(() -> {
            Dialog popup = ShadowDialog.getLatestDialog();
            return popup != null && popup.isShowing() && rows(popup).contains(text);
        });
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView list = find(content, ListView.class);
        if (list != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (texts(row).stream().anyMatch(t -> t.trim().equals(text))) {
                    list.performItemClick(row, i, list.getAdapter().getItemId(i));
                    Await.idle();
                    return;
                }
            }
        }
        for (View v : all(content)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
                AppRun.click(v);
                return;
            }
        }
    }

    /** The texts of a popup's rows (a list's rows come from its adapter), trimmed. */
    private static List<String> rows(Dialog popup) {
        View content = popup.getWindow().getDecorView();
        ListView list = find(content, ListView.class);
        List<String> l = new ArrayList<>();
        if (list != null && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) l.addAll(texts(list.getAdapter().getView(i, null, list)));
        } else {
            l.addAll(texts(content));
        }
        l.replaceAll(String::trim);
        return l;
    }

    /** Taps the list row (the nearest clickable view) that shows text under root. */
    public static void tapRow(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
                View row = v;
                while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
                AppRun.click(row);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(root));
    }

    static <T extends View> T find(View v, Class<T> type) {
        for (View x : all(v)) if (type.isInstance(x)) return type.cast(x);
        return null;
    }

    static List<View> all(View v) {
        List<View> l = new ArrayList<>();
        l.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(all(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    /** Every text shown under a view (visible or not), in order. */
    public static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }
}
