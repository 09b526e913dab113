/*
 * Supplies a list widget with plain strings, one TextView row for each string from
 * keyword_content_item. setSrc swaps in the caller's list reference and notifies the widget.
 * getCount reports 0 when no list is set or the list is empty, so the widget does not ask getView
 * or getItem for rows in that case. getView reuses a row handed back by the widget by reading its
 * KeyWordListVH from the view tag, and it inflates and looks up the TextView only when no row is
 * given.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.List;

public class KeyWordListAdapter extends BaseAdapter implements Filterable
{
    private List<String> mList=null;
    private List<String> mOriginalValues;
    private final Object mLock = new Object();
    public void setSrc(List<String> list){
        mList=list;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int i)
    {
        return mList.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        // Ids are positions, so the same id can name a different string after setSrc.
        return i;
    }
    
    @Override
    public int getCount()
    {
        if (mList!=null&&mList.size()>0)
        {
            return mList.size();
        }
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        KeyWordListVH keyWordListVH=null;
        View convertV;  
        // The holder is stored as the row's tag, so a recycled row skips inflation and
        // findViewById.
        if (convertView==null)
        {
            keyWordListVH=new KeyWordListVH();
            convertV=View.inflate(viewGroup.getContext(),R.layout.keyword_content_item,null);
            keyWordListVH.tv_content=(TextView)convertV.findViewById(R.id.tv_keyword_content);
            convertV.setTag(keyWordListVH);
        }else
        {
            keyWordListVH=(KeyWordListVH) convertView.getTag();    
            convertV= convertView;
        }
        String content=mList.get(i);
        keyWordListVH.tv_content.setText(content);
        return convertV;

    }

    @Override
    public Filter getFilter()
    {
        return mFilter;
    }
    private Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults results = new FilterResults();
          return results;    

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }
    };

    public class KeyWordListVH
    {
        TextView tv_content;
    }
}
