/*
 * Shows one photo with its notes stacked over it, lets the user add centred text notes, and
 * returns every note as JSON. onCreate reads markInfo from the params extra and decodes the image.
 * It then rebuilds each stored note through addNote, which keeps the group in noteGroups and
 * layers it over the photo in photoFrame. save walks noteGroups in the order they were added and
 * turns each back into a bean, so the result lists the notes in that order.
 */
package com.jalreza.imagenote;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.jalreza.utils.GSONUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes on one photo. Extras: "create_imgnote" (a new photo or an existing one) and "params", JSON
 * whose "markInfo" holds photoId, catchePath (the image file), notes (JSON array of
 * {@link JMMNoteBean}) and name. Saving returns RESULT_OK with "notes", "name", "photoId",
 * "params", "tmpPath" and "mode" (0 new photo, 1 changed notes).
 */
public class JMMImgNoteActivity extends Activity {
    private final List<JMMImgNoteBaseGroup> noteGroups = new ArrayList<>();
    private String params;
    private String photoId;
    private String imagePath;
    private boolean create;
    private EditText nameView;
    private EditText noteView;
    private FrameLayout photoFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create = getIntent().getBooleanExtra("create_imgnote", true);
        params = getIntent().getStringExtra("params");
        JSONObject markInfo = new JSONObject();
        try {
            JSONObject p = new JSONObject(params == null ? "{}" : params);
            // Params that are absent or can't be parsed leave markInfo empty; optString then gives
            // empty strings, so no image is decoded and no notes are loaded.
            if (p.optJSONObject("markInfo") != null) markInfo = p.optJSONObject("markInfo");
        } catch (Exception ignored) {
        }
        photoId = markInfo.optString("photoId");
        imagePath = markInfo.optString("catchePath");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameView = new EditText(this);
        nameView.setHint("照片名称");
        nameView.setText(markInfo.optString("name"));
        root.addView(nameView);

        photoFrame = new FrameLayout(this);
        ImageView photo = new ImageView(this);
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Decoded at least 1024 pixels wide where the file allows it, using a power-of-two sample.
        Bitmap bitmap = imagePath.isEmpty() ? null
                : JMMImageCache.getInstance().decodeSampledBitmapFromResource(imagePath, 1024);
        if (bitmap != null) photo.setImageBitmap(bitmap);
        photoFrame.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 gives the photo whatever space the name field and the button
        // bar leave.
        root.addView(photoFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Notes are added only after photoFrame exists, because addNote places each group into it;
        // a malformed notes string is dropped as a whole.
        String notes = markInfo.optString("notes");
        if (!notes.isEmpty()) {
            try {
                List<JMMNoteBean> list = GSONUtil.gson.fromJson(notes, new TypeToken<List<JMMNoteBean>>() {}.getType());
                if (list != null) for (JMMNoteBean note : list) addNote(note);
            } catch (RuntimeException ignored) {
            }
        }

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        noteView = new EditText(this);
        noteView.setHint("文字标注");
        bar.addView(noteView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("添加", v -> addTextNote()));
        bar.addView(button("取消", v -> finish()));
        bar.addView(button("保存", v -> save()));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(String text, android.view.View.OnClickListener l) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(l);
        return b;
    }

    private void addTextNote() {
        String text = noteView.getText().toString().trim();
        if (text.isEmpty()) return;
        JMMNoteBean note = new JMMNoteBean();
        note.type = JMMImgNoteBaseGroup.NOTE_TYPE_TEXT;
        note.value = text;
        // Setting all four coordinates to 0.5 places the new text note at the centre of the photo.
        note.su = 0.5F;
        note.sv = 0.5F;
        note.eu = 0.5F;
        note.ev = 0.5F;
        addNote(note);
        noteView.setText("");
    }

    private void addNote(JMMNoteBean note) {
        if (note == null || note.type == null) return;
        JMMImgNoteBaseGroup group = JMMImgNoteBaseGroup.create(this, note);
        // A bean whose type create does not turn into a group is dropped and never saved.
        if (group == null) return;
        noteGroups.add(group);
        photoFrame.addView(group, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted because the frame has no size until it is laid out; the group then gets the whole
        // frame as its area, not just the picture inside it.
        photoFrame.post(() -> group.setViewFrame(new Rect(0, 0, photoFrame.getWidth(), photoFrame.getHeight())));
        // The number is the group's 1-based position among all groups, arrows included.
        if (group instanceof JMMImgTextNoteGroup) {
            ((JMMImgTextNoteGroup) group).SetNoteIndex(String.valueOf(noteGroups.size()));
        }
    }

    private void save() {
        List<JMMNoteBean> notes = new ArrayList<>();
        for (JMMImgNoteBaseGroup group : noteGroups) {
            // A group without positive realW and realH gives back its original bean unchanged.
            notes.add(group.realW > 0 && group.realH > 0 ? group.getResult() : group.note);
        }
        Intent data = new Intent();
        data.putExtra("notes", GSONUtil.gson.toJson(notes));
        data.putExtra("name", nameView.getText().toString());
        data.putExtra("photoId", photoId);
        data.putExtra("params", params);
        data.putExtra("tmpPath", imagePath);
        // create defaults to true when the extra is missing, which gives mode 0.
        data.putExtra("mode", create ? 0 : 1);
        setResult(RESULT_OK, data);
        finish();
    }
}
