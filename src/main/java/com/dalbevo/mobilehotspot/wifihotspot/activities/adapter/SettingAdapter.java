/*
 * Binds a list of SettingModel entries to grid cells inflated from setting_items, filling each
 * cell's icon and title and forwarding taps to the SettingInterface given at construction. The
 * list is kept by reference, so the count and bound items follow the caller's list as it stands
 * whenever RecyclerView asks.
 */
package com.dalbevo.mobilehotspot.wifihotspot.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbevo.mobilehotspot.wifihotspot.R;
import com.dalbevo.mobilehotspot.wifihotspot.interfaces.SettingInterface;
import com.dalbevo.mobilehotspot.wifihotspot.model.SettingModel;

import java.util.ArrayList;

/**
 * Shows each SettingModel as a tile (icon and title) and reports a tap with the tile's position.
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<SettingModel> mSettingModels;
    private final SettingInterface mSettingInterface;

    public SettingAdapter(Context context, ArrayList<SettingModel> settingModels, SettingInterface settingInterface) {
        mContext = context;
        mSettingModels = settingModels;
        mSettingInterface = settingInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.setting_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SettingModel settingModel = mSettingModels.get(position);
        holder.icon.setImageResource(settingModel.getIcon());
        holder.title.setText(settingModel.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time,
                // because a recycled or moved holder's bind-time position may no longer match its
                // item.
                int position = holder.getBindingAdapterPosition();
                mSettingInterface.onCompleteEntries(position, mSettingModels.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSettingModels.size();
    }

    /**
     * Looks up the icon and title views once per inflated cell, so binding does not search the
     * view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.setting_icon);
            title = itemView.findViewById(R.id.setting_title);
        }
    }
}
