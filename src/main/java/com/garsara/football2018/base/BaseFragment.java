/*
 * Gives subclasses toast helpers that show nothing when no activity is attached, and a lazily
 * filled map from view id to the child view found under that id. The map is emptied in
 * onDestroyView, so lookups made after the fragment's view is recreated search the new hierarchy
 * instead of returning views from the old one.
 */
package com.garsara.football2018.base;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

public class BaseFragment extends Fragment {

    private HashMap viewCache;

    public void showToast(String msg, int duration) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");

        // With no attached activity there is no context to show it in, and no toast is shown.
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), msg, duration).show();
        }
    }

    public void clearViewCache() {
        if(viewCache != null) {
            viewCache.clear();
        }
    }

    public void showShortToast(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Returns the cached view for id, or finds it in the fragment's root view and caches it. With
     * no root view it returns null and caches nothing. A lookup that finds nothing stores null,
     * which is searched again on the next call.
     */
    public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<Integer, View>();
            }
            View view = (View)viewCache.get(id);
            if (view == null) {
                View fragView = getView();
                if (fragView == null) {
                    return null;
                }
                view = fragView.findViewById(id);
                viewCache.put(id, view);

            }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the super call so views from the destroyed hierarchy can't be returned by a
        // later findCachedView.
        clearViewCache();
    }

    /**
     * Behaves like showShortToast, showing nothing while no activity is attached.
     */
    public void toastShort(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
