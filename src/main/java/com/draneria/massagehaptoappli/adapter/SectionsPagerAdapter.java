/*
 * Gives the pager one page per step of a massage. The constructor maps the TypeMassage to a
 * string-array resource by its ordinal and reads the steps once. getCount is that array's length,
 * and getItem builds an EtapeFragment carrying the step's text in its arguments under "etape",
 * where onCreateView reads it back.
 */
package com.draneria.massagehaptoappli.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;

/**
 * Pages through the steps of one massage, one page a step.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * ETAPES is indexed by ordinal, so the constants' order must match it. A constant added
     * without a matching entry throws ArrayIndexOutOfBoundsException. The names are also the
     * strings the intent extra must carry.
     */
    public enum TypeMassage {
        SALUTATIONS,
        BERCEMENT,
        CENTRAGE,
        MODELAGE,
        ENROULEMENT
    }

    // In the order of TypeMassage.
    private static final int[] ETAPES = {R.array.etapes_salutations, R.array.etapes_bercement,
            R.array.etapes_centrage, R.array.etapes_modelage, R.array.etapes_enroulement};

    private String[] etapes;

    public SectionsPagerAdapter(FragmentManager fm, Context ctx, TypeMassage type) {
        super(fm);
        // For example, MODELAGE has ordinal 3, which selects R.array.etapes_modelage.
        etapes = ctx.getResources().getStringArray(ETAPES[type.ordinal()]);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The pager asks only for positions 0 to getCount() - 1, so the index stays inside the
        // array.
        args.putString("etape", etapes[position]);
        Fragment fragment = new EtapeFragment();
        // The text travels in the arguments rather than a field, because the fragment manager
        // keeps arguments when it recreates a fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return etapes.length;
    }

    /**
     * One page: the text of one step.
     */
    public static class EtapeFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_massage, container, false);
            ((TextView) rootView.findViewById(R.id.txtEtape)).setText(getArguments().getString("etape"));
            return rootView;
        }
    }
}
