/*
 * Holds fixed table content for the app's privacy disclosures: two lists of header cells and three
 * lists of text rows. Each header entry pairs a Chinese column label with a TableRow.LayoutParams
 * and styling arguments, while row entries carry only text. The three-string rows in contentData1
 * and contentData2 match in count the three headers of titleData1. The eight-string rows in
 * contentData3 match the eight headers of titleData2. All five lists are top-level read-only vals,
 * built once together the first time any of them is read.
 */
package com.zenteria.designer.data

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TableRow

/**
 * Header cells for the permission table: permission name, what the permission does, and the
 * scenario or purpose of use. Every cell gets width 0 with weight 1.0f inside a TableRow, so the
 * row width is shared out by weight, and with three equal weights each column takes one third.
 * Each entry builds its own LayoutParams instance, so changing one cell's params leaves the others
 * untouched. The trailing 1, Color.GRAY, Color.WHITE and 4 are passed unchanged to DataTitle1 and
 * are the same for every column.
 */
val titleData1 = listOf(
    DataTitle1(
        "权限名称",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "权限功能说明",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "使用场景或目的",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    )
)

/**
 * Header cells for the third-party SDK table, with eight columns in this order: name, operator,
 * collection method, usage scenario, usage purpose, types of personal information collected,
 * privacy policy link, and contact details. The layout and styling arguments are identical to
 * titleData1. With eight weights of 1.0f, each column gets one eighth of the row width. Adding or
 * removing a header changes every column's share, and contentData3 rows must keep one string per
 * header in the same order.
 */
val titleData2 = listOf(
    DataTitle1(
        "名称",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "运营方",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "收集方式",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "使用场景",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "使用目的",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "收集个人信息类型",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "隐私政策链接",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    ),
    DataTitle1(
        "联系方式",
        TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f),
        1,
        Color.GRAY,
        Color.WHITE,
        4
    )
)

/**
 * Rows for the permission table, each a DataRow1 of three strings in the order of titleData1's
 * headers. The first string is an Android permission constant with a Chinese label, the second
 * says what it grants, and the third says why the app asks for it. These are plain strings:
 * nothing in this file ties them to the permissions the app actually declares, so edits here and
 * to the app's permission list have to be kept in step by hand.
 */
val contentData1 = listOf(
    DataRow1(
        "ACCESS_COARSE_LOCATION 访问粗略位置",
        "通过网络位置信息（例如基站和WLAN）获取大致地理位置信息",
        "需要定位权限以提供小区定位和附近小区搜索功能，用于使用查找户型图时，按位置选择楼盘"
    ),
    DataRow1(
        "CAMERA拍摄",
        "允许访问摄像头进行拍照或摄像，完成扫描二维码",
        "用于扫码登录、拍摄照片或视频"
    ),
    DataRow1(
        "READ_PHONE_STATE 电话",
        "读取电话状态(设备 IMEI、IDFA号）",
        "提供读取手机设备标识等信息主要用于一键登录功能"
    ),
    DataRow1(
        "INTERNRT 网络",
        "访问网络",
        "实现联网功能，保障软件与服务的正常运行"
    ),
    DataRow1(
        "READ_EXTERNAL_STORAGE 读取外置存储器",
        "提供读取手机储存空间内数据的功能",
        "允许App读取存储中的图片、文件等内容，主要用于帮助您发布信息，在本地记录崩溃日志信息（如有）等功能"
    ),
    DataRow1(
        "WRITE_EXTERNAL_STORAGE 写入外置存储器",
        "提供写入外部储存功能",
        "允许App写入/下载/保存/修改/删除图片、文件、崩溃日志等信息"
    ),
    DataRow1(
        "BLUETOOTH 蓝牙",
        "使用手机蓝牙",
        "用于连接蓝牙测距仪"
    ),
    DataRow1(
        "RECORD_AUDIO 麦克风",
        "使用手机麦克风",
        "用于在IM聊天中发送语音消息"
    ),
)

/**
 * Rows with the same three-column shape as contentData1, but the first string names iOS Info.plist
 * usage-description keys instead of Android permissions. They cover notifications, photo library,
 * microphone, camera, tracking and location. The four location rows differ only in the key and in
 * whether access is while in use or always. Their third strings are identical, so rewording that
 * purpose means changing all four.
 */
