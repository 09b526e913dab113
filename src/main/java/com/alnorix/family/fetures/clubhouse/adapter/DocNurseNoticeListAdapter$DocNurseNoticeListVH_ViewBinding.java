/*
 * Butter Knife view binding for DocNurseNoticeListAdapter.DocNurseNoticeListVH. The constructor
 * finds each view by id in source and assigns it to the matching holder field. unbind later clears
 * those fields and then refuses to run a second time.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class DocNurseNoticeListAdapter$DocNurseNoticeListVH_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks bindings as already cleared.
   */
  private DocNurseNoticeListAdapter.DocNurseNoticeListVH target;

  @UiThread
  public DocNurseNoticeListAdapter$DocNurseNoticeListVH_ViewBinding(
      DocNurseNoticeListAdapter.DocNurseNoticeListVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field description is used in that error message.
    target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_doc_notice, "field 'iv_ava'", ImageView.class);
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_notice_name, "field 'tv_doc_name'", TextView.class);
    target.ll_notice_content = Utils.findRequiredViewAsType(source, R.id.ll_doc_notice_content, "field 'll_notice_content'", LinearLayout.class);
    target.iv_upload_first = Utils.findRequiredViewAsType(source, R.id.iv_doc_upload_img_first, "field 'iv_upload_first'", ImageView.class);
    target.iv_upload_second = Utils.findRequiredViewAsType(source, R.id.iv_doc_upload_img_second, "field 'iv_upload_second'", ImageView.class);
    target.iv_upload_third = Utils.findRequiredViewAsType(source, R.id.iv_doc_upload_img_third, "field 'iv_upload_third'", ImageView.class);
    target.tv_doc_notice = Utils.findRequiredViewAsType(source, R.id.tv_doc_notice, "field 'tv_doc_notice'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_built_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocNurseNoticeListAdapter.DocNurseNoticeListVH target = this.target;
    // A second unbind fails loudly instead of silently nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so this binding no longer points at the
    // holder.
    this.target = null;

    target.iv_ava = null;
    target.tv_doc_name = null;
    target.ll_notice_content = null;
    target.iv_upload_first = null;
    target.iv_upload_second = null;
    target.iv_upload_third = null;
    target.tv_doc_notice = null;
    target.tv_time = null;
  }
}
