/*
 * Crops one image and hands it back to the caller. onCreate reads the ImageItem from the Intent
 * and sets the CropImageView's frame from the ImagePicker singleton. It then decodes realUri,
 * downsampled and turned upright by EXIF, and shows the bitmap. If decoding fails, the activity
 * finishes without setting a result. The OK button runs saveCrop. It cuts the frame at the
 * picker's output size and writes it to the cache's crop folder, as PNG for an unrectangled circle
 * and JPEG otherwise. It then returns that file as a one-item list with RESULT_OK. If saving
 * fails, the activity stays open.
 */
package com.zenteria.designer.common.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.databinding.ActivityImageCropBinding;
import com.zenteria.designer.common.databinding.IncludeTopBarBinding;
import com.zenteria.designer.common.imagepicker.ImagePicker;
import com.zenteria.designer.common.imagepicker.bean.ImageItem;
import com.zenteria.designer.common.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops the image given under {@link #EXTRA_IMAGE_ITEM} with the picker's frame and output size,
 * saves the crop in the cache and returns it as the only item under
 * {@link ImagePicker#EXTRA_RESULT_ITEMS}.
 */
public class ImageCropActivity extends AppCompatActivity {

    /**
     * The item must carry realUri, because decode reads pixels only through it. It survives the
     * Intent because ImageItem serializes realUri as text.
     */
    public static final String EXTRA_IMAGE_ITEM = "extra_image_item";
    /** Long side the source is decoded down to, enough for any crop frame. */
    private static final int MAX_DECODE_SIDE = 2048;

    private ActivityImageCropBinding binding;
    private ImagePicker picker;
    /**
     * The item being cropped. It is null when the Intent lacks the extra, and that ends the
     * activity at once.
     */
    private ImageItem source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The singleton is read here for the frame and again in saveCrop for output size and
        // format. Settings changed in between would mix.
        picker = ImagePicker.getInstance();

        IncludeTopBarBinding topBar = IncludeTopBarBinding.bind(findViewById(R.id.top_bar));
        topBar.btnBack.setOnClickListener(v -> finish());
        topBar.btnDel.setVisibility(View.GONE);
        topBar.tvDes.setText("图片裁剪");
        topBar.btnOk.setText("完成");
        topBar.btnOk.setOnClickListener(v -> saveCrop());

        CropImageView cropView = binding.cvCropImage;
        // The frame is set before the bitmap. Each focus setter marks the view for a reset, so the
        // next layout centres the frame and fits the image to it.
        cropView.setFocusStyle(picker.getStyle());
        cropView.setFocusWidth(picker.getFocusWidth());
        cropView.setFocusHeight(picker.getFocusHeight());

        source = (ImageItem) getIntent().getSerializableExtra(EXTRA_IMAGE_ITEM);
        Bitmap bitmap = source == null ? null : decode(source);
        // Null covers a missing extra, an unreadable URI and a failed decode. Finishing before
        // setResult leaves the caller with the default RESULT_CANCELED.
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds and the second decodes at a
     * power-of-two sample size. The result is rotated when the source file's EXIF asks for it.
     * Returns null when the stream cannot be opened or read.
     */
    private Bitmap decode(ImageItem item) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Bounds-only decoding consumes the stream, which is why the second pass opens realUri
            // again.
            try (InputStream in = getContentResolver().openInputStream(item.realUri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // The sample doubles until the long side fits. For example, 4000x3000 gives 4000/1 >
            // 2048, then 4000/2 = 2000, so the sample is 2 and the decode is about 2000x1500.
            // Failed bounds leave outWidth negative, and the sample stays 1.
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(item.realUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // EXIF is read from uri as a file path. For the system picker's content-URI text, no
            // such file exists, so no rotation is applied.
            int degrees = rotationOf(item.uri);
            if (bitmap != null && degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The EXIF rotation of the file at {@code path}; 0 when it has none or is no file. */
    private static int rotationOf(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        try {
            // Mirrored and transposed orientations fall to default, so only plain 90, 180 and 270
            // turns are undone.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private void saveCrop() {
        // This is null when no bitmap is shown or the frame maps outside the image.
        Bitmap crop = binding.cvCropImage.getCropBitmap(picker.getOutPutX(), picker.getOutPutY(), picker.isSaveRectangle());
        if (crop == null) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // PNG is used only for a circle saved without its rectangle, because JPEG cannot hold the
        // transparent corners that getCropBitmap leaves.
        boolean png = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        File dir = new File(getCacheDir(), "crop");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality of 90, which applies only to JPEG.
                crop.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            // Returning without finishing keeps the crop on screen so the user can press OK again.
            Toast.makeText(this, "裁剪图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        // uri holds the absolute path, like items from the built-in picker, so path-based readers
        // such as rotationOf can open the file.
        item.uri = file.getAbsolutePath();
        item.realUri = Uri.fromFile(file);
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(item);
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
