/*
 * Binds the same cover time items as CoverAdapter, but with only start time, end time and duration
 * in cover_date_item_layout, and no date. Second-based strings are parsed and scaled to
 * milliseconds on each bind, and bad numbers throw NumberFormatException.
 */
package com.lannevan.eyehealthcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.Txa_zhegaiActivity;

import java.util.List;

public class CoverAdapterForDay extends RecyclerView.Adapter<CoverAdapterForDay.ViewHolder> {
    private List<Txa_zhegaiActivity.CoverTimeItem> _list;

    public CoverAdapterForDay(List<Txa_zhegaiActivity.CoverTimeItem> list) {
        _list = list;
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Txa_zhegaiActivity.CoverTimeItem item = _list.get(position);
        // Parsing to long and multiplying by 1000 turns seconds into the milliseconds
        // formatHourMinute takes, for example "60" becomes 60000.
        holder.start.setText(GuitarUtils.formatHourMinute(Long.parseLong(item.cover_begintime) * 1000L));
        holder.end.setText(GuitarUtils.formatHourMinute(Long.parseLong(item.cover_endtime) * 1000L));
        // The int round-trip strips leading zeros, so "07" shows as "7分".
        holder.duration.setText(Integer.parseInt(item.cover_duration) + "分");
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_date_item_layout, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView start;
        TextView end;
        TextView duration;

        public ViewHolder(View view) {
            super(view);
            start = view.findViewById(R.id.start);
            end = view.findViewById(R.id.end);
            duration = view.findViewById(R.id.duration);
        }
    }
}
