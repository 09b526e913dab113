/*
 * Finds each bound view in the source by id and assigns it to the matching activity field. It also
 * wires the dispatch and handle-now buttons to the activity's onClick through debouncing
 * listeners. unbind reverses all of this: it nulls every field, removes both click listeners and
 * then lets the base binding clear its own fields. Calling unbind a second time throws.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class ServiceReqDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceReqDetailActivity target;

  /**
   * The two button views are kept here so unbind can detach their click listeners.
   */
  private View dispatchView;

  private View todoNowView;

  @UiThread
  public ServiceReqDetailActivity_ViewBinding(ServiceReqDetailActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceReqDetailActivity_ViewBinding(final ServiceReqDetailActivity target, View source
      ) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mReqAva = Utils.findRequiredViewAsType(source, R.id.iv_service_from_ava, "field 'mReqAva'", CircleImageView.class);
    target.mTvReqName = Utils.findRequiredViewAsType(source, R.id.tv_service_from_name, "field 'mTvReqName'", TextView.class);
    target.mTvReqRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_from_room_number, "field 'mTvReqRoomNumber'", TextView.class);
    target.mTvReqTime = Utils.findRequiredViewAsType(source, R.id.tv_service_from_time, "field 'mTvReqTime'", TextView.class);
    target.mTvReqContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'mTvReqContent'", TextView.class);
    target.mTvReqEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_notice, "field 'mTvReqEvaluate'", TextView.class);
    target.mStarsLayout = Utils.findRequiredViewAsType(source, R.id.ll_servicereq_stars, "field 'mStarsLayout'", LinearLayout.class);
    target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'mRvDetailList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_service_detail, "field 'mScrollView'", NestedScrollView.class);
    // The button is looked up once as a plain view. It is then cast for the field and reused as
    // the click source, so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tv_btn_dispatch, "field 'mTvDispatch' and method 'onClick'");
    target.mTvDispatch = Utils.castView(view, R.id.tv_btn_dispatch, "field 'mTvDispatch'", TextView.class);
    dispatchView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which branches on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_todo_now, "field 'mTvTodoNow' and method 'onClick'");
    target.mTvTodoNow = Utils.castView(view, R.id.tv_btn_todo_now, "field 'mTvTodoNow'", TextView.class);
    todoNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvUserServiceList = Utils.findRequiredViewAsType(source, R.id.rv_user_service_list, "field 'mRvUserServiceList'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    ServiceReqDetailActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReqAva = null;
    target.mTvReqName = null;
    target.mTvReqRoomNumber = null;
    target.mTvReqTime = null;
    target.mTvReqContent = null;
    target.mTvReqEvaluate = null;
    target.mStarsLayout = null;
    target.mRvDetailList = null;
    target.mScrollView = null;
    target.mTvDispatch = null;
    target.mTvTodoNow = null;
    target.mRvUserServiceList = null;
    target.mEtDesc = null;

    // Removing the listeners stops the button views from holding a path back to the activity after
    // unbind.
    dispatchView.setOnClickListener(null);
    dispatchView = null;
    todoNowView.setOnClickListener(null);
    todoNowView = null;

    // Base fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
