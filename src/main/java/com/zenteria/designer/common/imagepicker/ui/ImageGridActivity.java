/*
 * Runs the built-in picker. onCreate asks for storage permission if needed, then loadImages
 * queries MediaStore on an io thread and fills images on the main thread. GridAdapter shows them,
 * with an optional camera cell at position 0. In multi mode, taps toggle items in selected up to
 * the limit, and OK returns that list. In single mode, a tap goes to pickSingle, which either
 * returns the item or starts ImageCropActivity and forwards its result. A camera photo is written
 * to the cache through FileProvider, and photoFile carries its path from takePhoto to
 * onActivityResult. The permission and activity request codes route each callback to its step.
 */
package com.zenteria.designer.common.imagepicker.ui;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenteria.designer.common.databinding.ActivityImageGridBinding;
import com.zenteria.designer.common.databinding.AdapterCameraItemBinding;
import com.zenteria.designer.common.databinding.AdapterImageListItemBinding;
import com.zenteria.designer.common.imagepicker.ImagePicker;
import com.zenteria.designer.common.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The built-in picker: every image in MediaStore, newest first, with a camera cell first when
 * {@link ImagePicker#isShowCamera()}. Multi mode checks up to the select limit and returns them on
 * "完成"; single mode returns the tapped image, cropped first by {@link ImageCropActivity} when
 * {@link ImagePicker#isCrop()}. The result is an ArrayList of ImageItem under
 * {@link ImagePicker#EXTRA_RESULT_ITEMS}; a cancelled pick returns no data.
 */
public class ImageGridActivity extends AppCompatActivity {

    /**
     * Cells are square and a third of the screen wide. A 1080 px screen gives 360 px cells.
     */
    private static final int COLUMNS = 3;
    /**
     * Permission request codes and activity request codes are matched in separate callbacks, so
     * their values never clash.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CAMERA = 2;
    private static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int REQUEST_CROP = 1002;

    private ActivityImageGridBinding binding;
    private ImagePicker picker;
    /**
     * Replaced as a whole on each load, always on the main thread.
     */
    private final List<ImageItem> images = new ArrayList<>();
    /**
     * Kept as an ArrayList because it goes into the result Intent as a Serializable. contains and
     * remove match by ImageItem.equals, which compares uri.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private GridAdapter adapter;
    /**
     * Disposed in onDestroy, so a query that finishes late does not touch a destroyed activity.
     */
    private Disposable loading;
    /**
     * Set just before the camera starts. onActivityResult reads it to find the photo.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        picker = ImagePicker.getInstance();

        binding.topBar.btnBack.setOnClickListener(v -> finish());
        binding.topBar.btnDel.setVisibility(View.GONE);
        binding.topBar.tvDes.setText("图片");
        // The OK button exists only in multi mode. Single mode returns on tap.
        binding.topBar.btnOk.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        // finishWithResult ignores an empty list, so OK does nothing until something is selected.
        binding.topBar.btnOk.setOnClickListener(v -> finishWithResult(selected));
        binding.btnPreview.setVisibility(View.GONE);
        binding.cbOrigin.setVisibility(View.GONE);
        binding.tvDir.setText("全部图片");
        // Sets the initial "0/limit" text and disables OK before any selection.
        updateOkButton();

        adapter = new GridAdapter(getResources().getDisplayMetrics().widthPixels / COLUMNS);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.recycler.setAdapter(adapter);

        // Without storage permission, the grid stays empty until onRequestPermissionsResult grants
        // it and calls loadImages.
        if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            loading.dispose();
        }
    }

    private boolean granted(String permission) {
        // Below Android M, permissions are granted at install, so no runtime check is needed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for exactly one permission.
        boolean ok = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (ok) {
                loadImages();
            } else {
                Toast.makeText(this, "需要存储权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (ok) {
                takePhoto();
            } else {
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadImages() {
        // The query runs on an io thread. The list is applied on the main thread, where the
        // adapter reads images.
        loading = Observable.fromCallable(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    images.clear();
                    images.addAll(list);
                    adapter.notifyDataSetChanged();
                }, e -> Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show());
    }

    private List<ImageItem> queryImages() {
        List<ImageItem> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA
        };
        // The SIZE>0 filter skips zero-byte entries. DATE_ADDED DESC puts the newest images first.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list rather than an error.
            if (cursor == null) {
                return list;
            }
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(nameColumn);
                // uri takes the DATA file path. realUri is the content URI built from _ID, which
                // the image loader and ImageCropActivity read from.
                item.uri = cursor.getString(dataColumn);
                item.realUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idColumn));
                list.add(item);
            }
        }
        return list;
    }

    private void onCameraClicked() {
        // In multi mode the photo joins the selection, so the camera is refused once the selection
        // is full. This keeps the later add within the limit.
        if (picker.isMultiMode() && selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (granted(Manifest.permission.CAMERA)) {
            takePhoto();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
        }
    }

    private void takePhoto() {
        File dir = new File(getCacheDir(), "camera");
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for the cache's camera folder.
        // Otherwise getUriForFile throws IllegalArgumentException.
        Uri output = FileProvider.getUriForFile(this, providerAuthority(), photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // These flags let the camera app write to, and read from, the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no activity handles image capture, the app shows a toast instead of starting an
        // Intent that nothing can resolve.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /** Authority of ImagePickerProvider, the FileProvider the camera writes its photo through. */
    private String providerAuthority() {
        return getPackageName() + ".imagepicker.provider";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // A zero length means the camera returned without writing the photo, so it is ignored.
            if (resultCode == RESULT_OK && photoFile != null && photoFile.length() > 0) {
                ImageItem item = new ImageItem();
                item.name = photoFile.getName();
                item.uri = photoFile.getAbsolutePath();
                item.realUri = Uri.fromFile(photoFile);
                if (picker.isMultiMode()) {
                    // The photo is added to earlier picks and everything is returned at once. The
                    // limit was already checked in onCameraClicked.
                    selected.add(item);
                    finishWithResult(selected);
                } else {
                    pickSingle(item);
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            // The crop's Intent is forwarded unchanged. A cancelled crop leaves the grid open for
            // another pick.
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void pickSingle(ImageItem item) {
        if (picker.isCrop()) {
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra(ImageCropActivity.EXTRA_IMAGE_ITEM, item);
            startActivityForResult(intent, REQUEST_CROP);
        } else {
            ArrayList<ImageItem> result = new ArrayList<>();
            result.add(item);
            finishWithResult(result);
        }
    }

    /**
     * Does nothing on an empty list, so the activity stays open. The list is copied before it goes
     * into the Intent.
     */
    private void finishWithResult(ArrayList<ImageItem> result) {
        if (result.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void toggle(ImageItem item, int position) {
        // Removing an item always works, but adding is refused at the limit. The cell is redrawn
        // in every case so its check box matches selected again.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        adapter.notifyItemChanged(position);
        updateOkButton();
    }

    private void updateOkButton() {
        // Shows the count against the limit, for example "(2/9)" with the default limit of 9.
        binding.topBar.btnOk.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
        binding.topBar.btnOk.setEnabled(!selected.isEmpty());
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;
        private final int cellSize;

        GridAdapter(int cellSize) {
            this.cellSize = cellSize;
        }

        /**
         * The camera cell shifts every image one position down.
         */
        private int offset() {
            return picker.isShowCamera() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return images.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be the camera cell, and only when it is shown.
            return position < offset() ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root;
            if (viewType == TYPE_CAMERA) {
                root = AdapterCameraItemBinding.inflate(inflater, parent, false).getRoot();
                root.setOnClickListener(v -> onCameraClicked());
                root.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
                // The camera cell needs no bound data, so a plain anonymous holder is enough.
                return new RecyclerView.ViewHolder(root) { };
            }
            AdapterImageListItemBinding item = AdapterImageListItemBinding.inflate(inflater, parent, false);
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            return new ImageHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Camera holders are left as created. Their click listener was set in
            // onCreateViewHolder.
            if (!(holder instanceof ImageHolder)) {
                return;
            }
            AdapterImageListItemBinding item = ((ImageHolder) holder).item;
            // The camera offset is subtracted. With the camera shown, position 1 is images[0].
            ImageItem image = images.get(position - offset());
            // The caller must set an ImageLoader on ImagePicker before starting the grid, because
            // it is used here without a null check.
            picker.getImageLoader().displayImage(ImageGridActivity.this, image.realUri, item.ivThumb, cellSize, cellSize);
            if (picker.isMultiMode()) {
                boolean checked = selected.contains(image);
                item.checkView.setVisibility(View.VISIBLE);
                item.cbCheck.setChecked(checked);
                item.mask.setVisibility(checked ? View.VISIBLE : View.GONE);
                // The position is read when the click happens, because the one captured at bind
                // time can be stale after the adapter changes.
                View.OnClickListener onToggle = v -> toggle(image, holder.getAdapterPosition());
                item.checkView.setOnClickListener(onToggle);
                item.getRoot().setOnClickListener(onToggle);
            } else {
                item.checkView.setVisibility(View.GONE);
                item.mask.setVisibility(View.GONE);
                // In single mode, any tap on a cell picks that image straight away.
                item.getRoot().setOnClickListener(v -> pickSingle(image));
            }
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final AdapterImageListItemBinding item;

        ImageHolder(AdapterImageListItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
