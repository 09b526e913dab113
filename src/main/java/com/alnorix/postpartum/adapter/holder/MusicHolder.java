/*
 * Lists one music file per row. The row shows the file name and the file's length, formatted as a
 * readable size and inserted into a format string resource.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.FileManager;

import java.io.File;
import java.util.Locale;

@HolderConfig(R.layout.derama_item_music)
public class MusicHolder extends CommonSingleAdapter.CommonSingleHolder<File, CommonSingleAdapter.AdapterCallback> {

    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;

    public MusicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(File data) {
        tvMusicName.setText(data.getName());
        // File.length() returns 0 for a missing file, so such a file is displayed with the
        // formatted size of zero.
        String size = FileManager.getInstance().formatFileSize(data.length());
        // noEmpty is applied before formatting so that an empty size result is not passed straight
        // into the resource template.
        tvFileSize.setText(String.format(Locale.getDefault(), getString(R.string.derama_format_file_size), CommonUtil.noEmpty(size)));
    }
}
