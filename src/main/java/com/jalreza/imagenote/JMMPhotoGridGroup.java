/*
 * A LinearLayout that lists the photos of one house or contract element in a grid, using data from
 * MJSdk, and lets the user add, annotate and delete them. initData stores the query keys and calls
 * queryPhotoList, which fills the shared list behind the adapter. If the SDK answers with a
 * waitEvent instead of photos, it registers PhotoSyncListener and queries again once a matching
 * event arrives. A new photo goes through several steps: onActivityResult, insertNewPhoto, a
 * worker thread running addNewPhoto, the handler's MSG_ADD_IMG, the note activity with request
 * code 6, and finally execInsertNewPhoto. The host must forward onActivityResult and call
 * doDestroy.
 */
package com.jalreza.imagenote;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jalreza.lib.MJSdk;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalreza.bean.MJSdkOldPhotoBean;
import com.jalreza.bean.MJSdkPhoto4IOSBean;
import com.jalreza.bean.MJSdkPhotoBean;
import com.jalreza.bean.MJSdkPhotoListBean;
import com.jalreza.bean.MJSdkPhotoReq;
import com.jalreza.bean.PhotoType;
import com.jalreza.utils.CommonUtil;
import com.jalreza.utils.GSONUtil;
import com.jalreza.utils.JMMPermissionUtil;
import com.jalreza.utils.MJSdkImageDownLoader;
import com.jalreza.utils.SystemIntentUtils;
import com.jalreza.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header, grid, empty-state image and bottom pane are looked up by resource name when the
 * object is constructed. Camera, album and note results come back to the hosting FragmentActivity,
 * so that activity must pass them on to onActivityResult here.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class JMMPhotoGridGroup extends LinearLayout {


    /**
     * Stays up while a picked photo is scaled on a worker thread, and is dismissed when
     * MSG_ADD_IMG is handled or when saving fails.
     */
    protected ProgressDialog progressDialog;

    private FragmentActivity mActivity;
    private Context mContext;
    /**
     * Temp path of the scaled copy of a new photo. It is set when MSG_ADD_IMG is handled and read
     * later by execInsertNewPhoto, once the note activity returns with request code 6.
     */
    private String mNewPhotoPath;

    private LayoutInflater mInflater;
    protected GridView mjsdk_photo_grid;
    protected ImageView mjsdk_photolist_null;
    protected LinearLayout mjsdk_photo_bottom_pane;
    protected ImageView mjsdk_photo_new;
    protected TextView mjsdk_nav_right_txt;
    protected ImageButton mjsdk_nav_right2;
    protected ImageButton mjsdk_nav_left;
    protected ImageButton mjsdk_nav_right;
    protected TextView mjsdk_head_title;
    protected TextView mjsdk_imgnote_hint;
    protected RelativeLayout mjsdk_common_title_header;

    private LinearLayout layout;

    /**
     * This one list instance is shared by photoListBean and the adapter, so clearing it in
     * queryPhotoList also empties what the grid shows.
     */
    protected List<MJSdkPhotoBean> mPhotoList;
    protected PhotoGridAdapter photoGridAdapter;
    private MJSdkImageDownLoader mjImageDownloader;
    /**
     * Starts at 300 and is multiplied by the screen density in the constructor. It is the target
     * width for decoding and downloading thumbnails.
     */
    private int photoWidth = 300;
    private float density;
    private JMMPhotoManager photoManager;
    private JMMPhotoNavLeftBtnClickListener mNavLeftListener;

    /**
     * Event name the SDK returned in place of photos. PhotoSyncListener compares the cmd of each
     * incoming event against it.
     */
    private String _waitEvent;

    /**
     * Together with sIdType, decides whether this id goes into the houseId or the contractNo field
     * of SDK requests.
     */
    private String sHouseId;
    private String sIdType;
    private String sElementIdentifer;

    /**
     * The ids below stay -1 until the constructor resolves them by name. ID_PHOTO_GRID_VIEW is a
     * layout id, used to inflate each grid cell, not a view id.
     */
    private int ID_PHOTO_GRID = -1;
    private int ID_PHOTO_NEW = -1;
    private int ID_HEADER_BACK = -1;
    private int ID_HEADER_RIGHT = -1;
    private int ID_HEADER_RIGHT_TXT = -1;
    private int ID_HEADER_TITLE = -1;
    private int ID_PHOTO_BOTTOM_PANE = -1;
    private int ID_PHOTO_DEL = -1;
    private int ID_PHOTO_GRID_VIEW = -1;

    private PhotoSyncListener photoListener;

    /**
     * Null while a query is under way or waiting on an event. Item clicks index into its list.
     */
    private MJSdkPhotoListBean photoListBean;

    /**
     * When a listener is set, the back button calls it instead of finishing the activity.
     */
    public void setNavClickListener(JMMPhotoNavLeftBtnClickListener listener){
        mNavLeftListener = listener;
    }

    /**
     * Shows or hides the whole title header row.
     */
    public void showHeader(boolean bShow){
        if(bShow)
            mjsdk_common_title_header.setVisibility(VISIBLE);
        else
            mjsdk_common_title_header.setVisibility(GONE);
    }

    public interface JMMPhotoNavLeftBtnClickListener {
        void onNavLeftClickListener();
    }

    public JMMPhotoGridGroup(FragmentActivity activity) {
        super(activity);
        mContext = activity;
        mActivity = activity;
        // The layout is resolved by name, inflated without a parent and added with MATCH_PARENT
        // params so it fills this group. The findViewById calls below then search inside it.
        int layoutId = CommonUtil.getIdByName(mContext.getApplicationContext(), "layout", "mjsdk_photo_list_group");
        layout = (LinearLayout) LayoutInflater.from(mActivity).inflate(layoutId, null);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ID_PHOTO_GRID = CommonUtil.getIdByName(mActivity.getApplicationContext(),
                "id", "mjsdk_photo_grid");
        ID_PHOTO_NEW = CommonUtil.getIdByName(mActivity.getApplicationContext(),
                "id", "mjsdk_photo_new");
        ID_HEADER_BACK = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_nav_left");
        ID_HEADER_RIGHT = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_nav_right");
        ID_HEADER_RIGHT_TXT = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_nav_right_txt");
        ID_HEADER_TITLE = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_head_title");
        ID_PHOTO_BOTTOM_PANE = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_photo_bottom_pane");
        ID_PHOTO_DEL = CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_photo_del");
        ID_PHOTO_GRID_VIEW = CommonUtil.getIdByName(mActivity.getApplicationContext(), "layout",
                "mjsdk_photo_item");
        mjsdk_nav_left = findViewById(ID_HEADER_BACK);
        mjsdk_nav_right = findViewById(ID_HEADER_RIGHT);
        mjsdk_photo_new = findViewById(ID_PHOTO_NEW);
        mjsdk_nav_right2 = findViewById(CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_nav_right2"));
        mjsdk_nav_right_txt = findViewById(ID_HEADER_RIGHT_TXT);
        mjsdk_common_title_header = findViewById(CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_common_header"));
        mjsdk_head_title = findViewById(CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_head_title"));
        mjsdk_photolist_null = findViewById(CommonUtil.getIdByName(mActivity.getApplicationContext(), "id",
                "mjsdk_photolist_null"));
        mjsdk_photo_grid = findViewById(ID_PHOTO_GRID);
        mjsdk_photo_bottom_pane = findViewById(ID_PHOTO_BOTTOM_PANE);
        mPhotoList = new ArrayList<>();

        initProgressDialog();

        mjsdk_head_title.setText("照片列表");

        mjsdk_nav_right_txt.setText("编辑");
        photoGridAdapter = new PhotoGridAdapter();
        mjsdk_photo_grid.setAdapter(photoGridAdapter);
        // The click position indexes photoListBean's list, which wraps the same mPhotoList the
        // adapter draws, so positions line up. It passes the photo's id, cached path, notes string
        // and name (empty when null) as markInfo JSON, and opens the note activity in edit mode.
        mjsdk_photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MJSdkPhotoBean bean = photoListBean.getList().get(position);
                JSONObject jsonMsg = new JSONObject();
                JSONObject dataObj = new JSONObject();
                try {
                    jsonMsg.put("markInfo", dataObj);
                    dataObj.put("photoId", bean._id);
                    dataObj.put("catchePath", bean.catchePath);
                    dataObj.put("notes", bean.sNotesStr);
                    if(bean.name != null)
                        dataObj.put("name", bean.name);
                    else
                        dataObj.put("name", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mActivity, JMMImgNoteActivity.class);
                intent.putExtra("create_imgnote", false);
                intent.putExtra("params", jsonMsg.toString());
                // request code 5: edit notes of an existing photo
                mActivity.startActivityForResult(intent, 5);
                // Reports the click to the analytics helper after the activity has been started.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        density = CommonUtil.getDensity(mActivity);
        // The int is multiplied by a float and narrowed back by the compound assignment. For
        // example, a density of 2.75 gives 300 × 2.75 = 825.
        photoWidth *= density;

        photoManager = new JMMPhotoManager();

        // Thumbnails downloaded for the grid are written under this app-specific external
        // directory.
        File f = mContext.getExternalFilesDir("jmm/tempPhoto");
        String localPath = f.getAbsolutePath();

        Log.i("JMMPhotoGridGroup", "缓存目录为：" + localPath);

        mjImageDownloader = new MJSdkImageDownLoader(mActivity, localPath);


        // mClickListener is declared below, but field initializers run before the constructor
        // body, so it is already assigned here. One listener serves all four buttons and tells
        // them apart by view id.
        findViewById(ID_PHOTO_NEW).setOnClickListener(mClickListener);
        findViewById(ID_PHOTO_DEL).setOnClickListener(mClickListener);
        mjsdk_nav_right_txt.setVisibility(View.VISIBLE);
        mjsdk_nav_right_txt.setOnClickListener(mClickListener);
        mjsdk_nav_left.setOnClickListener(mClickListener);

        // Used by the adapter to inflate grid cells.
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Flipped by the right-hand header text and mirrored into the adapter so that check boxes
     * show.
     */
    private boolean bSelectMod = false;
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            // Entering select mode shows the bottom delete pane and hides the new-photo button,
            // and leaving it does the reverse. switchSelectMode clears the selection either way.
            if(id == ID_HEADER_RIGHT_TXT) {
                bSelectMod = !bSelectMod;
                if(bSelectMod){
                    mjsdk_nav_right_txt.setText("取消");
                    mjsdk_photo_bottom_pane.setVisibility(VISIBLE);
                    mjsdk_photo_new.setVisibility(GONE);
                } else {
                    mjsdk_nav_right_txt.setText("编辑");
                    mjsdk_photo_bottom_pane.setVisibility(GONE);
                    mjsdk_photo_new.setVisibility(VISIBLE);
                }
                photoGridAdapter.switchSelectMode(bSelectMod);
            }else if(id == ID_HEADER_BACK){
                // Pending thumbnail downloads are cancelled before the view is left.
                mjImageDownloader.cancelTasks();
                if(mNavLeftListener!= null) {
                    mNavLeftListener.onNavLeftClickListener();
                }else{
                    mActivity.finish();
                }
            }else if(id == ID_PHOTO_DEL){
                // Sends one SDK delete request per selected photo and ignores the replies. It then
                // clears the selection and queries again so the grid matches the SDK; select mode
                // stays on.
                List<MJSdkPhotoBean> lst = photoGridAdapter.getSelectedPhotos();
                for(MJSdkPhotoBean bean : lst){
                    MJSdkPhotoReq.MJSdkPhotoDelReq req = new MJSdkPhotoReq.MJSdkPhotoDelReq();
                    req._id = bean._id;
                    MJSdk.getInstance().Execute(req.getString());
                }
                photoGridAdapter.clearSelectedPhotos();
                queryPhotoList();
            }else if(id == ID_PHOTO_NEW){
                // Camera permission is requested first, and the photo manager's capture dialog
                // opens only if it is granted. The picked or captured image comes back through
                // onActivityResult.
                JMMPermissionUtil permissionUtil = new JMMPermissionUtil(mActivity, new JMMPermissionUtil.JMMPermissionResult() {
                    @Override
                    public void onPermissionResult(boolean result) {
                        if(result){
                            photoManager.showCameraDialog(mActivity, PhotoType.HOUSE, false);
                        }
                    }
                });
                permissionUtil.reqCameraPermission(mActivity);

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Must run before any other query path, because queryPhotoList and execInsertNewPhoto read
     * sIdType.
     */
    public void initData(String houseId, String idType, String elementIdentifer) {
        sHouseId = houseId;
        sIdType = idType;
        sElementIdentifer = elementIdentifer;

        queryPhotoList();
    }

    /**
     * Unregisters the sync listener only if a waitEvent reply ever created one.
     */
    public void doDestroy() {
        if (photoListener != null) {
            MJSdk.getInstance().unregMessageListener(photoListener);
        }
    }

    /**
     * Fetches synchronously: Execute returns a JSON string that is parsed on the spot. The list
     * and photoListBean are cleared first, so a reply that is pending or fails to parse leaves an
     * empty grid.
     */
    private void queryPhotoList() {

        mPhotoList.clear();
        photoListBean = null;
        MJSdkPhotoReq.MJSdkPhotoQueryReq photoQuery = new MJSdkPhotoReq.MJSdkPhotoQueryReq();
        // "_id" fills houseId and "contractNo" fills contractNo. Any other value sets neither, and
        // only the element filter is sent.
        if(sIdType.equals("_id"))
            photoQuery.cond.houseId = sHouseId;
        else if(sIdType.equals("contractNo"))
            photoQuery.cond.contractNo = sHouseId;
        photoQuery.cond.elementIdentifer = sElementIdentifer;

        String isGetPhotos = MJSdk.getInstance().Execute(photoQuery.getString());

        try {
            JSONObject tmpObj = new JSONObject(isGetPhotos);
            JSONObject resObj = tmpObj.optJSONObject("result");

            // If the result has a waitEvent key, the data is not ready yet. In that case the code
            // registers for events instead of reading photos.
            Object raw = resObj.opt("waitEvent");
            if(raw == null) {
                JSONArray photos = resObj.optJSONArray("photos");
                if (photos != null) {
                    for (int i = 0; i < photos.length(); i++) {
                        JSONObject jsonP = photos.getJSONObject(i);

                        MJSdkPhotoBean bean = null;

                        try {
                            // Each entry is parsed first as the current bean type, and its notes
                            // array is kept as raw JSON text in sNotesStr, or an empty string if
                            // absent or empty. A JsonSyntaxException falls back to the old format
                            // and a NumberFormatException to the iOS format, each converted with
                            // toPhotoBean.
                            bean = GSONUtil.gson.fromJson(jsonP.toString(),
                                    new TypeToken<MJSdkPhotoBean>() {
                                    }.getType()
                            );
                            JSONArray notes = jsonP.optJSONArray("notes");
                            if (notes != null && notes.length() > 0) {
                                bean.sNotesStr = notes.toString();
                            } else {
                                bean.sNotesStr = "";
                            }
                        } catch (JsonSyntaxException e) {
                            // fall back to the old photo format
                            bean = ((MJSdkOldPhotoBean) GSONUtil.gson.fromJson(jsonP.toString(),
                                    new TypeToken<MJSdkOldPhotoBean>() {
                                    }.getType()
                            )).toPhotoBean();
                        } catch (NumberFormatException e) {
                            // fall back to the iOS photo format
                            bean = ((MJSdkPhoto4IOSBean) GSONUtil.gson.fromJson(jsonP.toString(),
                                    new TypeToken<MJSdkPhoto4IOSBean>() {
                                    }.getType()
                            )).toPhotoBean();
                        }

                        // optString returns an empty string for a missing key, so the name is
                        // replaced only by a non-empty value.
                        String photoName = jsonP.optString("name");
                        if(photoName != null && !photoName.isEmpty())
                            bean.name = photoName;

                        if (bean != null)
                            mPhotoList.add(bean);
                    }
                }
                // The wrapper and the adapter get the same list reference, and setData triggers a
                // redraw.
                photoListBean = new MJSdkPhotoListBean();
                photoListBean.setList(mPhotoList);
                photoGridAdapter.setData(mPhotoList);
            }
            else {
                // The listener is created once and reused. It is registered again each time a
                // query returns a waitEvent.
                _waitEvent = resObj.optString("waitEvent");
                if(photoListener == null)
                    photoListener = new PhotoSyncListener();
                MJSdk.getInstance().regMessageListener(photoListener);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Posted after every query outcome. It switches between the grid and the empty-state image
        // depending on whether mPhotoList has entries.
        messageHandler.sendEmptyMessage(MSG_UPDATE_BG);
    }

    /**
     * what codes handled by messageHandler.
     */
    private static final int MSG_ADD_IMG = 10;
    private static final int MSG_UPDATE_BG = 11;
    /**
     * A Handler built without a Looper binds to the thread that constructs this view. addNewPhoto
     * runs on a worker thread and uses it to get back to that thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case MSG_UPDATE_BG:
                if (mPhotoList.isEmpty()) {
                    mjsdk_photo_grid.setVisibility(View.GONE);
                    mjsdk_photolist_null.setVisibility(View.VISIBLE);
                } else {
                    mjsdk_photo_grid.setVisibility(View.VISIBLE);
                    mjsdk_photolist_null.setVisibility(View.GONE);
                }
                break;
            case MSG_ADD_IMG:
                // Dismisses the processing dialog, remembers the scaled temp path and opens the
                // note activity in create mode with only catchePath set. The grid is made visible
                // right away.
                hideProgressDialog();

                Bundle b = msg.getData();
                String tempPath = b.getString("path");
                mNewPhotoPath = tempPath;

                JSONObject jsonMsg = new JSONObject();
                JSONObject dataObj = new JSONObject();
                try {
                    jsonMsg.put("markInfo", dataObj);
                    dataObj.put("catchePath", mNewPhotoPath);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mActivity, JMMImgNoteActivity.class);
                intent.putExtra("create_imgnote", true);
                intent.putExtra("params", jsonMsg.toString());
                // request code 6: annotate a newly added photo
                mActivity.startActivityForResult(intent, 6);
                mjsdk_photo_grid.setVisibility(View.VISIBLE);
                mjsdk_photolist_null.setVisibility(View.GONE);
                break;
            default:
                break;
            }
        }

    };

    /**
     * Draws mPhotoList and tracks the checked photos in select mode. holderMap maps each position
     * to the holder last bound to it, so download callbacks can check that the cell still shows
     * that photo.
     */
    private class PhotoGridAdapter extends BaseAdapter{
        private List<MJSdkPhotoBean> photos;
        private List<MJSdkPhotoBean> mSelectedPhotos = new ArrayList<>();
        private boolean bSelMod;
        private Map<Integer, PhotoItemViewHolder> holderMap = new HashMap<Integer, PhotoItemViewHolder>();
        /**
         * Keeps the caller's list by reference, so later changes to mPhotoList show after the next
         * notify.
         */
        public void setData(List<MJSdkPhotoBean> photos){
            this.photos = photos;
            notifyDataSetChanged();
        }

        /**
         * Any change of mode drops the current selection.
         */
        public void switchSelectMode(boolean bSelMode){
            this.mSelectedPhotos.clear();
            this.bSelMod = bSelMode;
            notifyDataSetChanged();
        }

        /**
         * Returns the live selection list. The delete path iterates over it and only then clears
         * it.
         */
        public List<MJSdkPhotoBean> getSelectedPhotos(){
            return mSelectedPhotos;
        }

        public void clearSelectedPhotos(){
            this.mSelectedPhotos.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Finds the cell's holder through the check box tag and adds or removes the photo at
         * holder.pos. The bounds check skips positions beyond the current list.
         */
        private CompoundButton.OnCheckedChangeListener mCheckBoxClickListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PhotoItemViewHolder vh = (PhotoItemViewHolder) buttonView.getTag();
                if (vh.pos < photos.size()) {
                    MJSdkPhotoBean bean = photos.get(vh.pos);

                    if (isChecked)
                        mSelectedPhotos.add(bean);
                    else
                        mSelectedPhotos.remove(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        };

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhotoItemViewHolder viewHolder = null;
            if(convertView == null){
                convertView = mInflater.inflate(ID_PHOTO_GRID_VIEW, parent, false);
                viewHolder = new PhotoItemViewHolder();
                viewHolder.mjsdk_photo_item = convertView.findViewById(CommonUtil.getIdByName(mContext,
                        "id", "mjsdk_photo_item"));
                viewHolder.mjsdk_photo_name = convertView.findViewById(CommonUtil.getIdByName(mContext,
                        "id", "mjsdk_photo_name"));
                viewHolder.mjsdk_photo_check_box = convertView.findViewById(CommonUtil.getIdByName(mContext,
                        "id", "mjsdk_photo_check_box"));
                viewHolder.mjsdk_photo_loading = convertView.findViewById(CommonUtil.getIdByName(mContext,
                        "id", "mjsdk_photo_loading"));
            }else{
                viewHolder = (PhotoItemViewHolder) convertView.getTag();
            }
            // Tags are set on every bind so the check box listener can reach this cell's holder
            // and its position.
            convertView.setTag(viewHolder);
            viewHolder.mjsdk_photo_check_box.setTag(viewHolder);
            viewHolder.mjsdk_photo_check_box.setVisibility(bSelMod ? View.VISIBLE:View.GONE);
            // The listener is attached before setChecked(false). A recycled cell moving to a new
            // position therefore fires it with the old pos still set, which removes its previous
            // photo from the selection. An empty selection also unchecks every box.
            viewHolder.mjsdk_photo_check_box.setOnCheckedChangeListener(mCheckBoxClickListener);
            if(viewHolder.pos != position || mSelectedPhotos.size() == 0){
                viewHolder.mjsdk_photo_check_box.setChecked(false);
            }
            viewHolder.pos = position;

            // Overwritten on every bind, so each position points at the most recent holder drawn
            // for it.
            holderMap.put(position, viewHolder);

            MJSdkPhotoBean bean = photos.get(position);
            if(bean.name != null && !bean.name.isEmpty())
                viewHolder.mjsdk_photo_name.setText(bean.name);
            else
                viewHolder.mjsdk_photo_name.setText("");

            // The memory cache is keyed by the photo _id. On a miss, the local catchePath file is
            // decoded at photoWidth only if it exists and no download task for the url is
            // registered, and the result is cached under _id.
            boolean done = false;
            Bitmap bm = JMMImageCache.getInstance().getBitmapFromMemoryCache(bean._id);
            if (bm != null){
                viewHolder.mjsdk_photo_item.setImageBitmap(bm);
                viewHolder.bReady = true;
                done = true;
                viewHolder.mjsdk_photo_loading.setVisibility(View.GONE);
            }else {
                String catchePath = bean.catchePath;
                File file = new File(catchePath);
                if(file.exists() && !mjImageDownloader.taskExist(bean.url)){
                    bm = JMMImageCache.getInstance()
                            .decodeSampledBitmapFromResource(bean.catchePath, photoWidth);
                    if (bm != null) {
                        JMMImageCache.getInstance().addBitmapToMemoryCache(bean._id, bm);

                        viewHolder.mjsdk_photo_item.setImageBitmap(bm);
                        done = true;
                        viewHolder.mjsdk_photo_loading.setVisibility(View.GONE);
                    }
                }
            }
            // A download starts only when neither source produced a bitmap and the bean has a url.
            if (!done && bean.url != null) {
                String imgUrl = bean.url;
                // Creates the parent directory of catchePath so the downloader has somewhere to
                // write.
                String localPath = CommonUtil.getFilePath(bean.catchePath);
                File f = new File(localPath);
                if (!f.exists())
                    f.mkdirs();

                viewHolder.mjsdk_photo_loading.setVisibility(View.VISIBLE);
                mjImageDownloader.loadImage(position, imgUrl, bean.catchePath,
                        bean._id, photoWidth, new MJSdkImageDownLoader.AsyncImageLoaderListener() {

                            @Override
                            public void onImageLoader(int groupPos, Bitmap bmp) {
                                Log.i("mjsdk", groupPos + " image downloaded!");

                                // Acts only if the holder last bound to this position still has
                                // that position. On success, notifyDataSetChanged re-runs getView,
                                // which looks in the cache and catchePath again. On failure it
                                // shows a toast.
                                PhotoItemViewHolder vh = holderMap.get(groupPos);
                                MJSdkPhotoBean photoBean = groupPos < photos.size() ? photos.get(groupPos) : null;
                                if (vh.pos == groupPos) {
                                    if (bmp != null) {
                                        notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showMessage("图片下载失败！");
                                    }
                                }
                            }
                        });
            }

            return convertView;
        }
    }

    /**
     * pos is the position last bound. bReady is set only when a bitmap came from the memory cache.
     */
    private class PhotoItemViewHolder{
        public boolean bReady;
        public int pos;
        public ImageView mjsdk_photo_item;
        public CheckBox mjsdk_photo_check_box;
        public TextView mjsdk_photo_name;
        public ProgressBar mjsdk_photo_loading;
    }

    /**
     * Reads the MediaStore DATA column of the first row returned for the uri.
     */
    private String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(uri,
                projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Shows the dialog on the calling thread and moves scaling and saving to a new thread. That
     * thread ends either by posting MSG_ADD_IMG or by hiding the dialog after a save failure.
     */
    private void insertNewPhoto(final String imgPath) {
        showProgressDialog("正在处理图片...");
        Runnable addPhotoRunnable = new Runnable() {

            @Override
            public void run() {
                addNewPhoto(imgPath);
            }
        };

        Thread addPhotoThread = new Thread(addPhotoRunnable);
        addPhotoThread.start();
    }

    /**
     * Acts only on RESULT_OK. Codes 5 and 6 are the note-activity requests started from this
     * class.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case SystemIntentUtils.REQUEST_CAMERA: { // photo taken with the camera
                    // The camera result is taken from JMMPhotoManager.outputUri, not from the
                    // intent.
                    insertNewPhoto(JMMPhotoManager.outputUri);
                    break;
                }
                case SystemIntentUtils.REQUEST_ALBUM: { // photo chosen from the gallery

                    Uri imgUri = data.getData();
                    String type = data.getType();
                    String path = null;
                    boolean bAndroidFileUri = imgUri.getScheme().equals("file");
                    if (bAndroidFileUri
                            && (type == null || type.contains("image/")))
                        path = imgUri.getPath();
                    else {
                        path = CommonUtil
                                .getFilePathByFileUri(mContext, data.getData());
                    }
                    insertNewPhoto(path);



                    break;
                }
                case 5 :{ // notes of an existing photo edited
                    // The notes extra is a JSON array parsed into JMMNoteBean objects and sent
                    // with the photo id and name as a notes request. The reply is only logged, and
                    // the list is queried again.
                    String notes = data.getStringExtra("notes");
                    String photoId = data.getStringExtra("photoId");
                    String name = data.getStringExtra("name");
                    List<JMMNoteBean> noteList = GSONUtil.gson.fromJson(notes, new TypeToken<List<JMMNoteBean>>() {}.getType());
                    MJSdkPhotoReq.MJSdkPhotoNotesReq photoNotesReq = new MJSdkPhotoReq.MJSdkPhotoNotesReq();
                    photoNotesReq._id = photoId;
                    photoNotesReq.notes = noteList;
                    photoNotesReq.info.name = name;

                    Log.d("mjsdk", MJSdk.getInstance().Execute(photoNotesReq.getString()));

                    queryPhotoList();
                    break;
                }
                case 6:{ // new photo annotated
                    // Notes and name from the create-mode note activity go to execInsertNewPhoto,
                    // which uses the mNewPhotoPath stored earlier.
                    String notes = data.getStringExtra("notes");

                    String name = data.getStringExtra("name");

                    execInsertNewPhoto(notes, name);
                    break;
                }
                default: {
                }
            }
        }
    }

    /**
     * Unlike queryPhotoList, any sIdType other than "_id" is sent as contractNo. Notes and name
     * are set only when non-null.
     */
    private void execInsertNewPhoto(String notes, String name) {

        MJSdkPhotoReq.MJSdkPhotoCreateReq photoReq = new MJSdkPhotoReq.MJSdkPhotoCreateReq();
        if (sIdType.equals("_id"))
            photoReq.cond.houseId = sHouseId;
        else
            photoReq.cond.contractNo = sHouseId;
        photoReq.cond.elementIdentifer = sElementIdentifer;

        photoReq.tempImageUrl = mNewPhotoPath;

        if(notes != null){
            List<JMMNoteBean> noteList = GSONUtil.gson.fromJson(notes, new TypeToken<List<JMMNoteBean>>() {}.getType());
            photoReq.photoInfo.notes = noteList;
        }
        if(name != null)
            photoReq.photoInfo.name = name;

        String data_ret = MJSdk.getInstance().Execute(photoReq.getString());
        JSONObject newPhotoRet;
        try {
            newPhotoRet = new JSONObject(data_ret);
            // A non-zero errorCode shows a toast and returns before the temp file is deleted or
            // the list is refreshed. A reply that fails to parse falls through as success.
            if (newPhotoRet.optInt("errorCode") != 0) {
                ToastUtil.showMessage("增加照片失败");
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // After a successful create, the temp copy is no longer needed, so it is removed before
        // the re-query.
        File newPhoto = new File(mNewPhotoPath);
        if (newPhoto.exists())
            newPhoto.delete();

        queryPhotoList();
    }

    /**
     * Runs on the worker thread started by insertNewPhoto. The temp name adds "_1" before the
     * extension, so /x/IMG.jpg becomes /x/IMG_1.jpg. The image is scaled to 1024, rotated when its
     * stored degree is above zero, and saved with that name under tempCachePath.
     */
    private void addNewPhoto(final String imgPath) {

        String newPhotoPath = imgPath;
        int rotaDegree = CommonUtil.readPictureDegree(newPhotoPath);
        System.out.printf("%s rota degree %d\n", newPhotoPath, rotaDegree);
        int dotIdx = newPhotoPath.lastIndexOf(".");
        String imgTail = newPhotoPath.substring(dotIdx + 1);
        String imgTmpFileName = newPhotoPath.substring(0, dotIdx) + "_1" + "."
                + imgTail;

        Bitmap bm = CommonUtil.zoomBitmap(newPhotoPath, 1024.0F);


        try {
            if (rotaDegree > 0) {
                Bitmap rotaBitmap = CommonUtil.rotaingImageView(rotaDegree, bm);
                CommonUtil.saveFile(JMMPhotoManager.tempCachePath, rotaBitmap, imgTmpFileName);
            } else
                CommonUtil.saveFile(JMMPhotoManager.tempCachePath, bm, imgTmpFileName);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showMessage("增加照片失败");
            hideProgressDialog();
            return;
        }

        // The full temp file name goes to the handler in a Bundle under "path", so the note
        // activity is started from the handler's thread.
        Message msg = messageHandler.obtainMessage();
        msg.what = MSG_ADD_IMG;
        Bundle b = new Bundle();
        b.putString("path", imgTmpFileName);// 往Bundle中存放数据
        msg.setData(b);
        messageHandler.sendMessage(msg);// 向Handler发送消息

    }

    /**
     * The dialog cannot be cancelled, but a back-key press explicitly dismisses it. Returning
     * false leaves the key event unconsumed.
     */
    private void initProgressDialog(){
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    progressDialog.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Recreates the dialog if needed and shows it with the default loading text.
     */
    public void showProgressDialog() {
        if (progressDialog == null)
            initProgressDialog();

        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public void showProgressDialog(String msg){
        if (progressDialog == null)
            initProgressDialog();
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Exceptions from dismissing are printed and swallowed.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On every SDK event it parses the JSON and queries again when cmd equals _waitEvent. Events
     * that don't match, or fail to parse, are ignored.
     */
    private class PhotoSyncListener implements MJSdk.MessageListener {

        @Override
        public void onSdkEvent(String event) {
            try {
                JSONObject jsonObj = new JSONObject(event);
                String cmd = jsonObj.optString("cmd");
                if(cmd.equals(_waitEvent))
                    queryPhotoList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
