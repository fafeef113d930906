package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.presenter.X5WebPresenter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import testsupport.AppRun;
import testsupport.Await;

import static com.velriria.aiteacher.activity.Materials.all;
import static com.velriria.aiteacher.activity.Materials.find;
import static com.velriria.aiteacher.activity.Materials.texts;
import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up and taps shared by the homework tests: each test signs in from the launcher
 * (run.login) and reaches its screen as a user taps to it: Home's 布置作业 (class, then subject popup) or 巡课, or a
 * class row on Home and the class hub's rows; the homework screens then from their cards and rows.
 */
final class HomeworkFlow {
    private HomeworkFlow() {}

    /** The server stand-in with its seed changed by edit (the test then signs in with run.login). */
    static AppRun withSeed(Consumer<JsonObject> edit) {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Path.of(ApiServer.SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(seed);
            Path file = Files.createTempFile("seed", ".json");
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty("apiserver.seed", file.toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppRun run = AppRun.withServer();
        System.clearProperty("apiserver.seed");
        return run;
    }

    /** The Home tab that run.login left on screen, once its class list has loaded. */
    static Activity home(AppRun run) {
        Activity main = run.current();
        RecyclerView classes = main.findViewById(R.id.rv_list);
        Await.until(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Home's 布置作业: the class, then the subject in the popups; the assignment screen opens with both. */
    static HomeworkAssignmentActivity assignFromHome(AppRun run, String className, String subject) {
        AppRun.click(home(run).findViewById(R.id.list_count_text));
        Dialog classes = popup();
        AppRun.click(AppRun.row(classes.findViewById(R.id.recyclerView), className));
        AppRun.click(classes.findViewById(R.id.tv_submit));
        return pickSubject(run, subject);
    }

    /** The class hub's 布置作业 row, then the subject: the assignment screen for that class. */
    static HomeworkAssignmentActivity assignFromHub(AppRun run, String className, String subject) {
        AppRun.click(FromStart.hub(run, className).binding.rowOne);
        return pickSubject(run, subject);
    }

    private static HomeworkAssignmentActivity pickSubject(AppRun run, String subject) {
        Await.until(() -> {
            RecyclerView list = popup().findViewById(R.id.recyclerView);
            return list != null && AppRun.row(list, subject) != null;
        });
        Dialog subjects = popup();
        AppRun.click(AppRun.row(subjects.findViewById(R.id.recyclerView), subject));
        AppRun.click(subjects.findViewById(R.id.tv_submit));
        return run.follow();
    }

    /** Home's 巡课: the homework records of the first class. */
    static HomeworkActivity recordsFromHome(AppRun run) {
        AppRun.click(home(run).findViewById(R.id.list_subtitle_text));
        return run.follow();
    }

    /** The homework card titled so in the records (巡课), tapped: its analysis. */
    static HomeworkDetailActivity detail(AppRun run, String title) {
        HomeworkActivity records = recordsFromHome(run);
        Await.until(() -> AppRun.row(records.binding.listView, title) != null);
        AppRun.click(AppRun.row(records.binding.listView, title));
        return run.follow();
    }

    /** 总体分析's completion row of a homework (from its card): the completion screen. */
    static AverageCompleteActivity completion(AppRun run, String title) {
        HomeworkDetailActivity d = detail(run, title);
        app.fragment.HomeworkSummaryFragment summary = (app.fragment.HomeworkSummaryFragment) d.mFragments.get(0);
        Await.until(() -> summary.binding != null && summary.binding.bottomLayout.hasOnClickListeners());
        AppRun.click(summary.binding.bottomLayout);
        return run.follow();
    }

    /** The row of a student in the completion screen's groups. */
    static View student(AverageCompleteActivity done, String name) {
        for (int i = 0; i < done.summaryAdapter.getCount(); i++) {
            ListView students = find(done.summaryAdapter.getView(i, null, done.binding.listView), ListView.class);
            for (int j = 0; students != null && students.getAdapter() != null && j < students.getAdapter().getCount(); j++) {
                View row = students.getAdapter().getView(j, null, students);
                if (texts(row).stream().anyMatch(t -> t.trim().equals(name))) return row;
            }
        }
        throw new AssertionError("no student " + name);
    }

    /** A seed edit: teacher 1001 also teaches 七年级三班 (初中, another 学段). */
    static void teachesSecondStage(JsonObject seed) {
        JsonObject teacher = new JsonObject();
        teacher.addProperty("user_id", "1001");
        teacher.addProperty("is_master", "0");
        teacher.addProperty("is_teacher", "1");
        teacher.addProperty("is_manager", "0");
        teacher.addProperty("ban_until", 0);
        JsonArray classes = seed.getAsJsonArray("classes");
        classes.get(2).getAsJsonObject().getAsJsonArray("members").add(teacher);
    }

    /** The assignment screen for 三年级一班 and 数学, from Home's 布置作业, once its class data has loaded. */
    static HomeworkAssignmentActivity openAssignment(AppRun run) {
        HomeworkAssignmentActivity a = assignFromHome(run, "三年级一班", "数学");
        Await.until(() -> a.questionUrl != null);
        return a;
    }

    /** The question page's bridge ("TongyiEduBridge", which the page's script calls) of an opened web screen. */
    static X5WebPresenter bridge(Activity web) {
        android.webkit.WebView view = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        return (X5WebPresenter) shadowOf(view).getJavascriptInterface("TongyiEduBridge");
    }

    /** Taps 添加试题 and, in the question page that opens, the picker link its script navigates to. */
    static Activity openPicker(AppRun run, HomeworkAssignmentActivity a, String which) {
        AppRun.click(a.binding.contentLayout);
        Activity web = run.follow();
        bridge(web).navigateTo("tongyiedu://app/homework/question/" + which + "?subject_id=2&class_id=101&plate_id=1&knowledges=302,305");
        return run.follow();
    }

    /** Leaves the question page (back on the page) once a picker has closed: the assignment screen again. */
    static HomeworkAssignmentActivity backToAssignment(AppRun run) {
        Activity web = run.back();
        web.onBackPressed();
        return (HomeworkAssignmentActivity) run.back();
    }

    /** 添加试题, and in the question page its script stores the picked questions; back: the assignment screen. */
    static HomeworkAssignmentActivity questionsPicked(AppRun run, HomeworkAssignmentActivity a, String json) {
        AppRun.click(a.binding.contentLayout);
        Activity web = run.follow();
        bridge(web).setStorage("HOMEWORK_SELECTED_QUESTION", "{\"value\":\"" + json.replace("\"", "\\\"") + "\"}");
        web.onBackPressed();
        return (HomeworkAssignmentActivity) run.back();
    }

    /** The popup (dialog) on top of the screen: the last shown one still showing. */
    static Dialog popup() {
        Dialog[] top = new Dialog[1];
        Await.until(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && top[0] == null; i--) if (shown.get(i).isShowing()) top[0] = shown.get(i);
            return top[0] != null;
        });
        return top[0];
    }

    /** The list of the list popup on top of the screen (once it has replaced any loading dialog). */
    static ListView popupList() {
        ListView[] list = new ListView[1];
        Await.until(() -> (list[0] = find(popup().getWindow().getDecorView(), ListView.class)) != null);
        return list[0];
    }

    /** Taps the view showing text in the popup on screen (the text, or the row around it that takes the tap). */
    static void pick(String text) {
        for (View v : all(popup().getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                AppRun.click(v);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    /** Picks grade and edition in the SetEditionPopup on screen (grades in its first list, editions in its second). */
    static void pickEdition(String grade, String edition) {
        List<ListView> lists = new ArrayList<>();
        Await.until(() -> {
            lists.clear();
            for (View v : all(popup().getWindow().getDecorView())) if (v instanceof ListView) lists.add((ListView) v);
            return lists.size() >= 2;
        });
        tap(lists.get(0), grade);
        tap(lists.get(1), edition);
    }

    /** A fresh row of a list's adapter that shows text (its listeners are the adapter's). */
    static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).stream().anyMatch(t -> t.trim().equals(text))) return row;
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps the row of a list (its item click) that shows text. */
    static void tap(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).stream().anyMatch(t -> t.trim().equals(text))) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Await.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Ticks the check box of the row showing text: a class, or a group listed inside a class row. */
    static void tick(ListView list, String text) {
        if (!tryTick(list, text)) throw new AssertionError("no row " + text);
    }

    private static boolean tryTick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).stream().anyMatch(t -> t.trim().equals(text))) {
                AppRun.click(find(row, CheckBox.class));
                return true;
            }
            ListView inner = find(row, ListView.class);
            if (inner != null && inner.getAdapter() != null && tryTick(inner, text)) return true;
        }
        return false;
    }

    /** The first text of each row of a list. */
    static List<String> rows(ListView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            for (String t : texts(list.getAdapter().getView(i, null, list))) {
                if (!t.trim().isEmpty()) {
                    l.add(t.trim());
                    break;
                }
            }
        }
        return l;
    }

    /** Asserts that the list shows these rows, in this order (each row shows its name among its texts). */
    static void shows(ListView list, String... names) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) all.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        boolean same = all.size() == names.length;
        for (int i = 0; same && i < names.length; i++) same = ("|" + all.get(i) + "|").contains("|" + names[i] + "|");
        if (!same) throw new AssertionError("expected rows " + java.util.Arrays.toString(names) + " but the list shows " + all);
    }

    /** Row i of a recycler list, bound by its adapter as the list would show it (its taps work as on screen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View item(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Picks day (and, when the picker asks for a time, hour:minute) in the date dialogs on screen. */
    static void pickDate(Calendar day) {
        DatePickerDialog date = (DatePickerDialog) popup();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        AppRun.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        if (popup() instanceof TimePickerDialog) {
            TimePickerDialog time = (TimePickerDialog) popup();
            time.updateTime(day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE));
            AppRun.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }
}
