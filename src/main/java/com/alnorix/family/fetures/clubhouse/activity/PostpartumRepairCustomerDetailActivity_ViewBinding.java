/*
 * Connects the activity's annotated fields and click handler to real views. The constructors look
 * up each required view by id inside a source view, which defaults to the window's decor view, and
 * assign it into the target. They also put a debouncing click listener on iv_right that forwards
 * to target.onClick. unbind undoes this in a fixed order: it drops the target reference, nulls the
 * fields, detaches the listener, then calls the base unbind. A second unbind call throws because
 * target is already null.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class PostpartumRepairCustomerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound, and unbind uses a null value here to detect a repeated call.
   */
  private PostpartumRepairCustomerDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivRightView;

  @UiThread
  public PostpartumRepairCustomerDetailActivity_ViewBinding(
      PostpartumRepairCustomerDetailActivity target) {
    // Binds against the whole window, so every id must be found somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumRepairCustomerDetailActivity_ViewBinding(
      PostpartumRepairCustomerDetailActivity target, View source) {
    // The base binding runs first with the same target and source, before this class assigns its
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView. The quoted
    // description names the field in that error.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvCustomerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_from, "field 'mTvCustomerFrom'", TextView.class);
    target.mTvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'mTvDueDate'", TextView.class);
    target.mTvHopeTag = Utils.findRequiredViewAsType(source, R.id.tv_hope_tag, "field 'mTvHopeTag'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'mTvWechatNum'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    target.mTvContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_phone, "field 'mTvContractPhone'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick, so a double tap
    // does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostpartumRepairCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the guard above.
    this.target = null;

    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvCustomerFrom = null;
    target.mTvDueDate = null;
    target.mTvHopeTag = null;
    target.mTvRemark = null;
    target.mTvBirthday = null;
    target.mTvAddress = null;
    target.mTvWechatNum = null;
    target.mTvEmail = null;
    target.mTvQq = null;
    target.mTvJob = null;
    target.mTvContract = null;
    target.mTvContractPhone = null;
    target.mTvCardNo = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class, which captures target.
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    // Base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
