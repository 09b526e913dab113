/*
 * Bottom sheet that picks a channel in two steps: a left list of menus and a right list with the
 * channels of the selected menu. Menus come from a caller-supplied ChannelRequest. setRequest
 * registers the callback, show either asks for menus or reuses those already built, and
 * requestMenuSuccess fills the sheet and shows or refreshes it. A choice goes to the
 * DialogListener as a menu plus a channel, or a null channel for a menu without channels, and then
 * the sheet closes. setRequest and setDialogListener must be called before show, since both are
 * used without null checks.
 */
package com.alnorix.family.common;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.holder.LeftChannelHolder;
import com.alnorix.family.fetures.clubhouse.holder.RightChannelHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseChannelDialog extends BaseBottomDialogFragment {
    @BindView(R.id.tv_source_close)
    TextView tvCancel;
    @BindView(R.id.rv_parent)
    RecyclerView rvLeft;
    @BindView(R.id.rv_child)
    RecyclerView rvRight;
    /**
     * Set in show; used for the layout managers, for the add_others string lookup and for later
     * menu requests.
     */
    private AppCompatActivity context;
    private CommonSingleAdapter<LeftData, CommonSingleAdapter.AdapterCallback> leftAdapter;
    private CommonSingleAdapter<Channel, CommonSingleAdapter.AdapterCallback> rightAdapter;
    private List<ChannelMenu> menus = new ArrayList<>();
    /**
     * Wrappers around menus that carry the selected flag; fillData rebuilds them from menus, and
     * they stay empty until the first fill.
     */
    private List<LeftData> leftDataList = new ArrayList<>();
    /**
     * Menu whose channels fill the right list; it is reported together with the chosen channel.
     */
    private ChannelMenu currentMenu;
    private ChannelRequest request;
    private FragmentManager manager;

    // 选择对应的接口
    public interface DialogListener {
        void channelSelected(ChannelMenu menu, Channel co);
    }

    private CommonSingleAdapter.OnItemClickListener<LeftData> leftItemClickListener = new CommonSingleAdapter.OnItemClickListener<LeftData>() {
        @Override
        public void onItemClick(View view, LeftData data, int position) {
            // Tapping the menu that is already selected does nothing, so the right list is not
            // reset.
            if (data.isCheck) {
                return;
            }
            currentMenu = data.getMenu();
            // Clearing every flag before checking the tapped one keeps exactly one menu checked.
            clearLeftStatus();
            data.setCheck(true);
            leftAdapter.notifyDataSetChanged();
            // A menu with a null or empty channel list is itself the answer: it is reported with a
            // null channel and the sheet closes.
            if (data.getMenu().getChannels() == null || data.getMenu().getChannels().size() == 0) {
                dialogListener.channelSelected(currentMenu, null);
                dismiss();
                return;
            }
            rightAdapter.setDatas(data.getMenu().getChannels());
        }
    };


    private CommonSingleAdapter.OnItemClickListener<Channel> rightItemClickListener = new CommonSingleAdapter.OnItemClickListener<Channel>() {
        @Override
        public void onItemClick(View view, Channel channel, int position) {
            // The entry whose name equals the add_others string neither selects nor closes; it
            // goes to showInputDialog.
            if (context.getString(R.string.add_others).equals(channel.getChannelName())) {
                showInputDialog();
            } else {
                dialogListener.channelSelected(currentMenu, channel);
                dismiss();
            }
        }
    };

    private DialogListener dialogListener;
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == tvCancel) {
                dismiss();
            }
        }
    };

    public static ChooseChannelDialog newInstance() {
        Bundle args = new Bundle();
        ChooseChannelDialog fragment = new ChooseChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams layoutParams) {
        super.initConfig(layoutParams);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The sheet takes half the screen height, for example 960 px on a 1920 px display.
        layoutParams.height = dm.heightPixels / 2;
    }

    @Override
    public void initView() {
        tvCancel.setOnClickListener(listener);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new CommonSingleAdapter<LeftData, CommonSingleAdapter.AdapterCallback>(LeftChannelHolder.class, null);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new CommonSingleAdapter<Channel, CommonSingleAdapter.AdapterCallback>(RightChannelHolder.class, null);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setItemClickListener(leftItemClickListener);
        rightAdapter.setItemClickListener(rightItemClickListener);
    }

    @Override
    public void fillData() {
        // Rebuilds the wrappers from menus with only the first one checked and makes the first
        // menu current; with no menus, neither the adapters nor currentMenu change.
        leftDataList.clear();
        for (ChannelMenu menu : menus) {
            LeftData leftData = new LeftData();
            leftData.setCheck(false);
            leftData.setMenu(menu);
            leftDataList.add(leftData);
        }
        if (leftDataList.size() > 0) {
            leftDataList.get(0).setCheck(true);
            leftAdapter.setDatas(leftDataList);
            this.currentMenu = leftDataList.get(0).getMenu();
            rightAdapter.setDatas(leftDataList.get(0).getMenu().getChannels());
        }
    }

    public void setData(List<? extends ChannelMenu> menuList) {
        menus.clear();
        // Only copies the menus; the lists change once fillData runs.
        menus.addAll(menuList);
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    public void setRequest(ChannelRequest request) {
        this.request = request;
        // The request is told where to deliver results, so request must be non-null here.
        this.request.setRequestCallback(requestCallback);
    }

    /**
     * Refreshes a visible sheet with new menus and returns the selection to the first menu; the
     * right list relies on currentMenu being set, which holds when menuList is non-empty.
     */
    public void fresh(List<? extends ChannelMenu> menuList) {
        menus.clear();
        menus.addAll(menuList);
        fillData();
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setDatas(this.currentMenu.getChannels());
        rightAdapter.notifyDataSetChanged();
    }

    private void clearLeftStatus() {
        for (LeftData data : leftDataList) {
            data.setCheck(false);
        }
    }

    private void showInputDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_source_tab_v2;
    }

    public void show(AppCompatActivity activity) {
        context = activity;
        this.manager = activity.getSupportFragmentManager();
        // Before any data has been built, the sheet is shown only once the menu request answers
        // through requestMenuSuccess. Later calls show at once and refill from the cached menus,
        // which reselects the first menu.
        if (leftDataList.size() == 0) {
            request.requestMenuData(activity);
        } else {
            super.show(this.manager);
            fillData();
        }
    }

    /**
     * A non-empty result either refreshes the sheet in place or is stored and shown through the
     * superclass show, which bypasses this class's show and its new request. An empty result
     * closes a visible sheet and otherwise does nothing.
     */
    private ChannelRequestCallback requestCallback = new ChannelRequestCallback() {
        @Override
        public void requestMenuSuccess(List<? extends ChannelMenu> menus1) {
            if (menus1.size() > 0) {
                currentMenu = menus1.get(0);
                if (ChooseChannelDialog.this.isShow()) {
                    ChooseChannelDialog.this.fresh(menus1);
                } else {
                    ChooseChannelDialog.this.setData(menus1);
                    ChooseChannelDialog.super.show(manager);
                }
            } else {
                if (ChooseChannelDialog.this.isShow()) {
                    ChooseChannelDialog.this.dismiss();
                }
            }
        }

        @Override
        public void requestAddSuccess() {
            request.requestMenuData(context);
        }
    };

    /**
     * Pairs one menu with the selected flag used by the left list's rows.
     */
    public static class LeftData {
        private boolean isCheck;
        private ChannelMenu menu;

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

    // 渠道请求接口
    public interface ChannelRequest {
        // 请求菜单数据
        void requestMenuData(AppCompatActivity context);

        // 请求添加渠道
        void requestAddChannel(AppCompatActivity context, ChannelMenu currentMenu, String input);

        // 注册接口
        void setRequestCallback(ChannelRequestCallback requestCallback);
    }

    // 渠道请求接口回调函数
    public interface ChannelRequestCallback {
        // 请求菜单成功
        void requestMenuSuccess(List<? extends ChannelMenu> menus);

        // 新增渠道成功
        void requestAddSuccess();
    }

    // 菜单接口
    public interface ChannelMenu {
        String getMenuName();

        /**
         * May be null or empty; the left click listener treats both as a menu without channels.
         */
        List<? extends Channel> getChannels();
    }

    public interface Channel {
        /**
         * Compared with the add_others string to spot the entry that asks for a new channel.
         */
        String getChannelName();

        String getChannelCode();
    }
}
