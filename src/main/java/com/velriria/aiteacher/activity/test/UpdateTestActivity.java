/*
 * A screen with three handlers, each showing one kind of update prompt from UpdatePrompts:
 * security, latest or optional. Their public (View) signature is the form that Android's
 * android:onClick layout attribute calls, and the layout is set in onCreate.
 */
package com.velriria.aiteacher.activity.test;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velriria.aiteacher.R;

import app.update.UpdatePrompts;

public class UpdateTestActivity extends AppCompatActivity {

    /**
     * 获取布局ID
     */
    public final int getLayoutId() {
        return R.layout.activity_update_test;
    }

    public final void initViews() {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    public void testForceUpdate(View view) {
        UpdatePrompts.showSecurityUpdate(this);
    }

    public void testGeneralUpdate(View view) {
        UpdatePrompts.showLatestUpdate(this);
    }

    public void testOptionalUpdate(View view) {
        UpdatePrompts.showOptionalUpdate(this);
    }
}
