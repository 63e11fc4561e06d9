/*
 * Lists up to 30 of the newest MediaStore images as check boxes in the inflated layout and keeps
 * the checked count at or below the picker's maximum. On send it dismisses the popup and gives the
 * picker the checked paths in display order.
 */
package com.veltevio.chat_lib.module.choose_pic.view;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.ll.llmj.R;

import app.chat.picker.PicPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture chooser shown from the bottom: the device's latest pictures, each with a check box,
 * and a send button that hands the checked ones (up to the picker's maximum) to the picker.
 */
public class PickImageView extends BottomPopupView {
    private final Activity activity;
    private final PicPicker picker;

    public PickImageView(Activity activity, PicPicker picker) {
        super(activity);
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    protected void addInnerContent() {
        // The layout is attached to the container, so the ids below are looked up there.
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_pick_image, bottomPopupContainer, true);
        LinearLayout list = bottomPopupContainer.findViewById(R.id.chat_pick_list);
        List<CheckBox> boxes = new ArrayList<>();
        for (String path : latestPictures(30)) {
            CheckBox box = new CheckBox(getContext());
            // The label is the text after the last '/'. A path with no '/' gives index -1 + 1 = 0,
            // so the label is the whole path.
            box.setText(path.substring(path.lastIndexOf('/') + 1));
            // The full path is kept in the tag, and checkedPaths reads it back.
            box.setTag(path);
            box.setOnCheckedChangeListener((b, checked) -> {
                // The listener runs after the box is already checked, so the count includes it.
                // With a maximum of 3, checking a fourth gives 4 > 3 and that box is unchecked
                // again.
                if (checked && checkedPaths(boxes).size() > picker.getMaxCount()) {
                    b.setChecked(false);
                }
            });
            boxes.add(box);
            list.addView(box);
        }
        bottomPopupContainer.findViewById(R.id.chat_pick_send).setOnClickListener(v -> {
            dismiss();
            picker.pick(checkedPaths(boxes));
        });
    }

    /**
     * Collects the tags of the checked boxes in list order. If none is checked the list is empty,
     * and send still passes it to the picker.
     */
    private static List<String> checkedPaths(List<CheckBox> boxes) {
        List<String> paths = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                paths.add((String) box.getTag());
            }
        }
        return paths;
    }

    private List<String> latestPictures(int limit) {
        List<String> paths = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA};
        // Rows are sorted by DATE_ADDED descending, so the newest come first, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // Stops at the limit or at the last row; a null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext() && paths.size() < limit) {
                // Column 0 is DATA, the only column requested.
                paths.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // Without the storage permission no picture is listed.
        }
        return paths;
    }
}
