/*
 * Shows a bottom sheet of saved network addresses that are loaded from and saved back to
 * PerfUtils, and lets the user pick, add, edit or delete entries. The fragment owns the working
 * list `datas`. ListItemAdapter keeps its own copy of the references, which saveNetworkAddressList
 * refreshes after each change. Each row sends its taps through ListItemHolder to one of two
 * AdapterListener instances: one for saved entries and appendListener for the extra "add" row at
 * the end. A pick is reported to ListItemDialogListener, which also gets close() on any dismissal.
 * fillData uses the adapter created in initView, so initView must run first.
 */
package com.alnorix.family.common.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.PerfUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkAddressDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ListItemAdapter adapter;
    /**
     * Loaded in fillData and changed in place by add and delete. The adapter holds the same
     * NetworkAddress objects, so an edit made through setAddress is seen by both lists.
     */
    private List<NetworkAddress> datas;
    private ListItemDialogListener dialogListener;
    /**
     * Handles rows for saved entries. NetworkAddress does not override equals, so delete removes
     * the exact instance that was shown in the row.
     */
    private AdapterListener adapterListener = new AdapterListener() {
        @Override
        public void edit(NetworkAddress data) {
            showEditDialog(data);
        }

        @Override
        public void delete(NetworkAddress data) {
            datas.remove(data);
            saveNetworkAddressList();
        }

        @Override
        public void selected(NetworkAddress data) {
            if (dialogListener!=null){
                dialogListener.onItemClick(data);
            }
            // onItemClick runs before dismiss, so the listener sees the pick before close() fires
            // from onDismiss.
            dismiss();
        }
    };

    /**
     * Used only for the trailing add row. That row is built with both flags false, so its edit and
     * delete buttons are hidden and those methods stay empty.
     */
    private AdapterListener appendListener = new AdapterListener() {
        @Override
        public void edit(NetworkAddress data) {

        }

        @Override
        public void delete(NetworkAddress data) {

        }

        @Override
        public void selected(NetworkAddress data) {
            showAppendDialog();
        }
    };

    public static NetworkAddressDialog newInstance() {
        Bundle args = new Bundle();
        NetworkAddressDialog fragment = new NetworkAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private View.OnClickListener onceListener = new OnceClickListener(v -> {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    });

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        adapter = new ListItemAdapter();
        rv.setAdapter(adapter);
    }

    /**
     * Listeners are attached to the adapter before the data arrives. setDatas copies the list, and
     * a null result shows only the add row.
     */
    @Override
    public void fillData() {
        ivClose.setOnClickListener(onceListener);
        adapter.setListener(adapterListener,appendListener);
        datas = PerfUtils.loadNetworkAddressList();
        adapter.setDatas(datas);
    }

    /**
     * Runs for every dismissal, whether from the close icon, a pick or anything else, so close()
     * is the single end-of-dialog signal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener!=null){
            dialogListener.close();
        }
    }

    public void setListener(ListItemDialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_network_address;
    }

    /**
     * Copies `datas` into the adapter again, because the adapter does not see changes to the outer
     * list, and then persists the same list.
     */
    private void saveNetworkAddressList() {
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        PerfUtils.saveNetworkAddressList(datas);
    }

    /**
     * Both fields must be non-empty after trimming. An early return shows a toast and keeps the
     * dialog open. New entries are created editable and deletable.
     */
    private void showAppendDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_network, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        EditText etName = layout.findViewById(R.id.et_name);
        TextView etAddress = layout.findViewById(R.id.et_address);
        Button btSure = layout.findViewById(R.id.bt_sure);
        Button btCancel = layout.findViewById(R.id.bt_cancel);
        builder.setView(layout);
        AlertDialog dialog = builder.create();

        tvTitle.setText("添加地址");

        btSure.setOnClickListener(new OnceClickListener(v -> {
            if (TextUtils.isEmpty(etName.getText().toString().trim())){
                Toast.makeText(getContext(), "请填写名字", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(etAddress.getText().toString().trim())){
                Toast.makeText(getContext(), "请填写地址", Toast.LENGTH_LONG).show();
                return;
            }
            NetworkAddress networkAddress = new NetworkAddress(etName.getText().toString().trim(),
                    etAddress.getText().toString().trim(),
                    true,true);
            datas.add(networkAddress);
            saveNetworkAddressList();
            dialog.dismiss();
        }));

        btCancel.setOnClickListener(new OnceClickListener(v -> {
            dialog.dismiss();
        }));

        dialog.show();
    }

    /**
     * The name field is disabled, so only the address can change. The object is changed in place
     * and is the same instance held in `datas`, so the save that follows persists it. Cancel
     * leaves the entry untouched.
     */
    private void showEditDialog(NetworkAddress networkAddress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_network, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        EditText etName = layout.findViewById(R.id.et_name);
        TextView etAddress = layout.findViewById(R.id.et_address);
        Button btSure = layout.findViewById(R.id.bt_sure);
        Button btCancel = layout.findViewById(R.id.bt_cancel);
        builder.setView(layout);
        AlertDialog dialog = builder.create();

        tvTitle.setText("修改地址");
        etName.setText(networkAddress.getName());
        etName.setEnabled(false);
        etAddress.setText(networkAddress.getAddress());

        btSure.setOnClickListener(new OnceClickListener(v -> {
            if (TextUtils.isEmpty(etAddress.getText().toString().trim())){
                Toast.makeText(getContext(), "请填写地址", Toast.LENGTH_LONG).show();
                return;
            }
            networkAddress.setAddress(etAddress.getText().toString().trim());
            saveNetworkAddressList();
            dialog.dismiss();
        }));

        btCancel.setOnClickListener(new OnceClickListener(v -> {
            dialog.dismiss();
        }));

        dialog.show();
    }

    private interface AdapterListener {
        void edit(NetworkAddress data);

        void delete(NetworkAddress data);

        void selected(NetworkAddress data);
    }

    /**
     * Reports one row more than the data size, and the last position is the add row. For example,
     * with 3 saved addresses the count is 4, positions 0–2 are data and position 3 is the add row.
     * An empty list gives a count of 1.
     */
    private static class ListItemAdapter extends RecyclerView.Adapter<ListItemHolder> {

        private List<NetworkAddress> datas = new ArrayList<>();
        private AdapterListener listener;
        private AdapterListener appendListener;

        public void setListener(AdapterListener listener,AdapterListener appendListener) {
            this.listener = listener;
            this.appendListener = appendListener;
        }

        /**
         * Copies the references into the adapter's own list. Later changes to the caller's list
         * need another call to show up.
         */
        public void setDatas(List<NetworkAddress> lists) {
            datas.clear();
            if (lists != null) {
                datas.addAll(lists);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_network_item, parent, false);
            return new ListItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {
            // the last row is the fixed "add address" entry
            if (getItemCount() - 1 == position) {
                // A new placeholder is built on each bind, with an empty address and both flags
                // false, and it is wired to appendListener instead of the row listener.
                holder.initData(new NetworkAddress("添加地址", "",
                                false,false), appendListener);
            } else {
                holder.initData(datas.get(position), listener);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size() + 1;
        }
    }

    /**
     * One OnceClickListener serves the whole row and both buttons, and onClick tells them apart by
     * view id.
     */
    private static class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView tvContent;
        private TextView tvEdit;
        private TextView tvDelete;
        private NetworkAddress data;
        private AdapterListener listener;
        private OnceClickListener onceListener = new OnceClickListener(this);

        public ListItemHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }

        /**
         * Listener, data and button visibility are reset on every bind, both to shown and to
         * hidden. This is needed because a recycled holder can move between the add row and a data
         * row.
         */
        public void initData(NetworkAddress data,AdapterListener listener){
            this.listener = listener;
            this.data = data;
            itemView.setOnClickListener(onceListener);
            tvEdit.setOnClickListener(onceListener);
            tvDelete.setOnClickListener(onceListener);
            tvContent.setText(data.getName());
            tvEdit.setVisibility(data.isEditAble()?View.VISIBLE:View.GONE);
            tvDelete.setVisibility(data.isDeleteAble()?View.VISIBLE:View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                switch (v.getId()) {
                    case R.id.tv_edit:
                        listener.edit(data);
                        break;
                    case R.id.tv_delete:
                        listener.delete(data);
                        break;
                    // Any click that is not on the edit or delete button, such as on the row
                    // itself, counts as a selection.
                    default:
                        listener.selected(data);
                        break;
                }
            }
        }
    }

    /**
     * Callback for the host: onItemClick receives the chosen entry, and close runs whenever the
     * dialog is dismissed.
     */
    public interface ListItemDialogListener {
        void onItemClick(NetworkAddress data);
        void close();
    }


    /**
     * Plain holder for one entry. The two flags control whether the row's edit and delete buttons
     * are visible.
     */
    public static class NetworkAddress {
        private String name;
        private String address;
        private boolean isEditAble;
        private boolean isDeleteAble;

        public NetworkAddress(String name, String address,boolean isEditAble,boolean isDeleteAble) {
            this.name = name;
            this.address = address;
            this.isEditAble = isEditAble;
            this.isDeleteAble = isDeleteAble;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isEditAble() {
            return isEditAble;
        }

        public void setEditAble(boolean editAble) {
            isEditAble = editAble;
        }

        public boolean isDeleteAble() {
            return isDeleteAble;
        }

        public void setDeleteAble(boolean deleteAble) {
            isDeleteAble = deleteAble;
        }
    }

}
