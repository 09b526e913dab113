/*
 * Shows a bottom dialog for choosing a channel: the left list holds menus, and the right list
 * holds the channels of the checked menu. Menu data comes through a ChannelRequest, which must be
 * set with setRequest before show. When nothing is loaded, show asks the request for data, and
 * requestMenuSuccess then either refreshes the open dialog or stores the data and shows it.
 * Picking a menu with no channels, or any channel other than the add-others entry, reports through
 * DialogListener and dismisses. The listener is called without a null check, so it must be set
 * first.
 */
package com.alnorix.family.common.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseChannelDialog.Channel;
import com.alnorix.family.common.ChooseChannelDialog.ChannelMenu;
import com.alnorix.family.common.ChooseChannelDialog.LeftData;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.fetures.clubhouse.holder.LeftChannelHolder;
import com.alnorix.family.fetures.clubhouse.holder.RightChannelHolder;
import com.alnorix.utils.OnceClickListener;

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
     * context and manager are set in show(AppCompatActivity) and must be present before initView,
     * which uses context, and before the request callback, which uses manager.
     */
    private AppCompatActivity context;
    private FragmentManager manager;
    private List<ChannelMenu> menus = new ArrayList<>();
    private DialogListener dialogListener;
    /**
     * Menu whose channels are on the right; it is passed back with each selection.
     */
    private ChannelMenu currentMenu;
    /**
     * One check-flag wrapper per menu. An empty list tells show that data still has to be
     * requested.
     */
    private List<LeftData> leftDataList = new ArrayList<>();

    private CommonSingleAdapter<LeftData, CommonSingleAdapter.AdapterCallback> leftAdapter;
    private CommonSingleAdapter<Channel, CommonSingleAdapter.AdapterCallback> rightAdapter;

    private ChannelRequest request;

    /**
     * The arguments Bundle is empty; all data arrives through setters.
     */
    public static ChooseChannelDialog newInstance() {
        Bundle args = new Bundle();
        ChooseChannelDialog fragment = new ChooseChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is half the display height in pixels; for example, 1920 gives 960.
        params.height = dm.heightPixels / 2;
    }

    @Override
    public void initView() {
        tvCancel.setOnClickListener(onceListener);
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters get a holder class and a null callback; clicks are handled by the
        // listeners attached below.
        leftAdapter = new CommonSingleAdapter<>(LeftChannelHolder.class, null);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new CommonSingleAdapter<>(RightChannelHolder.class, null);
        rvRight.setAdapter(rightAdapter);

        leftAdapter.setItemClickListener(leftItemClickListener);
        rightAdapter.setItemClickListener(rightItemClickListener);
    }

    private CommonSingleAdapter.OnItemClickListener<LeftData> leftItemClickListener = new CommonSingleAdapter.OnItemClickListener<LeftData>() {
        @Override
        public void onItemClick(View view, LeftData data, int position) {
            // Clicking the already checked menu does nothing. Otherwise only this entry stays
            // checked. A menu whose channels are null or empty is reported as (menu, null) and
            // closes the dialog; a menu with channels replaces the right list.
            if (!data.isCheck()) {
                currentMenu = data.getMenu();
                clearLeftStatus();
                data.setCheck(true);
                leftAdapter.notifyDataSetChanged();
                if (data.getMenu().getChannels() == null || data.getMenu().getChannels().size() == 0) {
                    dialogListener.channelSelected(currentMenu, null);
                    dismiss();
                } else {
                    rightAdapter.setDatas(data.getMenu().getChannels());
                }
            }
        }
    };
    private CommonSingleAdapter.OnItemClickListener<Channel> rightItemClickListener = new CommonSingleAdapter.OnItemClickListener<Channel>() {
        @Override
        public void onItemClick(View view, Channel channel, int position) {
            // The entry whose name equals the add_others string opens showInputDialog instead of
            // being returned as a choice.
            if (context.getString(R.string.add_others).equals(channel.getChannelName())) {
                showInputDialog();
            } else {
                dialogListener.channelSelected(currentMenu, channel);
                dismiss();
            }
        }
    };

    /**
     * Only the cancel text uses this listener, and it just closes the dialog.
     */
    private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == tvCancel) {
                dismiss();
            }
        }
    });

    @Override
    public void fillData() {
        // Rebuilds the wrappers from menus, checks the first, and makes it currentMenu. With no
        // menus, the lists and currentMenu are left as they were.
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
            currentMenu = leftDataList.get(0).getMenu();
            rightAdapter.setDatas(leftDataList.get(0).getMenu().getChannels());
        }
    }

    /**
     * Copies the elements into menus; nothing is shown until fillData runs.
     */
    public void setData(List<? extends ChannelMenu> data) {
        this.menus.clear();
        this.menus.addAll(data);
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    /**
     * request must be non-null; from here on its results arrive in requestCallback.
     */
    public void setRequest(ChannelRequest request) {
        this.request = request;
        this.request.setRequestCallback(requestCallback);
    }

    private ChannelRequestCallback requestCallback = new ChannelRequestCallback() {
        @Override
        public void requestMenuSuccess(List<? extends ChannelMenu> data) {
            // For a non-empty result, currentMenu becomes the first menu. If the dialog is open,
            // it refreshes; if not, it stores the data and shows through super.show(manager). That
            // skips this class's show(AppCompatActivity), so no second request is made. An empty
            // result closes an open dialog and otherwise does nothing.
            if (data.size() > 0) {
                currentMenu = data.get(0);
                if (isShow()) {
                    fresh(data);
                } else {
                    setData(data);
                    ChooseChannelDialog.super.show(manager);
                }
            } else {
                if (isShow()) {
                    dismiss();
                }
            }
        }

        @Override
        public void requestAddSuccess() {
            // 刷新
            request.requestMenuData(context);
        }
    };

    /**
     * fillData resets the selection to the first menu before currentMenu is read, so the right
     * list always shows that first menu's channels.
     */
    public void fresh(List<? extends ChannelMenu> data) {
        menus.clear();
        menus.addAll(data);
        fillData();
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setDatas(currentMenu.getChannels());
        rightAdapter.notifyDataSetChanged();
    }

    private void clearLeftStatus() {
        for (LeftData leftData : leftDataList) {
            leftData.setCheck(false);
        }
    }

    private void showInputDialog() {
    }

    /**
     * Stores context and manager. Before any data exists, it only requests menus, and the dialog
     * appears later from the callback. Once data is loaded, it shows at once and fillData resets
     * the selection to the first menu.
     */
    public void show(AppCompatActivity context) {
        this.context = context;
        this.manager = context.getSupportFragmentManager();
        if (leftDataList.size() == 0) {
            request.requestMenuData(context);
        } else {
            super.show(manager);
            fillData();
        }
    }

    /**
     * Supplies the menus and adds channels; results must be delivered to the callback passed
     * through setRequestCallback.
     */
    public interface ChannelRequest {
        void requestMenuData(AppCompatActivity context);

        void requestAddChannel(AppCompatActivity context, ChannelMenu menuId, String channelName);

        void setRequestCallback(ChannelRequestCallback callback);
    }

    public interface ChannelRequestCallback {
        void requestMenuSuccess(List<? extends ChannelMenu> data);

        void requestAddSuccess();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_source_tab_v2;
    }

    public interface DialogListener {
        void channelSelected(ChannelMenu menu, Channel channel);
    }
}
