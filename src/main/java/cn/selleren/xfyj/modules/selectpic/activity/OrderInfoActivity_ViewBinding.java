/*
 * Connects the order-detail screen's fields to views in its inflated layout, and later releases
 * them. The two-argument constructor finds each view by resource ID under a root view, casts it to
 * the field's declared type and writes it straight into the activity's fields. It also gives the
 * toolbar back button a click handler that calls the activity's leftClick. unbind may run at most
 * once, after the constructor. It nulls the fields it set and detaches the one listener it
 * installed, so the activity stops referencing the view tree.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.allen.library.SuperTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The caller holds this object while the bound views are in use. Its only state is the target and
 * the one view that carries a listener.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is set to null in unbind, which is how a second
   * unbind call is detected.
   */
  private OrderInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the back button; it is the same view that is
   * stored in toolbarLeftImg.
   */
  private View view2131755287;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout has no view with
    // this ID. A missing view therefore fails at bind time rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    // Casts the view already found instead of searching again, because the same view must also
    // receive the click listener below.
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    view2131755287 = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so several quick taps on back call leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity's own handler; what back does is decided
        // there.
        target.leftClick(p0);
      }
    });
    // Each remaining field is found and cast in one step. A missing ID, or a view of another
    // class, throws with the quoted field name in the message. These fields get no listeners, so
    // unbind only has to null them.
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    // SuperTextView is a third-party text view; here it is only looked up and cast like the
    // others.
    target.btnTitleInfo = Utils.findRequiredViewAsType(source, R.id.btn_title_info, "field 'btnTitleInfo'", SuperTextView.class);
    target.txtInfoDingdanhao = Utils.findRequiredViewAsType(source, R.id.txt_info_dingdanhao, "field 'txtInfoDingdanhao'", TextView.class);
    target.txtxuanpianhao = Utils.findRequiredViewAsType(source, R.id.txt_info_xuanpianhao, "field 'txtxuanpianhao'", TextView.class);
    target.txtInfoTaocan = Utils.findRequiredViewAsType(source, R.id.txt_info_taocan, "field 'txtInfoTaocan'", TextView.class);
    target.txtInfoShanghu = Utils.findRequiredViewAsType(source, R.id.txt_info_shanghu, "field 'txtInfoShanghu'", TextView.class);
    target.txtInfoKefu = Utils.findRequiredViewAsType(source, R.id.txt_info_kefu, "field 'txtInfoKefu'", TextView.class);
    target.txtInfoSheji = Utils.findRequiredViewAsType(source, R.id.txt_info_sheji, "field 'txtInfoSheji'", TextView.class);
    target.txtInfoJincheng = Utils.findRequiredViewAsType(source, R.id.txt_info_jincheng, "field 'txtInfoJincheng'", TextView.class);
    // Buttons are bound as plain fields. Any click handling they have is set up by the activity,
    // not here.
    target.btnInfoXuanpian = Utils.findRequiredViewAsType(source, R.id.btn_info_xuanpian, "field 'btnInfoXuanpian'", Button.class);
    target.btnInfoJingxiu = Utils.findRequiredViewAsType(source, R.id.btn_info_jingxiu, "field 'btnInfoJingxiu'", Button.class);
    target.btnInfoSheJiBan = Utils.findRequiredViewAsType(source, R.id.btn_info_shejiban, "field 'btnInfoSheJiBan'", Button.class);
    target.btnInfoQueRenShouHuo = Utils.findRequiredViewAsType(source, R.id.btn_info_querenshouhuo, "field 'btnInfoQueRenShouHuo'", Button.class);
    // The remaining lookups come in groups that share a name prefix: a title view, then its text
    // fields, then an ExpandableLayout.
    target.btnTitleKehu = Utils.findRequiredViewAsType(source, R.id.btn_title_kehu, "field 'btnTitleKehu'", SuperTextView.class);
    target.txtKehuNanName = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nan_name, "field 'txtKehuNanName'", TextView.class);
    target.txtKehuNanPhone = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nan_phone, "field 'txtKehuNanPhone'", TextView.class);
    target.txtKehuNanWeixin = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nan_weixin, "field 'txtKehuNanWeixin'", TextView.class);
    target.txtKehuNvName = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nv_name, "field 'txtKehuNvName'", TextView.class);
    target.txtKehuNvPhone = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nv_phone, "field 'txtKehuNvPhone'", TextView.class);
    target.txtKehuNvWeixin = Utils.findRequiredViewAsType(source, R.id.txt_kehu_nv_weixin, "field 'txtKehuNvWeixin'", TextView.class);
    target.expKehu = Utils.findRequiredViewAsType(source, R.id.exp_kehu, "field 'expKehu'", ExpandableLayout.class);
    target.btnTitleYuyue = Utils.findRequiredViewAsType(source, R.id.btn_title_yuyue, "field 'btnTitleYuyue'", SuperTextView.class);
    target.txtYuyueDate = Utils.findRequiredViewAsType(source, R.id.txt_yuyue_date, "field 'txtYuyueDate'", TextView.class);
    target.txtYuyueCity = Utils.findRequiredViewAsType(source, R.id.txt_yuyue_city, "field 'txtYuyueCity'", TextView.class);
    target.txtKehuYuyueTianShu = Utils.findRequiredViewAsType(source, R.id.txt_kehu_yuyue_tianshu, "field 'txtKehuYuyueTianShu'", TextView.class);
    target.expYuyue = Utils.findRequiredViewAsType(source, R.id.exp_yuyue, "field 'expYuyue'", ExpandableLayout.class);
    target.btnTitleJipiao = Utils.findRequiredViewAsType(source, R.id.btn_title_jipiao, "field 'btnTitleJipiao'", SuperTextView.class);
    target.txtJipiaoBaohanjieji = Utils.findRequiredViewAsType(source, R.id.txt_jipiao_baohanjieji, "field 'txtJipiaoBaohanjieji'", TextView.class);
    target.txtJipiaoChufashijian = Utils.findRequiredViewAsType(source, R.id.txt_jipiao_chufashijian, "field 'txtJipiaoChufashijian'", TextView.class);
    target.txtJipiaoChufajichang = Utils.findRequiredViewAsType(source, R.id.txt_jipiao_chufajichang, "field 'txtJipiaoChufajichang'", TextView.class);
    target.txtJipiaoShifousongji = Utils.findRequiredViewAsType(source, R.id.txt_jipiao_shifousongji, "field 'txtJipiaoShifousongji'", TextView.class);
    target.txtJipiaoDaodashijian = Utils.findRequiredViewAsType(source, R.id.txt_jipiao_daodashijian, "field 'txtJipiaoDaodashijian'", TextView.class);
    target.expJipiao = Utils.findRequiredViewAsType(source, R.id.exp_jipiao, "field 'expJipiao'", ExpandableLayout.class);
    target.btnTitleJiudian = Utils.findRequiredViewAsType(source, R.id.btn_title_jiudian, "field 'btnTitleJiudian'", SuperTextView.class);
    target.txtJiudianBaohanjiudian = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_baohanjiudian, "field 'txtJiudianBaohanjiudian'", TextView.class);
    target.txtJiudianJiudianmingcheng = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_jiudianmingcheng, "field 'txtJiudianJiudianmingcheng'", TextView.class);
    target.txtJiudianJiudianxingji = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_jiudianxingji, "field 'txtJiudianJiudianxingji'", TextView.class);
    target.txtJiudianRuzhuwanshu = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_ruzhuwanshu, "field 'txtJiudianRuzhuwanshu'", TextView.class);
    target.txtJiudianRuzhushijian = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_ruzhushijian, "field 'txtJiudianRuzhushijian'", TextView.class);
    target.txtJiudianTuifangshijian = Utils.findRequiredViewAsType(source, R.id.txt_jiudian_tuifangshijian, "field 'txtJiudianTuifangshijian'", TextView.class);
    target.expJiudian = Utils.findRequiredViewAsType(source, R.id.exp_jiudian, "field 'expJiudian'", ExpandableLayout.class);
    target.btnTitleWuliu = Utils.findRequiredViewAsType(source, R.id.btn_title_wuliu, "field 'btnTitleWuliu'", SuperTextView.class);
    target.txtWuliuDadiantiqu = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_dadiantiqu, "field 'txtWuliuDadiantiqu'", TextView.class);
    target.txtWuliuShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_shouhuodizhi, "field 'txtWuliuShouhuodizhi'", TextView.class);
    target.txtWuliuKuaidigongsi = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_kuaidigongsi, "field 'txtWuliuKuaidigongsi'", TextView.class);
    target.txtWuliuKuaiddanhao = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_kuaiddanhao, "field 'txtWuliuKuaiddanhao'", TextView.class);
    target.txtWuliuFahuoshijian = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_fahuoshijian, "field 'txtWuliuFahuoshijian'", TextView.class);
    target.txtWuliuShouhuoshijian = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_shouhuoshijian, "field 'txtWuliuShouhuoshijian'", TextView.class);
    target.expWuliu = Utils.findRequiredViewAsType(source, R.id.exp_wuliu, "field 'expWuliu'", ExpandableLayout.class);
    target.btnPingJia = Utils.findRequiredViewAsType(source, R.id.btn_pingjia, "field 'btnPingJia'", Button.class);
    target.btnInfoKeFu = Utils.findRequiredViewAsType(source, R.id.btn_info_kefu, "field 'btnInfoKeFu'", Button.class);
    // The ScrollView is bound last. The order of lookups only decides which missing view is
    // reported first.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call, or any call after the target was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, and the local copy is used for the rest of the
    // method.
    this.target = null;

    // Nulling each bound field drops the activity's references to views of a layout that may no
    // longer be shown. Code that reads these fields after unbind sees null.
    target.toolbarLeftImg = null;
    target.toolbarContentName = null;
    target.btnTitleInfo = null;
    target.txtInfoDingdanhao = null;
    target.txtxuanpianhao = null;
    target.txtInfoTaocan = null;
    target.txtInfoShanghu = null;
    target.txtInfoKefu = null;
    target.txtInfoSheji = null;
    target.txtInfoJincheng = null;
    target.btnInfoXuanpian = null;
    target.btnInfoJingxiu = null;
    target.btnInfoSheJiBan = null;
    target.btnInfoQueRenShouHuo = null;
    target.btnTitleKehu = null;
    target.txtKehuNanName = null;
    target.txtKehuNanPhone = null;
    target.txtKehuNanWeixin = null;
    target.txtKehuNvName = null;
    target.txtKehuNvPhone = null;
    target.txtKehuNvWeixin = null;
    target.expKehu = null;
    target.btnTitleYuyue = null;
    target.txtYuyueDate = null;
    target.txtYuyueCity = null;
    target.txtKehuYuyueTianShu = null;
    target.expYuyue = null;
    target.btnTitleJipiao = null;
    target.txtJipiaoBaohanjieji = null;
    target.txtJipiaoChufashijian = null;
    target.txtJipiaoChufajichang = null;
    target.txtJipiaoShifousongji = null;
    target.txtJipiaoDaodashijian = null;
    target.expJipiao = null;
    target.btnTitleJiudian = null;
    target.txtJiudianBaohanjiudian = null;
    target.txtJiudianJiudianmingcheng = null;
    target.txtJiudianJiudianxingji = null;
    target.txtJiudianRuzhuwanshu = null;
    target.txtJiudianRuzhushijian = null;
    target.txtJiudianTuifangshijian = null;
    target.expJiudian = null;
    target.btnTitleWuliu = null;
    target.txtWuliuDadiantiqu = null;
    target.txtWuliuShouhuodizhi = null;
    target.txtWuliuKuaidigongsi = null;
    target.txtWuliuKuaiddanhao = null;
    target.txtWuliuFahuoshijian = null;
    target.txtWuliuShouhuoshijian = null;
    target.expWuliu = null;
    target.btnPingJia = null;
    target.btnInfoKeFu = null;
    target.scrollView = null;

    // Removing the listener releases the anonymous handler, which holds the activity as its
    // target.
    view2131755287.setOnClickListener(null);
    // Then the stored view reference itself is released.
    view2131755287 = null;
  }
}
