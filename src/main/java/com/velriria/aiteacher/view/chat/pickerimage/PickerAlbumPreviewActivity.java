package com.velriria.aiteacher.view.chat.pickerimage;

import androidx.appcompat.app.AppCompatActivity;

import com.velriria.aiteacher.view.chat.view.UIView;

/**
 * Album preview screen that hosts the preview pager; it tracks the page shown and puts its number
 * in the title.
 */
public class PickerAlbumPreviewActivity extends AppCompatActivity implements UIView {

    public int currentPosition;

    public void setCurrentPosition(int position) {
        currentPosition = position;
        setTitle(String.valueOf(position + 1));
    }
}
