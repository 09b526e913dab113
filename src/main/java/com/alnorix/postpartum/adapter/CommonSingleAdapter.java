/*
 * Drives a RecyclerView with one row type. The holder class given at construction is created by
 * reflection, and its layout id is read from its HolderConfig annotation. The adapter, the shared
 * callback and the click listener are injected before initAfter runs. On bind, the holder stores
 * the item and calls the subclass's fillData. Every list change ends in notifyDataSetChanged, so
 * all rows rebind. The click listener reaches only holders created after it is set.
 */
package com.alnorix.postpartum.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alnorix.family.common.base.adapter.BaseAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class CommonSingleAdapter<T, R extends CommonSingleAdapter.AdapterCallback>
        extends RecyclerView.Adapter<CommonSingleAdapter.CommonSingleHolder<T, R>>
        implements BaseAdapter<T>{
    private List<T> datas = new ArrayList<>();
    /**
     * Must be a concrete class with a public constructor taking exactly a View and carrying a
     * HolderConfig annotation, or row creation below fails.
     */
    private Class<? extends CommonSingleHolder<T, R>> holder;
    /**
     * A single instance is handed to every holder this adapter creates.
     */
    private R callback;

    public CommonSingleAdapter(Class<? extends CommonSingleHolder<T, R>> holder,R callback){
        this.callback=callback;
        this.holder = holder;
    }

    private OnItemClickListener<T> itemClickListener;

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void clearData(){
        // The list is created with the adapter and never replaced, so this check always passes.
        if(datas != null ) this.datas.clear();
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list rather than a copy, so changes made through it are not
     * announced to the RecyclerView.
     */
    public List<T> getAllData(){
        return this.datas;
    }

    @Override
    public void setDatas(final List<?extends T> datas) {
        // The list is cleared before the argument is copied, so the argument must not be the list
        // from getAllData, which would leave the adapter empty. A null argument also leaves it
        // empty.
        this.datas.clear();
        if(datas != null ) this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(final List<? extends T> datas) {
        if(datas != null){
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public CommonSingleHolder<T,R> onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            for (Constructor<?> declaredConstructor : holder.getConstructors()) {
                System.out.println(declaredConstructor.toString());

            }
            // the layout comes from the holder class's @HolderConfig annotation
            HolderConfig holderConfig = holder.getAnnotation(HolderConfig.class);
            int res = holderConfig.value();

            // attachToRoot is false because RecyclerView attaches the row itself, while passing
            // the parent keeps the layout's params.
            View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            // getConstructor finds only public constructors, so a non-public View constructor ends
            // in NoSuchMethodException.
            CommonSingleHolder<T,R> commonSingleHolder = ( holder.getConstructor(View.class)).newInstance(view);
            // These private setters are reachable because the holder is nested in this class. They
            // run before initAfter, so a subclass's initAfter already sees the adapter, callback
            // and listener.
            commonSingleHolder.setAdapter(this);
            commonSingleHolder.setCallback(this.callback);
            commonSingleHolder.setItemClickListener(this.itemClickListener);
            commonSingleHolder.initAfter();

            return commonSingleHolder;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only when one of the reflective steps above throws, after its stack trace is
        // printed.
        return null;
    }

    @Override
    public void onBindViewHolder(CommonSingleHolder<T,R> holder, int position) {
        holder.initData(datas.get(position));
    }

    public static interface AdapterCallback{

    }
    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static interface OnItemClickListener<D> {
        void onItemClick(View holder, D data, int position);
    }
    public static abstract class CommonSingleHolder<D, C extends AdapterCallback> extends RecyclerView.ViewHolder  implements View.OnClickListener {
        public CommonSingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private OnItemClickListener<D> itemClickListener;
        private D data;
        private C callback;
        private CommonSingleAdapter<D,C> adapter;
        public void setItemClickListener(OnItemClickListener<D> itemClickListener) {
            this.itemClickListener = itemClickListener;
            if(itemClickListener != null){
                itemView.setOnClickListener(this);
            }
        }

        private void setAdapter(CommonSingleAdapter<D,C>  adapter){
            this.adapter = adapter;
        }

        public CommonSingleAdapter<D,C> getAdapter() {
            return adapter;
        }

        private void setCallback(C callback) {
            this.callback = callback;
        }

        protected void initAfter(){

        }

        public void initData(D data) {
            this.data = data;
            fillData(data);
        }

        public List<D> getAllData() {
            return this.adapter.getAllData();
        }

        public D getData() {
            return data;
        }

        public Context getContext(){
            return itemView.getContext();
        }

        public String getString(int res){
            return getContext().getString(res);
        }

        public C getCallback() {
            return callback;
        }

        public abstract void fillData(D data);

        public abstract void onClickAfter(View view);

        public int getItemPosition(){
            List<D> allData = getAllData();
            // Looks the stored item up by equals in the adapter's list. With equal items it
            // returns the first match: for items a, b, a, the row at position 2 reports 0. It
            // returns -1 once the item has been removed.
            return allData.indexOf(data);
        }

        @Override
        public void onClick(View view) {
            // The row itself is registered for clicks only when a listener was given. Any other
            // view that a subclass points at this holder goes to onClickAfter.
            if(itemView == view &&  itemClickListener != null){
                itemClickListener.onItemClick(view,data,getItemPosition());
                return;
            }else{
                onClickAfter(view);
            }
        }
    }
}
