/*
 * Shared string keys and integer codes, plus server image folder URLs, an external-storage temp
 * image path and the camera permission name. Most int codes are written as a base plus one, so the
 * value in use is one above the literal base.
 */
package andr.members2.utils;

import andr.members1.data.MData;
import android.os.Environment;

public class Constant {
    public static final String ERRORMSY = "errormsg";
    public static final String VALUE1 = "value1";
    public static final String VALUES1 = "values1";
    public static final String VALUES2 = "values2";
    public static final String VALUES3 = "values3";
    public static final String VALUES4 = "values4";
    public static final String VALUES5 = "values5";
    public static final String TYPE1 = "type1";
    public static final String TYPE2 = "type2";
    public static final String TYPE3 = "type3";
    public static final String RESPONSEBODY = "responsebody";
    public static final String ACITONTYPE = "ActionType";
    public static final int FLAG_FOR_RESULT3 = 3;
    public static final int FLAG_FOR_RESULT4 = 4;
    /**
     * This resolves to 273, and the two shop-type codes below resolve to 546 and 819.
     */
    public static final int REQUEST_INDUSTRY = 272 + 1;
    public static final int REQUEST_ADD_SHOP_TYPE = 545 + 1;
    public static final int REQUEST_EDIT_SHOP_TYPE = 818 + 1;
    /**
     * This resolves to 349525; REQUEST_UPDATE_TYPE_DATE below resolves to 419430.
     */
    public static final int REQUEST_UPDATE_DATE = 349524 + 1;
    public static final int REQUEST_UPDATE_TYPE_DATE = 419429 + 1;
    /**
     * This resolves to 547, one above REQUEST_ADD_SHOP_TYPE's 546.
     */
    public static final int PERMISSION_CAMERA_CODE = 546 + 1;
    /**
     * EDITEMP resolves to 33189 and EDITEMP2 to 33190. REQUEST1 through REQUEST10 continue the run
     * at 33191 through 33200.
     */
    public static final int EDITEMP = 33188 + 1;
    public static final int EDITEMP2 = 33189 + 1;
    public static final int REQUEST1 = 33190 + 1;
    public static final int REQUEST2 = 33191 + 1;
    public static final int REQUEST3 = 33192 + 1;
    public static final int REQUEST4 = 33193 + 1;
    public static final int REQUEST5 = 33194 + 1;
    public static final int REQUEST6 = 33195 + 1;
    public static final int REQUEST7 = 33196 + 1;
    public static final int REQUEST8 = 33197 + 1;
    public static final int REQUEST9 = 33198 + 1;
    public static final int REQUEST10 = 33199 + 1;
    public static final String CARDTYPE = "CardType";
    /**
     * This resolves to 25123.
     */
    public static final int ZKTYPE = 25122 + 1;
    /**
     * The image, VIP-select, crop and take-photo codes resolve to 17733, 17476, 18247 and 17990.
     */
    public static final int REQUEST_IMAGE = 17732 + 1;
    public static final int REQUEST_SELECT_VIP = 17475 + 1;
    public static final int REQUEST_PHOTO_CROP = 18246 + 1;
    public static final int REQUEST_TAKE_PHOTO = 17989 + 1;
    public static final String EVENT_RETURN_OBJECT = "ReturnObject";
    public static final String IS_BLUETOOTH_ENABLE = "isEnable";
    /**
     * This resolves to 9, and EVENT_FILTER below resolves to 7.
     */
    public static final int EVENT_RETURN_OBJEC_CODE = 8 + 1;
    public static final int EVENT_FILTER = 6 + 1;
    /**
     * The two VIP-selection events resolve to 30583 and 30584.
     */
    public static final int EVENT_SELECT_VIP = 30582 + 1;//选择会员
    public static final int EVENT_SELECT_ALL_VIP = 30583 + 1;//选择全部会员，主要用于刷新SelectVipFraggent
    /**
     * This resolves to 65794; the invite-count and expiry-reminder events below are 65792 and
     * 65793.
     */
    public static final int EVENT_RELEASE_BOOK = 65793 + 1;//预约开单了
    public static final int EVENT_YJSL_CHANGED = 65791 + 1;//邀请数量改变了
    public static final int EVENT_HYGQTX_CHANGED = 65792 + 1;//会员过期提醒改变了
    public static final int EVENT_KCWPD_GOODSBEAN = 65560 + 1;//盘点结果
    public static final int EVENT_PEASE_CAHNGED = 65551 + 1;//还有多少了，通知销售台
    /**
     * The view-state event resolves to 4886, the booking event to 4884 and the shop-head event to
     * 4888. EVENT_CHANGED_PRODUCT_NUM_OR_MONEY further down resolves to 4887.
     */
    public static final int EVENT_STATE_CHANGED = 4885 + 1; //成功后改变了View状态的event
    public static final int EVENT_BOOKING_STATE_CHANGED = 4883 + 1; //修改了预约牌状态的event
    public static final int EVENT_UPDATE_DATA_GDLISTACTIVITY = 65569 + 1; //修改默认经手人
    public static final int EVENT_REFRESH_SHOP_HEAD = 4887 + 1;//查看头像
    public static final int EVENT_REFRESH_CLEAR_INTEGRAL = 26212 + 1;//修改预约牌清空Integral
    public static final int EVENT_REFRESH_DATA = 26213 + 1;//刷新列表
    public static final int EVENT_RETURN_PRODUCT = 12849 + 1;
    /**
     * EVENT_RETURN_SHOP resolves to 6 and EVENT_LIST to 5.
     */
    public static final int EVENT_RETURN_SHOP = 5 + 1; // 数据驱动，返回选择的商品
    public static final int EVENT_LIST = 4 + 1;
    public static final int EVENT_CLEAR_CHECK_STATE = 13106 + 1;//取消双选框选中事件
    public static final int EVENT_SET_PWD = 8994 + 1;//设置支付密码
    public static final int EVENT_SUCCESS_PAY = 8996 + 1;//开卡开单成功后
    public static final int EVENT_KCWPD_LIST_KCWPDBEAN = 65567 + 1;//提交盘点结果成功后，finish掉前面两个
    public static final int EVENT_MEMBERDETAILACTIVITY_FINISH = 65568 + 1;//关闭MEMBERDETAILACTIVITY
    public static final int EVENT_YYFW_UPDATE = 65559 + 1;//预约服务时间数据驱动
    /**
     * The printer-connect and device-name events resolve to 34952 and 39321.
     */
    public static final int EVENT_CONNECT_PRINTER = 34951 + 1;//链接打印机
    public static final int EVENT_CONNECTED_DEVICE_NAME = 39320 + 1;//搜索蓝牙设备名称
    /**
     * The goods-update, earnings and goods-delete events resolve to 65541, 65571 and 65542.
     */
    public static final int EVENT_GOODS_DATA_UPDATE = 65540 + 1;
    public static final int EVENT_UPDATE_DATA_MY_EARNING = 65570 + 1;
    public static final int EVENT_GOODS_DELETE = 65541 + 1;
    public static final int EVENT_RESET_SP_LIST = 65544 + 1;
    public static final int EVENT_UPDATE_VIP = 65554 + 1;
    public static final int SERVICE_NEW_ADD_VIP = 65552 + 1;
    public static final int SERVICE_BRITHDAY_REMIND = 65553 + 1;
    /**
     * This is written without the +1, so the value is exactly 258. KUCUN_CGRK_REFRESH and
     * KUCUN_KCDB_REFRESH are likewise the plain 256 and 257.
     */
    public static final int EVENT_DELETE_VIP = 258;
    public static final int EVENT_CHANGED_PRODUCT_NUM_OR_MONEY = 4886 + 1; //改变了商品的数量或者挂单单据的金额
    public static final int EVENT_YXHY_CHANGED = 65556 + 1;//判定有效会员 数据驱动
    public static final int ENABLE_BLUETOOTH = 1;
    public static final int EVENT_CHOOSE_PAY_MODE = 65799 + 1;//选择支付方式
    public static final int EVENT_CONSUME_SELECT_VIP = 74016 + 1;//选择会员开单
    public static final int KUCUN_CGRK_REFRESH = 256; //采购入库刷新
    public static final int KUCUN_KCDB_REFRESH = 257;
    /**
     * This is 65797 + 1 = 65798, one above KUCUN_CHOOSE_GYS, which is the plain 65797.
     */
    public static final int KUCUN_CGRK_CHANGE = 65797 + 1; //采购入库切换标签
    /**
     * This is the plain 65795, while KUCUN_CHOOSE_GOODS is 65796.
     */
    public static final int KUCUN_SCAN_GOODS = 65795; //采购入库扫一扫添加商品
    public static final int KUCUN_CHOOSE_GOODS = 65795 + 1; //盘点扫一扫添加商品
    public static final int KUCUN_CHOOSE_GYS = 65797; //选择供应商

