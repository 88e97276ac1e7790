package com.fentaren.phonecarmirror.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.d.m;

import com.fentaren.phonecarmirror.R;

/**
 * Only inflates its layout. It holds no state, listeners or ads.
 */
public class SlideshowFragment extends m {

    @Override
    public View d0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        container.getContext();
        return root;
    }
}
