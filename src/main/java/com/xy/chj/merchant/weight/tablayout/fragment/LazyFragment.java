package com.xy.chj.merchant.weight.tablayout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A page whose content is built the first time it is shown. Subclasses build it in one of the
 * hooks onLazyCreate, initViews or initLayout (each calls the next by default), reload in
 * loadFirstPage when shown again, and release what they registered in unregisterLocalReceiver.
 */
public class LazyFragment extends Fragment {

    private FrameLayout root;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty container is returned at once; content goes into it only when the page is first
        // shown.
        root = new FrameLayout(inflater.getContext());
        // Kept so that a later lazy build gets the state the view was made with.
        savedState = savedInstanceState;
        // A page already visible when its view is made builds now; others wait for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            create();
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; onCreateView then builds the page instead.
        if (isVisibleToUser && root != null) {
            if (created) {
                loadFirstPage();
            } else {
                create();
            }
        }
    }

    private void create() {
        // Set first, so a hint that arrives during the build cannot start a second one.
        created = true;
        onLazyCreate(savedState);
    }

    protected void onLazyCreate(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    protected void initViews(Bundle savedInstanceState) {
        initLayout(savedInstanceState);
    }

    protected void initLayout(Bundle savedInstanceState) {
    }

    /** Called when the page is shown again after its content was built. */
    protected void loadFirstPage() {
    }

    /** Called when the built content goes away. */
    protected void unregisterLocalReceiver() {
    }

    /**
     * Only valid while the view exists; root is null before onCreateView and after onDestroyView.
     */
    protected void setContentView(int layoutRes) {
        root.removeAllViews();
        LayoutInflater.from(root.getContext()).inflate(layoutRes, root, true);
    }

    protected View findViewById(int id) {
        return root.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            unregisterLocalReceiver();
        }
        // Cleared so that a new view is built again when it is next shown.
        created = false;
        root = null;
    }
}
