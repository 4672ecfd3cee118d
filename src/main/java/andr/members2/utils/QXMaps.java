/*
 * Builds a map from permission ids, as strings, to drawable resource ids, so a permission entry
 * can show its icon.
 */
package andr.members2.utils;

import andr.members1.R;

import java.util.HashMap;
import java.util.Map;

public class QXMaps {

    /**
     * A fresh HashMap is built on every call, so changes to a returned map never reach later
     * calls, and callers that look up often should keep one.
     */
    public static Map<String, Integer> getMaps() {

        Map<String, Integer> maps = new HashMap<>();

        /**会员充值*/
        maps.put("594", R.drawable.icon_hycz);
        // Keys are exact strings, so an id must be passed as text without padding or spaces to
        // match.
        maps.put("547", R.drawable.icon_yxgl);
        /**商品管理*/
        maps.put("549", R.drawable.icon_spgl);
        /**门店消费*/
        maps.put("557", R.drawable.icon_xfjz);
        /**会员管理*/
        maps.put("562", R.drawable.icon_hygl);
        /**员工管理*/
        maps.put("559", R.drawable.icon_yygl);
        /**资产管理*/
        maps.put("554", R.drawable.icon_zcgl);
        /**账户管理*/
        maps.put("553", R.drawable.icon_zhgl);
        // Several ids share an icon: 584 reuses icon_spgl from 549, 551, 585 and 620 share
        // icon_ygda, and 811 reuses icon_zhgl from 553.
        maps.put("556", R.drawable.icon_yhgl);
        /**优惠券*/
        maps.put("558", R.drawable.icon_yhkq);
        /**优惠商品*/
        maps.put("560", R.drawable.icon_yhsp);
        /**优惠活动*/
        maps.put("561", R.drawable.icon_yhhd);
        /**优惠活动*/
        maps.put("617", R.drawable.icon_yhhd);
        /**采购入库*/
        maps.put("813", R.drawable.icon_cgrk);
        /**采购退货*/
        maps.put("814", R.drawable.icon_cgth);
        maps.put("830", R.drawable.icon_cgtj);
        /**供应商对账*/
        maps.put("831", R.drawable.icon_gysdz);
        /**供应商管理*/
        maps.put("832", R.drawable.icon_gysgl);
        maps.put("833", R.drawable.icon_kccx);
        /**库存调拨*/
        maps.put("816", R.drawable.icon_kcdb);
        maps.put("817", R.drawable.icon_kcpd);
        /**积分设置*/
        maps.put("574", R.drawable.icon_jfsz);
        /**支付方式*/
        maps.put("576", R.drawable.icon_zzfs);
        /**折扣类型*/
        maps.put("577", R.drawable.icon_zklx);
        /*员工档案*/
        maps.put("551", R.drawable.icon_ygda);
        /*会员商品*/
        maps.put("584", R.drawable.icon_spgl);
        /*会员档案*/
        maps.put("585", R.drawable.icon_ygda);
        /*客户档案*/
        maps.put("620", R.drawable.icon_ygda);
        /*积分兑礼*/
        maps.put("839",R.drawable.ico_jfql_qx);

        /** 会员充值统计 */
        maps.put("563", R.drawable.icon_hycztj);
        /** 门店消费 */
        maps.put("564", R.drawable.icon_xfjztj);
        /** 积分变动 */
        maps.put("565", R.drawable.icon_jfbdtj);
        // Keys are unique, so a repeated put would overwrite the earlier icon.
        maps.put("566", R.drawable.icon_dhlptj);
        /** 会员转化 */
        maps.put("567", R.drawable.icon_hyzhfx);
        /** 商品销售 */
        maps.put("568", R.drawable.icon_spxsfx);
        /** 员工工时 */
        maps.put("569", R.drawable.icon_yggytj);
        /** 店铺经营看板 */
        maps.put("570", R.drawable.icon_dpjygk);
        maps.put("582", R.drawable.icon_szjytj);
        /**会员资产*/
        maps.put("583", R.drawable.icon_hyzctj);
        // 586 and 900 map to the same icon_yetztj.
        maps.put("586", R.drawable.icon_yetztj);

        /** 通用-已支持*/
        maps.put("811", R.drawable.icon_zhgl);
        /** 优惠券 */
        maps.put("896", R.drawable.icon_qx_dxyhq);
        /** 群发短信 */
        maps.put("897", R.drawable.icon_qx_qfdx);
        /** 超时设置 */
        maps.put("898", R.drawable.icon_qx_cssz);
        maps.put("899", R.drawable.icon_qx_zcxmfx);
        /** 员工余额分析 */
        maps.put("900", R.drawable.icon_yetztj);
        // 904 reuses icon_yygl, which is also mapped to 559.
        maps.put("835", R.drawable.icon_qx_hyhf);
        maps.put("836", R.drawable.icon_qx_yxhy);
        maps.put("904", R.drawable.icon_yygl);
        maps.put("837", R.drawable.icon_qx_yjsl);
        maps.put("838", R.drawable.icon_qx_hygqtx);

        // Map.get on an id not listed returns null, so callers need a fallback icon.
        return maps;
    }
}
