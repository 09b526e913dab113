/*
 * Assigns the name and size views of a MusicHolder row, and clears them again on unbind.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class MusicHolder_ViewBinding implements Unbinder {
  private MusicHolder target;

  /**
   * Each lookup throws if the row layout lacks that id or holds a view of a different type.
   */
  public MusicHolder_ViewBinding(MusicHolder target, View source) {
    this.target = target;

    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
  }

  /**
   * Unbind may run only once. A second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    MusicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicName = null;
    target.tvFileSize = null;
  }
}
