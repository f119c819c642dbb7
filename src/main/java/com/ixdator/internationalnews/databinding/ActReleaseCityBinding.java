/*
 * Gives typed access to the act_release_city layout. Seven views, namely three edit texts, two
 * text views, a check box and an image view, are exposed as public fields. The static factories
 * inflate the layout, with an optional parent, or bind a view already inflated from it. The
 * overloads without a component argument use the default component.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActReleaseCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView articleTypeTv;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final EditText contentEt2;

    @NonNull
    public final CheckBox hideBtn;

    @NonNull
    public final EditText titleEt;

    @NonNull
    public final ImageView uploadVideoBtn;

    /**
     * Parameters follow the alphabetical order of the fields. A subclass must keep this order,
     * since two TextViews and three EditTexts could be swapped without a cast failing.
     */
    protected ActReleaseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView articleTypeTv,
            TextView commitBtn,
            EditText contentEt,
            EditText contentEt2,
            CheckBox hideBtn,
            EditText titleEt,
            ImageView uploadVideoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTypeTv = articleTypeTv;
        this.commitBtn = commitBtn;
        this.contentEt = contentEt;
        this.contentEt2 = contentEt2;
        this.hideBtn = hideBtn;
        this.titleEt = titleEt;
        this.uploadVideoBtn = uploadVideoBtn;
    }

    @NonNull
    public static ActReleaseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReleaseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActReleaseCityBinding)inflateInternal(inflater, R.layout.act_release_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActReleaseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReleaseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stands alone and gets no
        // container layout parameters.
        return (ActReleaseCityBinding)inflateInternal(inflater, R.layout.act_release_city, null, false, component);
    }

    public static ActReleaseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActReleaseCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from act_release_city, or a different binding class would be built.
        return (ActReleaseCityBinding)bind(component, view, R.layout.act_release_city);
    }
}