    /**
     * These resolve to 4097 and 4098.
     */
    public static final int CHOOSE_GOODS_TYPE = 4096 + 1; //选择商品类型
    public static final int CHOOSE_GOODS_UNIT = 4097 + 1; //选择商品单位


    public static final String VALUE = "value";
    public static final String VALUES = "values";
    public static final String TYPE = "type";
    public static final String REQUEST = "request";
    public static final String RESPONSE = "response";

    //获取SDCard路径
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";
    /*图片标签*/
    public static final String DRAWABLE_URI = "drawable://";
    /**
     * These are built by prefixing MData.SITE once, when Constant is initialized, and keep that
     * value for the life of the process.
     */
    public static final String IMAGE_URL = MData.SITE + "/resources/goodsimage/";
    public static final String IMAGE_SHOP_URL = MData.SITE + "/resources/headimage/";
    public static final String IMAGE_VIP_URL = MData.SITE + "/resources/vipimages/";
    public static final String VERSION_IMAGE = "version_image";
    public static final String IMAGE_FILE = "ImageCache";

    public final static String TAG = "kdb";
    public static final int READ_REQUEST_CONTACTS = 8;
    public static final int FLAG_FOR_RESULT1 = 1;
    public static final int FLAG_FOR_RESULT2 = 2;
    /**
     * This is the platform's camera permission name, held as a string.
     */
    public static final String PERMISSION_CAMERA = android.Manifest.permission.CAMERA;

}
