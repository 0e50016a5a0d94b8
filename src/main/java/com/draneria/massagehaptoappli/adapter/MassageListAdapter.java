/*
 * Fills each row of the massage list from its Massage item. It reuses the row the ListView hands
 * back for recycling and inflates the layout given at construction only when there is none.
 */
package com.draneria.massagehaptoappli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;
import com.draneria.massagehaptoappli.custom.Massage;

import java.util.List;

/**
 * Shows each massage's name and description on the background drawable named by the massage.
 */
public class MassageListAdapter extends ArrayAdapter<Massage> {
    /**
     * The row layout, kept because getView inflates it itself rather than leaving it to
     * ArrayAdapter.
     */
    private int resource;

    public MassageListAdapter(Context context, int resource, List<Massage> massages) {
        super(context, resource, massages);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // attachToRoot is false: the parent supplies layout params, and the ListView adds the
            // row itself.
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Massage massage = getItem(position);
        ((TextView) row.findViewById(R.id.txtName)).setText(massage.getName());
        ((TextView) row.findViewById(R.id.txtDescription)).setText(massage.getDescription());
        // Looks the drawable up by the name the massage holds. getIdentifier returns 0 when no
        // drawable has that name, and setBackgroundResource(0) then leaves the row with no
        // background.
        int fond = getContext().getResources().getIdentifier(massage.getFond(), "drawable", getContext().getPackageName());
        row.setBackgroundResource(fond);
        return row;
    }
}
