/*
 * Stand-in for androidx's RecyclerView under its build-tool member name: only A(), the view's
 * one-line description.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
