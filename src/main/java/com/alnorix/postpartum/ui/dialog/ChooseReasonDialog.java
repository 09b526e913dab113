/*
 * Bottom dialog that lists reasons in a RecyclerView, marks the row whose name matches a given
 * string, and hands the tapped reason to a listener before closing. The caller passes the reasons
 * and the current name to setData, which wraps each reason in a Data row with a checked flag.
 * fillData then gives that list to the adapter that initView creates. Tapping a row reports it and
 * dismisses; the close button only dismisses.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.postpartum.adapter.holder.ChooseReasonHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择原因对话框
 */
public class ChooseReasonDialog extends BaseBottomDialogFragment {
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.tv_close)
  TextView tvClose;

  private CommonSingleAdapter<ChooseReasonDialog.Data, CommonSingleAdapter.AdapterCallback> adapter;
  private List<ChooseReasonDialog.Data> datas;
  private DialogListener dialogListener;
  /**
   * Passes the row's Reason, not the Data wrapper, to the listener when one is set, and dismisses
   * in both cases so the dialog always closes after a pick.
   */
  private CommonSingleAdapter.OnItemClickListener<ChooseReasonDialog.Data> itemClickListener =
      new CommonSingleAdapter.OnItemClickListener<ChooseReasonDialog.Data>() {
        @Override
        public void onItemClick(View view, ChooseReasonDialog.Data data, int position) {
          if (dialogListener != null) {
            dialogListener.chooseItem(data.getReason());
          }
          dismiss();
        }
      };

  /**
   * The close button dismisses without calling the listener, so closing this way reports no
   * choice.
   */
  private View.OnClickListener listener = new OnceClickListener(v -> {
    dismiss();
  });

  public static ChooseReasonDialog newInstance() {
    Bundle args = new Bundle();
    ChooseReasonDialog dialogFragment = new ChooseReasonDialog();
    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.derama_dialog_reason_list;
  }

  @Override
  public void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rv.setLayoutManager(layoutManager);

    adapter = new CommonSingleAdapter(ChooseReasonHolder.class, null);
    rv.setAdapter(adapter);

    tvClose.setOnClickListener(listener);

    adapter.setItemClickListener(itemClickListener);
  }

  @Override
  public void fillData() {
    adapter.setDatas(datas);
  }

  public void setData(List<? extends Reason> list, String reason) {
    datas = buildData(list, reason);
  }

  public void setDialogListener(DialogListener l) {
    dialogListener = l;
  }

  public interface DialogListener {
    void chooseItem(Reason reason);
  }

  public interface Reason {
    String getReasonName();
  }


  /**
   * The same datas list is cleared and refilled rather than replaced. Checking uses exact,
   * case-sensitive name equality: reasons "A" and "B" with reason "B" mark only the second row, a
   * null reason marks none, and duplicate names are all marked.
   */
  private List<Data> buildData(List<? extends Reason> list, String reason) {
    if (datas == null) {
      datas = new ArrayList<>();
    }
    datas.clear();
    for (Reason item : list) {
      Data data = new Data();
      data.setReason(item);
      data.setChecked(item.getReasonName().equals(reason));
      datas.add(data);
    }
    return datas;
  }

  public static class Data {
    private Reason reason;

    private boolean isChecked = false;

    public Reason getReason() {
      return reason;
    }

    public void setReason(Reason reason) {
      this.reason = reason;
    }

    public boolean isChecked() {
      return isChecked;
    }

    public void setChecked(boolean checked) {
      isChecked = checked;
    }
  }
}
