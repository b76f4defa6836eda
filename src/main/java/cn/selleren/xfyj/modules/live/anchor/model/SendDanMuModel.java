package cn.selleren.xfyj.modules.live.anchor.model;

/** Reply of Stream/create_danmu: the same fields as the viewer's reply (Live/create_danmu). */
public class SendDanMuModel extends cn.selleren.xfyj.modules.live.user.model.SendDanMuModel {
}
