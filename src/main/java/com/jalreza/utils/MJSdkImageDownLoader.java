/*
 * Downloads images on a pool of ten threads, saves each to a local path and optionally resamples
 * it to a width. It then puts the image in JMMImageCache's memory cache and posts the result,
 * keyed by list position, to a listener through a Handler. taskCollection maps each in-flight URL
 * to its attempt count: loadImage adds it with 0 before submitting, downloadImage raises the count
 * per try, and the task removes it when done, so a URL already present is skipped. cancelTasks and
 * loadImage share the object monitor to drop and recreate the pool. getBitmapCache reads memory
 * first, then the cache folder.
 */
package com.jalreza.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.LruCache;

import com.jalreza.imagenote.JMMImageCache;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MJSdkImageDownLoader {
    /**
     * Guards the add, remove and lookup of taskCollection entries in loadImage, the task and
     * taskExist; downloadImage updates the count without it.
     */
    private ReadWriteLock rwl = new ReentrantReadWriteLock();// 读写锁
    private Lock writeLock = rwl.writeLock();
    private Lock readLock = rwl.readLock();
    private static final String DIR_CACHE = "cache";// 缓存文件夹路径
    private static final int IMAGE_DOWNLOAD_FAIL_TIMES = 0x02;
    private static final String ImageDownLoader_Log = "mjsdk";
    private static final long DIR_CACHE_LIMIT = 1024 * 1024 * 10;// 缓存文件夹容量上限(10M)

    private File cacheFileDir;// 缓存文件夹对象
    /**
     * After construction, it is only cleared by cancelTasks or recreated by loadImage, both under
     * this object's monitor.
     */
    private ExecutorService threadPool;// 固定10个线程来执行任务
    private LruCache<String, Bitmap> lruCache;
    /**
     * Maps each in-flight URL to its attempt count; taskExist tests whether a URL is present here.
     */
    private Hashtable<String, Integer> taskCollection;

    public interface AsyncImageLoaderListener {
        public void onImageLoader(int position, Bitmap bitmap);
    }

    /**
     * The default Handler constructor binds it to the looper of the thread that called loadImage.
     * what carries the position, and obj carries the bitmap, or null on failure.
     */
    static class ImageHandler extends Handler {
        private AsyncImageLoaderListener listener;

        public ImageHandler(AsyncImageLoaderListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            listener.onImageLoader(msg.what, (Bitmap) msg.obj);
        }
    }

    public MJSdkImageDownLoader(Context context, String cachePath) {
        // 获取应用程序最大可用内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = maxMemory / 8;
        lruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // An entry weighs its pixel bytes divided by 1024; for example, 4000 bytes per row
                // by 100 rows weighs 390.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
        taskCollection = new Hashtable<>();
        threadPool = Executors.newFixedThreadPool(10);

        File cache = new File(cachePath);
        if (!cache.exists()) {
            // 创建缓存文件夹
            cache.mkdirs();
        }
        cacheFileDir = cache;
    }

    /**
     * 判断任务列表中是否存在
     *
     * @param url 网络地址
     * @return 任务是否存在
     */
    public boolean taskExist(String url) {
        // A null URL or an empty table returns false without calling containsKey, which throws on
        // a null key.
        readLock.lock();
        boolean result = url != null && !taskCollection.isEmpty() ? taskCollection
                .containsKey(url) : false;
        readLock.unlock();
        return result;
    }

    /**
     * 加载图片
     *
     * @param url    图片下载链接
     * @param width  为0时表示图片原始大小
     * @param listen 下载回调
     */
    public void loadImage(final int position, final String url, final String localpath, final String key, final int width, AsyncImageLoaderListener listen) {

        // A duplicate request for a URL already downloading is dropped, and its listener is never
        // called.
        if (taskExist(url)) {
            return;
        }

        Log.i(ImageDownLoader_Log, "download:" + url);
        final ImageHandler handler = new ImageHandler(listen);
        // 执行下载任务线程
        Runnable task = new Runnable() {

            @Override
            public void run() {

                // Runs on a pool thread and makes up to three attempts; see downloadImage.
                Bitmap bitmap = downloadImage(url, false);
                if (bitmap != null) {
                    try {
                        // The full-size bitmap is written first, because the resampled decode for
                        // width > 0 reads back from that file.
                        CommonUtil.saveFile(null, bitmap, localpath);
                        if (width > 0) {
                            bitmap = JMMImageCache.getInstance().decodeSampledBitmapFromResource(localpath, width);
                        }
                        // 将下载的图片保存到内存中
                        Log.i(ImageDownLoader_Log, "add cache key:" + key + ", url:" + url);
                        // Cached under key, while getBitmapCache looks up memory by url, so the
                        // two meet only when a caller passes the same string.
                        JMMImageCache.getInstance().addBitmapToMemoryCache(key, bitmap);
                        Message msg = handler.obtainMessage();
                        msg.obj = bitmap;
                        msg.what = position;
                        handler.sendMessage(msg);
                    } catch (IOException e) {
                        // A save failure posts null, just like a failed download, and nothing is
                        // cached.
                        e.printStackTrace();
                        Message msg = handler.obtainMessage();
                        msg.obj = null;
                        msg.what = position;
                        handler.sendMessage(msg);
                    }
                } else {
                    Message msg = handler.obtainMessage();
                    msg.obj = null;
                    msg.what = position;
                    handler.sendMessage(msg);
                }
                // Removed only after the message is sent, so a loadImage for the same URL while
                // this task runs is ignored.
                writeLock.lock();
                taskCollection.remove(url);
                writeLock.unlock();
            }
        };

        // Registered before submission so that downloadImage finds a count of 0 to start from.
        writeLock.lock();
        // 将任务放入任务列表，防止重复创建线程
        taskCollection.put(url, 0);
        writeLock.unlock();
        // 提交到线程池执行
        synchronized (this) {
            // Recreates the pool if cancelTasks dropped it; the shared monitor keeps execute from
            // running on a pool being cleared.
            if (threadPool == null) {
                threadPool = Executors.newFixedThreadPool(10);
            }
            threadPool.execute(task);
        }
    }

    /**
     * 获取缓存图片
     *
     * @param url 图片链接(未经过转码)
     * @return 图片
     */
    public Bitmap getBitmapCache(String url) {
        // 先去掉所有特殊符号,做为缓存文件名
        String cacheFileName = url.replaceAll("[^\\w]", "");

        // 内存中获取
        Bitmap bitmap = JMMImageCache.getInstance().getBitmapFromMemoryCache(url);
        if (bitmap != null) {
            return bitmap;
        }

        // 本地缓存文件中获取
        if (CommonUtil.isFileExists(cacheFileDir, cacheFileName)) {// 文件存在

            File cacheFile = new File(cacheFileDir, cacheFileName);
            // A zero-length file is treated as missing, and the method falls through to null.
            if (CommonUtil.getFileSize(cacheFile) > 0) {// size大于0
                // 从文件中获取
                bitmap = BitmapFactory.decodeFile(cacheFileDir.getPath() + File.separator + cacheFileName);
                // 同步图片内存缓存
                JMMImageCache.getInstance().addBitmapToMemoryCache(url, bitmap);
                // The decoded bitmap is cached under url, matching the memory lookup above.
                return bitmap;
            }
        }
        return null;
    }

    /**
     * 获取图片下载器
     */
    private byte[] downloadUrl(String url, boolean isPost) {
        // 如果有需要下载图片Post请求参数,需要修改这里的方法参数并修改postDownloadUrl方法具体实现
        return isPost ? postDownloadUrl(url) : getDownloadUrl(url);
    }

    /**
     * Get请求下载图片
     */
    private byte[] getDownloadUrl(String url) {
        try {
            return CommonUtil.getImage(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Post请求下载图片
     */
    private byte[] postDownloadUrl(String url) {
        return null;
    }


    /**
     * @param urlString URL地址
     * @return bitmap
     */
    private Bitmap downloadImage(String urlString, boolean isPost) {
        int failCount = 0;
        // Starts from the stored count, so after loadImage stored 0 the loop tries at counts 1, 2
        // and 3, then gives up. The URL must already be in taskCollection, or unboxing the missing
        // value throws.
        failCount = taskCollection.get(urlString);
        while (failCount <= 2) {
            failCount++;
            taskCollection.put(urlString, failCount);
            byte[] img = downloadUrl(urlString, isPost);
            // A null download counts as a failed attempt, and the loop tries again.
            if (img == null) {
                continue;
            } else {
                // 解码bitmap
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeByteArray(img, 0, img.length);
                } catch (OutOfMemoryError e) {
                    // After an OutOfMemoryError, the bytes are decoded again for bounds only, then
                    // with a sample size chosen by JMMImageCache for a 512 target.
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(img, 0, img.length, options);
                    options.inSampleSize = JMMImageCache.getInstance().calculateInSampleSize(options, 512);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeByteArray(img, 0, img.length, options);
                }

                return bitmap;
            }

        }

        return null;
    }

    public synchronized void cancelTasks() {
        if (threadPool != null) {
            // Interrupts running downloads and discards queued ones; the next loadImage builds a
            // fresh pool.
            this.threadPool.shutdownNow();
            this.threadPool = null;
        }
    }

    public Hashtable<String, Integer> getTaskCollection() {
        // Returns the live table, not a copy.
        return taskCollection;
    }
}
