package cn.selleren.xfyj.modules.xingfuyipai.fragment;

/**
 * The 易拍 location's home tab: shootbase's home tab (brief, address, web page, map, recommended
 * deals), which reads the same "model" argument (the Yipai model is the shootbase one).
 */
public class ShootHomeFragment extends cn.selleren.xfyj.modules.shootbase.fragment.ShootHomeFragment {
}
