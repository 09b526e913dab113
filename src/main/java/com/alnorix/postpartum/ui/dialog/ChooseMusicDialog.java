/*
 * Dialog that lists saved recordings and hands the ticked ones to a callback. fillData builds the
 * list from the files in the Audio folder under the app cache directory, each wrapped in an
 * unchecked FileBean; confirm collects the files whose bean is checked, passes them to the
 * callback if one is set and closes, while cancel only closes. Taps on the two buttons reach
 * onClick through the view binding.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseMusicHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择录音弹窗
 */
public class ChooseMusicDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_edit_name)
    TextView tvEditName;
    @BindView(R.id.rv_file)
    RecyclerView rvFile;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    private OnMusicDialogCallback callback;
    private CommonSingleAdapter<FileBean, CommonSingleAdapter.AdapterCallback> adapter;

    public static ChooseMusicDialog newInstance() {
        Bundle args = new Bundle();

        ChooseMusicDialog fragment = new ChooseMusicDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {

    }

    /**
     * The list and its adapter are created here rather than in initView, so the adapter exists
     * only after fillData has run, and confirm relies on it.
     */
    @Override
    public void fillData() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvFile.setLayoutManager(llm);
        adapter = new CommonSingleAdapter<>(ChooseMusicHolder.class, null);
        rvFile.setAdapter(adapter);

        adapter.setDatas(getRecordFileList());
    }


    /**
     * 获取录音文件列表
     */
    private List<FileBean> getRecordFileList() {
        List<FileBean> list = new ArrayList<>();
        // Nothing is read unless external storage reports MEDIA_MOUNTED; any other state returns
        // an empty list.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断sd卡准备好了
            try {
                File[] files;
                // listFiles returns null when the folder is missing or can't be read; the
                // exception that follows is caught below and the list comes back empty.
                files = new File(getContext().getCacheDir() .getPath()+ File.separator + "Audio").listFiles();
                if (files.length > 0) {
                    List<File> list2 = Arrays.asList(files);
                    // Walks from last to first, so files listed as a, b, c appear as c, b, a.
                    for (int i = list2.size() - 1; i >= 0; i--) {
                        FileBean fileBean = new FileBean();
                        fileBean.setCheck(false);
                        fileBean.setFile(list2.get(i));
                        list.add(fileBean);
                    }
                }
            } catch (Exception exception) {
                // Any failure while reading keeps the beans added so far and only prints the stack
                // trace.
                exception.printStackTrace();
            }
        }
        return list;
    }

    public void setCallback(OnMusicDialogCallback callback) {
        this.callback = callback;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_cancel:
                cancel();
                break;
        }
    }

    /**
     * With no callback the selection is dropped but the dialog still closes; with nothing ticked
     * the callback gets an empty list.
     */
    private void confirm() {
        if (callback != null) {
            List<File> list = new ArrayList<>();
            for (FileBean b : adapter.getAllData()) {
                if (b.isCheck()) {
                    list.add(b.getFile());
                }
            }
            callback.onConfirm(list);
        }
        dismiss();
    }

    private void cancel() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_choose_music;
    }

    /**
     * Pairs a recording file with whether it is ticked; beans start unchecked.
     */
    public static class FileBean {
        private boolean isCheck;
        private File file;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }
    }

    public interface OnMusicDialogCallback {
        void onConfirm(List<File> list);
    }
}
