/*
 * Stand-in for the build-tool name of androidx's Fragment: each call is handed on to
 * androidx.fragment.app.Fragment.
 */
package b.n.d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m extends Fragment {

    /** onCreateView. */
    public View d0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void x0(View view, Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return d0(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        x0(view, savedInstanceState);
    }

    public final Context H0() {
        return requireContext();
    }

    public final FragmentActivity G0() {
        return requireActivity();
    }

    public final String K(int resId) {
        return getString(resId);
    }

    public final void R0(Intent intent) {
        startActivity(intent);
    }
}
