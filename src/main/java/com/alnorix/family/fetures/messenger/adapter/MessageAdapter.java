/*
 * RecyclerView adapter for message and task rows. Each row can be deleted on the server, or handed
 * to a dispatch screen, from its swipe action. Tapping a row opens its detail, and in delete mode
 * a checkbox marks it. Selection lives on the items themselves through isCheck and setCheck, so
 * getDeleteMessages, selectAll, isSelectedAll and removeDeleteMessage all read or write that same
 * flag. deleteAble, based on the delete flag, decides which rows can be checked or deleted.
 * MessageAdapterListener hears about row taps and checkbox changes; OnWarningItemRemoved hears
 * about rows removed after a successful server delete.
 */
package com.alnorix.family.fetures.messenger.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseRecyclerAdapter<MessageListBean.DataBean.GetTasksubListOutputBeanBean> {

    /**
     * When false, every row's checkbox is hidden; toggling it re-binds all rows.
     */
    private boolean isDeleteMode;
    private MessageAdapterListener listener;

    private OnWarningItemRemoved onWarningItemRemoved = null;

    public MessageAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_message and a MessageViewHolder; viewType is not consulted.
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    public MessageAdapterListener getListener() {
        return listener;
    }

    public void setListener(MessageAdapterListener listener) {
        this.listener = listener;
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    /**
     * Returns the checked items in list order, or an empty list if none are checked. The adapter's
     * own list is not changed.
     */
    public List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> getDeleteMessages() {
        List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> deleteMessages = new ArrayList<>();
        List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> messages = getItems();
        for (MessageListBean.DataBean.GetTasksubListOutputBeanBean message : messages) {
            if (message.isCheck()) {
                deleteMessages.add(message);
            }
        }
        return deleteMessages;
    }

    /**
     * The iterator's remove is used because removing from the list inside a for-each loop would
     * throw ConcurrentModificationException. Only the local list changes; no request is sent.
     */
    public void removeDeleteMessage() {
        Iterator<MessageListBean.DataBean.GetTasksubListOutputBeanBean> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            MessageListBean.DataBean.GetTasksubListOutputBeanBean message = iterator.next();
            if (message.isCheck()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }


    /**
     * A full refresh is needed so that rows already on screen show or hide their checkbox.
     */
    public void setDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        notifyDataSetChanged();
    }

    /**
     * 是否是可删除的消息
     */
    private boolean deleteAble(MessageListBean.DataBean.GetTasksubListOutputBeanBean message) {
        // Only a flag of exactly "0" marks a message as not deletable; any other string counts as
        // deletable.
        return !message.getDelFlg().equals("0");
    }

    public void selectAll(boolean selected) {
        for (MessageListBean.DataBean.GetTasksubListOutputBeanBean messageListBean : getItems()) {
            // Non-deletable items are always forced unchecked. selected=false clears every item.
            messageListBean.setCheck(deleteAble(messageListBean) && selected);
        }


        notifyDataSetChanged();
    }

    /**
     * Non-deletable items are skipped. For example, two deletable items with one unchecked gives
     * false. An empty list, or one with only non-deletable items, gives true.
     */
    public boolean isSelectedAll() {
        for (MessageListBean.DataBean.GetTasksubListOutputBeanBean message : getItems()) {
            if (deleteAble(message)) {
                if (!message.isCheck()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MessageListBean.DataBean.GetTasksubListOutputBeanBean item, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        int abnMsgFlg = item.getAbnMsgFlg(); // 是否是预警
        String msgTitle = item.getTaskName(); // 标题
        String msgContent = item.getTaskDesc(); // 消息描述

        String updTimeStr = item.getUpdTimeStr(); // 日期


        // The holder keeps the bound item so that clicks act on whatever row it currently shows
        // after recycling.
        viewHolder.setMessageBean(item);
        // Both branches set the checkbox fully because recycled holders keep the state of the row
        // they showed before.
        if (isDeleteMode) {
            if (deleteAble(item)) {
                viewHolder.cb_item.setEnabled(true);
                viewHolder.cb_item.setChecked(item.isCheck());
                viewHolder.cb_item.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cb_item.setVisibility(View.GONE);
                viewHolder.cb_item.setChecked(false);
                viewHolder.cb_item.setEnabled(false);
            }
        } else {
            viewHolder.cb_item.setVisibility(View.GONE);
        }
        // 0 shows the to-do icon, 1 the warning icon, and any other value the notification icon.
        if (abnMsgFlg == 0) {
            viewHolder.iv_msg_status.setImageResource(R.mipmap.ic_todo_msg);
        } else if (abnMsgFlg == 1) {
            viewHolder.iv_msg_status.setImageResource(R.mipmap.ic_warning_msg);
        } else {
            viewHolder.iv_msg_status.setImageResource(R.mipmap.ic_rcxx_tongzhi);
        }

        // Deletable rows get a delete action. Other rows get a dispatch action, hidden only when
        // the allocation flag is "0".
        if (deleteAble(item)) {
            viewHolder.tv_swipe.setVisibility(View.VISIBLE);
            viewHolder.tv_swipe.setBackgroundColor(mContext.getResources().getColor(R.color.bg_delete));
            viewHolder.tv_swipe.setText(mContext.getResources().getString(R.string.delete));
        } else {//可改派的消息才能被改派
            /**
             * "0.否
             1.是 ”
             */
            String s = item.getAllocaFlg();
            // The constant is compared first, so a null flag gives a visible dispatch action.
            viewHolder.tv_swipe.setVisibility("0".equals(s) ? View.GONE : View.VISIBLE);
            viewHolder.tv_swipe.setBackgroundColor(mContext.getResources().getColor(R.color.bg_dispatch));
            viewHolder.tv_swipe.setText(mContext.getResources().getString(R.string.dispatch));
        }

        // Empty values are set to "" explicitly, so a recycled row does not show the previous
        // item's text.
        if (!TextUtils.isEmpty(msgTitle)) {
            viewHolder.tv_msg_room_name.setText(msgTitle);
        } else {
            viewHolder.tv_msg_room_name.setText("");
        }
        if (!TextUtils.isEmpty(msgContent)) {
            viewHolder.tv_msg_content.setText(msgContent);
        } else {
            viewHolder.tv_msg_content.setText("");
        }
        viewHolder.tv_msg_time.setText(updTimeStr);
    }


    /**
     * Handles taps on three areas of a row, always acting on the item last passed to
     * setMessageBean.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_msg_room_name, tv_msg_content, tv_msg_time;
        public RelativeLayout rl_check;
        public ConstraintLayout layout_content;

        public ImageView iv_msg_status;
        public TextView tv_swipe;
        public CheckBox cb_item;

        private MessageListBean.DataBean.GetTasksubListOutputBeanBean bean;

        public MessageViewHolder(View itemView) {
            super(itemView);
            rl_check = (RelativeLayout) itemView.findViewById(R.id.rl_check);
            cb_item = (CheckBox) itemView.findViewById(R.id.cb_item);

            iv_msg_status = itemView.findViewById(R.id.iv_msg_type);
            tv_msg_room_name = itemView.findViewById(R.id.tv_msg_room_number);
            tv_msg_content = itemView.findViewById(R.id.tv_msg_content);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);

            tv_swipe = itemView.findViewById(R.id.tv_swipe);
            layout_content = itemView.findViewById(R.id.ll_item_content);

            tv_swipe.setOnClickListener(this);
            layout_content.setOnClickListener(this);
            rl_check.setOnClickListener(this);
        }

        public void setMessageBean(MessageListBean.DataBean.GetTasksubListOutputBeanBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            int abnFlg = bean.getAbnMsgFlg();
            int sysPushFlg = bean.getSysPushFlg();
            String taskCode = bean.getTaskCode();

            // indexOf matches by equals. If the item is no longer in the list this is -1, and
            // removeWarningMsg then does nothing.
            int removePos = mItems.indexOf(bean); // 要删除的条目

            if (id == R.id.tv_swipe) {
                if (deleteAble(bean)) { // 可删除型消息
                    removeWarningMsg(taskCode, removePos);
                } else { // 不可删除型消息
                    // Non-deletable rows open the contact-choice screen with this item's task code
                    // instead.
                    UIHelper.ToChoiceContractsActivity((Activity) mContext, "key.dispatch.message.list", taskCode, String.valueOf(1),"");
                }
            } else if (id == R.id.ll_item_content) {

                if (bean != null) {

                    // The listener is told before the detail screen opens.
                    if (listener != null) {
                        listener.onItemClicked(bean);
                    }
                    UIHelper.ToMessageDetailActivity((Activity) mContext, bean);
                }

            } else if (id == R.id.rl_check) {
                // Unchecking is always allowed; checking is allowed only for deletable items.
                if (cb_item.isChecked()) {
                    setChecked(bean, false);
                } else {
                    if (deleteAble(bean)) {
                        setChecked(bean, true);
                    }
                }
            }
        }

        /**
         * Keeps the item's flag and the visible checkbox in step, then lets the listener recompute
         * state such as select-all.
         */
        private void setChecked(MessageListBean.DataBean.GetTasksubListOutputBeanBean bean, boolean c) {
            bean.setCheck(c);
            cb_item.setChecked(c);
            if (listener != null) {
                listener.deleteStateChange();
            }
        }
    }

    /**
     * Deletes one message on the server, then removes it locally only if it is still at the same
     * position. For example, with removePos 3, if the list was reloaded during the request and
     * position 3 now holds another task code, nothing is removed. This callback does not override
     * onFail, so nothing is removed locally when the request fails.
     */
    private void removeWarningMsg(final String msgId, final int removePos) {
        if (removePos < 0) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("subsyCode", MySPUtils.getSubsyCode());
        paramsMap.put("taskCode", msgId);
        HttpManager.getApiStoresSingleton().delAbnMsg(CommonUtils.map2RequestBody(paramsMap))
                .as(RxFlowFactory.buildNormalConverter(mContext))
                .subscribe(new RxCallBack<MyResult<String>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        // Guards against the list having shrunk while the request was in flight.
                        if (mItems.size() > removePos) {
                            MessageListBean.DataBean.GetTasksubListOutputBeanBean bean = mItems.get(removePos);
                            String code = bean.getTaskCode();
                            if (msgId.equals(code)) {
                                mItems.remove(removePos);
                                // Only this row is notified, so the other rows are not rebound.
                                notifyItemRemoved(removePos);
                                if (onWarningItemRemoved != null) {
                                    onWarningItemRemoved.onWarningMsgRemoved();
                                }
                            }
                        }
                    }
                });
    }

    public void setOnWarningItemRemoved(OnWarningItemRemoved onWarningItemRemoved) {
        this.onWarningItemRemoved = onWarningItemRemoved;
    }


    @Override
    public void addMore(List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> items) {
        // Delegates unchanged to the base adapter.
        super.addMore(items);
    }

    @Override
    public void addNewAll(List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> items) {
        // Delegates unchanged to the base adapter.
        super.addNewAll(items);
    }

    /**
     * Fired after a row has been removed following a successful server delete.
     */
    public interface OnWarningItemRemoved {
        void onWarningMsgRemoved();
    }

    // 这里要设张回调，告知调用者 item 被点击了
    public interface MessageAdapterListener {
        /**
         * Called on a tap on the row content, just before the detail screen is opened.
         */
        void onItemClicked(MessageListBean.DataBean.GetTasksubListOutputBeanBean item);

        /**
         * Called after each checkbox change made by tapping a row's check area.
         */
        void deleteStateChange();
    }
}
