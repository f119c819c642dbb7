/*
 * Gives typed access to the four views of the act_search_media layout: a keywords field, a clear
 * control, a cancel control and a pull-to-refresh recycler list. Every static inflate and bind
 * factory ends in the data binding library with R.layout.act_search_media. The object returned is
 * ActSearchMediaBindingImpl, whose constructor fills the final view fields once. Callers create
 * the binding first and then read these fields; the layout declares no variables, so there is
 * nothing to set before use.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;

public abstract class ActSearchMediaBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final EditText keywordsEt;

    @NonNull
    public final PullToRefreshRecyclerView listView;

    /**
     * Receives views the subclass has already found in the hierarchy. _localFieldCount goes
     * straight to ViewDataBinding, which sizes its table of watched observables from it.
     */
    protected ActSearchMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelBtn,
            ImageView clearBtn,
            EditText keywordsEt,
            PullToRefreshRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.clearBtn = clearBtn;
        this.keywordsEt = keywordsEt;
        this.listView = listView;
    }

    @NonNull
    public static ActSearchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library-wide default component so callers need no component of their own. root
        // supplies layout parameters, and attachToRoot decides whether the new view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to the library unchanged. The cast relies on act_search_media
        // mapping to this binding class.
        return (ActSearchMediaBinding)inflateInternal(inflater, R.layout.act_search_media, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must still place the returned
        // root view, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActSearchMediaBinding)inflateInternal(inflater, R.layout.act_search_media, null, false, component);
    }

    public static ActSearchMediaBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from act_search_media; the layout id
        // passed below is how the library picks the binding class to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSearchMediaBinding)bind(component, view, R.layout.act_search_media);
    }
}
