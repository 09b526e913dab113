/*
 * Binds NewMessageActivity's five view fields and sends clicks on four views to the activity's
 * single onClick: the assignee and end-time fields, plus iv_right and tv_save. The click targets
 * are kept in private fields so unbind can detach their listeners after clearing the activity's
 * fields. unbind throws if it is called again.
 */
package com.alnorix.family.fetures.messenger.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;

public class NewMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMessageActivity target;

  private View etExcutePeopleView;

  private View etEndTimeView;

  private View ivRightView;

  private View tvSaveView;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtMsgBody = Utils.findRequiredViewAsType(source, R.id.et_msg_body, "field 'mEtMsgBody'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_excute_people, "field 'mEtExcutePeople' and method 'onClick'");
    target.mEtExcutePeople = Utils.castView(view, R.id.et_excute_people, "field 'mEtExcutePeople'", TextView.class);
    etExcutePeopleView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once. onClick then picks
    // the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.et_end_time, "field 'mTvEndTime'", TextView.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMsgContent = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'mEtMsgContent'", EditText.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // iv_right and tv_save have no field on the activity, so only the lookup and the listener are
    // kept. The lookup still throws if either id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches the four listeners, then releases the base
   * binding that the constructor bound first.
   */
  @Override
  public void unbind() {
    NewMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMsgBody = null;
    target.mEtExcutePeople = null;
    target.mTvEndTime = null;
    target.mEtMsgContent = null;
    target.mRvPhoto = null;

    etExcutePeopleView.setOnClickListener(null);
    etExcutePeopleView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
