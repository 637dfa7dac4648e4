/*
 * Defines the request and response shapes for MJSdk JSON commands. Every request class extends
 * SdkBaseReq, whose protected ns and cmd are fixed by each subclass constructor to name the
 * command's namespace and verb, and getString turns the whole object, inherited fields included,
 * into JSON with Gson. Classes that address a record carry a SdkIdentifer created empty in the
 * constructor, so callers fill _id or contractNo on it directly. Gson leaves out null fields by
 * default, so an unset String disappears from the JSON while primitives and empty strings are
 * always written.
 */
package cn.jalreza.lib;

import com.google.gson.Gson;
import com.jalreza.utils.CommonUtil;

public class MJReqBean {
    /**
     * When both fields stay null, Gson writes this as an empty object under the identifer key.
     */
    public static class SdkIdentifer {
        public String _id;
        public String contractNo;
    }

    /**
     * ns and cmd have no setters, so only subclass constructors choose them; a plain SdkBaseReq
     * serializes as an empty object. A new Gson is built on each getString call.
     */
    public static class SdkBaseReq {
        protected String ns;
        protected String cmd;

        public String getString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }
    //业务执行结果的errorCode,errorMessage
    public static class DirecterCallBackConfig{
        /**
         * errorCode starts at -1000 and errorMessage as empty, so both keys appear in getString
         * output even when never set. This class does not extend SdkBaseReq and has no ns or cmd.
         */
        public int errorCode=-1000;
        public String errorMessage="";
        public String getString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }
    /**
     * Every field starts null and is omitted from the JSON until set; sign is filled only by
     * generateSign.
     */
    public static class SdkAppConfig extends SdkBaseReq {
        //签名 md5(appKey+appSecret+timestamp)
        public String sign;
        //应用所属APPKEY
        public String appKey;
        //时间戳
        public String timeStamp;
        //存储路径
        public String storagePath;
        //app所属apiURL
        public String apiUrl;
        //app所属secet
        public String appSecret;

        public SdkAppConfig() {
            this.ns = "user";
            this.cmd = "config";
        }
        /**
         * Call after appKey, appSecret and timeStamp are set: they are joined in that order,
         * hashed with CommonUtil.MD5 and lower-cased. An unset field enters the text as null, so
         * appKey k, appSecret s and no timeStamp hash the string ksnull.
         */
        public void generateSign(){
            this.sign=CommonUtil.MD5(this.appKey+this.appSecret+this.timeStamp).toLowerCase();
        }
    }

    /**
     * packageName has a fixed default and async is written as false unless changed; phone and
     * password are omitted while null.
     */
    public static class SdkLoginReq extends SdkBaseReq {
        public String phone;
        public String password;
        public String packageName = "air.com.jalreza.homedraw";
        public boolean async;

        public SdkLoginReq() {
            this.ns = "user";
            this.cmd = "login";
            this.async=false;
        }
    }
    /**
     * Same user namespace as SdkLoginReq, but sends token where that class sends password, and has
     * no packageName or async.
     */
    public static class SdkwxLoginReq extends SdkBaseReq {
        public String phone;
        public String token;

        public SdkwxLoginReq() {
            this.ns = "user";
            this.cmd = "wxLogin";
        }
    }

    /**
     * Like SdkExemptLoginReq, SdkMongoIdReq, SdkCloseHouse and the two house-list queries below,
     * it has no fields of its own, so getString emits only ns and cmd.
     */
    public static class SdkLogoutReq extends SdkBaseReq {

        public SdkLogoutReq() {
            this.ns = "user";
            this.cmd = "logout";
        }
    }

    public static class SdkExemptLoginReq extends SdkBaseReq {

        public SdkExemptLoginReq() {
            this.ns = "user";
            this.cmd = "exempt_login";
        }
    }
    public static class SdkMongoIdReq extends SdkBaseReq {

        public SdkMongoIdReq() {
            this.ns = "house";
            this.cmd = "getMongoId";
        }
    }
    public static class SdkManuaSyncReq extends SdkBaseReq {

        public String name;             //名称

        public SdkManuaSyncReq() {
            this.ns = "house";
            this.cmd = "manual_sync_list";
        }
    }
    /**
     * elementIdentifer is a plain string beside the nested identifer; the field note says it holds
     * an image id or business id.
     */
    public static class SdkManuaSyncPhotoReq extends SdkBaseReq {

