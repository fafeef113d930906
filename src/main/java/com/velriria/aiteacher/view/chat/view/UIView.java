package com.velriria.aiteacher.view.chat.view;

/**
 * Marks a screen that hosts image preview pages (PickerAlbumPreviewActivity).
 */
public interface UIView {
}
