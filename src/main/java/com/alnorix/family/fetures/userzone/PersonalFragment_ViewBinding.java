/*
 * Binds PersonalFragment's views for ButterKnife. The constructor looks up each @BindView view in
 * source, casts it into the fragment's field, and wires every @OnClick row to target.onClick
 * through a DebouncingOnClickListener. The logout and switch rows have no field in the fragment,
 * so their views are held only here, where their listeners can later be removed. unbind reverses
 * all of this and then delegates to the base binding, and it may succeed only once.
 */
package com.alnorix.family.fetures.userzone;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragment_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;

public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null on unbind; a null value marks the binding as already released.
   */
  private PersonalFragment target;

  /**
   * Each clickable row is held so unbind can detach its listener, including the two rows the
   * fragment keeps no field for.
   */
  private View llPersonalInfoView;
  private View llAboutView;
  private View llMyJobView;
  private View llContractView;
  private View llClearCacheView;
  private View llLogoutView;
  private View llSwitchView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // The base binding runs first, so inherited views are bound before this fragment's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, naming
    // both the field and the click method that depend on it.
    llPersonalInfoView = Utils.findRequiredView(source, R.id.ll_personal_info, "field 'll_personal_info' and method 'onClick'");
    target.ll_personal_info = Utils.castView(llPersonalInfoView, R.id.ll_personal_info, "field 'll_personal_info'", RelativeLayout.class);
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap cannot, for
    // example, start PersonalInfoActivity twice.
    llPersonalInfoView.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    llAboutView = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onClick'");
    target.ll_about = Utils.castView(llAboutView, R.id.ll_about, "field 'll_about'", RelativeLayout.class);
    llAboutView.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    llMyJobView = Utils.findRequiredView(source, R.id.ll_my_job, "field 'mLayoutMyJob' and method 'onClick'");
    target.mLayoutMyJob = Utils.castView(llMyJobView, R.id.ll_my_job, "field 'mLayoutMyJob'", RelativeLayout.class);
    llMyJobView.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    llContractView = Utils.findRequiredView(source, R.id.ll_contract, "field 'mLayoutContract' and method 'onClick'");
    target.mLayoutContract = Utils.castView(llContractView, R.id.ll_contract, "field 'mLayoutContract'", RelativeLayout.class);
    llContractView.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    llClearCacheView = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLayoutClearCache' and method 'onClick'");
    target.mLayoutClearCache = Utils.castView(llClearCacheView, R.id.ll_clear_cache, "field 'mLayoutClearCache'", RelativeLayout.class);
    llClearCacheView.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    // Display-only views need no listener, so findRequiredViewAsType does the lookup and the cast
    // in one step.
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'mTvSign'", TextView.class);
    target.mIvAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'mIvAva'", CircleImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // ll_logout and ll_switch are bound for clicks only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'onClick'");
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0){
    target.onClick(p0);
    }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind fails fast instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_personal_info = null;
    target.ll_about = null;
    target.mLayoutMyJob = null;
    target.mLayoutContract = null;
    target.mLayoutClearCache = null;
    target.mTvCache = null;
    target.mTvPost = null;
    target.mTvName = null;
    target.mTvSign = null;
    target.mIvAva = null;
    target.tvVersion = null;
    target.tvMessage = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llMyJobView.setOnClickListener(null);
    llMyJobView = null;
    llContractView.setOnClickListener(null);
    llContractView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;

    // Base cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
