/*
 * Fills the view fields of a MmatroHolder list row from its item view, and clears them in unbind.
 * Every lookup is required, so an item layout that lacks any of these ids, or has one with a
 * different view type, fails while the holder is being built. In the holder, initData then fills
 * these views from a LocalBean. The checkbox and the check area select a row through
 * freshListData, and rl_go_detail opens the detail page. unbind works only once per binding: it
 * drops the target first, so a repeated call throws instead of clearing the fields again.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class ChooseMmatroActivityV2$MmatroHolder_ViewBinding implements Unbinder {
  private ChooseMmatroActivityV2.MmatroHolder target;

  @UiThread
  public ChooseMmatroActivityV2$MmatroHolder_ViewBinding(ChooseMmatroActivityV2.MmatroHolder target,
      View source) {
    this.target = target;

    // tvTitle is the letter header, which initData shows only on a row marked as the first of its
    // pinyin group.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // When the item's isDisable value is "0", initData unchecks and disables cbItem and takes the
    // click listener off llCheckArea.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.ivUserAva = Utils.findRequiredViewAsType(source, R.id.iv_user_ava, "field 'ivUserAva'", CircleImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvProv = Utils.findRequiredViewAsType(source, R.id.tv_prov, "field 'tvProv'", TextView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // These four radio buttons are status marks; initData checks each one only when its matching
    // flag on the bean equals 1.
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", RadioButton.class);
    target.rbSchedule = Utils.findRequiredViewAsType(source, R.id.rb_schedule, "field 'rbSchedule'", RadioButton.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RadioButton.class);
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.llSpacial = Utils.findRequiredViewAsType(source, R.id.ll_spacial, "field 'llSpacial'", LinearLayout.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
    // rlGoDetail opens the detail page for the bound item's base code.
    target.rlGoDetail = Utils.findRequiredViewAsType(source, R.id.rl_go_detail, "field 'rlGoDetail'", RelativeLayout.class);
    // llCheckArea is expected to be a RelativeLayout despite its prefix, and the cast here must
    // match the layout.
    target.llCheckArea = Utils.findRequiredViewAsType(source, R.id.ll_check_area, "field 'llCheckArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMmatroActivityV2.MmatroHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind throw above.
    this.target = null;

    target.tvTitle = null;
    target.cbItem = null;
    target.ivUserAva = null;
    target.tvAge = null;
    target.tvProv = null;
    target.llBaseInfo = null;
    target.tvName = null;
    target.tvShop = null;
    target.rbWork = null;
    target.rbSchedule = null;
    target.rbGrade = null;
    target.rbArea = null;
    target.llSpacial = null;
    target.llDetailInfo = null;
    target.rlGoDetail = null;
    target.llCheckArea = null;
  }
}