        public SdkIdentifer identifer;
        public String elementIdentifer; //图片id或业务id
        public SdkManuaSyncPhotoReq() {
            this.ns = "image";
            this.cmd = "uploadNeedSyncItem";
            identifer=new SdkIdentifer();
        }
    }
    public static class SdkManuaSyncHouseBaseInfoReq extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkManuaSyncHouseBaseInfoReq() {
            this.ns = "house";
            this.cmd = "uploadHouseBaseInfoItem";
            identifer=new SdkIdentifer();
        }
    }
    public static class SdkManuaHouseLaodBaseInfoReq extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkManuaHouseLaodBaseInfoReq() {
            this.ns = "house";
            this.cmd = "houseLoadBaseInfo";
            identifer=new SdkIdentifer();
        }
    }
    public static class SdkManuaSyncFileReq extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkManuaSyncFileReq() {
            this.ns = "house";
            this.cmd = "manual_sync_house_file";
            identifer=new SdkIdentifer();
        }
    }
    public static class SdkHouseRecordWholeInfoReq extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkHouseRecordWholeInfoReq() {
            this.ns = "house";
            this.cmd = "house_record_whole_info";
            identifer=new SdkIdentifer();
        }
    }
    /**
     * view defaults to planeView, and toFind is always written, false unless set.
     */
    public static class SdkCreateSurvey extends SdkBaseReq {

        public SdkIdentifer identifer;
        public boolean toFind;     //创建时时否直接选择找平
        public String view;
        public SdkCreateSurvey() {
            this.ns = "house";
            this.cmd = "create_house";
            identifer=new SdkIdentifer();
            this.view = "planeView";
        }
    }

    /**
     * Sends the same create_house command as SdkCreateSurvey but adds copyFrom, a second
     * SdkIdentifer created empty like identifer, plus cleanMeasurement and survey_template, which
     * is omitted while null.
     */
    public static class SdkCreateSurveyFromTemplate extends SdkBaseReq {
        public SdkIdentifer identifer;
        public SdkIdentifer copyFrom;
        public boolean cleanMeasurement;
        public String survey_template;

        public boolean toFind;//创建时时否直接选择找平
        public String view;

        public SdkCreateSurveyFromTemplate() {
            this.ns = "house";
            this.cmd = "create_house";
            this.identifer=new SdkIdentifer();
            this.copyFrom=new SdkIdentifer();
            this.view = "planeView";
        }
    }

    public static class SdkModifyHouseInfo extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkModifyHouseInfo() {
            this.ns = "house";
            this.cmd = "modify_house";
            identifer=new SdkIdentifer();
        }
    }

    public static class SdkArealistInfo extends SdkBaseReq {

        public SdkIdentifer identifer;
        public SdkArealistInfo() {
            this.ns = "house";
            this.cmd = "arealist";
            identifer=new SdkIdentifer();
        }
    }
    public static class SdkLayoutlistInfo extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public SdkLayoutlistInfo() {
            this.ns = "house";
            this.cmd = "layoutList";
            identifer=new SdkIdentifer();
        }
    }

    public static class SdkCreateDesign extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String name;//户型图名字
        public boolean secondOpen;
        public String  view;
        public SdkCreateDesign() {
            this.ns = "house";
            this.cmd = "create_design";
            this.identifer=new SdkIdentifer();
            view = "planeView";
        }
    }
    /**
     * Defaults are planeView for view, editing enabled, option as an empty string (written, since
     * it is not null) and open_way normal_open. materialId stays null unless a scheme is opened,
     * so Gson drops the key, matching the field note that no value is passed otherwise.
     */
    public static class SdkOpenHouse extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public String materialId;      //打开方案传ID，没有不传值
        public boolean secondOpen;      //二次开图
        public String  view;
        public boolean editEnable;
        public String option;
        public String open_way;
        public SdkOpenHouse() {
            this.ns = "house";
            this.cmd = "open_house";
            this.identifer=new SdkIdentifer();
            view = "planeView";
            editEnable = true;
            option = "";
            open_way = "normal_open";
        }
    }

    public static class SdkOpenDesignPage extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public SdkOpenDesignPage() {
            this.ns = "house";
            this.cmd = "open_design";
            this.identifer=new SdkIdentifer();
        }
    }


    public static class SdkCloseHouse extends SdkBaseReq {

        public SdkCloseHouse() {
            this.cmd = "close_house";
            this.ns = "house";
        }
    }

    public static class SdkDeleteHouse extends SdkBaseReq {
        public SdkIdentifer identifer;

        public SdkDeleteHouse() {
            this.cmd = "delete_house";
            this.ns = "house";
            this.identifer=new SdkIdentifer();
        }
    }

    /**
     * delete_house_file takes both the house identifer and a fileId, whereas SdkDeleteHouse takes
     * only identifer.
     */
    public static class SdkDeleteDesign extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;

        public SdkDeleteDesign() {
            this.cmd = "delete_house_file";
            this.ns = "house";
            this.identifer=new SdkIdentifer();
        }
    }

    public static class SdkQueryMyHouseList extends SdkBaseReq {

        public SdkQueryMyHouseList() {
            this.cmd = "query_my_house_list";
            this.ns = "house";
        }
    }

    public static class SdkQuerySharedHouseList extends SdkBaseReq {

        public SdkQuerySharedHouseList() {
            this.cmd = "query_my_houses";
            this.ns = "house";
        }
    }

    public static class SdkQueryHouseFileInfo extends SdkBaseReq {
        public SdkIdentifer identifer;

        public SdkQueryHouseFileInfo() {
            this.cmd = "query_house_info";
            this.ns = "house";
            this.identifer=new SdkIdentifer();
        }
    }

    /**
     * materialId starts as an empty string rather than null, so the key is always in the JSON;
     * SdkCalculateChooseSpecification does the same, while its specification is dropped until set.
     */
    public static class SdkQueryCalculateData extends SdkBaseReq {
        public String materialId; //方案材料ID
        public SdkQueryCalculateData() {
            this.cmd = "query_calculate_data";
            this.ns = "house";
            materialId="";
        }
    }
    public static class SdkCalculateChooseSpecification extends SdkBaseReq {
        public String materialId; //方案材料ID
        public String specification; //选中规格
        public SdkCalculateChooseSpecification() {
            this.cmd = "choose_specification_complete";
            this.ns = "house";
            materialId="";
        }
    }
    /**
     * Unlike the two classes above, materialId here starts null and is omitted until set.
     */
    public static class SdkQueryCalculateAmount extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public String materialId;
        public SdkQueryCalculateAmount() {
            this.cmd = "query_material_amount_with_material_id";
            this.ns = "house";
            this.identifer=new SdkIdentifer();
        }
    }

    /**
     * config is a single string, so Gson writes it as a quoted string value, not a nested object;
     * a structured routes config has to be serialized by the caller first.
     */
    public static class SdkCircuitRoutesConfigReq extends SdkBaseReq {
        public String config;

        public SdkCircuitRoutesConfigReq() {
            this.ns = "circuit";
            this.cmd = "set_routes_config";
        }
    }
    public static class SdkCircuitConsumables extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;

        public SdkCircuitConsumables() {
            this.ns = "circuit";
            this.cmd = "get_circuit_consumablesList";
            this.identifer=new SdkIdentifer();
        }
    }
    public static class SdkDelMaterialCalculateReg extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public String materialId;
        public SdkDelMaterialCalculateReg() {
            this.ns = "house";
            this.cmd = "del_material_calculate";
            this.identifer=new SdkIdentifer();
        }
    }
    public static class SdkCalculatePackageReg extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public SdkCalculatePackageReg() {
            this.ns = "house";
            this.cmd = "calculate_package";
            this.identifer=new SdkIdentifer();
        }
    }
    public static class SdkMergeSurveyToDesignReg extends SdkBaseReq {
        public SdkIdentifer identifer;
        public String fileId;
        public SdkMergeSurveyToDesignReg() {
            this.ns = "house";
            this.cmd = "merge_survey_changed_to_design";
            this.identifer=new SdkIdentifer();
        }
    }
    /**
     * Takes only identifer, while SdkMergeSurveyToDesignReg also sends a fileId.
     */
    public static class SdkSurveyVersionCompareReg extends SdkBaseReq {
        public SdkIdentifer identifer;
        public SdkSurveyVersionCompareReg() {
            this.ns = "house";
            this.cmd = "is_need_merge_survey_changed";
            this.identifer=new SdkIdentifer();
        }
    }
    /**
     * Nested under result in SdkMsgInfo and holds only message, which is omitted while null.
     */
    public static class Result{
        public String message;
    }
    /**
     * Extends SdkBaseReq but never sets ns or cmd, so both stay null and are left out of
     * getString. The constructor fills errorCode 0, an empty errorMessage and an empty Result, so
     * a fresh instance serializes with those two keys and an empty result object.
     */
    public static class SdkMsgInfo extends SdkBaseReq {
        public int errorCode;
        public String errorMessage;
        public SdkMsgInfo(){
            errorCode=0;
            errorMessage="";
            result=new Result();
        }
        public Result result;
    }
    /**
     * Plain holder with no ns, cmd or getString. The three room counts and createdTime default to
     * 0, while latitude and longitude are kept as strings.
     */
    public static class MJHouseBean
    {
        public int livingRooms;
        public int beddingRooms;
        public int washingRooms;
        public String village;
        public String buildingNo;
        public String userName;
        public String userPhone;
        public String shareUrl;
        public String thumbUrl;
        public String qrCodeUrl;
        public String createdAt;
        public String updatedAt;
        public long createdTime;
        public String id;
        public String latitude;
        public String longitude;
    }
}
