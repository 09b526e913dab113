/*
 * Bottom dialog for picking a source channel, with menus on the left and the selected menu's
 * channels on the right. show(AppCompatActivity) stores the activity and its fragment manager,
 * sets showPending and asks the ChannelRequest for menus; the dialog opens only when
 * requestCallback then gets a non-empty list. fillData builds the rows and asks again, and answers
 * arriving while the dialog shows go through fresh. Picking a channel reports it with its menu and
 * closes; the add row opens a name prompt whose result goes to the request and, once added,
 * reloads the menus. setRequest must come before show.
 */
package com.alnorix.postpartum.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.LeftChannelHolder;
import com.alnorix.postpartum.adapter.holder.RightChannelHolder;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择来源渠道弹窗
 */
public class ChooseChannelDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    private AppCompatActivity context;
    private CommonSingleAdapter<LeftData, CommonSingleAdapter.AdapterCallback> leftAdapter;
    private CommonSingleAdapter<Channel, CommonSingleAdapter.AdapterCallback> rightAdapter;
    private ChannelRequestCallback requestCallback = new ChannelRequestCallback() {
        @Override
        public void requestMenuSuccess(List<? extends ChannelMenu> data) {
            // An empty answer closes a showing dialog; if the dialog isn't showing, nothing opens
            // and showPending stays set, so a later non-empty answer can still open it.
            if (data.size() > 0) {
                // A reload while showing keeps the selected menu. Only the answer to show opens
                // the dialog, so a late reload after a dismiss doesn't open it again.
                if (isShow()) {
                    fresh(data);
                } else if (showPending) {
                    showPending = false;
                    // setData only fills menus; the left and right rows are built from it in
                    // fillData.
                    setData(data);
                    //当右侧渠道列表数据有值时，测会展示数据，右侧数据为集合中第一个数据的渠道集合
                    ChooseChannelDialog.super.show(manager);
                }
            } else {
                //菜单集合为空，则表示可以没有渠道数据，直接移除弹窗
                if (isShow())
                    dismiss();
            }
        }

        @Override
        public void requestAddSuccess() {
            // After a channel is added the menus are fetched again; while the dialog shows, that
            // answer goes through fresh, so the new channel appears under the menu still selected.
            request.requestMenuData(context);
        }

    };

    private DialogListener dialogListener;
    private FragmentManager manager;
    private boolean showPending;
    private List<ChannelMenu> menus = new ArrayList<>();
    private List<LeftData> leftDataList = new ArrayList<>();
    private ChannelMenu currentMenu;//当前选中的左侧数据
    private ChannelRequest request;
    private CommonSingleAdapter.OnItemClickListener<LeftData> leftItemClickListener = new CommonSingleAdapter.OnItemClickListener<LeftData>() {
        @Override
        public void onItemClick(View view, LeftData data, int position) {
            // Tapping the row already selected does nothing; otherwise all rows are unchecked, the
            // tapped one checked and the right list switched to its channels, so one row stays
            // checked.
            if (!data.isCheck()) {
                currentMenu = data.getMenu();
                clearLeftStatus();
                data.setCheck(true);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.setDatas(data.getMenu().getChannels());
            }
        }
    };

    private CommonSingleAdapter.OnItemClickListener<Channel> rightItemClickListener = new CommonSingleAdapter.OnItemClickListener<Channel>() {
        @Override
        public void onItemClick(View view, Channel data, int position) {
            // A channel named like the derama_add_others string is the add row and opens the name
            // prompt instead of being reported; any other channel goes to dialogListener, which
            // must be set by then, and the dialog closes.
            if (context.getString(R.string.derama_add_others).equals(data.getChannelName())) {
                showInputDialog();
            } else {
                dialogListener.channelSelected(currentMenu, data);
                dismiss();
            }
        }
    };
    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == tvCancel) {
                dismiss();
            }
        }
    });

    public static ChooseChannelDialog newInstance() {
        Bundle args = new Bundle();
        ChooseChannelDialog fragment = new ChooseChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        tvCancel.setOnClickListener(onceListener);

        // context is the activity stored by show(context), so that call has to come first.
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new CommonSingleAdapter<>(LeftChannelHolder.class, null);
        rvLeft.setAdapter(leftAdapter);

        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new CommonSingleAdapter<>(RightChannelHolder.class, null);
        rvRight.setAdapter(rightAdapter);

        leftAdapter.setItemClickListener(leftItemClickListener);
        rightAdapter.setItemClickListener(rightItemClickListener);

    }


    @Override
    public void fillData() {
        // Each menu becomes an unchecked row and the first is selected, which also sets
        // currentMenu and the right list; with no menus both lists are left as they were. The
        // request sent afterwards refreshes them through fresh if its answer arrives while the
        // dialog shows.
        leftDataList.clear();
        for (ChannelMenu menu : menus) {
            LeftData data = new LeftData();
            data.setCheck(false);
            data.setMenu(menu);
            leftDataList.add(data);
        }
        if (leftDataList.size() > 0) {
            leftDataList.get(0).setCheck(true);
            leftAdapter.setDatas(leftDataList);
            currentMenu = leftDataList.get(0).getMenu();
            rightAdapter.setDatas(leftDataList.get(0).getMenu().getChannels());
        }
        request.requestMenuData(context);
    }

    public void setData(List<? extends ChannelMenu> data) {
        menus.clear();
        menus.addAll(data);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setRequest(ChannelRequest request) {
        // Registers this dialog's callback on the request; show(context) calls the request at
        // once, so this must run before it.
        this.request = request;
        this.request.setRequestCallback(requestCallback);
    }

    /**
     * Keeps the selected menu when it is still in the list, otherwise selects the first.
     */
    public void fresh(List<? extends ChannelMenu> data) {
        menus.clear();
        menus.addAll(data);
        // The left rows are rebuilt here: fillData would ask for the menus again.
        int selected = 0;
        leftDataList.clear();
        for (int i = 0; i < menus.size(); i++) {
            ChannelMenu menu = menus.get(i);
            if (currentMenu != null && TextUtils.equals(currentMenu.getMenuName(), menu.getMenuName())) {
                selected = i;
            }
            LeftData leftData = new LeftData();
            leftData.setMenu(menu);
            leftDataList.add(leftData);
        }
        // data must be non-empty or get(0) throws; the callback calls fresh only for a non-empty
        // answer.
        leftDataList.get(selected).setCheck(true);
        currentMenu = leftDataList.get(selected).getMenu();
        leftAdapter.setDatas(leftDataList);
        rightAdapter.setDatas(currentMenu.getChannels());
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.derama_dialog_choose_channel;
    }

    private void clearLeftStatus() {
        for (LeftData data : leftDataList) {
            data.setCheck(false);
        }
    }

    private void showInputDialog() {
        // Inflated without a parent because the view becomes the body of an AlertDialog, which
        // supplies the layout around it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.derama_widget_edittext, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("给【" + currentMenu.getMenuName() + "】添加来源渠道");
        builder.setView(view);
        builder.setPositiveButton("确定", (di, i) -> {
            EditText et = view.findViewById(R.id.et);
            String s = et.getText().toString();
            // An empty name only shows a toast and nothing is sent; the prompt closes either way,
            // as this is a plain positive button.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("来源渠道名字不能为空！");
            } else {
                // A non-empty name is sent only while dialogListener is set; a requestAddSuccess
                // answer then reloads the menus.
                if (dialogListener != null) {
                    request.requestAddChannel(context, currentMenu, s);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.show();
        // getButton returns null until the dialog has been shown, so the colors are set after
        // builder.show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(R.color.derama_gray_1));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(CommonUtil.getColor(R.color.derama_gray_1));
    }

    public void show(AppCompatActivity context) {
        this.context = context;
        this.manager = context.getSupportFragmentManager();
        // Nothing is added here: the dialog opens when requestCallback gets a non-empty menu list
        // while showPending is set.
        showPending = true;
        request.requestMenuData(context);
    }

    /**
     * The dialog calls requestMenuData and requestAddChannel and takes their results through the
     * callback given to setRequestCallback.
     */
    public interface ChannelRequest {
        void requestMenuData(AppCompatActivity context);

        void setRequestCallback(ChannelRequestCallback callback);

        void requestAddChannel(AppCompatActivity context, ChannelMenu menu, String name);
    }

    public interface ChannelRequestCallback {
        void requestMenuSuccess(List<? extends ChannelMenu> data);

        void requestAddSuccess();
    }

    public interface DialogListener {
        void channelSelected(ChannelMenu menu, Channel channel);
    }

    public interface ChannelMenu {
        String getMenuName();

        List<? extends Channel> getChannels();
    }

    public interface Channel {
        String getChannelName();
    }

    /**
     * A left row: a menu plus whether it is the selected one, starting unchecked.
     */
    public static class LeftData {
        private ChannelMenu menu;
        private boolean isCheck;

        public ChannelMenu getMenu() {
            return menu;
        }

        public void setMenu(ChannelMenu menu) {
            this.menu = menu;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
