package cn.selleren.xfyj.base;

/**
 * 带Fragment的Activity基类
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