val contentData2 = listOf(
    DataRow1(
        "通知",
        "使用手机消息功能",
        "用于浏览、评论、收藏消息推送"
    ),
    DataRow1(
        "相册 NSPhotoLibraryAdd UsageDescription",
        "允许保存图片到相册",
        "用于保存图片信息"
    ),
    DataRow1(
        "相册 NSPhotoLibrary UsageDescription",
        "允许读取存储中的图片内容",
        "用于上传发布图片信息"
    ),
    DataRow1(
        "麦克风 NSMicrophone UsageDescription",
        "使用手机麦克风",
        "用于在IM聊天中发送语音消息"
    ),
    DataRow1(
        "相机 NSCameraUsageDescription",
        "使用相机权限",
        "用于扫码、更换头像、发表动态、方案编辑"
    ),
    DataRow1(
        "跟踪 NSUserTracking UsageDescription",
        "允许app请求跟踪",
        "获取IDFA，以在其他公司的app和网站中跟踪您的活动，用于为您提供与您更加相关的内容"
    ),
    DataRow1(
        "地理位置 NSLocationWhenIn UseUsageDescription",
        "app使用期间允许定位服务使用GPS，蓝牙和众包Wi-Fi热点以及信号塔位置来确定您的大致方位",
        "需要定位权限以提供小区定位和附近小区搜索功能，用于搜索附近户型时，按位置选择楼盘"
    ),
    DataRow1(
        "地理位置 NSLocationUsage Description",
        "允许定位服务使用GPS，蓝牙和众包Wi-Fi热点以及信号塔位置来确定您的大致方位",
        "需要定位权限以提供小区定位和附近小区搜索功能，用于搜索附近户型时，按位置选择楼盘"
    ),
    DataRow1(
        "地理位置 NSLocationAlwaysAndWhenInUseUsageDescription",
        "总是允许定位服务使用GPS，蓝牙和众包Wi-Fi热点以及信号塔位置来确定您的大致方位",
        "需要定位权限以提供小区定位和附近小区搜索功能，用于搜索附近户型时，按位置选择楼盘"
    ),
    DataRow1(
        "地理位置 NSLocationAlwaysUsageDescription",
        "总是允许定位服务使用GPS，蓝牙和众包Wi-Fi热点以及信号塔位置来确定您的大致方位",
        "需要定位权限以提供小区定位和附近小区搜索功能，用于搜索附近户型时，按位置选择楼盘"
    ),
)

/**
 * Rows for the SDK table, each a DataRow2 of eight strings matching titleData2's columns in order:
 * SDK name, operator, collection method, usage scenario, purpose, collected data types, privacy
 * policy URL, and contact. The URL and contact fields are free text, and some contacts begin with
 * a Chinese label while others hold only an address. Any code that parses them therefore cannot
 * count on a fixed format. Where rows share an operator, link or contact, the value is written out
 * again in each row rather than shared, so a change must be made in every matching row.
 */
