/*
 * Maps a numeric status code to a fixed Chinese label for display. The codes step by ten from 0 to
 * 190, with 20 and 110 absent, and any other value falls through to the string "404".
 */
package cn.selleren.xfyj.modules.selectpic.utils;

public class SelectStatusUtil {
    public static String getStatusStr(int code) {
        // The switch has no default branch, so this initial value is the result for any unmatched
        // code, e.g. 20, 110, 195 or -1.
        String statusStr = "404";
        switch (code) {
            case 0:
                statusStr = "等待预约";
                break;
            case 10:
                statusStr = "预约完成";
                break;
            case 30:
                statusStr = "拍摄开始";
                break;
            case 40:
                statusStr = "拍摄完成";
                break;
            case 50:
                statusStr = "拍摄评价";
                break;
            case 60:
                statusStr = "原片导入";
                break;
            case 70:
                statusStr = "客人在线选片";
                break;
            case 80:
                statusStr = "客人选片完成";
                break;
            case 90:
                statusStr = "精修中";
                break;
            case 100:
                statusStr = "精修完成";
                break;
            case 120:
                statusStr = "设计版导入";
                break;
            case 130:
                statusStr = "客户设计确版";
                break;
            case 140:
                statusStr = "产品制作中";
                break;
            case 150:
                statusStr = "产品制作完成";
                break;
            case 160:
                statusStr = "发货";
                break;
            case 170:
                statusStr = "收货";
                break;
            case 180:
                statusStr = "客户评价";
                break;
            case 190:
                statusStr = "客服回访";
                break;
        }
        // Each matched case overwrites the default and breaks, so exactly one label or "404" is
        // returned.
        return statusStr;
    }
}
