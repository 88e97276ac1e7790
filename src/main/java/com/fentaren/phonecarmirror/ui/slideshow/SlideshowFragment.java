/*
 * Inflates the slideshow layout without attaching it to the container and returns it as the
 * fragment's view, with no further setup.
 */
package com.fentaren.phonecarmirror.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fentaren.phonecarmirror.R;

public class SlideshowFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        container.getContext();
        return root;
    }
}
