/*
 * Hosts the drawing view for one house. onCreate starts the SDK if needed, reads the task, house
 * id and view type from the launching intent, and registers LoadHouseListener. When the SDK
 * reports event_OnInitEnd, the listener picks a create or open request by task, builds its JSON
 * from intent extras and runs it through MJSdk.Execute on the view's GL thread, then hands the
 * reply to the SDK's runner. Later SDK events set wait, end and monitor event names, retry
 * requests, report errors and close the house, with view and toast work posted to mHandler. The
 * listener, the GL runnables and finish share endRequest, errorCode_survey and bHouseClosed, and
 * closing takes two finish calls: one asks the SDK to close, and the second comes after the SDK
 * confirms.
 */
package cn.jalreza.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalreza.bluetooth.MeasureDevice;
import com.jalreza.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends JMMViewBaseActivity {

	/**
	 * Message codes for mHandler. GL-thread runnables and SDK callbacks post these so that view
	 * and toast work runs on the thread that created the handler.
	 */
	private final int RESET_SURFACEVIEW_BACKGROUND = 10;
	private final int SHOW_MESSAGE = 11;
	private SurveyActivity pThis;
	private int ID_JMM_VIEW;
	/**
	 * Values of the "task" extra, which LoadHouseListener switches on at event_OnInitEnd. Any
	 * value not matched there, including TASK_OPEN_SURVEY and TASK_OPEN_DESIGN, goes to openHouse.
	 */
	public static final int TASK_NEW_SURVEY = 0;
	public static final int TASK_NEW_DESIGN = 1;
	public static final int TASK_OPEN_SURVEY = 2;
	public static final int TASK_COPY_ID_SURVEY = 4;
	public static final int TASK_COPY_FILE_SURVEY = 5;
	public static final int TASK_OPEN_DESIGN = 6;

	private static final int VIEW_PLANE = 0;
	private static final int VIEW_BIRD = 1;
	private static final int VIEW_HUMAN = 2;
	private final int CLOSE_SURVEY = 12;

	private int task = TASK_NEW_SURVEY;
	private String sHouseId;
	/**
	 * Read from the "viewType" extra. openHouse maps its numeric value to the request's view,
	 * editEnable and cmd fields, and 0 (VIEW_PLANE) leaves those at the request's defaults.
	 */
	private int viewType = VIEW_PLANE;
	private LoadHouseListener mLoadHouseListener;
	/**
	 * Set by the host app before launch. They are passed to MJSdk.startWithAppKey only when the
	 * SDK is not yet initialized, so they have no effect once it is running.
	 */
	public static String appKey;
	public static String appSecret;
	public static String storagePath;
	public static String apiUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//设置状态栏颜色
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Resource ids are looked up by name at run time, so the host app must define this
			// color, the survey_view layout and m_JalreZaView.
			window.setStatusBarColor(this.getResources().getColor(CommonUtil.getIdByName(getApplicationContext(), "color", "mjsdk_common_mainColor")));
		}
		
		// Starts the SDK only when it is not already initialized, so a relaunch reuses the running
		// instance and its state.
		if (!MJSdk.getInstance().IsInited()) {
			MJSdk.startWithAppKey(this, SurveyActivity.apiUrl, SurveyActivity.appKey, SurveyActivity.appSecret,
					SurveyActivity.storagePath, null);
		}

		super.onCreate(savedInstanceState);

		setContentView(CommonUtil.getIdByName(getApplicationContext(), "layout", "survey_view"));

		ID_JMM_VIEW = CommonUtil.getIdByName(SurveyActivity.this, "id", "m_JalreZaView");

		pThis = SurveyActivity.this;

		m_JMMView = (JMMView) findViewById(ID_JMM_VIEW);
		m_JMMView.setActivity(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// For TASK_NEW_SURVEY the id is not taken from the intent. sHouseId stays null until a
		// created_house_info event supplies it, and finish returns that value.
		task = getIntent().getIntExtra("task", TASK_NEW_SURVEY);
		if (task != TASK_NEW_SURVEY) {
			sHouseId = getIntent().getStringExtra("houseId");
		}
		viewType = getIntent().getIntExtra("viewType", VIEW_PLANE);
		// Nothing is created or opened until this listener receives event_OnInitEnd from the SDK.
		mLoadHouseListener = new LoadHouseListener();
		MJSdk.getInstance().regMessageListener(mLoadHouseListener);
		MeasureDevice.getInstance().setActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_JMMView.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.e("demo", "onSaveInstanceState.");
		// Stores task and houseId under the same keys the launching intent uses.
		outState.putInt("task", task);
		outState.putString("houseId", this.sHouseId);
		outState.putBoolean("newhouse", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);

		m_JMMView.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Created on the activity's thread, so it binds to that looper. It is the only path the GL
	 * runnables and the SDK listener use to reach the surface view and show toasts.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case RESET_SURFACEVIEW_BACKGROUND:
				m_JMMView.resetSurfaceViewBackground();
				break;
			case CLOSE_SURVEY:
				finish();
				break;
			case SHOW_MESSAGE:
				Bundle data = msg.getData();
				// A SHOW_MESSAGE without a bundle, or with a null or empty "notify" string, is
				// dropped without a toast.
				if (null == data) {
					break;
				}
				String val = data.getString("notify");
				if (null == val || val.isEmpty()) {
					break;
				}

				Toast.makeText(SurveyActivity.this, val, Toast.LENGTH_SHORT).show();

				break;
			default:
				break;
			}

		}
	};

	@Override
	protected void onPause() {

		super.onPause();

		m_JMMView.onPause();
	}

	public void onDestroy() {
		super.onDestroy();
		MJSdk.getInstance().unregMessageListener(mLoadHouseListener);
	}

	/**
	 * Closing takes two calls. While bHouseClosed is false, this detaches MeasureDevice, queues an
	 * SdkCloseHouse request on the GL thread and returns without finishing. The SDK's back_home or
	 * complete_house event then sets bHouseClosed and calls finish again, and that call returns
	 * sHouseId with RESULT_OK. Error paths reach the first branch, so they also close through the
	 * SDK.
	 */
	public void finish() {
		MeasureDevice.getInstance().setActivity((Activity) null);
		if (bHouseClosed == false) {
			JSONObject msg = new JSONObject();
			MJReqBean.SdkCloseHouse close = new MJReqBean.SdkCloseHouse();
			final String sreq = close.getString();
			Log.d("demo", "req:" + sreq);
			m_JMMView.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					MJSdk.getInstance().Execute(sreq);
				}
			});
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("houseId", this.sHouseId);
		setResult(RESULT_OK, intent);
		super.finish();
		// The listener is unregistered on the real finish or at destroy, so the close events sent
		// by the first call still reach this activity.
		MJSdk.getInstance().unregMessageListener(mLoadHouseListener);
	}

	/**
	 * Builds an SdkCreateSurvey request. The identifer gets contractNo or _id according to idType,
	 * and the createData extra is parsed and added as baseInfo. For example, idType "contractNo"
	 * with houseId "A1" sends identifer.contractNo "A1", while any other idType drops the
	 * identifer key. The reply goes to the runner's doitResult.
	 */
	private void createNewSurvey() {
		boolean setTarget = false;
		MJReqBean.SdkCreateSurvey create = new MJReqBean.SdkCreateSurvey();
		String baseInfo = getIntent().getStringExtra("createData");
		String targetId = getIntent().getStringExtra("houseId");
		String targetType = getIntent().getStringExtra("idType");
		create.toFind = getIntent().getBooleanExtra("toFind", false);

		if (targetType.equals("contractNo")) {
			create.identifer.contractNo = targetId;
			setTarget = true;
		} else if (targetType.equals("_id")) {
			create.identifer._id = targetId;
			setTarget = true;
		}
		String dataString = create.getString();
		// If createData is missing or not valid JSON, no survey is created and the activity is
		// closed.
		try {
			JSONObject jo = new JSONObject(baseInfo);
			JSONObject create_jo = new JSONObject(dataString);
			// Without a recognised idType, the identifer key is removed so that no empty target is
			// sent.
			if (setTarget == false) {
				create_jo.remove("identifer");
			}
			create_jo.put("baseInfo", jo);
			final String create_str = create_jo.toString();
			m_JMMView.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					String result = MJSdk.getInstance().Execute(create_str);
					MJSdk.getInstance().getRuning().doitResult(result);
					mHandler.sendEmptyMessage(RESET_SURFACEVIEW_BACKGROUND);
				}
			});
		} catch (JSONException | NullPointerException e) {
			e.printStackTrace();
			endRequest = true;
			finish();
		}
	}

	/**
	 * Same as createNewSurvey, but it also fills copyFrom from templateId and templateType, where
	 * only "contractNo" and "_id" count. Each of identifer and copyFrom is dropped when its type
	 * is unrecognised. cleanMeasurement comes from the extra of that name and defaults to false.
	 */
	private void createNewFromIdSurvey() {
		boolean cleanMgt = false;
		MJReqBean.SdkCreateSurveyFromTemplate create = new MJReqBean.SdkCreateSurveyFromTemplate();
		String baseInfo = getIntent().getStringExtra("createData");
		String targetId = getIntent().getStringExtra("houseId");
		String targetType = getIntent().getStringExtra("idType");
		String templateId = getIntent().getStringExtra("templateId");
		String templateType = getIntent().getStringExtra("templateType");
		boolean setTarget = false, setTemplate = false;
		create.toFind = getIntent().getBooleanExtra("toFind", false);
		cleanMgt = getIntent().getBooleanExtra("cleanMeasurement", false);

		if (targetType.equals("contractNo")) {
			create.identifer.contractNo = targetId;
			setTarget = true;
		} else if (targetType.equals("_id")) {
			create.identifer._id = targetId;
			setTarget = true;
		}
		if (templateType.equals("contractNo")) {
			create.copyFrom.contractNo = templateId;
			setTemplate = true;
		} else if (templateType.equals("_id")) {
			create.copyFrom._id = templateId;
			setTemplate = true;
		}
		create.cleanMeasurement=cleanMgt;
		String dataString = create.getString();
		try {
			JSONObject jo = new JSONObject(baseInfo);
			JSONObject create_jo = new JSONObject(dataString);
			if (setTemplate == false) {
				create_jo.remove("copyFrom");
			}
			if (setTarget == false) {
				create_jo.remove("identifer");
			}
			create_jo.put("baseInfo", jo);
			final String create_str = create_jo.toString();
			m_JMMView.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					String result = MJSdk.getInstance().Execute(create_str);
					MJSdk.getInstance().getRuning().doitResult(result);
					mHandler.sendEmptyMessage(RESET_SURFACEVIEW_BACKGROUND);
				}
			});
		} catch (JSONException | NullPointerException e) {
			e.printStackTrace();
			endRequest = true;
			finish();
		}
	}

	/**
	 * Template variant in which the template comes from the templateFile extra as survey_template.
	 * copyFrom is removed in every case, and identifer is handled as in createNewSurvey.
	 */
	private void createNewFromFileSurvey() {
		boolean cleanMgt = false;
		MJReqBean.SdkCreateSurveyFromTemplate create = new MJReqBean.SdkCreateSurveyFromTemplate();
		String baseInfo = getIntent().getStringExtra("createData");
		String targetId = getIntent().getStringExtra("houseId");
		String targetType = getIntent().getStringExtra("idType");
		String templateFile = getIntent().getStringExtra("templateFile");
		boolean setTarget = false;
		create.toFind = getIntent().getBooleanExtra("toFind", false);
		cleanMgt = getIntent().getBooleanExtra("cleanMeasurement", false);
		create.survey_template = templateFile;

		if (targetType.equals("contractNo")) {
			create.identifer.contractNo = targetId;
			setTarget = true;
		} else if (targetType.equals("_id")) {
			create.identifer._id = targetId;
			setTarget = true;
		}
		create.cleanMeasurement=cleanMgt;
		String dataString = create.getString();
		try {
			JSONObject jo = new JSONObject(baseInfo);
			JSONObject create_jo = new JSONObject(dataString);
			create_jo.remove("copyFrom");
			if (setTarget == false) {
				create_jo.remove("identifer");
			}
			create_jo.put("baseInfo", jo);
			final String create_str = create_jo.toString();
			m_JMMView.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					String result = MJSdk.getInstance().Execute(create_str);
					MJSdk.getInstance().getRuning().doitResult(result);
					mHandler.sendEmptyMessage(RESET_SURFACEVIEW_BACKGROUND);
				}
			});
		} catch (JSONException | NullPointerException e) {
			e.printStackTrace();
			endRequest = true;
			finish();
		}
	}

	/**
	 * Unlike the survey requests, the identifer always gets a value here: contractNo when idType
	 * is "contractNo", and _id for anything else. A nonzero errorCode_survey means an earlier
	 * reply failed, so the request is flagged secondOpen.
	 */
	private void createNewDesign() {

		String targetId = getIntent().getStringExtra("houseId");
		String targetType = getIntent().getStringExtra("idType");
		String sDesignName = getIntent().getStringExtra("name");
		MJReqBean.SdkCreateDesign design = new MJReqBean.SdkCreateDesign();
		design.name = sDesignName;

		if (targetType.equals("contractNo")) {
			design.identifer.contractNo = targetId;
		} else {
			design.identifer._id = targetId;
		}
		if(errorCode_survey!=0){
			design.secondOpen = true;
		}
		String dataString = design.getString();
		final String create_str = dataString;
		m_JMMView.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				String result = MJSdk.getInstance().Execute(create_str);
				MJSdk.getInstance().getRuning().setSyncing(false);
				// Only the first reply is parsed. Example: errorCode -1 with result.waitEvent "w1"
				// stores -1 and registers "w1", then returns early, skipping the callback and the
				// background reset. When "w1" later arrives without an error, the listener calls
				// this method again, and because errorCode_survey is nonzero that request carries
				// secondOpen and its reply goes straight to syncCallback.
				if (errorCode_survey == 0) {
					try {
						JSONObject ret_jo;
						ret_jo = new JSONObject(result);
						errorCode_survey = ret_jo.optInt("errorCode");
						if (!ret_jo.isNull("result")) {
							JSONObject wait_jo = ret_jo.getJSONObject("result");
							if (wait_jo.has("waitEvent")) {
								String waitEvent = wait_jo.optString("waitEvent");
								MJSdk.getInstance().getRuning().setWaitEvent(waitEvent);
								return;
							}
						}
						MJSdk.getInstance().getRuning().syncCallback(result);
						// Only a positive code closes the activity here. A negative code with no
						// waitEvent is still passed to syncCallback, and the view stays open.
						if (errorCode_survey > 0) {
							endRequest = true;
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						endRequest = true;
						finish();

					}
					Log.d("demo", "open ret:" + result);
				} else {
					MJSdk.getInstance().getRuning().syncCallback(result);
				}
				mHandler.sendEmptyMessage(RESET_SURFACEVIEW_BACKGROUND);
			}
		});
	}
	/**
	 * endRequest gates the listener's wait and end handling. errorCode_survey keeps the errorCode
	 * of the first design or open reply, or of an end event's exceptionError, and any nonzero
	 * value switches later requests to secondOpen.
	 */
	private boolean endRequest = false;
	private int errorCode_survey = 0;
	/**
	 * Builds an SdkOpenHouse request: identifer _id when idType is "_id", otherwise contractNo,
	 * plus fileId and the optional view, option and materialId extras. The viewType mapping runs
	 * after the view extra is applied, so it wins. For example, view "x" with viewType 2 sends
	 * view "birdView" with editing disabled.
	 */
	private void openHouse() {
		final String targetId = getIntent().getStringExtra("houseId");
		String targetType = getIntent().getStringExtra("idType");
		String fileId = getIntent().getStringExtra("fileId");
		String optionStr = getIntent().getStringExtra("option");
		String viewStr = getIntent().getStringExtra("view");
		String materialView = getIntent().getStringExtra("materialId");
		MJReqBean.SdkOpenHouse open = new MJReqBean.SdkOpenHouse();
		open.fileId = fileId;
		if(viewStr!=null)
			open.view = viewStr;
		if (targetType.equals("_id")) {
			open.identifer._id = targetId;
		} else {
			open.identifer.contractNo = targetId;
		}
		if (viewType == 1 || viewType == 5) {
			open.editEnable = false;
		} else if (viewType == 2 || viewType == 6) {
			open.view = "birdView";
			open.editEnable = false;
		} else if(viewType == 3 || viewType == 7){
			open.view = "humanView";
			open.editEnable = false;
		}else if(viewType==8){
			open.view = "room_50";
		}
		else if(viewType == 4||viewType == 9||viewType == 10||viewType == 11){
			open.cmd = "open_design";
			if(viewType == 10){
				open.view = "circuitView";
			}else if(viewType == 11){
				open.view = "calculate_roomView";
			}
		}


		if (optionStr != null && !optionStr.isEmpty()) {
			open.option = optionStr;
		}
		if(materialView!=null)
			open.materialId = materialView;
		if(errorCode_survey!=0){
			open.secondOpen = true;
		}
		String dataString = open.getString();
		final String open_str = dataString;
		m_JMMView.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				String result = MJSdk.getInstance().Execute(open_str);
				MJSdk.getInstance().getRuning().setSyncing(false);
				if (errorCode_survey == 0) {
					try {
						JSONObject ret_jo;
						ret_jo = new JSONObject(result);
						errorCode_survey = ret_jo.optInt("errorCode");
						if (!ret_jo.isNull("result")) {
							JSONObject wait_jo = ret_jo.getJSONObject("result");
							if (wait_jo.has("waitEvent")) {
								String waitEvent = wait_jo.optString("waitEvent");
								MJSdk.getInstance().getRuning().setWaitEvent(waitEvent);
								return;
							}else if (wait_jo.has("monitorEvent")) {
								String monitorEvent = wait_jo.optString("monitorEvent");
								MJSdk.getInstance().getRuning().setMonitorEvent(monitorEvent);
							}
						}
						

						MJSdk.getInstance().getRuning().syncCallback(result);
						if (errorCode_survey > 0) {
							endRequest = true;
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						endRequest = true;
						finish();

					}
					Log.d("demo", "open ret:" + result);
				} else {
					MJSdk.getInstance().getRuning().syncCallback(result);
				}
				mHandler.sendEmptyMessage(RESET_SURFACEVIEW_BACKGROUND);
			}
		});
	}

	/**
	 * Set by the back_home and complete_house events. Once it is true, finish completes instead of
	 * sending another close request.
	 */
	private boolean bHouseClosed = false;

	/**
	 * Dispatches each SDK message in two passes. The first acts on "cmd". The second, whatever the
	 * cmd, checks whether "event" names the runner's current wait or end event. A JSONException
	 * anywhere only logs and skips the rest of the message.
	 */
	private class LoadHouseListener implements MJSdk.MessageListener {
		public void onSdkEvent(String msg) {
			try {
				JSONObject jo = new JSONObject(msg);
				String cmd, event;
				cmd = jo.optString("cmd");
				event = jo.optString("event");
				if (cmd.equals("event_OnInitEnd")) {

					if (task == TASK_NEW_SURVEY) {
						// create new house
						createNewSurvey();
					} else if(task == TASK_COPY_ID_SURVEY){
						createNewFromIdSurvey();
					}else if(task == TASK_COPY_FILE_SURVEY){
						createNewFromFileSurvey();
					}else if(task == TASK_NEW_DESIGN){
						createNewDesign();
					}
					else {
						openHouse();
					}
				} else if (cmd.equals("back_home")) {
					// house closed
					bHouseClosed = true;
					finish();
					MJReqBean.DirecterCallBackConfig bc = new MJReqBean.DirecterCallBackConfig();
					bc.errorCode = -1000;
					bc.errorMessage = "退出绘图场景！";
					MJSdk.getInstance().getRuning().syncCallback(bc.getString());
					String waitEvent = jo.optString("waitEvent");
					MJSdk.getInstance().getRuning().setWaitEvent(waitEvent);
					MJSdk.getInstance().getRuning().unCompleted();
				} else if (cmd.equals("complete_house")) {
					// The SDK closed the house itself, so this finish returns sHouseId immediately
					// without sending another close request.
					bHouseClosed = true;
					JSONObject house_jo = jo.optJSONObject("params");
					int bedrooms = house_jo.optInt("beddingRooms");
					int livingRooms = house_jo.optInt("livingRooms");
					int washingRooms = house_jo.optInt("washingRooms");
					finish();
					
				} else if (cmd.equals("submit_house")) {
					JSONObject house_jo = jo.optJSONObject("params");
					int errorCode = house_jo.optInt("errorCode");
					String errorMessage = house_jo.optString("errorMessage");
				} else if (cmd.equals("created_house_info")) {
					// Keeps the id of the house the SDK just created, which a TASK_NEW_SURVEY
					// result needs.
					JSONObject params_jo = jo.optJSONObject("params");
					JSONObject houseInfo_jo = params_jo.optJSONObject("houseInfo");
					sHouseId = houseInfo_jo.optString("_id");
					Log.d("demo", "create house id:" + sHouseId);
				} else if(cmd.equals("warrning_message")){
						// The SDK callback may not run on the UI thread, so the text is shown
						// through mHandler as a toast.
						String str = jo.optString("msg");
	    				Bundle data = new Bundle();
	    				data.putString("notify", str);
	    				Message msg1 = mHandler.obtainMessage(SHOW_MESSAGE);
	    				msg1.setData(data);
	    				mHandler.sendMessage(msg1);
				} else if (event.equals(MJSdk.getInstance().getRuning().getMonitorEvent())
						&& jo.has("exceptionError")) {
					JSONObject error_jo = jo.optJSONObject("exceptionError");
					MJSdk.getInstance().getRuning().backMonitorInfo(error_jo.toString());
				}

				if (event.equals(MJSdk.getInstance().getRuning().getWaitEvent())
						|| event.equals(MJSdk.getInstance().getRuning().getEndEvent())) {
					// Matches the event's identifer against the intent's houseId and idType, not
					// sHouseId. Events for another house return early, and a message without an
					// identifer object throws and is dropped by the catch.
					String targetId = getIntent().getStringExtra("houseId");
					String targetType = getIntent().getStringExtra("idType");
					JSONObject jo_id = jo.getJSONObject("identifer");
					if (targetType.equals("_id")) {
						if (!targetId.equals(jo_id.optString("_id"))) {
							return;
						}
					} else {
						if (!targetId.equals(jo_id.optString("contractNo"))) {
							return;
						}
					}

					// endRequest lets only the first matching wait or end event be handled, until an
					// end event with errorCode -2 asks to keep waiting. A failed first reply sets it
					// too, so later events are dropped.
					if (endRequest) {
						return;
					}
					endRequest = true;

					JSONObject error_jo = jo.optJSONObject("exceptionError");
					if (error_jo == null) {
						error_jo = new JSONObject();
					}
					// A missing exceptionError counts as errorCode 0. The event is accepted when
					// the code is 0, or when it is -2 on the end event and carries a waitEvent.
					// Any other code is reported and closes the activity.
					int eventErrorCode = error_jo.optInt("errorCode");
					if (eventErrorCode == 0 || (eventErrorCode == -2 && jo.has("waitEvent")
							&& event.equals(MJSdk.getInstance().getRuning().getEndEvent()))) {
						
						// On a wait event, a nonzero errorCode_survey means the first reply
						// failed, so the request is sent again according to task: createNewDesign,
						// createNewFromIdSurvey, or openHouse for all other tasks.
						if (event.equals(MJSdk.getInstance().getRuning().getWaitEvent())) {
							if(task == TASK_NEW_DESIGN){
								if(errorCode_survey!=0){
									createNewDesign();	
								}
							}else if(task == TASK_COPY_ID_SURVEY){
								if(errorCode_survey!=0){
									createNewFromIdSurvey();	
								}
							}
							else{
								if(errorCode_survey!=0){
									openHouse();	
								}
							}
						} else if (event.equals(MJSdk.getInstance().getRuning().getEndEvent())) {
							if (jo.has("exceptionError")) {
								JSONObject ret_error = jo.optJSONObject("exceptionError");
								errorCode_survey = ret_error.optInt("errorCode");
								// Code -2 with a waitEvent means keep waiting. endRequest is
								// cleared and the new wait event is registered so the next
								// matching event is handled, and the end event stays registered.
								if (errorCode_survey == -2 && jo.has("waitEvent")) {
									// continue
									endRequest = false;
									String waitEvent = jo.optString("waitEvent");
									MJSdk.getInstance().getRuning().setWaitEvent(waitEvent);
									return;
								}
							}
							MJSdk.getInstance().getRuning().syncCallback(error_jo.toString());
							MJSdk.getInstance().getRuning().setEndEvent("");
						}
						// Clears the wait event name after handling, so later events with that
						// name no longer match it.
						MJSdk.getInstance().getRuning().setWaitEvent("");
					} else {
						// error
						MJSdk.getInstance().getRuning().syncCallback(error_jo.toString());
						finish();
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
