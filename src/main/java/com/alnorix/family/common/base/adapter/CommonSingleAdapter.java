/*
 * Binds a list of items to RecyclerView rows through one holder class chosen at construction. The
 * holder's layout comes from its HolderConfig annotation. The holder is built by reflection
 * through its public single-View constructor, then given the adapter, the shared callback and the
 * item-click listener before initAfter runs. The adapter owns its list: setDatas, addAll and
 * addData copy into it and trigger a full refresh. Binding hands each item to the holder's
 * initData, which stores it and calls the subclass's fillData.
 */
package com.alnorix.family.common.base.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alnorix.utils.OnceClickListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 最普通的RecyclerView Adapter
 * 指定布局使用了注解类
 */
public class CommonSingleAdapter<T,R extends CommonSingleAdapter.AdapterCallback> extends RecyclerView.Adapter<CommonSingleAdapter.CommonSingleHolder<T,R>> implements BaseAdapter<T>{
    /**
     * Created once in the constructor and never reassigned, so setDatas copies items in rather
     * than keeping the caller's list.
     */
    private List<T> datas;
    /**
     * Must be a concrete subclass annotated with HolderConfig that declares a public constructor
     * taking only a View.
     */
    private Class<? extends CommonSingleHolder<T,R>> holder;
    private R callback;
    /**
     * Only holders created after this is set receive it, because onCreateViewHolder passes it at
     * creation.
     */
    private OnItemClickListener<T>itemClickListener;
    public CommonSingleAdapter(Class<? extends CommonSingleHolder<T,R>> holder, @Nullable R callback) {
        datas=new ArrayList<>();
        this.callback=callback;
        this.holder=holder;
    }


    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void clearData(){
        if(datas!=null){
            datas.clear();
        }
        notifyDataSetChanged();
    }
    public List<T> getAllData() {
        return datas;
    }

    @Override
    public void setDatas(List<? extends T> datas) {
        // A null argument leaves the list empty but still refreshes.
        this.datas.clear();
        if(datas!=null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }
    @Override
    public void addAll(List<? extends T> datas) {
        // A null list is ignored and no refresh is triggered.
        if(datas!=null){
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CommonSingleHolder<T,R> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Constructor [] constructors=holder.getConstructors();
            for(Constructor constructor:constructors){
                System.out.println(constructor.toString());
            }
            // The annotation value is the layout inflated against the parent without attaching, so
            // the parent supplies the layout params.
            HolderConfig holderConfig=holder.getAnnotation(HolderConfig.class);
            View view= LayoutInflater.from(parent.getContext()).inflate(holderConfig.value(),parent,false);
            CommonSingleHolder<T,R> holder=this.holder.getConstructor(View.class).newInstance(view);
            holder.setAdapter(this);
            holder.setCallback(callback);
            holder.setItemClickListener(itemClickListener);
            // Runs after the setters, so overriding holders can already use getAdapter and
            // getCallback.
            holder.initAfter();
            return holder;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonSingleHolder<T,R> holder, int position) {
        // The position indexes the adapter's own list, which is the same list getItemCount
        // measures.
        holder.initData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Base for row views. Subclasses implement fillData for display and onClickAfter for clicks
     * not handled as a whole-row item click.
     */
    public static abstract class CommonSingleHolder<T,R extends AdapterCallback> extends RecyclerView.ViewHolder implements View.OnClickListener{
        private T data;
        private CommonSingleAdapter<T,R> adapter;
        private R callback;
        private OnItemClickListener<T>itemClickListener;
        /**
         * 防重复点击，转给本 holder 的 onClick
         */
        protected View.OnClickListener onceListener = new OnceClickListener(this);
        public CommonSingleHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the subclass's annotated view fields to views inside this row.
            ButterKnife.bind(this,itemView);
        }
        public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
            this.itemClickListener = itemClickListener;
            if(itemClickListener!=null){
                // Row clicks reach onClick only when a listener exists; a null listener leaves the
                // row's click handler untouched.
                itemView.setOnClickListener(this);
            }
        }
        private void setAdapter(CommonSingleAdapter<T,R> adapter) {
            this.adapter=adapter;
        }
        public CommonSingleAdapter<T,R> getAdapter() {
            return adapter;
        }
        private  void setCallback(R callback) {
            this.callback = callback;
        }
        /**
         * Keeps the bound item so getData, getItemPosition and row clicks refer to it.
         */
        public void initData(T data) {
            this.data=data;
            fillData(data);
        }
        public abstract void fillData(T data);
        protected void initAfter(){}
        public List<T> getAllData() {
            return adapter.getAllData();
        }
        public T getData() {
            return data;
        }
        public Context getContext() {
            return itemView.getContext();
        }
        public String getString(int resId) {
            return getContext().getString(resId);
        }
        public R getCallback() {
            return callback;
        }
        /**
         * Found by equals lookup, so duplicates resolve to the first match: for items [a, b, a],
         * both a rows report 0. An item no longer in the list gives -1.
         */
        public int getItemPosition() {
            return getAllData().indexOf(data);
        }
        @Override
        public void onClick(View v) {
            // Clicks on the row itself go to the item listener. Every other click, including row
            // clicks when no listener is set, goes to onClickAfter.
            if(itemView==v&&itemClickListener!=null){
                itemClickListener.onItemClick(v,data,getItemPosition());
            }else {
                onClickAfter(v);
            }
        }
        public abstract void onClickAfter(View v);
    }

    public interface OnItemClickListener<T>{
        void onItemClick(View v, T data, int position);
    }
    /**
     * Empty type bounding R, letting each holder receive a caller-specific callback through
     * getCallback.
     */
    public interface AdapterCallback{

    }
}
