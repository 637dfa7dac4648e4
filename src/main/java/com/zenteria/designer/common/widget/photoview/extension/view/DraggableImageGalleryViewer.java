package com.zenteria.designer.common.widget.photoview.extension.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.photoview.core.DraggableImageView;
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable full-screen gallery of {@link DraggableImageView} pages with a "2/5" indicator and a
 * download button. A page's exit (tap or drag down) or {@link #closeWithAnimator()} fades the
 * gallery out and then tells the {@link ActionListener} to close.
 */
public class DraggableImageGalleryViewer extends FrameLayout {

    public interface ActionListener {
        void closeViewer();
    }

    /** The images shown, in page order. */
    public List<DraggableImageInfo> mImageList = new ArrayList<>();

    private final ViewPager pager;
    private final TextView indicator;
    private final View downloadButton;
    private ActionListener actionListener;
    private boolean closing;

    public DraggableImageGalleryViewer(Context context) {
        this(context, null);
    }

    public DraggableImageGalleryViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(R.layout.view_image_viewr, this);
        pager = findViewById(R.id.mImageViewerViewPage);
        indicator = findViewById(R.id.mImageViewerTvIndicator);
        downloadButton = findViewById(R.id.mImageGalleryViewOriginDownloadImg);
        findViewById(R.id.mImageViewerProgress).setVisibility(GONE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Shows the images (the list is copied) starting at index, fading the gallery in. */
    public void showImagesWithAnimator(List<DraggableImageInfo> images, int index) {
        mImageList = new ArrayList<>(images);
        closing = false;
        pager.setAdapter(new GalleryAdapter());
        pager.setCurrentItem(Math.max(0, Math.min(index, mImageList.size() - 1)), false);
        updateIndicator();
        setAlpha(0f);
        animate().alpha(1f).setDuration(200).start();
    }

    public int getCurrentImgIndex() {
        return pager.getCurrentItem();
    }

    public void setCurrentImgIndex(int index) {
        pager.setCurrentItem(index, false);
        updateIndicator();
    }

    /** Fades out and closes; returns false when there is nothing shown to close. */
    public boolean closeWithAnimator() {
        if (mImageList.isEmpty()) {
            return false;
        }
        if (!closing) {
            closing = true;
            animate().alpha(0f).setDuration(200).withEndAction(() -> {
                if (actionListener != null) {
                    actionListener.closeViewer();
                }
            }).start();
        }
        return true;
    }

    private void updateIndicator() {
        int size = mImageList.size();
        indicator.setVisibility(size > 1 ? VISIBLE : GONE);
        indicator.setText((getCurrentImgIndex() + 1) + "/" + size);
        boolean download = size > 0 && mImageList.get(getCurrentImgIndex()).getShowDownLoadBtn();
        downloadButton.setVisibility(download ? VISIBLE : GONE);
    }

    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DraggableImageView page = new DraggableImageView(container.getContext());
            page.setActionListener(() -> closeWithAnimator());
            page.showImage(mImageList.get(position));
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