val contentData3 = listOf(
    DataRow2(
        "腾讯SDK",
        "腾讯控股有限公司",
        "SDK直接收集，不涉及数据共享",
        "在用户使用微信、QQ进行第三方登录或分享内容时使用",
        "用于微信、QQ进行第三方登录；分享内容到微信、QQ",
        "用户分享的内容的标题、描述、缩略图；用户用于沟通中的发送的文字、图片或视频",
        "https://privacy.qq.com/document/priview/bdf936b2477a45ff86da57e3d988bc2b",
        "联系邮箱：Dataprivacy@tencent.com"
    ),
    DataRow2(
        "新浪微博SDK",
        "北京微梦创科网络技术有限公司",
        "SDK直接收集，不涉及数据共享",
        "通过微博账进行第三方登录或分享内容到微博",
        "用于分享内容到微博；用于使用微博账号进行快捷登录。",
        "用户分享的内容的标题、描述、缩略图",
        "https://www.weibo.com/signup/v5/privacy",
        "客服热线：400-0960960"
    ),
    DataRow2(
        "支付宝 支付SDK",
        "支付宝（中国）网络技术有限公司",
        "SDK直接收集，不涉及数据共享",
        "APP 中使用支付宝进行支付",
        "于在APP内进行支付",
        "常用设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、网络信息以及地理位置信息",
        "https://render.alipay.com/p/c/k2cx0tg8",
        "客服热线：95188"
    ),
    DataRow2(
        "阿里云SDK",
        "阿里云计算有限公司",
        "SDK直接收集，不涉及数据共享",
        "APP中使用手机号码进行一键登录功能",
        "用于本机号码一键登录",
        "本机号码、网络状态",
        "http://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud201902141711_54837.html",
        "客服电话：400-80-13260"
    ),
    DataRow2(
        "百度地图SDK",
        "北京百度网讯科技有限公司",
        "SDK直接收集，不涉及数据共享",
        "户型、量房时识别定位使用",
        "用于在使用量房功能、搜户型获取地理定位信息",
        "设备信息（包括Android ID、IDFV、操作系统版本、设备品牌及型号、设备配置、应用信息（应用名）、陀螺仪角度）、位置信息【可能包括经纬度、设备信号强度信息和传感器信息（加速度，陀螺仪、方向、压力、旋转矢量、光照、磁力计）】、位置信息（可能包括GNSS信息、WiFi地址及信号强度信息、基站ID数据信息、传感器信息、设备信号强度信息、IP地址和蓝牙信息）、网络状态（如移动网络、WiFi网络或无网状态）、图像信息",
        "https://lbsyun.baidu.com/index.php?title=openprivacy",
        "客服热线：400-0998998"
    ),
    DataRow2(
        "百度统计SDK",
        "北京百度网讯科技有限公司",
        "SDK直接收集，不涉及数据共享",
        "统计APP使用量 和用户行为",
        "用于统计用户使用数据",
        "设备信息（可能包括最终用户的硬件型号及基本信息、操作系统版本及系统情况、设备配置、国际移动设备身份码IMEI、国际移动用户识别码IMSI、网络设备硬件地址MAC、广告标识符IDFA、匿名设备标识符OAID、硬件序列号等设备标识符、终端品牌、终端制造厂商、设备连接信息）、日志信息、位置信息、应用程序列表信息",
        "https://lbsyun.baidu.com/index.php?title=open/privacy",
        "客服热线：400-0998998"
    ),
    DataRow2(
        "个推消息推送SDK",
        "每日互动股份有限公司",
        "SDK直接收集，在用户同意隐私政策后自动采集",
        "向APP用户推送消息",
        "为App用户提供稳定可靠的消息推送服务，包括：通知栏消息、应用内消息等",
        "设备信息（设备识别码包括：IMEI、IDFA、Android ID、MAC、OAID、Serial Number等，用于生成唯一推送ID）、网络信息（包括：IP地址、WIFI信息的SSID/BSSID用于判断网络状态和优化推送、基站信息和运营商信息用于备选推送通道）、应用信息（应用安装列表，用于判断推送SDK服务状态）。所有信息经加密处理，仅用于消息推送",
        "https://docs.getui.com/privacy/",
        "客服电话：4006-808606"
    ),
    DataRow2(
        "卓信ID SDK",
        "中国信息通信研究院",
        "SDK直接收集，不涉及数据共享",
        "向APP用户推送消息",
        "个推消息推送SDK为保障服务的稳定运行、功能实现，在其SDK中内置了卓信ID，以提供提供设备标识与安全风控服务。",
        "设备信息(设备制造商、设备型号、设备系统信息、设备序列号 )、设备网络信息(设备联网方式和状态信息)、设备环境信息(屏幕亮度、电池状态及所在国家、设备应用信息（设备常见应用的版本等安装信息）",
        "https://zxid.caict.ac.cn/privacy",
        "联系邮箱：nbd@caict.ac.cn"
    ),
    DataRow2(
        "个推个验认证SDK",
        "每日互动股份有限公司",
        "SDK直接收集，不涉及数据共享",
        "向APP用户推送消息",
        "为App提供风控和认证服务，保证一键认证的有效识别，保护用户账号安全。",
        "设备信息（设备识别码、唯一的客户端ID（GYUID）、设备平台、设备厂商、设备品牌、设备型号及系统版本、设备序列号）、手机号码、应用列表信息、网络信息(SSID等)、以及位置相关信息。",
        "https://docs.getui.com/privacy/",
        "客服电话：4006-808606"
    ),
    DataRow2(
        "LinkedME",
        "北京微方程科技有限公司",
        "SDK直接收集，不涉及数据共享",
        "统计和分析APP不同终端用户使用情况",
        "用于在外部应用唤醒APP",
        "网络状态、WIFI状态、应用分发渠道、国际移动设备识别码（IMEI）",
        "https://www.linkedme.cc/privacy-policy.html",
        "support@linkedme.cc"
    ),
    DataRow2(
        "XINSTALL",
        "杭州数爆科技有限公司",
        "SDK直接收集，不涉及数据共享",
        "统计和分析APP用户来源、APP下载量和安装量等数据时使用",
        "用于统计安装参数",
        "设备识别码、网络状态",
        "https://www.xinstall.com/privacy/",
        "hi@xinstall.com QQ:609422901"
    ),
    DataRow2(
        "神策SDK",
        "神策网络科技（北京）有限公司",
        "SDK直接收集，不涉及数据共享",
        "统计和分析APP用户行为时使用",
        "用于统计分析您在 App 内的使用效果",
        "设备信息（如IDFA、操作系统、设备型号、系统版本、AndroidID、IMEI、 MAC 地址）、联网信息",
        "https://www.sensorsdata.cn/market/privacy_policy.html",
        "联系电话：400-6509827"
    ),
    DataRow2(
        "腾讯云",
        "腾讯云计算（北京）有限责任公司",
        "SDK直接收集，不涉及数据共享",
        "关注设计师后，发起与设计师的沟通咨询",
        "腾讯云实时音视频服务，用于咨询沟通功能",
        "音频信息",
        "https://cloud.tencent.com/document/product/301/11470",
        "Dataprivacy@tencent.com"
    ),
    DataRow2(
        "MobTech",
        "上海游昆信息技术有限公司",
        "SDK直接收集，不涉及数据共享",
        "设计方案分享到社交平台",
        "于实现社交分享功能",
        "系统运营信息、网络状态信息、iOS广告标识符（IDFA）、MAC地址、国际移动设备识别码（IMEI）、匿名设备标识符(OAID)、国际移动用户识别码（IMSI）、应用列表信息、基站信息、社交平台OpenID、地理位置",
        "http://www.mob.com/about/policy",
        "联系电话：021-64702099"
    ),
    DataRow2(
        "android-zxingLibrary",
        "GitHub B.V.",
        "SDK直接收集，不涉及数据共享",
        "使用APP扫码登录账号",
        "实现基础功能-二维码扫描",
        "设备序列号",
        "https://docs.github.com/zh/site-policy/privacy-policies/github-privacy-statement",
        "privacy@github.com"
    ),
)
