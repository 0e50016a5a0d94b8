/*
 * Fills each row of the practitioner list from its Praticien item, reusing a recycled row when the
 * ListView supplies one.
 */
package com.draneria.massagehaptoappli.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;
import com.draneria.massagehaptoappli.custom.Praticien;

import java.util.List;

/**
 * Shows each practitioner's name and city.
 */
public class PraticienListAdapter extends ArrayAdapter<Praticien> {
    /**
     * The row layout that getView inflates for rows that have no recycled view.
     */
    private int resource;

    public PraticienListAdapter(Context context, int resource, List<Praticien> praticiens) {
        super(context, resource, praticiens);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The row is inflated but not attached; the ListView adds it itself.
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // Every text is set again each time, since a recycled row still shows another item's
        // values.
        Praticien praticien = getItem(position);
        ((TextView) row.findViewById(R.id.txtName)).setText(praticien.getName());
        ((TextView) row.findViewById(R.id.txtCity)).setText(praticien.getCity());
        return row;
    }
}
