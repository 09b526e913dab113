/*
 * Connects HealthRecordsDetailActivity's view fields to the views in its layout and later
 * disconnects them. The constructor first lets the base binding bind the parent activity's views,
 * then looks up each id in the source hierarchy and assigns the cast view to the matching
 * package-visible field. unbind does the same in reverse: it nulls this class's fields and then
 * calls the base unbind. The target reference is the only state, and clearing it makes a second
 * unbind throw.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthRecordsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private HealthRecordsDetailActivity target;

  @UiThread
  public HealthRecordsDetailActivity_ViewBinding(HealthRecordsDetailActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsDetailActivity_ViewBinding(HealthRecordsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mImvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'mImvAvatar'", CircleImageView.class);
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvShengyuqingkuang = Utils.findRequiredViewAsType(source, R.id.tv_shengyuqingkuang, "field 'mTvShengyuqingkuang'", TextView.class);
    target.mTvChanqi = Utils.findRequiredViewAsType(source, R.id.tv_chanqi, "field 'mTvChanqi'", TextView.class);
    target.mRvRecvy = Utils.findRequiredViewAsType(source, R.id.rv_recvy, "field 'mRvRecvy'", RecyclerView.class);
    target.mTv42tianchanjian = Utils.findRequiredViewAsType(source, R.id.tv_42tianchanjian, "field 'mTv42tianchanjian'", TextView.class);
    target.mTvElu = Utils.findRequiredViewAsType(source, R.id.tv_elu, "field 'mTvElu'", TextView.class);
    target.mTvPinxue = Utils.findRequiredViewAsType(source, R.id.tv_pinxue, "field 'mTvPinxue'", TextView.class);
    target.mTvXinzangbing = Utils.findRequiredViewAsType(source, R.id.tv_xinzangbing, "field 'mTvXinzangbing'", TextView.class);
    target.mTvXiaoyezengsheng = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyezengsheng, "field 'mTvXiaoyezengsheng'", TextView.class);
    target.mTvXianweiliu = Utils.findRequiredViewAsType(source, R.id.tv_xianweiliu, "field 'mTvXianweiliu'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthRecordsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind fails at the
    // check above.
    this.target = null;

    target.mImvAvatar = null;
    target.mTvCustName = null;
    target.mTvShengyuqingkuang = null;
    target.mTvChanqi = null;
    target.mRvRecvy = null;
    target.mTv42tianchanjian = null;
    target.mTvElu = null;
    target.mTvPinxue = null;
    target.mTvXinzangbing = null;
    target.mTvXiaoyezengsheng = null;
    target.mTvXianweiliu = null;
    target.mTvRemark = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
