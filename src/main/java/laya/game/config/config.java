/*
 * Holds the client's settings as public static, non-final fields: the local web server port and
 * start page, where the update APK is downloaded and what it is named, network checks, the
 * connection timeout, branding and channel choices.
 */
package laya.game.config;

public class config {
	//webserver
	public static int g_nWebServerPort = 18140;
	/**
	 * This is built once when the class initializes, so assigning a new g_nWebServerPort later
	 * leaves the port 18140 inside this string unchanged; set both together.
	 */
	public static String g_strURL = "http://127.0.0.1:" + g_nWebServerPort + "/a/app.game.example/index.html?driver=IOS";
	public static String g_strUpdateDownloadPath = "mnt/sdcard/";
	/** Android 自动更新下载的APK文件名 */
	public static String g_strUpdateAPKFileName = "autoupdate.apk";
	public static String g_strAppVersion="1.1.4.20140320";
	public static String g_strAppDesc="Android.joychina";
	/** 是否需要检测网络服务的有效性 */
	public static boolean g_bCheckNetwork=true;
	/**接口函数连接超时时间**/
	public static int g_nSocketConnectTimeout = 60000;
	/**是否明确的隐藏掉登录界面上的LOGO信息的标记 **/
	public static boolean g_bExplicitHideLogo=true;
	/**
	 * 外部链接的网页是否隐藏掉标题栏
	 */
	public static boolean g_bExternalWebNoTitle=false;
	/**差异化的渠道打包类型设置**/
	public static String g_platform_classname="MarketBaiDu";
	  
	/**自定义等待界面的背景色**/	
	public static int g_WaitScreenBKColor=0xffffffff;
	
	/**自定义进入时展示的页面**/	
	public static int g_EnterPlatformType=8;
	public static String g_ExitShowWebUrl="";
	/**是否支持更新版本的标记**/
	public static boolean g_bUpdateAPK=true;
}
