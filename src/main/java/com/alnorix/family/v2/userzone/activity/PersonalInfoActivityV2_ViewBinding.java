/*
 * Connects the four view fields of PersonalInfoActivityV2 to their layout views by id, and clears
 * them again on unbind.
 */
package com.alnorix.family.v2.userzone.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.SearchHeaderView;

public class PersonalInfoActivityV2_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalInfoActivityV2 target;

  public PersonalInfoActivityV2_ViewBinding(PersonalInfoActivityV2 target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivityV2_ViewBinding(PersonalInfoActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header, "field 'searchHeader'", SearchHeaderView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivityV2 target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields stops this binding from holding the
    // activity.
    this.target = null;

    target.searchHeader = null;
    target.civHeader = null;
    target.llInfo = null;
    target.rlHeader = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
