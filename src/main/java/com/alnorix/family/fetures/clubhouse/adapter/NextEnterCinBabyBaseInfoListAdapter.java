/*
 * Reuses CinBabyBaseInfoListAdapter unchanged, passing the context to its constructor.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;

public class NextEnterCinBabyBaseInfoListAdapter extends CinBabyBaseInfoListAdapter {

    public NextEnterCinBabyBaseInfoListAdapter(Context mContext) {
        super(mContext);
    }

}
