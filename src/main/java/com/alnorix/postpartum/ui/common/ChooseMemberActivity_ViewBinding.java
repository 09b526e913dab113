/*
 * Connects the member-picking screen to its layout. It looks up each annotated view by id and
 * stores it in the screen's fields, and it sends taps on the top-right button to the screen's
 * onClick through a debouncing listener. unbind reverses all of this once.
 */
package com.alnorix.postpartum.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.IndexSideBar;

public class ChooseMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseMemberActivity target;

  private View rlRightView;

  /**
   * With only an activity given, the views are looked up under its window's decor view.
   */
  public ChooseMemberActivity_ViewBinding(ChooseMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMemberActivity_ViewBinding(final ChooseMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMemberSearch = Utils.findRequiredViewAsType(source, R.id.et_member_search, "field 'etMemberSearch'", EditText.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexSideBar.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.llMemberSearch = Utils.findRequiredViewAsType(source, R.id.ll_member_search, "field 'llMemberSearch'", LinearLayout.class);
    View view;
    // The right button is kept so unbind can detach its listener; the debouncing wrapper drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseMemberActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etMemberSearch = null;
    target.indexBar = null;
    target.tvPrompt = null;
    target.llMemberSearch = null;

    rlRightView.setOnClickListener(null);
    rlRightView = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
