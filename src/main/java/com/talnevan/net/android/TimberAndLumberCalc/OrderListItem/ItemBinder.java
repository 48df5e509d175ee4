package com.talnevan.net.android.TimberAndLumberCalc.OrderListItem;

import android.view.View;

/**
 * {@link ItemBinder} is callback interface for binding data item to given view for any adapter of {@link android.support.v7.widget.RecyclerView}
 */
public interface ItemBinder
{

    /**
     * Bind data item with given view. Application should write its logic using this method to bind data item with views
     * such as ImageView, TextView etc.
     *
     * @param itemView View to which data item needs to bind
     * @param dataItem Data item
     * @param position Position of the view
     */
    void bind(View itemView, Object dataItem, int position);
}
