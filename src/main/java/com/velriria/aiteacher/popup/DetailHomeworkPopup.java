/*
 * Centered dialog for naming a homework and choosing its submit time; both strings are returned
 * through HomeworkSubmitListener. onCreate binds the views, attaches a watcher that caps the name
 * at 30 width units, and fills in the initial name and time. It then computes a one-day time
 * window and builds a CalendarPicker over it. Tapping the time opens the picker at 08:00 on the
 * next day. A pick is written straight into the time view, and submit sends whatever that view
 * shows.
 */
package com.velriria.aiteacher.popup;

import android.app.Activity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.calendar.CalendarPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DetailHomeworkPopup extends CenterPopupView {

    public String initialName, initialTime;
    public Activity activity;
    public HomeworkSubmitListener listener;

    public EditText nameInput;
    public TextView timeView;
    public TextView submitView;
    public TextView cancelView;
    public CalendarPicker timePicker;

    public String minTime, maxTime;
    public String defaultTime;

    public DetailHomeworkPopup(Activity activity, String initialName, String initialTime, HomeworkSubmitListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.initialName = initialName;
        this.initialTime = initialTime;
    }


    @Override
    public int getImplLayoutId() {
        return 2131427696;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears FLAG_ALT_FOCUSABLE_IM on the host activity's window, a flag that changes how that
        // window interacts with the input method, before the name field is set up.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        nameInput = findViewById(R.id.et_homework_name);
        timeView = findViewById(R.id.tv_submit_time);
        submitView = findViewById(2131232047);
        cancelView = findViewById(R.id.tv_cancel);
        // The watcher is attached before setText, so an initial name over the limit is also cut
        // when it is shown.
        nameInput.addTextChangedListener(lengthLimitWatcher);
        nameInput.setText(initialName);
        timeView.setText(initialTime);
        // initTimes must run before initTimePicker, which reads minTime and maxTime when it builds
        // the picker.
        initTimes();
        initTimePicker();
        nameInput.setOnClickListener(this::onNameClick);
        cancelView.setOnClickListener(this::onCancelClick);
        timeView.setOnClickListener(this::onTimeClick);
        submitView.setOnClickListener(this::onSubmitClick);
    }


    private void onTimeSelected(String time, Date date) {
        timeView.setText(time);
    }

    private void onNameClick(View view) {
        KeyboardUtils.showSoftInput(nameInput);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onTimeClick(View view) {
        timePicker.show(defaultTime);
    }

    private void onSubmitClick(View view) {
        // An empty name shows a toast and keeps the dialog open. The time is sent as the time view
        // shows it, either initialTime or the last pick.
        if (StringUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showShort("请输入作业名称");
            return;
        }
        if (listener != null) {
            listener.onSubmit(nameInput.getText().toString(), timeView.getText().toString());
        }
        dismiss();
    }

    /**
     * Created with the instance, but it touches nameInput only when text changes, which happens
     * after onCreate has bound the field.
     */
    public TextWatcher lengthLimitWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = nameInput.getText();
            String inputText = editable.toString();
            int selStart = Selection.getSelectionEnd(editable);
            int size = 0;
            // Characters from space to 'z' count 1 and any other character counts 2. Once the
            // running total passes 30, the text is cut just before the character that pushed it
            // over. E.g. 15 Chinese characters total 30 and stay; a 16th reaches 32 at index 15
            // and is dropped. 29 ASCII letters followed by one Chinese character reach 31 at index
            // 29, leaving the 29 letters.
            for (int i = 0; i < inputText.length(); i++) {
                char charAt = inputText.charAt(i);
                if (' ' <= charAt && charAt <= 'z') { // 单字节字符
                    size = size + 1;
                } else {
                    size = size + 2;
                }
                if (size > 30) {
                    String text = inputText.substring(0, i);
                    // setText calls this watcher again, but the shortened text is within the
                    // limit, so the second pass cuts nothing.
                    nameInput.setText(text);
                    editable = nameInput.getText();
                    int newLen = editable.length();
                    // The cursor stays where it was unless it now lies past the end, in which case
                    // it moves to the end.
                    if (selStart > newLen) {
                        selStart = editable.length();
                    }
                    Selection.setSelection(editable, selStart);
                    ToastUtils.showShort("最大长度为30个字符或15个汉字！");
                    break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final void initTimes() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        minTime = format.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        date = calendar.getTime();
        maxTime = format.format(date);
        // defaultTime takes the date part of maxTime, which is everything before the first space,
        // and appends 08:00; e.g. a maxTime of "<date> 21:15" gives "<date> 08:00".
        String s = format.format(date).substring(0 , maxTime.indexOf(" "));
        defaultTime =
                 s + " 08:00";
    }

    public final void initTimePicker() {
        timePicker = new CalendarPicker(activity, (time, date) -> {
            onTimeSelected(time, date);
        }, minTime, maxTime, "yyyy-MM-dd HH:mm");
        timePicker.setLoopEnabled(true);
        timePicker.setTimeEnabled(true);
    }

    public interface HomeworkSubmitListener {
        void onSubmit(String name, String time);
    }

}
