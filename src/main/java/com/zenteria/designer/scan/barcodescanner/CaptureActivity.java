/*
 * Hosts the camera barcode scanner and can also decode a QR code from a gallery image. onCreate
 * inflates the scanner view and hands it, with the launching intent, to a CaptureManager. Resume,
 * pause, destroy, state-saving and permission callbacks are then forwarded to that manager. The
 * select-image click passes through a tracking aspect and a permission aspect before the picker
 * opens with request code 1. The picked image is decoded off the main thread, and on success its
 * text is returned as SCAN_RESULT and the activity finishes.
 */
package com.zenteria.designer.scan.barcodescanner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenteria.designer.R;
import com.zenteria.designer.aop.permission.annotation.PermissionNeed;
import com.zenteria.designer.aop.permission.aspectj.PermissionAspect;
import com.zenteria.designer.common.utils.ToastUtil;
import com.zenteria.designer.track.TrackAspect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.Hashtable;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 扫描二维码页面 */
public class CaptureActivity extends FragmentActivity {

    /**
     * Created in onCreate; the lifecycle overrides below call it without a null check, so they
     * rely on onCreate having run first.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        barcodeScannerView = initializeContent();

        capture = new CaptureManager(this, barcodeScannerView);
        // Intent settings and any saved state are applied before decode() is called.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        if (TextUtils.equals("web_login", getIntent().getStringExtra("SCAN_FORMATS"))) {
            barcodeScannerView.setStatusText("扫码登录/扫码学习");
        }
    }

    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.zxing_capture);
        return findViewById(R.id.zxing_barcode_scanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the activity's default handling runs only when
        // the view does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker started in launchPhotoPicker_aroundBody0; a cancelled
        // pick or any other request is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Bitmap loading and QR search run on the computation scheduler, and results come back
            // on the main thread, where setResult, finish and the toast are called.
            Observable.create((ObservableEmitter<Result> e) -> {
                Result result = scanningImage(data);
                if (result != null) {
                    e.onNext(result);
                    e.onComplete();
                } else {
                    // A null result covers both an unreadable image and no QR code found, because
                    // scanningImage returns null for both.
                    e.onError(new Throwable("解析失败，请重新选择图片"));
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Result result) {
                            Intent intent = new Intent();
                            // Only the decoded text is returned, under the SCAN_RESULT key.
                            intent.putExtra("SCAN_RESULT", result.getText());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error message is shown as a toast, and the activity stays open.
                            ToastUtil.Companion.showShort(Objects.requireNonNull(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * These static descriptions of the onClick and toPhoto executions are built once in the block
     * below and reused for every join point the two methods create.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    private static final JoinPoint.StaticPart toPhotoJoinPoint;

    static {
        Factory factory = new Factory("CaptureActivity.java", CaptureActivity.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zenteria.designer.scan.barcodescanner.CaptureActivity", "android.view.View", "v", "", "void"), 158);
        toPhotoJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "toPhoto", "com.zenteria.designer.scan.barcodescanner.CaptureActivity", "", "", "", "void"), 170);
    }

    public void onClick(View v) {
        // The tracking aspect runs before the click is handled and receives this activity and the
        // clicked view.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        TrackAspect aspectOf = TrackAspect.aspectOf();
        aspectOf.doTrack(joinPoint);
        int id = v.getId();
        // The back id comes from the im package's R class; any id other than back or select-image
        // only gets tracked.
        if (id == com.zenteria.designer.im.R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select_image) {
            toPhoto();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The body never opens the picker itself. It wraps the real work in a ToPhotoClosure and
     * passes that closure, with this annotation, to the permission aspect. The picker opens only
     * if the aspect runs the closure.
     */
    @PermissionNeed(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE},requestCode = 1)
    public void toPhoto() {
        try {
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(toPhotoJoinPoint, this, this);
            // The closure carries this activity and the join point so that its run() can pass them
            // to launchPhotoPicker_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new ToPhotoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = toPhotoAnnotation;
            // The annotation is looked up by reflection on the first call and cached in a static
            // field for later calls.
            if (annotation == null) {
                // The permission aspect reads its settings from this method's annotation
                annotation = CaptureActivity.class.getDeclaredMethod("toPhoto").getAnnotation(PermissionNeed.class);
                toPhotoAnnotation = annotation;
            }
            aspectOf.doPermission(proceedingJoinPoint, (PermissionNeed) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the system image picker; its result comes back to onActivityResult with request code
     * 1. The method is static and takes the activity as a parameter, so the closure can call it.
     */
    static final void launchPhotoPicker_aroundBody0(CaptureActivity captureActivity, JoinPoint joinPoint) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        captureActivity.startActivityForResult(intent, 1);
    }

    private static Annotation toPhotoAnnotation;

    /**
     * Returns the decoded QR result, or null when the stream cannot be opened or read, when it
     * does not decode to a bitmap, or when no readable QR code is found.
     */
    public Result scanningImage(Intent data) {
        Result result = null;
        try {
            Bitmap scanBitmap;
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                scanBitmap = BitmapFactory.decodeStream(inputStream);
            }
            if (scanBitmap == null) {
                return null;
            }
            Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
            hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

            // TRY_HARDER makes the reader search the whole image for the code, including any
            // surrounding scene.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            int width = scanBitmap.getWidth();
            int height = scanBitmap.getHeight();
            int[] pixels = new int[width * height];
            scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(),
                    scanBitmap.getHeight(), pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // Only QR codes are read here, so any other barcode format in a picked image ends up
            // as null.
            QRCodeReader reader = new QRCodeReader();
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException | IOException e) {
            // Decode failures are logged and swallowed, so the caller sees only a null result.
            e.printStackTrace();
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
